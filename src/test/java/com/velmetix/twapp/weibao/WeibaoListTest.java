/*
 * Tests the work-order lists: the home figures, the three tabs, search, and the detail screens
 * rows open. Most tests start from orders() and open a row of a given tab with open(main, tab,
 * name, screen). The destination screen shows which state the order is in. The search test moves
 * an order on in the store, under its lock, between two searches, and checks that the results are
 * replaced.
 */
package com.velmetix.twapp.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.WeibaoSearchActivity;

import org.junit.Test;

/** The three work-order tabs, search and the detail of a work order. */
public class WeibaoListTest extends WeibaoTest {

    @Test
    public void homeCountsAndNewOrdersOpenInTheirDetail() {
        MainActivity home = loginAs(1, MainActivity.class);
        View stats = home.findViewById(R.id.ll_weibao_stat);
        // Each label and number is waited for on its own; findText looks for them anywhere in the
        // stats block, so their pairing is not checked.
        for (String s : new String[]{"新任务", "3", "进行中", "2", "已完成", "2"}) {
            waitFor("home figure " + s, () -> findText(stats, s) != null);
        }
        click(home, R.id.ll_to_weibao);
        WeibaoMainActivity main = next(WeibaoMainActivity.class);
        row(main, "烟感探测器误报维修");
        row(main, "声光报警器季度保养");
        // An order dispatched to a colleague no longer appears in this user's lists.
        assertNull("dispatched to a colleague", findText(main.getWindow().getDecorView(), "消火栓按钮无反馈"));
        clickRow(main, "手动报警按钮损坏");
        WeibaoDetailActivity detail = next(WeibaoDetailActivity.class);
        waitForText(detail, "按钮面板破裂，需要更换");
        assertButtons("派单|接单", detail);
    }

    @Test
    public void inProgressOrdersOpenWithTheirActions() {
        WeibaoMainActivity main = orders();
        WeibaoDetailActivity d = open(main, 1, "应急照明灯不亮", WeibaoDetailActivity.class);
        // The in-progress tab also lists the order that is already in repair.
        row(main, "烟感探测器更换");
        assertButtons("撤单|开始维修", d);
    }

    @Test
    public void completedOrderShowsRecordApprovalAndMaterials() {
        WeibaoMainActivity main = orders();
        WeibaoCompleteDetailActivity done = open(main, 2, "消火栓按钮保养", WeibaoCompleteDetailActivity.class);
        waitForText(done, "审核通过");
        waitForText(done, "张伟");
        assertEquals("WX101", text(done, R.id.tv_solve_no));
        click(done, R.id.ll_resource_record);
        waitForText(next(WeibaoDeviceOrSourceRecordListActivity.class), "螺丝");
        click(done, R.id.ll_w_desc);
        waitForText(next(WeibaoCompleteDescDetailActivity.class), "已更换损坏部件并测试正常");
    }

    @Test
    public void searchFindsOrdersOnceAndOpensThemByState() {
        WeibaoMainActivity main = orders();
        click(main.findViewById(R.id.title_bar).findViewById(R.id.titlebar_right_icon));
        WeibaoSearchActivity search = next(WeibaoSearchActivity.class);
        click(search, R.id.iv_show_history);
        assertEquals("history shows on the first tap", View.VISIBLE, search.findViewById(R.id.tag_flowlayout).getVisibility());
        EditText box = search.findViewById(R.id.et_clear);
        box.setText("烟感");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(search, "烟感探测器误报维修");
        // Two orders match 烟感 before the store changes.
        assertEquals(2, rows(search, R.id.recycler_info));
        synchronized (backend.store()) {
            wo("烟感探测器误报维修").addProperty("assigneeId", 3);
            // Assigning the order to user 3 in taskFlag 2 takes it out of this user's results.
            server.WeibaoRoutes.setFlag(wo("烟感探测器误报维修"), 2);
        }
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two rows becoming one, rather than three, shows that the new search replaced the old
        // rows instead of appending to them.
        waitFor("the same keyword's rows in place of the old ones", () -> rows(search, R.id.recycler_info) == 1);
        clickRow(search, "烟感探测器更换");
        // The remaining match is in repair, so it opens the detail with the spare-parts button; a
        // completed match opens the completed detail instead.
        assertButtons("备件领用|任务处理", next(WeibaoDetailActivity.class));
        box.setText("保养");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        clickRow(search, "消火栓按钮保养");
        next(WeibaoCompleteDetailActivity.class);
    }

    @Test
    public void detailShowsTheWorkOrder() {
        WeibaoDetailActivity d = open(orders(), 0, "手动报警按钮损坏", WeibaoDetailActivity.class);
        waitForText(d, "手动报警按钮");
        assertEquals("J-SAP-8402", text(d, R.id.tv_device_sno));
        assertEquals("SAP-0102", text(d, R.id.tv_device_code));
        assertEquals("王强", text(d, R.id.tv_device_create_name));
        assertEquals("特急", text(d, R.id.tv_weibao_level));
        assertEquals("2h", text(d, R.id.tv_weibao_solve_time));
        assertEquals("是", text(d, R.id.tv_change_device));
        // The number is compared with the stored snid rather than with a literal.
        assertEquals(wo("手动报警按钮损坏").get("snid").getAsString(), text(d, R.id.tv_weibao_no));
    }
}
