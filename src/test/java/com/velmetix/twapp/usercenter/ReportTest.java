/*
 * Drives the report forms that user 1 opens from the user center: alarm reports, hidden-trouble
 * reports and repair needs, along with the histories of each. Before each test, the location is
 * fixed through system properties, and the alarm report's coordinates and name are later checked
 * against them. Helpers fill in parts of a form: a place outdoors or indoors, found through the
 * location screens, and a photo. newRecord() then finds the reported record in the home screen's
 * alarm or hidden-trouble tab. Repair needs go through repairForm(), and committing one stores a
 * work order together with an approval that points to it.
 */
package com.velmetix.twapp.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.alarm.AlarmHeadStreamHistoryActivity;
import com.velmetix.twapp.hiddentro.HiddenTroDetailActivity;
import com.velmetix.twapp.module.UserCenterFragment;
import com.velmetix.twapp.inspection.AssistDoorInShowActivity;
import com.velmetix.twapp.weibao.ChooseDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs: field reports of alarms, hidden troubles and repair needs, and their histories. */
public class ReportTest extends UserCenterTestBase {

    /** Where the user stands: a building with no other place of the map near it. */
    private static final double LAT = 31.1880, LNG = 121.4370;

    @Before
    public void standAtABuildingAlone() {
        // The two coordinates, street address and building name become the place that the location
        // screens and the alarm report use; the asserted alarm name is the address, the building
        // name and a fixed suffix.
        System.setProperty("twapp.location.lat", "" + LAT);
        System.setProperty("twapp.location.lng", "" + LNG);
        System.setProperty("twapp.location.addr", "上海市徐汇区漕溪北路398号");
        System.setProperty("twapp.location.name", "漕溪大厦");
    }

    @After
    public void defaultPlace() {
        // Clearing all four properties lets later tests fall back to the default place instead of
        // this building.
        for (String p : new String[]{"lat", "lng", "addr", "name"}) {
            System.clearProperty("twapp.location." + p);
        }
    }

    /** Picks the outdoor place that the location gives, through the location screens. */
    private static void outdoorPlace(Activity form) {
        ChooseLocationActivity choose = open(form, R.id.ll_loc, ChooseLocationActivity.class);
        ((RadioButton) choose.findViewById(R.id.rb_outside)).setChecked(true);
        // With the outdoor button checked, the place comes from the map screen, whose single
        // address row is the located building.
        UploadAlarmHeadStreamActivity map = open(choose, R.id.ll_loc_headstream, UploadAlarmHeadStreamActivity.class);
        click(row(rows(map, R.id.recycler_addr, 1), 0));
        // Results go back map to location screen first, and then location screen to form once the
        // choice is committed.
        result(choose, map);
        click(choose, R.id.btn_commit);
        result(form, choose);
    }

    /** Adds a photo through the form's add tile and waits until it is uploaded. */
    private static void addPhoto(Activity form) {
        // Row 0 of the picture grid is the add tile while no photo has been added.
        click(row(rows(form, R.id.recycler_picture, 1), 0));
        photo();
        // The count reaches 1/3 only after the upload is done, so submitting before this would
        // send no photo.
        waitFor("photo uploaded", () -> "1/3".contentEquals(((TextView) form.findViewById(R.id.tv_img_count)).getText()));
    }

    /** Picks the first room of the first building, through the location screen. */
    private static void indoorPlace(Activity form) {
        ChooseLocationActivity choose = open(form, R.id.ll_loc, ChooseLocationActivity.class);
        ((RadioButton) choose.findViewById(R.id.rb_door_in)).setChecked(true);
        // The building picker lists only what had loaded when it opened, so it is reopened until a
        // pick of the first entry at each of its three levels fills the place field.
        waitFor("buildings", () -> {
            click(choose, R.id.ll_loc_headstream);
            pick(0, 0, 0);
            return !text(choose, R.id.tv_loc_headstream).isEmpty();
        });
        click(choose, R.id.btn_commit);
        result(form, choose);
    }

    /**
     * Waits until the new list of the home's alarm (2) or hidden-trouble (3) tab shows this text;
     * returns its row.
     */
    private static View newRecord(MainActivity home, int tab, String text) {
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(tab).select();
        // Running the queued main-thread work lets the newly selected tab attach its fragments
        // before their views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View main = page(home.findViewById(R.id.main_container), tab);
        ((SmartRefreshLayout) page(main.findViewById(R.id.viewpager_alarm), 0).findViewById(R.id.refreshLayout)).autoRefresh();
        View row = waitForText(home, text);
        // The matching text view sits inside a row; climbing to the view whose parent is the
        // RecyclerView gives the row that can be clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View page(View pager, int position) {
        return ((FragmentPagerAdapter) ((ViewPager) pager).getAdapter()).getItem(position).getView();
    }

    @Test
    public void reportsAnAlarmWithItsPlaceAndPhotoAndRefusesAnEmptyDescription() {
        MainActivity home = userCenter(1);
        UploadAlarmActivity form = open(home, R.id.ll_update_alarm, UploadAlarmActivity.class);
        // Committing the empty form is refused by its description check before anything else.
        click(form, R.id.btn_commit);
        assertEquals("文字描述不能为空", toast());
        type(form, R.id.et_question_content, "地下车库入口冒烟");
        addPhoto(form);
        outdoorPlace(form);
        click(form, R.id.btn_commit);
        waitFor("reported", () -> "上报成功，请在警报新任务中查看".equals(toast()));
        JsonObject report = last("alarmReports");
        assertEquals("地下车库入口冒烟", report.get("alarmComments").getAsString());
        assertEquals(LAT, report.get("latitude").getAsDouble(), 1e-9);
        assertEquals(LNG, report.get("longitude").getAsDouble(), 1e-9);
        assertEquals(1, report.getAsJsonArray("alarmPic").size());
        // The generated alarm name joins the located address and building name with a fixed
        // suffix, and the same name is then looked for in the home screen's alarm tab, index 2.
        assertEquals("上海市徐汇区漕溪北路398号漕溪大厦人员报警", report.get("alarmname").getAsString());
        newRecord(home, 2, report.get("alarmname").getAsString());
    }

    /** The alarm report opens even when the profile could not be loaded. */
    @Test
    public void theAlarmReportOpensWithoutTheProfile() {
        MainActivity home = loginAs(1, MainActivity.class);
        // With the backend stopped and the cached profile cleared, the user center can't load a
        // profile, and the test passes if the form still opens.
        backend.stop();
        UserCenterFragment.bean = null;
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        open(home, R.id.ll_update_alarm, UploadAlarmActivity.class);
    }

    @Test
    public void listsTheAlarmsIReportedByTimeRange() {
        UploadAlarmActivity form = open(userCenter(1), R.id.ll_update_alarm, UploadAlarmActivity.class);
        click(form.findViewById(R.id.titlebar_right_text));
        AlarmHeadStreamHistoryActivity history = next(AlarmHeadStreamHistoryActivity.class);
        rows(history, R.id.mrecyclerview, 1);
        ((TabLayout) history.findViewById(R.id.tablayout)).getTabAt(3).select();
        RecyclerView rv = rows(history, R.id.mrecyclerview, 2);
        click(row(rv, 1));
        UploadAlarmHistoryDetailActivity detail = next(UploadAlarmHistoryDetailActivity.class);
        waitForText(detail, "3楼楼道有焦味");
        assertEquals("阳光花园小区3号楼", text(detail, R.id.tv_h_loc));
    }

    @Test
    public void reportsAHiddenTroubleWithTypeUrgencyAndPlace() {
        MainActivity home = userCenter(1);
        UploadHiddenTroWeibaoActivity form = open(home, R.id.ll_to_upload_hidden, UploadHiddenTroWeibaoActivity.class);
        type(form, R.id.et_evt_name, "疏散指示灯损坏");
        click(form, R.id.ll_evt_type);
        // Index 1 of the type picker and index 2 of the level picker are the entries whose names
        // are asserted below.
        pick(1);
        click(form, R.id.ll_evt_level);
        pick(2);
        type(form, R.id.et_question_content, "2层东侧疏散指示灯不亮");
        addPhoto(form);
        indoorPlace(form);
        click(form, R.id.btn_commit);
        waitFor("reported", () -> "上报成功，请在隐患新任务中查看".equals(toast()));
        JsonObject report = last("hiddenReports");
        assertEquals("疏散指示灯损坏", report.get("evtnname").getAsString());
        assertEquals("非人为", report.get("evtTypeName").getAsString());
        assertEquals("特急", report.get("evtLevelName").getAsString());
        // the new hidden trouble is indoors, where it was reported
        click(newRecord(home, 3, "疏散指示灯损坏"));
        HiddenTroDetailActivity detail = next(HiddenTroDetailActivity.class);
        waitForText(detail, "室内");
        click(detail, R.id.ll_headstream);
        assertEquals("地址：A座1层101室", text(next(AssistDoorInShowActivity.class), R.id.tv_addr));
    }

    @Test
    public void offersThePlaceAgainAfterSwitchingBackFromARepairReport() {
        UploadHiddenTroWeibaoActivity form = open(userCenter(1), R.id.ll_to_upload_hidden, UploadHiddenTroWeibaoActivity.class);
        click(form, R.id.ll_main_type);
        // Main type 1 turns the form into a repair need, which hides the place row; switching back
        // to 0 must show it again.
        pick(1);
        click(form, R.id.ll_main_type);
        pick(0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_loc).getVisibility());
    }

    @Test
    public void reportsARepairNeedThatGoesToApproval() {
        UploadHiddenTroWeibaoActivity form = repairForm();
        type(form, R.id.et_solve_time, "2");
        type(form, R.id.et_question_content, "探测器频繁离线");
        addPhoto(form);
        click(form, R.id.btn_commit);
        waitFor("reported", () -> "上报成功，进入审批程序".equals(toast()));
        JsonObject order = last("workorders");
        // A new work order is stored with taskFlag 0 and waits for approval; the approval stored
        // with it points back through sourceId.
        assertEquals(0, order.get("taskFlag").getAsInt());
        assertEquals("离线", order.get("faultTypeName").getAsString());
        assertEquals("紧急", order.get("taskLevelName").getAsString());
        JsonObject approval = last("approvals");
        assertEquals(order.get("id"), approval.get("sourceId"));
        // The second review node, index 1, is the reviewer, user 3, who has to decide on the
        // repair need.
        assertEquals(3, approval.getAsJsonArray("reviewNodeUsers").get(1).getAsJsonObject().get("userId").getAsInt());
    }

    /** The repair-need form with its type, level, fault and device chosen. */
    private UploadHiddenTroWeibaoActivity repairForm() {
        UploadHiddenTroWeibaoActivity form = open(userCenter(1), R.id.ll_to_upload_hidden, UploadHiddenTroWeibaoActivity.class);
        click(form, R.id.ll_main_type);
        pick(1);
        // After main type 1 is chosen, the repair type and level pickers are used, and the fault
        // and device are picked on their own screens, each sent back to the form through result().
        click(form, R.id.ll_weibao_type);
        pick(0);
        click(form, R.id.ll_weibao_level);
        pick(1);
        ChooseWeibaoTypeActivity faults = open(form, R.id.ll_evt_type1, ChooseWeibaoTypeActivity.class);
        click(row(rows(faults, R.id.recyclerview, 3), 1));
        result(form, faults);
        ChooseDeviceActivity devices = open(form, R.id.ll_choose_device, ChooseDeviceActivity.class);
        click(row(rows(devices, R.id.recycler_device, 0), 0));
        result(form, devices);
        return form;
    }

    @Test
    public void refusesHoursThatAreNoNumber() {
        UploadHiddenTroWeibaoActivity form = repairForm();
        // A lone dot is not a number of hours, so the form refuses it with a toast and stores
        // nothing.
        type(form, R.id.et_solve_time, ".");
        click(form, R.id.btn_commit);
        assertEquals("请输入有效的工时数", toast());
    }

    @Test
    public void listsMyReportedHiddenTroublesAndOpensOne() {
        UploadHiddenTroWeibaoActivity form = open(userCenter(1), R.id.ll_to_upload_hidden, UploadHiddenTroWeibaoActivity.class);
        click(form.findViewById(R.id.titlebar_right_text));
        // The title bar's right text offers two histories: index 0 lists hidden troubles and index
        // 1 lists repair needs.
        pick(0);
        WeibaoOrHiddenTroHistoryActivity history = next(WeibaoOrHiddenTroHistoryActivity.class);
        RecyclerView rv = rows(history, R.id.mrecyclerview, 1);
        assertEquals("消防通道堆放杂物", ((TextView) row(rv, 0).findViewById(R.id.tv_title)).getText().toString());
        click(row(rv, 0));
        UploadHiddentroHistoryDetailActivity detail = next(UploadHiddentroHistoryDetailActivity.class);
        waitForText(detail, "1号楼消防通道堆放纸箱");
        assertEquals("紧急", text(detail, R.id.tv_h_level));
        // The form is still open under the history screens, so its title bar can open the
        // repair-need history without going back.
        click(form.findViewById(R.id.titlebar_right_text));
        pick(1);
        WeibaoOrHiddenTroHistoryActivity repairs = next(WeibaoOrHiddenTroHistoryActivity.class);
        click(row(rows(repairs, R.id.mrecyclerview, 1), 0));
        waitForText(next(UploadWeibaoHistoryDetailActivity.class), "报警按钮线路检查");
    }
}
