/*
 * Drives the device-install form of user 1, covering a new install, the replacement of an old
 * device, a rejected submit and the install history. A device code reaches the form through
 * scan(), which passes results back from the manual-entry screen to the scanner and then to the
 * form. Pickers are retried in choose() until the form shows the choice. After a commit, each test
 * waits for the success toast and then reads a copy of the stored device through device() to check
 * what was saved.
 */
package com.velmetix.twapp.usercenter;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ManualInputDeviceCodeActivity;
import com.velmetix.twapp.activity.ScanActivity;

import org.junit.Test;

/** Jobs: installing a new device, replacing an old one, and my install history. */
public class InstallTest extends UserCenterTestBase {

    private static InstallDeviceActivity form() {
        return open(userCenter(1), R.id.ll_device_install, InstallDeviceActivity.class);
    }

    /** Scans a device code (typed on the scanner's manual entry) and waits until the form shows it. */
    public static void scan(InstallDeviceActivity form, int button, int shown, String code) {
        // The form's button decides which code field is scanned: the new device or the old one.
        ScanActivity scanner = open(form, button, ScanActivity.class);
        ManualInputDeviceCodeActivity manual = open(scanner, R.id.btn_manual_input, ManualInputDeviceCodeActivity.class);
        type(manual, R.id.et_d_code, code);
        click(manual, R.id.btn_commit);
        // Results go back in order: manual entry to scanner first, then scanner to form;
        // delivering them the other way round would leave the form without the code.
        result(scanner, manual);
        result(form, scanner);
        waitFor("scanned " + code, () -> code.contentEquals(((TextView) form.findViewById(shown)).getText()));
    }

    /** Picks again until the form shows the choice: a picker lists only what had loaded when it opened. */
    private static void choose(InstallDeviceActivity form, int row, int index, int shown, String name) {
        // A picker opened before its data arrives lists nothing or too little, so the click and
        // pick are repeated until the form field holds the expected name.
        waitFor(name, () -> {
            click(form, row);
            pick(index);
            return name.contentEquals(((TextView) form.findViewById(shown)).getText());
        });
    }

    private JsonObject device(String code) {
        synchronized (backend.store()) {
            // The copy is taken under the store's lock, so the test reads a fixed snapshot that
            // later requests can't change.
            return backend.store().findBy("devices", "devSysCode", code).deepCopy();
        }
    }

    @Test
    public void installsANewDeviceAtTheLocatedPlace() {
        InstallDeviceActivity form = form();
        scan(form, R.id.ll_new_device, R.id.tv_new_device_code, "TW-NEW-0001");
        // Index 1 of the unit picker is the unit stored with id 2, which the assertion below
        // checks as unitId.
        choose(form, R.id.ll_d_danwei, 1, R.id.tv_d_danwei, "阳光花园小区");
        choose(form, R.id.ll_d_sys, 0, R.id.tv_d_sys, "火灾自动报警系统");
        choose(form, R.id.ll_connect_type, 1, R.id.tv_connect_type, "NB-IoT");
        UploadAlarmHeadStreamActivity map = open(form, R.id.ll_d_loc, UploadAlarmHeadStreamActivity.class);
        // The map's only address row gives the place; its latitude, 31.2363, is what the stored
        // device gets.
        click(row(rows(map, R.id.recycler_addr, 1), 0));
        result(form, map);
        type(form, R.id.et_question_content, "B座4层走廊");
        cancelVoice(form);
        click(form, R.id.btn_commit);
        waitFor("installed", () -> "提交成功".equals(toast()));
        JsonObject dev = device("TW-NEW-0001");
        assertEquals(1, dev.get("installed").getAsInt());
        assertEquals(2, dev.get("unitId").getAsInt());
        assertEquals("NB-IoT", dev.get("linkTypeName").getAsString());
        assertEquals(31.2363, dev.get("latitude").getAsDouble(), 1e-9);
        // The stored address joins the chosen unit's name and the typed detail, with nothing
        // between them.
        assertEquals("阳光花园小区B座4层走廊", dev.get("devAddr").getAsString());
    }

    @Test
    public void withoutANewDeviceScannedSaysSoAndSendsNothing() {
        InstallDeviceActivity form = form();
        choose(form, R.id.ll_d_sys, 0, R.id.tv_d_sys, "火灾自动报警系统");
        click(form, R.id.btn_commit);
        assertEquals("新设备编码不能为空", toast());
    }

    @Test
    public void replacesAnOldDeviceKeepingItsPlace() {
        // The old device is read before the replacement, so its place can be compared with the new
        // device's afterwards.
        JsonObject old = device("XF-D-0002");
        InstallDeviceActivity form = form();
        ((RadioButton) form.findViewById(R.id.rb_old_device)).setChecked(true);
        scan(form, R.id.ll_old_device_code, R.id.tv_old_device_code, "XF-D-0002");
        scan(form, R.id.ll_new_device, R.id.tv_new_device_code, "TW-NEW-0002");
        click(form, R.id.btn_commit);
        waitFor("replaced", () -> "提交成功".equals(toast()));
        JsonObject dev = device("TW-NEW-0002");
        // The new device takes over the old one's coordinates and its hostDevId rather than asking
        // for a place.
        assertEquals(old.get("latitude").getAsDouble(), dev.get("latitude").getAsDouble(), 1e-9);
        assertEquals(old.get("longitude").getAsDouble(), dev.get("longitude").getAsDouble(), 1e-9);
        assertEquals(old.get("hostDevId"), dev.get("hostDevId"));
        // After the replacement the old device's installed value becomes 2, while a new install
        // sets 1.
        assertEquals(2, device("XF-D-0002").get("installed").getAsInt());
    }

    @Test
    public void listsMyInstallsNewestFirst() {
        InstallDeviceActivity form = form();
        // The title bar's right text opens this user's install history.
        click(form.findViewById(R.id.titlebar_right_text));
        RecyclerView rv = rows(next(InstallDeviceHistoryListActivity.class), R.id.recyclerview, 2);
        assertEquals("DQ-0002", ((TextView) row(rv, 0).findViewById(R.id.tv_dev_code)).getText().toString());
        assertEquals("新装", ((TextView) row(rv, 0).findViewById(R.id.tv_install_type)).getText().toString());
    }
}
