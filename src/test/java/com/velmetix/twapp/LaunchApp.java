/*
 * Starts a Backend server, points the app at it through the twapp.backend.url system property,
 * then builds the manifest's launcher Activity under Robolectric and prints its visible view tree.
 * The property is set before the Activity is built, so the app reads the new address when it
 * starts. If the launch.png property is set, the decor view is also drawn into a bitmap and
 * written to that file as a PNG. The backend is stopped last.
 */
package com.velmetix.twapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.FileOutputStream;

import server.Backend;

/**
 * Not a test: the host's part of starting the app. Starts the backend stand-in (stubs/server) on a
 * free port, points the app at it, starts the launcher Activity from the manifest under
 * Robolectric and prints what its screen shows (tools/launch.sh; excluded from the test run).
 * With -Drobolectric.graphicsMode=NATIVE -Dlaunch.png=FILE it also draws the screen into FILE.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty("twapp.backend.url", backend.baseUrl());
        Context ctx = RuntimeEnvironment.getApplication();
        // The Activity class is taken from the manifest's launch intent and loaded by name, so no
        // screen is hard-coded here; with no launcher entry the intent is null and getComponent
        // throws.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the Activity through create, start, resume and visible; idling the paused
        // main looper then runs the tasks those steps posted, so the dump shows the screen after
        // them.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        StringBuilder out = new StringBuilder("=== launched " + cls.getName() + "\n");
        dump(activity.getWindow().getDecorView(), 0, out);
        System.out.println(out);

        String png = System.getProperty("launch.png");
        // An empty value is treated like an absent one, and no file is written.
        if (png != null && !png.isEmpty()) {
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream f = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
            System.out.println("screenshot: " + png);
        }
        backend.stop();
    }

    /**
     * Walks the tree depth first, two spaces of indent per level; a view that is INVISIBLE or GONE
     * is skipped together with all of its children.
     */
    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as ones generated at run time, throw
                // NotFoundException and are printed in hex instead.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Null or empty text adds nothing, so only views with text show a quoted value.
            if (t != null && t.length() > 0) line.append("  \"").append(t).append('"');
        }
        out.append(line).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
