/*
 * Lets the user attach a scanned device to one of their shops. Each time the screen resumes, it
 * sends the QR code from the launching intent to look up the device and also requests the shop
 * list. The device reply fills the detail views and records the device id, and the shop reply
 * refills the shared list that the adapter shows. Tapping a row records that shop's id and moves
 * the checked look over from the previous row. The commit button sends both ids and closes the
 * screen once the server answers with code 0.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.adapter.CoStoreBindShopListAdapter;
import com.velmetix.twapp.community.bean.CoStoreDeviceInfoBean;
import com.velmetix.twapp.community.bean.CoStoreRegisterStoreInfoBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoStoreBindDeviceActivity extends AppCompatActivity {

    @BindView(R.id.tv_alarm_title)
    TextView tvAlarmTitle;
    @BindView(R.id.tv_decode_hint)
    TextView tvDecodeHint;
    @BindView(R.id.tv_decode)
    TextView tvDecode;
    @BindView(R.id.tv_decs_hint)
    TextView tvDecsHint;
    @BindView(R.id.tv_status_desc)
    TextView tvStatusDesc;
    @BindView(R.id.tv_time_hint)
    TextView tvTimeHint;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_co_d_prod)
    TextView tvCoDProd;
    @BindView(R.id.tv_co_d_code)
    TextView tvCoDCode;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.recyclerview_shop)
    RecyclerView recyclerviewShop;
    /**
     * Id of the shop picked in the list. It stays null until a row is tapped, and commit checks it
     * before sending.
     */
    private Integer currentShopId;
    /**
     * QR code read from the launching intent under the key "qrcode". It is the only value used to
     * look up the device, and it is null if the extra is missing.
     */
    private String qrcode;
    /**
     * Device id taken from the lookup reply. It is null until a non-null reply arrives, so commit
     * refuses to bind before then.
     */
    private Integer currentDevId;
    private CoStoreBindShopListAdapter adapter;
    /**
     * Backing list handed to the adapter by reference. It is cleared and refilled in place, never
     * replaced, so the adapter keeps reading the same object.
     */
    private List<CoStoreRegisterStoreInfoBean.ShopListBean> shopData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_store_bind_device);
        ButterKnife.bind(this);
        // Read before initView and before onResume runs initData, so the device lookup always has
        // it available.
        qrcode = getIntent().getStringExtra("qrcode");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means that coming back from the add-shop screen
        // reloads the shop list, so a newly added shop appears.
        initData();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter receives shopData itself, so later changes to that list only need
        // notifyDataSetChanged to show up.
        adapter = new CoStoreBindShopListAdapter(shopData, this);
        recyclerviewShop.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable d = ContextCompat.getDrawable(this,R.drawable.recyclerdivider_12);
        decor.setDrawable(d);
        recyclerviewShop.addItemDecoration(decor);
        recyclerviewShop.setAdapter(adapter);

        // Single-choice highlight is done by hand on row views. The tapped row gets the checked
        // background and tick, and the row at lastIndex, if it is still laid out, gets the normal
        // look back.
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int pos) {

                RelativeLayout rl = view.findViewById(R.id.rl_info);
                ImageView iv = view.findViewById(R.id.iv_checked);
                rl.setBackground(getResources().getDrawable(R.drawable.shape_gray_checked_bg));
                iv.setVisibility(View.VISIBLE);
                // There is nothing to reset when the same row is tapped again or when no row was
                // picked yet (-1). For example, tapping row 2 and then row 5 restores row 2 and
                // highlights row 5, while tapping row 5 again only re-applies its highlight.
                if(lastIndex ==pos || lastIndex == -1){
                    //不需要做颜色处理
                }else{
                    // findViewByPosition returns null when the earlier row is not laid out, hence
                    // the check. In that case only the tapped row is updated.
                    View view1 = recyclerviewShop.getLayoutManager().findViewByPosition(lastIndex);
                    if (view1 != null) {
                        RelativeLayout rl1 = view1.findViewById(R.id.rl_info);
                        ImageView iv1 = view1.findViewById(R.id.iv_checked);
                        rl1.setBackground(getResources().getDrawable(R.drawable.shape_gray_normal_bg));
                        iv1.setVisibility(View.GONE);
                    }
                }
                // The selection is stored as the shop id rather than the position, because commit
                // sends the id.
                currentShopId = shopData.get(pos).getId();
                lastIndex = pos;
            }
        });

    }

    /**
     * Position of the last tapped row, or -1 before any tap. It is used only to remove the
     * highlight from that row.
     */
    private int lastIndex = -1;

    @OnClick(R.id.tv_add_shop)
    public void addShop() {
        // The new-shop screen is opened without waiting for a result. The list is refreshed by
        // onResume when this screen comes back into view.
        startActivity(new Intent(this, CoStoreAddEditShopInfoActivity.class));
    }

    private void initData() {
        // Two independent requests run on the IO scheduler and report back on the main thread, so
        // their callbacks may touch views. Their replies can arrive in either order.
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getCOStoreDeviceInfo(qrcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CoStoreDeviceInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(CoStoreDeviceInfoBean bean) {
                        Log.i("http返回：", String.valueOf(bean));
                        if (null != bean) {
                            // Recording the device id here is what later lets commit go ahead.
                            currentDevId = bean.getDevId();
                            tvAlarmTitle.setText(bean.getDevTypeName());
                            tvCoDProd.setText(bean.getFactName());
                            tvCoDCode.setText(bean.getProdModel());
                            tvDecode.setText(bean.getSystemCode());
                            tvStatusDesc.setText(bean.getAddress());
                            // The install time arrives as a timestamp and is converted to a date
                            // string by TimeUtils.
                            tvCreateTime.setText(TimeUtils.timeStampToDate(bean.getInstallTime()));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // A failed device lookup hides the commit button, so binding cannot start
                        // until a later lookup succeeds on screen load.
                        btnCommit.setVisibility(View.GONE);
                        Toast.makeText(CoStoreBindDeviceActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
        retrofitHelper.getCOStoreShopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CoStoreRegisterStoreInfoBean.ShopListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<CoStoreRegisterStoreInfoBean.ShopListBean> list) {
                        Log.i("http返回：", String.valueOf(list));
                        // A null list leaves the current rows in place. Otherwise the contents are
                        // swapped and the whole list is redrawn.
                        if (list != null) {
                            shopData.clear();
                            shopData.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failed shop-list request is only logged, and the list keeps whatever
                        // it showed before.
                        Log.i("http返回：失败", msg);
                    }
                });
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        // Both ids must be present. The first check asks the user to choose a shop, and the second
        // asks them to scan again when the lookup gave no device id.
        if (currentShopId == null) {
            Toast.makeText(this, "请选择商铺", Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentDevId == null) {
            Toast.makeText(this, "设备不可用，请重新扫码", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // This uses a plain Subscriber on the raw response body instead of BaseObserver, so the
        // code and message fields are parsed by hand below.
        retrofitHelper.getCOStoreBindDevice(currentShopId, currentDevId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP errors end here and show a generic bind-failed,
                        // try-again message.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(CoStoreBindDeviceActivity.this, "绑定失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // string() consumes the body stream, so the body is read exactly once,
                            // here.
                            JSONObject json = new JSONObject(responseBody.string());
                            // Code 0 means success and closes the screen. Any other code shows the
                            // server's "message" field, and a reply with no "code" shows nothing.
                            if (json.has("code")) {
                                if (json.getInt("code") == 0) {
                                    finish();
                                } else {
                                    String msg = json.getString("message");
                                    Toast.makeText(CoStoreBindDeviceActivity.this, msg, Toast.LENGTH_SHORT).show();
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
