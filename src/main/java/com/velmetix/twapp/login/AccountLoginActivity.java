/*
 * Runs the password login screen. onCreate either skips straight to the saved role's home or
 * builds the agreement line, whose first character is a tappable check icon and whose protocol
 * titles open ProtocolsActivity. login validates the phone, password and agreement, hashes the
 * password and sends it with RetrofitHelper.login on an IO thread, then hands the reply to
 * saveLoginInfo on the main thread. saveLoginInfo and toRoleHome are static so other screens can
 * reuse them with any Context. They share state only through PreferenceUtil, where the token and
 * role are written before getMqttTopic is called.
 */
package com.velmetix.twapp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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

import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ProtocolsActivity;
import com.velmetix.twapp.cangguan.CangGuanMainActivity;
import com.velmetix.twapp.community.CoMainActivity;
import com.velmetix.twapp.community.CoStoreMainActivity;
import com.velmetix.twapp.community.CoStoreRegisterActivity;
import com.velmetix.twapp.jianguan.JianguanMainActivity;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.utils.SignUtil;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.MyImageSpan;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账号密码登录，也是启动页：已保存token时直接进入对应角色的首页。
 * 所有登录方式（账号密码、短信验证码、商户注册）成功后都经过 saveLoginInfo → InputVerifyCodeActivity.getMqttTopic → toRoleHome。
 */
public class AccountLoginActivity extends AppCompatActivity {

    /**
     * login(phone, code, type) 的 type：1 短信验证码登录，2 账号密码登录
     */
    public static final int LOGIN_TYPE_SMS = 1;
    public static final int LOGIN_TYPE_PSW = 2;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_account)
    ClearEditText etAccount;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_tophone)
    TextView tvTophone;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Starts true, so the agreement counts as accepted until the icon is tapped. The icon span
     * toggles it, and login refuses to send while it is false.
     */
    private boolean isChecked = true;
    /**
     * One builder is shared by init, initPro and the icon's click span. initPro appends to it, and
     * the toggle rewrites its first character in place.
     */
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * The array index is sent as the type extra to ProtocolsActivity: 0 for the first title, 1 for
     * the second.
     */
    String[] protocols = {"《用户服务协议》", "《隐私政策》"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //已登录过（token未清空）直接进入首页
        String token = (String) PreferenceUtil.get(this, PreferenceUtil.SP_TOKEN, "");
        // Checked before setContentView so the login layout is never inflated for a signed-in
        // user. The return keeps init from running on a finishing activity.
        if (!TextUtils.isEmpty(token)) {
            toRoleHome(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_account_login);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBar.setTvTitle("账号登录");
        //设置协议部分
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The first of the two leading spaces is covered by the icon image and the click span
        // (range 0 to 1). The second space keeps the icon apart from the text.
        spannableStringBuilder = new SpannableStringBuilder("  已阅读并同意");
        // Starts with the pressed icon to match isChecked being true.
        setIconSapn(spannableStringBuilder, R.drawable.icon_dian_pre);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Picks the icon for the state being switched to, then flips the flag. setText is
                // called again so the TextView redraws with the new image span.
                if (isChecked) {
                    setIconSapn(spannableStringBuilder, R.drawable.icon_dian_nor);
                } else {
                    setIconSapn(spannableStringBuilder, R.drawable.icon_dian_pre);
                }
                isChecked = !isChecked;
                tvProtocol.setText(spannableStringBuilder);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.WHITE);
            }
        };
        // Only character 0 is clickable for the toggle, so tapping the words does not change the
        // agreement state.
        spannableStringBuilder.setSpan(clickableSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // initPro appends to the same builder and returns it, so this sets the whole line.
        tvProtocol.setText(initPro());
    }

    /**
     * Appends each title as a clickable span, with a 、 between titles but not after the last. With
     * the two titles, the builder ends as "  已阅读并同意《用户服务协议》、《隐私政策》".
     */
    private SpannableStringBuilder initPro() {
        for (int i = 0; i < protocols.length; i++) {
            // A copy of i for the anonymous span to capture, since the loop variable itself cannot
            // be captured.
            int protocolIndex = i;
            String protocol = protocols[i];
            SpannableStringBuilder builder = new SpannableStringBuilder(protocol);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(AccountLoginActivity.this, ProtocolsActivity.class).putExtra("type", protocolIndex));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.WHITE);
                }
            }, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(tvProtocol.getResources().getColor(R.color.blue));
            builder.setSpan(foregroundColorSpan, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(builder);
            if (i != protocols.length - 1) {
                SpannableStringBuilder builder1 = new SpannableStringBuilder("、");
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(tvProtocol.getResources().getColor(R.color.linespec));
                builder1.setSpan(foregroundColorSpan1, 0, "、".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(builder1);
            }
        }
        return spannableStringBuilder;
    }

    /*设置自定义的ImageSpan*/
    private void setIconSapn(SpannableStringBuilder builder, int resourceId) {
        // Sets a MyImageSpan over character 0 of the given builder, so the builder must hold at
        // least one character.
        MyImageSpan myImageSpan = new MyImageSpan(this,
                BitmapFactory.decodeResource(tvProtocol.getResources(),
                        resourceId),
                2);
        builder.setSpan(myImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 登录
     */
    @OnClick(R.id.btn_login)
    public void login() {
        // Checks run in order: empty phone, phone format, empty password, then agreement. The
        // first failure shows its toast and stops, and only when all pass is the request sent.
        final String phone = etAccount.getText().toString();
        String password = etPsw.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TimeUtils.isPhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isChecked) {
            Toast.makeText(this, "请先同意协议", Toast.LENGTH_SHORT).show();
            return;
        }
        //与修改密码校验原密码的方式相同：md5(md5(密码), "111111")
        String sign = SignUtil.md5(SignUtil.md5(password), "111111");
        // Blocks repeat taps while the request runs. onCompleted or onError re-enables the button.
        btnLogin.setClickable(false);
        // The request runs on an IO thread and the callbacks come back on the main thread, since
        // they touch views and show toasts.
        new RetrofitHelper(this)
                .login(phone, sign, LOGIN_TYPE_PSW)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        btnLogin.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        btnLogin.setClickable(true);
                        Toast.makeText(AccountLoginActivity.this, "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // phone is final so the callback can pass it on to saveLoginInfo for the
                        // getMqttTopic call.
                        saveLoginInfo(AccountLoginActivity.this, responseBody, phone);
                    }
                });
    }

    /**
     * 使用验证码登录
     */
    @OnClick(R.id.tv_tophone)
    public void toPhoneLogin() {
        startActivity(new Intent(AccountLoginActivity.this, PhoneLoginActivity.class));
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.tv_forget_psw)
    public void toFindPsw() {
        startActivity(new Intent(AccountLoginActivity.this, FindPswActivity.class));
    }

    /**
     * 商户注册
     */
    @OnClick(R.id.tv_register)
    public void toRegister() {
        startActivity(new Intent(AccountLoginActivity.this, CoStoreRegisterActivity.class));
    }

    @Override
    public void onBackPressed() {
        //登录页是退出登录后的落点，返回时不再回到已退出账号的页面
        finishAffinity();
    }

    /**
     * 解析登录接口的返回：成功时保存token和角色，再获取mqtt信息并进入首页；失败时提示服务器信息。
     * 与 CoStoreRegisterStoreInfoActivity 注册成功后的处理相同。
     */
    public static void saveLoginInfo(Context context, ResponseBody responseBody, String phone) {
        // Reads the body once as a string. Code 0 with a non-empty data.token stores the token and
        // user.userRoleType, then calls getMqttTopic. A non-zero code shows the server message,
        // and a reply without code shows nothing. A missing data, token, user or userRoleType key,
        // bad JSON or a failed body read lands in a catch and shows the generic failure toast.
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (jsonObject.has("code")) {
                if (jsonObject.getInt("code") == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String token = data.getString("token");
                    if (!TextUtils.isEmpty(token)) {
                        JSONObject infoJson = data.getJSONObject("user");
                        int userRoleType = infoJson.getInt("userRoleType");
                        // Both values are saved before getMqttTopic runs, so anything reached from
                        // it that reads PreferenceUtil sees the new login.
                        PreferenceUtil.put(context, PreferenceUtil.SP_TOKEN, token);
                        PreferenceUtil.put(context, PreferenceUtil.SP_USERROLE, userRoleType);
                        InputVerifyCodeActivity.getMqttTopic(context, phone);
                    } else {
                        Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String message = jsonObject.getString("message");
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 按保存的角色进入首页，并清空任务栈，返回键不会再回到登录页。
     * 1、3 运维人员 MainActivity；2 监管 JianguanMainActivity；4 仓管 CangGuanMainActivity；
     * 5 个体商户 CoStoreMainActivity；6 社区商户管理 CoMainActivity
     */
    public static void toRoleHome(Context context) {
        // With no role saved, the default 1 is used. Roles 1 and 3, and any value not listed, fall
        // to the default branch, MainActivity. For example, a saved 5 selects CoStoreMainActivity.
        int role = (int) PreferenceUtil.get(context, PreferenceUtil.SP_USERROLE, 1);
        Class<?> home;
        switch (role) {
            case 2:
                home = JianguanMainActivity.class;
                break;
            case 4:
                home = CangGuanMainActivity.class;
                break;
            case 5:
                home = CoStoreMainActivity.class;
                break;
            case 6:
                home = CoMainActivity.class;
                break;
            default:
                home = MainActivity.class;
                break;
        }
        Intent intent = new Intent(context, home);
        // NEW_TASK lets this start from a non-Activity Context. CLEAR_TASK, which needs NEW_TASK,
        // drops every activity already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
