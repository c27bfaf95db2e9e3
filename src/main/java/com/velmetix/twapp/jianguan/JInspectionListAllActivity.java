/*
 * Shows a paged, pull-to-refresh list of units whose data source depends on the launching intent.
 * onCreate reads the type and secType extras, which default to 0, builds the views, then fetches
 * the first page. initData calls getJInspectionDanweiList when type is 0 and getJGongdanDanweiList
 * otherwise, which also receives type, always asking for ten rows of currentPage. Refresh resets
 * currentPage to 1 and load-more increments it before calling initData again. The callbacks either
 * replace or append to listBeans, which the adapter reads directly.
 */
package com.velmetix.twapp.jianguan;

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
import com.cjt2325.cameralibrary.util.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.adapter.JInspectionDanweiAdapter;
import com.velmetix.twapp.jianguan.bean.JInspectionDanweiListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JInspectionListAllActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    private JInspectionDanweiAdapter adapter;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared with the adapter by reference: callbacks mutate this list in place and then notify,
     * so it must never be reassigned.
     */
    private List<JInspectionDanweiListBean> listBeans=new ArrayList<>();
    /**
     * One-based page index sent with each request; refresh and load-more change it before the
     * request goes out, and a failure rolls it back.
     */
    private int currentPage=1;
    /**
     * A value of 0 selects the inspection list; any other value selects the other endpoint and is
     * also sent to it.
     */
    int type;
    int secType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_device_danwei_list);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        secType = getIntent().getIntExtra("secType", 0);

        initView();
        initData();
    }

    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(BMapManager.getContext());
        if (type==0){
            // observeOn moves the callbacks to the main thread, so they can touch listBeans, the
            // adapter and refreshLayout directly.
            retrofitHelper.getJInspectionDanweiList(10,currentPage,secType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {

                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成","完成");
                            // Both indicators are stopped because this callback cannot tell
                            // whether a refresh or a load-more started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> listBean) {
                            Log.i("http返回：",listBean.toString());
                            // Page 1 means a refresh or the first load, so old rows are dropped;
                            // later pages append. Example: after pages 1 and 2 the list holds up
                            // to 20 rows, and a refresh brings it back to the 10 of page 1.
                            if (currentPage==1)
                                listBeans.clear();
                            listBeans.addAll(listBean);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String message) {
                            Log.i("http返回：失败",message);
                            // Rolls the page back so the next load-more asks for the same page
                            // again. If page 3 fails, currentPage returns to 2 and the next pull
                            // requests 3. Page 1 is never decremented.
                            if (currentPage > 1) currentPage--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }else {
            LogUtil.i("woType = " + secType +"type=" +type);
            // Same paging and callbacks as the branch above; only the request differs by also
            // carrying type.
            retrofitHelper.getJGongdanDanweiList(10,currentPage,secType,type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {

                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成","完成");
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> listBean) {
                            Log.i("http返回：",listBean.toString());
                            if (currentPage==1)
                                listBeans.clear();
                            listBeans.addAll(listBean);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String message) {
                            Log.i("http返回：失败",message);
                            if (currentPage > 1) currentPage--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });

        }




    }

    private void initView() {
        titleBar.setTvTitle("单位");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter is created before initData runs, since the success callbacks call
        // notifyDataSetChanged on it.
        adapter=new JInspectionDanweiAdapter(listBeans,this);
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerDecoration=new DividerItemDecoration(this,RecyclerView.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_12));
        recyclerDanwei.addItemDecoration(dividerDecoration);
        recyclerDanwei.setAdapter(adapter);
        //刷新等操作
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list instead of appending.
                currentPage=1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFail undoes this step.
                currentPage=currentPage+1;
                initData();
            }
        });
    }
}
