package com.velmetix.twapp.usercenter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.module.UserCenterFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Moves shared by the user-centre and device tests: the user tab, pickers, photos, results, rows. */
public abstract class UserCenterTestBase extends AppTest {

    /**
     * Screens of earlier tests stay registered on EventBus's default instance, which outlives a
     * test; a fresh one keeps their photo uploads out of this test.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Logs in, opens the home's last tab (我的) and waits for the user info it loads. */
    protected static MainActivity userCenter(int role) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        UserCenterFragment.bean = null;
        MainActivity home = loginAs(role, MainActivity.class);
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        waitFor("user info", () -> UserCenterFragment.bean != null);
        return home;
    }

    /** Clicks the view with this id and follows the screen it opens. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from, id);
        return next(screen);
    }

    /** Sets the wheels of the picker dialog that is showing and confirms it. */
    protected static void pick(int... values) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void wheels(View v, List<NumberPicker> found) {
        if (v instanceof NumberPicker) {
            found.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    /** Takes a photo on the capture screen that the form opened; the form uploads it. */
    protected static void photo() {
        View root = next(TakePhotoActivity.class).getWindow().getDecorView();
        click(described(root, "拍照"));
    }

    private static View described(View v, String description) {
        if (v.getContentDescription() != null && description.contentEquals(v.getContentDescription())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = described(((ViewGroup) v).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Hands the result of a screen back to the screen that asked for it, as the host would. */
    protected static void result(Activity asker, Activity answered) {
        shadowOf(asker).receiveResult(answered.getIntent(), shadowOf(answered).getResultCode(),
                shadowOf(answered).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the list with this id has this many rows (0: some rows), lays them out and returns
     * the list.
     */
    protected static RecyclerView rows(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        waitFor(count + " rows", () -> rv.getAdapter() != null
                && (count == 0 ? rv.getAdapter().getItemCount() > 0 : rv.getAdapter().getItemCount() == count));
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 8000);
        return rv;
    }

    protected static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen the app started, without starting it. */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A copy of a stored record. */
    protected JsonObject stored(String table, int id) {
        synchronized (backend.store()) {
            return backend.store().find(table, id).deepCopy();
        }
    }

    /** The number of stored records of a table that match. */
    protected int count(String table, Predicate<JsonObject> test) {
        synchronized (backend.store()) {
            return backend.store().where(table, test).size();
        }
    }

    /** The last stored record of a table. */
    protected JsonObject last(String table) {
        synchronized (backend.store()) {
            List<JsonObject> rows = backend.store().table(table);
            return rows.get(rows.size() - 1).deepCopy();
        }
    }
}
