/*
 * Lists past alarms page by page for a time range picked from four tabs, in one of two modes fixed
 * by the "isMine" extra: history around the alarm passed under "info", or the user's uploaded
 * alarms. Tab selection and pull-to-refresh reset to page 1, load-more advances the page, and each
 * path calls initData, which sends a paged request and on success clears or appends that mode's
 * list. Both lists are shared by reference with one adapter. A per-instance request counter lets
 * only the latest reply change a list or roll back the page.
 */
package com.velmetix.twapp.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.velmetix.twapp.module.bean.AlarmDetailBean;
import com.velmetix.twapp.module.bean.AlarmHeadStreamHistoryList;
import com.velmetix.twapp.module.bean.UploadAlarmHistoryListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.BaseResponse;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.UploadAlarmHistoryDetailActivity;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmHeadStreamHistoryActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tab labels in display order; a tab's index plus one is the range code sent to the server, so
     * reordering them changes which range each tab requests.
     */
    private String[] titles = new String[]{"近1周", "近1月", "近半年", "全部"};
    AlarmHistoryAdapter adapter;
    private List<AlarmHeadStreamHistoryList> list = new ArrayList<>();
    /**
     * 1-based number of the 10-row page to request; tab changes and refresh reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int currentPage = 1;

    /**
     * Rows for mine mode, while list holds rows for the other mode; the adapter receives both.
     */
    private List<UploadAlarmHistoryListBean> uploadList = new ArrayList<>();
    /**
     * Static, so every instance shares it. Each onCreate and onResume overwrites it, and the item
     * click handler reads it as well.
     */
    public static boolean isMine = false;
    /**
     * Per-instance copy of the mode read from the intent, used to put the shared static flag back
     * when this screen comes to the front again.
     */
    private boolean mineMode;
    /**
     * Counts initData calls; each request captures its own number, so a reply is applied only if
     * no newer request has started since.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_history);
        ButterKnife.bind(this);
        // Written before init and initData, because the first request and the item click branch
        // both read the static flag.
        isMine = getIntent().getBooleanExtra("isMine", false);
        mineMode = isMine;

        init();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another instance opened on top may have overwritten the static flag; restoring it keeps
        // requests and item clicks in this screen's mode.
        isMine = mineMode;
    }

    private void initData() {
        // Tabs are indexed 0 to 3, so pos runs from 1 to 4; the third tab, for example, sends 3.
        // On the first call from onCreate the first tab is selected, giving 1.
        int pos = tablayout.getSelectedTabPosition() + 1;
        // Captured as final for the callbacks below; any later call raises requestSeq and makes
        // this request stale.
        final int seq = ++requestSeq;
        if (!isMine) {
            AlarmDetailBean bean = (AlarmDetailBean) getIntent().getSerializableExtra("info");
            Integer spaceId = bean.getSpaceId();
            double latitude = bean.getLatitude();
            double longitude = bean.getLongitude();
            // Asks for page currentPage of 10 rows for the chosen range, around the alarm's
            // coordinates and space id, with the id sent as a string.
            Observable<BaseResponse<List<AlarmHeadStreamHistoryList>>> alarmHistoryList = new RetrofitHelper(this)
                    .getAlarmHistoryList(pos, spaceId + "", latitude, longitude, 10, currentPage);
            // The request runs on the io scheduler and the callbacks on the main thread, where the
            // list, the adapter and the refresh layout may be touched.
            alarmHistoryList.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<AlarmHeadStreamHistoryList>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                            // Ends both the refresh and the load-more indicator without checking
                            // the sequence number, so a stale reply also stops the spinner.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onSuccess(List<AlarmHeadStreamHistoryList> alarmHistoryLists) {
                            Log.i("http返回：", alarmHistoryLists.toString());
                            // A reply to an older request is dropped, for example page-1 results
                            // of a tab that was left before they arrived.
                            if (seq != requestSeq) {
                                return;
                            }
                            // Page 1 replaces the rows and later pages append them, so a refresh
                            // does not duplicate items.
                            if (currentPage == 1) {
                                list.clear();
                            }
                            list.addAll(alarmHistoryLists);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String error) {
                            Log.i("http返回：失败", error);
                            // Undoes the load-more increment so the next load-more asks for the
                            // same page again: a failed page 3 sets currentPage back to 2. Page 1
                            // and stale failures leave it unchanged.
                            if (seq == requestSeq && currentPage > 1) {
                                currentPage--;
                            }
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    });
        } else {
            // Mine mode needs no alarm bean, only the range code, the page size of 10 and the page
            // number.
            Observable<BaseResponse<List<UploadAlarmHistoryListBean>>> uploadAlarmHistory = new RetrofitHelper(this).getUploadAlarmHistory(pos, 10, currentPage);
            uploadAlarmHistory.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<UploadAlarmHistoryListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onSuccess(List<UploadAlarmHistoryListBean> alarmHistoryLists) {
                            Log.i("http返回：", alarmHistoryLists.toString());
                            // Same stale-reply check and page-1 clearing as the other branch,
                            // applied to uploadList.
                            if (seq != requestSeq) {
                                return;
                            }
                            if (currentPage == 1) {
                                uploadList.clear();
                            }
                            uploadList.addAll(alarmHistoryLists);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String error) {
                            Log.i("http返回：失败", error);
                            if (seq == requestSeq && currentPage > 1) {
                                currentPage--;
                            }
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    });
        }
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tab gets a custom view from item_history_tab whose tv_content shows the label; the
        // selection styling below works on that view.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tablayout.newTab();
            View inflate = View.inflate(this, R.layout.item_history_tab, null);
            TextView tvContent = inflate.findViewById(R.id.tv_content);
            tvContent.setText(titles[i]);
            tab.setCustomView(inflate);
            tablayout.addTab(tab);
        }
        // The first tab added becomes selected before the listener below is attached, so
        // onTabSelected never runs for it and its highlight is applied here by hand.
        View customView = tablayout.getTabAt(0).getCustomView();
        customView.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
        TextView tvContent = customView.findViewById(R.id.tv_content);
        tvContent.setTextColor(getResources().getColor(R.color.alarm_blue_text));



        // The TabLayout's first child is the strip that holds the tab views; setting a divider on
        // it draws tablayout_divider_hor between the tabs.
        LinearLayout linearLayout = (LinearLayout)tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_hor));

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                customView.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
                TextView tvContent = customView.findViewById(R.id.tv_content);
                tvContent.setTextColor(getResources().getColor(R.color.alarm_blue_text));
                // A new range starts over at page 1; initData clears the old rows once its reply
                // arrives.
                currentPage = 1;
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Deselected tabs get the white shape drawable rather than a plain color,
                // restoring the look of an unselected tab.
                customView.setBackground(getResources().getDrawable(R.drawable.shape_history_white_2));
                TextView tvContent = customView.findViewById(R.id.tv_content);
                tvContent.setTextColor(getResources().getColor(R.color.blacktext));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter holds the same list objects that initData clears and fills in place, which
        // is why they are never reassigned.
        adapter = new AlarmHistoryAdapter(list, uploadList, 0);
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Reads the static flag rather than mineMode to pick the list and the detail
                // screen; position indexes the list of that mode.
                if (!isMine) {
                    startActivity(new Intent(AlarmHeadStreamHistoryActivity.this
                            , AlarmHistoryDetailActivity.class)
                            .putExtra("id", list.get(position).getId()));
                } else {
                    startActivity(new Intent(AlarmHeadStreamHistoryActivity.this
                            , UploadAlarmHistoryDetailActivity.class)
                            .putExtra("id", uploadList.get(position).getId()));
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that initData sends the next page; onFail lowers it
                // again if that page fails.
                ++currentPage;
                initData();
            }
        });
    }
}
