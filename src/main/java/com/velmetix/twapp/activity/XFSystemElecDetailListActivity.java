/*
 * Lists devices page by page from the server, filtered by the id, building and device type passed
 * in the intent. When building entries are supplied, a tab row lets the user switch buildings,
 * which resets to page 1 and reloads. Each initData call cancels the previous subscription, so
 * only the latest request updates the list. It also captures the page it asked for, so its
 * rollback uses that page. Tapping a row opens the electrical detail screen for that device.
 */
package com.velmetix.twapp.activity;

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
import com.velmetix.twapp.adapter.XFSystemElecDetailListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.bean.JDeviceDetailBean;
import com.velmetix.twapp.module.bean.XFSystemDeviceAllDeviceListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XFSystemElecDetailListActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.j_danwei_tablayout)
    TabLayout jDanweiTablayout;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    List<XFSystemDeviceAllDeviceListBean> list = new ArrayList<>();
    XFSystemElecDetailListAdapter adapter;

    private int currentPage = 1;
    /**
     * The one in-flight list request. It is replaced on every load and cancelled in onDestroy.
     */
    private Subscription subscription;
    private int id;
    /**
     * Boxed so that null can be sent to mean "no building filter".
     */
    private Integer buildId;
    private int devTypeId;
    /**
     * Starts empty so that initView's size check works when no building list is passed.
     */
    private List<JDeviceDetailBean.JysbListBean.UiListBean> addrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_fragment_danwei_main);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id",0);
        buildId = getIntent().getIntExtra("buildId", 0);
        devTypeId = getIntent().getIntExtra("devTypeId",0);
        buildId =getIntent().getIntExtra("buildId", 0);
        // An intent buildId of 0 becomes null, so no building filter is applied. A nonzero buildId
        // also brings the building tabs from the extras.
        if (buildId != 0) {
            addrList = (List<JDeviceDetailBean.JysbListBean.UiListBean>) getIntent().getSerializableExtra("addrList");
        }else{
            buildId =null;
        }
        initView();
        initData();
    }

    private void initData() {
        RetrofitHelper mRetrofitHelper =new RetrofitHelper(this);
        // Cancelling the previous request stops a slow response for an earlier tab or page from
        // overwriting this one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Fixed for this request, so the callbacks clear or roll back according to the page
        // actually requested, even if currentPage has moved on.
        final int page = currentPage;
        subscription = mRetrofitHelper.getXFSystemDeviceAllDeviceList(
                10,
                currentPage,
                id,
                buildId,
                devTypeId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<XFSystemDeviceAllDeviceListBean>>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(List<XFSystemDeviceAllDeviceListBean> deviceList) {
                        Log.i("http返回：",deviceList.toString());
                        if(page==1) {
                            list.clear();
                        }
                        if(deviceList.size()>0){
                            list.addAll(deviceList);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败",message);
                        // If page 3 fails, currentPage returns to 2, so the next load-more retries
                        // page 3.
                        if (page > 1) {
                            currentPage = page - 1;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        titleBar.setTvTitle(title);
        titleBar.setLeftIconType(1);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One tab per building entry, labelled with its building name. With no entries the tab row
        // is hidden.
        if(addrList.size()>0) {
            for (int i = 0; i < addrList.size(); i++) {
                TabLayout.Tab tab = jDanweiTablayout.newTab();
                tab.setText(addrList.get(i).getAddrBuild());
                jDanweiTablayout.addTab(tab);
            }
        }else {
            jDanweiTablayout.setVisibility(View.GONE);
        }
        int addrIndex = getIntent().getIntExtra("addrIndex",0);
        // Only moves the indicator; no tab is selected and no listener fires, so the first load
        // keeps the buildId from the intent.
        jDanweiTablayout.setScrollPosition(addrIndex,0,true);
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not trigger a load.
        jDanweiTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's buildId becomes the filter, and the list restarts from page 1.
                buildId =addrList.get(tab.getPosition()).getBuildId();
                currentPage =1;
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The first tab stays internally selected even when the indicator starts
                // elsewhere, so tapping it arrives here. This handler realigns the indicator and
                // loads that building just as a normal selection would.
                jDanweiTablayout.setScrollPosition(tab.getPosition(),0,true);
                buildId =addrList.get(tab.getPosition()).getBuildId();
                currentPage =1;
                initData();
            }
        });
        adapter = new XFSystemElecDetailListAdapter(list,this);
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16));
        recyclerDanwei.addItemDecoration(divider);
        recyclerDanwei.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped row's devId is passed to the detail screen under the key "devId".
                startActivity(new Intent(XFSystemElecDetailListActivity.this,XFSystemDetailElecActivity.class)
                        .putExtra("devId",list.get(position).getDevId()));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage =1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPage++;
                initData();
            }
        });
    }

    /**
     * Unsubscribing here keeps a late response from touching views after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
