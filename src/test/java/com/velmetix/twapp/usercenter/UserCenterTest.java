/*
 * Robolectric tests for the user tab of the home screen and the screens it opens: the name and job
 * counters, my in-progress items, colleagues, clock-ins and fire-control room duty. Each test logs
 * in through userCenter with a role number, clicks one entry on the tab and follows the screen it
 * opens. It then checks both what that screen shows and what the backend store holds. Expected
 * counters come from the store with count predicates rather than from fixed numbers, so they
 * follow whatever the store holds. The store is always read under its lock through the base
 * helpers.
 */
package com.velmetix.twapp.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ContactListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Jobs: the summary, my items, clock-ins, colleagues and the fire-control rooms. */
public class UserCenterTest extends UserCenterTestBase {

    /** My alarms or hidden troubles in this state (2 in progress, 3 handled). */
    private int mine(String table, int flag) {
        // Counts records whose solverCode is 1 and whose evtFlag equals flag. The has check skips
        // records without a solver; a record that has a solver is expected to carry evtFlag too.
        return count(table, r -> r.has("solverCode") && r.get("solverCode").getAsInt() == 1 && r.get("evtFlag").getAsInt() == flag);
    }

    @Test
    public void showsMyNameJobCountsAndPendingApprovals() {
        MainActivity home = userCenter(1);
        waitForText(home, "张伟");
        assertEquals("维保工程师", text(home, R.id.tv_jobname));
        assertEquals("3", text(home, R.id.tv_audit_count));
        // The in-progress counter is the sum of four figures: my alarms and my hidden troubles in
        // state 2, work orders assigned to user 1 with taskFlag 4 or 6, and missions claimed by
        // user 1 with taskFlag 2.
        int orders = count("workorders", w -> w.has("assigneeId") && w.get("assigneeId").getAsInt() == 1
                && (w.get("taskFlag").getAsInt() == 4 || w.get("taskFlag").getAsInt() == 6));
        int missions = count("missions", m -> m.has("claimUserId") && m.get("claimUserId").getAsInt() == 1
                && m.get("taskFlag").getAsInt() == 2);
        assertEquals(String.valueOf(mine("alarms", 2) + mine("hiddens", 2) + orders + missions), text(home, R.id.tv_missioning_count));
        // Role 1 gets no fire-control room entry; the duty test uses role 3 to reach it.
        assertEquals(View.GONE, home.findViewById(R.id.ll_xiaokong).getVisibility());
    }

    /**
     * Reads the row's title, which exists only once rows() has laid the list out.
     */
    private static String title(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_alarm_title)).getText().toString();
    }

    @Test
    public void listsMyItemsInProgressAndReopensOnTheAlarmTab() {
        MainActivity home = userCenter(1);
        MyMissionActivity items = open(home, R.id.ll_progress_mission, MyMissionActivity.class);
        assertEquals("A座1层温感报警", title(rows(items, R.id.recyclerview, mine("alarms", 2)), 0));
        ((TabLayout) items.findViewById(R.id.tablayout)).getTabAt(3).select();
        rows(items, R.id.recyclerview, mine("hiddens", 2));
        items.finish();
        // After finishing and reopening, the screen starts on the alarm tab again rather than on
        // tab 3, so the first row is an alarm once more.
        MyMissionActivity again = open(home, R.id.ll_progress_mission, MyMissionActivity.class);
        assertEquals("A座1层温感报警", title(rows(again, R.id.recyclerview, mine("alarms", 2)), 0));
    }

    @Test
    public void filtersColleaguesAndCallsTheOneShown() {
        ContactListActivity contacts = open(userCenter(1), R.id.ll_contact, ContactListActivity.class);
        ListView list = contacts.findViewById(R.id.lv_contact);
        // Waits for all five colleagues before filtering, so the count of 1 after typing reflects
        // the filter and not a list still loading.
        waitFor("colleagues", () -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        type(contacts, R.id.et_clear, "王");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // started() takes the intent without launching the dialer; ACTION_DIAL with a tel: URI
        // means the number is shown for dialing, not called.
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + PHONE[3], dial.getDataString());
    }

    @Test
    public void clocksInAtMyLocation() {
        CheckInActivity checkIn = open(userCenter(1), R.id.ll_checkin, CheckInActivity.class);
        // Waits for the address because the stored record's addr is later compared with the text
        // shown here.
        waitFor("location", () -> !text(checkIn, R.id.tv_address).isEmpty());
        click(checkIn, R.id.ll_checkin);
        waitFor("clocked in", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertTrue(checkIn.isFinishing());
        JsonObject record = last("checkins");
        assertEquals(1, record.get("userId").getAsInt());
        // A tolerance of 1e-9 demands the stored coordinates equal the reported ones, not merely
        // lie near them.
        assertEquals(31.2363, record.get("latitude").getAsDouble(), 1e-9);
        assertEquals(121.4800, record.get("longitude").getAsDouble(), 1e-9);
        assertEquals(text(checkIn, R.id.tv_address), record.get("addr").getAsString());
    }

    @Test
    public void showsMyClockInsOfAChosenDay() {
        CheckInActivity checkIn = open(userCenter(1), R.id.ll_checkin, CheckInActivity.class);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        click(checkIn, R.id.ll_choose_time);
        // Calendar.MONTH is zero-based, so one is added for the month wheel (MONTH 0, January, is
        // set as 1). pick fills the wheels in order: year, month, day.
        pick(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH));
        RecyclerView rv = rows(checkIn, R.id.recycler_history, 2);
        assertEquals("幸福里商业广场A座1层消控室", ((TextView) row(rv, 0).findViewById(R.id.tv_nodeaddress)).getText().toString());
        assertEquals("阳光花园小区物业中心", ((TextView) row(rv, 1).findViewById(R.id.tv_nodeaddress)).getText().toString());
        backend.stop(); // a day that fails to load shows the empty list
        click(checkIn, R.id.ll_choose_time);
        pick(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH));
        assertNotNull(findText(checkIn.getWindow().getDecorView(), "暂无打卡记录"));
    }

    @Test
    public void theClockStopsWhenTheClockInScreenCloses() {
        // Counting first isolates this screen's thread from any TimeThread other screens or
        // earlier tests left running.
        long before = clocks();
        CheckInActivity checkIn = open(userCenter(1), R.id.ll_checkin, CheckInActivity.class);
        assertEquals(before + 1, clocks());
        // Runs onDestroy directly; the thread then ends on its own, hence the wait rather than an
        // immediate assertion.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(checkIn);
        waitFor("the clock to stop", () -> clocks() == before);
    }

    private static long clocks() {
        // Scans every live thread in the JVM and keeps those that are instances of
        // CheckInActivity.TimeThread.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CheckInActivity.TimeThread).count();
    }

    private static LinearLayout rooms(XiaokongSettingActivity screen) {
        LinearLayout rooms = screen.findViewById(R.id.ll_room_list);
        // The list fills asynchronously; three rows is the full set of rooms for this user.
        waitFor("rooms", () -> rooms.getChildCount() == 3);
        return rooms;
    }

    private static String state(LinearLayout rooms, int room) {
        return ((TextView) rooms.getChildAt(room).findViewById(R.id.tv_duty_state)).getText().toString();
    }

    @Test
    public void goesOnAndOffDutyInAFireControlRoom() {
        MainActivity home = userCenter(3);
        XiaokongSettingActivity screen = open(home, R.id.ll_xiaokong, XiaokongSettingActivity.class);
        LinearLayout rooms = rooms(screen);
        assertEquals("离岗", state(rooms, 0));
        assertEquals("在岗", state(rooms, 2));
        click(rooms.getChildAt(0).findViewById(R.id.btn_duty));
        // The condition also requires three rows again, so that state() has a row at index 0 to
        // read while the list refills after the action.
        waitFor("on duty", () -> "上岗成功".equals(toast()) && rooms.getChildCount() == 3 && "在岗".equals(state(rooms, 0)));
        click(rooms.getChildAt(2).findViewById(R.id.btn_duty));
        waitFor("off duty", () -> "下岗成功".equals(toast()) && rooms.getChildCount() == 3 && "离岗".equals(state(rooms, 2)));
        // The checks tie row 0 to room record 1 and row 2 to record 3. Going on duty put user 3
        // into record 1's onDuty, and going off duty emptied record 3's.
        JsonArray onDuty = stored("controlRooms", 1).getAsJsonArray("onDuty");
        assertEquals(1, onDuty.size());
        assertEquals(3, onDuty.get(0).getAsInt());
        assertEquals(0, stored("controlRooms", 3).getAsJsonArray("onDuty").size());
    }
}
