/*
 * Lists the alarms of one unit, chosen by the "projDcode" extra, with pull-to-refresh, load-more
 * paging and a tap that opens the alarm's flow detail. onCreate sets the title from the "title"
 * extra, then initView wires the adapter, tabs and refresh listeners, then initData loads page 1.
 * Refresh, load-more, tab selection and the request callbacks all share currenPage and listBeans.
 * Callbacks clear the list on page 1, roll the page back on failure and stop both refresh
 * indicators. A three-tab strip is built and styled, then hidden.
 */
package com.velmetix.twapp.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.adapter.JGaojingDanweiAlarmAdapter;
import com.velmetix.twapp.jianguan.bean.JDanweiFireListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单位告警列表
 */
public class JGaojingDanweiAlarmListActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_alarm)
    RecyclerView recyclerAlarm;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Unit code sent with every request; it is 0 if the extra is missing.
     */
    private int projDcode;
    JGaojingDanweiAlarmAdapter adapter;
    List<JDanweiFireListBean> listBeans = new ArrayList<>();
    /**
     * One-based page counter shared by refresh (resets it), load-more (advances it), tab selection
     * (resets it) and onFail (steps it back).
     */
    private int currenPage = 1;
    private String[] titles = new String[]{"待处理", "进行中", "已完成"};
    /**
     * Static, so its value is shared by every instance and readable through the class; it holds
     * the selected tab position, 0 to 2.
     */
    public static int secType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_gaojing_danwei_alarm);
        ButterKnife.bind(this);
        projDcode = getIntent().getIntExtra("projDcode", 0);
        String title = getIntent().getStringExtra("title");
        titleBar.setTvTitle(title);
        initView();
        initData();
    }

    private void initData() {
        // Requests page currenPage of the unit's alarms, passing 10 and projDcode. The work runs
        // on an IO thread and the callbacks on the main thread.
        new RetrofitHelper(this).getJDanweiFireDetailList(10, currenPage,projDcode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JDanweiFireListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回："+"完成","完成");
                        // Ends both indicators, since the request may have been started by either
                        // a refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<JDanweiFireListBean> fireList) {
                        Log.i("http返回：",fireList.toString());
                        // Page 1 replaces the list and later pages append. Example: page 1 gives
                        // 10 rows and a load-more gives 10 more, so 20 rows; a refresh then resets
                        // to page 1 and the list is cleared back to 10.
                        if (currenPage ==1){
                            listBeans.clear();
                        }
                        listBeans.addAll(fireList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败",message);
                        // Example: a failed page 3 sets the counter back to 2, so the next
                        // load-more asks for page 3 again; page 1 is never decremented.
                        if (currenPage > 1) {
                            currenPage--;
                        }
                        // Ends both indicators here too, so a failed request does not leave a
                        // spinner running.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new JGaojingDanweiAlarmAdapter(listBeans, this);
        recyclerAlarm.setLayoutManager(new LinearLayoutManager(this));
        recyclerAlarm.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                // The detail screen reads these as its "id" and "title" extras.
                Intent intent = new Intent(JGaojingDanweiAlarmListActivity.this, JGaojingDanweiFireDetailActivity.class);
                intent.putExtra("id",listBeans.get(i).getId());
                intent.putExtra("title",listBeans.get(i).getAlarmname());
                startActivity(intent);
            }
        });
        //init tablayout
        for (int i = 0; i < titles.length; i++) {
            // Each tab gets a custom view inflated from item_history_tab, whose tv_content shows
            // the label; the selection listeners below restyle this view.
            TabLayout.Tab tab = tablayout.newTab();
            View inflate = View.inflate(this, R.layout.item_history_tab, null);
            TextView tvContent = inflate.findViewById(R.id.tv_content);
            tvContent.setText(titles[i]);
            tab.setCustomView(inflate);
            tablayout.addTab(tab);
        }
        // Tab 0 is styled by hand because the first added tab is already selected before the
        // listener is attached, so onTabSelected never fires for it.
        View customview = tablayout.getTabAt(0).getCustomView();
        customview.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
        ((TextView)customview.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.alarm_blue_text));
        //tablayout分割线
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        // The tab strip is the TabLayout's first child; this draws the divider drawable between
        // tabs only, not at the ends.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat
                .getDrawable(this, R.drawable.tablayout_divider_hor));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //改变背景颜色
                secType = tab.getPosition();
                // Highlights the new tab; onTabUnselected restores the old one, so exactly one tab
                // looks selected.
                View customview = tab.getCustomView();
                customview.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
                ((TextView)customview.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.alarm_blue_text));

                // Reloads from page 1, so the clear-on-page-1 rule in onSuccess replaces the rows.
                currenPage = 1;
                initData();
                // initData is asynchronous, so this only redraws the current rows; the new data
                // arrives later through onSuccess.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customview = tab.getCustomView();
                // Restores the unselected look: white background drawable and black label text.
                customview.setBackground(getResources().getDrawable(R.drawable.shape_history_white_2));
                ((TextView)customview.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.blacktext));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pull-to-refresh restarts at page 1; onSuccess then clears the list before adding.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currenPage=1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page counter advances before the request; a failed load steps it back.
                currenPage ++;
                initData();
            }
        });
        // Hiding the strip means the user cannot switch tabs, so only the first load, refresh and
        // load-more call initData.
        tablayout.setVisibility(View.GONE);
    }

}
