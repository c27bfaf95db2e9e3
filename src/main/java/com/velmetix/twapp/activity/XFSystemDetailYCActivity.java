/*
 * Shows one device in a two-tab screen: the first tab holds detail fields fetched once, and the
 * second holds a paged list of either run logs or sub-devices, depending on the "type" extra.
 * onCreate reads the extras, then initView builds the tabs, adapters and refresh listeners before
 * initData and getRunLog fire their requests. The callbacks depend on those adapters and views
 * already existing. currentPage is shared state: pull-to-refresh sets it to 1, load-more
 * increments it, and a failed later page decrements it again.
 */
package com.velmetix.twapp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.velmetix.twapp.adapter.XFSystemDetailRunLogAdapter;
import com.velmetix.twapp.adapter.XFSystemDetailSubDeviceAdapter;
import com.velmetix.twapp.module.bean.XFDeviceDetailBean;
import com.velmetix.twapp.module.bean.XFSystemDeviceRunlogBean;
import com.velmetix.twapp.module.bean.XFSystemDeviceSubDeviceListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XFSystemDetailYCActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.j_danwei_tablayout)
    TabLayout jDanweiTablayout;
    @BindView(R.id.tv_d_typename)
    TextView tvDTypename;
    @BindView(R.id.tv_d_decode)
    TextView tvDDecode;
    @BindView(R.id.tv_d_status)
    TextView tvDStatus;
    @BindView(R.id.tv_d_addr)
    TextView tvDAddr;
    @BindView(R.id.tv_d_brand)
    TextView tvDBrand;
    @BindView(R.id.tv_d_prod_name)
    TextView tvDProdName;
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;
    @BindView(R.id.recycler_d_runlog)
    RecyclerView recyclerDRunlog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_d_runlog)
    LinearLayout llDRunlog;
    /**
     * Instance array, so overwriting the second label for sub-device mode changes only this
     * screen.
     */
    private String[] titles = {"设备信息", "运行日志"};
    private XFSystemDetailRunLogAdapter adapter;
    /**
     * Backing list owned by the run-log adapter; it is mutated in place, then the adapter is
     * notified.
     */
    private List<XFSystemDeviceRunlogBean> data = new ArrayList<>();
    private int devId;
    /**
     * One-based page number sent with each list request.
     */
    private int currentPage =1;
    private int type =0;//0:设备 1:子设备
    private XFSystemDetailSubDeviceAdapter subDeviceAdapter;
    private List<XFSystemDeviceSubDeviceListBean> subDeviceData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xf_systemdetail_yc);
        ButterKnife.bind(this);
        // A missing extra gives devId 0, which is still sent to the server as is.
        devId = getIntent().getIntExtra("devId", 0);
        type = getIntent().getIntExtra("type", 0);
        // initView must run first, because both request callbacks call notifyDataSetChanged on
        // adapters created there.
        initView();
        initData();
        getRunLog();
    }

    /**
     * Fetches the device detail on the io scheduler and fills the views on the main thread. A
     * failure is only logged, so the text views keep their layout defaults.
     */
    private void initData() {
        RetrofitHelper mRetrofitHelper =new RetrofitHelper(this);
        mRetrofitHelper.getXFSystemDeviceDetailUrl(
                devId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<XFDeviceDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(XFDeviceDetailBean baseBean) {
                        Log.i("http返回：",baseBean.toString());
                        initUI(baseBean);

                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败",message);
                    }
                });
    }

    /**
     * Loads one page of 10 rows into whichever list matches the mode. Any type other than 1 takes
     * the run-log branch, and 1 takes the sub-device branch.
     */
    private void getRunLog() {
        RetrofitHelper mRetrofitHelper =new RetrofitHelper(this);
        if(type!=1) {
            mRetrofitHelper.getXFSystemDeviceRunLog(
                    10,
                    currentPage,
                    devId
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<XFSystemDeviceRunlogBean>>() {
                        @Override
                        public void onCompleted() {
                            // Both indicators are stopped whichever gesture started the request,
                            // so one callback serves refresh and load-more alike.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<XFSystemDeviceRunlogBean> runlogList) {
                            Log.i("http返回：", runlogList.toString());
                            // Page 1 replaces the list and later pages append. For example, a
                            // refresh loads 10 rows and then load-more on page 2 adds 10 more for
                            // 20 in total. An empty page leaves the list as it was but still
                            // notifies.
                            if (currentPage == 1) {
                                data.clear();
                            }
                            if (runlogList.size() > 0) {
                                data.addAll(runlogList);
                            }
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onFail(String message) {
                            Log.i("http返回：失败", message);
                            // Steps the page back so the next load-more asks for the same page
                            // again. If page 3 fails, currentPage becomes 2 and the next swipe
                            // requests 3. Page 1 is never decremented below 1.
                            if (currentPage > 1) currentPage--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }else{
            mRetrofitHelper.getXFSystemDeviceSubDeviceList(
                    10,
                    currentPage,
                    devId
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<XFSystemDeviceSubDeviceListBean>>() {
                        @Override
                        public void onCompleted() {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<XFSystemDeviceSubDeviceListBean> subDeviceList) {
                            Log.i("http返回：", subDeviceList.toString());
                            if (currentPage == 1) {
                                subDeviceData.clear();
                            }
                            if (subDeviceList.size() > 0) {
                                subDeviceData.addAll(subDeviceList);
                            }
                            subDeviceAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onFail(String message) {
                            Log.i("http返回：失败", message);
                            // Same rollback as the run-log branch, so sub-device paging retries
                            // the failed page.
                            if (currentPage > 1) currentPage--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    /**
     * Copies the detail fields into the info tab. The status text turns red only when workState is
     * 0; any other value leaves whatever colour the view already has.
     */
    private void initUI(XFDeviceDetailBean baseBean) {
        tvDTypename.setText(baseBean.getDevTypeName());
        tvDAddr.setText(baseBean.getDevAddress());
        tvDBrand.setText(baseBean.getFactName());
        tvDDecode.setText(baseBean.getSystemCode());
        tvDProdName.setText(baseBean.getProdModel());
        tvDStatus.setText(baseBean.getWorkStateName());
        if(baseBean.getWorkState()==0){
            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
        }
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The label is changed before the tabs are built, so the second tab shows the sub-device
        // title from the start.
        if(type==1) {
            titles[1] = "子设备";
        }
        for (int i = 0; i < titles.length; i++) {
            jDanweiTablayout.addTab(jDanweiTablayout.newTab().setText(titles[i]));
        }
        jDanweiTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the info panel, and every other position shows the list panel,
                // so exactly one of the two is visible.
                if (tab.getPosition() == 0) {
                    llDeviceInfo.setVisibility(View.VISIBLE);
                    llDRunlog.setVisibility(View.GONE);
                } else {
                    llDeviceInfo.setVisibility(View.GONE);
                    llDRunlog.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter = new XFSystemDetailRunLogAdapter(data,this);
        recyclerDRunlog.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16));
        recyclerDRunlog.addItemDecoration(divider);
        // Both adapters are created, but only the one matching the mode is attached. The other's
        // list is never displayed.
        subDeviceAdapter = new XFSystemDetailSubDeviceAdapter(subDeviceData,this);
        if(type==1){
            recyclerDRunlog.setAdapter(subDeviceAdapter);
        }else {
            recyclerDRunlog.setAdapter(adapter);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so onSuccess clears the old rows before adding the
                // new ones.
                currentPage =1;
                getRunLog();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. On failure, onFail undoes this step.
                currentPage++;
                getRunLog();
            }
        });
    }
}
