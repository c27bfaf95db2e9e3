/*
 * Checks the edge cases the supervisor's screens rest on: every grid category, a city the weather
 * service has no data for, reopening the device detail after its tab changed, reshowing the unit
 * tab after a load-more, a unit without a maintenance contract, and a training banner whose link
 * is not a web address. Like the job tests, it changes the store under its lock before home() and
 * waits for asynchronous results before asserting.
 */
package com.velmetix.twapp.jianguan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.fragment.JHomeFragment;
import com.velmetix.twapp.view.JWebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;

/** The rules and branches the supervisor's jobs rest on. */
public class JianguanRulesTest extends JianguanTestBase {

    /** The grid's categories in order, and the one seed unit of each (null: none). */
    @Test
    public void eachCategoryCardOpensItsOwnUnitsOrTheEmptyState() {
        // only[i] lines up with JHomeFragment.catogetStr[i]. A null entry expects the empty state;
        // a name expects exactly that one unit.
        String[] only = {null, null, "第一人民医院", "实验小学", null, "阳光花园小区", "幸福里商业广场", null};
        JianguanMainActivity home = home();
        RecyclerView grid = rows(home, page(home, 0), R.id.catoger_recycler, 8);
        for (int i = 0; i < only.length; i++) {
            clickRow(home, grid, i);
            JCatogerDanweiListActivity units = next(JCatogerDanweiListActivity.class);
            assertEquals(JHomeFragment.catogetStr[i], title(units));
            TextView empty = units.findViewById(R.id.tv_empty);
            RecyclerView list = units.findViewById(R.id.recycler_danwei);
            // Loading ends in one of two ways, either the empty view shown or rows present, so the
            // wait accepts both before the branch.
            waitFor(title(units), () -> empty.getVisibility() == View.VISIBLE || list.getAdapter().getItemCount() > 0);
            if (only[i] == null) {
                assertEquals(0, list.getAdapter().getItemCount());
            } else {
                // When a unit is listed, the empty view must also be hidden.
                assertEquals(View.GONE, empty.getVisibility());
                assertEquals(only[i], rowText(rows(units, list, R.id.recycler_danwei, 1), 0, R.id.tv_dw_name));
            }
        }
    }

    @Test
    public void weatherOfACityTheServiceDoesNotKnowShowsItsMessage() {
        System.setProperty("twapp.location.city", "拉萨市");
        JianguanMainActivity home = home();
        // The message comes as a toast, while the city name is still shown on the page.
        waitFor("the message", () -> "暂无该城市的天气".equals(toast()));
        assertEquals("拉萨市", text(page(home, 0), R.id.tv_cityname));
    }

    @Test
    public void deviceDetailOpenedAgainStartsOnTheExistingDeviceTab() {
        JianguanMainActivity home = home();
        // The ll_to_jiance entry opens the same device list as ll_to_device.
        click(page(home, 0).findViewById(R.id.ll_to_jiance));
        JDeviceListActivity list = next(JDeviceListActivity.class);
        RecyclerView units = rows(list, list.getWindow().getDecorView(), R.id.recycler_danwei, count("units", u -> true));
        JDeviceDetailActivity first = deviceDetail(list, units);
        ((TabLayout) first.findViewById(R.id.tablayout)).getTabAt(1).select();
        JDeviceDetailActivity again = deviceDetail(list, units);
        View fireSystem = rows(again, again.getWindow().getDecorView(), R.id.mrecyclerview, 4)
                .findViewHolderForAdapterPosition(0).itemView;
        click(fireSystem.findViewById(R.id.ll_d_main));
        assertEquals(View.VISIBLE, fireSystem.findViewById(R.id.ll_building).getVisibility());
    }

    @Test
    public void unitTabShownAgainReloadsTheFirstPageInsteadOfAppendingTheLastOne() {
        synchronized (backend.store()) {
            // Eight extra online units in category 99 give twelve in all, which is more than the
            // first page of ten.
            for (int i = 1; i <= 8; i++) {
                JsonObject unit = new JsonObject();
                unit.addProperty("prjname", "新增单位" + i);
                unit.addProperty("catoger", 99);
                unit.addProperty("isOnline", 1);
                backend.store().insert("units", unit);
            }
        }
        JianguanMainActivity home = home();
        View page = page(home, 3);
        rows(home, page, R.id.recycler_danwei, 10);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore();
        rows(home, page, R.id.recycler_danwei, 12);
        page(home, 0);
        // Coming back from tab 0 must show the first page of 10 again, not 12 or a repeated page
        // appended to the old rows.
        rows(home, page(home, 3), R.id.recycler_danwei, 10);
    }

    @Test
    public void unitWithoutMaintenanceContractStillShowsItsMap() {
        synchronized (backend.store()) {
            // Removes unit 3's contract by its id, so the detail has no maintenance data to load.
            backend.store().delete("contracts", num(backend.store().findBy("contracts", "unitId", 3), "id"));
        }
        JianguanMainActivity home = home();
        clickRow(home, rows(home, page(home, 0), R.id.catoger_recycler, 8), 2);
        JCatogerDanweiListActivity units = next(JCatogerDanweiListActivity.class);
        clickRow(units, rows(units, units.getWindow().getDecorView(), R.id.recycler_danwei, 1), 0);
        JDanweiDetailActivity detail = next(JDanweiDetailActivity.class);
        waitForText(detail, "韩雪");
        // The map is still created without a contract, and the maintenance section stays empty.
        waitFor("the map", () -> detail.baiduMap != null);
        assertEquals(0, ((LinearLayout) detail.findViewById(R.id.ll_weibao_info)).getChildCount());
    }

    @Test
    public void aTrainingBannerWithoutAWebAddressLeavesTheDefaultTrainingPage() {
        synchronized (backend.store()) {
            // Gives the training banner an address that is not a web address.
            backend.store().findBy("banners", "pageCode", "ilg_train").addProperty("httpUrl", "tel:96119");
        }
        JianguanMainActivity home = home();
        View page = page(home, 0);
        Banner banner = page.findViewById(R.id.banner);
        waitFor("banners", () -> banner.getRealCount() == 3);
        banner.setCurrentItem(3, false);
        layout(home);
        click(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(3).itemView);
        click(page.findViewById(R.id.ll_to_peixun));
        // Tapping that banner leaves the training entry on its default page.
        assertEquals("http://www.training.example/home/Pubindex.html", opened(JWebViewActivity.class).getStringExtra("url"));
    }
}
