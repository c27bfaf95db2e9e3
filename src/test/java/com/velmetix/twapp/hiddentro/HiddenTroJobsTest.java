/*
 * Covers the hidden-trouble jobs of the maintenance user (role 1): the hidden-trouble tab's three
 * pages (new, claimed, completed), detail and media, claiming, handing in, keyword search, the map
 * and the history by type. page is given the tab, a page index and the expected row count, and
 * texts reads one field from each row. After an action, stored reads the backend record, so each
 * test checks both the screen and the data it wrote.
 */
package com.velmetix.twapp.hiddentro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.HiddenTroSearchActivity;
import com.velmetix.twapp.alarm.AlarmAreaTest;
import com.velmetix.twapp.alarm.AlarmHeadStreamHistoryActivity;
import com.velmetix.twapp.usercenter.UploadAlarmActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The maintenance staff's hidden-trouble jobs. */
public class HiddenTroJobsTest extends AlarmAreaTest {

    @Test
    public void newHiddenTroublesAreTheUnclaimedOnes() {
        MainActivity home = loginAs(1, MainActivity.class);
        // Page 0 holds the new troubles that no one has claimed.
        RecyclerView rv = page(home, HIDDENS, 0, 2);
        assertEquals(Arrays.asList("A座消防通道堵塞", "1号楼灭火器过期"), texts(home, rv, R.id.tv_alarm_title));
        // The description field of each row matches the reported trouble, row for row with the
        // titles.
        assertEquals(Arrays.asList("1层消防通道堆放纸箱", "3层灭火器压力不足且已过期"), texts(home, rv, R.id.tv_status_desc));
    }

    @Test
    public void inProgressAreTheOnesIClaimed() {
        MainActivity home = loginAs(1, MainActivity.class);
        // Page 1 lists the troubles the logged-in user has claimed.
        RecyclerView rv = page(home, HIDDENS, 1, 2);
        assertEquals(Arrays.asList("门诊楼安全出口灯损坏", "阳光花园电动车违规充电"), texts(home, rv, R.id.tv_alarm_title));
    }

    @Test
    public void completedHiddenTroubleShowsItsHandling() {
        MainActivity home = loginAs(1, MainActivity.class);
        RecyclerView rv = page(home, HIDDENS, 2, 2);
        assertEquals(Arrays.asList("A座防火门未关闭", "教学楼消火栓遮挡"), texts(home, rv, R.id.tv_alarm_title));
        clickRow(home, rv, 0);
        HiddenTroCompleteDetailActivity detail = next(HiddenTroCompleteDetailActivity.class);
        // "张伟" is the handler's name; the detail shows it once its reply is in.
        waitForText(detail, "张伟");
        assertEquals("已排除", text(detail, R.id.tv_hiddentro_deal_type));
        assertEquals("13800000001", text(detail, R.id.tv_hiddentro_deal_phone));
        click(detail, R.id.ll_hiddentro_desc);
        HiddenTroCompleteDescDetailActivity desc = next(HiddenTroCompleteDescDetailActivity.class);
        assertEquals("已移除木楔并张贴提示", text(desc, R.id.tv_hiddentro_desc));
        // The handling description carries one photo.
        rows(desc, R.id.recycler_picture, 1);
    }

    @Test
    public void completedDetailThatFailedToLoadOpensNoDescription() {
        MainActivity home = loginAs(1, MainActivity.class);
        RecyclerView rv = page(home, HIDDENS, 2, 2);
        // no backend there: the detail request fails
        System.setProperty("twapp.backend.url", "http://127.0.0.1:1/backend/");
        clickRow(home, rv, 0);
        HiddenTroCompleteDetailActivity detail = next(HiddenTroCompleteDetailActivity.class);
        click(detail, R.id.ll_hiddentro_desc);
        click(detail, R.id.ll_hiddentro_create_desc);
        // No activity started means both taps were ignored.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void searchFiltersByKeyword() {
        MainActivity home = loginAs(1, MainActivity.class);
        click(tab(home, HIDDENS).findViewById(R.id.titlebar_right_icon));
        HiddenTroSearchActivity search = next(HiddenTroSearchActivity.class);
        // The history toggle shows the tag layout of earlier searches.
        click(search, R.id.iv_show_history);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tag_flowlayout).getVisibility());
        type(search, R.id.et_clear, "A座");
        ((TextView) search.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = rows(search, R.id.recycler_info, 2);
        ((TextView) search.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, rv.getAdapter().getItemCount());
        rows(search, R.id.recycler_info, 2);
        // The search covers all pages: the new "A座消防通道堵塞" and the completed "A座防火门未关闭".
        assertEquals(Arrays.asList("A座消防通道堵塞", "A座防火门未关闭"), texts(search, rv, R.id.tv_alarm_title));
        clickRow(search, rv, 1);
        // Row 1 is completed, so it opens the completed detail.
        waitForText(next(HiddenTroCompleteDetailActivity.class), "已排除");
    }

    @Test
    public void detailShowsTheReporterAndMedia() {
        MainActivity home = loginAs(1, MainActivity.class);
        clickRow(home, page(home, HIDDENS, 0, 2), 0);
        HiddenTroDetailActivity detail = next(HiddenTroDetailActivity.class);
        waitForText(detail, "王强");
        assertEquals("1层消防通道堆放纸箱", text(detail, R.id.tv_alarm_desc));
        assertEquals("领取任务", text(detail, R.id.btn_deal_hiddentro));
        // The trouble has three photos. Clicking the second opens the showImg dialog at "2/3".
        clickRow(detail, rows(detail, R.id.recycler_picture, 3), 1);
        assertEquals("2/3", ((TextView) dialog(detail, "showImg").getView().findViewById(R.id.show_index)).getText().toString());
    }

    @Test
    public void claimOpensTheHandling() {
        MainActivity home = loginAs(1, MainActivity.class);
        clickRow(home, page(home, HIDDENS, 0, 2), 0);
        HiddenTroDetailActivity detail = next(HiddenTroDetailActivity.class);
        waitForText(detail, "王强");
        click(detail, R.id.btn_deal_hiddentro);
        next(HiddenTroDealActivity.class);
        // A claim stores evtFlag 2 with solverCode 1, and the claimed page then holds three rows.
        assertEquals("操作成功", toast());
        JsonObject hidden = stored("hiddens", 1);
        assertEquals(2, hidden.get("evtFlag").getAsInt());
        assertEquals(1, hidden.get("solverCode").getAsInt());
        page(home, HIDDENS, 1, 3);
    }

    @Test
    public void handInWithStatusDescriptionPhotoAndCopyRecipient() {
        MainActivity home = loginAs(1, MainActivity.class);
        clickRow(home, page(home, HIDDENS, 1, 2), 0);
        HiddenTroDetailActivity detail = next(HiddenTroDetailActivity.class);
        click(waitForText(detail, "任务处理"));
        HiddenTroDealActivity deal = next(HiddenTroDealActivity.class);
        // A copy recipient is chosen, and the stored copyerName must hold that one name.
        copyToFirst(deal);
        click(deal, R.id.ll_status);
        // pick(1) chooses the status stored as "未排除".
        pick(1);
        type(deal, R.id.et_question_content, "更换安全出口指示灯");
        cancelVoice(deal);
        grantCamera();
        RecyclerView grid = deal.findViewById(R.id.recycler_picture);
        clickRow(deal, grid, 0);
        capture(false);
        // The grid holds one photo plus one more cell once the upload is in, hence a count of 2.
        waitFor("upload", () -> grid.getAdapter().getItemCount() == 2);
        click(deal, R.id.btn_commit);
        next(MainActivity.class);
        JsonObject hidden = stored("hiddens", 3);
        // A hand-in moves the trouble to evtFlag 3, the completed state.
        assertEquals(3, hidden.get("evtFlag").getAsInt());
        assertEquals("未排除", hidden.get("solveTypeName").getAsString());
        assertEquals("[\"李娜\"]", hidden.get("copyerName").toString());
        assertEquals("更换安全出口指示灯", hidden.get("solveComments").getAsString());
        assertEquals(1, hidden.getAsJsonArray("solvePic").size());
    }

    @Test
    public void whereItIsAndEarlierOnesThere() {
        HiddenTroHeadStreamActivity map = map(loginAs(1, MainActivity.class));
        // The map's status is read through its mapStatus field; its centre must be the trouble's
        // coordinates.
        MapStatus status = ReflectionHelpers.getField(((MapView) map.findViewById(R.id.bmapView)).getMap(), "mapStatus");
        assertEquals(31.2304, status.target.latitude, 1e-9);
        assertEquals(121.4737, status.target.longitude, 1e-9);
        click(map, R.id.tv_hiddentro_history);
        HiddenTroHeadStreamHistoryActivity history = next(HiddenTroHeadStreamHistoryActivity.class);
        RecyclerView rv = rows(history, R.id.mrecyclerview, 2);
        ((TabLayout) history.findViewById(R.id.tablayout)).getTabAt(3).select();
        rows(history, R.id.mrecyclerview, 3);
        assertEquals(Arrays.asList("重大隐患", "其他隐患", "一般隐患"), texts(history, rv, R.id.tv_alarm_type));
        // the newest is not handled yet
        clickRow(history, rv, 0);
        HiddenTroHistoryDetailActivity record = next(HiddenTroHistoryDetailActivity.class);
        // An unhandled record shows "-" as its handling time.
        waitFor("the record", () -> "-".equals(text(record, R.id.tv_deal_time)));
    }

    @Test
    public void hiddenHistoryListsAfterMyReportedAlarmsWereShown() {
        MainActivity home = loginAs(1, MainActivity.class);
        View me = tab(home, 4);
        waitFor("the profile", () -> findText(me, "张伟") != null);
        click(me.findViewById(R.id.ll_update_alarm));
        // The reported-alarms history is shown first; the hidden-trouble history opened after it
        // must still list its own two types.
        click(next(UploadAlarmActivity.class), R.id.titlebar_right_text);
        next(AlarmHeadStreamHistoryActivity.class);
        click(map(home), R.id.tv_hiddentro_history);
        HiddenTroHeadStreamHistoryActivity history = next(HiddenTroHeadStreamHistoryActivity.class);
        RecyclerView rv = rows(history, R.id.mrecyclerview, 2);
        assertEquals(Arrays.asList("重大隐患", "其他隐患"), texts(history, rv, R.id.tv_alarm_type));
    }

    /** Opens the map of the first new hidden trouble. */
    private static HiddenTroHeadStreamActivity map(MainActivity home) {
        // The map is reached from the first new trouble's detail, once its "地图" entry is shown.
        clickRow(home, page(home, HIDDENS, 0, 2), 0);
        HiddenTroDetailActivity detail = next(HiddenTroDetailActivity.class);
        waitForText(detail, "地图");
        click(detail, R.id.ll_headstream);
        return next(HiddenTroHeadStreamActivity.class);
    }
}
