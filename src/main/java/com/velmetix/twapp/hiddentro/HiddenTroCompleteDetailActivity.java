/*
 * Loads one hidden-trouble detail record from the server and shows it in read-only form, with
 * three tappable rows that open further screens. onCreate binds the views, wires the back button
 * and starts the request. The request is keyed by either an int id or an snid string from the
 * launching intent. When the request succeeds, initView stores the result in bean, fills the text
 * views and sets headstreamType from whether the record has a space id. The click handlers read
 * bean and headstreamType and do nothing until the request has succeeded.
 */
package com.velmetix.twapp.hiddentro;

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
import com.velmetix.twapp.module.bean.AssistInfoBean;
import com.velmetix.twapp.module.bean.HiddenTroDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 问题审核通过状态的详情页
 */

public class HiddenTroCompleteDetailActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_hiddentro_type)
    TextView tvHiddentroType;
    @BindView(R.id.tv_hiddentro_create_type)
    TextView tvHiddentroCreateType;
    @BindView(R.id.tv_hiddentro_status)
    TextView tvHiddentroStatus;
    @BindView(R.id.tv_hiddentro_deal_type)
    TextView tvHiddentroDealType;
    @BindView(R.id.tv_hiddentro_deal_person)
    TextView tvHiddentroDealPerson;
    @BindView(R.id.tv_hiddentro_deal_time)
    TextView tvHiddentroDealTime;
    @BindView(R.id.ll_result_info)
    LinearLayout llHiddentroResultInfo;
    @BindView(R.id.tv_hiddentro_create_time)
    TextView tvHiddentroCreateTime;
    @BindView(R.id.tv_hiddentro_headstream)
    TextView tvHiddentroHeadstream;
    @BindView(R.id.ll_headstream)
    LinearLayout llHeadstream;
    @BindView(R.id.ll_hiddentro_create_desc)
    LinearLayout llHiddentroCreateDesc;
    @BindView(R.id.tv_hiddentro_deal_phone)
    TextView tvHiddentroDealPhone;
    @BindView(R.id.ll_hiddentro_desc)
    LinearLayout llHiddentroDesc;
    @BindView(R.id.ll_shenpi_info)
    LinearLayout llShenpiInfo;
    @BindView(R.id.tv_shenpi_name)
    TextView tvShenpiName;
    @BindView(R.id.tv_shenpi_status)
    TextView tvShenpiStatus;
    @BindView(R.id.tv_result_info)
    TextView tvResultInfo;

    /**
     * Boxed so it can be null: when an snid is supplied the request is made by snid alone.
     */
    private Integer id;
    /**
     * Null until onSuccess runs initView; every click handler checks it first.
     */
    HiddenTroDetailBean bean;
    /**
     * Set only in initView: 0 when the record has no space id and 1 when it has one; toHeadStream
     * uses it to pick which screen to open.
     */
    private int headstreamType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind because binding looks views up in the
        // inflated content. bind must come before init and initData because both use the bound
        // fields.
        setContentView(R.layout.activity_hiddentro_complete_detail);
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
        //带有snid时要将id设为null
        id = getIntent().getIntExtra("id", 1);
        String snid = getIntent().getStringExtra("snid");
        if (!TextUtils.isEmpty(snid))
        {
            id = null;
            // When the snid path is used, the approval section is hidden before any data arrives
            // and stays hidden.
            llShenpiInfo.setVisibility(View.GONE);
        }

        RetrofitHelper helper = new RetrofitHelper(this);
        // The network call runs on an IO thread and its result is delivered on the main thread,
        // because initView writes to views.
        helper.getHiddenTroDetail(id,snid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HiddenTroDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(HiddenTroDetailBean infoBean) {
                        Log.i("http返回：", infoBean.toString());
                        initView(infoBean);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the message is only logged, so bean stays null and the three
                        // rows stay inert.
                        Log.i("http返回：失败", msg);

                    }
                });
    }

    /**
     * Copies server fields straight into the views, then decides what the approval and location
     * rows show.
     */
    private void initView(HiddenTroDetailBean infoBean) {
        bean = infoBean;
        LogUtils.i("Complete info = " + bean.getSolverName());

        titleBar.setTvTitle(bean.getEvtname());
        tvHiddentroType.setText(bean.getEvtTypeName());
        tvHiddentroCreateType.setText(bean.getHiddenTypeName());
        tvHiddentroStatus.setText(bean.getEvtFlagName());
        tvHiddentroDealType.setText(bean.getSolveTypeName());
        tvHiddentroDealPhone.setText(bean.getSolverMobileno());
        tvHiddentroDealPerson.setText(bean.getSolverName());
        tvHiddentroCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getEvttime())));
        tvHiddentroDealTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getSolveTime())));
        tvResultInfo.setText(bean.getResultComments());
        tvShenpiName.setText(bean.getAuditUserName());

        //当是否审核值为2时，审核结果就是resultFlagName
        if (bean.getIsAudit() == 2)
        {
            tvShenpiStatus.setText(bean.getResultFlagName());
            llHiddentroResultInfo.setVisibility(View.VISIBLE);
        }
        else
        {
            tvShenpiStatus.setText(bean.getIsAuditName());
            llHiddentroResultInfo.setVisibility(View.GONE);
        }

        // A null space id selects the map label and type 0; any non-null value selects the indoor
        // label and type 1.
        if (bean.getSpaceId() == null){
            headstreamType=0;
            tvHiddentroHeadstream.setText("地图");
        }else{
            headstreamType=1;
            tvHiddentroHeadstream.setText("室内");
        }
    }

    /**
     * For type 0 the whole bean is handed to HiddenTroHeadStreamActivity. For type 1 the bean's
     * model info is rebuilt as an AssistInfoBean.LocationInfoBean for AssistDoorInShowActivity.
     */
    @OnClick(R.id.ll_headstream)
    public void toHeadStream(){
        if (bean == null) {
            return;
        }
        Intent intent;

        if (headstreamType == 0){
        intent = new Intent(this, HiddenTroHeadStreamActivity.class);
        intent.putExtra("info",bean);
        startActivity(intent);
        }else if(headstreamType == 1){

            AssistInfoBean.LocationInfoBean assistBean = new AssistInfoBean.LocationInfoBean();
            AssistInfoBean.LocationInfoBean.ModelInfoBean modelInfo = new AssistInfoBean.LocationInfoBean.ModelInfoBean();
            List<AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean> devListBeans = new ArrayList<>();
            // Without model info there is nothing to show indoors, so the tap is ignored.
            if (bean.getModelInfo()==null){
                return;
            }

            // A null device list becomes a list with one blank device, so the receiver always gets
            // a non-empty list in that case. A non-null but empty list stays empty: no entries are
            // copied and none is added.
            if (bean.getModelInfo().getDevList()==null){
                devListBeans.add(new AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean());
            }

            if (bean.getModelInfo().getDevList()!=null){

                // Each source device is copied field by field, limited to id, three coordinates
                // and product name. For example, three source devices give three entries.
                for (int i = 0; i < bean.getModelInfo().getDevList().size(); i++) {
                    AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean devListBean = new AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean();
                    devListBean.setDevId(bean.getModelInfo().getDevList().get(i).getDevId());
                    devListBean.setPoiX(bean.getModelInfo().getDevList().get(i).getPoiX());
                    devListBean.setPoiY(bean.getModelInfo().getDevList().get(i).getPoiY());
                    devListBean.setPoiZ(bean.getModelInfo().getDevList().get(i).getPoiZ());
                    devListBean.setProdName(bean.getModelInfo().getDevList().get(i).getProdName());
                    devListBeans.add(devListBean);
                }

            }
            modelInfo.setDevList(devListBeans );
            modelInfo.setModelname(bean.getModelInfo().getModelname());
            modelInfo.setModeltype(bean.getModelInfo().getModeltype());
            modelInfo.setModelurl(bean.getModelInfo().getModelurl());
            modelInfo.setPicurl(bean.getModelInfo().getPicurl());
            assistBean.setModelInfo(modelInfo);
            // The address comes from the bean itself, not from its model info.
            assistBean.setAddr(bean.getAddr());


            intent = new Intent(this, AssistDoorInShowActivity.class);
            intent.putExtra("info", assistBean);
            startActivity(intent);

        }
    }

    /**
     * Opens the same description screen as toDescDetail but adds type 1; toDescDetail sends no
     * type extra.
     */
    @OnClick(R.id.ll_hiddentro_create_desc)
    public void toCreateDescDetail() {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(this, HiddenTroCompleteDescDetailActivity.class);
        intent.putExtra("info", bean);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_hiddentro_desc)
    public void toDescDetail() {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(this, HiddenTroCompleteDescDetailActivity.class);
        intent.putExtra("info", bean);
        startActivity(intent);
    }
}
