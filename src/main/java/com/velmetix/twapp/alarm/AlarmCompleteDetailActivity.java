/*
 * Loads one completed alarm from the server and fills a detail screen with it. initData chooses
 * the lookup key: the "id" extra, or the "snid" extra when that is non-empty, which also nulls id
 * and hides the approval section. It then runs getAlarmDetail on the io scheduler and delivers the
 * result on the main thread. onSuccess hands the bean to initView, which stores it in bean and
 * fills the text views. The three clickable rows do nothing until bean is set, then open either a
 * map or indoor location screen, or AlarmCompleteDescDetailActivity for the creation or solution
 * description.
 */
package com.velmetix.twapp.alarm;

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
import com.velmetix.twapp.inspection.AssistDoorInShowActivity;
import com.velmetix.twapp.module.bean.AlarmDetailBean;
import com.velmetix.twapp.module.bean.AssistInfoBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmCompleteDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.tv_alarm_create_type)
    TextView tvAlarmCreateType;
    @BindView(R.id.tv_alarm_status)
    TextView tvAlarmStatus;
    @BindView(R.id.tv_alarm_deal_type)
    TextView tvAlarmDealType;
    @BindView(R.id.tv_alarm_deal_person)
    TextView tvAlarmDealPerson;
    @BindView(R.id.tv_alarm_deal_time)
    TextView tvAlarmDealTime;
    @BindView(R.id.tv_alarm_shenpi_status)
    TextView tvAlarmShenpiStatus;
    @BindView(R.id.tv_alarm_result_info)
    TextView tvAlarmResultInfo;
    @BindView(R.id.ll_result_info)
    LinearLayout llAlarmResultInfo;
    @BindView(R.id.tv_alarm_create_time)
    TextView tvAlarmCreateTime;
    @BindView(R.id.tv_alarm_headstream)
    TextView tvAlarmHeadstream;
    @BindView(R.id.ll_headstream)
    LinearLayout llHeadstream;
    @BindView(R.id.ll_alarm_create_desc)
    LinearLayout llAlarmCreateDesc;
    @BindView(R.id.ll_alarm_desc)
    LinearLayout llAlarmDesc;
    @BindView(R.id.ll_shenpi_info)
    LinearLayout llShenpiInfo;
    @BindView(R.id.tv_alarm_shenpi_name)
    TextView tvAlarmShenpiName;

    /**
     * Set to 0 by initView when the alarm has no spaceId (the map case) and to 1 otherwise (the
     * indoor case); toHeadStream reads it to pick the target screen.
     */
    private int headstreamType;
    /**
     * Stays null until the request succeeds; each click handler returns early while it is null.
     */
    AlarmDetailBean bean;
    /**
     * Boxed so it can be sent as null when the lookup is by snid.
     */
    private Integer id;
    private String snid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_complete_detail);
        ButterKnife.bind(this);
        init();
        initData();

    }


    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initData() {
        // Falls back to 1 when the caller passes no "id" extra.
        id = getIntent().getIntExtra("id",1);
       // The assignment inside the condition stores snid whether or not it is empty. A non-empty
       // snid sends the request with id null and hides the approval info row.
       if (!TextUtils.isEmpty(snid =getIntent().getStringExtra("snid"))){
           id=null;
           llShenpiInfo.setVisibility(View.GONE);
       }


        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // On failure only a log line is written and bean stays null, so the three clickable rows
        // remain inert.
        retrofitHelper.getAlarmDetail(id,snid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AlarmDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(AlarmDetailBean bean) {
                        Log.i("http返回：", bean.toString());
                        initView(bean);

                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }

    private void initView(AlarmDetailBean bean) {
        this.bean = bean;
        LogUtils.i("Complete info = "+this.bean.getSolverName());


        titleBar.setTvTitle(bean.getAlarmname());
        tvAlarmType.setText(bean.getEvtTypeName());
        tvAlarmCreateType.setText(bean.getAlarmTypeName());
        tvAlarmStatus.setText(bean.getEvtFlagName());
        tvAlarmDealType.setText(bean.getSolveTypeName());
        tvAlarmDealPerson.setText(bean.getSolverName());
        tvAlarmDealTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getSolveTime())));
        tvAlarmResultInfo.setText(bean.getResultComments());
        tvAlarmCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getEvttime())));
        tvAlarmShenpiName.setText(bean.getAuditUserName());


        // When isAudit is 2, the status shows the result flag name and the result comments row is
        // shown. For any other value it shows the isAudit name and hides that row.
        if (bean.getIsAudit() == 2) {
            tvAlarmShenpiStatus.setText(bean.getResultFlagName());
            llAlarmResultInfo.setVisibility(View.VISIBLE);
        } else {
            tvAlarmShenpiStatus.setText(bean.getIsAuditName());
            llAlarmResultInfo.setVisibility(View.GONE);
        }

        // A null spaceId is labelled map (地图) and recorded as type 0; a non-null spaceId is
        // labelled indoor (室内) and recorded as type 1.
        if (bean.getSpaceId()==null){
            headstreamType = 0;
            tvAlarmHeadstream.setText("地图");
        }else {
            headstreamType = 1;
            tvAlarmHeadstream.setText("室内");
        }
    }

    @OnClick(R.id.ll_headstream)
    public void toHeadStream(){
        if (bean == null) {
            return;
        }
        // The map screen receives the whole bean under "info".
        if (headstreamType==0){
            Intent intent = new Intent(AlarmCompleteDetailActivity.this, AlarmHeadStreamActivity.class);
            intent.putExtra("info",bean);
            startActivity(intent);
        }else {
            // The indoor screen expects an AssistInfoBean.LocationInfoBean under "info", so the
            // alarm's model info and address are copied into that shape.
            AssistInfoBean.LocationInfoBean locationInfo = new AssistInfoBean.LocationInfoBean();
            AssistInfoBean.LocationInfoBean.ModelInfoBean modelInfo = new AssistInfoBean.LocationInfoBean.ModelInfoBean();
            List<AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean> devList = new ArrayList<>();
            // Without model info the indoor screen is not opened at all.
            if (bean.getModelInfo() == null) {
                return;
            }

            // Each device is copied field by field: its id, the x, y and z positions, and the
            // product name. A null device list leaves devList empty rather than null.
            if (bean.getModelInfo().getDevList()!=null) {
                for (int i = 0; i < bean.getModelInfo().getDevList().size(); i++) {
                    AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean listBean = new AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean();
                    listBean.setDevId(bean.getModelInfo().getDevList().get(i).getDevId());
                    listBean.setPoiX(bean.getModelInfo().getDevList().get(i).getPoiX());
                    listBean.setPoiY(bean.getModelInfo().getDevList().get(i).getPoiY());
                    listBean.setPoiZ(bean.getModelInfo().getDevList().get(i).getPoiZ());
                    listBean.setProdName(bean.getModelInfo().getDevList().get(i).getProdName());
                    devList.add(listBean);
                }
            }

            modelInfo.setDevList(devList);
            modelInfo.setModelname(bean.getModelInfo().getModelname());
            modelInfo.setModeltype(bean.getModelInfo().getModeltype());
            modelInfo.setModelurl(bean.getModelInfo().getModelurl());
            modelInfo.setPicurl(bean.getModelInfo().getPicurl());

            locationInfo.setModelInfo(modelInfo);
            locationInfo.setAddr(bean.getAddr());



            Intent intent = new Intent(this, AssistDoorInShowActivity.class);
            intent.putExtra("info",locationInfo);
            startActivity(intent);
        }

    }

    @OnClick(R.id.ll_alarm_create_desc)
    public void toCreateDescDetail(){
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(AlarmCompleteDetailActivity.this,AlarmCompleteDescDetailActivity.class);
        intent.putExtra("info",bean);
        // Type 1 makes the description screen show the creation description and its pictures and
        // videos.
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_alarm_desc)
    public void toDescDetail(){
        if (bean == null) {
            return;
        }
        // With no type extra, the description screen shows the solution comments and media.
        Intent intent = new Intent(AlarmCompleteDetailActivity.this,AlarmCompleteDescDetailActivity.class);
        intent.putExtra("info",bean);
        startActivity(intent);
    }
}
