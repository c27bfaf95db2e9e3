/*
 * Drives the login screens under Robolectric against the backend inherited from AppTest. Each test
 * launches the launcher activity, types into fields, clicks and follows the next started activity,
 * then checks toasts, stored preferences and the backend's sessions. toCodeScreen and smsSent
 * chain the phone-login path and read the code that AccountRoutes recorded for that phone, so an
 * SMS login can finish without a real message. HOME maps role numbers 1 to 6 to the home screen
 * the launcher must open for them. roleDispatchFromTheLauncher empties the token, the started
 * services and the started activities before each role, so every login starts from the login
 * screen.
 */
package com.velmetix.twapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ProtocolsActivity;
import com.velmetix.twapp.cangguan.CangGuanMainActivity;
import com.velmetix.twapp.community.CoMainActivity;
import com.velmetix.twapp.community.CoStoreMainActivity;
import com.velmetix.twapp.jianguan.JianguanMainActivity;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.usercenter.PersonInfoActivity;
import com.velmetix.twapp.usercenter.SettingActivity;
import com.velmetix.twapp.utils.PreferenceUtil;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.AccountRoutes;

/** The login jobs, the role dispatch from the launcher, and the refusals they rest on. */
public class LoginTest extends AppTest {

    /**
     * Indexed by role number, so slot 0 is null because roles start at 1; roles 1 and 3 both land
     * on MainActivity, and HOME[4] is the warehouse home, CangGuanMainActivity.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] HOME = new Class[]{null, MainActivity.class, JianguanMainActivity.class, MainActivity.class,
            CangGuanMainActivity.class, CoStoreMainActivity.class, CoMainActivity.class};

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * An empty string is the default when no token is stored, and the tests treat that value as
     * logged out.
     */
    private static String token() {
        return (String) PreferenceUtil.get(app(), PreferenceUtil.SP_TOKEN, "");
    }

    /** Waits until the SMS code request was answered (the resend countdown runs), returns the code. */
    private static String smsSent(Activity a, String phone) {
        // The label ends in the resend suffix only after the backend answered the request, so
        // reading lastSmsCode before then could find no code yet for this phone.
        waitFor("SMS code countdown", () -> text(a, R.id.tv_get_sms).endsWith("秒后重发"));
        return AccountRoutes.lastSmsCode(phone);
    }

    /** Launcher → PhoneLoginActivity → InputVerifyCodeActivity, which sends the login code. */
    private static InputVerifyCodeActivity toCodeScreen(String phone) {
        click(launch(), R.id.tv_tophone);
        PhoneLoginActivity phoneLogin = next(PhoneLoginActivity.class);
        type(phoneLogin, R.id.et_clear, phone);
        // Clicking here only moves to the code screen; the code request itself is sent from
        // InputVerifyCodeActivity, which smsSent then waits on.
        click(phoneLogin, R.id.btn_getverify);
        return next(InputVerifyCodeActivity.class);
    }

    /**
     * Pops one entry from the shadow's queue of started activities, so null means nothing was
     * launched since the queue was last drained.
     */
    private static void assertNothingStarted() {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void smsLoginOpensTheRoleHomeWithMqttSettings() throws Exception {
        // Phone 5 belongs to role 5, so the login must open CoStoreMainActivity, the same class as
        // HOME[5].
        InputVerifyCodeActivity codeScreen = toCodeScreen(PHONE[5]);
        type(codeScreen, R.id.et_sms_code, smsSent(codeScreen, PHONE[5]));
        click(codeScreen, R.id.btn_commit);
        next(CoStoreMainActivity.class);
        assertEquals(5, PreferenceUtil.get(app(), PreferenceUtil.SP_USERROLE, 0));
        assertTrue(token().length() > 0);
        // The MQTT client id and the topic list are written to preferences at login; the topic
        // list is a JSON array whose second entry is the role's topic, here role 5.
        assertEquals("app_U0005", PreferenceUtil.get(app(), PreferenceUtil.SP_MQTT_UNID, ""));
        assertEquals("twapp/role/5",
                new JSONArray((String) PreferenceUtil.get(app(), PreferenceUtil.SP_MQTT_TOPIC, "")).getString(1));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        InputVerifyCodeActivity codeScreen = toCodeScreen(PHONE[1]);
        String code = smsSent(codeScreen, PHONE[1]);
        // Types a code that surely differs from the sent one: 654321 if the backend sent 123456,
        // otherwise 123456.
        type(codeScreen, R.id.et_sms_code, code.equals("123456") ? "654321" : "123456");
        click(codeScreen, R.id.btn_commit);
        // The refusal toast comes only after the backend's reply, hence the wait; afterwards no
        // screen may have started and no token may be stored.
        waitFor("refusal", () -> "验证码错误".equals(toast()));
        assertNothingStarted();
        assertEquals("", token());
    }

    @Test
    public void emptyOrMalformedPhoneIsRefused() {
        // These checks run before any request, so the toasts can be read at once without waiting:
        // an empty phone is refused even with a password typed, and the seven-digit "1380000" gets
        // the malformed-number message.
        Activity login = launch();
        type(login, R.id.et_psw, PSW);
        click(login, R.id.btn_login);
        assertEquals("请输入手机号码", toast());
        type(login, R.id.et_account, "1380000");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号码", toast());
        assertNothingStarted();

        // The phone-login screen applies the same empty-phone check before it asks for a code.
        click(login, R.id.tv_tophone);
        PhoneLoginActivity phoneLogin = next(PhoneLoginActivity.class);
        click(phoneLogin, R.id.btn_getverify);
        assertEquals("请输入手机号码", toast());
        assertNothingStarted();
    }

    @Test
    public void passwordLoginThenTheStoredTokenSkipsTheLogin() {
        Activity login = launch();
        type(login, R.id.et_account, PHONE[1]);
        // A wrong password is refused by the backend, so this toast is awaited rather than read at
        // once.
        type(login, R.id.et_psw, "000000");
        click(login, R.id.btn_login);
        waitFor("refusal", () -> "账号或密码错误".equals(toast()));
        assertNothingStarted();

        // After a real login the token is stored, so a fresh launcher finishes itself and forwards
        // straight to MainActivity.
        loginAs(1, MainActivity.class);
        Activity again = launch();
        assertTrue(again.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void roleDispatchFromTheLauncher() {
        for (int role = 1; role <= 6; role++) {
            // Without a token the launcher shows the login screen instead of skipping to the
            // previous role's home.
            PreferenceUtil.put(app(), PreferenceUtil.SP_TOKEN, "");
            // Cleared so that getNextStartedService below can only return a service started by
            // this role's login.
            shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
            // the supervisor's home asks for the location permission: drop that request
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            }
            Activity home = loginAs(role, HOME[role]);
            assertTrue(!home.isFinishing());
            // every home but the warehouse's starts the push service with the stored topics
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // The push service must start for every role except 4, and the started service must be
            // MQTT3Service.
            assertEquals("role " + role, role != 4,
                    service != null && service.getComponent().getClassName().equals(MQTT3Service.class.getName()));
        }
    }

    @Test
    public void agreementAndPrivacyPages() {
        Activity login = launch();
        // The agreement line is a Spanned text; the loop finds the clickable span whose covered
        // text is the title wrapped in 《》 and calls its onClick directly.
        TextView links = login.findViewById(R.id.tv_protocol);
        String[] titles = {"用户服务协议", "隐私政策"};
        for (String title : titles) {
            Spanned text = (Spanned) links.getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals("《" + title + "》")) {
                    span.onClick(links);
                }
            }
            ProtocolsActivity page = next(ProtocolsActivity.class);
            waitForText(page, title);
            // More than 50 characters of content shows that the page loaded its text, not just the
            // title.
            assertTrue(text(page, R.id.tv_content).length() > 50);
        }
    }

    @Test
    public void forgottenPasswordResetThenLoginWithTheNewOne() {
        // The user of phone 2 is a role 2 user, so the final login with the new password must open
        // JianguanMainActivity.
        click(launch(), R.id.tv_forget_psw);
        FindPswActivity find = next(FindPswActivity.class);
        type(find, R.id.et_phone, PHONE[2]);
        click(find, R.id.tv_get_sms);
        type(find, R.id.et_sms_code, smsSent(find, PHONE[2]));
        click(find, R.id.btn_next);
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.et_password1, "abc987");
        type(reset, R.id.et_password2, "abc987");
        click(reset, R.id.btn_commit);
        AccountLoginActivity login = next(AccountLoginActivity.class);
        assertEquals("设置密码成功", toast());

        type(login, R.id.et_account, PHONE[2]);
        type(login, R.id.et_psw, PSW);
        click(login, R.id.btn_login);
        // After the reset the old password PSW must be refused before the new one is tried.
        waitFor("old password refused", () -> "账号或密码错误".equals(toast()));
        type(login, R.id.et_psw, "abc987");
        click(login, R.id.btn_login);
        next(JianguanMainActivity.class);
    }

    @Test
    public void logoutClearsTheTokenAndReturnsToLogin() {
        // maintenance staff (also the supervisor): user centre → settings → 退出登录
        MainActivity main = loginAs(1, MainActivity.class);
        // Kept so the backend can be checked afterwards for a session left under this token.
        String oldToken = token();
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        // The settings icon exists only once the user-centre tab's view is built, so the click
        // waits for it.
        waitFor("user centre", () -> main.findViewById(R.id.iv_settting) != null);
        click(main, R.id.iv_settting);
        click(next(SettingActivity.class), R.id.btn_logout);
        Activity login = next(AccountLoginActivity.class);
        assertEquals("", token());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login).getVisibility());
        // Logout must end the session on the backend too, not only clear the local token.
        assertNull(backend.store().userByToken(oldToken));

        // warehouse keeper: header → profile → 注销账号
        click(loginAs(4, CangGuanMainActivity.class), R.id.rl_to_info);
        // The profile screen's logout button appears only after its content loads, hence the wait
        // before clicking it.
        PersonInfoActivity info = next(PersonInfoActivity.class);
        waitFor("logout button", () -> info.findViewById(R.id.btn_logout).isShown());
        click(info, R.id.btn_logout);
        next(AccountLoginActivity.class);
        assertEquals("", token());
        // With the token gone the launcher no longer forwards and stays open on the login screen.
        assertTrue(!launch().isFinishing());
    }

    @Test
    public void refusedCodeRequestCanBeSentAgainAtOnce() {
        click(launch(), R.id.tv_forget_psw);
        FindPswActivity find = next(FindPswActivity.class);
        // An unregistered number is refused; the button must stay clickable with no countdown, so
        // a registered number can be sent straight after.
        type(find, R.id.et_phone, "13800000099");
        click(find, R.id.tv_get_sms);
        waitFor("refusal", () -> "该手机号未注册".equals(toast()));
        assertTrue(find.findViewById(R.id.tv_get_sms).isClickable());
        type(find, R.id.et_phone, PHONE[2]);
        click(find, R.id.tv_get_sms);
        smsSent(find, PHONE[2]);
    }
}
