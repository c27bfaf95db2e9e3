/*
 * Signs in as the community manager (role 6) and walks his screens: home counts and per-type
 * device statistics, per-type device lists with search, his shop list with expanding rows, adding
 * and removing shops, a device's detail and alarm history, the alarm and repair lists with their
 * tabs and paging, handling or publishing a request, and profile logout. The helpers here wrap
 * navigation and input: home waits for the statistics, manage chooses from the 管理 wheel, expand
 * opens a shop row, search fires the keyboard's search action, and list opens the alarm or repair
 * list. Several tests then check the backend through record(table, id).
 */
package com.velmetix.twapp.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.commu.CommAddShopActivity;
import com.velmetix.twapp.community.commu.CommAlarmHistoryActivity;
import com.velmetix.twapp.community.commu.CommAlarmWeibaoDetailActivity;
import com.velmetix.twapp.community.commu.CommAlarmWeibaoListActivity;
import com.velmetix.twapp.community.commu.CommAllDeviceListActivity;
import com.velmetix.twapp.community.commu.CommDeleteShopActivity;
import com.velmetix.twapp.community.commu.CommDeviceDetailActivity;
import com.velmetix.twapp.community.commu.CommMyShopListActivity;
import com.velmetix.twapp.community.commu.CommPersonInfoActivity;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.weibao.WeibaoDetailActivity;
import com.velmetix.twapp.weibao.WeibaoMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Jobs of the community manager (role 6, 刘洋 of 幸福里社区), from the login screen. In the
 * seed he manages 陈记小吃店 (a smoke detector and a faulty electrical monitor) and 陈记面馆 (an
 * alarming smoke detector); two alarms and two repair requests are pending.
 */
public class CommunityManagerTest extends CommunityTest {

    private static CoMainActivity home() {
        // The department name reading 幸福里社区 is the sign that the statistics reply has filled the
        // home screen.
        CoMainActivity home = loginAs(6, CoMainActivity.class);
        waitFor("the statistics", () -> text(home, R.id.tv_dept_name).equals("幸福里社区"));
        return home;
    }

    private static CommMyShopListActivity myShops(CoMainActivity home) {
        click(home, R.id.ll_comm_shop);
        return next(CommMyShopListActivity.class);
    }

    /** The list's 管理 picker: 0 添加商铺, 1 移除商铺. */
    private static void manage(CommMyShopListActivity shops, int choice) {
        click(shops, R.id.titlebar_right_text);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The wheel is the first child of the first child of the dialog's custom view. Setting its
        // value before pressing the positive button chooses the entry.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(choice);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Expands the shop row at this position and returns its device rows. */
    private static ViewGroup expand(CommMyShopListActivity shops, int position) {
        View shop = row(shops, R.id.recyclerview_shop, position);
        click(shop.findViewById(R.id.rl_shop_info));
        // The device rows are filled into the shop row's container after the tap, so the helper
        // waits until it has children.
        ViewGroup devices = shop.findViewById(R.id.ll_device_info);
        waitFor("the shop's devices", () -> devices.getChildCount() > 0);
        return devices;
    }

    /** Types into the screen's search box and searches. */
    private static void search(Activity a, String keyword) {
        type(a, R.id.et_clear, keyword);
        ((TextView) a.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * entry is the home id of either the alarm list (ll_comm_alarm) or the repair list
     * (ll_comm_repair). count is the number of rows the list is expected to show.
     */
    private static CommAlarmWeibaoListActivity list(CoMainActivity home, int entry, int count) {
        click(home, entry);
        CommAlarmWeibaoListActivity list = next(CommAlarmWeibaoListActivity.class);
        rows(list, R.id.recyclerview, count);
        return list;
    }

    @Test
    public void homeShowsTheCommunitysCountsAndDeviceTypes() {
        CoMainActivity home = home();
        // Two shops, two pending alarms and two pending repairs. The smoke-detector type counts 2
        // devices with 1 faulty, which is 陈记面馆's alarming detector.
        assertEquals("2", text(home, R.id.tv_shop_count));
        assertEquals("2", text(home, R.id.tv_alarm_count));
        assertEquals("2", text(home, R.id.tv_repair_count));
        rows(home, R.id.recyclerview, 2);
        View smoke = row(home, R.id.recyclerview, 0);
        assertEquals("独立式烟感", text(smoke, R.id.tv_d_type));
        assertEquals("2", text(smoke, R.id.tv_d_all));
        assertEquals("1", text(smoke, R.id.tv_d_error));
    }

    @Test
    public void listsTheFaultyDevicesOfOneType() {
        CoMainActivity home = home();
        // Row 1 is the electrical monitor type, and its fault count opens a list holding only
        // 陈记小吃店's faulty monitor.
        click(row(home, R.id.recyclerview, 1).findViewById(R.id.ll_d_error));
        CommAllDeviceListActivity devices = next(CommAllDeviceListActivity.class);
        rows(devices, R.id.recyclerview_shop, 1);
        assertEquals("电气火灾监测", text(devices, R.id.titlebar_title));
        View elec = row(devices, R.id.recyclerview_shop, 0);
        assertEquals("陈记小吃店", text(elec, R.id.tv_d_name));
        assertEquals("故障", text(elec, R.id.tv_d_status));
        assertEquals("460.0mA", text(elec, R.id.tv_d_second));
        assertEquals("32.0°C", text(elec, R.id.tv_d_third));
    }

    @Test
    public void searchesTheDevicesOfOneType() {
        CoMainActivity home = home();
        click(row(home, R.id.recyclerview, 0).findViewById(R.id.ll_d_all));
        CommAllDeviceListActivity devices = next(CommAllDeviceListActivity.class);
        rows(devices, R.id.recyclerview_shop, 2);
        // The row view is kept from before the search, so it can be tapped after the search has
        // emptied the list.
        View before = row(devices, R.id.recyclerview_shop, 1);
        search(devices, "面馆");
        before.performClick(); // a row still shown after the search cleared the list opens nothing
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        rows(devices, R.id.recyclerview_shop, 1);
        assertEquals("陈记面馆", text(row(devices, R.id.recyclerview_shop, 0), R.id.tv_d_name));
    }

    @Test
    public void listsMyShopsEachExpandingToItsDevices() {
        CommMyShopListActivity shops = myShops(home());
        rows(shops, R.id.recyclerview_shop, 2);
        View shop = row(shops, R.id.recyclerview_shop, 0);
        assertEquals("陈记小吃店", text(shop, R.id.tv_shop_name));
        // 陈记小吃店 shows its error marker, since its electrical monitor is faulty.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_shop_error).getVisibility());
        ViewGroup devices = expand(shops, 0);
        assertEquals(2, devices.getChildCount());
        assertEquals("电气火灾监测", text(devices.getChildAt(1), R.id.tv_d_name));
        for (int i = 0; i < 2; i++) { // the same keyword searched again starts the list again
            search(shops, "陈记");
            // Each search empties the list before its reply refills both matching shops, even when
            // the keyword is the same as the last one.
            assertEquals(0, ((RecyclerView) shops.findViewById(R.id.recyclerview_shop)).getAdapter().getItemCount());
            rows(shops, R.id.recyclerview_shop, 2);
        }
    }

    @Test
    public void aRowShownAfterASearchStartsCollapsed() {
        CommMyShopListActivity shops = myShops(home());
        rows(shops, R.id.recyclerview_shop, 2);
        expand(shops, 0);
        // The row at position 0 was expanded before the search, and the row bound after it must
        // come back collapsed and empty.
        search(shops, "面馆");
        rows(shops, R.id.recyclerview_shop, 1);
        View shop = row(shops, R.id.recyclerview_shop, 0);
        assertEquals("陈记面馆", text(shop, R.id.tv_shop_name));
        ViewGroup devices = shop.findViewById(R.id.ll_device_info);
        assertEquals(View.GONE, devices.getVisibility());
        assertEquals(0, devices.getChildCount());
    }

    @Test
    public void addsShopsToMyManagement() {
        CoMainActivity home = home();
        CommMyShopListActivity shops = myShops(home);
        rows(shops, R.id.recyclerview_shop, 2);
        manage(shops, 0);
        CommAddShopActivity add = next(CommAddShopActivity.class);
        // Two shops can be added; choosing one updates the title count to 已选1家商铺.
        rows(add, R.id.recyclerview_shop, 2);
        assertEquals("共2家", text(add, R.id.tv_all_shop_count));
        assertEquals("陈记便利店", text(row(add, R.id.recyclerview_shop, 0), R.id.tv_shop_name));
        click(row(add, R.id.recyclerview_shop, 0));
        assertEquals("已选1家商铺", text(add, R.id.tv_title));
        click(add, R.id.btn_commit);
        waitFor("the shop added", add::isFinishing);
        assertEquals("添加成功", toast());
        // After resuming, the shop list reloads, and the added shop appears last, as row 2.
        resume(shops);
        rows(shops, R.id.recyclerview_shop, 3);
        assertEquals("陈记便利店", text(row(shops, R.id.recyclerview_shop, 2), R.id.tv_shop_name));
    }

    @Test
    public void removesAShopAndItsDevicesLeaveMyLists() {
        CoMainActivity home = home();
        CommMyShopListActivity shops = myShops(home);
        rows(shops, R.id.recyclerview_shop, 2);
        manage(shops, 1);
        CommDeleteShopActivity remove = next(CommDeleteShopActivity.class);
        rows(remove, R.id.recyclerview_shop, 2);
        assertEquals("确定移除", text(remove, R.id.btn_commit));
        // Row 1 is 陈记面馆, whose alarm, repair request and alarming smoke detector all leave the
        // manager's counts with it.
        click(row(remove, R.id.recyclerview_shop, 1));
        click(remove, R.id.btn_commit);
        waitFor("the shop removed", remove::isFinishing);
        assertEquals("移除成功", toast());
        resume(shops);
        rows(shops, R.id.recyclerview_shop, 1);
        resume(home);
        waitFor("the new counts", () -> text(home, R.id.tv_shop_count).equals("1"));
        assertEquals("1", text(home, R.id.tv_alarm_count));
        assertEquals("1", text(home, R.id.tv_repair_count));
        View smoke = row(home, R.id.recyclerview, 0);
        assertEquals("1", text(smoke, R.id.tv_d_all));
        // Removing 陈记面馆 takes the smoke type down to 1 device with 0 faulty, and only the leakage
        // alarm 漏电值超限 stays.
        assertEquals("0", text(smoke, R.id.tv_d_error));
        CommAlarmWeibaoListActivity alarms = list(home, R.id.ll_comm_alarm, 1);
        assertEquals("漏电值超限", text(row(alarms, R.id.recyclerview, 0), R.id.tv_desc));
    }

    @Test
    public void showsAShopDeviceAndItsAlarmHistory() {
        CommMyShopListActivity shops = myShops(home());
        // Child 1 of 陈记小吃店's devices is its electrical fire monitor DQ0001.
        click(expand(shops, 0).getChildAt(1));
        CommDeviceDetailActivity detail = next(CommDeviceDetailActivity.class);
        waitFor("the detail", () -> text(detail, R.id.tv_d_type).equals("电气火灾监测"));
        assertEquals("设备编码：DQ0001", text(detail, R.id.tv_decode));
        assertEquals("陈记小吃店", text(detail, R.id.tv_d_shop));
        assertEquals("460.0mA", text(detail, R.id.tv_d_elec));
        assertEquals("32.0°C", text(detail, R.id.tv_elec_temp));
        assertEquals("220.0V", text(detail, R.id.tv_d_ua));
        click(detail, R.id.tv_to_alarm_history);
        CommAlarmHistoryActivity history = next(CommAlarmHistoryActivity.class);
        rows(history, R.id.mrecyclerview, 1);
        assertEquals("漏电值超限", text(row(history, R.id.mrecyclerview, 0), R.id.tv_alarm_desc));
    }

    @Test
    public void listsAlarmsAndRepairsPendingOrHandled() {
        CoMainActivity home = home();
        CommAlarmWeibaoListActivity alarms = list(home, R.id.ll_comm_alarm, 2);
        assertEquals("告警列表", text(alarms, R.id.titlebar_title));
        View newest = row(alarms, R.id.recyclerview, 0);
        assertEquals("烟雾报警", text(newest, R.id.tv_desc));
        assertEquals("未处理", text(newest, R.id.tv_status));
        // Tab 1 lists the handled alarms, and the wait checks the first row's status because the
        // tab reloads asynchronously.
        alarms.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tablayout).getTabAt(1).select();
        waitFor("the handled alarms", () -> text(row(alarms, R.id.recyclerview, 0), R.id.tv_status).equals("已处理"));
        rows(alarms, R.id.recyclerview, 2);
        CommAlarmWeibaoListActivity repairs = list(home, R.id.ll_comm_repair, 2);
        assertEquals("报修列表", text(repairs, R.id.titlebar_title));
        assertEquals("烟感频繁报警", text(row(repairs, R.id.recyclerview, 0), R.id.tv_desc));
    }

    @Test
    public void aListShownAgainAfterLoadingMoreStartsFromItsFirstPage() {
        synchronized (backend.store()) {
            for (int i = 0; i < 10; i++) {
                // Each copy is taken from alarm 4 with its id removed, and its createTime is set
                // i+1 minutes earlier. For example, i=0 gives 60,000 ms earlier and i=9 gives
                // 600,000 ms earlier, so the seeded 烟雾报警 stays newest.
                JsonObject alarm = record("shopAlarms", 4);
                alarm.remove("id");
                alarm.addProperty("createTime", alarm.get("createTime").getAsLong() - (i + 1) * 60_000L);
                backend.store().insert("shopAlarms", alarm);
            }
        }
        // With 2 seeded plus 10 copied pending alarms, the first page shows 10 rows and loading
        // more shows all 12.
        CommAlarmWeibaoListActivity alarms = list(home(), R.id.ll_comm_alarm, 10);
        ((SmartRefreshLayout) alarms.findViewById(R.id.refreshLayout)).autoLoadMore();
        rows(alarms, R.id.recyclerview, 12);
        // Showing the list again must go back to page 1, that is 10 rows with 烟雾报警 first.
        resume(alarms);
        rows(alarms, R.id.recyclerview, 10);
        assertEquals("烟雾报警", text(row(alarms, R.id.recyclerview, 0), R.id.tv_desc));
    }

    /** Opens the first pending row of the alarm or repair list. */
    private static CommAlarmWeibaoDetailActivity firstPending(CommAlarmWeibaoListActivity list) {
        click(row(list, R.id.recyclerview, 0));
        CommAlarmWeibaoDetailActivity detail = next(CommAlarmWeibaoDetailActivity.class);
        // The detail's title becomes the shop name once its reply arrives, and the first pending
        // row on both lists belongs to 陈记面馆.
        waitFor("the detail", () -> text(detail, R.id.titlebar_title).equals("陈记面馆"));
        return detail;
    }

    @Test
    public void marksAnAlarmHandled() {
        CommAlarmWeibaoListActivity alarms = list(home(), R.id.ll_comm_alarm, 2);
        CommAlarmWeibaoDetailActivity detail = firstPending(alarms);
        assertEquals("YG0002", text(detail, R.id.tv_device_code));
        assertEquals("陈静", text(detail, R.id.tv_d_shop_name));
        click(detail, R.id.tv_get_mission);
        waitFor("the alarm handled", detail::isFinishing);
        assertEquals("任务处理成功", toast());
        // Handling the alarm sets taskFlag to 2 on alarm 4, and the pending list drops to 1 row.
        assertEquals(2, record("shopAlarms", 4).get("taskFlag").getAsInt());
        resume(alarms);
        rows(alarms, R.id.recyclerview, 1);
    }

    @Test
    public void marksARepairRequestHandled() {
        CommAlarmWeibaoListActivity repairs = list(home(), R.id.ll_comm_repair, 2);
        CommAlarmWeibaoDetailActivity detail = firstPending(repairs);
        click(detail, R.id.tv_get_mission);
        waitFor("the request handled", detail::isFinishing);
        assertEquals("任务处理成功", toast());
        // Handling a repair request sets taskFlag to 2 on repair 3, the same as for an alarm.
        assertEquals(2, record("shopRepairs", 3).get("taskFlag").getAsInt());
    }

    @Test
    public void publishesARepairRequestAsAWorkOrderForTheMaintenanceStaff() {
        CoMainActivity home = home();
        CommAlarmWeibaoListActivity repairs = list(home, R.id.ll_comm_repair, 2);
        CommAlarmWeibaoDetailActivity detail = firstPending(repairs);
        assertEquals("烟感频繁报警", text(detail, R.id.tv_weibao_desc));
        click(detail, R.id.tv_toother_mission);
        waitFor("the order published", detail::isFinishing);
        assertEquals("任务处理成功", toast());
        // Publishing sets taskFlag to 1, unlike handling, and still takes the request off the
        // pending list.
        assertEquals(1, record("shopRepairs", 3).get("taskFlag").getAsInt());
        resume(repairs);
        rows(repairs, R.id.recyclerview, 1);
        click(home, R.id.tv_to_person);
        click(next(CommPersonInfoActivity.class), R.id.btn_logout);
        next(AccountLoginActivity.class);
        // The work order is then looked for as a maintenance worker (role 1), on that role's
        // work-order screen.
        click(loginAs(1, MainActivity.class), R.id.ll_to_weibao);
        WeibaoMainActivity orders = next(WeibaoMainActivity.class);
        TextView[] order = new TextView[1];
        // Each poll lays out the order screen again and looks for the text of the published order.
        waitFor("the new work order", () -> {
            layout(orders);
            return (order[0] = findText(orders.getWindow().getDecorView(), "陈记面馆独立式烟感报修")) != null;
        });
        View row = order[0];
        // The found text sits inside a row, so the loop climbs to the view whose parent is the
        // RecyclerView, which is the row that is clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
        waitForText(next(WeibaoDetailActivity.class), "烟感频繁报警");
    }

    @Test
    public void profileShowsTheCommunityAndLogsOut() {
        CoMainActivity home = home();
        click(home, R.id.tv_to_person);
        CommPersonInfoActivity me = next(CommPersonInfoActivity.class);
        waitFor("my phone", () -> text(me, R.id.tv_phone).equals(PHONE[6]));
        assertEquals("幸福里社区", text(me, R.id.tv_name));
        assertEquals("刘洋", text(me, R.id.tv_manage_name));
        assertEquals(View.VISIBLE, me.findViewById(R.id.btn_logout).getVisibility());
        click(me, R.id.btn_logout);
        next(AccountLoginActivity.class);
        // The default "x" tells a token stored as an empty string apart from a token that is
        // missing, and logout must leave it stored as empty.
        assertEquals("", PreferenceUtil.get(me, PreferenceUtil.SP_TOKEN, "x"));
        assertTrue(me.isFinishing());
    }
}
