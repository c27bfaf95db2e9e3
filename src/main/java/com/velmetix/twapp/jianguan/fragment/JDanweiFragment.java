/*
 * Shows a tab-filtered, paged list of units. Each tab maps to a type filter, and pull-to-refresh
 * and load-more set the page before calling initData, which fetches 10 items for the current page
 * and filter. The fields currentPage, groupType and requestSeq are state shared by the tab
 * listener, the refresh listeners, onResume and the request callbacks. A page-1 result replaces
 * listBeans and a later page appends to it, and the adapter renders that same list. Each request
 * raises requestSeq, so a reply that arrives after a newer request has started is ignored.
 */
package com.velmetix.twapp.jianguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.JDanweiDetailActivity;
import com.velmetix.twapp.jianguan.adapter.JDanweiMainAdapter;
import com.velmetix.twapp.jianguan.bean.JDanweiMainListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//单位管理界面
public class JDanweiFragment extends Fragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.j_danwei_tablayout)
    TabLayout jDanweiTablayout;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Tab labels in position order. The tab listener turns the position into groupType, so
     * reordering this array changes which type each tab requests.
     */
    private String[] titles = {"全部", "工厂仓库", "九小", "医院", "学校", "酒店商超", "娱乐场所", "机场车站", "其他"};
    JDanweiMainAdapter adapter;
    /**
     * Backing list shared with the adapter, which init builds on this same instance. It is changed
     * in place and then followed by notifyDataSetChanged.
     */
    private List<JDanweiMainListBean> listBeans = new ArrayList<>();
    /**
     * 1-based page sent with the next request. Load-more increments it before the call, and a
     * failed later page rolls it back.
     */
    private int currentPage = 1;
    /**
     * Type filter for the list request. Null sends no type, which the first tab uses, and 99 is
     * sent for the last tab.
     */
    private Integer groupType = null;
    /**
     * Incremented for every request so that only the latest response updates the list.
     */
    private int requestSeq = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.j_fragment_danwei_main, null);
        // Views must be bound before init, because init configures the tab layout, RecyclerView
        // and refresh layout through these fields.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment restarts at the first tab and page 1. If another tab was
        // selected, select() also fires onTabSelected, which starts its own request. The initData
        // call below then raises requestSeq again, so only its reply fills the list.
        groupType = null;
        currentPage = 1;
        jDanweiTablayout.getTabAt(0).select();
        initData();
    }

    private void initData() {
        // seq and page are captured for the callbacks, because the fields may change before the
        // reply arrives.
        final int seq = ++requestSeq;
        final int page = currentPage;
        // Requests 10 items for currentPage and groupType on an IO thread and delivers them on the
        // main thread, so the callbacks can touch views.
        new RetrofitHelper(getContext())
                .getJDanweiMainList(10, currentPage, groupType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JDanweiMainListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // Stops both the refresh and the load-more indicator, because the same
                        // request serves both gestures.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<JDanweiMainListBean> t) {
                        Log.i("http返回：", t.toString());
                        if (seq != requestSeq) {
                            return;
                        }
                        // A first-page result replaces the list, and later pages append. For
                        // example, page 2's items go after page 1's.
                        if (currentPage == 1) {
                            listBeans.clear();
                        }
                        listBeans.addAll(t);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                        // Only the latest request rolls back. If loading page 3 fails, currentPage
                        // returns to 2, so the next load-more asks for page 3 again. A failed page
                        // 1 leaves the counter unchanged.
                        if (seq == requestSeq && page > 1) {
                            currentPage = page - 1;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void init() {
        //设置tablayout
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab newTab = jDanweiTablayout.newTab();
            newTab.setText(titles[i]);
            jDanweiTablayout.addTab(newTab);
        }
        jDanweiTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //“全部”不传类型，“其他”对应类型99
                if (tab.getPosition() == 0) {
                    groupType = null;
                } else if (tab.getPosition() == 8) {
                    groupType = 99;
                } else {
                    // Middle tabs send their position as the type. For example, the fourth tab
                    // (position 3) sends groupType 3.
                    groupType = tab.getPosition();
                }
                // Any tab change restarts at page 1, so the reply replaces the list instead of
                // appending to it.
                currentPage = 1;
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The adapter receives listBeans itself, so later clear and addAll calls on the field are
        // what it displays.
        adapter = new JDanweiMainAdapter(listBeans, getContext());
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration didider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        didider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerdivider_16));
        recyclerDanwei.addItemDecoration(didider);
        recyclerDanwei.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                // position indexes listBeans directly, because that list holds the rows the
                // adapter shows.
                startActivity(new Intent(getActivity(), JDanweiDetailActivity.class)
                        .putExtra("id", listBeans.get(position).getId())
                        .putExtra("title", listBeans.get(position).getPrjname()));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                currentPage = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFail undoes this when that page
                // cannot be loaded.
                currentPage += 1;
                initData();
            }
        });
    }
}
