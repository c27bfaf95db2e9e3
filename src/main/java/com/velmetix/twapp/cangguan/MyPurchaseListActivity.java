/*
 * Lists the user's purchase orders ten per page with pull-to-refresh and load-more. A tapped row
 * opens the detail screen, and the commit button opens the add screen. currentPage is the shared
 * paging state: onResume and refresh reset it to 1, load-more increments it, and initData requests
 * that page. Page 1 replaces data, while later pages append to it. Because onResume reloads page
 * 1, returning from the detail or add screen shows a fresh list.
 */
package com.velmetix.twapp.cangguan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.cangguan.adapter.MyPurchaseListAdapter;
import com.velmetix.twapp.cangguan.bean.CMyPurchaseListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPurchaseListActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_mypurchase_list);
        // Views must be bound before initView wires the adapter and listeners to them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreate, so it does the initial load as well
        // as the reload on return.
        currentPage = 1;
        initData();
    }

    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // Snapshot of the page this request asked for, used in onFail to tell whether currentPage
        // has moved on since.
        final int page = currentPage;
        retrofitHelper.getCMyPurchaseList(10, currentPage)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CMyPurchaseListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // Both indicators are stopped here and again in onSuccess and onFail, so
                        // whichever callback ends the request also stops the spinner.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<CMyPurchaseListBean> cMyPurchaseListBean) {
                        Log.i("http返回：", String.valueOf(cMyPurchaseListBean));
                        if (cMyPurchaseListBean != null) {
                            // Page 1 replaces the list; later pages are appended.
                            if (currentPage == 1) {
                                data.clear();
                            }
                            data.addAll(cMyPurchaseListBean);
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // Rolls back a failed load-more so the next attempt asks for the same
                        // page. For example, page 3 fails while currentPage is still 3, so it
                        // drops to 2 and the next load-more requests 3 again. Page 1 is never
                        // decremented, and a failure for a page that is no longer current is
                        // ignored.
                        if (page > 1 && page == currentPage) {
                            currentPage--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void initView() {
        titleBar.setTvTitle("我的采购单");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new MyPurchaseListAdapter(data, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // The list is emptied immediately, before the reload returns.
                data.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent; onFail undoes it if that page fails.
                currentPage++;
                initData();

            }
        });

        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, final int position) {
                // The row's id becomes the "id" extra that the detail screen reads in onCreate.
                startActivity(new Intent(MyPurchaseListActivity.this, MyPurchaseDetailActivity.class)
                        .putExtra("id", data.get(position).getId()));
            }
        });
    }

    /**
     * Starts at 1 and is shared by initData, onResume and both refresh listeners.
     */
    private int currentPage = 1;
    List<CMyPurchaseListBean> data = new ArrayList<>();
    MyPurchaseListAdapter adapter;

    @OnClick(R.id.btn_commit)
    public void addPurchase() {
        startActivity(new Intent(MyPurchaseListActivity.this, CAddPurchaseActivity.class));
    }
}
