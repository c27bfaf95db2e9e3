/*
 * Tests the maintenance role (role 1) end to end: each test logs in, opens the alarm tab's new,
 * in-progress or completed list, and goes on to detail, claim, hand-in, search, map and history
 * screens. Assertions check both what the screens show and what the backend store holds
 * afterwards. Some tests change the store in the middle of a flow, deleting or re-flagging an
 * alarm, to check how a screen that is already open reacts. Every direct store read or edit locks
 * the store object, as stored() in the base class does.
 */
package com.velmetix.twapp.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.AlarmSearchActivity;
import com.velmetix.twapp.inspection.AssistDoorInShowActivity;
import com.velmetix.twapp.view.FullScreenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The maintenance staff's alarm jobs and the media of a hand-in. */
public class AlarmJobsTest extends AlarmAreaTest {

    @Test
    public void homeDashboardCountsTheAlarms() {
        MainActivity home = loginAs(1, MainActivity.class);
        LinearLayout stat = home.findViewById(R.id.ll_alarm_stat);
        // The test waits until the layout holds exactly nine children, so it never reads the
        // figures before the reply has been turned into rows.
        waitFor("alarm figures", () -> stat.getChildCount() == 9);
        // 故障: two in the last 30 days, one in the 30 before
        View row = (View) findText(stat, "故障（本月）").getParent();
        // Current period 2, previous 1: (2 - 1) / 1 = 100.0% change.
        assertEquals("2（上期 1，环比 100.0%）", ((TextView) row.findViewById(R.id.tv_stat_value)).getText().toString());
    }

    @Test
    public void newAlarmsAreTheUnclaimedOnes() {
        MainActivity home = loginAs(1, MainActivity.class);
        // Page 0 of the alarm tab lists unclaimed alarms; the titles are compared in adapter
        // order.
        RecyclerView rv = page(home, ALARMS, 0, 3);
        assertEquals(Arrays.asList("A座3层烟感报警", "阳光花园手动报警", "门诊楼配电箱故障"), texts(home, rv, R.id.tv_alarm_title));
    }

    @Test
    public void inProgressAreTheOnesIClaimed() {
        MainActivity home = loginAs(1, MainActivity.class);
        RecyclerView rv = page(home, ALARMS, 1, 2);
        assertEquals(Arrays.asList("A座1层温感报警", "B座水流指示器动作"), texts(home, rv, R.id.tv_alarm_title));
    }

    @Test
    public void completedAlarmShowsItsOutcomeApprovalAndDescription() {
        MainActivity home = loginAs(1, MainActivity.class);
        RecyclerView rv = page(home, ALARMS, 2, 2);
        assertEquals(Arrays.asList("A座2层烟感报警", "A座消火栓故障"), texts(home, rv, R.id.tv_alarm_title));
        clickRow(home, rv, 0);
        AlarmCompleteDetailActivity detail = next(AlarmCompleteDetailActivity.class);
        // Waits for the handler's name, which appears only after the detail reply has been bound.
        waitForText(detail, "张伟");
        assertEquals("误报", text(detail, R.id.tv_alarm_deal_type));
        assertEquals("合格", text(detail, R.id.tv_alarm_shenpi_status));
        click(detail, R.id.ll_alarm_desc);
        AlarmCompleteDescDetailActivity desc = next(AlarmCompleteDescDetailActivity.class);
        assertEquals("现场核实为装修粉尘误报，已清洁探头", text(desc, R.id.tv_alarm_desc));
        // The description screen shows two pictures.
        rows(desc, R.id.recycler_picture, 2);
    }

    @Test
    public void completedAlarmGoneMeanwhileOpensNoDescriptionOrPlace() {
        MainActivity home = loginAs(1, MainActivity.class);
        RecyclerView rv = page(home, ALARMS, 2, 2);
        // The row was deleted from the store after the list loaded, so the list still shows it and
        // its detail can still be opened.
        synchronized (backend.store()) {
            backend.store().delete("alarms", backend.store().findBy("alarms", "alarmname", "A座2层烟感报警").get("id").getAsInt());
        }
        clickRow(home, rv, 0);
        AlarmCompleteDetailActivity detail = next(AlarmCompleteDetailActivity.class);
        for (int id : new int[]{R.id.ll_alarm_desc, R.id.ll_alarm_create_desc, R.id.ll_headstream}) {
            click(detail, id);
            // getNextStartedActivity removes what it returns, so each pass checks only what that
            // one click started.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void searchFiltersByKeywordAndKeepsTheHistory() {
        MainActivity home = loginAs(1, MainActivity.class);
        click(tab(home, ALARMS).findViewById(R.id.titlebar_right_icon));
        AlarmSearchActivity search = next(AlarmSearchActivity.class);
        // the history panel starts hidden: the first tap shows it
        click(search, R.id.iv_show_history);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tag_flowlayout).getVisibility());
        type(search, R.id.et_clear, "A座");
        ((TextView) search.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = rows(search, R.id.recycler_info, 4);
        // The keyword is now in the history panel.
        assertNotNull(findText(search.findViewById(R.id.tag_flowlayout), "A座"));
        // the same keyword again shows the same results once
        ((TextView) search.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list is emptied as soon as the search starts, before the reply, and then filled with
        // four rows again, not eight.
        assertEquals(0, rv.getAdapter().getItemCount());
        rows(search, R.id.recycler_info, 4);
        assertEquals(Arrays.asList("A座3层烟感报警", "A座1层温感报警", "A座2层烟感报警", "A座消火栓故障"),
                texts(search, rv, R.id.tv_alarm_title));
        // Row 1 is an alarm already claimed, so its detail offers task handling instead of
        // claiming.
        clickRow(search, rv, 1);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        waitForText(detail, "任务处理");
    }

    @Test
    public void searchingAgainLeavesNoOldRowToTap() {
        MainActivity home = loginAs(1, MainActivity.class);
        click(tab(home, ALARMS).findViewById(R.id.titlebar_right_icon));
        AlarmSearchActivity search = next(AlarmSearchActivity.class);
        type(search, R.id.et_clear, "A座");
        ((TextView) search.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = rows(search, R.id.recycler_info, 4);
        // Laying out binds the four old rows as child views of the list.
        layout(search);
        // while the new search runs, a tap on a row of the old results would index the emptied list
        ((TextView) search.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        layout(search);
        // After the new search and a fresh layout, no child view is left to tap.
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void alarmDetailShowsTheDevice() {
        MainActivity home = loginAs(1, MainActivity.class);
        RecyclerView rv = page(home, ALARMS, 0, 3);
        clickRow(home, rv, 0);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        waitForText(detail, "JTY-GD-930 点型光电感烟探测器");
        assertEquals("3", text(detail, R.id.tv_alarm_count));
        assertEquals("火警", text(detail, R.id.tv_alarm_type));
        assertEquals("地图", text(detail, R.id.tv_alarm_headstream));
        assertEquals("领取任务", text(detail, R.id.btn_deal_alarm));
        // Counts toasts before stopping the server, so the wait below passes only on a new toast.
        int toasts = ShadowToast.shownToastCount();
        backend.stop(); // a detail that fails to load says so
        // The home is still alive underneath, so its list can be tapped again.
        clickRow(home, rv, 0);
        next(AlarmDetailActivity.class);
        waitFor("the failure shown", () -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void claimThenHandInMovesTheAlarmAcrossTheLists() {
        MainActivity home = loginAs(1, MainActivity.class);
        clickRow(home, page(home, ALARMS, 0, 3), 0);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        waitForText(detail, "领取任务");
        click(detail, R.id.btn_deal_alarm);
        AlarmDealActivity deal = next(AlarmDealActivity.class);
        // Shows the success toast once the claim is accepted.
        assertEquals("操作成功", toast());
        // The claimed alarm leaves the new list (3 to 2 rows) and heads the in-progress list (2 to
        // 3).
        page(home, ALARMS, 0, 2);
        assertEquals("A座3层烟感报警", texts(home, page(home, ALARMS, 1, 3), R.id.tv_alarm_title).get(0));

        type(deal, R.id.et_question_content, "探头积尘，已清洁复位");
        // Opening and cancelling voice input must keep the typed description.
        cancelVoice(deal);
        click(deal, R.id.ll_status);
        // Option 1 of the status picker is the one stored below as solveTypeName.
        pick(1);
        click(deal, R.id.btn_commit);
        // Committing starts a new home; the lists are read from that instance.
        home = next(MainActivity.class);
        assertEquals("A座3层烟感报警", texts(home, page(home, ALARMS, 2, 3), R.id.tv_alarm_title).get(0));
        page(home, ALARMS, 1, 2);
        // The claimed alarm is id 1 in the store.
        JsonObject alarm = stored("alarms", 1);
        assertEquals("已解除", alarm.get("solveTypeName").getAsString());
        assertEquals("探头积尘，已清洁复位", alarm.get("solveComments").getAsString());
    }

    @Test
    public void handInWithTwoPhotosAVideoAndACopyRecipient() {
        MainActivity home = loginAs(1, MainActivity.class);
        // Row 0 of the in-progress list is the alarm stored under id 4.
        clickRow(home, page(home, ALARMS, 1, 2), 0);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        click(waitForText(detail, "任务处理"));
        AlarmDealActivity deal = next(AlarmDealActivity.class);

        copyToFirst(deal);
        assertEquals("李娜", text(deal, R.id.tv_copyer));

        grantCamera();
        RecyclerView grid = deal.findViewById(R.id.recycler_picture);
        // Each pass taps the add tile at index i; the first capture is a long press that records a
        // video, the next two are photos. The counter must read 1/3, then 2/3, then 3/3 after each
        // upload.
        for (int i = 0; i < 3; i++) {
            clickRow(deal, grid, i);
            capture(i == 0);
            String count = (i + 1) + "/3";
            waitFor("upload " + count, () -> count.equals(text(deal, R.id.tv_count)));
        }
        // full: no add tile is left, a tap shows the item instead of the camera
        assertEquals(3, grid.getAdapter().getItemCount());
        clickRow(deal, grid, 2);
        assertNotNull(dialog(deal, "showImg"));
        // peek leaves the queue untouched, and null means no capture screen was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        type(deal, R.id.et_question_content, "更换感温探测器");
        // 未解除 keeps the copy recipient chosen before
        click(deal, R.id.ll_status);
        // Option 0 of the status picker.
        pick(0);
        click(deal, R.id.btn_commit);
        next(MainActivity.class);
        JsonObject alarm = stored("alarms", 4);
        // In progress this alarm has evtFlag 2 (see the refused hand-in test); the hand-in sets it
        // to 3.
        assertEquals(3, alarm.get("evtFlag").getAsInt());
        // The copy recipients are stored as a JSON array holding the single chosen name.
        assertEquals("[\"李娜\"]", alarm.get("copyerName").toString());
        JsonArray pics = alarm.getAsJsonArray("solvePic"), videos = alarm.getAsJsonArray("solveVideo");
        assertEquals(2, pics.size());
        assertEquals(1, videos.size());
        for (JsonArray media : Arrays.asList(pics, videos)) {
            for (int i = 0; i < media.size(); i++) {
                String url = media.get(i).getAsString();
                // One video and two photos give 1 entry in solveVideo and 2 in solvePic; each URL
                // must sit under baseUrl plus files/ and end in .mp4 or .jpg to match its list.
                assertTrue(url, url.startsWith(backend.baseUrl() + "files/") && url.endsWith(media == pics ? ".jpg" : ".mp4"));
                synchronized (backend.store()) {
                    // The name after the prefix must be a file that the store holds, so each
                    // upload really reached the server.
                    assertNotNull(url, backend.store().file(url.substring((backend.baseUrl() + "files/").length())));
                }
            }
        }
    }

    @Test
    public void cameraFeedsOfADeviceAlarm() {
        MainActivity home = loginAs(1, MainActivity.class);
        clickRow(home, page(home, ALARMS, 0, 3), 0);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        waitForText(detail, "视频监控");
        click(detail, R.id.ll_alarm_record);
        AlarmMinitorActivity monitor = next(AlarmMinitorActivity.class);
        // This device alarm has two camera feeds.
        RecyclerView rv = rows(monitor, R.id.recycler_video, 2);
        assertEquals(Arrays.asList("视频监控1", "视频监控2"), texts(monitor, rv, R.id.tv_title));
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_quanping));
        FullScreenActivity full = next(FullScreenActivity.class);
        // The full-screen button of the second feed passes that feed's stream address as the url
        // extra.
        assertEquals("rtmp://live.service.example/unit1/f3", full.getIntent().getStringExtra("url"));
    }

    @Test
    public void scenePhotosAndVideoOfAReportedAlarm() {
        MainActivity home = loginAs(1, MainActivity.class);
        // Row 1 is an alarm reported by a person, so its record screen shows scene media, not
        // camera feeds.
        clickRow(home, page(home, ALARMS, 0, 3), 1);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        waitForText(detail, "王强");
        click(detail, R.id.ll_alarm_record);
        AlarmSceneRecordActivity scene = next(AlarmSceneRecordActivity.class);
        clickRow(scene, rows(scene, R.id.recycler_picture, 3), 2);
        // The tapped third picture of three shows the index 3/3.
        assertEquals("3/3", ((TextView) dialog(scene, "showImg").getView().findViewById(R.id.show_index)).getText().toString());
    }

    @Test
    public void whereTheAlarmIsOnTheMapOrIndoors() {
        MainActivity home = loginAs(1, MainActivity.class);
        RecyclerView rv = page(home, ALARMS, 0, 3);
        clickRow(home, rv, 0);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        waitForText(detail, "地图");
        click(detail, R.id.ll_headstream);
        AlarmHeadStreamActivity map = next(AlarmHeadStreamActivity.class);
        // Reads the map's private mapStatus field to see where the map was centred.
        MapStatus status = ReflectionHelpers.getField(((MapView) map.findViewById(R.id.bmapView)).getMap(), "mapStatus");
        // A delta of 1e-9 demands the stored coordinates exactly.
        assertEquals(31.2304, status.target.latitude, 1e-9);
        assertEquals(121.4737, status.target.longitude, 1e-9);

        // Row 2 of the same list is an indoor alarm, so the same link opens the floor-plan screen.
        clickRow(home, rv, 2);
        detail = next(AlarmDetailActivity.class);
        waitForText(detail, "室内");
        click(detail, R.id.ll_headstream);
        AssistDoorInShowActivity indoor = next(AssistDoorInShowActivity.class);
        assertEquals("地址：海宁路100号门诊楼1层", text(indoor, R.id.tv_addr));
        // the floor plan's picture, served by the backend
        waitFor("plan", () -> ((ImageView) ((ViewGroup) indoor.findViewById(R.id.iv_pic)).getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void earlierAlarmsAtTheSamePlace() {
        MainActivity home = loginAs(1, MainActivity.class);
        clickRow(home, page(home, ALARMS, 0, 3), 0);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        waitForText(detail, "地图");
        click(detail, R.id.ll_headstream);
        click(next(AlarmHeadStreamActivity.class), R.id.tv_alarm_history);
        AlarmHeadStreamHistoryActivity history = next(AlarmHeadStreamHistoryActivity.class);
        // The history first shows three rows; selecting tab 3 widens it to six, compared by type
        // in adapter order.
        RecyclerView rv = rows(history, R.id.mrecyclerview, 3);
        ((TabLayout) history.findViewById(R.id.tablayout)).getTabAt(3).select();
        rows(history, R.id.mrecyclerview, 6);
        assertEquals(Arrays.asList("火警", "警报", "警报", "火警", "故障", "火警"), texts(history, rv, R.id.tv_alarm_type));
        clickRow(history, rv, 3);
        AlarmHistoryDetailActivity record = next(AlarmHistoryDetailActivity.class);
        // Row 3 carries the same description as the completed alarm, so it is that alarm's record.
        waitForText(record, "现场核实为装修粉尘误报，已清洁探头");
        assertEquals("误报", text(record, R.id.tv_deal_type));
        rows(record, R.id.recycler_picture, 2);
    }

    @Test
    public void handInIsRefusedWithoutDescriptionOrStatus() {
        MainActivity home = loginAs(1, MainActivity.class);
        clickRow(home, page(home, ALARMS, 1, 2), 0);
        click(waitForText(next(AlarmDetailActivity.class), "任务处理"));
        AlarmDealActivity deal = next(AlarmDealActivity.class);
        // The description is checked before the status, so each press shows only the first missing
        // field.
        click(deal, R.id.btn_commit);
        assertEquals("请输入警报处理详情", toast());
        type(deal, R.id.et_question_content, "已处理");
        click(deal, R.id.btn_commit);
        assertEquals("请选择警报状态", toast());
        // Both refused commits leave the alarm in progress with evtFlag 2.
        assertEquals(2, stored("alarms", 4).get("evtFlag").getAsInt());
    }

    @Test
    public void claimOfAnAlarmTakenMeanwhileShowsTheServerMessage() {
        MainActivity home = loginAs(1, MainActivity.class);
        clickRow(home, page(home, ALARMS, 0, 3), 0);
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        waitForText(detail, "领取任务");
        synchronized (backend.store()) {
            // The store marks the alarm as taken after the detail loaded, so the screen still
            // offers the claim button.
            backend.store().find("alarms", 1).addProperty("evtFlag", 2);
        }
        click(detail, R.id.btn_deal_alarm);
        waitFor("the refusal", () -> "该警报已被领取".equals(toast()));
        // The server's refusal is shown as a toast, and no handling screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
