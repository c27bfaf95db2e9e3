/*
 * Shows a paged, pull-to-refresh list of alarm history records for one device, chosen by the devId
 * and tableCode intent extras. onCreate binds the views, initView builds the list and the refresh
 * callbacks, and initData then fetches the first page. Each fetch asks for 10 records of
 * currentPage on an IO thread and handles the result on the main thread, writing into the data
 * list the adapter displays. Refresh goes back to page 1, load-more moves on a page, and a failed
 * load-more steps the page back.
 */
package com.velmetix.twapp.community.commu;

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
import com.velmetix.twapp.community.adapter.CommDevAlarmHistoryAdapter;
import com.velmetix.twapp.community.bean.CommDevAlarmHistoryBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommAlarmHistoryActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommDevAlarmHistoryAdapter adapter;
    /**
     * 1-based page number sent with each request; refresh sets it to 1 and load-more raises it
     * before fetching.
     */
    private int currentPage = 1;
    /**
     * The adapter shares this list, so the list shows whatever is here once notifyDataSetChanged
     * is called.
     */
    private List<CommDevAlarmHistoryBean> data = new ArrayList<>();

    private int devId;
    private String tableCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_history);
        ButterKnife.bind(this);
        // A missing devId falls back to 0; a missing tableCode stays null and is passed on as is.
        devId = getIntent().getIntExtra("devId", 0);
        tableCode = getIntent().getStringExtra("tableCode");
        initView();
        initData();

    }

    /**
     * Each call sends one request. Both finish calls run on success and on failure, so the refresh
     * header or load-more footer stops either way.
     */
    private void initData() {
        RetrofitHelper helper = new RetrofitHelper(this);
        helper.getCOMMDevAlarmHistoryList(devId, tableCode, 10, currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CommDevAlarmHistoryBean>>() {
                @Override
                public void onCompleted() {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Log.i("http返回：完成", "完成");
                }
                @Override
                public void onSuccess(List<CommDevAlarmHistoryBean> response) {
                    Log.i("http返回：", response.toString());
                    // Page 1 replaces the list and later pages append to it. For example, after
                    // two full pages data holds 20 records, and a refresh clears it and reloads
                    // only the first 10.
                    if(currentPage == 1) {
                        data.clear();
                    }
                    if(response.size() > 0) {
                        data.addAll(response);
                    }
                        adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                @Override
                public void onFail(String msg) {
                    Log.i("http返回：失败", msg);
                    // Stepping back after a failed load-more makes the next load-more ask for the
                    // same page again. For example, page 3 fails, currentPage returns to 2, and
                    // the next pull asks for 3. Page 1 is never lowered.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
    }

    private void initView() {
        //初始化状态隐藏
        tablayout.setVisibility(View.GONE);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        titleBar.setTvTitle("历史告警");
        adapter = new CommDevAlarmHistoryAdapter(data, this);
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is vertical, so the divider is drawn between rows.
        DividerItemDecoration decoration= new DividerItemDecoration(this,1);
        decoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.recyclerdivider_16));
        mrecyclerview.addItemDecoration(decoration);
        mrecyclerview.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying here empties the list at once, without waiting for the
                // response.
                currentPage = 1;
                data.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                initData();
            }
        });
    }

}
