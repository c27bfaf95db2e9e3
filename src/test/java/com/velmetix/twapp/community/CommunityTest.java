package com.velmetix.twapp.community;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.R;
import com.velmetix.twapp.usercenter.UploadAlarmHeadStreamActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The shop owners' and community managers' moves shared by their job tests. */
abstract class CommunityTest extends AppTest {

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Lays the screen out on a tall window, so that every row of its lists gets a view. */
    static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 20000);
    }

    /** Waits until the list shows this many rows. */
    static RecyclerView rows(Activity a, int listId, int count) {
        RecyclerView list = a.findViewById(listId);
        waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count);
        layout(a);
        return list;
    }

    /** The view of the list's row at this position, once the list has it. */
    static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        View[] row = new View[1];
        waitFor("row " + position, () -> {
            layout(a);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return (row[0] = h == null ? null : h.itemView) != null;
        });
        return row[0];
    }

    static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    static void returnTo(Activity from, Activity to) {
        waitFor(from.getClass().getSimpleName() + " to finish", from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Brings a screen back to the front after the one above it closed. */
    static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the location picker the caller opened: takes the first place found near the device. */
    static void pickLocation(Activity caller) {
        Activity map = next(UploadAlarmHeadStreamActivity.class);
        click(row(map, R.id.recycler_addr, 0));
        returnTo(map, caller);
    }

    JsonObject record(String table, int id) {
        synchronized (backend.store()) {
            return backend.store().find(table, id).deepCopy();
        }
    }

    static void assertShown(Activity a, String text) {
        assertTrue(text, findText(a.getWindow().getDecorView(), text) != null);
    }
}
