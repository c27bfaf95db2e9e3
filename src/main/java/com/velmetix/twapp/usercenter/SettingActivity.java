/*
 * Builds the settings screen, with one switch row per notification group the server returns.
 * initData fetches the groups once in onCreate, and addSettingRow inflates a row for each group.
 * Each NotiSettingBean holds the confirmed subscription state that its switch is compared against
 * and reset to. subscribe updates the bean only on code 0, so bean and switch agree again after
 * each reply or error. logout clears the stored token and role, stops MQTT3Service and restarts at
 * the login screen.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.R;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.module.bean.NotiSettingBean;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置：推送消息分组的订阅/取消订阅，修改密码，退出登录。
 */
public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_noti_setting)
    LinearLayout llNotiSetting;
    @BindView(R.id.ll_change_psw)
    LinearLayout llChangePsw;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("设置");
        initData();
    }

    //通知设置列表
    private void initData() {
        new RetrofitHelper(this).notiSettingList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<NotiSettingBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<NotiSettingBean> notiSettingBeans) {
                        // Rows are removed before the null check, so a null list leaves the
                        // container empty instead of keeping older rows.
                        llNotiSetting.removeAllViews();
                        if (notiSettingBeans == null) {
                            return;
                        }
                        for (NotiSettingBean bean : notiSettingBeans) {
                            addSettingRow(bean);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failed load is only logged, and the container stays as it was.
                        Log.i("http返回：失败", String.valueOf(msg));
                    }
                });
    }

    private void addSettingRow(final NotiSettingBean bean) {
        // Inflating with the container as parent but not attached gives the row the container's
        // layout params; addView attaches it at the end.
        View row = LayoutInflater.from(this).inflate(R.layout.item_noti_setting, llNotiSetting, false);
        TextView tvGroupName = row.findViewById(R.id.tv_group_name);
        final Switch swSubscribe = row.findViewById(R.id.sw_subscribe);
        tvGroupName.setText(bean.getGroupName());
        //先设置状态再加监听，初始状态不会触发订阅请求
        swSubscribe.setChecked(bean.isSubscribed());
        swSubscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This comparison stops loops. When subscribe resets the switch with
                // setChecked(bean.isSubscribed()), this listener fires again, but isChecked now
                // equals the bean, so no second request is sent.
                if (isChecked != bean.isSubscribed()) {
                    subscribe(bean, swSubscribe, isChecked);
                }
            }
        });
        llNotiSetting.addView(row);
    }

    //订阅 / 取消订阅，失败时恢复开关状态
    private void subscribe(final NotiSettingBean bean, final Switch swSubscribe, final boolean isChecked) {
        RetrofitHelper helper = new RetrofitHelper(this);
        // isChecked picks the call: true subscribes to the group's id and false unsubscribes it.
        Observable<ResponseBody> observable = isChecked ? helper.notiSubscribe(bean.getId()) : helper.notiUnSubscribe(bean.getId());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        // A network error puts the switch back to the last confirmed state.
                        swSubscribe.setChecked(bean.isSubscribed());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Traced for an unsubscribed group switched on: code 0 marks the bean
                            // subscribed and toasts success; code 2 with a message resets the
                            // switch to off and toasts the message. A reply without "code", an
                            // unreadable body or bad JSON resets it silently. Each reset reaches
                            // the listener, which sees matching states and does nothing.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    // The bean changes only here, so it holds the last state the
                                    // server accepted.
                                    bean.setSubscribed(isChecked);
                                    Toast.makeText(SettingActivity.this, isChecked ? "订阅成功" : "已取消订阅", Toast.LENGTH_SHORT).show();
                                } else {
                                    swSubscribe.setChecked(bean.isSubscribed());
                                    Toast.makeText(SettingActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                swSubscribe.setChecked(bean.isSubscribed());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            swSubscribe.setChecked(bean.isSubscribed());
                        } catch (IOException e) {
                            e.printStackTrace();
                            swSubscribe.setChecked(bean.isSubscribed());
                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    @OnClick(R.id.ll_change_psw)
    public void toChangePsw() {
        startActivity(new Intent(this, ResetPswActivity.class));
    }

    /**
     * 退出登录
     */
    @OnClick(R.id.btn_logout)
    public void logout() {
        // Logout waits for the server. A non-zero code shows its message and the user stays logged
        // in, while a network error or bad reply is only logged.
        new RetrofitHelper(this).logout()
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
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    //退出成功，清空数据记录
                                    PreferenceUtil.put(MyApplication.context, PreferenceUtil.SP_TOKEN, "");
                                    // The role is set to 1 alongside the empty token, and the
                                    // service is stopped before the login screen opens.
                                    PreferenceUtil.put(MyApplication.context, PreferenceUtil.SP_USERROLE, 1);
                                    stopService(new Intent(SettingActivity.this, MQTT3Service.class));
                                    Intent intent = new Intent(SettingActivity.this, AccountLoginActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes the current task's
                                    // activities, so Back from the login screen does not return
                                    // here; finish() also ends this one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toast.makeText(SettingActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
}
