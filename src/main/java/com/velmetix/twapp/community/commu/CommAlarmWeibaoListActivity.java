/*
 * Shows a paged list of either alarm or repair records, chosen by the "type" intent extra, split
 * into pending and processed tabs. A tab switch, pull-to-refresh or resume resets to page 1,
 * empties the list and calls initData, while load-more increments the page and calls it again.
 * initData cancels any request still running, asks the server for ten records of the current page
 * and status, and on success replaces (page 1) or extends the list the adapter displays. Tapping a
 * row opens the detail screen with the row's id, the current status, the type and the row's
 * dataType.
 */
package com.velmetix.twapp.community.commu;

import android.content.Intent;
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
import com.velmetix.twapp.community.adapter.CommAlarmWeibaoListAdapter;
import com.velmetix.twapp.community.bean.CommAlarmWeibaoListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommAlarmWeibaoListActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Order matters: tab 0 maps to flag 1 (pending) and tab 1 to flag 2 (processed) in
     * onTabSelected.
     */
    private String[] titles = {"待处理", "已处理"};
    private CommAlarmWeibaoListAdapter adapter;

    /**
     * Shared with the adapter by reference, so every change is followed by notifyDataSetChanged
     * instead of handing the adapter a new list.
     */
    private List<CommAlarmWeibaoListBean> list = new ArrayList<>();
    private int isApprovalComplete = 0;
    private int  type = 0;//0--告警，1--报修
    private int flag = 1; //1 待处理 2已处理
    /**
     * Starts at 1; load-more increments it and a failed request steps it back.
     */
    private int currentPage = 1;//当前页面
    /**
     * The request in flight, kept so a new fetch or onDestroy can cancel it before its callbacks
     * touch the list.
     */
    private Subscription subscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_list);
        ButterKnife.bind(this);
        // Defaults to 0, the alarm list, when the extra is missing; any nonzero value gives the
        // repair list.
        type = getIntent().getIntExtra("type", 0);
        if(type == 0) {
            titleBar.setTvTitle("告警列表");
        } else {
            titleBar.setTvTitle("报修列表");
        }

        // No fetch here; onResume, which follows onCreate, does the first load.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume means changes made on the detail screen show up on
        // return; a user who had scrolled to page 3 is brought back to the first 10 rows.
        currentPage = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request so its callbacks do not reach the views of a destroyed
        // activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initView() {

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Tabs are added before the selection listener is registered, so the automatic selection
        // of the first added tab does not start a fetch.
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(titles[i]));
        }


        // The adapter gets the same list instance and the type, and must exist before onResume
        // calls notifyDataSetChanged.
        adapter = new CommAlarmWeibaoListAdapter(list, this, type);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16));
        recyclerview.addItemDecoration(itemDecoration);

        recyclerview.setAdapter(adapter);

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Clearing before the request leaves the list empty while loading, so rows of the
                // other status are not shown under the new tab.
                currentPage = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                if(position == 0) {
                    flag = 1;

                } else {
                    flag = 2;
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

        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(CommAlarmWeibaoListActivity.this, CommAlarmWeibaoDetailActivity.class);
                // position indexes the shared list, which holds exactly the rows the adapter
                // shows.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("flag", flag);
                intent.putExtra("type", type);
                intent.putExtra("dataType", list.get(position).getDataType());

                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after pages 1 and 2 (20 rows) currentPage becomes 3 and onSuccess
                // appends the next 10 rows.
                currentPage++;
                initData();
            }
        });

    }

    private void initData() {

                // Cancelling first means only the latest request can change the list; a slow reply
                // for the old tab or page cannot land after a newer one.
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                // Both branches request pages of 10 with the same page and flag and handle the
                // reply the same way; only the endpoint differs by type.
                if(type == 0) {

                    subscription = new RetrofitHelper(this).getCOMMAlarmList(10,currentPage,  flag)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<List<CommAlarmWeibaoListBean>>() {
                                @Override
                                public void onSuccess(List<CommAlarmWeibaoListBean> alarmListBeans) {
                                    Log.i("http返回：", alarmListBeans.toString());
                                    // Page 1 replaces the contents and later pages append.
                                    if(currentPage == 1) {
                                        list.clear();
                                    }
                                    if(alarmListBeans.size() > 0)
                                        list.addAll(alarmListBeans);
                                    adapter.notifyDataSetChanged();
                                    // Both indicators are stopped because the same callback serves
                                    // pull-to-refresh and load-more.
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }

                                @Override
                                public void onFail(String message) {
                                    Log.i("http返回：失败", message);
                                    // Undoes the load-more increment so the same page is asked for
                                    // next time: if page 3 fails, currentPage returns to 2 and the
                                    // next load-more requests 3 again; page 1 is never
                                    // decremented.
                                    if (currentPage > 1) {
                                        currentPage--;
                                    }
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();

                                }

                                @Override
                                public void onCompleted() {
                                    Log.i("http返回：完成","完成");
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }
                            });

                } else {

                    // Repair branch, using the same paging, status and list handling as the alarm
                    // branch.
                    subscription = new RetrofitHelper(this).getCOMMWeibaoList(10,currentPage,  flag)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<List<CommAlarmWeibaoListBean>>() {
                                @Override
                                public void onSuccess(List<CommAlarmWeibaoListBean> alarmListBeans) {
                                    Log.i("http返回：", alarmListBeans.toString());
                                    if(currentPage == 1) {
                                        list.clear();
                                    }
                                    if(alarmListBeans.size() > 0) {
                                        list.addAll(alarmListBeans);
                                    }
                                    adapter.notifyDataSetChanged();
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }

                                @Override
                                public void onFail(String message) {
                                    Log.i("http返回：失败", message);
                                    if (currentPage > 1) {
                                        currentPage--;
                                    }
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }

                                @Override
                                public void onCompleted() {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    Log.i("http返回：完成","完成");
                                }
                            });
                }
    }
}
