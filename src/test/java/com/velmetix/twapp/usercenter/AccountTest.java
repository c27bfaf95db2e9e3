/*
 * Exercises the account screens reached from the user centres: password and phone changes, profile
 * and verification uploads, push-group switches, the about page, messages and the update offer.
 * Screens are opened through open and userCenter from UserCenterTestBase, and each result is
 * checked both on screen and in the backend's stored rows, read with stored. Photos go through the
 * pick and photo helpers, and taken pictures are uploaded to the backend's files path before the
 * forms show them. Store writes and reads made directly from a test are done under the store's
 * lock.
 */
package com.velmetix.twapp.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.CoStoreMainActivity;
import com.velmetix.twapp.community.CoStorePersonInfoActivity;
import com.velmetix.twapp.jianguan.JAboutUsActivity;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.utils.SignUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AccountRoutes;

/** Jobs: the account screens from the maintenance user centre. */
public class AccountTest extends UserCenterTestBase {

    /**
     * Sends PSW as the old password and 654321 as the new one, and waits for the success toast
     * that follows the backend's reply.
     */
    private static void changePassword(ResetPswActivity screen) {
        type(screen, R.id.et_psw, PSW);
        type(screen, R.id.et_new_psw, "654321");
        click(screen, R.id.tv_submit);
        waitFor("password changed", () -> "修改密码成功".equals(toast()));
    }

    @Test
    public void changesThePasswordFromTheSettings() {
        SettingActivity settings = open(userCenter(1), R.id.iv_settting, SettingActivity.class);
        changePassword(open(settings, R.id.ll_change_psw, ResetPswActivity.class));
        // The backend stores the MD5 of the password, so the row is compared with SignUtil.md5 of
        // the new one.
        assertEquals(SignUtil.md5("654321"), stored("users", 1).get("password").getAsString());
    }

    @Test
    public void aShopOwnerChangesThePasswordWithTheirOwnPhone() {
        CoStorePersonInfoActivity info = open(loginAs(5, CoStoreMainActivity.class), R.id.tv_name, CoStorePersonInfoActivity.class);
        waitForText(info, PHONE[5]);
        changePassword(open(info, R.id.ll_pwd_manage, ResetPswActivity.class));
        assertEquals(SignUtil.md5("654321"), stored("users", 5).get("password").getAsString());
    }

    @Test
    public void aShopOwnersPasswordEntryWithNoInfoLoadedDoesNotCrash() {
        // The backend is stopped before the profile screen opens, so its info never loads, and
        // tapping the password row must not close the screen.
        CoStoreMainActivity home = loginAs(5, CoStoreMainActivity.class);
        backend.stop();
        CoStorePersonInfoActivity info = open(home, R.id.tv_name, CoStorePersonInfoActivity.class);
        click(info, R.id.ll_pwd_manage);
        assertFalse(info.isFinishing());
    }

    /** The phone change screen of the maintenance user, past its first step. */
    private ChangePhoneActivity changePhoneScreen() {
        // Waiting for the phone number makes sure the profile loaded before the phone row is
        // opened.
        PersonInfoActivity info = open(userCenter(1), R.id.rl_info, PersonInfoActivity.class);
        waitForText(info, PHONE[1]);
        ChangePhoneActivity change = open(info, R.id.ll_to_phone, ChangePhoneActivity.class);
        click(change, R.id.btn_change);
        return change;
    }

    @Test
    public void changesTheLoginPhoneWithAnSmsCode() {
        ChangePhoneActivity change = changePhoneScreen();
        type(change, R.id.et_phone, "13911112222");
        click(change, R.id.tv_get_sms);
        // Waits for the backend to record the code, since the code is read from AccountRoutes and
        // not from a message.
        waitFor("sms code", () -> AccountRoutes.lastSmsCode("13911112222") != null);
        type(change, R.id.et_sms_code, AccountRoutes.lastSmsCode("13911112222"));
        click(change, R.id.btn_bind);
        // Binding a new phone ends the session, so the app returns to the login screen.
        next(AccountLoginActivity.class);
        assertEquals("13911112222", stored("users", 1).get("mobileno").getAsString());
        // the session ended: the push service is stopped as on logout
        assertEquals(MQTT3Service.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    /** A phone in use gets the server's message and may ask again; a sent code counts down. */
    @Test
    public void aRefusedCodeRequestSaysWhyAndASentOneCountsDown() {
        ChangePhoneActivity change = changePhoneScreen();
        // PHONE[3] belongs to another user, so the request is refused and the button stays
        // clickable for another try.
        type(change, R.id.et_phone, PHONE[3]);
        click(change, R.id.tv_get_sms);
        waitFor("refusal", () -> "该手机号已被使用".equals(toast()));
        assertTrue(change.findViewById(R.id.tv_get_sms).isClickable());
        type(change, R.id.et_phone, "13911112222");
        click(change, R.id.tv_get_sms);
        waitFor("countdown", () -> text(change, R.id.tv_get_sms).endsWith("秒后重发"));
        assertFalse(change.findViewById(R.id.tv_get_sms).isClickable());
    }

    @Test
    public void showsMyProfileAndVerificationState() {
        // User 3's profile shows the real-name check as passed and the certificate still under
        // review.
        PersonInfoActivity info = open(userCenter(3), R.id.rl_info, PersonInfoActivity.class);
        waitForText(info, "王强");
        assertEquals("安泰消防维保有限公司", text(info, R.id.tv_depart));
        assertEquals("已认证", text(info, R.id.tv_realname));
        assertEquals("审核中", text(info, R.id.tv_certname));
    }

    @Test
    public void changesTheAvatarWithANewPhoto() {
        PersonInfoActivity info = open(userCenter(1), R.id.rl_info, PersonInfoActivity.class);
        waitForText(info, PHONE[1]);
        SetAvarActivity avatar = open(info, R.id.ll_avar, SetAvarActivity.class);
        click(avatar, R.id.btn_take_photo);
        photo();
        waitFor("avatar changed", () -> "头像修改成功".equals(toast()));
        // The new avatar is saved as a URL under the backend's files path.
        assertTrue(stored("users", 1).get("picHead").getAsString().startsWith(backend.baseUrl() + "files/"));
    }

    /** Opens a verification screen of a user whose verification is still to be submitted. */
    private <T extends android.app.Activity> T verification(String state, int row, Class<T> screen) {
        // Setting the flag to 0 under the store's lock makes the profile offer the submission;
        // state names the flag, realAuthFlag or certAuthState.
        synchronized (backend.store()) {
            backend.store().find("users", 1).addProperty(state, 0);
        }
        PersonInfoActivity info = open(userCenter(1), R.id.rl_info, PersonInfoActivity.class);
        waitForText(info, PHONE[1]);
        return open(info, row, screen);
    }

    /** Takes a picture for an image of the form; waits until the form shows the uploaded one. */
    private static void takePicture(android.app.Activity form, int image) {
        ImageView view = form.findViewById(image);
        // Kept to compare by identity: the wait below ends once the view shows a different
        // drawable object.
        Drawable before = view.getDrawable();
        click(form, image);
        pick(1);
        photo();
        waitFor("picture shown", () -> view.getDrawable() != before);
    }

    @Test
    public void submitsTheIdCardForReview() {
        AuthIdCardActivity auth = verification("realAuthFlag", R.id.ll_add_idcard, AuthIdCardActivity.class);
        type(auth, R.id.et_name, "张伟");
        type(auth, R.id.et_idcard, "310101199001015678");
        takePicture(auth, R.id.iv_idcard_front);
        takePicture(auth, R.id.iv_idcard_back);
        click(auth, R.id.btn_commit);
        waitFor("submitted", () -> auth.findViewById(R.id.ll_commit_success).getVisibility() == View.VISIBLE);
        JsonObject user = stored("users", 1);
        // After submission the flag is 2 and the typed name and ID number are stored on the user
        // row.
        assertEquals(2, user.get("realAuthFlag").getAsInt());
        assertEquals("张伟", user.get("realAuthName").getAsString());
        assertEquals("310101199001015678", user.get("idCardNum").getAsString());
        // the second upload (file 1 is the seeded floor plan)
        assertTrue(user.get("idcardBack").getAsString().endsWith("3/temp1.jpg"));
    }

    @Test
    public void submitsTheQualificationCertificateForReview() {
        CertAuthActivity cert = verification("certAuthState", R.id.ll_add_verify, CertAuthActivity.class);
        type(cert, R.id.et_cert_name, "建(构)筑物消防员");
        type(cert, R.id.et_cert_code, "XF2020009999");
        takePicture(cert, R.id.iv_cert);
        click(cert, R.id.btn_commit);
        waitFor("submitted", () -> cert.findViewById(R.id.ll_commit_success).getVisibility() == View.VISIBLE);
        JsonObject user = stored("users", 1);
        assertEquals(2, user.get("certAuthState").getAsInt());
        assertEquals("XF2020009999", user.get("certid").getAsString());
        assertTrue(user.get("picWorkcert").getAsString().endsWith("2/temp1.jpg"));
    }

    @Test
    public void subscribesAndLeavesPushGroups() {
        MainActivity home = userCenter(1);
        SettingActivity settings = open(home, R.id.iv_settting, SettingActivity.class);
        LinearLayout groups = settings.findViewById(R.id.ll_noti_setting);
        // The settings screen lists five groups once loaded; row 0 is the fire alarm group and row
        // 2 the hidden-trouble group.
        waitFor("groups", () -> groups.getChildCount() == 5);
        CompoundButton fire = groups.getChildAt(0).findViewById(R.id.sw_subscribe);
        CompoundButton hidden = groups.getChildAt(2).findViewById(R.id.sw_subscribe);
        assertTrue(fire.isChecked());
        assertFalse(hidden.isChecked());
        // Joins the hidden-trouble group first, then leaves the fire group, each confirmed by its
        // own toast.
        hidden.performClick();
        waitFor("subscribed", () -> "订阅成功".equals(toast()));
        fire.performClick();
        waitFor("left", () -> "已取消订阅".equals(toast()));
        // Reopening the screen reloads the switches from the backend, so the checks below show
        // that both changes were saved.
        SettingActivity again = open(home, R.id.iv_settting, SettingActivity.class);
        LinearLayout reloaded = again.findViewById(R.id.ll_noti_setting);
        waitFor("groups", () -> reloaded.getChildCount() == 5);
        assertFalse(((CompoundButton) reloaded.getChildAt(0).findViewById(R.id.sw_subscribe)).isChecked());
        assertTrue(((CompoundButton) reloaded.getChildAt(2).findViewById(R.id.sw_subscribe)).isChecked());
        // a fire alarm now reaches 王强, who still has 火警推送, but not 张伟
        int alarm = backend.deviceAlarm(1, 0, "A座5层烟感报警", "5层走廊感烟探测器报警", "点型光电感烟探测器", "感烟探测器", "SN-A5-0001");
        // No fire-alarm notification may be stored for user 1, while user 3, still in the group,
        // gets exactly one.
        assertEquals(0, count("notifications", m -> m.get("userId").getAsInt() == 1 && m.get("busId").getAsInt() == alarm
                && m.get("busType").getAsString().equals("20_fire_alarm")));
        assertEquals(1, count("notifications", m -> m.get("userId").getAsInt() == 3 && m.get("busId").getAsInt() == alarm
                && m.get("busType").getAsString().equals("20_fire_alarm")));
    }

    @Test
    public void showsAboutUs() {
        JAboutUsActivity about = open(userCenter(1), R.id.ll_aboutus, JAboutUsActivity.class);
        assertEquals("版本号 V1.0", text(about, R.id.tv_version));
    }

    @Test
    public void showsMyMessagesNewestFirst() {
        // The alarm first gives user 1 a new message; the list must then show all of his stored
        // notifications, with the new alarm's title in row 0.
        backend.deviceAlarm(1, 0, "A座5层烟感报警", "5层走廊感烟探测器报警", "点型光电感烟探测器", "感烟探测器", "SN-A5-0001");
        NotificationActivity messages = open(userCenter(1), R.id.ll_notification, NotificationActivity.class);
        int mine;
        synchronized (backend.store()) {
            mine = backend.store().where("notifications", m -> m.get("userId").getAsInt() == 1).size();
        }
        RecyclerView rv = rows(messages, R.id.recycler_noti, mine);
        assertEquals("火警：A座5层烟感报警", ((android.widget.TextView) row(rv, 0).findViewById(R.id.tv_noti_title)).getText().toString());
    }

    @Test
    public void offersTheNewerVersionOnTheHome() {
        // Publishes version 1.1 on the backend; logging in must show a dialog carrying its release
        // notes.
        backend.publishAppVersion(2, "1.1", "修复已知问题", "http://download.service.example/twapp-1.1.apk");
        loginAs(1, MainActivity.class);
        waitFor("update offer", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复已知问题"));
    }
}
