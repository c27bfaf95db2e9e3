/*
 * Lets a user replace the phone number bound to their account in two stages: first the current
 * number, masked, with a change button, then a panel for entering a new number and an SMS code.
 * Requesting a code calls getSMSCode with the new number. Only a zero code in the JSON reply
 * starts the shared 60-second CountDownTimer that keeps the resend link disabled; any other
 * outcome re-enables the link at once. Binding sends the new number with an MD5 signature of the
 * SMS code. On success it drops the stored token, stops the MQTT service and sends the user to
 * account login.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.utils.SignUtil;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.ll_phont_hint)
    LinearLayout llPhontHint;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code)
    ClearEditText etSmsCode;
    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.ll_change_input)
    LinearLayout llChangeInput;
    /**
     * Countdown for the resend link. It is null until the first successful code request, and each
     * later success replaces it. onDestroy cancels it so onTick cannot change views after the
     * activity is gone.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        // The current number comes from the starting Intent under the key phone and is passed
        // through TimeUtils.hiddenPhoneMiddle before display.
        String phone = getIntent().getStringExtra("phone");
        tvPhone.setText(TimeUtils.hiddenPhoneMiddle(phone));
        // Bind stays unclickable until the watcher set up in initView sees exactly 11 characters
        // in the new-number field.
        btnBind.setClickable(false);
        initView();
    }

    @OnClick(R.id.tv_get_sms)
    public void sendCode() {
        // Validation runs before the link is disabled, so an invalid number leaves the link
        // clickable and sends no request.
        final String phone = etPhone.getText().toString();
        if (!TimeUtils.isPhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The link is disabled here so repeated taps during the request cannot send more codes.
        // onError, a non-zero or unreadable reply, or the timer's onFinish makes it clickable
        // again.
        tvGetSms.setClickable(false);
        RetrofitHelper h = new RetrofitHelper(this);
        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // callbacks may touch views directly.
        h.getSMSCode(phone, 3)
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
                        // A timer left from an earlier successful request is cancelled so its
                        // later ticks stop relabelling the link.
                        if (timer != null) {
                            timer.cancel();
                        }
                        tvGetSms.setClickable(true);
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        Log.i("http返回：", response.toString());
                        // Default text for the toast, used when the reply has no code, when a
                        // non-zero code has no message field, or when the body cannot be read or
                        // parsed. For example, a reply with code 1 and no message shows this text.
                        String message = "获取验证码失败";
                        try {
                            JSONObject data = new JSONObject(response.string());
                            if (data.has("code")) {
                                if (data.getInt("code") == 0) {
                                    // 短信已发出，验证码只在短信里
                                    startCounter();
                                    // Returning here skips the toast and the re-enable below, so
                                    // the link stays disabled until the countdown finishes.
                                    return;
                                }
                            }
                            message = data.optString("message", message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Reached on every path except success, so the user can ask for another
                        // code straight away.
                        Toast.makeText(ChangePhoneActivity.this, message, Toast.LENGTH_SHORT).show();
                        tvGetSms.setClickable(true);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void startCounter() {
        // Runs 60000 ms in total with a tick every 1000 ms. The label counts down from about 60
        // seconds, and then onFinish restores the link.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45800 ms remaining shows as 45.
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

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here; sendCode performs the format check with
                // TimeUtils.isPhoneNumber. Typing the 11th character enables Bind and switches it
                // to the normal background, and deleting one disables it and greys it out.
                if (s.length() == 11) {
                    btnBind.setClickable(true);
                    btnBind.setBackground(getResources().getDrawable(R.drawable.shape_radio_2_btn));
                } else {
                    btnBind.setClickable(false);
                    btnBind.setBackground(getResources().getDrawable(R.drawable.shape_radio_2_btn_gray));
                }
            }
        });
    }

    @OnClick(R.id.btn_change)
    public void change() {
        // Hides the panel with the current number and shows the input panel. Nothing on this
        // screen switches back.
        llPhontHint.setVisibility(View.GONE);
        llChangeInput.setVisibility(View.VISIBLE);
    }

    //绑定新手机号
    @OnClick(R.id.btn_bind)
    public void bindPhone() {
        String phone = etPhone.getText().toString();
        String sms = etSmsCode.getText().toString();
        // Only emptiness is checked here; the 11-character rule comes from Bind staying
        // unclickable until the watcher allows it.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            Toast.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The SMS code is sent as SignUtil.md5 of the code together with a fixed second argument,
        // and the log line below records only that a value was made, not the value itself.
        String sign = SignUtil.md5(sms,"111111");
        Log.i("sign：完成", "password generated");
        RetrofitHelper h = new RetrofitHelper(this);
        h.changeBindPhone(phone, sign)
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
                        if (timer != null) {
                            timer.cancel();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        Log.i("http返回：", response.toString());
                        try {
                            JSONObject data = new JSONObject(response.string());
                            // A reply without a code field produces no toast and no navigation.
                            if (data.has("code")) {
                                if (data.getInt("code") == 0) {
                                    // A successful rebind ends the session: the stored token
                                    // becomes an empty string and the role is set to 1, and then
                                    // the MQTT service is stopped.
                                    PreferenceUtil.put(ChangePhoneActivity.this,PreferenceUtil.SP_TOKEN,"");
                                    PreferenceUtil.put(ChangePhoneActivity.this,PreferenceUtil.SP_USERROLE,1);
                                    stopService(new Intent(ChangePhoneActivity.this, MQTT3Service.class));
                                    Toast.makeText(ChangePhoneActivity.this,
                                            "登录账户名修改成功，请用最新手机号码登录",Toast.LENGTH_SHORT).show();
                                    // The activity is finished before the login screen is started;
                                    // startActivity still works because the context stays usable
                                    // until the activity is destroyed.
                                    finish();
                                    startActivity(new Intent(ChangePhoneActivity.this, AccountLoginActivity.class));
                                }else {
                                    // getString throws JSONException when message is absent; the
                                    // catch below swallows it, so no toast appears in that case.
                                    String m = data.getString("message");
                                    Toast.makeText(ChangePhoneActivity.this, m, Toast.LENGTH_SHORT).show();
                                    if (timer != null) {
                                        timer.cancel();
                                    }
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
