/*
 * Shows a paged list of XFSystemDetailListBean items for the id, building and device type passed
 * in the launching intent, with optional building tabs above the list. onCreate reads the intent,
 * initView wires the title, tabs, adapter and refresh handlers, and then initData loads the first
 * page. Tab taps, pull-to-refresh and load-more each set currentPage, and for tabs also buildId,
 * before calling initData again. Each load takes a sequence number, so only the newest request can
 * change the list or roll back the page.
 */
package com.velmetix.twapp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.velmetix.twapp.adapter.XFSystemDetailListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.bean.JDeviceDetailBean;
import com.velmetix.twapp.module.bean.XFSystemDetailListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XFSystemDetailListActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.j_danwei_tablayout)
    TabLayout jDanweiTablayout;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//下拉刷新控件
    XFSystemDetailListAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is told to
     * redraw, so assigning a new list here would leave the adapter showing the old one.
     */
    List<XFSystemDetailListBean> list = new ArrayList<>();
    private int id;
    /**
     * Boxed so it can be null: onCreate turns an intent value of 0 into null, and that null is
     * passed to the request as it is.
     */
    private Integer buildId;
    private int devTypeId;
    /**
     * One-based page number sent with each request. Load-more raises it before the call, and a
     * failed call for a later page lowers it back.
     */
    private int currentPage = 1;
    /**
     * Counts the requests initData has started. A callback whose captured number differs from this
     * value belongs to an older request.
     */
    private int requestSeq;
    /**
     * Buildings shown as tabs. The tab at position i takes its buildId from the entry at index i.
     */
    private List<JDeviceDetailBean.JysbListBean.UiListBean> addrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_fragment_danwei_main);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        buildId = getIntent().getIntExtra("buildId", 0);
        devTypeId = getIntent().getIntExtra("devTypeId", 0);
        // The building list is read from the intent only when a building id was given. Otherwise
        // it stays empty and initView hides the tab bar.
        if (buildId != 0) {
            addrList = (List<JDeviceDetailBean.JysbListBean.UiListBean>) getIntent().getSerializableExtra("addrList");
        }
        // This has to come after the check above, since comparing the boxed value with 0 would
        // throw on unboxing once it is null.
        if (buildId == 0) {
            buildId = null;
        }
        //initview
        initView();
        //initData
        initData();
    }

    private void initData() {
        // Captures a new sequence number and the page as they stand now, so the callbacks can tell
        // whether they are still the latest request and which page they asked for.
        final int seq = ++requestSeq;
        final int page = currentPage;
        new RetrofitHelper(this)
                .getXFSystemAlarmDeviceListUrl(10, currentPage, id, buildId,devTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<XFSystemDetailListBean>>() {
                    @Override
                    public void onCompleted() {
                        // Ends both the refresh and the load-more indicators, because this
                        // callback does not know which gesture started the load.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<XFSystemDetailListBean> netListBeanList) {
                        Log.i("http返回：", netListBeanList.toString());
                        // A response to an older request, for example one for a tab tapped before
                        // the last one, is dropped without touching the list.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 replaces the list and later pages append to it. For example, with
                        // 10 items shown and page 2 returning 4, the list grows to 14.
                        if (currentPage == 1) {
                            list.clear();
                        }
                        if (netListBeanList.size() > 0) {
                            list.addAll(netListBeanList);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                        // Only the latest request undoes its page bump. If load-more moved the
                        // page from 2 to 3 and that call fails, currentPage returns to 2, so the
                        // next load-more asks for 3 again. A failed first page needs no rollback.
                        if (seq == requestSeq && page > 1) {
                            currentPage = page - 1;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        titleBar.setTvTitle(title);
        titleBar.setLeftIconType(1);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Adds one tab per building, labelled with its address text, in the same order as
        // addrList.
        if (addrList.size() > 0) {
            for (int i = 0; i < addrList.size(); i++) {
                TabLayout.Tab tab = jDanweiTablayout.newTab();
                tab.setText(addrList.get(i).getAddrBuild());
                jDanweiTablayout.addTab(tab);
            }
        } else {
            jDanweiTablayout.setVisibility(View.GONE);
        }

        // Moves the tab indicator to the building index given by the intent. The listener is added
        // only afterwards, so this step does not start a load.
        int addrIndex = getIntent().getIntExtra("addrIndex", 0);
        jDanweiTablayout.setScrollPosition(addrIndex, 0, true);
        jDanweiTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching building restarts paging at page 1 using the new building's id.
                buildId = addrList.get(tab.getPosition()).getBuildId();
                currentPage = 1;
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again re-centres it and reloads page 1 for the same
                // building.
                jDanweiTablayout.setScrollPosition(tab.getPosition(), 0, true);
                buildId = addrList.get(tab.getPosition()).getBuildId();
                currentPage = 1;
                initData();
            }
        });

        // The adapter reads the shared list field, which initData fills later.
        adapter = new XFSystemDetailListAdapter(list, this);
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16));
        recyclerDanwei.addItemDecoration(divider);
        recyclerDanwei.setAdapter(adapter);

        //item 点击事件
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {

            }
        });
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads from page 1, which clears the list once that request succeeds.
                currentPage = 1;
                initData();
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before the request is sent. onFail reverts this if the request
                // fails.
                currentPage += 1;
                initData();
            }
        });
    }
}
