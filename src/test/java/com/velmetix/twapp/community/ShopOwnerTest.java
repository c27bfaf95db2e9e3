/*
 * Drives the shop owner's screens (role 5) from registration through the device home, device
 * binding, shop management, device detail, repair requests, histories and the profile. Each test
 * starts either at the login screen or logged in with loginAs, moves screen to screen with
 * next(...), and checks both the text on screen and the records in the backend store. Results from
 * child screens reach their parent through returnTo, in the order the screens were opened. A
 * parent list only reloads after resume is called on it. The store is read or changed under its
 * own lock, because the app's requests also use it.
 */
package com.velmetix.twapp.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ManualInputDeviceCodeActivity;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.login.InputVerifyCodeActivity;
import com.velmetix.twapp.utils.PreferenceUtil;

import org.junit.Test;

import java.util.ArrayList;

import server.AccountRoutes;

/** Jobs of the shop owner (role 5), from the login screen. */
public class ShopOwnerTest extends CommunityTest {

    /**
     * Phone number typed on the register screen; its SMS code is read back from AccountRoutes, and
     * the refused-registration test checks that no users record carries this mobileno.
     */
    private static final String NEW_PHONE = "13900001234";

    /** From the login screen's 商户注册 to the shop form, with the SMS code the phone got. */
    private static CoStoreRegisterStoreInfoActivity toShopForm() {
        click(launch(), R.id.tv_register);
        CoStoreRegisterActivity register = next(CoStoreRegisterActivity.class);
        type(register, R.id.et_clear, NEW_PHONE);
        click(register, R.id.btn_getverify);
        InputVerifyCodeActivity verify = next(InputVerifyCodeActivity.class);
        // The code exists only once the app's request has reached the server, so reading it at
        // once could give null and type nothing into the field.
        waitFor("the SMS code", () -> AccountRoutes.lastSmsCode(NEW_PHONE) != null);
        type(verify, R.id.et_sms_code, AccountRoutes.lastSmsCode(NEW_PHONE));
        click(verify, R.id.btn_commit);
        CoStoreRegisterStoreInfoActivity form = next(CoStoreRegisterStoreInfoActivity.class);
        // The owner's name typed here is the one the home screen must show after registration.
        type(form, R.id.et_costore_name, "周新");
        return form;
    }

    /** Fills a shop row of the form: name (may be empty), the address, a place near the device. */
    private static void fillShop(CoStoreRegisterStoreInfoActivity form, int position, String name) {
        // row lays the form out again while it waits, so a row just added with tv_add_device gets
        // a view holder before its fields are set.
        View shop = row(form, R.id.recycler_device, position);
        ((TextView) shop.findViewById(R.id.tv_shop_name)).setText(name);
        ((TextView) shop.findViewById(R.id.tv_shop_addr)).setText("一楼");
        // Tapping the GPS field opens the location picker; pickLocation takes its first place and
        // returns the result to the form, and that place's text then shows in tv_shop_gps.
        click(shop.findViewById(R.id.tv_shop_gps));
        pickLocation(form);
    }

    @Test
    public void registersWithAShopAndIsLoggedInAsShopOwner() {
        CoStoreRegisterStoreInfoActivity form = toShopForm();
        fillShop(form, 0, "周记茶铺");
        click(form, R.id.btn_commit);
        CoStoreMainActivity home = next(CoStoreMainActivity.class);
        // The default of 1 makes the check fail if no role was stored at all.
        assertEquals(5, (int) PreferenceUtil.get(home, PreferenceUtil.SP_USERROLE, 1));
        waitFor("the owner's name", () -> text(home, R.id.tv_name).equals("周新"));
        assertEquals("周记茶铺", text(home, R.id.tv_jobname));
        // The first shop registered is expected under id 5, and its latitude is the one the
        // picker's first place carries.
        JsonObject shop = record("shops", 5);
        assertEquals("周记茶铺", shop.get("shopName").getAsString());
        // The stored address is the picked place followed by the typed "一楼", so only the end of it
        // is fixed here.
        assertTrue(shop.get("shopAddress").getAsString().endsWith("一楼"));
        assertEquals(31.2363, shop.get("latitude").getAsDouble(), 1e-6);
    }

    @Test
    public void registrationWithAnEmptyShopNameIsRefused() {
        CoStoreRegisterStoreInfoActivity form = toShopForm();
        fillShop(form, 0, "");
        click(form, R.id.btn_commit);
        // The message numbers shops from 1, so the empty first row is "商铺1".
        assertEquals("请填写完整商铺1的信息", toast());
        assertFalse(form.isFinishing());
        // Lock the store while reading it, because the app's requests may write to it at the same
        // time.
        synchronized (backend.store()) {
            assertNull(backend.store().findBy("users", "mobileno", NEW_PHONE));
        }
    }

    /**
     * tv_add_device leaves an empty second row, so the first commit is refused and names shop 2.
     * The checks that follow require the first row's place to survive that refusal and be stored
     * only once.
     */
    @Test
    public void aSecondTryAfterAnIncompleteShopSendsEachAddressOnce() {
        CoStoreRegisterStoreInfoActivity form = toShopForm();
        fillShop(form, 0, "周记茶铺");
        String place = text(row(form, R.id.recycler_device, 0), R.id.tv_shop_gps);
        click(form, R.id.tv_add_device);
        click(form, R.id.btn_commit);
        assertEquals("请填写完整商铺2的信息", toast());
        assertEquals(place, text(row(form, R.id.recycler_device, 0), R.id.tv_shop_gps));
        fillShop(form, 1, "周记面馆");
        click(form, R.id.btn_commit);
        next(CoStoreMainActivity.class);
        // For a place text P the stored address must be exactly P + "一楼"; joining the place onto
        // the address a second time on the retry would fail here.
        assertEquals(place + "一楼", record("shops", 5).get("shopAddress").getAsString());
        // The second shop follows as id 6.
        assertEquals("周记面馆", record("shops", 6).get("shopName").getAsString());
    }

    @Test
    public void homeListsMyDevicesWithTheirStateAndDropsRemovedOnes() {
        CoStoreMainActivity home = loginAs(5, CoStoreMainActivity.class);
        rows(home, R.id.recyclerview, 4);
        // Row 1 is the faulty device; its title, status and signal come from the device record.
        View fault = row(home, R.id.recyclerview, 1);
        assertEquals("电气火灾监测", text(fault, R.id.tv_co_d_title));
        assertEquals("故障", text(fault, R.id.tv_co_d_status));
        assertEquals("信号：强", text(fault, R.id.tv_co_d_signal));
        synchronized (backend.store()) {
            // Setting shopId to 0 on every shopDevices record takes all devices away from the
            // owner's shops, so the reload after resume must show no rows and no child views.
            backend.store().table("shopDevices").forEach(d -> d.addProperty("shopId", 0));
        }
        resume(home);
        assertEquals(0, rows(home, R.id.recyclerview, 0).getChildCount());
    }

    @Test
    public void bindsAScannedDeviceToOneOfMyShops() {
        CoStoreMainActivity home = loginAs(5, CoStoreMainActivity.class);
        rows(home, R.id.recyclerview, 4);
        click(home, R.id.btn_add);
        ScanActivity scan = next(ScanActivity.class);
        click(scan, R.id.btn_manual_input);
        ManualInputDeviceCodeActivity input = next(ManualInputDeviceCodeActivity.class);
        // A device code typed by hand instead of scanned.
        type(input, R.id.et_d_code, "YG0009");
        click(input, R.id.btn_commit);
        // Each result goes back to the screen that started that child, so input returns to scan
        // before scan returns to home. After that the bind screen opens with the code.
        returnTo(input, scan);
        returnTo(scan, home);
        CoStoreBindDeviceActivity bind = next(CoStoreBindDeviceActivity.class);
        waitForText(bind, "YG0009");
        // Row 2 of the shop list is the shop whose address the new device row must show.
        click(row(bind, R.id.recyclerview_shop, 2));
        click(bind, R.id.btn_commit);
        waitFor("the bind screen to close", bind::isFinishing);
        resume(home);
        // resume makes the home list reload; the bound device is added as a fifth row, at position
        // 4.
        rows(home, R.id.recyclerview, 5);
        assertEquals("南京西路300号", text(row(home, R.id.recyclerview, 4), R.id.tv_co_d_addr));
    }

    /** From the home through the profile to the shop list. */
    private CoStoreShopManageActivity toShops() {
        // Tapping the name opens the profile, whose shop-manage entry leads to the list. The list
        // holds four shops before any change.
        CoStoreMainActivity home = loginAs(5, CoStoreMainActivity.class);
        click(home, R.id.tv_name);
        click(next(CoStorePersonInfoActivity.class), R.id.ll_shop_manage);
        CoStoreShopManageActivity shops = next(CoStoreShopManageActivity.class);
        rows(shops, R.id.recycler_device, 4);
        return shops;
    }

    /** Fills the add/edit form with a name, a place near the device and a description; saves. */
    private static void saveShop(CoStoreAddEditShopInfoActivity form, String name) {
        type(form, R.id.tv_shop_name, name);
        click(form, R.id.ll_shop_gps);
        pickLocation(form);
        type(form, R.id.tv_shop_addr, "二楼");
        click(form, R.id.btn_commit);
        // Waiting for the form to finish lets callers resume the list straight after.
        waitFor("the form to close", form::isFinishing);
    }

    @Test
    public void addsAShopWithItsLocation() {
        CoStoreShopManageActivity shops = toShops();
        click(shops, R.id.btn_add);
        CoStoreAddEditShopInfoActivity form = next(CoStoreAddEditShopInfoActivity.class);
        // The add and edit screens are the same activity; only the title tells them apart, as the
        // edit test checks with "编辑商铺".
        assertEquals("新增商铺", text(form, R.id.titlebar_title));
        saveShop(form, "陈记奶茶");
        resume(shops);
        rows(shops, R.id.recycler_device, 5);
        assertEquals("陈记奶茶", text(row(shops, R.id.recycler_device, 4), R.id.tv_shop_name));
        // A shop added here is expected under id 5. Its latitude and longitude are those of the
        // picker's first place.
        JsonObject shop = record("shops", 5);
        assertEquals(31.2363, shop.get("latitude").getAsDouble(), 1e-6);
        assertEquals(121.48, shop.get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void editsOneOfMyShops() {
        CoStoreShopManageActivity shops = toShops();
        assertEquals("陈记面馆", text(row(shops, R.id.recycler_device, 1), R.id.tv_shop_name));
        click(row(shops, R.id.recycler_device, 1));
        CoStoreAddEditShopInfoActivity form = next(CoStoreAddEditShopInfoActivity.class);
        assertEquals("编辑商铺", text(form, R.id.titlebar_title));
        assertEquals("陈记面馆", text(form, R.id.tv_shop_name));
        saveShop(form, "陈记拉面馆");
        resume(shops);
        // The list reloads after resume, so row 1 is read again on each poll until the new name
        // appears.
        waitFor("the new name", () -> text(row(shops, R.id.recycler_device, 1), R.id.tv_shop_name).equals("陈记拉面馆"));
        // Row 1 of the list is the shop with id 2.
        JsonObject shop = record("shops", 2);
        assertEquals(31.2363, shop.get("latitude").getAsDouble(), 1e-6);
        assertEquals(121.48, shop.get("longitude").getAsDouble(), 1e-6);
    }

    /** Opens the detail of the home's device row at this position. */
    private static CoStoreDeviceDetailActivity detail(CoStoreMainActivity home, int position) {
        // row lays the home out until a view exists at this position, then clicks the whole row.
        click(row(home, R.id.recyclerview, position));
        CoStoreDeviceDetailActivity detail = next(CoStoreDeviceDetailActivity.class);
        // the layout's own "0次" shows until the reply
        waitFor("the detail", () -> detail.bean != null);
        return detail;
    }

    @Test
    public void showsADevicesStateSignalBatteryAndCounts() {
        CoStoreDeviceDetailActivity detail = detail(loginAs(5, CoStoreMainActivity.class), 0);
        assertEquals("独立式烟感", text(detail, R.id.tv_title));
        assertEquals("状态：正常", text(detail, R.id.tv_co_d_status));
        assertEquals("信号：强", text(detail, R.id.tv_co_d_signal));
        assertEquals("电量：电量充足", text(detail, R.id.tv_co_d_dianlaing));
        assertEquals("YG0001", text(detail, R.id.tv_decode));
        // Row 0's device has 2 alarms and 1 repair on record; the history test opens the same
        // lists.
        assertEquals("2次", text(detail, R.id.tv_alarm_count));
        assertEquals("1次", text(detail, R.id.tv_weibao_count));
    }

    @Test
    public void reportsADeviceFaultWithAPhoto() {
        CoStoreMainActivity home = loginAs(5, CoStoreMainActivity.class);
        // Row 3's device has no open repair, so its repair icon is visible.
        CoStoreDeviceDetailActivity detail = detail(home, 3);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_to_weibao).getVisibility());
        click(detail, R.id.iv_to_weibao);
        CoStoreWeibaoUploadActivity upload = next(CoStoreWeibaoUploadActivity.class);
        // The first cell of the picture grid opens the camera, whose shutter is found by its
        // content description.
        click(row(upload, R.id.recycler_picture, 0));
        TakePhotoActivity camera = next(TakePhotoActivity.class);
        ArrayList<View> shutter = new ArrayList<>();
        camera.getWindow().getDecorView().findViewsWithText(shutter, "拍照", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(shutter.get(0));
        // The counter reads "1/3" once the photo is uploaded, which allows at most three pictures.
        waitFor("the photo uploaded", () -> text(upload, R.id.tv_img_count).equals("1/3"));
        type(upload, R.id.et_question_content, "烟感一直鸣叫");
        click(upload, R.id.btn_commit);
        waitFor("the request sent", upload::isFinishing);
        // The new repair is expected under id 4, for the device with id 4 behind row 3.
        JsonObject repair = record("shopRepairs", 4);
        assertEquals(4, repair.get("devId").getAsInt());
        assertEquals("烟感一直鸣叫", repair.get("woDesc").getAsString());
        assertEquals(1, repair.getAsJsonArray("picUrl").size());
        // A fresh detail for the same row loads the new repair: the count becomes 1, the status
        // view shows and the icon hides.
        Activity again = detail(home, 3);
        assertEquals("1次", text(again, R.id.tv_weibao_count));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_d_status).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_to_weibao).getVisibility());
    }

    @Test
    public void showsADevicesAlarmAndRepairHistory() {
        CoStoreDeviceDetailActivity detail = detail(loginAs(5, CoStoreMainActivity.class), 0);
        click(detail, R.id.tv_alarm_count);
        // The same activity shows both alarm and repair history; the title tells them apart.
        CoStoreAlarmHistoryActivity alarms = next(CoStoreAlarmHistoryActivity.class);
        rows(alarms, R.id.recyclerview, 2);
        assertEquals("已处理", text(row(alarms, R.id.recyclerview, 0), R.id.tv_status));
        // The repair list is opened from the same detail screen after the alarm list.
        click(detail, R.id.tv_weibao_count);
        CoStoreAlarmHistoryActivity repairs = next(CoStoreAlarmHistoryActivity.class);
        rows(repairs, R.id.recyclerview, 1);
        assertEquals("历史报修", text(repairs, R.id.titlebar_title));
        assertEquals("报修", text(row(repairs, R.id.recyclerview, 0), R.id.tv_mission_status));
    }

    @Test
    public void profileShowsMeAndLogsOut() {
        CoStoreMainActivity home = loginAs(5, CoStoreMainActivity.class);
        click(home, R.id.tv_name);
        CoStorePersonInfoActivity me = next(CoStorePersonInfoActivity.class);
        // PHONE is read at index 5, the same number as the role passed to loginAs.
        waitFor("my phone", () -> text(me, R.id.tv_phone).equals(PHONE[5]));
        assertEquals("陈静", text(me, R.id.tv_name));
        assertEquals(View.VISIBLE, me.findViewById(R.id.btn_logout).getVisibility());
        click(me, R.id.btn_logout);
        next(AccountLoginActivity.class);
        // Logging out stores an empty token; the default "x" makes the check fail if the key were
        // missing.
        assertEquals("", PreferenceUtil.get(me, PreferenceUtil.SP_TOKEN, "x"));
    }
}
