/*
 * Shows the detail of one shop device. onCreate reads devId and tableCode from the launching
 * Intent, initData requests the detail with both, and on success initView fills the labels. The
 * electrical section is filled only when the reply's own table code is dev_elec; for other devices
 * only the power-state text is set. The same devId and tableCode are passed on when the alarm
 * history screen is opened.
 */
package com.velmetix.twapp.community.commu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CommShopDevDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商铺设备详情
 */
public class CommDeviceDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_d_addr)
    TextView tvDAddr;
    @BindView(R.id.tv_d_addr_hint)
    TextView tvDAddrHint;
    @BindView(R.id.tv_d_shop)
    TextView tvDShop;
    @BindView(R.id.tv_d_type)
    TextView tvDType;
    @BindView(R.id.tv_d_status)
    TextView tvDStatus;
    @BindView(R.id.tv_d_brand)
    TextView tvDBrand;
    @BindView(R.id.tv_d_signal)
    TextView tvDSignal;
    @BindView(R.id.ll_elec_info)
    LinearLayout llElecInfo;
    @BindView(R.id.ll_d_dianliang)
    LinearLayout llDDianliang;
    @BindView(R.id.tv_d_dianliang)
    TextView tvDDianliang;
    @BindView(R.id.iv_d_img)
    ImageView ivDImg;
    @BindView(R.id.tv_decode)
    TextView tvDecode;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_d_prod_name)
    TextView tvDProdName;
    @BindView(R.id.tv_to_alarm_history)
    TextView tvToAlarmHistory;
    @BindView(R.id.tv_elec_temp)
    TextView tvElecTemp;
    @BindView(R.id.tv_d_elec)
    TextView tvDElec;
    @BindView(R.id.tv_d_ua)
    TextView tvDUa;
    @BindView(R.id.tv_d_ub)
    TextView tvDUb;
    @BindView(R.id.tv_d_uc)
    TextView tvDUc;
    @BindView(R.id.tv_d_ia)
    TextView tvDIa;
    @BindView(R.id.tv_d_ib)
    TextView tvDIb;
    @BindView(R.id.tv_d_ic)
    TextView tvDIc;
    @BindView(R.id.tv_d_wa)
    TextView tvDWa;
    @BindView(R.id.tv_d_wb)
    TextView tvDWb;
    @BindView(R.id.tv_d_wc)
    TextView tvDWc;
    @BindView(R.id.tv_d_elec_range)
    TextView tvDElecRange;
    /**
     * Taken from the Intent in onCreate. devId falls back to 0 when the extra is missing and
     * tableCode to null, and both are reused unchanged for the detail request and the alarm
     * history screen.
     */
    private int devId;
    private String tableCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_device_detail);
        ButterKnife.bind(this);
        devId = getIntent().getIntExtra("devId",0);
        tableCode = getIntent().getStringExtra("tableCode");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after ButterKnife.bind, so initView, reached from the response, finds its views
        // already bound.
        initData();
    }

    private void initData() {
        new RetrofitHelper(this).getCOMMShopDevDetail(devId,tableCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommShopDevDetailBean>() {

                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(CommShopDevDetailBean devDetailBean) {
                        Log.i("http返回：",devDetailBean.toString());
                        initView(devDetailBean);
                    }

                    @Override
                    public void onFail(String result) {
                        Log.i("http返回：失败",result);
                    }
                });
    }


    private void initView(CommShopDevDetailBean data) {

        // Bean values are shown as they come, and a null string simply leaves the TextView empty.
        tvDType.setText(data.getDevTypeName());

        tvDecode.setText("设备编码："+data.getSystemCode());
        // workState 0 is shown in red and any other value in green, so 1 gives green. The text
        // itself comes from workStateName.
        if(data.getWorkState() == 0){
            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
        }else {
            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
        }
        tvDStatus.setText(data.getWorkStateName());
        tvDSignal.setText(data.getLqiUnit());
        tvDShop.setText(data.getShopName());
        tvDAddr.setText(data.getAddress());
        tvDBrand.setText(data.getFactName());
        tvDProdName.setText(data.getProdModel());


        // The branch follows the table code in the reply, not the one from the Intent. Because
        // equals is called on it, a null table code in the reply throws here.
        if(data.getTableCode().equals("dev_elec")){//电气物联
            llElecInfo.setVisibility(View.VISIBLE);
            ivDImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_d_elec_big));
            llDDianliang.setVisibility(View.GONE);
            tvDElec.setText(data.getLeakageValue()+data.getLeakageUnit());
            tvElecTemp.setText(data.getWnValue()+data.getWunit());
            // Temperature and leakage use two colours: state 0 gives green and anything else gives
            // red.
            if(data.getWnState() == 0){
                tvElecTemp.setTextColor(getResources().getColor(R.color.color_green));
            }else {
                tvElecTemp.setTextColor(getResources().getColor(R.color.color_blood_red));
            }
            if(data.getLeakageState() == 0){
                tvDElec.setTextColor(getResources().getColor(R.color.color_green));
            }else {
                tvDElec.setTextColor(getResources().getColor(R.color.color_blood_red));
            }
            tvDUa.setText(data.getUaValue()+data.getUunit());
            tvDUb.setText(data.getUbValue()+data.getUunit());
            tvDUc.setText(data.getUcValue()+data.getUunit());

            tvDIa.setText(data.getIaValue()+data.getIunit());
            tvDIb.setText(data.getIbValue()+data.getIunit());
            tvDIc.setText(data.getIcValue()+data.getIunit());

            tvDWa.setText(data.getWaValue()+data.getWunit());
            tvDWb.setText(data.getWbValue()+data.getWunit());
            tvDWc.setText(data.getWcValue()+data.getWunit());
            // Phase readings are coloured only when their state is 0. For any other state, the
            // colour set in the layout stays.
            if(data.getUaState() == 0){
                tvDUa.setTextColor(getResources().getColor(R.color.color_green));
            }
            if(data.getUbState() == 0){
                tvDUb.setTextColor(getResources().getColor(R.color.color_green));
            }
            if(data.getUcState() == 0){
                tvDUc.setTextColor(getResources().getColor(R.color.color_green));
            }
            if(data.getIaState() == 0){
                tvDIa.setTextColor(getResources().getColor(R.color.color_green));
            }
            if(data.getIbState() == 0){
                tvDIb.setTextColor(getResources().getColor(R.color.color_green));
            }
            if(data.getIcState() == 0){
                tvDIc.setTextColor(getResources().getColor(R.color.color_green));
            }

            if(data.getWaState() == 0){
                tvDWa.setTextColor(getResources().getColor(R.color.color_green));
            }
            if(data.getWbState() == 0){
                tvDWb.setTextColor(getResources().getColor(R.color.color_green));
            }
            if(data.getWcState() == 0){
                tvDWc.setTextColor(getResources().getColor(R.color.color_green));
            }
            tvDElecRange.setVisibility(View.VISIBLE);
            // The unit appears only after the maximum. A min of 10 and a max of 500 read 10~500,
            // followed once by the leakage unit.
            tvDElecRange.setText("漏电值参考范围："+data.getMinValue()+"~"+data.getMaxValue()+data.getLeakageUnit());
        }else {
            // Non-electrical devices get only the power-state name, and the electrical block and
            // range label keep their layout visibility.
            tvDDianliang.setText(data.getPowerStateName());
        }
    }


    /**
     * Passes on the Intent's devId and tableCode, so the history screen gets the same keys as the
     * detail request, even if the reply carried a different table code.
     */
    @OnClick(R.id.tv_to_alarm_history)
    public void toAlarmHistory(){
        startActivity(new Intent(this,CommAlarmHistoryActivity.class)
        .putExtra("devId",devId)
        .putExtra("tableCode",tableCode));
    }
}
