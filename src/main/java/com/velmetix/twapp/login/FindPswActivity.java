/*
 * Runs the forgot-password screen in two steps. sendCode validates the phone, disables the
 * get-code text and requests a type 2 SMS. A server refusal re-enables the text; otherwise a 60
 * second countdown starts and re-enables it when it finishes. next validates the phone and code,
 * sends a hash of the code, and on code 0 opens ResetPasswordActivity with the phone and closes
 * this screen. The single timer field is shared by startCounter and onDestroy.
 */
package com.velmetix.twapp.login;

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
import com.velmetix.twapp.server.RetrofitHelper;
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

/**
 * 忘记密码：手机号 + 短信验证码，校验通过后到 ResetPasswordActivity 设置新密码。
 */
public class FindPswActivity extends AppCompatActivity {

    /**
     * getSMSCode 的 type：1 登录，2 忘记密码，3 更换手机号，4 商户注册
     */
    public static final int SMS_TYPE_FORGET = 2;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * At most one countdown lives here. It is null until the first accepted send.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_psw);
        ButterKnife.bind(this);
        // The title bar's left button only closes the screen.
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("找回密码");
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_get_sms)
    public void sendCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TimeUtils.isPhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays disabled until the request fails, the server refuses, or the countdown finishes.
        tvGetSms.setClickable(false);
        new RetrofitHelper(this).getSMSCode(phone, SMS_TYPE_FORGET)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    // Set in onNext and read in onCompleted, which runs after it. Each send gets a
                    // new subscriber, so the flag starts false every time.
                    boolean refused;

                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // A refusal re-enables the text with no countdown. If the body could not
                        // be parsed, refused stays false and the countdown still starts.
                        if (refused) {
                            tvGetSms.setClickable(true);
                            return;
                        }
                        startCounter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        tvGetSms.setClickable(true);
                        Toast.makeText(FindPswActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.string());
                            // A reply without a code key counts as accepted.
                            if (jsonObject.has("code") && jsonObject.getInt("code") != 0) {
                                refused = true;
                                Toast.makeText(FindPswActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
        // Cancelling the old timer stops two countdowns from writing the same label.
        if (timer != null) {
            timer.cancel();
        }
        // Counts down 60000 ms in 1000 ms ticks. The label uses integer seconds, so 45800 ms left
        // shows 45秒后重发.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetSms.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // After an accepted send, this is the only place that makes the text tappable
                // again.
                tvGetSms.setClickable(true);
                tvGetSms.setText("重新获取");
            }
        };
        timer.start();
    }

    /**
     * 校验验证码，通过后设置新密码
     */
    @OnClick(R.id.btn_next)
    public void next() {
        // Checks run in order: empty phone, phone format, then empty code. The first failure shows
        // its toast and stops. btnNext stays clickable while the check runs.
        final String phone = etPhone.getText().toString();
        String code = etSmsCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TimeUtils.isPhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code goes to the request only as md5(code, "111111"), using the same second argument
        // as login.
        String sign = SignUtil.md5(code, "111111");
        new RetrofitHelper(this).verifyForgetPswSmsCode(phone, sign)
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
                        Toast.makeText(FindPswActivity.this, "验证码校验失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // A reply without code shows nothing, and the screen stays.
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    // The phone is passed on for the reset step. finish removes
                                    // this page, so going back from the reset screen does not
                                    // return here.
                                    startActivity(new Intent(FindPswActivity.this, ResetPasswordActivity.class)
                                            .putExtra("phone", phone));
                                    finish();
                                } else {
                                    Toast.makeText(FindPswActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
        // Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
    }
}
