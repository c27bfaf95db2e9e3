/*
 * Shows a paged list of units for one category. onCreate maps the category name from the intent to
 * a numeric type, sets up the views, then loads page 1. Every load goes through initData, which
 * requests ten items for currentPage and groupType. Pull-to-refresh resets currentPage to 1, and
 * load-more raises it before calling initData. A result for page 1 replaces listBeans and later
 * pages append to it. A tap opens JDanweiDetailActivity for the tapped item.
 */
package com.velmetix.twapp.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.adapter.JDanweiMainAdapter;
import com.velmetix.twapp.jianguan.bean.JDanweiMainListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 某一类别的单位列表（首页类别宫格进入，extra "title" 为类别名称），分页加载，点击进入单位详情。
 */
public class JCatogerDanweiListActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * 类别名称与单位类型：与单位页（JDanweiFragment）的tab一致，下标1~7即类型，“其他”为99
     */
    private String[] groupNames = {"全部", "工厂仓库", "九小", "医院", "学校", "酒店商超", "娱乐场所", "机场车站", "其他"};
    JDanweiMainAdapter adapter;
    /**
     * Handed to the adapter at construction and read by position in the click handler. It changes
     * only in onSuccess, and each change is followed by notifyDataSetChanged.
     */
    private List<JDanweiMainListBean> listBeans = new ArrayList<>();
    /**
     * The 1-based page number sent with the next request. Refresh and load-more change it before
     * initData runs, and onFail steps it back.
     */
    private int currentPage = 1;
    /**
     * Stays null when the title is 全部 or matches no category.
     */
    private Integer groupType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_catoger_danwei_list);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        groupType = getGroupType(title);
        // initView runs before initData, so the adapter and the refresh listeners exist by the
        // time the first result is delivered.
        initView(title);
        initData();
    }

    private Integer getGroupType(String title) {
        // Starting at index 1 skips 全部. For example, 医院 is at index 3 and returns 3, while 其他 is
        // the last index, 8, and returns 99.
        for (int i = 1; i < groupNames.length; i++) {
            if (groupNames[i].equals(title)) {
                return i == groupNames.length - 1 ? 99 : i;
            }
        }
        // A null title also ends up here, because equals is called on the array entry and not on
        // title.
        return null;
    }

    private void initData() {
        new RetrofitHelper(this)
                .getJDanweiMainList(10, currentPage, groupType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JDanweiMainListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // Both finish calls are made whichever gesture started the load, so either
                        // indicator stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<JDanweiMainListBean> t) {
                        // Page 1 replaces the list and later pages append to it. A null body adds
                        // nothing but still triggers a redraw.
                        if (currentPage == 1) {
                            listBeans.clear();
                        }
                        if (t != null) {
                            listBeans.addAll(t);
                        }
                        adapter.notifyDataSetChanged();
                        // The empty text shows only when the whole list is empty, not just the
                        // page that arrived.
                        tvEmpty.setVisibility(listBeans.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", String.valueOf(s));
                        // Stepping back undoes the load-more increment, so the next load-more asks
                        // for the failed page again. For example, a failure on page 3 leaves
                        // currentPage at 2. Page 1 is never lowered.
                        if (currentPage > 1) {
                            currentPage -= 1;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void initView(String title) {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle(title);
        adapter = new JDanweiMainAdapter(listBeans, this);
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration didider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        didider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16));
        recyclerDanwei.addItemDecoration(didider);
        recyclerDanwei.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                // Sends the tapped unit's id and prjname as the extras id and title.
                startActivity(new Intent(JCatogerDanweiListActivity.this, JDanweiDetailActivity.class)
                        .putExtra("id", listBeans.get(position).getId())
                        .putExtra("title", listBeans.get(position).getPrjname()));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                currentPage = 1;
                // With currentPage back at 1, onSuccess clears the old rows before adding the new
                // ones.
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request is made; onFail lowers it again if the load fails.
                currentPage += 1;
                initData();
            }
        });
    }
}
