/*
 * Drives the approval screens of the maintenance user, user 1, against the test backend's store.
 * Each test opens the approval list from the user center through approvals(), either the
 * waiting-and-handled list or the initiated list. It then walks the rows, detail screens and
 * decision screens, and checks both what the screens show and what the store holds afterwards.
 * Decisions change the stored approval's flag and opinion and, for a refused repair, the linked
 * work order. So a test reads the store only after the screen that follows the commit has opened.
 */
package com.velmetix.twapp.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.inspection.MissionIngNodeListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Jobs: approvals waiting for me, handled by me, initiated by me; their detail and decision. */
public class ApprovalTest extends UserCenterTestBase {

    /** The maintenance user's approval list: waiting for me, or initiated by me. */
    private static ApprovalListActivity approvals(boolean mine) {
        MyApprovalActivity menu = open(userCenter(1), R.id.ll_to_approval, MyApprovalActivity.class);
        // ll_create opens the list of approvals this user initiated; ll_approval opens the list
        // with the waiting and handled tabs.
        return open(menu, mine ? R.id.ll_create : R.id.ll_approval, ApprovalListActivity.class);
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheApprovalsWaitingForMeAndThoseIHandled() {
        ApprovalListActivity list = approvals(false);
        TabLayout tabs = list.findViewById(R.id.tablayout);
        // The first tab's title carries the pending count, so the test waits for the title to read
        // 3 before it expects the 3 rows of that tab.
        waitFor("pending count", () -> tabs.getTabCount() == 2 && "待我审批的(3)".contentEquals(tabs.getTabAt(0).getText()));
        RecyclerView rv = rows(list, R.id.recyclerview, 3);
        assertEquals("手动报警按钮无响应", text(rv, 0, R.id.tv_approval_content));
        assertEquals("王强", text(rv, 0, R.id.tv_name));
        // Selecting the second tab reloads the list with the approvals already handled, which is 1
        // row here.
        tabs.getTabAt(1).select();
        rv = rows(list, R.id.recyclerview, 1);
        assertEquals("A座火警", text(rv, 0, R.id.tv_approval_content));
        assertEquals("已通过", text(rv, 0, R.id.tv_approval_result));
    }

    @Test
    public void listsTheApprovalsIInitiatedWithTheirResult() {
        RecyclerView rv = rows(approvals(true), R.id.recyclerview, 2);
        assertEquals("A座防火门未关闭", text(rv, 0, R.id.tv_approval_content));
        assertEquals("未通过", text(rv, 0, R.id.tv_approval_result));
        assertEquals("审批中", text(rv, 1, R.id.tv_approval_result));
    }

    @Test
    public void showsAnApprovalAndOpensItsSourceRecord() {
        ApprovalListActivity list = approvals(false);
        RecyclerView rv = rows(list, R.id.recyclerview, 3);
        // Row 0 is a repair report and opens the repair detail screen, while row 2 opens the
        // general detail screen; the row's source decides which screen opens.
        click(row(rv, 0).findViewById(R.id.rl_approval_info));
        ApprovalWeibaoDetailActivity repair = next(ApprovalWeibaoDetailActivity.class);
        waitForText(repair, "SAP-0102");
        assertEquals("设备故障", text(repair, R.id.tv_broken_type));
        click(row(rows(list, R.id.recyclerview, 3), 2).findViewById(R.id.rl_approval_info));
        ApprovalDetailActivity general = next(ApprovalDetailActivity.class);
        waitForText(general, "幸福里商业广场周检");
        click(general, R.id.ll_to_detail);
        Intent source = started();
        assertEquals(MissionIngNodeListActivity.class.getName(), source.getComponent().getClassName());
        // Exactly one stored mission must have both the snid the intent carries and the detail's
        // task name, so the intent points at that record.
        assertEquals(1, count("missions", m -> m.get("snid").getAsString().equals(source.getStringExtra("snid"))
                && m.get("taskname").getAsString().equals("幸福里商业广场周检")));
        // the approver sees the inspection records, he doesn't edit them (S44)
        assertTrue(source.getBooleanExtra("complete", false));
    }

    @Test
    public void agreesWithoutAnOpinionAndRefusesOnlyWithOne() {
        ApprovalListActivity list = approvals(false);
        RecyclerView rv = rows(list, R.id.recyclerview, 3);
        // tv_commit on a row is the agree button and opens the opinion screen, where the test
        // commits an empty opinion, which agreeing accepts.
        click(row(rv, 1).findViewById(R.id.tv_commit));
        ApprovalRecommondActivity agree = next(ApprovalRecommondActivity.class);
        click(agree, R.id.btn_commit);
        ApprovalListActivity after = next(ApprovalListActivity.class);
        // Approval 2 is the one in row 1; flag 1 marks it agreed, and it drops out of the waiting
        // list, which then holds 2 rows.
        assertEquals(1, stored("approvals", 2).get("flag").getAsInt());
        rv = rows(after, R.id.recyclerview, 2);
        click(row(rv, 0).findViewById(R.id.tv_refuse));
        ApprovalRecommondActivity refuse = next(ApprovalRecommondActivity.class);
        click(refuse, R.id.btn_commit);
        // Refusing with an empty opinion is rejected by a toast, and no new screen opens.
        assertEquals("审批意见不能为空", toast());
        type(refuse, R.id.et_content, "请先排查线路");
        click(refuse, R.id.btn_commit);
        ApprovalListActivity last = next(ApprovalListActivity.class);
        JsonObject refused = stored("approvals", 1);
        assertEquals(2, refused.get("flag").getAsInt());
        // The second review node is the reviewer's step, and its processDesc keeps the typed
        // refusal opinion.
        assertEquals("请先排查线路", refused.getAsJsonArray("reviewNodeUsers").get(1).getAsJsonObject().get("processDesc").getAsString());
        // the refused repair report reads so among its reporter's reports
        assertEquals("未通过", stored("workorders", refused.get("sourceId").getAsInt()).get("taskFlagName").getAsString());
        TabLayout tabs = last.findViewById(R.id.tablayout);
        // With one agreed and one refused, the pending count goes from 3 to 1.
        waitFor("pending count", () -> tabs.getTabCount() == 2 && "待我审批的(1)".contentEquals(tabs.getTabAt(0).getText()));
    }

    @Test
    public void readsTheReviewersOpinionOfARefusedStep() {
        RecyclerView rv = rows(approvals(true), R.id.recyclerview, 2);
        click(row(rv, 0).findViewById(R.id.rl_approval_info));
        ApprovalDetailActivity detail = next(ApprovalDetailActivity.class);
        RecyclerView steps = rows(detail, R.id.recyclerview, 2);
        ImageView status = row(steps, 1).findViewById(R.id.iv_status);
        // Robolectric records the resource a drawable was made from; the red point marks the
        // refused second step.
        assertEquals(R.drawable.icon_point_red, shadowOf(status.getDrawable()).getCreatedFromResId());
        click(row(steps, 1).findViewById(R.id.tv_shenpi_content));
        ApprovalRecommondActivity opinion = next(ApprovalRecommondActivity.class);
        assertEquals("照片不清晰，请补充现场照片", text(opinion, R.id.et_content));
        // On a finished step the opinion screen only shows the text, and its commit button reads
        // as a back button.
        assertEquals("返回", text(opinion, R.id.btn_commit));
    }

    @Test
    public void aListShownAgainAfterLoadingMoreStartsFromItsFirstPage() {
        // The store is locked while the copies are inserted, so the app's requests don't read it
        // halfway through.
        synchronized (backend.store()) {
            JsonObject mine = backend.store().where("approvals", a -> a.get("senderId").getAsInt() == 1).get(0);
            for (int i = 0; i < 10; i++) {
                JsonObject copy = mine.deepCopy();
                // Dropping the id lets each copy go in as a new record instead of carrying the
                // first one's id.
                copy.remove("id");
                backend.store().insert("approvals", copy);
            }
        }
        ApprovalListActivity list = approvals(true);
        // With 10 copies added to the 2 approvals initiated already, there are 12 in all: the
        // first page shows 10, and loading more adds the last 2.
        rows(list, R.id.recyclerview, 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        RecyclerView rv = rows(list, R.id.recyclerview, 12);
        List<Integer> shown = new ArrayList<>();
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Each notification records the row count at that moment, so the test can see
                // every state the list passes through.
                shown.add(rv.getAdapter().getItemCount());
            }
        });
        // coming back empties the list and loads it; the pending count's tab reload does so again
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor("both loads", () -> shown.size() >= 4);
        assertEquals(10, rv.getAdapter().getItemCount());
        // A count of 2 would mean a reload fetched only the second page, because the page kept
        // from loading more had not been reset to the first.
        assertFalse(shown.toString(), shown.contains(2));
    }
}
