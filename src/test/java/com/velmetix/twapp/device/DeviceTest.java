/*
 * Walks, logged in as role 1, from the home's device entry to a unit's fire systems and then to
 * one building's devices. It checks rows of device lists, the tabs of a device's detail, a host's
 * sub-devices and an electrical device's readings and alarm history. Two tests first add an alarm
 * through backend.deviceAlarm, so the lists must show it before the older data. building(system)
 * is the shared path, and each test then takes the screen that the chosen system opens.
 */
package com.velmetix.twapp.device;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.XFSystemDetailElecActivity;
import com.velmetix.twapp.activity.XFSystemDetailListActivity;
import com.velmetix.twapp.activity.XFSystemDetailYCActivity;
import com.velmetix.twapp.activity.XFSystemElecDetailListActivity;
import com.velmetix.twapp.community.commu.CommAlarmHistoryActivity;
import com.velmetix.twapp.jianguan.JDeviceDetailActivity;
import com.velmetix.twapp.jianguan.JDeviceListActivity;
import com.velmetix.twapp.usercenter.UserCenterTestBase;

import org.junit.Test;

/** Jobs: a unit's fire-system devices from the maintenance home's device entry. */
public class DeviceTest extends UserCenterTestBase {

    /** The first unit's systems, one building row of a system opened: that system's devices there. */
    private static void building(int system) {
        // The unit list holds four units, and the first one is opened.
        JDeviceListActivity units = open(loginAs(1, MainActivity.class), R.id.ll_to_device, JDeviceListActivity.class);
        click(row(rows(units, R.id.recycler_danwei, 4), 0));
        JDeviceDetailActivity detail = next(JDeviceDetailActivity.class);
        // system picks one of the unit's four system rows. Row 0 leads to the fire alarm device
        // list and row 1 to the electrical device list. The building is the first child of the
        // row's ll_building, clicked after the row's ll_d_main.
        View row = row(rows(detail, R.id.mrecyclerview, 4), system);
        click(row.findViewById(R.id.ll_d_main));
        click(((LinearLayout) row.findViewById(R.id.ll_building)).getChildAt(0));
    }

    /**
     * The tab's title is checked before it is selected, so a change in tab order fails here and
     * not in a later wait for rows.
     */
    private static void secondTab(XFSystemDetailYCActivity device, String title) {
        TabLayout.Tab tab = ((TabLayout) device.findViewById(R.id.j_danwei_tablayout)).getTabAt(1);
        assertEquals(title, tab.getText().toString());
        tab.select();
    }

    /**
     * Reads a TextView inside any given view, a list row or a window's decor view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFireAlarmSystemOfABuilding() {
        building(0);
        XFSystemDetailListActivity list = next(XFSystemDetailListActivity.class);
        RecyclerView rv = rows(list, R.id.recycler_danwei, 4);
        assertEquals("火灾报警控制器", text(row(rv, 0), R.id.tv_d_title));
        assertEquals("幸福里商业广场A座3层走廊", text(row(rv, 2), R.id.tv_d_sub_addr));
        assertEquals("火警", text(row(rv, 2), R.id.tv_mission_sub_status));
    }

    @Test
    public void showsADeviceWithItsRunLogAndAHostWithItsSubDevices() {
        // The alarm is added before the screens open. The run log must then list its description
        // first, above the older one.
        backend.deviceAlarm(1, 0, "A座3层烟感火警", "3层走廊烟感再次火警", "点型感烟探测器", "感烟探测器", "XF-D-0002");
        building(0);
        XFSystemDetailListActivity list = next(XFSystemDetailListActivity.class);
        View detector = row(rows(list, R.id.recycler_danwei, 4), 2);
        click(detector.findViewById(R.id.ll_d_yc));
        XFSystemDetailYCActivity device = next(XFSystemDetailYCActivity.class);
        waitForText(device, "XF-D-0002");
        secondTab(device, "运行日志");
        RecyclerView log = rows(device, R.id.recycler_d_runlog, 2);
        assertEquals("3层走廊烟感再次火警", text(row(log, 0), R.id.tv_d_title));
        assertEquals("A座3层走廊烟雾浓度超限", text(row(log, 1), R.id.tv_d_title));
        // ll_d_zhuji on the same detector row opens its host. The host's second tab is "子设备",
        // listed in the same recycler_d_runlog, with three rows.
        click(detector.findViewById(R.id.ll_d_zhuji));
        XFSystemDetailYCActivity host = next(XFSystemDetailYCActivity.class);
        waitForText(host, "XF-H-0001");
        secondTab(host, "子设备");
        assertEquals("1-003", text(row(rows(host, R.id.recycler_d_runlog, 3), 2), R.id.tv_d_dcode));
    }

    @Test
    public void listsTheSmartDevicesOfATypeAndShowsOnesReadingsAndAlarms() {
        // The added alarm must appear first in the history, above the older 320mA one.
        backend.deviceAlarm(1, 1, "A座配电间漏电", "漏电流超限：350mA", "电气火灾监控探测器", "电气火灾监控", "DQ-0001");
        building(1);
        XFSystemElecDetailListActivity list = next(XFSystemElecDetailListActivity.class);
        click(row(rows(list, R.id.recycler_danwei, 1), 0));
        XFSystemDetailElecActivity device = next(XFSystemDetailElecActivity.class);
        waitForText(device, "DQ-0001");
        // Readings sit in the device screen's own layout, so they are read through its decor view.
        assertEquals("30.0mA", text(device.getWindow().getDecorView(), R.id.tv_d_elec));
        assertEquals("漏电值参考范围：0.0~300.0mA", text(device.getWindow().getDecorView(), R.id.tv_d_elec_range));
        click(device.findViewById(R.id.titlebar_right_text));
        RecyclerView alarms = rows(next(CommAlarmHistoryActivity.class), R.id.mrecyclerview, 2);
        assertEquals("漏电流超限：350mA", text(row(alarms, 0), R.id.tv_alarm_desc));
        assertEquals("漏电流超限：320mA", text(row(alarms, 1), R.id.tv_alarm_desc));
    }
}
