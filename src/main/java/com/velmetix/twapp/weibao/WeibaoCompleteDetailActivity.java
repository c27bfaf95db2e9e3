/*
 * Loads one maintenance work order's details from the server and fills the screen with them.
 * onCreate reads the "id" extra, initView sets up the back button, and initHttpRe requests the
 * order on an IO thread and hands the result on the main thread to initData, which stores the bean
 * and fills the views. The four clickable rows open other screens and pass parts of that stored
 * bean, so clicking before the response arrives either does nothing or passes a null bean.
 * onDestroy cancels the pending request.
 */
package com.velmetix.twapp.weibao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.WeibaoDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.BaseResponse;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.TitleBar;

import java.io.Serializable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeibaoCompleteDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)TitleBar titleBar;
    @BindView(R.id.tv_name)TextView tvName;
    @BindView(R.id.tv_device_sno)TextView tvDeviceSno;
    @BindView(R.id.tv_device_code)TextView tvDeviceCode;
    @BindView(R.id.ell_product) ExpandableLinearLayout ellProduct;
    @BindView(R.id.tv_device_create_no) TextView tvDeviceCreateNo;
    @BindView(R.id.tv_create_time)TextView tvCreateTime;

    @BindView(R.id.tv_w_type)TextView tvWType;
    @BindView(R.id.tv_w_broken_type)TextView tvWBrokenType;
    @BindView(R.id.tv_w_addr)TextView tvWAddr;
    @BindView(R.id.tv_w_broken_desc)TextView tvWBrokenDesc;
    @BindView(R.id.ll_guzhang_desc)
    LinearLayout llGuzhangDesc;

    @BindView(R.id.tv_w_starttime)TextView tvWStarttime;
    @BindView(R.id.tv_enttime)TextView tvEnttime;
    @BindView(R.id.tv_solve_no)TextView tvSolveNo;
    @BindView(R.id.tv_solve_name)TextView tvSolveName;
    @BindView(R.id.tv_solve_phone)TextView tvSolvePhone;
    @BindView(R.id.tv_solve_apart)TextView tvSolveApart;

    @BindView(R.id.tv_w_count)TextView tvWCount;
    @BindView(R.id.ll_device_record)
    LinearLayout llDeviceRecord;
    @BindView(R.id.ll_resource_record)LinearLayout llResourceRecord;
    @BindView(R.id.ll_w_desc)LinearLayout llWDesc;

    @BindView(R.id.tv_w_shenpi)TextView tvWShenpi;
    @BindView(R.id.tv_alarm_shenpi_status) TextView tvAlarmShenpiStatus;
    @BindView(R.id.tv_alarm_result_info) TextView tvAlarmResultInfo;
    @BindView(R.id.ll_result_info) LinearLayout llResultInfo;
    @BindView(R.id.ll_shenpi_info) LinearLayout llShenpiInfo;




    /**
     * Set only by initData, so it stays null until a request succeeds.
     */
    private WeibaoDetailBean bean;
    /**
     * An Integer rather than an int, so that it can be set to null when the order is looked up by
     * repair serial instead.
     */
    private Integer id;
    /**
     * Kept so that onDestroy can cancel the request if the activity closes first.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibao_complete_detail);
        ButterKnife.bind(this);
        // getIntExtra returns 0 when the extra is missing.
        id = getIntent().getIntExtra("id", 0);
        initView();
        initHttpRe();
    }

    public void initHttpRe() {
        String repairSnid = getIntent().getStringExtra("repairSnid");

        // When a repair serial is given, the order is requested by that serial with a null id, and
        // the approval block is hidden.
        if (!TextUtils.isEmpty(repairSnid)) {
            id = null;
            llShenpiInfo.setVisibility(View.GONE);
        }

        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        Observable<BaseResponse<WeibaoDetailBean>> weibaoDetail = retrofitHelper.getWeibaoDetail(id,null,repairSnid);
        // The request runs on Schedulers.io, and results are delivered on the main thread so that
        // initData can update views.
        subscription = weibaoDetail.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeibaoDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(WeibaoDetailBean bean) {
                        Log.i("http返回：",bean.toString());
                        initData(bean);
                    }

                    @Override
                    public void onFail(String e) {
                        // A failure is only logged; the views keep their layout defaults and bean
                        // stays null.
                        Log.i("http返回：失败",e);

                    }
                });
    }

    private void initData(WeibaoDetailBean bean) {
        this.bean = bean;
        titleBar.setTvTitle(bean.getWoName());

        tvName.setText(bean.getProdName());
        tvDeviceSno.setText(bean.getProdModel());
        tvDeviceCode.setText(bean.getDevSysCode());
        tvDeviceCreateNo.setText(bean.getSnid());

        tvWType.setText(bean.getWoTypeName());
        tvWBrokenType.setText(bean.getFaultTypeName());
        tvWAddr.setText(bean.getDevAddr());

        // Times arrive as strings parsed with Long.valueOf, which throws NumberFormatException for
        // a null or non-numeric value.
        tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getSendTime())));
        tvWStarttime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getSolveInfo().getOpStartTime())));
        tvEnttime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getSolveInfo().getOpEndTime())));

        tvSolveNo.setText(bean.getSolveInfo().getRecordSnid());
        tvSolveName.setText(bean.getSolveInfo().getOpRealname());
        tvSolvePhone.setText(bean.getSolveInfo().getOpMobileno());
        tvSolveApart.setText(bean.getSolveInfo().getOpJobname());

        // Appending "" turns the count into a String; an int passed to setText would be read as a
        // string resource id.
        tvWCount.setText(bean.getSolveInfo().getTotalRepairCnt()+"");
        tvWShenpi.setText(bean.getSolveInfo().getCopyerRealname());

        tvAlarmShenpiStatus.setText(bean.getSolveInfo().getReviewFlagName());
        tvAlarmResultInfo.setText(this.bean.getSolveInfo().getReviewTextDesc());
        // This overwrites the copyer name set a few lines earlier, so the audit user name is what
        // the field shows.
        tvWShenpi.setText(this.bean.getSolveInfo().getAuditUserName());
        // A review flag of 2 shows the result info row, and any other value hides it; the status
        // text is set the same way in both branches.
        if (this.bean.getSolveInfo().getReviewFlag()==2) {
            tvAlarmShenpiStatus.setText(this.bean.getSolveInfo().getReviewFlagName());
            llResultInfo.setVisibility(View.VISIBLE);
        } else {
            tvAlarmShenpiStatus.setText(this.bean.getSolveInfo().getReviewFlagName());
            llResultInfo.setVisibility(View.GONE);
        }

    }



    @OnClick(R.id.ll_guzhang_desc)
    public void toGuzhangDesc(){
        Intent intent = new Intent(this, WeibaoCompleteDescDetailActivity.class);
        // Type 0 makes the description screen show the order's own description and media; if bean
        // is still null, that screen finishes at once.
        intent.putExtra("type",0);
        intent.putExtra("info",bean);
        startActivity(intent);
    }


    @OnClick(R.id.ll_device_record)
    public void toDeviceRecord() {
       // Clicks do nothing until the bean, its solve info and its spare-parts list all exist.
       if (bean != null && bean.getSolveInfo() != null && bean.getSolveInfo().getSpareparts() != null) {
           if (bean.getSolveInfo().getSpareparts() == null) {
               return;
           }
            Intent intent = new Intent(this,WeibaoDeviceOrSourceRecordListActivity.class);
            // The cast is needed because putExtra takes a Serializable, not a List; parts go under
            // "whole" with no type, while materials below go under "resource" with type 1.
            intent.putExtra("whole",(Serializable) bean.getSolveInfo().getSpareparts());
            startActivity(intent);
       }
    }

    @OnClick(R.id.ll_resource_record)
    public void toResourceRecord(){
        if (bean != null && bean.getSolveInfo() != null && bean.getSolveInfo().getMaterials() != null) {
            Intent intent = new Intent(this,WeibaoDeviceOrSourceRecordListActivity.class);
            intent.putExtra("resource",(Serializable) bean.getSolveInfo().getMaterials());
            intent.putExtra("type",1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_w_desc)
    public void toDesc() {
        Intent intent = new Intent(this, WeibaoCompleteDescDetailActivity.class);
        // Type 1 makes the description screen show the solve info's description and media instead.
        intent.putExtra("type",1);
        intent.putExtra("info",bean);
        startActivity(intent);

    }



    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops callbacks after destruction, so initData never runs against the
        // views of a finished activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
