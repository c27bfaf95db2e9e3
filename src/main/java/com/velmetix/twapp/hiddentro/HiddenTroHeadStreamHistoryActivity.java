/*
 * Lists history records for the event passed as "info", filtered by one of four tabs and fetched
 * ten per page. init builds the tabs, the RecyclerView with its adapter, and the refresh and
 * load-more listeners, each of which sets currentPage and then calls initData. initData requests
 * one page through RetrofitHelper on an IO thread and handles the result on the main thread,
 * sharing list and currentPage with those listeners: page 1 replaces the list, later pages append,
 * and a failed later page steps currentPage back. Tapping a row opens
 * HiddenTroHistoryDetailActivity with that row's id.
 */
package com.velmetix.twapp.hiddentro;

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
import com.velmetix.twapp.adapter.AlarmHistoryAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmHeadStreamHistoryList;
import com.velmetix.twapp.module.bean.HiddenTroDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HiddenTroHeadStreamHistoryActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;


    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tab labels in display order; the tab at index i is sent to the server as flag i + 1, so the
     * last tab sends 4.
     */
    private String[] titles = {"近1周", "近1月", "近半年", "全部"};
    AlarmHistoryAdapter adapter;
    /**
     * Same instance the adapter displays; changed only in onSuccess and followed by
     * notifyDataSetChanged.
     */
    private List<AlarmHeadStreamHistoryList> list = new ArrayList<>();
    /**
     * One-based page number for the next request: refresh and tab changes reset it to 1, load-more
     * increments it, onFail undoes an increment.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_history);
        ButterKnife.bind(this);
        // init must come first: the tabs must exist so a tab position is selected, and onSuccess
        // needs the adapter.
        init();
        initData();
    }

    private void initData() {
        // The extra is read again on every call, so each refresh, page or tab change uses the same
        // event.
        HiddenTroDetailBean hiddenTroDetailBean = (HiddenTroDetailBean) getIntent().getSerializableExtra("info");
        // Example: with the second tab selected the position is 1 and the flag sent is 2.
        int flag = tablayout.getSelectedTabPosition() + 1;
        Integer spaceId = hiddenTroDetailBean.getSpaceId();
        double latitude = hiddenTroDetailBean.getLatitude();
        double longitude = hiddenTroDetailBean.getLongitude();
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // Page size is fixed at 10; spaceId is turned into a string by concatenation, so a null
        // value is sent as the text "null".
        retrofitHelper.getHiddenTroHistoryList(flag, spaceId + "", latitude, longitude, 10, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AlarmHeadStreamHistoryList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(List<AlarmHeadStreamHistoryList> t) {
                        Log.i("http返回：", t.toString());
                        // Page 1 replaces the old rows, for example after a tab switch; later
                        // pages append, and an empty later page leaves the list unchanged.
                        if (currentPage == 1) {
                            list.clear();
                        }
                        list.addAll(t);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // Example: load-more raised the page from 2 to 3 and the request failed,
                        // so it returns to 2 and the next load-more asks for page 3 again; page 1
                        // is never lowered.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        // Also stops both indicators on the failure path.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One tab per label, each with a custom view whose text is the label.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tablayout.newTab();
            View inflate = View.inflate(this, R.layout.item_history_tab, null);
            TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
            tv_content.setText(titles[i]);
            tab.setCustomView(inflate);
            tablayout.addTab(tab);
        }
        // Styles the first tab by hand because TabLayout selects it when it is added, before the
        // listener below exists, so onTabSelected never runs for it.
        View tab = tablayout.getTabAt(0).getCustomView();
        tab.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
        ((TextView) tab.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.alarm_blue_text));
        // The TabLayout's first child is the strip holding the tabs; dividers are drawn only
        // between tabs.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_hor));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabview = tab.getCustomView();
                tabview.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
                ((TextView) tabview.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.alarm_blue_text));
                // A new tab starts again at page 1 so its results replace the list; reselecting
                // the current tab does nothing.
                currentPage = 1;
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabview = tab.getCustomView();
                tabview.setBackground(getResources().getDrawable(R.drawable.shape_history_white_2));
                ((TextView) tabview.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.blacktext));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter is given the list field itself, so rows added to list appear after
        // notifyDataSetChanged.
        adapter = new AlarmHistoryAdapter(list, null, 1);
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // pos indexes list directly, so it must match the adapter's current rows.
                startActivity(new Intent(HiddenTroHeadStreamHistoryActivity.this, HiddenTroHistoryDetailActivity.class)
                        .putExtra("id", list.get(pos).getId()));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request; onFail moves it back if the request fails.
                currentPage = currentPage + 1;
                initData();
            }
        });
    }

}
