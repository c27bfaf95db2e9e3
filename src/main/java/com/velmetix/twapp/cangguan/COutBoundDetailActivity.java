/*
 * Shows the details of one outbound record, fetched by the integer "id" extra from the launching
 * intent, and lists the record's items in a RecyclerView. The applicant's name, department, phone
 * and reason fill the text views, and the record's checkout state is handed to the adapter.
 * Tapping an item asks for camera permission and then opens ScanActivity with that item's id,
 * while the commit button opens ScanActivity with no item id. The views must be bound before
 * initView runs, and the adapter must exist before initData's callback fills the list the two
 * share.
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
import com.velmetix.twapp.cangguan.adapter.COBoundDetailDeviceListAdapter;
import com.velmetix.twapp.cangguan.bean.COBoundDetailBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class COutBoundDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_device_hint)
    TextView tvDeviceHint;
    @BindView(R.id.tv_o_name)
    TextView tvOName;
    @BindView(R.id.ll_request_info)
    LinearLayout llRequestInfo;
    @BindView(R.id.tv_o_depart)
    TextView tvODepart;
    @BindView(R.id.tv_o_phone)
    TextView tvOPhone;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_request_reason)
    TextView tvRequestReason;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Record id from the intent; it is 0 when the extra is absent, and that 0 is still sent to
     * getCOBoundDetail.
     */
    private int id;
    /**
     * The adapter holds this same list instance, so initData adds to it in place and then
     * notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private List<COBoundDetailBean.PsInfosBean> data = new ArrayList<>();
    private COBoundDetailDeviceListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_outbound_detail);
        // Binding has to come before initView, because titleBar and recyclerview stay null until
        // it runs.
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);

        // initView creates the adapter before the request starts, so onSuccess can call
        // setCheckoutState and notifyDataSetChanged on it.
        initView();
        initData();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new COBoundDetailDeviceListAdapter(data, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Ask for the camera permission before opening the scanner for this item
                new UsesPermission(COutBoundDetailActivity.this, Permission.CAMERA) {
                    @Override
                    protected void onTrue(ArrayList<String> list) {
                        // The scanner gets the tapped item's id as "psid" together with
                        // requestCode 10011, and position indexes the shared data list.
                        Intent intent = new Intent(COutBoundDetailActivity.this, ScanActivity.class);
                        intent.putExtra("requestCode", 10011);
                        intent.putExtra("psid", data.get(position).getId());
                        startActivity(intent);
                    }

                    @Override
                    protected void onFalse(ArrayList<String> list, ArrayList<String> deniedList, ArrayList<String> foreverDeniedList) {
                        Toast.makeText(COutBoundDetailActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
                    }
                };

            }
        });
    }

    /**
     * The generated binding routes clicks here; unlike an item tap, this checks no permission and
     * sends no "psid".
     */
    @OnClick(R.id.btn_commit)
    public void toScan(){
        startActivity(new Intent(this, ScanActivity.class).putExtra("requestCode", 10011));
    }

    /**
     * Stays 0 until a response arrives, and after that holds the last state the server returned.
     */
    private int checkoutState = 0;

    private void initData() {

        // The request runs on the IO scheduler, and its callbacks are delivered on the main thread
        // so they can update views.
        new RetrofitHelper(this).getCOBoundDetail(id)
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribe(new BaseObserver<COBoundDetailBean>() {
                    @Override

                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override

                    public void onSuccess(COBoundDetailBean bean) {
                        Log.i("http返回：", String.valueOf(bean));
                        // A null body changes nothing on screen, and no error is shown.
                        if (bean != null) {
                            tvOName.setText(bean.getApplyUserName());
                            tvODepart.setText(bean.getApplyerDeptName());
                            tvOPhone.setText(bean.getApplyerMobileno());
                            tvRequestReason.setText(bean.getReasonDesc());
                            checkoutState = bean.getCheckoutState();
                            // The state is set before the notify below, so the rebound rows
                            // already see it.
                            adapter.setCheckoutState(checkoutState);
                            if (bean.getPsInfos() != null) {
                                // Items are appended to whatever the list already holds; a null
                                // item list leaves the rows unchanged.
                                data.addAll(bean.getPsInfos());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override

                    public void onFail(String error) {
                        // Failure is logged and reported to the user with a short message.
                        Log.i("http返回：失败", error);
                        Toast.makeText(COutBoundDetailActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
