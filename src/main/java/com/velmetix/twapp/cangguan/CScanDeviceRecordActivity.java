/*
 * Lists the device codes already recorded for one purchase item together with the code just
 * scanned, and lets the user remove codes, scan another one or upload the new ones. initView reads
 * the item from the Intent extras and builds the display list devices from the data extra plus the
 * qrcode extra. It also adds that code to the static newDevice list, which keeps growing across
 * screens opened for the same id. The add button hands the grown data list to ScanActivity. Either
 * commit control sends only newDevice under the item id, and a code 0 reply clears it and opens
 * the purchase list.
 */
package com.velmetix.twapp.cangguan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.cangguan.adapter.CScanDeviceRecordAdapter;
import com.velmetix.twapp.cangguan.bean.CAddPurchaseCommitBean;
import com.velmetix.twapp.cangguan.bean.CUploadDeviceRecordBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CScanDeviceRecordActivity extends AppCompatActivity {
    /**
     * Brand and serial text from the pBrand and pSno extras, shown in the header and passed on to
     * the scanner.
     */
    private String pSno,pBrand;
    CScanDeviceRecordAdapter adapter;
    /**
     * Purchase item id from the id extra, 0 when absent; it goes into the upload bean, every
     * delete request and the newDeviceId check.
     */
    int id;
    /**
     * Expected device count from the purchaseNum extra, 0 when absent; it is the right side of the
     * count label and decides which commit control is shown.
     */
    private int allNum;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_p_brand)
    TextView tvPBrand;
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
     * Serialized list from the data extra. It is kept index-aligned with devices, so one adapter
     * position removes the matching entry from both. It is forwarded to the scanner with this
     * screen's code appended.
     */
    private List<CAddPurchaseCommitBean.CatalogUiListBean.DeviceInfoUiListBean> data;
    //需要上传给后台的对象
    private CUploadDeviceRecordBean bean=new CUploadDeviceRecordBean();
    /**
     * Rows shown by the adapter, one per code, in the same order as data.
     */
    private List<CUploadDeviceRecordBean.DeviceInfoUiListBean> devices=new ArrayList<>();

    /**
     * Static, so it outlives this activity instance. Codes added on successive screens of one
     * purchase item (newDeviceId) accumulate here until a commit answered with code 0 clears it, or
     * a screen opens for another item. Only these codes are uploaded by commit().
     */
    private static List<CUploadDeviceRecordBean.DeviceInfoUiListBean> newDevice=new ArrayList<>();
    /**
     * Item id that the codes in newDevice belong to; as a static int it starts at 0.
     */
    private static int newDeviceId;
    /**
     * Title text from the pType extra, also passed on to the scanner.
     */
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_scan_device_record);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        devices.clear();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        type=getIntent().getStringExtra("pType");
         pBrand=getIntent().getStringExtra("pBrand");
         pSno=getIntent().getStringExtra("pSno");
         id=getIntent().getIntExtra("id",0);
         allNum=getIntent().getIntExtra("purchaseNum",0);
        // The extra must be present: a missing list leaves data null, and the loop below throws on
        // data.size().
        data = (List<CAddPurchaseCommitBean.CatalogUiListBean.DeviceInfoUiListBean>) getIntent().getSerializableExtra("data");
        titleBar.setTvTitle(type);
        tvPBrand.setText(pBrand);
        tvPSno.setText(pSno);

        // Copies each earlier code into a display row, so devices starts in the same order as
        // data.
        for (int i=0;i<data.size();i++){
            CUploadDeviceRecordBean.DeviceInfoUiListBean dv=new CUploadDeviceRecordBean.DeviceInfoUiListBean();
            dv.setDeviceCode(data.get(i).getDeviceCode());
            devices.add(dv);
        }

        // qrcode is appended to the end of both devices and data, which keeps the two lists the
        // same length and order.
        String qrcode = getIntent().getStringExtra("qrcode");
        LogUtils.e("qrcode=="+qrcode);

        CUploadDeviceRecordBean.DeviceInfoUiListBean dv=new CUploadDeviceRecordBean.DeviceInfoUiListBean();
        dv.setDeviceCode(qrcode);
        devices.add(dv);
        // Codes left over from another item are dropped. Arriving with id 7 while newDeviceId is 3
        // empties newDevice before this code is added, while a second screen for id 7 keeps the
        // earlier code and adds this one.
        if (newDeviceId != id) {
            newDevice.clear();
            newDeviceId = id;
        }
        // The same row object sits in devices and newDevice, but removal below matches by device
        // code, not by object.
        newDevice.add(dv);
        bean.setId(id);
        CAddPurchaseCommitBean.CatalogUiListBean.DeviceInfoUiListBean device=new CAddPurchaseCommitBean.CatalogUiListBean.DeviceInfoUiListBean();
        device.setDeviceCode(qrcode);
        // Appending to data lets toScan forward the list with this code included, so the next
        // screen shows it among the earlier ones.
        data.add(device);

        adapter = new CScanDeviceRecordAdapter(devices, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Example: two codes in data plus the new one, with purchaseNum 5, gives "3 / 5".
        etPCount.setText(devices.size()+" / "+allNum);

        // With 3 of 5, the row holding tv_next_commit is shown; at 5 of 5 or more, only btn_commit
        // is shown, and both call commit(). A purchaseNum of 0 always lands in the else branch,
        // because devices holds at least the scanned code.
        if (devices.size()<allNum){
            llNextCommit.setVisibility(View.VISIBLE);
            btnCommit.setVisibility(View.GONE);
        }else {
            btnCommit.setVisibility(View.VISIBLE);
            llNextCommit.setVisibility(View.GONE);
        }

        // p is the adapter position of the tapped row, which indexes devices and data alike.
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int p) {
                // devices not yet uploaded are removed locally, others via the server
                boolean isNew = false;
                // Only the first newDevice entry with the tapped code is removed. The row then
                // leaves data and devices at p at once, with no server call, and the loop stops.
                for (int i = 0; i < newDevice.size(); i++) {
                    if (newDevice.get(i).getDeviceCode().equals(devices.get(p).getDeviceCode())){
                        isNew = true;
                        newDevice.remove(i);
                        data.remove(p);
                       devices.remove(p);
                       adapter.notifyDataSetChanged();
                       etPCount.setText(devices.size()+" / "+allNum);
                        break;
                    }
                }
                // A code not found in newDevice was uploaded earlier, so it is deleted through the
                // server, and the row stays until that reply succeeds.
                if (isNew==false){
                    requestDeleteDevice(devices.get(p).getDeviceCode(),p);
                }
            }
        });

    }

    /**
     * Sends the item id and code. The request runs on the io scheduler and the reply is handled on
     * the main thread, where the lists and views may be changed.
     */
    private void requestDeleteDevice(String deviceCode, int position) {
        new RetrofitHelper(CScanDeviceRecordActivity.this)
                .getCPurchaseDeviceDelete(id,deviceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the row stays and nothing is shown to
                        // the user.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // The body is read once with string(). A code 0 reply removes the row
                            // at position from both lists, and any other code shows the server
                            // message. A reply without code, or a parse or read error, changes
                            // nothing.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    Toast.makeText(CScanDeviceRecordActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                    devices.remove(position);
                                    data.remove(position);
                                    adapter.notifyDataSetChanged();
                                    etPCount.setText(devices.size()+" / "+allNum);
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(CScanDeviceRecordActivity.this, message, Toast.LENGTH_SHORT).show();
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

    @OnClick(R.id.tv_add_device)
    public void toScan() {
        new UsesPermission(this, Permission.CAMERA) {
            @Override
            protected void onTrue(ArrayList<String> permissions) {
                // Opens the scanner with the item extras and the current data list. This screen is
                // not finished, so it stays below the scanner.
                Intent intent = new Intent(CScanDeviceRecordActivity.this, ScanActivity.class);
                intent.putExtra("pType",type);
                intent.putExtra("requestCode",10010);
                intent.putExtra("pBrand",pBrand);
                intent.putExtra("pSno",pSno);

                intent.putExtra("id",id);
                intent.putExtra("purchaseNum",allNum);
                intent.putExtra("data", (Serializable) data);
                startActivity(intent);
            }

            @Override
            protected void onFalse(ArrayList<String> permissions, ArrayList<String> denied, ArrayList<String> forverDenied) {
                // The denial branch only shows a toast asking for camera permission; no scan
                // starts.
                Toast.makeText(CScanDeviceRecordActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
            }
        };

    }

    /**
     * Bound to both btn_commit and tv_next_commit, so the same upload runs whichever control is
     * visible.
     */
    @OnClick({R.id.btn_commit, R.id.tv_next_commit})
    public void commit() {

        LogUtils.i("bean==" + bean);
        // With no new codes, nothing is sent, and the toast tells the user to keep scanning.
        if (newDevice.size()<=0){
            Toast.makeText(this, "当前没有新增加的设备编码，请点击继续入库", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only codes collected in newDevice are uploaded; codes that came in through data are not
        // sent again.
        bean.setDeviceInfoUiList(newDevice);
        new RetrofitHelper(CScanDeviceRecordActivity.this)
                .getCPurchaseDeviceCommit(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure newDevice is kept, so pressing commit again sends the same
                        // codes.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    // Clearing newDevice keeps a later screen for the same id from
                                    // resending these codes; the purchase list is then opened and
                                    // this screen finished.
                                    newDevice.clear();
                                    Toast.makeText(CScanDeviceRecordActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(CScanDeviceRecordActivity.this, MyPurchaseListActivity.class));
                                    finish();
                                } else {
                                    // On a non-zero code the server message is shown and newDevice
                                    // is kept for another attempt.
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(CScanDeviceRecordActivity.this, message, Toast.LENGTH_SHORT).show();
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
}
