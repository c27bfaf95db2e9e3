/*
 * Shows the details of one alarm and lets the user act on it. onCreate binds the views and wires
 * the collapsible section headers, then asks the server for the alarm named by the "id" extra on
 * an I/O thread. The reply comes back on the main thread, where initView fills the text views and
 * stores info, alarm_type and headstreamType for the click handlers to read later. The "type"
 * extra picks both the deal button's label and what dealAlarm does: 0 claims the alarm through a
 * pickup request before opening AlarmDealActivity, and 1 opens that screen directly. The record
 * and location rows open further screens and pass the loaded detail along.
 */
package com.velmetix.twapp.alarm;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.inspection.AssistDoorInShowActivity;
import com.velmetix.twapp.module.bean.AlarmDetailBean;
import com.velmetix.twapp.module.bean.AssistInfoBean;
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

public class AlarmDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.btn_deal_alarm)
    Button deal_alarm;
    @BindView(R.id.tv_alarm_person_container)
    TextView tvAlarmPersonContainer;
    @BindView(R.id.ll_alarm_person_container)
    LinearLayout llAlarmPersonContainer;
    @BindView(R.id.tv_alarm_desc_container)
    TextView tvAlarmDescContainer;
    @BindView(R.id.ll_alarm_desc_container)
    LinearLayout llAlarmDescContainer;
    @BindView(R.id.ll_headstream)
    LinearLayout llHeadstream;
    @BindView(R.id.cd_person)
    CardView cdPerson;
    @BindView(R.id.tv_alarm_device_container)
    TextView tvAlarmDeviceContainer;
    @BindView(R.id.ll_alarm_device_container)
    LinearLayout llAlarmDeviceContainer;
    @BindView(R.id.cd_device)
    CardView cdDevice;
    @BindView(R.id.tv_alarm_record)
    TextView tvAlarmRecord;
    @BindView(R.id.ll_alarm_record)
    LinearLayout llAlarmRecord;
    @BindView(R.id.tv_alarm_record_count)
    TextView tvAlarmRecordCount;
    @BindView(R.id.tv_alarm_create_type)
    TextView tvAlarmCreateType;
    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @BindView(R.id.tv_alarm_count)
    TextView tvAlarmCount;
    @BindView(R.id.tv_alarm_headstream)
    TextView tvAlarmHeadstream;
    @BindView(R.id.tv_alarm_person_name)
    TextView tvAlarmPersonName;
    @BindView(R.id.tv_alarm_person_no)
    TextView tvAlarmPersonNo;
    @BindView(R.id.tv_alarm_person_part)
    TextView tvAlarmPersonPart;
    @BindView(R.id.tv_alarm_person_phone)
    TextView tvAlarmPersonPhone;
    @BindView(R.id.tv_alarm_device_name)
    TextView tvAlarmDeviceName;
    @BindView(R.id.tv_alarm_device_type)
    TextView tvAlarmDeviceType;
    @BindView(R.id.tv_alarm_device_no)
    TextView tvAlarmDeviceNo;
    @BindView(R.id.tv_alarm_device_status)
    TextView tvAlarmDeviceStatus;
    @BindView(R.id.tv_alarm_desc)
    TextView tvAlarmDesc;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.tv_alarm_status)
    TextView tvAlarmStatus;


    /**
     * Detail returned by the server, set only in initView; it stays null until the request
     * succeeds, and click handlers can run before that.
     */
    private AlarmDetailBean info;
    /**
     * 0 when the alarm has no space id and 1 when it has one; it chooses which screen toHeadStream
     * opens.
     */
    private int headstreamType;
    /**
     * Alarm id taken from the "id" extra, used to load the detail, for the pickup request, and as
     * the extra passed to AlarmDealActivity.
     */
    private int id;
    /**
     * 0 marks a device alarm and any other value a person alarm, copied from the detail; it stays
     * 0 until the detail loads.
     */
    private int alarm_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_detail);
        // Binding must come before init(), which sets listeners on the bound views.
        ButterKnife.bind(this);
        init();
        // initData only starts the request; the views stay empty until initView runs on the reply.
        initData();

        Animation anticlockwiseAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        anticlockwiseAnim.setInterpolator(linearInterpolator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // A missing "id" extra falls back to 1.
        id = getIntent().getIntExtra("id", 1);
        // The request runs on an I/O thread and its result is observed on the main thread, so
        // initView can change views directly.
        new RetrofitHelper(this).getAlarmDetail(id, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AlarmDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(AlarmDetailBean t) {
                        Log.i("http返回：", t.toString());
                        initView(t);
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                        // A failure only shows the message; the screen stays open with its fields
                        // unfilled.
                        Toast.makeText(AlarmDetailActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * Copies the detail into the views and derives the state that the click handlers use, so it is
     * the only place that sets info, alarm_type and headstreamType.
     */
    private void initView(AlarmDetailBean info) {
        this.info = info;
        titleBar.setTvTitle(info.getAlarmname());
        tvAlarmTime.setText(TimeUtils.timeStampToDate(Long.valueOf(info.getEvttime())));
        // Appending an empty string turns the count into text before it is set.
        tvAlarmCount.setText(info.getAlarmNum() + "");
        tvAlarmCreateType.setText(info.getAlarmTypeName());
        tvAlarmType.setText(info.getEvtTypeName());
        tvAlarmStatus.setText(info.getEvtFlagName());
        // Alarm type 0 fills the device fields; any other value fills the alerting person's fields
        // instead.
        if (info.getAlarmType() == 0) {
            tvAlarmDeviceName.setText(info.getDevProdname());
            tvAlarmDeviceNo.setText(info.getDevSerialno());
            tvAlarmDeviceStatus.setText(info.getDevWorkstate());
            tvAlarmDeviceType.setText(info.getDevtype());
        } else {
            tvAlarmPersonName.setText(info.getAlerterUsername());
            tvAlarmPersonNo.setText(info.getAlerterWorkCode());
            tvAlarmPersonPart.setText(info.getAlerterDepname());
            tvAlarmPersonPhone.setText(info.getAlerterMobileno());
        }
        tvAlarmDesc.setText(info.getAlarmdesc());
        alarm_type = info.getAlarmType();
        // Only the matching card is made visible. For device alarms the record row also gets a
        // fixed label, which is why toSceneRecord branches on the same value.
        if (alarm_type == 0) {
            cdDevice.setVisibility(View.VISIBLE);
            tvAlarmRecord.setText("视频监控");
        } else {
            cdPerson.setVisibility(View.VISIBLE);
        }
        //'所在树状图类型(0=地图,1=室内底图)'
        if (info.getSpaceId() == null) {
            headstreamType = 0;
            tvAlarmHeadstream.setText("地图");
        } else {
            headstreamType = 1;
            tvAlarmHeadstream.setText("室内");
        }
        // The "type" extra (default 0) picks the button label; values other than 0 and 1 leave the
        // layout's own text in place.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            deal_alarm.setText("领取任务");
        } else if (type == 1) {
            deal_alarm.setText("任务处理");
        }
    }

    /**
     * Sets the back action and makes each section header toggle its own content through swichInfo.
     * The third argument only picks the header icon.
     */
    private void init() {


        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlarmDetailActivity.this.finish();
            }
        });
        tvAlarmPersonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                swichInfo(llAlarmPersonContainer, tvAlarmPersonContainer, 0);

            }
        });
        tvAlarmDescContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                swichInfo(llAlarmDescContainer, tvAlarmDescContainer, 1);


            }
        });
        tvAlarmDeviceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                swichInfo(llAlarmDeviceContainer, tvAlarmDeviceContainer, 2);


            }
        });


    }

    /**
     * Toggles a collapsible section. If the content is currently shown, it is hidden and the
     * header gets a down arrow and white background; otherwise it is shown with an up arrow and
     * tinted background. isShown is true only when the view and all its ancestors are visible, so
     * content inside a hidden card counts as collapsed and is set visible.
     */
    public void swichInfo(View layout, TextView title, int type) {
        if (layout.isShown()) {
            Drawable drawable;
            // type 0 gives the person icon, 1 the description icon and any other value the device
            // icon.
            if (type == 0) {
                drawable = getResources().getDrawable(R.drawable.icon_jingbao_ren);
            } else if (type == 1) {
                drawable = getResources().getDrawable(R.drawable.icon_jingbao_miaoshu);
            } else {
                drawable = getResources().getDrawable(R.drawable.icon_jingbao_shebei);
            }
            // setCompoundDrawables draws each drawable at its current bounds, so every drawable is
            // sized to its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable arrow = getResources().getDrawable(R.drawable.icon_arrow_down);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            title.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            title.setCompoundDrawables(drawable, null, arrow, null);
            layout.setVisibility(View.GONE);

        } else {
            Drawable drawable;
            if (type == 0) {
                drawable = getResources().getDrawable(R.drawable.icon_jingbao_ren);
            } else if (type == 1) {
                drawable = getResources().getDrawable(R.drawable.icon_jingbao_miaoshu);
            } else {
                drawable = getResources().getDrawable(R.drawable.icon_jingbao_shebei);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable arrow = getResources().getDrawable(R.drawable.icon_arrow_up);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            title.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
            title.setCompoundDrawables(drawable, null, arrow, null);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the "type" extra again. 0 claims the alarm first, 1 goes straight to the handling
     * screen, and other values do nothing.
     */
    @OnClick(R.id.btn_deal_alarm)
    public void dealAlarm() {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            new RetrofitHelper(this).getAlarmPickup(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("http返回：失败", String.valueOf(e.getMessage()));
                            // Any network or transport error shows a fixed claim-failed message
                            // instead of the server's text.
                            Toast.makeText(AlarmDetailActivity.this, "领取任务失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(ResponseBody t) {
                            Log.i("http返回：", t.toString());
                            try {
                                // string() reads the whole body. A read error or invalid JSON is
                                // caught below and only printed, so the user sees nothing.
                                JSONObject jsonObject = new JSONObject(t.string());
                                // A body without "code" gives no toast and no navigation. With
                                // "code", the server's message is shown, and only code 0 opens
                                // AlarmDealActivity. If "message" is absent, getString throws and
                                // both steps are skipped.
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.getInt("code");
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(AlarmDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    if (code == 0) {
                                        startActivity(new Intent(AlarmDetailActivity.this, AlarmDealActivity.class)
                                                .putExtra("id", id));
                                    }
                                }


                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else if (type == 1) {
            startActivity(new Intent(this, AlarmDealActivity.class).putExtra("id", id));
        }
    }

    /**
     * Until the detail loads, alarm_type is 0 and info is null, so AlarmMinitorActivity is chosen
     * and receives a null "info" extra.
     */
    @OnClick(R.id.ll_alarm_record)
    public void toSceneRecord() {
        if (alarm_type == 0) {
            startActivity(new Intent(this, AlarmMinitorActivity.class).putExtra("info", info));
        } else {
            startActivity(new Intent(this, AlarmSceneRecordActivity.class).putExtra("info", info));
        }

    }

    @OnClick(R.id.ll_headstream)
    public void toHeadStream() {
        // Before the detail has loaded, a tap here does nothing.
        if (info == null) {
            return;
        }
        if (headstreamType == 0) {
            Intent intent = new Intent(this, AlarmHeadStreamActivity.class);
            intent.putExtra("info", info);
            startActivity(intent);
        } else {
            // For indoor alarms, the alarm's model info is copied field by field into a new
            // AssistInfoBean.LocationInfoBean, which is then passed to AssistDoorInShowActivity.
            AssistInfoBean.LocationInfoBean infoBean = new AssistInfoBean.LocationInfoBean();
            AssistInfoBean.LocationInfoBean.ModelInfoBean modelInfoBean = new AssistInfoBean.LocationInfoBean.ModelInfoBean();
            List<AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean> lists = new ArrayList<>();
            // Without model info nothing opens; a null device list still proceeds with an empty
            // list.
            if (info.getModelInfo() == null){
                return;
            }
            if (info.getModelInfo().getDevList() != null) {
                // Each device keeps only its id, x/y/z position and product name; for example, two
                // devices give a list of two new beans in the same order.
                for (int i = 0; i < info.getModelInfo().getDevList().size(); i++) {
                    AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean bean = new AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean();
                    bean.setDevId(info.getModelInfo().getDevList().get(i).getDevId());
                    bean.setPoiX(info.getModelInfo().getDevList().get(i).getPoiX());
                    bean.setPoiY(info.getModelInfo().getDevList().get(i).getPoiY());
                    bean.setPoiZ(info.getModelInfo().getDevList().get(i).getPoiZ());
                    bean.setProdName(info.getModelInfo().getDevList().get(i).getProdName());
                    lists.add(bean);
                }
            }
            modelInfoBean.setDevList(lists);
            modelInfoBean.setModelname(info.getModelInfo().getModelname());
            modelInfoBean.setModeltype(info.getModelInfo().getModeltype());
            modelInfoBean.setModelurl(info.getModelInfo().getModelurl());
            modelInfoBean.setPicurl(info.getModelInfo().getPicurl());

            infoBean.setModelInfo(modelInfoBean);
            // The address comes from the alarm detail itself rather than from its model info.
            infoBean.setAddr(info.getAddr());

            Intent intent = new Intent(this, AssistDoorInShowActivity.class);
            intent.putExtra("info", infoBean);
            startActivity(intent);
        }


    }
}
