package com.velmetix.twapp.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ChaosongChooseActivity;
import com.velmetix.twapp.activity.TakePhotoActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;


/** Moves shared by the alarm and hidden-trouble tests: the home's tabs, lists, rows and pickers. */
public abstract class AlarmAreaTest extends AppTest {

    protected static final int ALARMS = 2, HIDDENS = 3;

    /**
     * Opens a list of the home's alarm or hidden-trouble tab (page 0 new, 1 in progress,
     * 2 completed), reloads it and waits until it shows this many rows.
     */
    protected static RecyclerView page(MainActivity home, int tab, int page, int rows) {
        View main = tab(home, tab);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(page).select();
        shadowOf(Looper.getMainLooper()).idle();
        View list = item(main.findViewById(R.id.viewpager_alarm), page).getView();
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView rv = list.findViewById(R.id.mission_recyclerview);
        waitFor(rows + " rows", () -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** Selects a tab of the home and returns its page. */
    protected static View tab(MainActivity home, int tab) {
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return item(home.findViewById(R.id.main_container), tab).getView();
    }

    /** The dialog fragment that the screen shows under this tag. */
    protected static DialogFragment dialog(AppCompatActivity a, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static Fragment item(View pager, int position) {
        return ((FragmentPagerAdapter) ((ViewPager) pager).getAdapter()).getItem(position);
    }

    /** Lays the screen out on a tall window, so every row of its lists is bound. */
    protected static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 6000);
    }

    /** The row views' texts of the view with this id, in adapter order. */
    protected static List<String> texts(Activity a, RecyclerView rv, int id) {
        layout(a);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    protected static void clickRow(Activity a, RecyclerView rv, int position) {
        layout(a);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Waits until a list of the screen has this many rows. */
    protected static RecyclerView rows(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        waitFor(rows + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** Chooses this option on the picker dialog that is showing and confirms it. */
    protected static void pick(int option) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        wheel(dialog.getWindow().getDecorView()).setValue(option);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the app use the camera, as the user would on the permission dialog. */
    protected static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Takes a photo (or records a video) on the capture screen that the form opened. */
    protected static void capture(boolean video) {
        View button = find(next(TakePhotoActivity.class).getWindow().getDecorView(), "拍照");
        if (video) button.performLongClick(); else button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String description) {
        if (description.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Hands a result back to the screen that asked for it, as the host would. */
    protected static void result(Activity asker, Activity answered) {
        shadowOf(asker).receiveResult(answered.getIntent(), shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the first colleague on the hand-in form's copy-recipient chooser. */
    protected static void copyToFirst(Activity form) {
        click(form, R.id.ll_chaosong);
        ChaosongChooseActivity chooser = next(ChaosongChooseActivity.class);
        RecyclerView people = rows(chooser, R.id.mrecyclerview, 5);
        layout(chooser);
        ((CheckBox) people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_choose)).setChecked(true);
        click(chooser, R.id.titlebar_right_text);
        result(form, chooser);
    }

    /** A copy of the stand-in's stored record. */
    protected JsonObject stored(String table, int id) {
        synchronized (backend.store()) {
            return backend.store().find(table, id).deepCopy();
        }
    }
}
