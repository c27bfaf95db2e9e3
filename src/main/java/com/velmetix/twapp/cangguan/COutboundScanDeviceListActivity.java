/*
 * Shows one outbound stock item's scanned devices and reprints a device's QR label on a label
 * printer. onCreate reads the record id and checkout state from the intent, initView builds the
 * list, and initData fills the header and list from the server. Tapping a row fetches that
 * device's print code into printCode, and printlabel then opens or reuses the printer in slot id
 * of the shared DeviceConnFactoryManager array and sends a TSC label from a pool thread. If that
 * slot is empty, a Bluetooth printer is picked on another screen and onActivityResult connects it
 * and calls printlabel again. Pool threads report back through mHandler, which shows toasts on the
 * main thread.
 */
package com.velmetix.twapp.cangguan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.gprinter.command.LabelCommand;
import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.cangguan.adapter.COBoundScanDeviceRecordAdapter;
import com.velmetix.twapp.cangguan.bean.COBoundDeviceCompleteBean;
import com.velmetix.twapp.cangguan.printmachine.BluetoothDeviceList;
import com.velmetix.twapp.cangguan.printmachine.DeviceConnFactoryManager;
import com.velmetix.twapp.cangguan.printmachine.PrinterCommand;
import com.velmetix.twapp.cangguan.printmachine.ThreadPool;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class COutboundScanDeviceListActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_p_name)
    TextView tvPName;
    @BindView(R.id.tv_p_sno)
    TextView tvPSno;
    @BindView(R.id.et_p_count)
    TextView etPCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_next_commit)
    TextView tvNextCommit;
    @BindView(R.id.tv_add_device)
    TextView tvAddDevice;
    @BindView(R.id.ll_next_commit)
    LinearLayout llNextCommit;
    /**
     * Device rows shown by the adapter; this same list instance is handed to the adapter, so rows
     * are added here and the adapter is then notified.
     */
    private List<COBoundDeviceCompleteBean.DeviceInfosBean> data = new ArrayList<>();
    private COBoundScanDeviceRecordAdapter adapter;
    /**
     * Record id from the intent extra "id" (0 when absent); it is sent with the detail request and
     * passed to the scan screen as "psid".
     */
    private int deviceid;
    /**
     * QR content for the label; set by a successful reprint request just before printlabel runs,
     * and read by sendLabel on a pool thread.
     */
    private String printCode ="";
    /**
     * Copied from the intent in initView; 1 keeps both submit controls hidden, 0 lets the detail
     * response choose which one to show.
     */
    private int checkoutState = 0;
    /**
     * Slot in the shared printer manager array used by every printer call here; nothing in this
     * class assigns it, so it stays 0.
     */
    private int id = 0;
    private byte[] esc = new byte[]{0x10, 0x04, 0x02};
    private byte[] cpcl = new byte[]{0x1b, 0x68};
    private static final int REQUEST_CODE = 0x04;
    public static final int MESSAGE_UPDATE_PARAMETER = 9;
    //连接状态断开
    private static final int CONN_STATE_DISCONN = 0x007;
    //使用打印机指令错误
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_MOST_DEVICES = 0x11;
    /**
     * Has the same value 0x11 as CONN_MOST_DEVICES, so a message with either value lands in the
     * PRINTER_SUCCESS case of mHandler.
     */
    private static final int PRINTER_SUCCESS=0x11;

    /**
     * Last pool instance fetched; connection and print tasks are queued on it so they run off the
     * main thread.
     */
    private ThreadPool threadPool;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_out_bound_scan_device);
        ButterKnife.bind(this);
        deviceid = getIntent().getIntExtra("id",0);
        // initView must run first: it creates the adapter and reads checkoutState, and the success
        // callback of initData uses both.
        initView();
        initData();
    }

    /**
     * Loads the item summary and device list for deviceid on an IO thread and handles the result
     * on the main thread.
     */
    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getCOBoundDeviceComplete(deviceid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<COBoundDeviceCompleteBean>(){

                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(COBoundDeviceCompleteBean result) {
                        Log.i("http返回：",String.valueOf(result));
                        if(result!=null){
                            tvPName.setText(result.getProdName());
                            tvPSno.setText(result.getProdModel());
                            // Shows the shipped count against the requested count, e.g. 3 and 5
                            // give "3 / 5".
                            etPCount.setText(result.getStockoutCount()+" / "+result.getApplyCount());
                            if(result.getDeviceInfos()!=null){
                                // Appends rather than replaces, so the rows come only from this
                                // one load.
                                data.addAll(result.getDeviceInfos());
                                adapter.notifyDataSetChanged();
                            }
                            // With checkoutState 0, a short shipment (e.g. 3 < 5) shows the
                            // next-commit row and a full one (5 of 5 or more) shows the commit
                            // button; with 1, neither is shown.
                            if(checkoutState == 0){
                                if(result.getStockoutCount()<result.getApplyCount()){
                                    llNextCommit.setVisibility(View.VISIBLE);
                                }else{
                                    btnCommit.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败",msg);
                        // A failed load leaves nothing to show, so the dialog's only button closes
                        // the screen.
                        UIUtil.shoDialoghintSingle(COutboundScanDeviceListActivity.this, msg,  "确定", new DialogSingleClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog) {
                                finish();
                            }
                        });
                    }

                });
    }

    /**
     * Wires the back button, applies the checkout state and attaches the list; a row tap asks the
     * server for that device's print code.
     */
    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkoutState = getIntent().getIntExtra("checkoutState",0);
        if(checkoutState==1){
            //checkoutState 为 1 时隐藏提交相关控件
            btnCommit.setVisibility(View.GONE);
            llNextCommit.setVisibility(View.GONE);
        }
        adapter = new COBoundScanDeviceRecordAdapter(data,this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes data directly, so data and the adapter must stay in step.
                requestPrintCode(data.get(position).getDeviceCode());
            }
        });


    }
    /**
     * Asks for the reprint code of a device code and reads the raw body as JSON so the code field
     * can be checked by hand.
     */
    private void requestPrintCode(String code) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getCOBoundDeviceCodeRePrint(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>(){

                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP errors only show a generic failure toast; printCode
                        // keeps its old value and nothing prints.
                        Log.i("http返回：失败",String.valueOf(e));
                        Toast.makeText(COutboundScanDeviceListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：",responseBody.toString());
                        JSONObject jsonObject = null;
                        try {
                            // string() consumes the body, so it is read once here; the toString
                            // above only logs the object.
                            jsonObject = new JSONObject(responseBody.string());
                            if(jsonObject.has("code")){
                                int code = jsonObject.getInt("code");
                                // Code 0 stores data as the QR content and starts printing; any
                                // other code shows the server message, and a reply without code
                                // does nothing.
                                if (code==0){
                                    printCode = jsonObject.getString("data");
                                    printlabel();

                                }else{
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(COutboundScanDeviceListActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }


                });
    }




    /**
     * Both the commit button and the next-commit link open the outbound list and close this
     * screen, so back does not return here.
     */
    @OnClick({R.id.btn_commit,R.id.tv_next_commit})
    public void toComplete(){
        Intent intent = new Intent(this,COutboundManageActivity.class);
        startActivity(intent);
        finish();
    }
   @OnClick(R.id.tv_add_device)
    public void toScan(){
        new UsesPermission(this, Permission.CAMERA) {
            @Override
            protected void onTrue(ArrayList<String> permission) {
                Intent intent = new Intent(COutboundScanDeviceListActivity.this, ScanActivity.class);
                intent.putExtra("requestCode", 10011);
                intent.putExtra("psid", deviceid);
                startActivity(intent);
            }

            @Override
            protected void onFalse(ArrayList<String> permission, ArrayList<String> notficHas, ArrayList<String> neverHas) {
                Toast.makeText(COutboundScanDeviceListActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
            }
        };

   }
 //打印机部分代码
private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
        // The handler is created on the main thread when the activity is constructed, so messages
        // posted from pool threads are handled here, where toasts can be shown.
        switch (msg.what) {
            case CONN_PRINTER:
                Toast.makeText(COutboundScanDeviceListActivity.this, MyApplication.getContext().getString(R.string.str_cann_printer), Toast.LENGTH_SHORT).show();
                break;
            // Closes the port only when the slot holds a manager that reports it is not connected.
            case CONN_STATE_DISCONN:
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    Toast.makeText(COutboundScanDeviceListActivity.this, MyApplication.getContext().getString(R.string.str_disconnect_success), Toast.LENGTH_SHORT).show();
                }
                break;
            case PRINTER_COMMAND_ERROR:
                Toast.makeText(COutboundScanDeviceListActivity.this, MyApplication.getContext().getString(R.string.str_choice_printer_command), Toast.LENGTH_SHORT).show();
                break;
            // Reads Ip and Port from the message bundle and builds a WiFi manager for slot id;
            // Port must be a decimal string or parseInt throws. The port is then opened on a pool
            // thread.
            case MESSAGE_UPDATE_PARAMETER:
                String Ip = msg.getData().getString("Ip");
                String Port = msg.getData().getString("Port");
                //初始化端口信息
                new DeviceConnFactoryManager.Build()
                        //设置端口连接方式
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                        //设置端口IP地址
                        .setIp(Ip)
                        //设置端口ID（主要用于连接多设备）
                        .setId(id)
                        //设置连接的热点端口号
                        .setPort(Integer.parseInt(Port))
                        .build();
                threadPool = ThreadPool.getInstantiation();
                threadPool.addTask(new Runnable() {
                    @Override
                    public void run() {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                    }
                });

                break;

            case PRINTER_SUCCESS:
                Toast.makeText(COutboundScanDeviceListActivity.this, "打印完成", Toast.LENGTH_SHORT).show();
                break;
            // Any other what value connects slot id to a fixed WiFi printer address, opening the
            // port on a pool thread.
            default:
                //其他消息按默认 WiFi 地址连接打印机
                new DeviceConnFactoryManager.Build()
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                        .setIp("192.168.2.227")
                        .setId(id)
                        .setPort(9100)
                        .build();
                threadPool.addTask(new Runnable() {
                    @Override
                    public void run() {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                    }
                });
                break;
        }
    }
};
    /**
     * Runs the whole connect-and-print decision on a pool thread: an empty slot starts Bluetooth
     * selection, a disconnected manager is opened first, and a connected one prints at once.
     */
    public void printlabel(){
        //Printer connection method
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    // The picker's result goes to onActivityResult, which connects and calls
                    // printlabel again.
                    connectBlueTooth();
                } else {
                    // A manager exists but is not connected, so a second task is queued to open
                    // the port; opening and printing run after this task ends.
                    if (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        threadPool = ThreadPool.getInstantiation();
                        threadPool.addTask(new Runnable() {
                            @Override
                            public void run() {
                                // If opening succeeds the label is sent; a non-TSC command mode is
                                // switched to TSC, the label is still sent, and then the command
                                // error toast is posted.
                                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort()) {
                                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                                        sendLabel();
                                    } else {
                                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].setCurrentPrinterCommand(PrinterCommand.TSC);
                                        sendLabel();
                                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                                    }
                                } else {
                                    // When the port does not open, no label is sent; the mode is
                                    // set to TSC for the next try and the error toast tells the
                                    // user.
                                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].setCurrentPrinterCommand(PrinterCommand.TSC);
                                    //未能连接上就发送信息
                                    mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                                }

                            }
                        });

                    } else {
                        // Already connected: same command check as above, without opening the
                        // port.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                            sendLabel();
                        } else {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].setCurrentPrinterCommand(PrinterCommand.TSC);
                            sendLabel();
                            mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    }
                }
            }

        });
    }



    //蓝牙连接部分源码
    private void connectBlueTooth() {
        // Asks for fine and coarse location before listing Bluetooth devices; on grant the picker
        // starts with request code 1, which onActivityResult checks.
        new UsesPermission(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION) {
            @Override
            protected void onTrue(ArrayList<String> permission) {
                Intent serverIntent = new Intent(COutboundScanDeviceListActivity.this, BluetoothDeviceList.class);
                startActivityForResult(serverIntent, 1);
            }

            @Override
            protected void onFalse(ArrayList<String> permission, ArrayList<String> notficHas, ArrayList<String> neverHas) {
                Toast.makeText(COutboundScanDeviceListActivity.this, "请打开定位权限", Toast.LENGTH_SHORT).show();
            }
        };
    }
    //标签打印相关代码
    private void sendLabel() {

        // Builds the TSC job in order: size and gap describe the label stock, cls clears the
        // buffer, then printCode is drawn as a QR code at (10,10) with low error correction, cell
        // width 5 and no rotation.
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区


        // 绘制二维码
        tsc.addQRCode(10, 10, LabelCommand.EEC.LEVEL_L, 5, LabelCommand.ROTATION.ROTATION_0, printCode);


        // One set of one copy, so each tap prints a single label.
        tsc.addPrint(1, 1); // 打印标签
        //标签打印部分
        Vector<Byte> datas = tsc.getCommand(); // 获取打印指令

        // The command is built before this check, so a missing manager only logs and returns,
        // without the success toast.
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            LogUtil.d("sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        // Posted right after sending; it does not wait for any reply from the printer.
        mHandler.obtainMessage(PRINTER_SUCCESS).sendToTarget();
    }

    /**
     * 回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the Bluetooth picker (request code 1) is handled; a cancelled pick
        // leaves the printer unchanged and nothing prints.
        switch (resultCode) {

            case RESULT_OK:
                if (requestCode == 1) {
                    // 获取需要连接的蓝牙设备MAC地址
                    closeport();
                    // Any old port was closed just above; the chosen MAC address comes back as the
                    // extra "address".
                    String address = data.getStringExtra("address");
                    //创建DeviceConnFactoryManager对象（首次选择或换了打印机）
                    if (null == MyApplication.deviceConnFactoryManager || !address.equals(MyApplication.deviceConnFactoryManager.getMacAddress())) {
                        // A new Bluetooth manager for slot id is built and stored in MyApplication
                        // when none is stored there or its MAC differs from the pick; otherwise
                        // the stored one is reused.
                        MyApplication.setDeviceConnFactoryManager(new DeviceConnFactoryManager.Build()
                                .setId(id)
                                //设置连接方式
                                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                                //设置连接的蓝牙mac地址
                                .setMacAddress(address).build());

                        //打印机未连接时先打开端口
                        if (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            //Open connection
                            threadPool = ThreadPool.getInstantiation();
                            // The port is opened on a pool thread and printlabel then runs again;
                            // the result of openPort is not checked here because printlabel checks
                            // the connection state itself.
                            threadPool.addTask(new Runnable() {
                                @Override
                                public void run() {
                                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                                    printlabel();
                                }
                            });
                        }else{
                            printlabel();
                        }

                    } else {
                        // Same printer as before: open it if it is not connected, then print.
                        if (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            //Open connection
                            threadPool = ThreadPool.getInstantiation();
                            threadPool.addTask(new Runnable() {
                                @Override
                                public void run() {
                                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                                    printlabel();
                                }
                            });
                        }else{
                            printlabel();
                        }
                    }
                    LogUtil.d("printmachine onActivityResult: 连接蓝牙" + id);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Stops the reader, closes the port and clears mPort for slot id; does nothing when the slot
     * or its port is empty.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

}
