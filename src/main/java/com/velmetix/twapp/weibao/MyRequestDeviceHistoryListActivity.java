/*
 * Shows the user's spare-part request history, split across two tabs, and opens a detail screen
 * for a tapped entry. Selecting a tab sets currentPage to 1, empties the shared data list, records
 * the tab as flag 0 or 1, cancels any request still running and loads again. initData stores its
 * Subscription so that both tab changes and onDestroy can cancel it. Results arrive on the main
 * thread and go into the same list the adapter displays, so each change to that list is followed
 * by notifyDataSetChanged.
 */
package com.velmetix.twapp.weibao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.MyRequestDeviceHistoryListBean;
import com.velmetix.twapp.adapter.RequestDeviceHistoryAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRequestDeviceHistoryListActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Tab labels in display order; the tab index, not the text, decides the flag sent to the
     * server.
     */
    private String[] titles = new String[]{"待领用", "已领用"};
    private RequestDeviceHistoryAdapter adapter;
    /**
     * Backing list owned by this activity and handed to the adapter by reference; clearing or
     * appending here changes what the RecyclerView shows once the adapter is notified.
     */
    List<MyRequestDeviceHistoryListBean> data = new ArrayList<>();
    /**
     * One-based page number; a value of 1 makes the next successful response replace the list
     * instead of appending to it.
     */
    private int currentPage = 1;
    /**
     * Query filter passed to the server: 0 for the first tab, 1 for any other.
     */
    private int flag = 0;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_out_bound_manager);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("历史记录");
        //动态创建tab选项
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(titles[i]));
        }
        //tablayout的点击事件
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                currentPage = 1;
                // Clearing and notifying first keeps the old tab's rows from staying on screen
                // while the new request runs.
                data.clear();
                adapter.notifyDataSetChanged();
                if (position == 0) {
                    flag = 0;
                } else {
                    flag = 1;
                }
                // Cancels the previous tab's request so its late response cannot be appended to
                // the newly selected tab's list.
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new RequestDeviceHistoryAdapter(data);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int postion) {
                // Passes the tapped entry's id under the key "id" for the detail screen to use.
                startActivity(new Intent(MyRequestDeviceHistoryListActivity.this, MyRequestDeviceHistoryDetailActivity.class).putExtra("id", data.get(postion).getId()));
            }
        });
    }

    private void initData() {
        // Requests page currentPage with a page size of 10 and the current flag on an IO thread
        // and delivers on the main thread; after switching to the second tab this asks for page 1,
        // size 10, flag 1.
        subscription = new RetrofitHelper(BMapManager.getContext())
                .requestDeviceHistoryList(10,currentPage,flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyRequestDeviceHistoryListBean>>() {
                    @Override
                    public void onSuccess(List<MyRequestDeviceHistoryListBean> o) {
                        Log.i("http返回：", String.valueOf(o));
                        // A null result leaves the list unchanged; on page 1 the list is cleared
                        // first so a reload replaces, rather than duplicates, the existing rows.
                        if (o != null) {
                            if (currentPage == 1) {
                                data.clear();
                            }
                            data.addAll(o);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String failMsg) {
                        Log.i("http返回：失败", failMsg);
                        // Stops both the refresh and load-more indicators on failure, as
                        // onCompleted does, so neither spinner keeps running.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the in-flight request before the views are torn down so no callback touches the
        // adapter or refresh layout afterwards.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

}
