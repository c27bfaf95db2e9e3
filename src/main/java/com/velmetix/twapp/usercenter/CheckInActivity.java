/*
 * Check-in screen: it shows the user's profile, a live clock and the current address, and submits
 * a check-in with the latest location fix. A Baidu LocationClient pushes fixes into
 * MyLocationListener, which writes latitude, longitude and addr. checkin reads those fields and
 * sends nothing until there is an address and both coordinates are non-zero. A background
 * TimeThread posts a message every second to mHandler on the main thread to redraw the clock.
 * Picking a date swaps the check-in panel for a history list that requestHistory fills, and
 * onDestroy stops both the location client and the clock thread.
 */
package com.velmetix.twapp.usercenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.DakaHistoryAdapter;
import com.velmetix.twapp.module.bean.DakaHistoryBean;
import com.velmetix.twapp.module.bean.UserInfoBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.view.CircleImageView;
import com.velmetix.twapp.view.RecyclerViewEmptySupport;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckInActivity extends AppCompatActivity {
    @BindView(R.id.iv_avar)
    CircleImageView ivAvar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jobname)
    TextView tvJobname;
    @BindView(R.id.ll_checkin)
    LinearLayout llCheckin;
    @BindView(R.id.ll_choose_time)
    TextView llChooseTime;
    @BindView(R.id.ll_empty)
    ViewStub llEmpty;
    @BindView(R.id.recycler_history)
    RecyclerViewEmptySupport recyclerHistory;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_re_loc)
    TextView tvReLoc;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged and is never replaced, so the adapter always sees the current rows.
     */
    private List<DakaHistoryBean> list = new ArrayList<>();
    LocationClient locationClient;
    private DakaHistoryAdapter adapter;

    /**
     * Zero means no fix yet: checkin treats either coordinate being 0 as a missing position.
     */
    double latitude = 0; // 纬度
    double longitude = 0; // 经度
    /**
     * Address from the latest fix with its location description appended; it stays null until the
     * first fix that carries an address.
     */
    String addr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        // Location starts only after the views are bound, because the listener writes into
        // tvAddress.
        initLocationOption();
        // The clock thread starts last. It posts to mHandler, which field initialisation has
        // already created on the main thread.
        timeThread.start();
    }

    private void initView() {
        // The profile may be absent, so the name, job and avatar stay at their layout defaults
        // when no info extra was passed.
        UserInfoBean info = (UserInfoBean) getIntent().getSerializableExtra("info");
        // The user centre passes no profile when it has not loaded yet.
        if (info != null) {
            tvName.setText(info.getRealName());
            tvJobname.setText(info.getJobname());
            if (!TextUtils.isEmpty(info.getPicHead())) {
                Glide.with(this).load(info.getPicHead())
                        .into(ivAvar);
            }
        }
        adapter = new DakaHistoryAdapter(list, this);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerHistory.setAdapter(adapter);
        // llEmpty is registered as the list's empty view, so it applies whenever the list has no
        // rows, including after a failed history request.
        recyclerHistory.setEmptyView(llEmpty);
    }

    private void initLocationOption() {
        //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption locationOption = new LocationClientOption();
        //声明定位回调监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        locationOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        locationOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        // The location description is requested because the listener appends it to the address
        // shown and submitted.
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIgnoreKillProcess(true);
        locationOption.setOpenGps(true);
        locationOption.setOpenAutoNotifyMode();
        // Auto-notify mode keeps delivering fixes after the first one, so the displayed address
        // and the fields checkin uses refresh while the screen is open.
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);

        //设置locationClientOption
        locationClient.setLocOption(locationOption);

        //启动LocationClient进行定位
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the client ends fix delivery, and the interrupt wakes TimeThread from its sleep
        // so the thread exits. Without these, the listener and the thread would keep writing to a
        // finished screen.
        locationClient.stop();
        timeThread.interrupt();
    }

    @OnClick(R.id.tv_checkin)
    public void checkin() {
        // Both checks use whatever the last accepted fix left behind. A fix without an address
        // never clears these fields, so an earlier valid fix still passes.
        if (TextUtils.isEmpty(addr)) {
            Toast.makeText(this, "打卡地址不能为空，请重新定位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (latitude == 0 || longitude == 0) {
            Toast.makeText(this, "打卡位置不能为空，请重新定位", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitHelper h = new RetrofitHelper(this);
        // The first argument is passed as null; the coordinates and address come from the latest
        // fix.
        h.checkin(null, latitude, longitude, addr)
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
                        Toast.makeText(CheckInActivity.this, "打卡失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        Log.i("http返回：", response.toString());
                        try {
                            JSONObject data = new JSONObject(response.string());
                            if (data.has("code")) {
                                if (data.getInt("code") == 0) {
                                    // Success is confirmed with a dialog whose button also closes
                                    // this screen. A reply with no code field does nothing.
                                    ShowDialog();
                                } else {
                                    // getString throws JSONException when message is missing; the
                                    // catch below swallows it, so no toast appears in that case.
                                    String msg = data.getString("message");
                                    Toast.makeText(CheckInActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void ShowDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_hint_alert_daka, null);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setView(view);
        // Because the dialog is cancelable, back dismisses it but leaves this screen open; only
        // tvSubmit closes the screen.
        builder.setCancelable(true);
        final AlertDialog ad = builder.create();
        ad.show();
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.dismiss();
                finish();
            }
        });
    }

    @OnClick(R.id.ll_choose_time)
    public void chooseTime() {
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Sets the earliest day the picker allows. Calendar months count from zero, so the month
        // argument is one less than the calendar month number.
        start.set(2020, 5, 1);
        TimePickerBuilder pickerView2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pattern gives a four-digit year and two-digit month and day joined by dots.
                // The same string labels the picker and is sent as the date to getDakaHistoryList.
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy.MM.dd");
                llChooseTime.setText(sDateFormat.format(date));
                // Once a date is picked the check-in panel stays hidden; nothing on this screen
                // shows it again.
                llCheckin.setVisibility(View.GONE);
                recyclerHistory.setVisibility(View.VISIBLE);
                requestHistory(sDateFormat.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//　年月日时分秒 的显示与否，不设置则默认全部显示
                .setDate(now)
                .setRangDate(start, now)
                .build();
        pickerView2.show();
    }

    private void requestHistory(String date) {
        // The list is cleared before the request so the previous date's rows disappear while
        // waiting; on failure it stays empty.
        list.clear();
        adapter.notifyDataSetChanged();
        RetrofitHelper h = new RetrofitHelper(this);
        h.getDakaHistoryList(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DakaHistoryBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<DakaHistoryBean> response) {
                        Log.i("http返回：", response.toString());
                        // The list is cleared again because two quick picks can both get replies.
                        // The reply handled last then replaces the earlier rows instead of
                        // appending to them.
                        list.clear();
                        if (response.size() > 0) {
                            list.addAll(response);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败", message);
                    }
                });
    }


    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息
            //更多结果信息获取说明，请参照类参考中BDLocation类中的说明

            if (location != null && !TextUtils.isEmpty(location.getAddrStr())) {
                String loc = location.getLocationDescribe();    //获取位置描述信息
                LogUtils.i("location = " + loc);


                //获取纬度信息
                latitude = location.getLatitude();

                //获取经度信息
                longitude = location.getLongitude();

                //获取定位精度，默认值为0.0f
                float radius = location.getRadius();

                //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
                String coorType = location.getCoorType();

                //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
                int errorCode = location.getLocType();
                String address = location.getAddrStr();
                // The address and a non-empty description are joined with no separator. Without a
                // description, addr is just the address string.
                addr = address;
                if (!TextUtils.isEmpty(location.getLocationDescribe())) {
                    String l = location.getLocationDescribe();
                    addr = address + l;
                }
                tvAddress.setText(addr);

            }
        }
    }

    /**
     * Sleeps one second, posts a message with what 1 to mHandler, and repeats until it is
     * interrupted.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                // An interrupt that arrives while sendMessage runs leaves the flag set, so the
                // next sleep throws at once and the loop still ends.
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)
                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    // onDestroy stops the clock.
                    return;
                }
            } while (true);
        }
    }

    /**
     * Created with the activity and started in onCreate. A Thread can be started only once, so
     * each screen instance runs one clock.
     */
    private final TimeThread timeThread = new TimeThread();

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread.
     * It is therefore bound to the main looper, and handleMessage can update tvCurrentTime.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The time is read when the message is handled, not when it is sent. HH gives
                    // 24-hour hours, so a quarter past two in the afternoon shows as 14:15:00.
                    CharSequence sysTimeStr = DateFormat.format("HH:mm:ss", System.currentTimeMillis());
                    tvCurrentTime.setText(sysTimeStr);//更新时间

                    break;
                default:
                    break;
            }
        }

        ;
    };

}
