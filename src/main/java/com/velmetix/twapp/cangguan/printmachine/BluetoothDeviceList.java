package com.velmetix.twapp.cangguan.printmachine;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 选择蓝牙打印机：列出已配对的蓝牙设备，点选后以 RESULT_OK 返回，"address" 为设备的 MAC 地址。
 * 蓝牙未打开时先请求打开。
 */
public class BluetoothDeviceList extends AppCompatActivity {

    private static final int REQUEST_ENABLE_BT = 2;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lv_paired_devices)
    ListView lvPairedDevices;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private BluetoothAdapter bluetoothAdapter;
    private final List<String> addresses = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_device_list);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvPairedDevices.setAdapter(adapter);
        lvPairedDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("address", addresses.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "当前设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else {
            showPairedDevices();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                showPairedDevices();
            } else {
                Toast.makeText(this, "蓝牙未打开", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void showPairedDevices() {
        addresses.clear();
        names.clear();
        Set<BluetoothDevice> devices = null;
        try {
            devices = bluetoothAdapter.getBondedDevices();
        } catch (SecurityException e) {
            Toast.makeText(this, "请打开蓝牙权限", Toast.LENGTH_SHORT).show();
        }
        if (devices != null) {
            for (BluetoothDevice device : devices) {
                String name = null;
                try {
                    name = device.getName();
                } catch (SecurityException ignored) {
                }
                addresses.add(device.getAddress());
                names.add((TextUtils.isEmpty(name) ? "未知设备" : name) + "\n" + device.getAddress());
            }
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
