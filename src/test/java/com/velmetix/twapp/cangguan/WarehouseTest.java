package com.velmetix.twapp.cangguan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ManualInputDeviceCodeActivity;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.cangguan.printmachine.DeviceConnFactoryManager;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** Base of the warehouse keeper's tests (role 4): the device's state and the area's moves. */
public abstract class WarehouseTest extends AppTest {

    /** The phone grants the camera, location and Bluetooth; the app starts with nothing pending. */
    @Before
    public void freshWarehouseApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] = null;
        MyApplication.deviceConnFactoryManager = null;
        Field pending = CScanDeviceRecordActivity.class.getDeclaredField("newDevice");
        pending.setAccessible(true);
        ((List<?>) pending.get(null)).clear();
    }

    protected static CangGuanMainActivity home() {
        return loginAs(4, CangGuanMainActivity.class);
    }

    /** The row at this position of the screen's list, once the list has it, laid out. */
    protected static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        waitFor("row " + position, () -> list.getAdapter().getItemCount() > position);
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 12000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(Activity a, int listId, int position, int viewId) {
        return ((TextView) row(a, listId, position).findViewById(viewId)).getText().toString();
    }

    protected static TextView text(View v, int id) {
        return (TextView) v.findViewById(id);
    }

    protected static int rows(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Chooses the option at index (or keeps the shown date when -1) in the open picker, 确定. */
    protected static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (index >= 0) {
            firstWheel(d.getWindow().getDecorView()).setValue(index);
        }
        confirm();
    }

    private static NumberPicker firstWheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = firstWheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Presses the positive button of the latest dialog. */
    protected static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The scanner opened for a code: its manual entry, the code typed and sent on. */
    protected static void scanByHand(String code) {
        ScanActivity scan = next(ScanActivity.class);
        click(scan, R.id.btn_manual_input);
        ManualInputDeviceCodeActivity manual = next(ManualInputDeviceCodeActivity.class);
        type(manual, R.id.et_d_code, code);
        click(manual, R.id.btn_commit);
        assertTrue(scan.isFinishing() && manual.isFinishing());
    }

    /** The screen shows again after the one on top of it closed (onPause, onResume). */
    protected static void returnTo(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** Hands the result of a screen started for a result back to its caller, as the system does. */
    protected static void answer(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
