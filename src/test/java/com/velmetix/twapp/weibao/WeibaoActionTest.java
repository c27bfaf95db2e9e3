package com.velmetix.twapp.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ChaosongChooseActivity;

import org.junit.Test;

/** Accept, withdraw, dispatch and start, and the detail's state machine from each taskFlag. */
public class WeibaoActionTest extends WeibaoTest {

    @Test
    public void acceptMovesANewOrderInProgress() {
        WeibaoDetailActivity d = open(orders(), 0, "烟感探测器误报维修", WeibaoDetailActivity.class);
        click(d, R.id.tv_get_mission);
        confirm("接单成功");
        assertButtons("撤单|开始维修", d);
        assertEquals(4, flag("烟感探测器误报维修"));
        assertEquals(1, wo("烟感探测器误报维修").get("assigneeId").getAsInt());
    }

    @Test
    public void withdrawGivesTheOrderBack() {
        WeibaoDetailActivity d = open(orders(), 1, "应急照明灯不亮", WeibaoDetailActivity.class);
        assertButtons("撤单|开始维修", d);
        click(d, R.id.tv_toother_mission);
        confirm("撤单成功");
        assertButtons("派单|接单", d);
        assertEquals(1, flag("应急照明灯不亮"));
        assertFalse(wo("应急照明灯不亮").has("assigneeId"));
    }

    @Test
    public void dispatchToAColleague() {
        WeibaoDetailActivity d = open(orders(), 0, "手动报警按钮损坏", WeibaoDetailActivity.class);
        dispatch(d, "王强");
        waitForToast("派单成功");
        assertTrue(d.isFinishing());
        assertEquals(2, flag("手动报警按钮损坏"));
        assertEquals(3, wo("手动报警按钮损坏").get("assigneeId").getAsInt());
    }

    @Test
    public void startTheRepairThenProcessIt() {
        WeibaoDetailActivity d = open(orders(), 1, "应急照明灯不亮", WeibaoDetailActivity.class);
        assertButtons("撤单|开始维修", d);
        click(d, R.id.tv_get_mission);
        assertButtons("|任务处理", d);
        assertEquals(6, flag("应急照明灯不亮"));
        click(d, R.id.tv_get_mission);
        WeibaoDealActivity deal = next(WeibaoDealActivity.class);
        waitForText(deal, "张伟");
        assertTrue(text(deal, R.id.tv_deal_no).startsWith("WX"));
    }

    /** Opens a work order's detail as the lists do (type 0 from the new tab, 1 from in progress). */
    private WeibaoDetailActivity detail(String woName, int type) {
        WeibaoDetailActivity d = startScreen(WeibaoDetailActivity.class, new Intent()
                .putExtra("id", wo(woName).get("id").getAsInt()).putExtra("type", type));
        waitForText(d, woName);
        return d;
    }

    /** Moves a work order on behind the screen's back, as another user or device would. */
    private void set(String woName, int flag, Integer assignee) {
        synchronized (backend.store()) {
            JsonObject w = wo(woName);
            server.WeibaoRoutes.setFlag(w, flag);
            w.remove("assigneeId");
            if (assignee != null) w.addProperty("assigneeId", assignee);
        }
    }

    @Test
    public void buttonsFollowTheTaskFlagAndStaleActionsAreRefused() {
        loginAs(1, MainActivity.class);
        // taskFlag 1 / 2 (new): dispatch or accept; accepting one another user took is refused
        WeibaoDetailActivity d = detail("烟感探测器误报维修", 0);
        assertButtons("派单|接单", d);
        set("烟感探测器误报维修", 4, 3);
        click(d, R.id.tv_get_mission);
        waitForToast("该工单已被接单或不可接单");
        assertButtons("派单|接单", d);
        // dispatching to a user who does no maintenance
        set("烟感探测器误报维修", 1, null);
        dispatch(d, "李娜");
        waitForToast("只能派单给其他维保人员");
        assertEquals(1, flag("烟感探测器误报维修"));
        // taskFlag 4 (accepted): start or withdraw; both refused once the repair started elsewhere
        d = detail("应急照明灯不亮", 1);
        assertButtons("撤单|开始维修", d);
        set("应急照明灯不亮", 6, 1);
        click(d, R.id.tv_toother_mission);
        waitForToast("该工单当前不能撤单");
        click(d, R.id.tv_get_mission);
        waitForToast("工单未接单，不能开始维修");
        // taskFlag 6 (in repair): spare parts only when the order asks for a replacement
        assertButtons("备件领用|任务处理", detail("烟感探测器更换", 1));
        set("消火栓按钮无反馈", 6, 1);
        d = detail("消火栓按钮无反馈", 1);
        assertButtons("|任务处理", d);
        // processing an order that was withdrawn meanwhile gets no record number
        set("消火栓按钮无反馈", 1, null);
        click(d, R.id.tv_get_mission);
        next(WeibaoDealActivity.class);
        waitForToast("工单未开始维修");
    }

    /** 派单 on the detail, choosing this colleague and confirming. */
    private static ChaosongChooseActivity dispatch(WeibaoDetailActivity d, String name) {
        click(d, R.id.tv_toother_mission);
        ChaosongChooseActivity choose = next(ChaosongChooseActivity.class);
        row(choose, name).findViewById(R.id.cb_choose).performClick();
        click(choose.findViewById(R.id.titlebar_right_text));
        assertEquals("是否将该维修单派件给【" + name + "】", ((TextView) dialog().findViewById(R.id.tv_message)).getText().toString());
        click(dialog().findViewById(R.id.tv_submit));
        returnTo(d, choose);
        return choose;
    }
}
