/*
 * Shows a paged list of install-device history records, fetched ten at a time through
 * RetrofitHelper and displayed by InstallDeviceHistoryAdapter over the shared data list.
 * Pull-to-refresh resets currentPage to 1 and load-more increments it; both then call initData,
 * whose callbacks replace or append to data and stop the refresh and load-more indicators. The
 * request runs on the io scheduler and the callbacks run on the main thread, so they can touch
 * views directly.
 */
package com.velmetix.twapp.usercenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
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
import com.velmetix.twapp.adapter.InstallDeviceHistoryAdapter;
import com.velmetix.twapp.module.bean.InstallDeviceHistoryListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstallDeviceHistoryListActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private InstallDeviceHistoryAdapter adapter;

    /**
     * One-based page number sent with each request; it is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int currentPage = 1;
    /**
     * The adapter keeps a reference to this same list, so it is mutated in place and never
     * reassigned.
     */
    private List<InstallDeviceHistoryListBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_device_history);
        ButterKnife.bind(this);
        // initView must run before initData, because the response callbacks use adapter and
        // refreshLayout, which initView sets up.
        initView();
        initData();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new InstallDeviceHistoryAdapter(data);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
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
                currentPage++;
                initData();
            }
        });
    }

    private void initData() {
        new RetrofitHelper(BMapManager.getContext()).installDeviceHistoryList(10, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InstallDeviceHistoryListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(List<InstallDeviceHistoryListBean> list) {
                        Log.i("http返回：",String.valueOf(list));
                        if(list!=null){
                            // Only the first page replaces the list; later pages append, e.g. page
                            // 2 adds rows 11 to 20 after the first ten. A null list leaves data
                            // and the adapter unchanged.
                            if (currentPage==1)
                                data.clear();
                            data.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败",msg);
                        // Undoes the increment from onLoadMore so the next load-more retries the
                        // same page: a failed page 3 leaves currentPage at 2, and the next attempt
                        // asks for 3 again. Page 1 is never decremented.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }
}
