/*
 * Shows one approval record loaded by the intent's id and lets the user refuse or agree to it.
 * onCreate binds the views, reads the extras and sets up the picture grid, then initData requests
 * the record on an IO thread and delivers it on the main thread. On success, init fills the text
 * views, builds the reviewer list, and appends pictures and then videos to imgList, which the grid
 * adapter and the image dialog both read. Refuse and agree open ApprovalRecommondActivity with the
 * same id. onDestroy unsubscribes so a late response cannot reach init.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ApprovalDetailShenpiListAdapter;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.ApprovalDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApprovalWeibaoDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_approval_snid)
    TextView tvApprovalSnid;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_device_sno)
    TextView tvDeviceSno;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout ellProduct;
    @BindView(R.id.tv_weibao_type)
    TextView tvWeibaoType;
    @BindView(R.id.tv_broken_type)
    TextView tvBrokenType;
    @BindView(R.id.tv_weibao_level)
    TextView tvWeibaoLevel;
    @BindView(R.id.tv_weibao_solve_time)
    TextView tvWeibaoSolveTime;
    @BindView(R.id.tv_change_device)
    TextView tvChangeDevice;
    @BindView(R.id.tv_weibao_desc)
    TextView tvWeibaoDesc;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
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
    @BindView(R.id.ll_btn_opt)
    LinearLayout llBtnOpt;
    /**
     * Record id from the intent, 0 when the extra is absent; used for the request and forwarded by
     * refuse and agree.
     */
    private int id;
    //isApprovalComplete==1 审批已经完成
    int isApprovalComplete;

    /**
     * When true, init hides the refuse/agree bar after the data arrives.
     */
    private boolean isMyCreate;

    /**
     * Backing list for the picture grid and the list handed to the viewer dialog; init appends to
     * it and then notifies the adapter.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    ImgListAdapter adapter;

    /**
     * Kept so onDestroy can cancel the pending request.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_weibao_detail);
        // Must follow setContentView and precede any use of a bound field, such as titleBar just
        // below.
        ButterKnife.bind(this);

        id = getIntent().getIntExtra("id",0);

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovalWeibaoDetailActivity.this.finish();
            }
        });

        // Any value other than 1, including the default 0, leaves the bar visible unless
        // isMyCreate hides it later. The same value is also passed to the reviewer list adapter.
        isApprovalComplete = getIntent().getIntExtra("isApprovalComplete",0);
        if(isApprovalComplete==1){
            //隐藏底部按钮
            llBtnOpt.setVisibility(View.GONE);
        }

        isMyCreate = getIntent().getBooleanExtra("isMyCreate",false);

        adapter = new ImgListAdapter(imgList,this,false);
        // Three thumbnails per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerPicture.setLayoutManager(layoutManager);
        recyclerPicture.setAdapter(adapter);

        // Position indexes the combined list, pictures first and then videos. For example, with 2
        // pictures and 1 video, tapping the third cell opens the dialog at index 2, which is the
        // video.
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",position);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),"showImg");
            }
        });

        initData();

    }

    private void initData() {
        // Runs the request off the main thread and delivers callbacks on the main thread, so init
        // may touch views directly.
        subscription = new RetrofitHelper(this).getApprovalDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(ApprovalDetailBean bean) {
                        Log.i("http返回：",bean.toString());
                        // Views are filled only here; on failure the message is logged and the
                        // screen keeps its layout defaults.
                        init(bean);
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败",msg);
                    }
                });
    }

    ApprovalDetailBean info;

    private void init(ApprovalDetailBean info) {
        this.info = info;

        //标题
        titleBar.setTvTitle(info.getFlowName());
        //审批编号
        tvApprovalSnid.setText(info.getSnid());
        //申请人
        tvApprovalCreateName.setText(info.getSenderName());
        //申请人岗位
        tvApprovalCreateJob.setText(info.getSenderJobName().get(0));

        // Device and work fields come from this nested bean.
        ApprovalDetailBean.WoDetailsBean bean = info.getWoDetails();

        tvDeviceCode.setText(bean.getDevSysCode());
        tvDeviceSno.setText(bean.getProdModel());
        tvName.setText(bean.getProdName());
        // 维保类型
        tvWeibaoType.setText(bean.getWoTypeName());
        //故障类型
        tvBrokenType.setText(bean.getFaultTypeName());
        //紧急类型
        tvWeibaoLevel.setText(bean.getTaskLevelName());
        //预计解决时间
        tvWeibaoSolveTime.setText(bean.getReckonMenhours()+"");
        //是否更换备件
        String spReplaceFlag = bean.getSpReplaceFlag()==1?"是":"否";
        // Only a flag of exactly 1 shows 是; 0 or any other value shows 否.
        tvChangeDevice.setText(spReplaceFlag);
        //维保内容
        tvWeibaoDesc.setText(bean.getWoDesc());
        // With no reviewers, the list gets no adapter or layout manager and stays empty.
        if(info.getReviewNodeUsers().size()>0){
            List<ApprovalDetailBean.ReviewNodeUsersBeanX> list = new ArrayList<>();
            list.addAll(info.getReviewNodeUsers());
            // This local adapter shadows the image adapter field; the notify call at the end still
            // refers to the field.
            ApprovalDetailShenpiListAdapter adapter = new ApprovalDetailShenpiListAdapter(list,this,isApprovalComplete);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerview.setLayoutManager(manager);
            recyclerview.setAdapter(adapter);
        }

        // Runs only after a successful response, so until then the buttons follow the
        // isApprovalComplete check alone.
        if(isMyCreate){
            // 隐藏按钮，不能对自己的审批处理
            llBtnOpt.setVisibility(View.GONE);
        }


        // Pictures are added before videos, which fixes the grid order and the dialog index.
        if(bean.getWoPics().size()>0){
            imgList.addAll(bean.getWoPics());
        }
        if(bean.getWoVideos().size()>0){
            imgList.addAll(bean.getWoVideos());
        }
        // Refreshes the picture grid for the items just appended.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Stops callbacks into init after the activity is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_refuse)
    public void refuse(){
        // Refuse and agree open the same screen and differ only in isCommit.
        Intent intent = new Intent(this,ApprovalRecommondActivity.class);
        intent.putExtra("isCommit", false);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @OnClick(R.id.tv_agree)
    public void agree(){
        Intent intent = new Intent(this,ApprovalRecommondActivity.class);
        intent.putExtra("isCommit", true);
        intent.putExtra("id", id);
        startActivity(intent);
    }

}
