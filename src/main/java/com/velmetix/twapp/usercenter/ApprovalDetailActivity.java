/*
 * Shows one approval request, fetched by the id passed in the Intent, and lets the user open the
 * underlying record or go on to approve or refuse it. onCreate reads the extras and hides the
 * button row for handled requests or ones the user started. initData then fetches the detail on an
 * io thread and hands it to init on the main thread. init stores the result in info, fills the
 * text views and builds the reviewer list, so toDetail does nothing until that response has
 * arrived. refuse and agree both forward the same id to ApprovalRecommondActivity and differ only
 * in the isCommit flag.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ApprovalDetailShenpiListAdapter;
import com.velmetix.twapp.alarm.AlarmCompleteDetailActivity;
import com.velmetix.twapp.hiddentro.HiddenTroCompleteDetailActivity;
import com.velmetix.twapp.inspection.MissionIngNodeListActivity;
import com.velmetix.twapp.module.bean.ApprovalDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.BaseResponse;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;
import com.velmetix.twapp.weibao.WeibaoCompleteDetailActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 审批详情
 */
public class ApprovalDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_btn_opt)
    LinearLayout llBtnOpt;
    @BindView(R.id.tv_approval_snid)
    TextView tvApprovalSnid;
    @BindView(R.id.tv_approval_name)
    TextView tvApprovalName;
    @BindView(R.id.tv_approval_typename)
    TextView tvApprovalTypename;
    @BindView(R.id.tv_approval_desc)
    TextView tvApprovalDesc;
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
    /**
     * Set only by init after a successful fetch and null until then, which is why toDetail checks
     * it before reading the typecode.
     */
    ApprovalDetailBean info;
    /**
     * 1 means the request is already handled; besides hiding the buttons, this value is also
     * passed to the reviewer list adapter.
     */
    int isApprovalComplete;
    private boolean isMyCreate;//是否是我发起的
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_detail);
        ButterKnife.bind(this);
        // Falls back to 0 when the extra is missing, and initData still sends that 0 to the
        // server.
        id = getIntent().getIntExtra("id",0);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        isApprovalComplete = getIntent().getIntExtra("isApprovalComplete",0);
        isMyCreate = getIntent().getBooleanExtra("isMyCreate",false);
        if(isApprovalComplete == 1 || isMyCreate){//已处理的，不显示按钮
            llBtnOpt.setVisibility(View.GONE);
        }
        initData();
    }

    @OnClick(R.id.ll_to_detail)
    public void toDetail(){
        if(info != null) {
            // The typecode picks the screen for the record behind this approval; a code with no
            // case opens nothing. 0004 and 0008 share WeibaoCompleteDetailActivity, which receives
            // the key as repairSnid rather than snid.
            switch (info.getTypecode()){
                case  "0001" :
                    startActivity(new Intent(this, MissionIngNodeListActivity.class).putExtra("snid",info.getSnid()).putExtra("title",info.getFlowName()).putExtra("complete", true));
                    break;
                case  "0002" ://告警
                    startActivity(new Intent(this, AlarmCompleteDetailActivity.class).putExtra("snid",info.getSnid()));
                    break;
                case  "0003" ://隐患
                    startActivity(new Intent(this, HiddenTroCompleteDetailActivity.class).putExtra("snid",info.getSnid()));
                    break;
                case  "0004" :
                case  "0008" :
                    startActivity(new Intent(this, WeibaoCompleteDetailActivity.class).putExtra("repairSnid",info.getSnid()));
                    break;
            }
        }
    }

    private void initData(){
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        Observable<BaseResponse<ApprovalDetailBean>> approvalDetail = retrofitHelper.getApprovalDetail(id);
        // The request runs on an io thread and the callbacks run on the main thread, which init
        // needs because it writes to views. A failure is only logged, so the screen stays empty
        // and toDetail stays inert.
        approvalDetail.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(ApprovalDetailBean approvalDetailBean) {
                        Log.i("http返回：", approvalDetailBean.toString());
                        ApprovalDetailActivity.this.init(approvalDetailBean);
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败", message);
                    }
                });
    }

    private void init(ApprovalDetailBean response){
        info = response;
        //基本信息
        titleBar.setTvTitle(response.getFlowName());
        tvApprovalSnid.setText(response.getSnid());
        tvApprovalName.setText(response.getFlowName());
        tvApprovalTypename.setText(response.getTypeName());
        tvApprovalDesc.setText(response.getFlowDesc());
        tvApprovalCreateName.setText(response.getSenderName());
        // Only the first job name is shown; an empty list leaves the view with whatever text the
        // layout gave it.
        if (!response.getSenderJobName().isEmpty())
        tvApprovalCreateJob.setText(response.getSenderJobName().get(0));
        //审核列表
        if(response.getReviewNodeUsers().size() > 0){
            List<ApprovalDetailBean.ReviewNodeUsersBeanX> list = new ArrayList<>();
            list.addAll(response.getReviewNodeUsers());
            ApprovalDetailShenpiListAdapter adapter=new ApprovalDetailShenpiListAdapter(list,ApprovalDetailActivity.this,isApprovalComplete);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setAdapter(adapter);
        }

        // Repeats the hiding that onCreate already does for requests the user started, after the
        // views are filled.
        if(isMyCreate){
            llBtnOpt.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_refuse)
    public void refuse(){
        // The next screen receives only the request id and the choice; refuse and agree build the
        // same Intent apart from isCommit.
        Intent intent = new Intent(this,ApprovalRecommondActivity.class);
        intent.putExtra("isCommit",false);//false:拒绝 , true:同意
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @OnClick(R.id.tv_agree)
    public void agree(){
        Intent intent = new Intent(this,ApprovalRecommondActivity.class);
        intent.putExtra("isCommit",true);//false:拒绝 , true:同意
        intent.putExtra("id",id);
        startActivity(intent);
    }
}
