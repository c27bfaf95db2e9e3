/*
 * Shows the status and history of one device whose id comes from the launching intent under
 * "devId", or 0 if absent. onCreate binds the views, wires the back and maintenance buttons, and
 * then requests the detail once. The reply fills the text fields, picks the status colour and the
 * image, and decides whether the status label or the maintenance icon appears; it is also kept in
 * bean. The alarm-count and maintenance-count taps read that kept bean, so they do nothing before
 * the reply arrives or when the count is zero. Both taps open the same history screen, and the
 * maintenance one adds type 1.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CoStoreDeviceDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoStoreDeviceDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_to_weibao)
    ImageView ivToWeibao;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_co_d_status)
    TextView tvCoDStatus;
    @BindView(R.id.tv_co_d_signal)
    TextView tvCoDSignal;
    @BindView(R.id.tv_co_d_dianlaing)
    TextView tvCoDDianlaing;
    @BindView(R.id.tv_d_status)
    TextView tvDStatus;
    @BindView(R.id.tv_decode_hint)
    TextView tvDecodeHint;
    @BindView(R.id.tv_decode)
    TextView tvDecode;
    @BindView(R.id.tv_d_addr_hint)
    TextView tvDAddrHint;
    @BindView(R.id.tv_d_addr)
    TextView tvDAddr;
    @BindView(R.id.tv_time_hint)
    TextView tvTimeHint;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_last_time_hint)
    TextView tvLastTimeHint;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_alarm_count_hint)
    TextView tvAlarmCountHint;
    @BindView(R.id.tv_alarm_count)
    TextView tvAlarmCount;
    @BindView(R.id.tv_weibao_count_hint)
    TextView tvWeibaoCountHint;
    @BindView(R.id.tv_weibao_count)
    TextView tvWeibaoCount;
    /**
     * Device id from the intent. It is sent in the detail request and passed on to the
     * maintenance-upload and history screens.
     */
    private int devId;
    /**
     * The last successful detail reply, or null until one arrives. The count tap handlers use it
     * as their guard.
     */
    CoStoreDeviceDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_store_device_detail);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, and the request still goes out with that value.
        devId = getIntent().getIntExtra("devId", 0);
        initView();
        // The detail is loaded only once, in onCreate, so the counts are not refreshed when the
        // user returns from another screen.
        initData();
    }

    private void initData() {

        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getCOStoreDeviceDetail(devId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CoStoreDeviceDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(CoStoreDeviceDetailBean body) {
                        Log.i("http返回：", String.valueOf(body));
                        if (null != body) {
                            // Saved before the views are filled, so the tap handlers can check the
                            // counts.
                            bean = body;
                            tvCoDStatus.setText("状态：" + body.getWorkStateName());
                            tvCoDSignal.setText("信号：" + body.getLqiValueName());
                            tvCoDDianlaing.setText("电量：" + body.getPowerStateName());
                            tvTitle.setText(body.getDevTypeName());
                            tvDecode.setText(body.getDevSystemCode());
                            tvDAddr.setText(body.getWorkAddress());
                            tvTime.setText(body.getInstallTimeName());
                            tvLastTime.setText(body.getAlarmTimeName());
                            // Counts are shown with a unit suffix; for example, an alarm count of
                            // 3 shows as "3次".
                            tvAlarmCount.setText(body.getAlarmNumbers() + "次");
                            tvWeibaoCount.setText(body.getRepairNumbers() + "次");
                            // Work state 1 gets the normal status background, and any other value
                            // gets the error background.
                            if (body.getWorkState() == 1) {
                                tvCoDStatus.setBackground(getResources().getDrawable(R.drawable.shape_co_d_status));
                            } else {
                                tvCoDStatus.setBackground(getResources().getDrawable(R.drawable.shape_co_d_status_error));

                            }
                            // A task flag of 0 or 1 shows the status label and hides the
                            // maintenance entry. Any other value hides the label and shows the
                            // icon that opens the upload screen.
                            if (body.getTaskFlag() == 1 || body.getTaskFlag() == 0) {
                                tvDStatus.setVisibility(View.VISIBLE);
                                ivToWeibao.setVisibility(View.GONE);
                            } else {
                                tvDStatus.setVisibility(View.GONE);
                                ivToWeibao.setVisibility(View.VISIBLE);
                            }
                            // The large image is chosen by table code. Codes other than these two
                            // leave the layout's default image. bean equals body at this point.
                            if ("dev_fs".equals(bean.getTableCode())) {
                                ivImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_co_detail_bg));
                            }else if ("dev_elec".equals(bean.getTableCode())) {
                                ivImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_d_elec_big));
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // A failed request is only logged. The fields keep their layout text, and
                        // bean stays null, so the count taps do nothing.
                        Log.i("http返回：失败", message);
                    }
                });
    }

    private void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivToWeibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same device id on to the maintenance-upload screen.
                startActivity(new Intent(CoStoreDeviceDetailActivity.this, CoStoreWeibaoUploadActivity.class).putExtra("devId", devId));
            }
        });
    }

    @OnClick(R.id.tv_alarm_count)
    public void toAlarmHistory() {
        // Opens the history only when the detail has loaded and at least one alarm is recorded.
        if (bean != null && bean.getAlarmNumbers() > 0) {
            startActivity(new Intent(this, CoStoreAlarmHistoryActivity.class).putExtra("devId", devId));
        }
    }

    @OnClick(R.id.tv_weibao_count)
    public void toWeibaoHistory() {
        // Opens the same history screen, with type 1 sent as an extra, and only when at least one
        // repair is recorded.
        if (bean != null && bean.getRepairNumbers() > 0) {
            startActivity(new Intent(this, CoStoreAlarmHistoryActivity.class)
                    .putExtra("type", 1)
                    .putExtra("devId", devId));
        }
    }
}
