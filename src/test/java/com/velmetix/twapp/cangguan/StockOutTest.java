/*
 * Drives the keeper's stock-out screens: a request list with a pending tab (0) and a done tab (1),
 * a request's detail with per-item counts, scanning a device out through manual entry, and
 * printing a device's QR label over Bluetooth. The printing tests first pair a shadow printer at
 * PRINTER and keep the stream that yields what the app writes to the printer's RFCOMM socket, then
 * decode it as GB2312. The printer picker is a screen started for a result, and answer() hands its
 * result back before printing can go on.
 */
package com.velmetix.twapp.cangguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velmetix.twapp.R;
import com.velmetix.twapp.cangguan.printmachine.BluetoothDeviceList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

/** Warehouse jobs: stock-out requests, scanning devices out, printing their QR labels. */
public class StockOutTest extends WarehouseTest {

    /**
     * Address of the shadow printer. choosePrinter expects the paired list to show it under the
     * name, separated by a newline.
     */
    private static final String PRINTER = "00:11:22:33:44:55";

    private COutboundManageActivity requests(int tab) {
        click(home(), R.id.out);
        COutboundManageActivity list = next(COutboundManageActivity.class);
        ((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(tab).select();
        return list;
    }

    private COutBoundDetailActivity request(int tab, int position) {
        click(row(requests(tab), R.id.recyclerview, position));
        return next(COutBoundDetailActivity.class);
    }

    /** The devices scanned out for the first item of the newest finished request. */
    private COutboundScanDeviceListActivity doneItemDevices() {
        // Opens the first request on the done tab, then the scanned-out devices of its first item.
        click(row(request(1, 0), R.id.recyclerview, 0).findViewById(R.id.ll_device_to_detail));
        return next(COutboundScanDeviceListActivity.class);
    }

    /** The phone has Bluetooth on and the label printer paired; what it receives is read here. */
    private InputStream pairedPrinter() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(PRINTER);
        shadowOf(printer).setName("GP-2120TU");
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        // The returned stream yields whatever is written to the socket made for this address and
        // UUID, so a test reads the printed label from it.
        return shadowOf(adapter.getRemoteDevice(PRINTER).createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
    }

    private static String received(InputStream printer) throws Exception {
        // Reads every byte available at this moment in one read. The assert checks that the single
        // read got them all, and with nothing sent the result is an empty string.
        byte[] bytes = new byte[printer.available()];
        assertEquals(bytes.length, printer.read(bytes, 0, bytes.length));
        return new String(bytes, Charset.forName("GB2312"));
    }

    /** Taps 打印 on the first device; no printer chosen yet, so the app asks for one. */
    private BluetoothDeviceList printAsksForAPrinter(COutboundScanDeviceListActivity devices) {
        click(row(devices, R.id.recyclerview, 0).findViewById(R.id.tv_d_print));
        return next(BluetoothDeviceList.class);
    }

    private void choosePrinter(COutboundScanDeviceListActivity devices, BluetoothDeviceList picker) {
        ListView paired = picker.findViewById(R.id.lv_paired_devices);
        assertEquals("GP-2120TU\n" + PRINTER, paired.getAdapter().getItem(0));
        // A click on position 0 with a null view picks the paired printer. The picker must then be
        // finishing, which answer() asserts before relaying its result.
        paired.performItemClick(null, 0, 0);
        answer(devices, picker);
    }

    @Test
    public void stockOutRequestsArePendingOrDoneByTab() {
        // The pending tab lists 王强's request before 张伟's, and the done tab lists them in the
        // reverse order.
        COutboundManageActivity list = requests(0);
        assertEquals("王强", rowText(list, R.id.recyclerview, 0, R.id.tv_d_o_name));
        assertEquals("张伟", rowText(list, R.id.recyclerview, 1, R.id.tv_d_o_name));
        ((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(1).select();
        assertEquals("张伟", rowText(list, R.id.recyclerview, 0, R.id.tv_d_o_name));
        assertEquals("王强", rowText(list, R.id.recyclerview, 1, R.id.tv_d_o_name));
        assertEquals(2, rows(list, R.id.recyclerview));
        click(row(list, R.id.recyclerview, 1));
        waitForText(next(COutBoundDetailActivity.class), "第一人民医院门诊楼报警按钮维修");
    }

    @Test
    public void stockOutRequestShowsApplicantReasonAndItemCounts() {
        // Position 1 on the pending tab is 张伟's request, with two items still at 0/2 and 0/1, so
        // the add button stays visible.
        COutBoundDetailActivity detail = request(0, 1);
        waitForText(detail, "幸福里商业广场A座烟感更换");
        assertEquals("张伟", text(detail, R.id.tv_o_name));
        assertEquals("安泰消防维保有限公司", text(detail, R.id.tv_o_depart));
        assertEquals("13800000001", text(detail, R.id.tv_o_phone));
        View smoke = row(detail, R.id.recyclerview, 0);
        assertEquals("烟感探测器", text(smoke, R.id.tv_device_name).getText().toString());
        assertEquals("海湾安全", text(smoke, R.id.tv_device_type).getText().toString());
        assertEquals("0/2", text(smoke, R.id.tv_device_count).getText().toString());
        assertEquals(View.VISIBLE, smoke.findViewById(R.id.tv_o_add_device).getVisibility());
        assertEquals("0/1", rowText(detail, R.id.recyclerview, 1, R.id.tv_device_count));
    }

    @Test
    public void scanningADeviceOutGivesItANewCodeCountedForTheItemAndHandsTheRequestOut() {
        COutBoundDetailActivity detail = request(0, 0);
        waitForText(detail, "阳光花园小区1号楼烟感更换");
        click(row(detail, R.id.recyclerview, 0).findViewById(R.id.tv_o_add_device));
        // Scanning the stored code YG0001 out opens the device detail, and committing it gives the
        // device a new code, TW000003, in the scanned-out list.
        scanByHand("YG0001");
        COutBoundDeviceDetailActivity device = next(COutBoundDeviceDetailActivity.class);
        waitForText(device, "烟感探测器");
        assertEquals("YG0001", text(device, R.id.tv_d_code));
        click(device, R.id.btn_commit);
        COutboundScanDeviceListActivity devices = next(COutboundScanDeviceListActivity.class);
        assertEquals("出库成功", toast());
        assertEquals("TW000003", rowText(devices, R.id.recyclerview, 0, R.id.tv_d_qrcode));
        assertEquals("1 / 1", text(devices, R.id.et_p_count));
        // The commit button stays visible after the request's only device has been handed out.
        assertEquals(View.VISIBLE, devices.findViewById(R.id.btn_commit).getVisibility());
        synchronized (backend.store()) {
            // The store marks the device as out, sets checkoutState to 1 on the worker's request
            // and counts 1 stocked out for its first spare part.
            assertTrue(backend.store().findBy("storageDevices", "deviceCode", "YG0001").get("out").getAsBoolean());
            // the maintenance worker's request, now handed out in full, moves to his 已领用
            JsonObject asked = backend.store().findBy("sparepartApplies", "reasonDesc", "阳光花园小区1号楼烟感更换");
            assertEquals(1, asked.get("checkoutState").getAsInt());
            assertEquals(1, asked.getAsJsonArray("spareparts").get(0).getAsJsonObject().get("stockOutCount").getAsInt());
        }
    }

    @Test
    public void devicesScannedOutForAFinishedItemAreListedReadOnly() {
        COutboundScanDeviceListActivity devices = doneItemDevices();
        assertEquals("TW000002", rowText(devices, R.id.recyclerview, 0, R.id.tv_d_qrcode));
        assertEquals("手动报警按钮", text(devices, R.id.tv_p_name));
        assertEquals("1 / 1", text(devices, R.id.et_p_count));
        // A finished item's list is read-only, so both commit bars are gone.
        assertEquals(View.GONE, devices.findViewById(R.id.btn_commit).getVisibility());
        assertEquals(View.GONE, devices.findViewById(R.id.ll_next_commit).getVisibility());
    }

    @Test
    public void printsTheDeviceQrLabelOnTheChosenBluetoothPrinter() throws Exception {
        InputStream printer = pairedPrinter();
        COutboundScanDeviceListActivity devices = doneItemDevices();
        choosePrinter(devices, printAsksForAPrinter(devices));
        // The label is read only after the 打印完成 toast, so all of it has been written by then.
        waitFor("label printed", () -> ShadowToast.showedToast("打印完成"));
        String label = received(printer);
        assertTrue(label, label.startsWith("SIZE 40 mm,30 mm\r\nGAP 2 mm,0 mm\r\nCLS\r\n"));
        assertTrue(label, label.contains("QRCODE 10,10,L,5,A,0,\"TW000002\"\r\nPRINT 1,1\r\n"));
    }

    @Test
    public void printingWithoutAChosenPrinterAsksForOneThenUsesIt() throws Exception {
        InputStream printer = pairedPrinter();
        COutboundScanDeviceListActivity devices = doneItemDevices();
        BluetoothDeviceList picker = printAsksForAPrinter(devices);
        // Leaving the picker through its back button must print nothing and start no other screen.
        click(picker, R.id.titlebar_left);
        answer(devices, picker);
        assertEquals(0, printer.available());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Choosing the printer this time prints the first label, and that read empties the stream
        // for the second one.
        choosePrinter(devices, printAsksForAPrinter(devices));
        waitFor("first label", () -> ShadowToast.showedToast("打印完成"));
        assertTrue(received(printer).contains("\"TW000002\""));
        // The second tap prints straight to the chosen printer with no picker started, as the
        // final assert checks.
        click(row(devices, R.id.recyclerview, 0).findViewById(R.id.tv_d_print));
        // The wait polls the stream instead of the toast, because showedToast would already be
        // true from the first label. available() throws a checked IOException, so it is wrapped.
        waitFor("second label", () -> {
            try {
                return printer.available() > 0;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(received(printer).contains("\"TW000002\""));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
