/*
 * Tests spare-part requests made from a work order's detail and from the user tab, and the list of
 * my requests. choosePart fills one row of the request screen through the part chooser and returns
 * to it. applies() reads the sparepartApplies table, whose size before and after a submit shows
 * whether a record was written. The last test checks that searching the device chooser again
 * reloads its first page in place.
 */
package com.velmetix.twapp.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;

import org.junit.Test;

import java.util.List;

/** Spare-part requests, with a work order and stand-alone, and my requests. */
public class WeibaoSparesTest extends WeibaoTest {

    /** Fills a part row (备件n) of the request screen: choose the part (searching for it), type a count. */
    private static void choosePart(RequestDeviceActivity request, String slot, String keyword, String part, String count) {
        // Each slot row, named 备件n, has its own chooser button.
        click(row(request, slot).findViewById(R.id.ll_choose_device));
        ChooseDeviceActivity choose = next(ChooseDeviceActivity.class);
        // A null keyword picks from the unfiltered list without searching.
        if (keyword != null) {
            EditText box = choose.findViewById(R.id.et_clear);
            box.setText(keyword);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Waits for exactly one result, so clickRow cannot hit a row left over from the
            // unfiltered list.
            waitFor("search result", () -> rows(choose, R.id.recycler_device) == 1);
        }
        clickRow(choose, part);
        // After the result comes back, the row is found by the part's name, so the count goes into
        // that part's own row.
        returnTo(request, choose);
        ((EditText) row(request, part).findViewById(R.id.tv_device_count)).setText(count);
    }

    private List<JsonObject> applies() {
        synchronized (backend.store()) {
            return backend.store().table("sparepartApplies");
        }
    }

    @Test
    public void requestPartsForAWorkOrderThenProcessIt() {
        WeibaoDetailActivity d = open(orders(), 1, "烟感探测器更换", WeibaoDetailActivity.class);
        assertButtons("备件领用|任务处理", d);
        click(d, R.id.tv_toother_mission);
        RequestDeviceActivity request = next(RequestDeviceActivity.class);
        choosePart(request, "备件1", "按钮", "手动报警按钮", "2");
        type(request, R.id.et_question_content, "更换损坏的按钮");
        click(request, R.id.btn_commit);
        // The confirm message leads straight on to the repair form.
        confirm("备件领用提交成功，可进行下一步任务处理啦");
        next(WeibaoDealActivity.class);
        // The newest request is this one; woId ties it to the order it was made from.
        JsonObject a = applies().get(applies().size() - 1);
        assertEquals(wo("烟感探测器更换").get("id"), a.get("woId"));
        assertEquals("手动报警按钮", a.getAsJsonArray("spareparts").get(0).getAsJsonObject().get("prodName").getAsString());
        assertEquals(2, a.getAsJsonArray("spareparts").get(0).getAsJsonObject().get("applyCount").getAsInt());
    }

    /** The stand-alone spare-part request, from the maintenance user centre. */
    private RequestDeviceActivity requestScreen() {
        MainActivity home = loginAs(1, MainActivity.class);
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        click(home, R.id.ll_device_request);
        RequestDeviceActivity request = next(RequestDeviceActivity.class);
        return request;
    }

    @Test
    public void standAloneRequestNeedsAPartAndShowsAmongMyRequests() {
        RequestDeviceActivity request = requestScreen();
        type(request, R.id.et_question_content, "仓库备用");
        int before = applies().size();
        click(request, R.id.btn_commit);
        // Submitting with no part is refused with a toast, before anything is sent.
        assertEquals("请至少选择一个备件", toast());
        choosePart(request, "备件1", null, "烟感探测器", "3");
        click(request, R.id.btn_commit);
        waitFor("request sent", request::isFinishing);
        assertEquals(before + 1, applies().size());
        // A stand-alone request stores woId as JSON null.
        assertTrue(applies().get(before).get("woId").isJsonNull());

        request = startScreen(RequestDeviceActivity.class, new Intent());
        click(request.findViewById(R.id.titlebar_right_text));
        MyRequestDeviceHistoryListActivity mine = next(MyRequestDeviceHistoryListActivity.class);
        row(mine, "幸福里商业广场A座烟感更换");
        clickRow(mine, "仓库备用");
        MyRequestDeviceHistoryDetailActivity detail = next(MyRequestDeviceHistoryDetailActivity.class);
        waitForText(detail, "仓库备用");
        // The request's detail lists its parts; here the row with 0/3 is the one expected to show.
        row(detail, "0/3");
        ((TabLayout) mine.findViewById(R.id.tablayout)).getTabAt(1).select();
        // handed out by the warehouse
        row(mine, "实验小学教学楼报警按钮更换");
        // Tab 1 lists only the request the warehouse handed out.
        assertEquals(1, rows(mine, R.id.recyclerview));
    }

    @Test
    public void partCountsStayWithTheirPartsWhenRowsAreDeletedAndAdded() {
        RequestDeviceActivity request = requestScreen();
        choosePart(request, "备件1", null, "烟感探测器", "2");
        click(request, R.id.tv_add_device);
        choosePart(request, "备件2", null, "手动报警按钮", "5");
        click(row(request, "烟感探测器").findViewById(R.id.tv_device_del));
        click(request, R.id.tv_add_device);
        // After 烟感探测器 is deleted, one row is left, so the added row is named 备件2 again. The rows
        // are now 手动报警按钮 with 5 and 声光报警器 with 1, and the stored counts must follow their parts in
        // that order.
        choosePart(request, "备件2", null, "声光报警器", "1");
        type(request, R.id.et_question_content, "仓库备用");
        click(request, R.id.btn_commit);
        waitFor("request sent", request::isFinishing);
        JsonArray parts = applies().get(applies().size() - 1).getAsJsonArray("spareparts");
        assertEquals(5, parts.get(0).getAsJsonObject().get("applyCount").getAsInt());
        assertEquals(1, parts.get(1).getAsJsonObject().get("applyCount").getAsInt());
    }

    @Test
    public void aClearedPartCountIsRefused() {
        RequestDeviceActivity request = requestScreen();
        choosePart(request, "备件1", null, "烟感探测器", "3");
        ((EditText) row(request, "烟感探测器").findViewById(R.id.tv_device_count)).setText("");
        type(request, R.id.et_question_content, "仓库备用");
        int before = applies().size();
        click(request, R.id.btn_commit);
        assertEquals("备件1数量不能小于0", toast());
        assertEquals(before, applies().size());
    }

    @Test
    public void runningDevicesAreNotRepeatedWhenSearchedAgain() {
        loginAs(1, MainActivity.class);
        // Opens the chooser directly with type 1.
        ChooseDeviceActivity choose = startScreen(ChooseDeviceActivity.class, new Intent().putExtra("type", 1));
        row(choose, "G3-0001");
        int shown = rows(choose, R.id.recycler_device);
        synchronized (backend.store()) {
            // Removes a device from the store so a reloaded page 1 differs from the rows already
            // shown.
            backend.store().table("devices").remove(backend.store().findBy("devices", "devSysCode", "ZFJC-0405"));
        }
        ((EditText) choose.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Layout runs inside the wait so that newly bound rows are visible to findText. Appending
        // page 1 again would leave ZFJC-0405 on screen or raise the row count above shown.
        waitFor("page 1 again, in place of the rows shown", () -> {
            layout(choose);
            return findText(choose.getWindow().getDecorView(), "ZFJC-0405") == null && rows(choose, R.id.recycler_device) <= shown;
        });
    }
}
