package com.velmetix.twapp.jianguan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.fragment.JGaoJingFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** Supervision (role 2): the home reached through the login screen, and moves on its screens. */
public abstract class JianguanTestBase extends AppTest {

    private ActivityController<JianguanMainActivity> homeController;

    /**
     * Each test stands for a fresh run of the app: JFragmentFactory keeps the tab fragments for the
     * process (another test's home may still hold them), and the alarm tab's card is static.
     */
    @Before
    public void freshProcess() throws Exception {
        Field cache = JFragmentFactory.class.getDeclaredField("mFragmentMap");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        JGaoJingFragment.secType = 0;
    }

    /** Ends the home as the app ends it (its pages leave EventBus, the location client stops). */
    @After
    public void endHome() {
        System.clearProperty("twapp.location.city");
        if (homeController != null) {
            homeController.pause().stop().destroy();
        }
    }

    /**
     * Logs in as the supervisor (location and phone permissions granted) and lays the home out.
     * The stand-in's first location fix arrives before the home's first layout creates its pages,
     * which on a device comes long before a fix; the position is therefore reported once more
     * after the layout, through the same client and listener.
     */
    protected JianguanMainActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        Activity login = launch();
        type(login, R.id.et_account, PHONE[2]);
        type(login, R.id.et_psw, PSW);
        click(login, R.id.btn_login);
        homeController = Robolectric.buildActivity(JianguanMainActivity.class, opened(JianguanMainActivity.class)).setup();
        JianguanMainActivity home = homeController.get();
        layout(home);
        home.locationClient.requestLocation();
        return home;
    }

    /** Waits until the app starts an Activity and checks its class, without starting it. */
    protected static Intent opened(Class<?> expected) {
        Intent[] started = new Intent[1];
        waitFor("start of " + expected.getSimpleName(), () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Selects a tab of the home and returns that page's view. */
    protected static View page(JianguanMainActivity home, int position) {
        ((TabLayout) home.findViewById(R.id.j_tablayout)).getTabAt(position).select();
        layout(home);
        return JFragmentFactory.creatFragment(position).getView();
    }

    /** Lays the Activity's window out so RecyclerView rows exist; returns its decor view. */
    protected static View layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        return decor;
    }

    /** Waits until the list (found by id under root) holds n rows, then lays it out. */
    protected static RecyclerView rows(Activity a, View root, int id, int n) {
        RecyclerView list = root.findViewById(id);
        waitFor(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        layout(a);
        return list;
    }

    /** Waits until the list shows exactly these units (tv_dw_name, in any order), then returns it. */
    protected static RecyclerView unitRows(Activity a, View root, int id, Set<String> names) {
        RecyclerView list = root.findViewById(id);
        Set<String> shown = new HashSet<>();
        waitFor("units " + names, () -> {
            shown.clear();
            layout(a);
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.add(text(list.getChildAt(i), R.id.tv_dw_name));
            }
            return list.getAdapter().getItemCount() == names.size() && shown.equals(names);
        });
        return list;
    }

    /** The names of the units that have stored records of the table that match. */
    protected Set<String> unitsWith(String table, Predicate<JsonObject> test) {
        Set<String> names = new HashSet<>();
        synchronized (backend.store()) {
            for (JsonObject r : backend.store().where(table, test)) {
                names.add(backend.store().find("units", num(r, "unitId")).get("prjname").getAsString());
            }
        }
        return names;
    }

    /** Opens the first unit's devices from the supervisor's device list. */
    protected static JDeviceDetailActivity deviceDetail(JDeviceListActivity list, RecyclerView units) {
        clickRow(list, units, 0);
        return next(JDeviceDetailActivity.class);
    }

    protected static String rowText(RecyclerView list, int row, int id) {
        return text(list.findViewHolderForAdapterPosition(row).itemView, id);
    }

    protected static void clickRow(Activity a, RecyclerView list, int row) {
        layout(a);
        click(list.findViewHolderForAdapterPosition(row).itemView);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The number of stored records that match (for figures that other areas' records feed). */
    protected int count(String table, Predicate<JsonObject> test) {
        synchronized (backend.store()) {
            return backend.store().where(table, test).size();
        }
    }

    protected static int num(JsonObject r, String field) {
        return r.get(field).getAsInt();
    }

    protected static String title(Activity a) {
        return text(a, R.id.titlebar_title);
    }
}
