/*
 * Drives the supervisor's screens end to end under Robolectric. Each test logs in through home(),
 * selects a tab or taps a card or row, and waits for the figures and rows that load
 * asynchronously. It then compares them either with fixed seed values or with counts taken from
 * backend.store() by the rule the screen is expected to apply. Tests that add records do so under
 * the store's lock before home(), so the first loads already include them. Started screens are
 * picked up with next(...) or, without launching them, with opened(...).
 */
package com.velmetix.twapp.jianguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velmetix.twapp.R;
import com.velmetix.twapp.usercenter.NotificationActivity;
import com.velmetix.twapp.usercenter.SettingActivity;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.JWebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.function.Predicate;

/** The supervisor's jobs, each from the login through the real screens. */
public class JianguanJobsTest extends JianguanTestBase {

    @Test
    public void dashboardCountsTheRecordsAndShowsTheWeatherOfTheCity() {
        // Set before home() because home() reports the position twice, once at login and once
        // after layout; endHome clears it after every test.
        System.setProperty("twapp.location.city", "北京市");
        JianguanMainActivity home = home();
        View page = page(home, 0);
        // The weather arrives after the location fix, so this wait comes before any assertion
        // about the page.
        waitForText(home, "多云18°C");
        assertEquals("北京市", text(page, R.id.tv_cityname));
        // The unit figure is online over total. The assertions that follow read their figures
        // without waiting, so they rely on this wait covering the counts request.
        waitFor("counts", () -> text(page, R.id.tv_home_danwei).equals("3/4"));
        assertEquals("4/7", text(page, R.id.tv_home_people));
        // A running device has a devTypeId and either no installed field or installed equal to 1.
        // Records without a devTypeId are left out of both numbers.
        Predicate<JsonObject> running = d -> d.has("devTypeId") && (!d.has("installed") || num(d, "installed") == 1);
        // The numerator also needs workState other than 0. For example, five running devices with
        // one at workState 0 give "4/5".
        assertEquals(count("devices", running.and(d -> num(d, "workState") != 0)) + "/" + count("devices", running),
                text(page, R.id.tv_home_device));
        waitFor("alarm counts", () -> text(page, R.id.tv_home_fire).equals("2"));
        // Fire alarms are evtType 2 records whose evtFlag is not 3. Hidden dangers on the next
        // line use only the evtFlag rule.
        assertEquals(count("alarms", a -> num(a, "evtType") == 2 && num(a, "evtFlag") != 3) + "", text(page, R.id.tv_home_alarm));
        assertEquals(count("hiddens", h -> num(h, "evtFlag") != 3) + "", text(page, R.id.tv_home_hiddentro));
        // getRealCount counts the banner's data items, not the extra pages its loop adds.
        assertEquals(3, ((Banner) page.findViewById(R.id.banner)).getRealCount());
    }

    @Test
    public void calls119OnlyAfterTheConfirmDialog() {
        JianguanMainActivity home = home();
        // Tab 2 is tapped through its custom view rather than selected, and it shows a dialog
        // instead of a page.
        click(((TabLayout) home.findViewById(R.id.j_tablayout)).getTabAt(2).getCustomView());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认拨打119报警电话？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Until the dialog is confirmed, no Activity may have been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:119", dial.getDataString());
    }

    @Test
    public void categoryGridOpensTheUnitsOfThatCategory() {
        JianguanMainActivity home = home();
        // Row 2 of the eight-row category grid.
        clickRow(home, rows(home, page(home, 0), R.id.catoger_recycler, 8), 2);
        JCatogerDanweiListActivity units = next(JCatogerDanweiListActivity.class);
        assertEquals("医院", title(units));
        RecyclerView list = rows(units, units.getWindow().getDecorView(), R.id.recycler_danwei, 1);
        assertEquals("第一人民医院", rowText(list, 0, R.id.tv_dw_name));
        // The seeded unit is shown as offline.
        assertEquals("离线", rowText(list, 0, R.id.tv_dw_internetstatus));
        clickRow(units, list, 0);
        JDanweiDetailActivity detail = next(JDanweiDetailActivity.class);
        assertEquals("第一人民医院", title(detail));
        // The address is loaded after the detail opens, so it is waited for rather than read.
        waitForText(detail, "海宁路100号");
    }

    @Test
    public void alarmOverviewCountsEachCategoryAndListsItsUnits() {
        // One fault work order with taskFlag 1 and the current send time, for unit 4. It is the
        // only record behind the fault card's "1" and its one-unit list below.
        synchronized (backend.store()) {
            JsonObject fault = new JsonObject();
            fault.addProperty("woTypeName", "故障");
            fault.addProperty("taskFlag", 1);
            fault.addProperty("unitId", 4);
            fault.addProperty("sendTime", System.currentTimeMillis());
            backend.store().insert("workorders", fault);
        }
        JianguanMainActivity home = home();
        View page = page(home, 1);
        // Waiting on the fire count covers the load of the other card figures, which are read
        // directly.
        waitFor("fire count", () -> text(page, R.id.tv_g_fire).equals("2"));
        assertEquals(count("alarms", a -> num(a, "evtType") == 2 && num(a, "evtFlag") != 3) + "", text(page, R.id.tv_g_alarm));
        assertEquals("1", text(page, R.id.tv_g_guzhang));
        assertEquals(count("hiddens", h -> num(h, "evtFlag") != 3) + "", text(page, R.id.tv_g_hidden));
        RecyclerView units = rows(home, page, R.id.recycler_danwei, 3);
        assertEquals("幸福里商业广场", rowText(units, 0, R.id.tv_dw_name));
        // The first unit has 1 new alarm and 2 this year; the third unit has 0 this year, so units
        // without alarms still appear.
        assertEquals("1", rowText(units, 0, R.id.tv_dw_new));
        assertEquals("2", rowText(units, 0, R.id.tv_dw_allyear));
        assertEquals("0", rowText(units, 2, R.id.tv_dw_allyear));
        // The alarm card narrows the list to units with any evtType 2 record. Unlike the count,
        // this filter ignores evtFlag.
        click(page.findViewById(R.id.card_alarm));
        units = unitRows(home, page, R.id.recycler_danwei, unitsWith("alarms", a -> num(a, "evtType") == 2));
        assertEquals("警报待处理", rowText(units, 0, R.id.tv_dw_new_hint));
        click(page.findViewById(R.id.card_guzhang));
        unitRows(home, page, R.id.recycler_danwei, Collections.singleton("实验小学"));
        click(page.findViewById(R.id.card_hidden));
        // The hidden-danger card lists every unit that has any hidden record, whatever its flag.
        unitRows(home, page, R.id.recycler_danwei, unitsWith("hiddens", h -> true));
    }

    @Test
    public void showAllListsEveryUnitOfTheCategory() {
        JianguanMainActivity home = home();
        View page = page(home, 1);
        // The "more" link opens a separate screen holding the same three units.
        click(page.findViewById(R.id.tv_gaojing_danwei_more));
        JGaojingDanweiListAllActivity all = next(JGaojingDanweiListAllActivity.class);
        RecyclerView units = rows(all, all.getWindow().getDecorView(), R.id.recycler_danwei, 3);
        assertEquals("阳光花园小区", rowText(units, 1, R.id.tv_dw_name));
    }

    @Test
    public void unitRowListsItsFireAlarmsNewestFirst() {
        JGaojingDanweiAlarmListActivity alarms = fireAlarmsOfFirstUnit();
        assertEquals("幸福里商业广场", title(alarms));
        // Newest first: the pending alarm is in row 0 and the completed one in row 1.
        RecyclerView list = rows(alarms, alarms.getWindow().getDecorView(), R.id.recycler_alarm, 2);
        assertEquals("A座3层301室火警", rowText(list, 0, R.id.tv_alarm_name));
        assertEquals("待处理", rowText(list, 0, R.id.tv_alarm_status));
        assertEquals("已完成", rowText(list, 1, R.id.tv_alarm_status));
    }

    @Test
    public void fireAlarmShowsItsHandlingTimeline() {
        JGaojingDanweiAlarmListActivity alarms = fireAlarmsOfFirstUnit();
        // Row 1, the completed alarm, is the one with a full timeline.
        clickRow(alarms, rows(alarms, alarms.getWindow().getDecorView(), R.id.recycler_alarm, 2), 1);
        JGaojingDanweiFireDetailActivity detail = next(JGaojingDanweiFireDetailActivity.class);
        assertEquals("B座1层大厅火警", title(detail));
        LinearLayout steps = detail.findViewById(R.id.ll_fire_list);
        // Each handling step is added as a child view of ll_fire_list, so the child count is the
        // step count.
        waitFor("3 steps", () -> steps.getChildCount() == 3);
        assertEquals("火灾报警控制器发出火警", text(steps.getChildAt(0), R.id.tv_nodename));
        assertEquals("B座1层大厅", text(steps.getChildAt(0), R.id.tv_nodeaddress));
        assertEquals("张伟处置完毕，火警解除", text(steps.getChildAt(2), R.id.tv_nodename));
        // The last step has no address, so its address view is GONE rather than shown empty.
        assertEquals(View.GONE, steps.getChildAt(2).findViewById(R.id.tv_nodeaddress).getVisibility());
    }

    /**
     * Opens the alarm list of the first unit on the alarm tab, which is page 1 of the home.
     */
    private JGaojingDanweiAlarmListActivity fireAlarmsOfFirstUnit() {
        JianguanMainActivity home = home();
        clickRow(home, rows(home, page(home, 1), R.id.recycler_danwei, 3), 0);
        return next(JGaojingDanweiAlarmListActivity.class);
    }

    @Test
    public void unitTabListsByTypeAndOpensTheUnitsDetail() {
        JianguanMainActivity home = home();
        View page = page(home, 3);
        // The unfiltered four rows are waited for first, so the first load cannot finish after the
        // type tab's load and overwrite it.
        rows(home, page, R.id.recycler_danwei, 4);
        ((TabLayout) page.findViewById(R.id.j_danwei_tablayout)).getTabAt(3).select();
        RecyclerView units = rows(home, page, R.id.recycler_danwei, 1);
        assertEquals("第一人民医院", rowText(units, 0, R.id.tv_dw_name));
        clickRow(home, units, 0);
        JDanweiDetailActivity detail = next(JDanweiDetailActivity.class);
        // The detail fills several sections from separate loads; each name is waited for on its
        // own.
        waitForText(detail, "韩雪");
        assertEquals("1栋", text(detail, R.id.tv_dw_building));
        waitForText(detail, "郑海");
        waitForText(detail, "安泰消防维保有限公司");
        waitForText(detail, "王强");
        JsonObject contract;
        synchronized (backend.store()) {
            contract = backend.store().findBy("contracts", "unitId", 3);
        }
        // The expected due date comes from unit 3's contract, formatted with the same TimeUtils
        // call so the test does not depend on the time zone.
        waitForText(detail, TimeUtils.timeStampToDate(contract.get("dueDate").getAsLong()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_map).getVisibility());
    }

    @Test
    public void inspectionAndRepairStatisticsCountTheirRecordsByStateAndListTheirUnits() {
        JianguanMainActivity home = home();
        View page = page(home, 0);
        // The inspection entry opens JInspectionListActivity; the repair entry below opens the
        // same class with a different title and rules.
        click(page.findViewById(R.id.ll_to_inspection));
        JInspectionListActivity inspection = next(JInspectionListActivity.class);
        assertEquals("巡检", title(inspection));
        // New missions have taskFlag 0 and completed ones taskFlag 3. The list below shows the
        // units with new missions.
        waitFor("mission counts", () -> text(inspection, R.id.tv_i_new).equals(count("missions", m -> num(m, "taskFlag") == 0) + ""));
        assertEquals(count("missions", m -> num(m, "taskFlag") == 3) + "", text(inspection, R.id.tv_i_complete));
        unitRows(inspection, inspection.getWindow().getDecorView(), R.id.recycler_danwei, unitsWith("missions", m -> num(m, "taskFlag") == 0));
        // The home page view stays attached while the statistics screen is only recorded as
        // started, so its repair entry can still be clicked.
        click(page.findViewById(R.id.ll_to_weixiu));
        JInspectionListActivity stats = next(JInspectionListActivity.class);
        assertEquals("维修", title(stats));
        // For repairs, new means taskFlag 1 or 2, in progress 4 or 6, and complete 7 or 8.
        waitFor("counts", () -> text(stats, R.id.tv_i_new).equals(count("workorders", repair(1, 2)) + ""));
        assertEquals(count("workorders", repair(4, 6)) + "", text(stats, R.id.tv_i_ing));
        assertEquals(count("workorders", repair(7, 8)) + "", text(stats, R.id.tv_i_complete));
        View screen = stats.getWindow().getDecorView();
        unitRows(stats, screen, R.id.recycler_danwei, unitsWith("workorders", repair(1, 2)));
        // Tapping the in-progress card swaps the unit list to that state's units.
        click(stats.findViewById(R.id.ll_i_ing));
        unitRows(stats, screen, R.id.recycler_danwei, unitsWith("workorders", repair(4, 6)));
        // The full list opened from here keeps the in-progress filter that was selected.
        click(stats.findViewById(R.id.tv_to_more));
        JInspectionListAllActivity all = next(JInspectionListAllActivity.class);
        unitRows(all, all.getWindow().getDecorView(), R.id.recycler_danwei, unitsWith("workorders", repair(4, 6)));
    }

    /**
     * Matches repair work orders in either of two states. For example, repair(4, 6) accepts
     * taskFlag 4 or 6 but not 5, and the fault order seeded in another test never matches.
     */
    private static Predicate<JsonObject> repair(int flag, int orFlag) {
        return w -> "维修".equals(w.get("woTypeName").getAsString()) && (num(w, "taskFlag") == flag || num(w, "taskFlag") == orFlag);
    }

    @Test
    public void peopleListsUnitsWithTheirStaffOnDuty() {
        JianguanMainActivity home = home();
        click(page(home, 0).findViewById(R.id.ll_to_people));
        JPeopleDanweiListActivity people = next(JPeopleDanweiListActivity.class);
        RecyclerView units = rows(people, people.getWindow().getDecorView(), R.id.recycler_danwei, 4);
        // The online figure and the staff rows agree: 2 online and 2 child views in ll_user, with
        // the second one named.
        assertEquals("在线人数 2", rowText(units, 0, R.id.tv_d_online_user));
        LinearLayout staff = units.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_user);
        assertEquals(2, staff.getChildCount());
        assertEquals("孙丽", text(staff.getChildAt(1), R.id.tv_user_name));
    }

    @Test
    public void devicesListsUnitsAndAUnitsDevicesBySystemAndBuilding() {
        JianguanMainActivity home = home();
        click(page(home, 0).findViewById(R.id.ll_to_device));
        JDeviceListActivity list = next(JDeviceListActivity.class);
        assertEquals("设备", title(list));
        // The device list has one row per stored unit.
        RecyclerView units = rows(list, list.getWindow().getDecorView(), R.id.recycler_danwei, count("units", u -> true));
        // The first unit's status field shows how many of unit 1's devices with a devTypeId have
        // workState 0.
        assertEquals(count("devices", d -> d.has("unitId") && num(d, "unitId") == 1 && d.has("devTypeId") && num(d, "workState") == 0) + "",
                rowText(units, 0, R.id.tv_dw_internetstatus));
        JDeviceDetailActivity detail = deviceDetail(list, units);
        assertEquals("幸福里商业广场", title(detail));
        RecyclerView systems = rows(detail, detail.getWindow().getDecorView(), R.id.mrecyclerview, 4);
        // 智能设备异常: the abnormal smart devices only (the unit also has an abnormal detector)
        assertEquals(count("devices", d -> d.has("unitId") && num(d, "unitId") == 1 && d.has("devTypeId")
                && num(d, "devTypeId") != 1 && num(d, "workState") == 0) + "", text(detail.getWindow().getDecorView(), R.id.tv_d_error));
        // The first of the four system rows is the fire alarm system, and its status marker is
        // visible.
        assertEquals("火灾自动报警系统", rowText(systems, 0, R.id.tv_d_name));
        View fireSystem = systems.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, fireSystem.findViewById(R.id.tv_status).getVisibility());
        // Tapping the row's main area expands the per-building list beneath it.
        click(fireSystem.findViewById(R.id.ll_d_main));
        LinearLayout buildings = fireSystem.findViewById(R.id.ll_building);
        assertEquals(View.VISIBLE, buildings.getVisibility());
        assertEquals("A座", text(buildings.getChildAt(0), R.id.tv_name_hint));
        // Building A is abnormal and the second building is normal.
        assertEquals("异常", text(buildings.getChildAt(0), R.id.tv_name));
        assertEquals("正常", text(buildings.getChildAt(1), R.id.tv_name));
    }

    @Test
    public void trainingOpensTheDefaultPageAndATrainingBannerItsOwn() {
        JianguanMainActivity home = home();
        View page = page(home, 0);
        click(page.findViewById(R.id.ll_to_peixun));
        // Before any banner is tapped, the training entry opens the default page.
        assertEquals("http://www.training.example/home/Pubindex.html", opened(JWebViewActivity.class).getStringExtra("url"));
        Banner banner = page.findViewById(R.id.banner);
        waitFor("banners", () -> banner.getRealCount() == 3);
        // Jumps to page 3 without animation; the layout then binds that page so its view holder
        // exists.
        banner.setCurrentItem(3, false);
        layout(home);
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(3).itemView);
        JWebViewActivity web = next(JWebViewActivity.class);
        assertEquals("培训", title(web));
        String url = "http://www.training.example/home/course.html";
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.jweb_webview)).getLastLoadedUrl());
        // After the banner tap, the training entry reuses the banner's address instead of the
        // default one.
        click(page.findViewById(R.id.ll_to_peixun));
        assertEquals(url, opened(JWebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void userCentreShowsTheSupervisorAndOpensItsEntries() {
        JianguanMainActivity home = home();
        View page = page(home, 4);
        // The supervisor's name loads after the page is shown.
        waitForText(home, "李娜");
        assertEquals("监管员", text(page, R.id.tv_jobname));
        click(page.findViewById(R.id.rl_info));
        // Each opened(...) takes the next started intent, so the entries are checked one after
        // another without launching anything.
        opened(JPersonInfoActivity.class);
        click(page.findViewById(R.id.iv_settting));
        opened(SettingActivity.class);
        click(page.findViewById(R.id.ll_aboutus));
        opened(JAboutUsActivity.class);
        click(page.findViewById(R.id.ll_notification));
        opened(NotificationActivity.class);
    }
}
