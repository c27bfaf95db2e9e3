/*
 * Shows a paged, searchable list of devices and returns the tapped device's details to the caller.
 * The "type" extra picks the endpoint. When it is 0, getWeibaoDeviceList is called with the search
 * keyword; any other value calls getAllRunningDeviceInfo. initData is the single fetch path:
 * search, pull-to-refresh and load-more each adjust currentPage (search also sets keyWord) and
 * then call it. Its callbacks fill the list shared with the adapter and close both refresh
 * indicators. Tapping a row puts seven of the bean's fields into the launching intent and finishes
 * with result code 10002.
 */
package com.velmetix.twapp.weibao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.velmetix.twapp.adapter.RequestDeviceListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoDeviceBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseDeviceActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.recycler_device)
    RecyclerView recyclerDevice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Static, so it is shared by every instance and overwritten by each onCreate.
     */
    public static int type=0;
    private RequestDeviceListAdapter adapter;
    private List<WeibaoDeviceBean> list;
    /**
     * Pages are 1-based; initData always asks for 10 items per page.
     */
    private int currentPage=1;
    private String keyWord="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_device);
        ButterKnife.bind(this);
        // Falls back to 0 when the caller sends no "type" extra.
        type=getIntent().getIntExtra("type",0);
        initView();
        // Must exist before the adapter is built, because the adapter receives this reference; the
        // click and fetch callbacks use the same list later.
        list = new ArrayList<>();
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter=new RequestDeviceListAdapter(list,this);
        recyclerDevice.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.recyclerdividerline);
        ((DividerItemDecoration) itemDecoration).setDrawable(drawable);
        recyclerDevice.addItemDecoration(itemDecoration);
        recyclerDevice.setAdapter(adapter);
        // First load of page 1, started before the refresh listeners are attached.
        initData();
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes list directly, which is valid because the adapter displays this
                // same list.
                WeibaoDeviceBean bean=list.get(position);
                Intent intent=getIntent();
                intent.putExtra("dId",bean.getId());
                intent.putExtra("dName",bean.getProdName());
                intent.putExtra("dType",bean.getFactName());
                intent.putExtra("dSno",bean.getProdModel());
                intent.putExtra("dTypeNo",bean.getProdTypeName());
                intent.putExtra("dAddr",bean.getDevAddr());
                intent.putExtra("devCoding",bean.getDevSysCode());
                setResult(10002,intent);
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing here empties the screen at once, before the reply comes back; onSuccess
                // also clears, because the page is 1.
                currentPage=1;
                list.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFail rolls it back.
                currentPage++;
                initData();
            }
        });
    }

    private void initView() {
        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // Only the search action triggers a fetch, but returning true marks every editor
                // action as handled.
                if (i==EditorInfo.IME_ACTION_SEARCH){
                    keyWord=etClear.getText().toString();
                    // The list is not cleared here; onSuccess replaces it because the page is 1,
                    // so old results stay visible until the reply arrives.
                    currentPage=1;
                    initData();
                }
                return true;
            }
        });
    }

    private void initData() {
        if (type==0){
            // The request runs on the io scheduler and the callbacks run on the main thread, so
            // list and adapter are touched only on the UI thread.
            new RetrofitHelper(this).getWeibaoDeviceList(keyWord,10,currentPage).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<WeibaoDeviceBean>>() {
                @Override
                public void onCompleted() {
                    Log.i("http返回：完成","完成");
                    // Both indicators are closed so whichever one started the load stops, whether
                    // it was refresh or load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onSuccess(List<WeibaoDeviceBean> listBeans) {
                    Log.i("http返回：",listBeans.toString());
                    // Page 1 replaces the contents and later pages append. For example, a refresh
                    // returns 10 rows; load-more then asks for page 2 and grows the list to 20.
                    if (currentPage==1){
                        list.clear();
                    }
                    list.addAll(listBeans);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onFail(String e) {
                    Log.i("http返回：失败",e);
                    // Undo the load-more increment so the next attempt asks for the same page
                    // again; for example, if page 3 fails, currentPage returns to 2 and the next
                    // pull requests 3. Page 1 is never lowered.
                    if (currentPage>1){
                        currentPage--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
        }else{
            // Same paging and callback handling as the type 0 branch, against the other endpoint.
            new RetrofitHelper(this).getAllRunningDeviceInfo("",10,currentPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<WeibaoDeviceBean>>() {
                @Override
                public void onCompleted() {
                    Log.i("http返回：完成","完成");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onSuccess(List<WeibaoDeviceBean> listBeans) {
                    Log.i("http返回：",listBeans.toString());
                    if (currentPage==1){
                        list.clear();
                    }
                    list.addAll(listBeans);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onFail(String e) {
                    Log.i("http返回：失败",e);
                    if (currentPage>1){
                        currentPage--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
        }

    }
}
