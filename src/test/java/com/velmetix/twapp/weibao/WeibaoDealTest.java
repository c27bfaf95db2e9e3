/*
 * Tests recording the repair result of one in-repair work order: materials, photos, a replaced
 * part, and a header that fails to load. deal() walks from the orders' in-progress tab through the
 * detail to the repair form and waits for its header. takePhoto drives the camera screen from any
 * form that has a media grid. Results are checked in the order's stored solveInfo, which
 * solveInfo() reads under the store lock. The tests also check the home and user-centre counters,
 * and the completed order's replacement record list.
 */
package com.velmetix.twapp.weibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.usercenter.InstallDeviceActivity;
import com.velmetix.twapp.usercenter.InstallTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Record the repair result, with materials, media and a replaced part. */
public class WeibaoDealTest extends WeibaoTest {

    /**
     * The in-progress order whose detail offers 备件领用, shown only when the order asks for a
     * replacement.
     */
    private static final String WO = "烟感探测器更换";

    /** From the work orders to the repair record of the in-repair order. */
    private WeibaoDealActivity deal() {
        // Tab 1 is the in-progress list; the button pair confirms the order is in repair before
        // processing starts.
        WeibaoDetailActivity d = open(orders(), 1, WO, WeibaoDetailActivity.class);
        assertButtons("备件领用|任务处理", d);
        click(d, R.id.tv_get_mission);
        WeibaoDealActivity deal = next(WeibaoDealActivity.class);
        // The form is filled only after its header has loaded, which is signalled by the
        // engineer's name appearing.
        waitForText(deal, "张伟");
        return deal;
    }

    /** Taps the media grid's add slot and takes a photo on the camera screen. */
    private static void takePhoto(Activity form) {
        // The permissions are granted here so the camera screen opened next starts with them,
        // whichever way the test logged in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        layout(form);
        // The grid's children exist only after layout; with no photo yet, child 0 is the add slot.
        click(((RecyclerView) form.findViewById(R.id.recycler_picture)).getChildAt(0));
        TakePhotoActivity camera = next(TakePhotoActivity.class);
        ArrayList<View> button = new ArrayList<>();
        // Finds the shutter through its content description 拍照 inside the camera view.
        camera.findViewById(R.id.jcameraview).findViewsWithText(button, "拍照", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(button.get(0));
    }

    private JsonObject solveInfo() {
        synchronized (backend.store()) {
            return wo(WO).getAsJsonObject("solveInfo");
        }
    }

    @Test
    public void recordTheResultWithMaterialsAndAPhoto() {
        WeibaoDealActivity deal = deal();
        click(deal, R.id.ll_add_resource);
        AssisResourceActivity assis = next(AssisResourceActivity.class);
        View res = row(assis, "辅材1");
        ((EditText) res.findViewById(R.id.et_res_name)).setText("密封胶");
        ((EditText) res.findViewById(R.id.et_res_count)).setText("2");
        ((EditText) res.findViewById(R.id.et_res_price)).setText("12");
        click(assis, R.id.btn_commit);
        returnTo(deal, assis);
        takePhoto(deal);
        // 1/3 appears only once the upload finished and one of the three slots is filled.
        waitFor("photo uploaded", () -> "1/3".equals(text(deal, R.id.tv_img_count)));
        type(deal, R.id.et_question_content, "清理探测器并更换底座");
        click(deal, R.id.btn_commit);
        waitForToast("处理成功");
        MainActivity home = next(MainActivity.class);
        // taskFlag 7 is the state the order reaches once the result is recorded.
        assertEquals(7, flag(WO));
        assertEquals("清理探测器并更换底座", solveInfo().get("opTextDesc").getAsString());
        assertEquals(1, solveInfo().getAsJsonArray("opPics").size());
        JsonObject m = solveInfo().getAsJsonArray("materials").get(0).getAsJsonObject();
        // materialNum and unitPrice are concatenated as JsonElements, so "2" and "12" match only
        // if they are stored as numbers; stored strings would print with quotes.
        assertEquals("密封胶|2|12", m.get("materialName").getAsString() + "|" + m.get("materialNum") + "|" + m.get("unitPrice"));
        // the home and the user centre count the order among the completed ones now (the user
        // centre with the 4 alarms and hidden troubles and 2 missions the user has handled, and the
        // 4 and 2 in hand)
        waitFor("home figures", () -> findText(home.findViewById(R.id.ll_weibao_stat), "3") != null);
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        waitFor("user centre counts", () -> "9".equals(text(home, R.id.tv_missioncomplete_count)));
        assertEquals("7", text(home, R.id.tv_missioning_count));
    }

    @Test
    public void aRepairRecordWhoseHeaderFailsToLoadSaysSo() {
        WeibaoDetailActivity d = open(orders(), 1, WO, WeibaoDetailActivity.class);
        assertButtons("备件领用|任务处理", d);
        // The backend stops after the detail loaded but before the repair form opens, so only the
        // form's header request fails.
        backend.stop();
        click(d, R.id.tv_get_mission);
        next(WeibaoDealActivity.class);
        waitForToast("加载失败，请稍后重试");
    }

    @Test
    public void recordAReplacedPartWithoutTheInstallPhotos() {
        WeibaoDealActivity deal = deal();
        click(deal, R.id.ll_choose_device);
        WeibaoMyRequestDeviceInstallActivity parts = next(WeibaoMyRequestDeviceInstallActivity.class);
        click(parts, R.id.tv_install_d);
        InstallDeviceActivity install = next(InstallDeviceActivity.class);
        // The part screen opens the install screen with type 1.
        assertEquals(1, install.getIntent().getIntExtra("type", 0));
        takePhoto(install);
        waitFor("install photo uploaded", () -> "1/3".equals(text(install, R.id.tv_img_count)));
        // the install screen puts a new device in a running one's place (the work order's
        // own device has no install data to scan)
        InstallTest.scan(install, R.id.ll_old_device_code, R.id.tv_old_device_code, "XF-D-0002");
        InstallTest.scan(install, R.id.ll_new_device, R.id.tv_new_device_code, "TW-NEW-0003");
        click(install, R.id.btn_commit);
        // Hands the install result back to the part list, which then shows the new device's row
        // and the old device's model.
        returnTo(parts, install);
        row(parts, "TW-NEW-0003");
        assertEquals("JTY-GD-G3", model(row(parts, "XF-D-0002")));
        click(parts, R.id.btn_commit);
        returnTo(deal, parts);
        // The install photo belongs to the install record, so the repair form's own counter is
        // still 0/3, and the stored opPics stays empty.
        assertEquals("0/3", text(deal, R.id.tv_img_count));
        type(deal, R.id.et_question_content, "更换烟感探测器");
        click(deal, R.id.btn_commit);
        waitForToast("处理成功");
        assertEquals(0, solveInfo().getAsJsonArray("opPics").size());
        // the completed order lists the replacement
        WeibaoCompleteDetailActivity complete = startScreen(WeibaoCompleteDetailActivity.class,
                new Intent().putExtra("id", wo(WO).get("id").getAsInt()));
        waitForText(complete, WO);
        click(complete, R.id.ll_device_record);
        WeibaoDeviceOrSourceRecordListActivity list = next(WeibaoDeviceOrSourceRecordListActivity.class);
        row(list, "TW-NEW-0003");
        // the old device's 型号 (model) as the install showed it
        assertEquals("JTY-GD-G3", model(row(list, "XF-D-0002")));
    }

    /**
     * Reads the 型号 column of a replacement row.
     */
    private static String model(View replacement) {
        return ((TextView) replacement.findViewById(R.id.tv_d_type)).getText().toString();
    }
}
