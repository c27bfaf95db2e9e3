/*
 * Lists devices page by page with a keyword search, for the category given by the "type" and
 * "tableCode" extras, under the title given by the "name" extra. onCreate builds the views and
 * then loads page 1; search, pull-to-refresh and load-more each change currentPage or keyWord and
 * call initData again. initData fetches ten records and fills the data list the adapter shares.
 * Tapping a row opens the device detail screen with that row's devId and the tableCode.
 */
package com.velmetix.twapp.community.commu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.adapter.CommDevAllAdapter;
import com.velmetix.twapp.community.bean.CommDevAllListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommAllDeviceListActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.recyclerview_shop)
    RecyclerView recyclerviewShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommDevAllAdapter adapter;
    /**
     * Passed on to the request, the adapter and the detail screen; null if the extra is absent.
     */
    private String tableCode;
    /**
     * Defaults to 1 when the extra is missing.
     */
    private int  type = 1;
    private List<CommDevAllListBean> data = new ArrayList<>();
    private int currentPage = 1;
    /**
     * Sent as the search filter on every page request, so refresh and load-more stay within the
     * last search.
     */
    private String keyWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_my_shop);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 1);
        tableCode = getIntent().getStringExtra("tableCode");
        // initView must come first: initData's callbacks use the adapter, which initView creates.
        initView();
        initData();
    }

    private void initData() {
        // keyWord is what was last searched in the box, empty until then.
        new RetrofitHelper(this).getCOMMDevAllList(type,tableCode,10, currentPage, keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CommDevAllListBean>>() {
                    @Override
                    public void onSuccess(List<CommDevAllListBean> bean) {
                        Log.i("http返回：", bean.toString());
                        // Page 1 replaces the list and later pages append; after a second page of
                        // 10 the list holds 20 rows.
                        if(currentPage == 1) {
                            data.clear();
                        }
                        if(bean.size() > 0) {
                            data.addAll(bean);
                        }

                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败", message);
                        // Steps back after a failed load-more so the same page is requested again;
                        // page 1 stays at 1.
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

    private void initView() {

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title comes from the caller's "name" extra.
        String name = getIntent().getStringExtra("name");
        titleBar.setTvTitle(name);


        adapter = new CommDevAllAdapter(data, this,tableCode);
        recyclerviewShop.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16));
        recyclerviewShop.addItemDecoration(itemDecoration);
        recyclerviewShop.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int postion) {
                Intent intent = new Intent(CommAllDeviceListActivity.this, CommDeviceDetailActivity.class);
                // postion indexes data, the list the adapter shows.
                intent.putExtra("devId", data.get(postion).getDevId());
                intent.putExtra("tableCode", tableCode);


                startActivity(intent);
            }
        });
        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a search; the listener returns true for
                // every action, so other editor actions are consumed too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed text becomes the keyword for this and every later page until the
                    // next search; an empty box searches with an empty keyword.
                    keyWord = etClear.getText().toString();
                    currentPage = 1;
                    // Cleared at once so old rows are not shown while the search request runs.
                    data.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                }
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                currentPage = 1;
                data.clear();
                adapter.notifyDataSetChanged();
                initData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With two pages shown, currentPage becomes 3; onFail puts it back to 2 if that
                // request fails.
                currentPage++;
                initData();
            }
        });

    }
}
