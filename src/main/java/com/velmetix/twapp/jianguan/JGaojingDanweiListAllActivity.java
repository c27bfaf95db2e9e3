/*
 * Shows a paged, pull-to-refresh list of units, filtered by the secType extra passed in the
 * intent. onCreate reads the extra, builds the list and its listeners, and then loads page one.
 * Every request goes through getDanwei, which picks one of three endpoints by secType and fills
 * the shared listBeans list that the adapter draws from. The refresh and load-more gestures only
 * change currentPage before calling getDanwei again, and each reply either replaces or extends the
 * list. Tapping a row opens that unit's alarm list, but only when secType is 0.
 */
package com.velmetix.twapp.jianguan;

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

import com.baidu.mapapi.BMapManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.adapter.JGaojingDanweiAdapter;
import com.velmetix.twapp.jianguan.bean.JInspectionDanweiListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JGaojingDanweiListAllActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    private List<JInspectionDanweiListBean> listBeans = new ArrayList<>();
    private JGaojingDanweiAdapter adapter;
    /**
     * secType picks both the endpoint in getDanwei and whether rows are clickable. type is
     * declared here but nothing in this class assigns or reads it.
     */
    int type,secType;
    /**
     * 1-based page number. Refresh resets it to 1, load-more raises it before the request, and a
     * failed request lowers it again.
     */
    private int currentPage =1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_device_danwei_list);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent, which selects the alarm endpoint and the
        // clickable rows.
        secType = getIntent().getIntExtra("secType",0);
        initView();
        getDanwei();
    }

    /**
     * Chooses the endpoint by secType. Values 0 and 2 use the alarm list and also send secType, 3
     * uses the fault list, and 4 uses the hidden-danger list. Any other value sends no request, so
     * the list stays empty and a started refresh is never finished here. Each request asks for 10
     * rows of currentPage.
     */
    private void getDanwei() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(BMapManager.getContext());
        if (secType == 0||secType == 2){
            retrofitHelper.getJAlarmDanweiList(10,currentPage,secType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成","完成") ;
                            // Both indicators are stopped because the same callback serves both
                            // refresh and load-more, and it does not know which gesture started
                            // the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> list) {
                            Log.i("http返回：",list.toString()) ;
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a refresh returning 10 rows and then one load-more returning 10 more
                            // leaves 20 rows.
                            if (currentPage == 1){
                                listBeans.clear();
                            }
                            listBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onFail(String msg) {
                            Log.i("http返回：失败",msg) ;
                            // Rolling the page back means the next load-more asks for the same
                            // page again. If page 3 fails, currentPage returns to 2, and the next
                            // gesture requests 3 again. Page 1 is never lowered to 0.
                            if (currentPage > 1) currentPage--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }) ;
        }else if (secType ==3){
            // The fault list takes no secType argument, so only paging is sent.
            retrofitHelper.getJGuzhangDanweiList(10,currentPage).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成","完成") ;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> list) {
                            Log.i("http返回：",list.toString()) ;
                            if (currentPage == 1){
                                listBeans.clear();
                            }
                            listBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onFail(String msg) {
                            Log.i("http返回：失败",msg) ;
                            if (currentPage > 1) currentPage--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }) ;
        }else if (secType == 4 ){
            // Same handling as the other branches, but for the hidden-danger list.
            retrofitHelper.getJHiddenDanweiList(10,currentPage).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成","完成") ;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> list) {
                            Log.i("http返回：",list.toString()) ;
                            if (currentPage == 1){
                                listBeans.clear();
                            }
                            listBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onFail(String msg) {
                            Log.i("http返回：失败",msg) ;
                            if (currentPage > 1) currentPage--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }) ;
        }

    }

    private void initView() {
        titleBar.setTvTitle("单位");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter holds this same listBeans instance. That is why getDanwei mutates it in
        // place and then calls notifyDataSetChanged instead of handing the adapter a new list.
        adapter = new JGaojingDanweiAdapter(listBeans,BMapManager.getContext());
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.recyclerdivider_12));
        recyclerDanwei.addItemDecoration(dividerItemDecoration);
        recyclerDanwei.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page, so the reply replaces the whole list instead of
                // appending.
                currentPage = 1 ;
                getDanwei();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onFail undoes the raise if the request
                // fails.
                currentPage++;
                getDanwei();
            }
        });

        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Rows open a detail screen only for secType 0. The unit's project id is sent
                // under the "projDcode" key together with its name as the screen title.
                if (secType == 0){
                    startActivity(new Intent(JGaojingDanweiListAllActivity.this,JGaojingDanweiAlarmListActivity.class)
                    .putExtra("projDcode",listBeans.get(position).getProjId())
                    .putExtra("title",listBeans.get(position).getProjName()));
                }
            }
        });
    }
}
