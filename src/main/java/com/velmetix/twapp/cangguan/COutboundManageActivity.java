/*
 * Lists outbound orders in pages of 10, filtered by the status of the selected tab, and opens an
 * order's detail on tap. currentPage and status are the shared query state: onResume,
 * pull-to-refresh and tab changes reset the page to 1, load-more increments it, and initData
 * copies both before each request. A reply for page 1 replaces the list, later pages are appended,
 * and a reply for a tab that is no longer selected is dropped. A failed load-more steps the page
 * back so the same page is requested next time.
 */
package com.velmetix.twapp.cangguan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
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
import com.velmetix.twapp.cangguan.adapter.COutBoundManageListAdapter;
import com.velmetix.twapp.cangguan.bean.COBoundListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 出库管理：两个标签分别列出待出库（status 0）和已出库（status 1）的出库申请，每页 10 条，
 * 点击进入出库单详情 COutBoundDetailActivity（"id"）。
 */
public class COutboundManageActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Tab order fixes the status: position 0 requests status 0, position 1 requests status 1.
     */
    private String[] titles = new String[]{"待出库", "已出库"};
    private COutBoundManageListAdapter adapter;
    /**
     * 与 adapter 共用同一个列表，只原地修改
     */
    private List<COBoundListBean> data = new ArrayList<>();
    /**
     * 1-based page number sent with each request.
     */
    private int currentPage = 1;
    private int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_out_bound_manager);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页面都从第一页重新加载，出库后的状态变化能及时显示
        currentPage = 1;
        initData();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("出库管理");
        // Tabs are added before the listener is registered. Adding the first tab selects it, and
        // with a listener in place that would run initData and call adapter, which is still null
        // at this point.
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(titles[i]));
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                status = tab.getPosition() == 0 ? 0 : 1;
                currentPage = 1;
                // Emptied in place, because the adapter shares this list object, so the old tab's
                // rows vanish before the new request returns.
                data.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new COutBoundManageListAdapter(data, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Ignores a tap reported for a row the list no longer holds, for example after a
                // tab switch cleared data.
                if (position < 0 || position >= data.size()) {
                    return;
                }
                startActivity(new Intent(COutboundManageActivity.this, COutBoundDetailActivity.class)
                        .putExtra("id", data.get(position).getId()));
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail steps it back if this load
                // fails.
                currentPage++;
                initData();
            }
        });
    }

    private void initData() {
        // Page and status are copied so the callbacks can compare what was requested with the
        // state when the reply arrives, which a tab switch or another load may have changed.
        final int page = currentPage;
        final int requestStatus = status;
        new RetrofitHelper(this).getCOBoundList(10, page, requestStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<COBoundListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<COBoundListBean> result) {
                        Log.i("http返回：", String.valueOf(result));
                        // 切换标签后才返回的旧请求不再显示
                        if (requestStatus != status) {
                            return;
                        }
                        // 第一页替换列表，后面的页追加
                        if (page == 1) {
                            data.clear();
                        }
                        // A null result leaves a later page's list unchanged, and leaves the list
                        // empty for page 1.
                        if (result != null) {
                            data.addAll(result);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // 加载更多失败时退回页码，下次仍请求这一页
                        if (page > 1 && page == currentPage && requestStatus == status) {
                            // Example: page 3 fails while currentPage is still 3 and the tab is
                            // unchanged, so currentPage goes back to 2 and the next load-more asks
                            // for page 3 again. A failure on page 1 changes nothing.
                            currentPage--;
                        }
                        // Both indicators are stopped on failure as well, so neither a refresh nor
                        // a load-more is left spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
