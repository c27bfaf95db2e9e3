package com.velmetix.twapp.weibao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Moves shared by the work-order tests: the way in from the home, rows, dialogs, results. */
public abstract class WeibaoTest extends AppTest {

    /** Logs in as a maintenance user and opens the work orders from the home dashboard. */
    protected WeibaoMainActivity orders() {
        MainActivity home = loginAs(1, MainActivity.class);
        click(home, R.id.ll_to_weibao);
        return next(WeibaoMainActivity.class);
    }

    /** Opens a tab of the work orders (0 new, 1 in progress, 2 completed) and the row named so. */
    protected <T extends Activity> T open(WeibaoMainActivity main, int tab, String woName, Class<T> screen) {
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(tab).select();
        clickRow(main, woName);
        return next(screen);
    }

    /** Lays the screen out (rows of a RecyclerView appear only in a layout pass). */
    protected static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** Waits until a list row shows this text; returns the row. */
    protected static View row(Activity a, String text) {
        TextView[] t = new TextView[1];
        waitFor("row \"" + text + "\"", () -> {
            layout(a);
            return (t[0] = findText(a.getWindow().getDecorView(), text)) != null;
        });
        View v = t[0];
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    protected static void clickRow(Activity a, String text) {
        click(row(a, text));
    }

    /** Number of rows a RecyclerView's adapter holds. */
    protected static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** Waits for the hint dialog with this message and taps its button. */
    protected static void confirm(String message) {
        waitFor("dialog " + message, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && message.contentEquals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void returnTo(Activity parent, Activity child) {
        waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        waitFor("result", () -> true);
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Starts a screen of the app with these extras, as its caller would. */
    protected static <T extends Activity> T startScreen(Class<T> screen, Intent extras) {
        return start(extras.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    protected JsonObject wo(String woName) {
        synchronized (backend.store()) {
            return backend.store().findBy("workorders", "woName", woName);
        }
    }

    protected int flag(String woName) {
        return wo(woName).get("taskFlag").getAsInt();
    }

    /** The two action buttons of a work-order detail, "label|label" ("" for a hidden one). */
    protected static String buttons(WeibaoDetailActivity d) {
        TextView other = d.findViewById(R.id.tv_toother_mission);
        return (other.getVisibility() == View.VISIBLE ? other.getText() : "") + "|" + text(d, R.id.tv_get_mission);
    }

    protected static void assertButtons(String expected, WeibaoDetailActivity d) {
        waitFor("buttons " + expected, () -> expected.equals(buttons(d)));
    }
}
