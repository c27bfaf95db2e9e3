/*
 * Shows one approval request loaded by id from the server: its title, serial, sender, the
 * requested spare parts and the reviewers. onCreate reads id, isApprovalComplete and isMyCreate
 * from the intent and then starts the load. On success, init fills the views. The refuse and agree
 * buttons open ApprovalRecommondActivity with the same id, with isCommit set to false or true. The
 * action button bar is hidden when isApprovalComplete is 1 or isMyCreate is true. The subscription
 * is kept so that onDestroy can cancel a load that is still pending.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ApprovalDetailShenpiListAdapter;
import com.velmetix.twapp.adapter.ApprovalDeviceRequestListAdapter;
import com.velmetix.twapp.module.bean.ApprovalDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.BaseResponse;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApprovalRequestDeviceDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_device)
    RecyclerView recyclerDevice;
    @BindView(R.id.tv_approval_snid)
    TextView tvApprovalSnid;
    @BindView(R.id.tv_approval_create_name)
    TextView tvApprovalCreateName;
    @BindView(R.id.tv_approval_create_job)
    TextView tvApprovalCreateJob;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    private int id;
    @BindView(R.id.ll_btn_opt)
    LinearLayout llBtnOpt;
    /**
     * A value of 1 hides the action buttons; it is also passed to the reviewer list adapter.
     */
    int isApprovalComplete;

    private ApprovalDeviceRequestListAdapter adapter;
    /**
     * Backs the spare-parts list; init appends to it instead of replacing it.
     */
    private java.util.List<ApprovalDetailBean.ApplyDetailsBean.SparepartsBean> list = new ArrayList<>();
    ApprovalDetailBean info;
    private boolean isMyCreate;
    /**
     * Kept so that onDestroy can cancel the load if the screen closes before the reply arrives.
     */
    private Subscription detailSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_device_request_detail);
        ButterKnife.bind(this);

        id = getIntent().getIntExtra("id",0);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        isApprovalComplete = getIntent().getIntExtra("isApprovalComplete",0);
        // Only the value 1 hides the buttons here; a missing extra gives 0, and the buttons stay
        // visible.
        if (isApprovalComplete == 1){
            llBtnOpt.setVisibility(View.GONE);
        }

        isMyCreate = getIntent().getBooleanExtra("isMyCreate",false);

        initData();
    }

    private void initData() {
        // Runs on the IO scheduler and delivers to the main thread, so onSuccess and onFail can
        // update views directly.
        Observable<BaseResponse<ApprovalDetailBean>> info = new RetrofitHelper(this).getApprovalDetail(id);
        detailSubscription = info.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApprovalDetailBean>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成","完成");
            }

            @Override
            public void onSuccess(ApprovalDetailBean s) {
                Log.i("http返回：",s.toString());
                init(s);
            }

            // On failure the views stay empty, and only the isMyCreate rule for hiding the buttons
            // is applied.
            @Override
            public void onFail(String s) {
                Log.i("http返回：失败",s);
                if (isMyCreate){
                    llBtnOpt.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late reply from reaching init after the activity is destroyed.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void init(final ApprovalDetailBean info) {
        this.info = info;
        titleBar.setTvTitle(info.getFlowName());
        tvApprovalSnid.setText(info.getSnid());
        tvApprovalCreateName.setText(info.getSenderName());
        // Shows only the first sender job name, if there is one.
        if (!info.getSenderJobName().isEmpty())
        tvApprovalCreateJob.setText(info.getSenderJobName().get(0));

        // Parts are added only when both the apply details and their parts list are present;
        // otherwise the device list is shown empty.
        if (info.getApplyDetails() != null && info.getApplyDetails().getSpareparts() != null)
        list.addAll(info.getApplyDetails().getSpareparts());
        adapter = new ApprovalDeviceRequestListAdapter(list,this);
        recyclerDevice.setLayoutManager(new LinearLayoutManager(this));
        recyclerDevice.setAdapter(adapter);

        // The reviewer list is set up only when there is at least one reviewer. Its local list and
        // adapter hide the fields of the same name, so the device list is left untouched.
        if (info.getReviewNodeUsers().size() > 0){
            List<ApprovalDetailBean.ReviewNodeUsersBeanX> list = new ArrayList<>();
            list.addAll(info.getReviewNodeUsers());
            ApprovalDetailShenpiListAdapter adapter = new ApprovalDetailShenpiListAdapter(list,this,isApprovalComplete);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.setAdapter(adapter);
        }

        // This check runs after the views are filled. A request with isMyCreate true never shows
        // the buttons, even when isApprovalComplete is 0.
        if (isMyCreate){
            llBtnOpt.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_refuse)
    public void refuse() {
        // Only isCommit and id are passed, so the opinion screen reads coperId as 0 and uploads it
        // as null.
        startActivity(new Intent(this,ApprovalRecommondActivity.class)
                .putExtra("isCommit",false)
                .putExtra("id",id));
    }

    @OnClick(R.id.tv_agree)
    public void agree() {
        // isCommit true makes the opinion screen use auditResult 1, and there the opinion may be
        // left empty.
        startActivity(new Intent(this,ApprovalRecommondActivity.class)
                .putExtra("isCommit",true)
                .putExtra("id",id));
    }
}
