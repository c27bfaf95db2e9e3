/*
 * Robolectric UI tests that log in as user 1 and drive the inspection tab's three pages (new, in
 * progress, completed), the mission and node screens and the record forms. They check both
 * on-screen text and the rows the fake backend stores. The helpers chain together: tab logs in and
 * picks a page, open taps a list row and takes the started screen, node walks mission detail to
 * node list to check items, and outcome picks a result that opens a form. Forms are then filled,
 * clocked in by scan, given a photo and committed, and resume makes the node screen reload. tab
 * stores the logged-in activity in home, and newRecords reads it, so tab must run first in any
 * test that calls newRecords.
 */
package com.velmetix.twapp.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.InspectionSearchActivity;
import com.velmetix.twapp.activity.ManualInputDeviceCodeActivity;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.fragment.AlarmNewFragment;
import com.velmetix.twapp.fragment.HiddenTroNewFragment;
import com.velmetix.twapp.fragment.InspectionMissionCompleteFragment;
import com.velmetix.twapp.fragment.InspectionMissionIngFragment;
import com.velmetix.twapp.fragment.InspectionNewMissionFragment;
import com.velmetix.twapp.module.AlarmMainFragment;
import com.velmetix.twapp.usercenter.ChooseWeibaoTypeActivity;
import com.velmetix.twapp.weibao.ChooseDeviceActivity;
import com.velmetix.twapp.module.HiddenTroubleMainFragment;
import com.velmetix.twapp.module.InspectionMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Inspection missions from the maintenance user's inspection tab. */
public class InspectionTest extends AppTest {

    /**
     * Runs before each test, so screens that check camera, storage or microphone access find it
     * granted on the shadow application.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    // ---- moves through the screens

    private MainActivity home;

    /** Logs in as the maintenance user and opens the inspection tab's page of this class. */
    private <T extends Fragment> T tab(Class<T> page, int index) {
        // Kept in the home field because newRecords later switches the same activity's bottom
        // tabs; index 1 of main_tablayout is the inspection tab.
        home = loginAs(1, MainActivity.class);
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(1).select();
        // Finds the inspection main fragment among the activity's fragments and passes it to page,
        // which switches its inner tabs.
        return page(fragment(home.getSupportFragmentManager().getFragments(), InspectionMainFragment.class), page, index);
    }

    /** Switches the inspection tab to one of its pages (新任务 0, 进行中 1, 已完成 2). */
    private static <T extends Fragment> T page(Fragment main, Class<T> page, int index) {
        ((TabLayout) main.getView().findViewById(R.id.tablayout)).getTabAt(index).select();
        // Drains the main looper so the tab switch's fragment transaction has run before the child
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(main.getChildFragmentManager().getFragments(), page);
    }

    /**
     * Returns the first fragment that is an instance of cls. An empty list or no match throws
     * AssertionError, for example "no InspectionMainFragment", so the test fails with the missing
     * class named.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Measures and lays out with exact sizes, because views are not laid out on their own here and
     * a RecyclerView creates child rows only for the laid-out area. The 6000-pixel height lets
     * long lists bind many rows at once.
     */
    private static void layout(View top) {
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 6000);
    }

    /** Waits for the row of a list (RecyclerView or hand-built) that shows this text. */
    private static View row(ViewGroup list, String text) {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // carries the found row out of the condition.
        View[] row = new View[1];
        waitFor("row \"" + text + "\"", () -> {
            // Layout runs inside the condition, so rows bound after data arrives become children
            // before they are searched.
            layout(list.getRootView());
            // Looks only at direct children of list and stops at the first whose subtree holds the
            // text. Two rows with the same text yield the upper one.
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (findText(list.getChildAt(i), text) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /**
     * Each inspection page, and the alarm and hidden-trouble pages reached through newRecords,
     * keep their list under mission_recyclerview.
     */
    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.mission_recyclerview);
    }

    /** Another tab of the home (2 alarms, 3 hidden troubles): its list of new records, reloaded. */
    private RecyclerView newRecords(int tab, Class<? extends Fragment> main, Class<? extends Fragment> page) {
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(tab).select();
        // Lets the bottom tab's fragment transaction finish before the tab's main fragment and its
        // child page are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the home field set by tab, so calling this before tab throws on a null activity.
        Fragment p = fragment(fragment(home.getSupportFragmentManager().getFragments(), main).getChildFragmentManager().getFragments(), page);
        ((SmartRefreshLayout) p.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        return list(p);
    }

    /**
     * Taps the row showing the mission's name, then next must find that a screen of class detail
     * was started.
     */
    private static <T extends Activity> T open(Fragment page, String mission, Class<T> detail) {
        click(row(list(page), mission));
        return next(detail);
    }

    /** From the in-progress tab: a mission's node list, then the node's check items. */
    private MissionIngNodeDetailActivity node(String mission, String node) {
        // Only the in-progress page leads to node recording, so the walk begins there.
        MissionIngDetailActivity detail = open(tab(InspectionMissionIngFragment.class, 1), mission, MissionIngDetailActivity.class);
        // Waits for the mission name to load before pressing continue, so the continue button acts
        // on a loaded mission.
        waitForText(detail, mission);
        click(detail, R.id.btn_continue);
        MissionIngNodeListActivity nodes = next(MissionIngNodeListActivity.class);
        // The node list is a plain ViewGroup filled by hand rather than a RecyclerView, and row
        // handles both.
        click(row(nodes.findViewById(R.id.ll_node_list), node));
        return next(MissionIngNodeDetailActivity.class);
    }

    /**
     * Check items are the rows of node_recyclerview, matched by the item's name.
     */
    private static View item(Activity node, String item) {
        return row(node.findViewById(R.id.node_recyclerview), item);
    }

    /** Taps a check item's state and picks an outcome: 0 正常, 1 维修, 2 隐患, 3 火警. */
    private static <T extends Activity> T outcome(Activity node, String item, int choice, Class<T> screen) {
        // The row's ll_deal_type area opens the outcome picker dialog. Which form then starts
        // depends on the picked index, so screen must match choice.
        click(item(node, item).findViewById(R.id.ll_deal_type));
        pick(choice);
        return next(screen);
    }

    /**
     * Sets the newest dialog's first NumberPicker to index and presses OK. The cast is to the
     * framework AlertDialog, unlike confirm's androidx one; a picker of another kind would throw
     * ClassCastException.
     */
    private static void pick(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = first(picker.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(index);
        click(((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first, checking the view itself before its children in order. It returns the first
     * match, or null when no view of cls exists.
     */
    private static <T> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the app's prompt (UIUtil) with this message and confirms it. */
    private static void confirm(String message) {
        Dialog[] d = new Dialog[1];
        // The assignment inside the condition keeps the dialog that satisfied all three checks: an
        // androidx AlertDialog, showing, and holding the message text. An older prompt with other
        // text keeps the wait going.
        waitFor("prompt \"" + message + "\"", () -> (d[0] = ShadowDialog.getLatestDialog()) instanceof androidx.appcompat.app.AlertDialog
                && d[0].isShowing() && findText(d[0].getWindow().getDecorView(), message) != null);
        // The positive button is the confirming choice, for example the OK after "领取成功" that lets
        // the claim screen finish.
        click(((androidx.appcompat.app.AlertDialog) d[0]).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // Waits until the child finishes, then hands its result to the parent by hand, using the
        // child's own starting intent as the request. Robolectric does not pass results between
        // activities by itself.
        waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Drains the looper so work posted by the parent's onActivityResult runs before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen comes to the front again (its onResume reloads). */
    private static void resume(Activity a) {
        // Pause followed by resume on the main thread fires onResume without recreating the
        // activity, so state held in its fields survives while its data reloads.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        });
    }

    /** Clock-in: scans the node's QR code, typed in by hand on the scanner. */
    private static void scan(Activity form, String code) {
        // ll_daka is the clock-in entry; it starts the scanner, and the scanner offers manual
        // entry of the code.
        click(form, R.id.ll_daka);
        ScanActivity scanner = next(ScanActivity.class);
        click(scanner, R.id.btn_manual_input);
        ManualInputDeviceCodeActivity input = next(ManualInputDeviceCodeActivity.class);
        type(input, R.id.et_d_code, code);
        click(input, R.id.btn_commit);
        // Results travel inward-out: the typed code goes back to the scanner first, then the
        // scanner's result goes to the form. back waits for each screen to finish, so the scanner
        // is expected to finish only after it has the code.
        back(scanner, input);
        back(form, scanner);
    }

    /** Takes a photo from the form's add tile; the form uploads it. */
    private static void photo(Activity form) {
        // The picture grid shows an add tile even before any photo exists, and the wait holds
        // until the adapter has at least that one item.
        RecyclerView grid = form.findViewById(R.id.recycler_picture);
        waitFor("add tile", () -> grid.getAdapter().getItemCount() > 0);
        layout(form.getWindow().getDecorView());
        // The last child is taken to be the add tile, after layout has made the children exist.
        click(grid.getChildAt(grid.getChildCount() - 1));
        TakePhotoActivity camera = next(TakePhotoActivity.class);
        ArrayList<View> shutter = new ArrayList<>();
        // The shutter has no id lookup here; it is found by its content description "拍照", and the
        // first match is pressed.
        camera.getWindow().getDecorView().findViewsWithText(shutter, "拍照", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(shutter.get(0));
        // The photo counts as uploaded once the count label starts with "1/", that is one picture
        // held.
        waitFor("upload", () -> text(form, R.id.tv_img_count).startsWith("1/"));
    }

    private String qrCode(Activity node) {
        // Reads the node's id from the screen's starting intent, where 0 stands in when the extra
        // is missing, and returns that node's stored qrCode. Scanning it therefore clocks in at
        // the right node.
        return backend.store().find("missionNodes", node.getIntent().getIntExtra("nodeId", 0)).get("qrCode").getAsString();
    }

    /** Records "normal" for a check item: description, clock-in, commit. */
    private UpdateNormalActivity normal(Activity node, String item) {
        // Picks outcome 0, which opens the normal form, then types a description and clocks in
        // with the matching code. The form is returned uncommitted, so callers can add voice text,
        // a level or a photo before commit.
        UpdateNormalActivity form = outcome(node, item, 0, UpdateNormalActivity.class);
        type(form, R.id.et_question_content, "设施完好");
        scan(form, qrCode(node));
        assertEquals("已打卡", text(form, R.id.tv_daka));
        return form;
    }

    private static void commit(Activity form) {
        // A form finishes only when its commit is accepted; aRecordWithoutARequiredFieldIsRefused
        // shows a refused one staying open.
        click(form, R.id.btn_commit);
        waitFor("commit accepted", form::isFinishing);
    }

    /** A check item's state as the node screen last loaded it (a picked row label changes before that). */
    private static String state(MissionIngNodeDetailActivity node, String item) {
        // Waits for the row first, so node.list has been loaded before it is read.
        item(node, item);
        // Reads the state from the screen's item model rather than the row label, because picking
        // an outcome changes the label before anything is saved. An item missing from the model
        // throws NoSuchElementException.
        return node.list.stream().filter(i -> item.equals(i.getSonNode())).findFirst().get().getState();
    }

    private JsonObject mission(String name) {
        // Finds the stored mission row whose taskname equals name.
        return backend.store().findBy("missions", "taskname", name);
    }

    // ---- the jobs

    @Test
    public void newMissionsListAndOpen() {
        InspectionNewMissionFragment page = tab(InspectionNewMissionFragment.class, 0);
        // Both seeded new missions must be listed, and the asserted count of 2 holds as long as no
        // other new mission exists.
        row(list(page), "阳光花园小区季度巡检");
        MissionDetailActivity detail = open(page, "幸福里商业广场月度消防巡检", MissionDetailActivity.class);
        waitFor("detail", () -> text(detail, R.id.tv_mission_taskname).equals("幸福里商业广场月度消防巡检"));
        assertEquals("中", text(detail, R.id.tv_mission_level));
        // An unclaimed mission shows progress 0.0%.
        assertEquals("0.0%", text(detail, R.id.tv_mission_progress));
        assertEquals(2, list(page).getAdapter().getItemCount());
    }

    @Test
    public void nodePlanOfANewMission() {
        MissionDetailActivity detail = open(tab(InspectionNewMissionFragment.class, 0), "幸福里商业广场月度消防巡检", MissionDetailActivity.class);
        click(detail, R.id.ll_node_detail);
        MissionNodeListActivity nodes = next(MissionNodeListActivity.class);
        row(nodes.findViewById(R.id.node_recyclerview), "室外消防设施");
        click(row(nodes.findViewById(R.id.node_recyclerview), "A座1层"));
        NodeDetailActivity node = next(NodeDetailActivity.class);
        // The node's check items are shown as numbered lines in one text view, in the form
        // "1、name：instructions".
        waitFor("node items", () -> text(node, R.id.tv_node_desc).startsWith("1、灭火器"));
        assertTrue(text(node, R.id.tv_node_desc).contains("2、应急照明：检查应急照明及疏散指示是否正常"));
    }

    @Test
    public void claimMovesTheMissionToInProgress() {
        InspectionNewMissionFragment page = tab(InspectionNewMissionFragment.class, 0);
        MissionDetailActivity detail = open(page, "幸福里商业广场月度消防巡检", MissionDetailActivity.class);
        click(detail, R.id.btn_get_mission);
        // The claim succeeds only once its prompt is confirmed, and the detail screen then
        // finishes itself.
        confirm("领取成功");
        assertTrue(detail.isFinishing());
        ((SmartRefreshLayout) page.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // After a refresh the new list drops from 2 to 1, since the claimed mission is no longer
        // new.
        waitFor("new list without it", () -> list(page).getAdapter().getItemCount() == 1);
        // Switches through the parent fragment, the inspection main fragment, because the page
        // fragments are its children.
        InspectionMissionIngFragment ing = page(page.getParentFragment(), InspectionMissionIngFragment.class, 1);
        ((SmartRefreshLayout) ing.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        row(list(ing), "幸福里商业广场月度消防巡检");
        // The backend records the claim under the logged-in user's name.
        assertEquals("张伟", mission("幸福里商业广场月度消防巡检").get("claimUserName").getAsString());
    }

    @Test
    public void inProgressListShowsOnlyMyMissions() {
        InspectionMissionIngFragment page = tab(InspectionMissionIngFragment.class, 1);
        row(list(page), "第一人民医院消防设施巡检");
        row(list(page), "实验小学开学前消防检查");
        // Two in-progress missions are shown; only missions claimed by user 1 appear on this page.
        assertEquals(2, list(page).getAdapter().getItemCount());
        open(page, "实验小学开学前消防检查", MissionIngDetailActivity.class);
    }

    @Test
    public void inProgressMissionTimeLeftProgressAndClaimer() {
        MissionIngDetailActivity detail = open(tab(InspectionMissionIngFragment.class, 1), "第一人民医院消防设施巡检", MissionIngDetailActivity.class);
        // Progress and time left come from the mission's data; the time left is written in hours
        // with one decimal, for example 96.0h.
        waitFor("detail", () -> text(detail, R.id.tv_progress).equals("50.0%"));
        assertEquals("96.0h", text(detail, R.id.tv_endtime));
        assertEquals("张伟", text(detail, R.id.tv_mission_createuser));
        // PHONE from AppTest is indexed by user, so PHONE[1] is user 1's number, the claimer shown
        // here.
        assertEquals(PHONE[1], text(detail, R.id.tv_mission_create_phone));
    }

    @Test
    public void walkTheNodesInOrder() {
        MissionIngDetailActivity detail = open(tab(InspectionMissionIngFragment.class, 1), "实验小学开学前消防检查", MissionIngDetailActivity.class);
        waitForText(detail, "实验小学开学前消防检查");
        click(detail, R.id.btn_continue);
        MissionIngNodeListActivity nodes = next(MissionIngNodeListActivity.class);
        ViewGroup list = nodes.findViewById(R.id.ll_node_list);
        View later = row(list, "教学楼1层");
        // Nodes must be done in order: a later node is marked 未完成.
        assertNotNull(findText(later, "未完成"));
        click(later);
        // Tapping a node that is not yet current starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        View current = row(list, "室外消防设施");
        assertNotNull(findText(current, "进行中"));
        click(current);
        MissionIngNodeDetailActivity node = next(MissionIngNodeDetailActivity.class);
        // An item with nothing recorded reports state 无.
        assertEquals("无", state(node, "室外消火栓"));
        // tv_count shows a per-item number, here 4 for this item.
        assertEquals("4", ((TextView) item(node, "室外消火栓").findViewById(R.id.tv_count)).getText().toString());
        assertEquals("无", state(node, "消防车通道"));
    }

    @Test
    public void recordNormalWithClockInLevelAndPhoto() {
        MissionIngNodeDetailActivity node = node("实验小学开学前消防检查", "室外消防设施");
        UpdateNormalActivity form = normal(node, "室外消火栓");
        click(form, R.id.iv_luyin);
        // The microphone button starts the platform speech recognizer; no real recognizer runs, so
        // the test returns its result directly.
        Intent speech = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        shadowOf(form).receiveResult(speech, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("消火栓正常"))));
        click(form, R.id.ll_level);
        // Index 1 on the level wheel is shown as 紧急.
        pick(1);
        assertEquals("紧急", text(form, R.id.tv_level));
        photo(form);
        commit(form);
        resume(node);
        waitFor("state 正常", () -> state(node, "室外消火栓").equals("正常"));
        // reduce keeping the right-hand element takes the last stored record, which is the one
        // just committed.
        JsonObject body = backend.store().table("missionRecords").stream()
                .reduce((a, b) -> b).get().getAsJsonObject("body");
        assertEquals("消火栓正常", body.get("textDescription").getAsString());
        assertEquals(1, body.getAsJsonArray("pics").size());
    }

    @Test
    public void reportARepairNeedAsANewWorkOrder() {
        MissionIngNodeDetailActivity node = node("实验小学开学前消防检查", "室外消防设施");
        // Outcome 1 opens the repair form, which creates a work order.
        UpdateWeibaoActivity form = outcome(node, "室外消火栓", 1, UpdateWeibaoActivity.class);
        click(form, R.id.ll_weibao_level);
        pick(1);
        click(form, R.id.ll_evt_type1);
        ChooseWeibaoTypeActivity faults = next(ChooseWeibaoTypeActivity.class);
        click(row(faults.findViewById(R.id.recyclerview), "离线"));
        // The fault-type chooser returns its choice as a result, handed back by hand like the
        // scanner's.
        back(form, faults);
        click(form, R.id.ll_choose_device);
        ChooseDeviceActivity chooser = next(ChooseDeviceActivity.class);
        click(row(chooser.findViewById(R.id.recycler_device), "XF-H-0001"));
        back(form, chooser);
        ((RadioButton) form.findViewById(R.id.rb_door_in)).setChecked(true);
        type(form, R.id.et_solve_time, "2");
        type(form, R.id.et_question_content, "控制器离线");
        photo(form);
        commit(form);
        resume(node);
        waitFor("state 维修", () -> state(node, "室外消火栓").equals("维修"));
        // The last stored work order is the one this form created; its description and both flags
        // are checked.
        JsonObject order = backend.store().table("workorders").stream().reduce((a, b) -> b).get();
        assertEquals("控制器离线", order.get("woDesc").getAsString());
        assertEquals(1, order.get("taskFlag").getAsInt());
        assertEquals(1, order.get("spReplaceFlag").getAsInt());
        // Reopening a recorded item shows the saved record rather than a blank form.
        click(item(node, "室外消火栓").findViewById(R.id.ll_deal_type));
        UpdateWeibaoActivity shown = next(UpdateWeibaoActivity.class);
        waitFor("fault type shown", () -> text(shown, R.id.et_evt_type1).equals("离线"));
    }

    @Test
    public void repairNeedOnADeviceWithAnOpenWorkOrderIsLinkedToIt() {
        MissionIngNodeDetailActivity node = node("实验小学开学前消防检查", "室外消防设施");
        UpdateWeibaoActivity form = outcome(node, "室外消火栓", 1, UpdateWeibaoActivity.class);
        click(form, R.id.ll_choose_device);
        ChooseDeviceActivity chooser = next(ChooseDeviceActivity.class);
        // This device already has a work order in progress in the seeded data.
        click(row(chooser.findViewById(R.id.recycler_device), "XAP-0304"));
        back(form, chooser);
        assertEquals("消火栓按钮", text(form, R.id.et_weibao_name));
        // The form asks whether to submit anyway; confirming finishes it with no level, fault type
        // or photo given, because the record is linked to the existing order.
        confirm("当前设备已有正在进行中的工单任务，是否继续提交");
        waitFor("linked", form::isFinishing);
        resume(node);
        waitFor("state 维修", () -> state(node, "室外消火栓").equals("维修"));
        click(item(node, "室外消火栓").findViewById(R.id.ll_deal_type));
        UpdateWeibaoActivity shown = next(UpdateWeibaoActivity.class);
        waitFor("device shown", () -> text(shown, R.id.et_weibao_name).equals("消火栓按钮"));
        assertEquals("XAP-0304", text(shown, R.id.tv_device_code));
        // The linked record shows the device block, with its name and code.
        assertTrue(shown.findViewById(R.id.ll_dev_info).isShown());
    }

    @Test
    public void reportAHiddenTrouble() {
        MissionIngNodeDetailActivity node = node("实验小学开学前消防检查", "室外消防设施");
        // Outcome 2 opens the hidden-trouble form.
        UpdateHiddenTroActivity form = outcome(node, "消防车通道", 2, UpdateHiddenTroActivity.class);
        type(form, R.id.tv_hiddentro_name, "消防通道被占用");
        click(form, R.id.tv_level);
        // Index 2 of the level wheel is shown as 特急 once saved, and index 1 of the type wheel as
        // 非人为.
        pick(2);
        click(form, R.id.tv_type);
        pick(1);
        type(form, R.id.et_question_content, "车辆停放在消防通道");
        cancelVoice(form);
        photo(form);
        commit(form);
        resume(node);
        waitFor("state 隐患", () -> state(node, "消防车通道").equals("隐患"));
        click(item(node, "消防车通道").findViewById(R.id.ll_deal_type));
        UpdateHiddenTroActivity shown = next(UpdateHiddenTroActivity.class);
        waitFor("record shown", () -> text(shown, R.id.tv_level).equals("特急"));
        assertEquals("非人为", text(shown, R.id.tv_type));
        // The trouble also appears among the new records of bottom tab 3.
        row(newRecords(3, HiddenTroubleMainFragment.class, HiddenTroNewFragment.class), "消防通道被占用");
    }

    @Test
    public void reportAFireAlarm() {
        MissionIngNodeDetailActivity node = node("第一人民医院消防设施巡检", "门诊楼1层");
        // Outcome 3 opens the fire-alarm form.
        UpdateAlarmActivity form = outcome(node, "灭火器", 3, UpdateAlarmActivity.class);
        type(form, R.id.et_question_content, "配电间冒烟");
        cancelVoice(form);
        photo(form);
        commit(form);
        resume(node);
        waitFor("state 火警", () -> state(node, "灭火器").equals("火警"));
        // The new alarm's title is node name, item name and 火警 joined, as listed on bottom tab 2.
        row(newRecords(2, AlarmMainFragment.class, AlarmNewFragment.class), "门诊楼1层灭火器火警");
    }

    @Test
    public void timedDeviceTestRecordsItsWindow() {
        MissionIngNodeDetailActivity node = node("实验小学开学前消防检查", "室外消防设施");
        // ll_test_opt opens the timed device test for the item.
        click(item(node, "室外消火栓").findViewById(R.id.ll_test_opt));
        MissionIngNodeTestActivity test = next(MissionIngNodeTestActivity.class);
        click(test, R.id.tv_opt);
        waitFor("test started", () -> "结束测试".equals(text(test, R.id.tv_opt)));
        assertEquals("开始计时,30分钟后将自动结束测试", toast());
        // The timer counts down from 30 minutes with fields written unpadded, so 00:30:0 reads as
        // 1 minute 0 seconds, that is 00:1:0, after 29 minutes.
        assertEquals("00:30:0", text(test, R.id.tv_time));
        // Advances the looper's clock by 29 minutes, running the countdown's posted ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertEquals("00:1:0", text(test, R.id.tv_time));
        resume(node);
        // While a test runs, the node screen marks the item 测试中 after it reloads.
        waitFor("测试中", () -> "测试中".equals(((TextView) item(node, "室外消火栓").findViewById(R.id.tv_test_status)).getText().toString()));
        click(item(node, "室外消火栓").findViewById(R.id.ll_deal_type));
        // Recording an outcome is refused until the test ends.
        assertEquals("请先结束测试", toast());
        click(test, R.id.tv_opt);
        confirm("确定结束测试吗？");
        waitFor("test ended", test::isFinishing);
        JsonObject window = backend.store().table("missionDebugs").get(0);
        // The stored window is the full 30 minutes, 30 × 60,000 = 1,800,000 ms between start and
        // end, even though the test is ended after 29. The actual stop is kept apart in
        // finishTime.
        assertEquals(30 * 60_000L, window.get("endTime").getAsLong() - window.get("startTime").getAsLong());
        assertTrue(window.has("finishTime"));
    }

    @Test
    public void nodeGuidanceOutdoorsAndIndoors() {
        MissionIngNodeDetailActivity node = node("第一人民医院消防设施巡检", "门诊楼1层");
        // The title bar's right icon opens the node's guidance screen.
        click(node.findViewById(R.id.titlebar_right_icon));
        AssistActivity assist = next(AssistActivity.class);
        // Clicks repeatedly until a screen starts, because the outdoor entry starts nothing until
        // the node's location has loaded.
        waitFor("node location", () -> {
            click(assist, R.id.ll_to_outside);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        AssistOutsideShowActivity outside = next(AssistOutsideShowActivity.class);
        assertEquals("第一人民医院门诊楼", text(outside, R.id.tv_add_name));
        click(assist, R.id.ll_to_doorin);
        AssistDoorInShowActivity indoor = next(AssistDoorInShowActivity.class);
        assertEquals("地址：海宁路100号", text(indoor, R.id.tv_addr));
        // The indoor view lists the devices at the node.
        row(indoor.findViewById(R.id.recycler_device), "手动火灾报警按钮");
        // the floor plan's picture, served by the backend
        waitFor("plan", () -> ((ImageView) ((ViewGroup) indoor.findViewById(R.id.iv_pic)).getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void problemListAndAProblem() {
        MissionIngDetailActivity detail = open(tab(InspectionMissionIngFragment.class, 1), "第一人民医院消防设施巡检", MissionIngDetailActivity.class);
        // The entry is hidden by the screen (llQuestion GONE); its bound handler is what opens the list.
        click(detail, R.id.ll_question);
        MissionQuestionListActivity problems = next(MissionQuestionListActivity.class);
        View problem = row(problems.findViewById(R.id.recycler_question), "门诊楼东侧消防通道堆放纸箱");
        // Each problem row names its node and item, separated by a space.
        assertNotNull(findText(problem, "室外消防设施 消防车通道"));
        click(problem);
        waitForText(next(MissionQuestionDetailActivity.class), "问题内容");
    }

    @Test
    public void completedMissionVerificationAndRecords() {
        InspectionMissionCompleteFragment page = tab(InspectionMissionCompleteFragment.class, 2);
        row(list(page), "幸福里商业广场周检");
        MissionCompleteDetailActivity detail = open(page, "第一人民医院月度巡检", MissionCompleteDetailActivity.class);
        // Completed missions show who verified them, the verdict and the remark.
        waitFor("detail", () -> text(detail, R.id.tv_shenpi_name).equals("李娜"));
        assertEquals("合格", text(detail, R.id.tv_shenpi_status));
        assertEquals("巡检记录完整，照片清晰", text(detail, R.id.tv_result_info));
        assertEquals("张伟", text(detail, R.id.tv_name));
        click(detail, R.id.ll_recordlist);
        MissionIngNodeListActivity nodes = next(MissionIngNodeListActivity.class);
        // From a completed mission every node is marked 已完成.
        assertNotNull(findText(row(nodes.findViewById(R.id.ll_node_list), "门诊楼1层"), "已完成"));
        click(row(nodes.findViewById(R.id.ll_node_list), "室外消防设施"));
        MissionIngNodeDetailActivity node = next(MissionIngNodeDetailActivity.class);
        assertEquals("正常", state(node, "消防车通道"));
        click(item(node, "消防车通道").findViewById(R.id.ll_deal_type));
        UpdateNormalActivity record = next(UpdateNormalActivity.class);
        waitFor("record", () -> text(record, R.id.tv_daka).equals("已打卡"));
        assertEquals("设施完好，运行正常", text(record, R.id.et_question_content));
        // A record viewed from a completed mission is read-only: its commit button is not shown.
        assertFalse(record.findViewById(R.id.btn_commit).isShown());
    }

    @Test
    public void searchMissionsKeepsHistoryAndOpensByState() {
        // A local home shadows the field; tab is not used, so the inspection main fragment is
        // found directly.
        MainActivity home = loginAs(1, MainActivity.class);
        InspectionMainFragment main = fragment(home.getSupportFragmentManager().getFragments(), InspectionMainFragment.class);
        click(main.getView().findViewById(R.id.titlebar_right_text));
        InspectionSearchActivity search = next(InspectionSearchActivity.class);
        type(search, R.id.et_clear, "第一人民医院");
        ((TextView) search.findViewById(R.id.et_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_info);
        row(results, "第一人民医院消防设施巡检");
        row(results, "第一人民医院月度巡检");
        click(search, R.id.iv_show_history);
        // The searched text is kept in a history shown as tags.
        assertTrue(search.findViewById(R.id.tag_flowlayout).isShown());
        ((SmartRefreshLayout) search.findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // Refreshing repeats the same search and still yields exactly the two matches.
        waitFor("refreshed", () -> results.getAdapter().getItemCount() == 2);
        type(search, R.id.et_clear, "");
        // Tapping a history tag puts its text back in the search field.
        click(findText(search.findViewById(R.id.tag_flowlayout), "第一人民医院"));
        assertEquals("第一人民医院", text(search, R.id.et_clear));
        // Results open by mission state: a completed mission opens the completed detail and one in
        // progress opens the in-progress detail. The search screen stays, so its list can be
        // tapped again.
        click(row(results, "第一人民医院月度巡检"));
        next(MissionCompleteDetailActivity.class);
        click(row(results, "第一人民医院消防设施巡检"));
        next(MissionIngDetailActivity.class);
    }

    // ---- the rules the jobs rest on

    @Test
    public void claimThenRecordingEveryNodeCompletesTheMission() {
        InspectionNewMissionFragment page = tab(InspectionNewMissionFragment.class, 0);
        // The second seeded new mission has two nodes of one item each, so recording both
        // completes it.
        click(open(page, "阳光花园小区季度巡检", MissionDetailActivity.class).findViewById(R.id.btn_get_mission));
        confirm("领取成功");
        InspectionMissionIngFragment ing = page(page.getParentFragment(), InspectionMissionIngFragment.class, 1);
        ((SmartRefreshLayout) ing.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        MissionIngDetailActivity detail = open(ing, "阳光花园小区季度巡检", MissionIngDetailActivity.class);
        waitForText(detail, "0.0%");
        click(detail, R.id.btn_continue);
        MissionIngNodeListActivity nodes = next(MissionIngNodeListActivity.class);
        click(row(nodes.findViewById(R.id.ll_node_list), "室外消防设施"));
        commit(normal(next(MissionIngNodeDetailActivity.class), "室外消火栓"));
        // Reloading the node list makes the second node current once the first is recorded.
        resume(nodes);
        View second = row(nodes.findViewById(R.id.ll_node_list), "1号楼1层");
        assertNotNull(findText(second, "进行中"));
        click(second);
        commit(normal(next(MissionIngNodeDetailActivity.class), "灭火器"));
        // After the last node is recorded the stored mission's taskFlag becomes 3.
        assertEquals(3, mission("阳光花园小区季度巡检").get("taskFlag").getAsInt());
        ((SmartRefreshLayout) ing.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // The in-progress page is back to its two seeded missions.
        waitFor("gone from in progress", () -> list(ing).getAdapter().getItemCount() == 2);
        InspectionMissionCompleteFragment done = page(page.getParentFragment(), InspectionMissionCompleteFragment.class, 2);
        ((SmartRefreshLayout) done.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        MissionCompleteDetailActivity complete = open(done, "阳光花园小区季度巡检", MissionCompleteDetailActivity.class);
        // A newly completed mission waits for verification: 待审核.
        waitFor("verification state", () -> text(complete, R.id.tv_shenpi_status).equals("待审核"));
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() {
        // Nine more new missions for user 1 make a total of eleven, one more than the ten the
        // first page shows.
        for (int i = 1; i <= 9; i++) {
            backend.newMission(1, "新增巡检任务" + i, "季度巡检");
        }
        InspectionNewMissionFragment page = tab(InspectionNewMissionFragment.class, 0);
        waitFor("page 1", () -> list(page).getAdapter().getItemCount() == 10);
        SmartRefreshLayout more = page.getView().findViewById(R.id.refreshLayout);
        String url = System.getProperty("twapp.backend.url");
        // no backend there: the load-more of page 2 fails
        System.setProperty("twapp.backend.url", "http://127.0.0.1:1/backend/");
        more.autoLoadMore();
        // Child 1 of the refresh layout is its footer, which is hidden once the failed load-more
        // ends.
        waitFor("failed load-more", () -> more.getChildAt(1).getVisibility() == View.GONE); // the footer
        // Restores the real backend before retrying.
        System.setProperty("twapp.backend.url", url);
        more.autoLoadMore();
        // The eleventh row appears only if the second load-more asks for page 2 again.
        waitFor("page 2", () -> list(page).getAdapter().getItemCount() == 11);
    }

    @Test
    public void aNormalItemRecordedAgainBecomesAProblemAndThenStaysReadOnly() {
        // In this mission the item was already recorded as normal, and it is recorded again here
        // as a hidden trouble.
        MissionIngNodeDetailActivity node = node("第一人民医院消防设施巡检", "室外消防设施");
        UpdateHiddenTroActivity form = outcome(node, "室外消火栓", 2, UpdateHiddenTroActivity.class);
        type(form, R.id.tv_hiddentro_name, "消火栓漏水");
        click(form, R.id.tv_level);
        // Level index 0 and type index 2 are picked; the test checks only the saved name
        // afterwards.
        pick(0);
        click(form, R.id.tv_type);
        pick(2);
        type(form, R.id.et_question_content, "阀门处漏水");
        photo(form);
        commit(form);
        resume(node);
        waitFor("state 隐患", () -> state(node, "室外消火栓").equals("隐患"));
        click(item(node, "室外消火栓").findViewById(R.id.ll_deal_type));
        UpdateHiddenTroActivity shown = next(UpdateHiddenTroActivity.class);
        waitFor("record shown", () -> text(shown, R.id.tv_hiddentro_name).equals("消火栓漏水"));
        // Once recorded as a problem, the record opens read-only.
        assertFalse(shown.findViewById(R.id.btn_commit).isShown());
    }

    @Test
    public void aRecordWithoutARequiredFieldIsRefused() {
        MissionIngNodeDetailActivity node = node("实验小学开学前消防检查", "室外消防设施");
        UpdateNormalActivity normal = outcome(node, "室外消火栓", 0, UpdateNormalActivity.class);
        type(normal, R.id.et_question_content, "设施完好");
        click(normal, R.id.btn_commit);
        // Committing a normal record without clocking in is refused at once with a toast.
        assertEquals("请先扫码打卡", toast());
        // A code that matches no node clocks in on the form, but the backend refuses the commit.
        scan(normal, "XJD9999");
        click(normal, R.id.btn_commit);
        waitFor("refusal", () -> "二维码与巡检点不符".equals(toast()));
        // A refused commit leaves the form open.
        assertFalse(normal.isFinishing());
        UpdateWeibaoActivity repair = outcome(node, "消防车通道", 1, UpdateWeibaoActivity.class);
        click(repair, R.id.btn_commit);
        // The repair form checks the level first and then the fault type, refusing each missing
        // one in turn.
        assertEquals("请选择紧急程度", toast());
        click(repair, R.id.ll_weibao_level);
        pick(0);
        click(repair, R.id.btn_commit);
        assertEquals("请选择故障类型", toast());
        // None of the refused commits stored a record for masterId 4.
        assertTrue(backend.store().where("missionRecords", r -> r.get("masterId").getAsInt() == 4).isEmpty());
    }
}
