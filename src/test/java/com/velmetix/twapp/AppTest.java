package com.velmetix.twapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import server.Backend;

/**
 * Base of the job tests: a fresh backend stand-in per test, the app pointed at it, and the host's
 * moves (start the launcher, follow the screen that the app starts, wait for replies that arrive
 * on RxJava's io threads and are handed to the paused main looper).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Seed users, one per role (password PSW): index = userRoleType. */
    protected static final String[] PHONE = {null, "13800000001", "13800000002", "13800000003",
            "13800000004", "13800000005", "13800000006"};
    protected static final String PSW = "123456";

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife's click debouncer is a static flag that a posted task sets again; a task still
        // pending when the previous test ended would swallow this test's first click
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        backend = Backend.start(0);
        System.setProperty("twapp.backend.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds, or fails after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher Activity that the manifest names. */
    protected static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts another Activity, then starts it as the host would. */
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor("start of " + expected.getSimpleName(), () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName()
                    + " instead of " + expected.getName());
        }
        return start(started[0]);
    }

    /** Logs in from the launcher with account and password; returns the role's home. */
    protected static <T extends Activity> T loginAs(int role, Class<T> home) {
        Activity login = launch();
        type(login, R.id.et_account, PHONE[role]);
        type(login, R.id.et_psw, PSW);
        click(login, R.id.btn_login);
        return next(home);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Opens voice input on a form and cancels it; the typed description must stay. */
    protected static void cancelVoice(Activity form) {
        String typed = text(form, R.id.et_question_content);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(form, R.id.iv_luyin);
        Intent speech = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(speech);
        shadowOf(form).receiveResult(speech, Activity.RESULT_CANCELED, null);
        assertEquals(typed, text(form, R.id.et_question_content));
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        assertNotNull(v);
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first visible view under root whose text is exactly this, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until a view with this text shows on the Activity's screen. */
    protected static TextView waitForText(Activity a, String text) {
        TextView[] found = new TextView[1];
        waitFor("text \"" + text + "\"", () ->
                (found[0] = findText(a.getWindow().getDecorView(), text)) != null);
        return found[0];
    }
}
