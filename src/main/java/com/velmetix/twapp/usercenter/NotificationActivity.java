/*
 * Shows a paged notification list with pull-to-refresh and load-more. Pulling down resets to page
 * 1 and clears the list. Pulling up increments currentPage. Both gestures call initData, which
 * requests that page and either replaces the list for page 1 or appends to it. Every callback path
 * ends both the refresh and the load-more indicators so that one request method can serve either
 * gesture.
 */
package com.velmetix.twapp.usercenter;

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

import com.baidu.mapapi.BMapManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.NotificationCenterAdapter;
import com.velmetix.twapp.module.bean.NotificationCenterBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationActivity extends AppCompatActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_noti)
    RecyclerView recyclerNoti;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    private List<NotificationCenterBean> list = new ArrayList<>();
    private NotificationCenterAdapter adapter;
    /**
     * Numbering starts at 1. Load-more increments this value, refresh resets it, and a failure
     * steps it back.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        initView();
        initData();


    }

    private void initData() {
        // Requests page currentPage with the constant 10 and a null third argument. The result is
        // observed on the main thread, so the list and the indicators are changed on the UI
        // thread.
        new RetrofitHelper(BMapManager.getContext())
                .getNotificationCenter(10, currentPage, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<NotificationCenterBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // Both indicators are finished because this method does not know which
                        // gesture started it.
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();

                    }

                    @Override
                    public void onSuccess(List<NotificationCenterBean> notificationCenterBeans) {
                        Log.i("http返回：", String.valueOf(notificationCenterBeans));
                        // A null result leaves the list unchanged but still stops the indicators.
                        if(notificationCenterBeans!=null){
                            if(currentPage==1){
                                list.clear();
                            }
                            list.addAll(notificationCenterBeans);
                            adapter.notifyDataSetChanged();
                        }
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // Steps the page back so the next load-more asks for the same page again.
                        // For example, if a load-more from page 2 requests page 3 and fails,
                        // currentPage returns to 2 and the next pull requests 3 again. Page 1 is
                        // never decremented.
                        if(currentPage>1){
                            currentPage -= 1;
                        }
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }
                });

    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("消息中心");

        adapter = new NotificationCenterAdapter(list, this);
        recyclerNoti.setLayoutManager(new LinearLayoutManager(this));
        // Draws the recyclerdivider_12 drawable between vertical rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(BMapManager.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(BMapManager.getContext(), R.drawable.recyclerdivider_12));
        recyclerNoti.addItemDecoration(itemDecoration);
        recyclerNoti.setAdapter(adapter);


        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Clearing here empties the screen until the response arrives. onSuccess clears
                // again for page 1.
                list.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call because initData reads currentPage when it builds
                // the request.
                currentPage += 1;
                initData();
            }
        });

    }
}
