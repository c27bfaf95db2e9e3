/*
 * Collects devices the user installs for a work order and returns them to the caller. Each tap on
 * tv_install_d launches InstallDeviceActivity with type 1 under request code 10002. A result with
 * code 10003 carrying a "data" bean appends one item to the shared list and refreshes the adapter.
 * The list is saved in onSaveInstanceState and restored in onCreate before initView hands it to
 * the adapter. The commit button returns the list under "devices" with result code 10004.
 */
package com.velmetix.twapp.weibao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.WeibaoMyRequestDeviceInstallAdapter;
import com.velmetix.twapp.module.bean.InstallSuccessInfoBean;
import com.velmetix.twapp.usercenter.InstallDeviceActivity;
import com.velmetix.twapp.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeibaoMyRequestDeviceInstallActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    WeibaoMyRequestDeviceInstallAdapter adapter;
    /**
     * Read from the "woId" extra, 0 when absent.
     */
    private int woId;


    /**
     * Shared by reference with the adapter; change it in place rather than reassigning it, or the
     * adapter keeps showing the old list.
     */
    List<InstallSuccessInfoBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_change_install);
        ButterKnife.bind(this);
        woId = getIntent().getIntExtra("woId",0);
        // Restoring must come before initView so the adapter is built over the restored items.
        if (savedInstanceState != null && savedInstanceState.getSerializable("devices") != null) {
            list.addAll((List<InstallSuccessInfoBean>) savedInstanceState.getSerializable("devices"));
        }
        initView();
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // ArrayList is serializable, but every InstallSuccessInfoBean in it must be too for the
        // bundle to write it.
        outState.putSerializable("devices", (Serializable) list);
    }


    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new WeibaoMyRequestDeviceInstallAdapter(list, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    private void init() {

    }

    @OnClick({R.id.tv_install_d})
    public void toInstallDevice() {
        Intent toAddDevice = new Intent(this, InstallDeviceActivity.class).putExtra("type", 1);
        startActivityForResult(toAddDevice, 10002);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10003 on request 10002 adds a device; a cancel or any other code leaves
        // the list unchanged.
        if (requestCode == 10002&&resultCode==10003) {
            if (data!=null){
                InstallSuccessInfoBean bean = (InstallSuccessInfoBean) data.getSerializableExtra("data");
                // No duplicate check is made, so installing the same device twice yields two rows.
                list.add(bean);
                adapter.notifyDataSetChanged();
            }
        }

    }



    @OnClick(R.id.btn_commit)
    public void commit(){
        // Reuses the launching Intent, so its extras, such as woId, travel back with the result.
        Intent data = getIntent();
        data.putExtra("devices", (Serializable) list);
        setResult(10004, data);
        finish();
    }
}
