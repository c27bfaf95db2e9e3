/*
 * Runs the SMS-code step for both code login and merchant registration. onCreate reads the phone
 * and type extras, sets the texts and requests a code at once. A code request disables the resend
 * text until the server answers. It then starts a 60-second countdown, or re-enables the text at
 * once on a refusal or a network error. commit signs the typed code and, by type, either logs in
 * or checks the code before moving to the store-info screen. The static getMqttTopic saves push
 * credentials, and both its success and error paths end in AccountLoginActivity.toRoleHome.
 */
package com.velmetix.twapp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.CoStoreRegisterStoreInfoActivity;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.utils.SignUtil;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 输入短信验证码。type 1：验证码登录（PhoneLoginActivity）；type 4：商户注册（CoStoreRegisterActivity），
 * 校验通过后填写店长和商铺信息。打开页面即发送验证码，60秒后可重新获取。
 */
public class InputVerifyCodeActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_phone_hint)
    TextView tvPhoneHint;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * The running resend countdown, or null before the first accepted request; kept so a new
     * countdown or onDestroy can cancel it.
     */
    CountDownTimer timer;
    private String phone;
    /**
     * Defaults to 1 when the extra is missing; any value other than 4 gets the login button text
     * and the login path in commit.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_verify_code);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 1);
        initView();
        // The first code request goes out as the screen opens; later ones come from tapping
        // tv_get_sms.
        sendCode();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("输入验证码");
        tvPhoneHint.setText("验证码已发送至 " + TimeUtils.hiddenPhoneMiddle(phone));
        if (type == 4) {
            btnCommit.setText("下一步");
        } else {
            btnCommit.setText("登录");
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_get_sms)
    public void sendCode() {
        // Blocking taps stops a second request while this one is in flight. Each outcome below
        // either re-enables the text or hands it to the countdown, whose onFinish re-enables it.
        tvGetSms.setClickable(false);
        new RetrofitHelper(this).getSMSCode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    // Set in onNext when the server answers with a nonzero code, and read in
                    // onCompleted, which runs after onNext, to choose between re-enabling and
                    // counting down.
                    private boolean refused;

                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // For a body whose code is 3, refused is true and the text reads 重新获取 at
                        // once. For code 0, a body without a code key, or a body that fails to
                        // parse, refused stays false and the countdown starts.
                        if (refused) {
                            tvGetSms.setClickable(true);
                            tvGetSms.setText("重新获取");
                        } else {
                            startCounter();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        tvGetSms.setClickable(true);
                        tvGetSms.setText("重新获取");
                        Toast.makeText(InputVerifyCodeActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            // response.string() consumes the body, so it is read only this once.
                            JSONObject jsonObject = new JSONObject(response.string());
                            // Only an explicit nonzero code counts as a refusal; the server's
                            // message is shown as given.
                            if (jsonObject.has("code") && jsonObject.getInt("code") != 0) {
                                refused = true;
                                Toast.makeText(InputVerifyCodeActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void startCounter() {
        // Cancelling the old timer first keeps two countdowns from writing to tvGetSms at once
        // after a resend.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42700 ms left shows 42秒后重发; the text stays
                // unclickable until onFinish.
                tvGetSms.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                tvGetSms.setClickable(true);
                tvGetSms.setText("重新获取");
            }
        };
        timer.start();
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        final String code = etSmsCode.getText().toString();
        // An empty field stops here with a hint; no other format check is made before sending.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        //验证码与更换手机号时一样，加签后发送
        String sign = SignUtil.md5(code, "111111");
        if (type == 4) {
            checkRegisterCode(code, sign);
        } else {
            login(sign);
        }
    }

    //验证码登录
    private void login(String sign) {
        // This screen only reports network errors; the reply body goes unread here to
        // AccountLoginActivity.saveLoginInfo together with the phone.
        new RetrofitHelper(this).login(phone, sign, AccountLoginActivity.LOGIN_TYPE_SMS)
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
                        Toast.makeText(InputVerifyCodeActivity.this, "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        AccountLoginActivity.saveLoginInfo(InputVerifyCodeActivity.this, responseBody, phone);
                    }
                });
    }

    //商户注册：先校验验证码，再填写店长和商铺信息
    private void checkRegisterCode(final String code, String sign) {
        // The same type value used for the code request goes along with the check.
        new RetrofitHelper(this).getCheckVerifyCode(phone, sign, type)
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
                        Toast.makeText(InputVerifyCodeActivity.this, "验证失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // On code 0, the phone and the raw code go to the store-info screen
                            // and this one finishes, so back skips the code step. A nonzero code
                            // shows the server message and keeps the user here. A body without a
                            // code key changes nothing visible.
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    Intent intent = new Intent(InputVerifyCodeActivity.this, CoStoreRegisterStoreInfoActivity.class);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("smsCode", code);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toast.makeText(InputVerifyCodeActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching tvGetSms after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 登录（或注册）成功、token和角色保存之后调用：获取mqtt账号密码和订阅的topic，保存后进入该角色的首页。
     * 返回 data 中 topics 为主题数组，unid 为用户名（也作clientId），password 为密码；
     * SP_MQTT_TOPIC 存为JSON数组字符串（首页用 new JSONArray 解析）。
     */
    public static void getMqttTopic(final Context context, String phone) {
        Log.i("mqtt", "get mqtt topic for " + phone);
        new RetrofitHelper(context).getMqttTopic()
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
                        //推送信息获取失败不影响进入首页
                        AccountLoginActivity.toRoleHome(context);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // Only a code of 0 stores the three values; any other reply leaves
                            // earlier stored values untouched, and the user still moves on.
                            if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String unid = data.getString("unid");
                                String psw = data.getString("password");
                                JSONArray topics = data.getJSONArray("topics");
                                PreferenceUtil.put(context, PreferenceUtil.SP_MQTT_UNID, unid);
                                PreferenceUtil.put(context, PreferenceUtil.SP_MQTT_PSW, psw);
                                PreferenceUtil.put(context, PreferenceUtil.SP_MQTT_TOPIC, topics.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try so a read or parse failure still reaches the role's
                        // home screen.
                        AccountLoginActivity.toRoleHome(context);
                    }
                });
    }
}
