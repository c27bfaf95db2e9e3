/*
 * Drives the warehouse keeper's stock-in screens through Robolectric against the in-process
 * backend, then checks what the screens show and what the backend's store holds. Tests reach a
 * screen by chaining helpers: list() opens the purchase list from home, detail() waits for a
 * purchase with a given evidence number and opens it, and scanInto() goes from an item row through
 * the scanner's manual entry to the record screen. Every direct read or seed of backend.store()
 * here holds the store's monitor. The seeded purchases CG20240301 and CG20240315 are the fixtures
 * most tests open.
 */
package com.velmetix.twapp.cangguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ManualInputDeviceCodeActivity;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.usercenter.PersonInfoActivity;
import com.velmetix.twapp.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.Store;
import server.WarehouseRoutes;

/** Warehouse jobs: home, purchase orders, stock in by code, profile. */
public class PurchaseTest extends WarehouseTest {

    /** Device codes stored for the purchase item, as the backend keeps them. */
    private List<String> codesOf(String model) {
        // The lock is held for the whole lookup, so the item id and its device rows come from one
        // consistent state of the store.
        Store store = backend.store();
        synchronized (store) {
            // A model with no purchase item makes findBy return null, as
            // purchaseWithoutItemsIsRefused relies on, so this line would throw instead of
            // returning an empty list.
            int item = store.findBy("purchaseItems", "prodModel", model).get("id").getAsInt();
            List<String> codes = new ArrayList<>();
            // Codes keep the order in which store.where yields them, and callers compare against
            // ordered lists such as [MH0001, MH0002].
            for (JsonObject d : store.where("storageDevices", d -> d.get("itemId").getAsInt() == item)) {
                codes.add(d.get("deviceCode").getAsString());
            }
            return codes;
        }
    }

    /**
     * Logs in as the keeper through home(), then taps the stock-in entry.
     */
    private MyPurchaseListActivity list() {
        click(home(), R.id.in);
        return next(MyPurchaseListActivity.class);
    }

    private MyPurchaseDetailActivity detail(MyPurchaseListActivity list, String evidenceNo) {
        // A one-element array lets the polling lambda record the matching position.
        int[] at = {-1};
        // The whole list is rescanned on each poll because it fills asynchronously. If two rows
        // share the number, the last one wins, since each pass overwrites at[0] with any later
        // match.
        waitFor("purchase " + evidenceNo, () -> {
            for (int i = 0; i < list.data.size(); i++) {
                at[0] = list.data.get(i).getEvidenceNo().equals(evidenceNo) ? i : at[0];
            }
            return at[0] >= 0;
        });
        click(row(list, R.id.recyclerview, at[0]));
        MyPurchaseDetailActivity detail = next(MyPurchaseDetailActivity.class);
        // The header name field turning non-empty is the sign that the detail reply has arrived,
        // so callers can read the header and the item rows right away.
        waitFor("the purchase's reply", () -> text(detail, R.id.et_p_name).length() > 0);
        return detail;
    }

    /** Taps 扫码入库 on the item row and types the code on the scanner's manual entry. */
    private CScanDeviceRecordActivity scanInto(MyPurchaseDetailActivity detail, int item, String code) {
        // item is the adapter position in the detail's item list. The record screen opens only
        // after the scanner and the manual entry have both finished.
        click(row(detail, R.id.recyclerview, item).findViewById(R.id.tv_p_add_device));
        scanByHand(code);
        return next(CScanDeviceRecordActivity.class);
    }

    @Test
    public void homeShowsTheStoreAndKeeperAndOpensBothEntries() {
        CangGuanMainActivity home = home();
        waitForText(home, "安泰消防设备仓库");
        assertEquals("赵敏", text(home, R.id.tv_name));
        // Both entries are reached from the same home screen without going back, so each tap is
        // checked only by the activity it starts.
        click(home, R.id.in);
        next(MyPurchaseListActivity.class);
        click(home, R.id.out);
        next(COutboundManageActivity.class);
    }

    @Test
    public void purchaseListPagesAndReloadsFromTheFirstPageOnReturn() {
        // Seeds ten purchases, CG20240501 to CG20240510 (the %02d padding gives 01 to 10), on top
        // of the seeded ones, so the list holds more than one page.
        Store store = backend.store();
        synchronized (store) {
            for (int i = 1; i <= 10; i++) {
                WarehouseRoutes.purchase(store, 4, String.format("CG202405%02d", i), 2, 1714521600000L);
            }
        }
        MyPurchaseListActivity list = list();
        // The newest evidence number is at the top, and the first page holds exactly 10 rows even
        // though more purchases exist.
        assertEquals("CG20240510", rowText(list, R.id.recyclerview, 0, R.id.tv_p_no));
        assertEquals(10, rows(list, R.id.recyclerview));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertEquals("CG20240220", rowText(list, R.id.recyclerview, 12, R.id.tv_p_no));
        assertEquals("已入库", rowText(list, R.id.recyclerview, 12, R.id.tv_p_status));
        assertEquals("钱进", rowText(list, R.id.recyclerview, 12, R.id.tv_d_p_name));

        // Opening a detail and coming back runs onPause and onResume, after which the list must
        // drop the loaded second page and show only page 1.
        click(row(list, R.id.recyclerview, 0));
        next(MyPurchaseDetailActivity.class);
        returnTo(list);
        waitFor("page 1 again", () -> rows(list, R.id.recyclerview) == 10);
        assertEquals("CG20240510", rowText(list, R.id.recyclerview, 0, R.id.tv_p_no));
    }

    private CAddPurchaseActivity newPurchaseWithHeader(MyPurchaseListActivity list, String no) {
        click(list, R.id.btn_commit);
        CAddPurchaseActivity add = next(CAddPurchaseActivity.class);
        // Waits until the screen's user, device-type and brand lists are non-empty, so the pickers
        // opened below have options to choose from.
        waitFor("pickers' choices", () -> !add.userStr.isEmpty() && !add.deviceTypes.isEmpty() && !add.brandTypes.isEmpty());
        type(add, R.id.et_p_no, no);
        click(add, R.id.ll_p_user);
        // Index 2 of the user wheel is 孙丽, as the assert below confirms; pick(-1) keeps the date
        // that is shown.
        pick(2);
        click(add, R.id.ll_p_add_time);
        pick(-1);
        assertEquals("孙丽", text(add, R.id.tv_p_name));
        return add;
    }

    @Test
    public void newPurchaseWithAnItemShowsInTheList() {
        MyPurchaseListActivity list = list();
        CAddPurchaseActivity add = newPurchaseWithHeader(list, "CG20240401");
        View item = row(add, R.id.recycler_type, 0);
        click(item.findViewById(R.id.ll_choose_device));
        pick(3);
        click(row(add, R.id.recycler_type, 0).findViewById(R.id.ll_type_brand));
        pick(2);
        // The item row is looked up again after each picker closes, so the fields set next belong
        // to the row as it is currently bound.
        item = row(add, R.id.recycler_type, 0);
        // Serial number and count are set straight on the row's fields instead of through type().
        text(item, R.id.tv_p_sno).setText("MFZ/ABC8");
        text(item, R.id.tv_p_count).setText("5");
        click(item.findViewById(R.id.ll_d_chuchang_date));
        pick(-1);
        click(row(add, R.id.recycler_type, 0).findViewById(R.id.ll_d_end_date));
        pick(-1);
        assertEquals("利达", text(row(add, R.id.recycler_type, 0), R.id.tv_p_brand).getText().toString());
        click(add, R.id.btn_commit);
        waitFor("saved", add::isFinishing);
        assertEquals("保存成功", toast());

        // Returning makes the list reload, which is what lets detail() find the purchase just
        // saved.
        returnTo(list);
        MyPurchaseDetailActivity detail = detail(list, "CG20240401");
        assertEquals("孙丽", text(detail, R.id.et_p_name));
        assertEquals("灭火器", rowText(detail, R.id.recyclerview, 0, R.id.tv_p_name));
        // "0 / 5" reads as 0 devices stocked in out of the 5 ordered.
        assertEquals("0 / 5", rowText(detail, R.id.recyclerview, 0, R.id.tv_p_count));
        assertEquals("MFZ/ABC8", rowText(detail, R.id.recyclerview, 0, R.id.tv_p_sno));
    }

    @Test
    public void purchaseWithoutItemsIsRefused() {
        // The header is complete but no item row is filled, so saving must fail on the item check.
        CAddPurchaseActivity add = newPurchaseWithHeader(list(), "CG20240402");
        click(add, R.id.btn_commit);
        waitFor("refusal", () -> "请完善采购设备的类型、品牌和数量".equals(toast()));
        assertFalse(add.isFinishing());
        // Besides the toast and the still-open screen, the store must hold no purchase under that
        // number.
        synchronized (backend.store()) {
            assertNull(backend.store().findBy("purchases", "evidenceNo", "CG20240402"));
        }
    }

    @Test
    public void purchaseDetailChangesItsNumberThenIsDeleted() {
        MyPurchaseListActivity list = list();
        MyPurchaseDetailActivity detail = detail(list, "CG20240315");
        assertEquals("孙丽", text(detail, R.id.et_p_name));
        assertEquals("温感探测器", rowText(detail, R.id.recyclerview, 0, R.id.tv_p_name));
        assertEquals("0 / 2", rowText(detail, R.id.recyclerview, 0, R.id.tv_p_count));
        // The 更多 menu offers changing the number at index 0 and deleting at index 1.
        click(waitForText(detail, "更多"));
        pick(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog's message field carries the new evidence number.
        text(edit.getWindow().getDecorView(), R.id.tv_message).setText("CG20240316");
        click(edit.findViewById(R.id.tv_submit));
        waitForText(detail, "CG20240316");
        assertEquals("修改成功", toast());

        click(waitForText(detail, "更多"));
        pick(1);
        // Deletion asks for confirmation, and the positive button confirms it.
        confirm();
        waitFor("deletion", detail::isFinishing);
        assertEquals("删除成功", toast());
        returnTo(list);
        // After the deletion and the reload, the list holds 2 purchases.
        waitFor("list without it", () -> rows(list, R.id.recyclerview) == 2);
    }

    @Test
    public void stockInScansCodesIntoAnItemAcrossScreensAndSubmits() {
        // Item 1 of CG20240301 is the fire extinguisher MFZ/ABC4 with 2 ordered, so each scan
        // moves the count one step: 1 / 2, then 2 / 2.
        MyPurchaseDetailActivity detail = detail(list(), "CG20240301");
        assertEquals("灭火器", rowText(detail, R.id.recyclerview, 1, R.id.tv_p_name));
        CScanDeviceRecordActivity first = scanInto(detail, 1, "MH0001");
        assertEquals("1 / 2", text(first, R.id.et_p_count));
        // Adding another device reopens the scanner, and a new record screen is stacked that still
        // lists MH0001 first.
        click(first, R.id.tv_add_device);
        scanByHand("MH0002");
        CScanDeviceRecordActivity second = next(CScanDeviceRecordActivity.class);
        assertEquals("2 / 2", text(second, R.id.et_p_count));
        assertEquals("MH0001", rowText(second, R.id.recyclerview, 0, R.id.tv_d_qrcode));
        click(second, R.id.btn_commit);
        next(MyPurchaseListActivity.class);
        assertEquals("保存成功", toast());
        // Submitting saves both codes against the item in scan order.
        assertEquals(List.of("MH0001", "MH0002"), codesOf("MFZ/ABC4"));
    }

    @Test
    public void manualEntryRefusesAnEmptyCodeAndHandsATypedOneToTheItem() {
        MyPurchaseDetailActivity detail = detail(list(), "CG20240315");
        click(row(detail, R.id.recyclerview, 0).findViewById(R.id.tv_p_add_device));
        // The scanner is opened by hand here, unlike scanByHand, so the manual entry can first be
        // sent empty.
        click(next(ScanActivity.class), R.id.btn_manual_input);
        ManualInputDeviceCodeActivity manual = next(ManualInputDeviceCodeActivity.class);
        click(manual, R.id.btn_commit);
        assertEquals("请输入备件编码", toast());
        assertFalse(manual.isFinishing());
        type(manual, R.id.et_d_code, "WG0001");
        click(manual, R.id.btn_commit);
        CScanDeviceRecordActivity record = next(CScanDeviceRecordActivity.class);
        assertEquals("泛海三江", text(record, R.id.tv_p_brand));
        assertEquals("1 / 2", text(record, R.id.et_p_count));
        assertEquals("WG0001", rowText(record, R.id.recyclerview, 0, R.id.tv_d_qrcode));
    }

    @Test
    public void deletingScannedCodesDropsANewOneHereAndASavedOneOnTheServer() {
        MyPurchaseDetailActivity detail = detail(list(), "CG20240301");
        // Item 0 of CG20240301 (JTY-GD-G3) already holds the saved codes YG0001 and YG0002, so one
        // new scan makes 3 / 3.
        CScanDeviceRecordActivity record = scanInto(detail, 0, "YG0009");
        assertEquals("3 / 3", text(record, R.id.et_p_count));
        // Row 2 is the new, unsaved code. Deleting it only shrinks the screen's list and count,
        // with no server reply waited for.
        click(row(record, R.id.recyclerview, 2).findViewById(R.id.iv_d_del));
        assertEquals(2, rows(record, R.id.recyclerview));
        assertEquals("2 / 3", text(record, R.id.et_p_count));
        // Row 0 is the saved YG0001, so deleting it waits for the server's 删除成功 and leaves only
        // YG0002 in the store.
        click(row(record, R.id.recyclerview, 0).findViewById(R.id.iv_d_del));
        waitFor("server deletion", () -> "删除成功".equals(toast()));
        assertEquals("1 / 3", text(record, R.id.et_p_count));
        assertEquals("YG0002", rowText(record, R.id.recyclerview, 0, R.id.tv_d_qrcode));
        assertEquals(List.of("YG0002"), codesOf("JTY-GD-G3"));
        click(record, R.id.btn_commit);
        // With the only new code removed, submitting is refused with a toast that points to
        // continuing the stock-in.
        assertEquals("当前没有新增加的设备编码，请点击继续入库", toast());
    }

    @Test
    public void codesScannedForOneItemAreNotSubmittedUnderTheNext() {
        MyPurchaseDetailActivity detail = detail(list(), "CG20240301");
        CScanDeviceRecordActivity left = scanInto(detail, 0, "YG0010");
        click(left, R.id.titlebar_left);
        assertTrue(left.isFinishing());
        CScanDeviceRecordActivity record = scanInto(detail, 1, "MH0003");
        click(record, R.id.tv_next_commit);
        next(MyPurchaseListActivity.class);
        assertEquals(List.of("MH0003"), codesOf("MFZ/ABC4"));
        // Item 0 keeps only its seeded codes; YG0010 was never saved.
        assertEquals(List.of("YG0001", "YG0002"), codesOf("JTY-GD-G3"));
    }

    @Test
    public void profileShowsTheKeeperWhoLogsOut() {
        click(home(), R.id.rl_to_info);
        PersonInfoActivity info = next(PersonInfoActivity.class);
        waitForText(info, "赵敏");
        assertEquals("安泰消防设备仓库", text(info, R.id.tv_depart));
        // The token is read before logout so the store can be checked afterwards: no user may
        // still match it.
        String token = (String) PreferenceUtil.get(info, PreferenceUtil.SP_TOKEN, "");
        click(info, R.id.btn_logout);
        next(AccountLoginActivity.class);
        synchronized (backend.store()) {
            assertNull(backend.store().userByToken(token));
        }
    }
}
