/*
 * Lists one of two kinds of uploaded history records in pages, filtered by one of four time-range
 * tabs, and opens a record's detail when it is tapped. The "type" extra picks the endpoint, the
 * list and the detail screen, and the adapter receives both lists plus the type. Tab changes,
 * pull-to-refresh and load-more all adjust currentPage and then call initData, which sends the
 * selected tab position plus one, a page size of 10 and the page. Page 1 replaces the list and
 * later pages append to it, while a failed later page rolls currentPage back so the next load-more
 * asks for it again.
 */
package com.velmetix.twapp.usercenter;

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
import com.velmetix.twapp.adapter.HiddentroHistoryAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmHeadStreamHistoryList;
import com.velmetix.twapp.module.bean.UploadHiddentroHistoryListBean;
import com.velmetix.twapp.module.bean.UploadWeibaoHistoryListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeibaoOrHiddenTroHistoryActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tab labels in display order; a tab's index plus one is sent as the range parameter.
     */
    private String[] titles = new String[]{"近1周", "近1月", "近半年", "全部"};
    private List<AlarmHeadStreamHistoryList> list = new ArrayList<>();
    HiddentroHistoryAdapter adapter;
    /**
     * The 1-based page number shared by both branches of initData. Tab selection and refresh reset
     * it, and load-more raises it.
     */
    private int currentPage = 1;


    /**
     * Any value other than 0 takes the second branch, both in initData and in the item click
     * handler.
     */
    private int type; //0:隐患  1：维保
    private List<UploadHiddentroHistoryListBean> uploadList = new ArrayList<>();
    private List<UploadWeibaoHistoryListBean> uploadWeibaoList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_history);
        ButterKnife.bind(this);
        // Read before init because the adapter and the click handler depend on it; without the
        // extra, 0 is used.
        type = getIntent().getIntExtra("type", 0);
        init();
        initData();
    }

    private void initData() {
        // The first tab gives 1 and the fourth gives 4. With no tab selected this would be 0, so
        // init must add the tabs first.
        int selectPosition = tablayout.getSelectedTabPosition() + 1;

        if (type == 0) {
            new RetrofitHelper(this)
                    .getUploadHiddentroHistory(selectPosition, 10, currentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<UploadHiddentroHistoryListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                            // Both indicators are stopped because either a refresh or a load-more
                            // may have started this request.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onSuccess(List<UploadHiddentroHistoryListBean> t) {
                            Log.i("http返回：", t.toString());
                            // Page 1 replaces the old rows, for example after switching tabs; any
                            // later page is appended after them.
                            if (currentPage == 1) uploadList.clear();
                            uploadList.addAll(t);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            Log.i("http返回：失败", errorMsg);
                            // Undoes the load-more increment so the failed page is requested again
                            // next time; page 1 is never lowered.
                            if (currentPage > 1) currentPage--;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    });
        } else {
            new RetrofitHelper(this)
                    .getUploadWeibaoHistory(selectPosition, 10, currentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<UploadWeibaoHistoryListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onSuccess(List<UploadWeibaoHistoryListBean> t) {
                            Log.i("http返回：", t.toString());
                            if (currentPage == 1) uploadWeibaoList.clear();
                            uploadWeibaoList.addAll(t);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            Log.i("http返回：失败", errorMsg);
                            if (currentPage > 1) currentPage--;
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

        // Each tab uses a custom view so its background and text color can be restyled on
        // selection.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tablayout.newTab();
            View view = View.inflate(this, R.layout.item_history_tab, null);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvContent.setText(titles[i]);
            tab.setCustomView(view);
            tablayout.addTab(tab);
        }

        // The first tab is styled by hand because TabLayout selects it when it is added, before
        // the listener below exists. For the same reason, that first selection does not trigger a
        // second initData.
        View view = tablayout.getTabAt(0).getCustomView();
        view.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setTextColor(getResources().getColor(R.color.alarm_blue_text));

        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear only between tabs; child 0 of
        // the TabLayout is its tab strip.
        linearLayout.setShowDividers(2);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_hor));

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                tvContent.setTextColor(getResources().getColor(R.color.alarm_blue_text));

                // A new range starts again from page 1, which also clears the old rows on success.
                currentPage = 1;
                initData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected look on the tab being left, while onTabSelected
                // highlights the new one.
                View view = tab.getCustomView();
                view.setBackground(getResources().getDrawable(R.drawable.shape_history_white_2));
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                tvContent.setTextColor(getResources().getColor(R.color.blacktext));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The adapter keeps references to both lists, so the callbacks only mutate the lists and
        // notify it.
        adapter = new HiddentroHistoryAdapter(uploadList, uploadWeibaoList, type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mrecyclerview.setLayoutManager(layoutManager);
        mrecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                // The index is read from the list that matches type, which is the same list the
                // adapter shows. Its id goes out as the "id" extra that the detail screen reads.
                if (type == 0) {
                    startActivity(new Intent(WeibaoOrHiddenTroHistoryActivity.this, UploadHiddentroHistoryDetailActivity.class)
                            .putExtra("id", uploadList.get(index).getId()));

                } else {
                    startActivity(new Intent(WeibaoOrHiddenTroHistoryActivity.this, UploadWeibaoHistoryDetailActivity.class)
                            .putExtra("id", uploadWeibaoList.get(index).getId()));
                }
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
                // Raised before the request; onFail lowers it again if that page fails.
                currentPage++;
                initData();
            }
        });

    }
}
