/*
 * Shows device details for the item whose id arrives in the "id" intent extra: three counts at the
 * top, and a RecyclerView backed by a list of JysbListBean under a two-tab TabLayout. initView
 * builds the tabs, their selected and unselected styling and the adapter before initData starts a
 * single request. That order ensures the adapter exists when the response lands on the main
 * thread. The tab listener stores the chosen position in the static secType and refreshes the
 * adapter, while the data list itself is the same for both tabs. onDestroy unsubscribes the
 * request if it is still active.
 */
package com.velmetix.twapp.jianguan;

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
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.adapter.JDeviceDetailAdapter;
import com.velmetix.twapp.jianguan.bean.JDeviceDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JDeviceDetailActivity extends AppCompatActivity {
    /**
     * Static fields are shared by every instance and outlive this activity. secType is written
     * on tab selection and reset in onCreate to the first tab, which starts selected.
     */
    public static int id;
    public static int secType;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_d_normal)
    TextView tvDNormal;
    @BindView(R.id.tv_d_error)
    TextView tvDError;
    @BindView(R.id.tv_d_jy)
    TextView tvDJy;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView over jysbListBeans; the response handler fills that list and then calls
     * notifyDataSetChanged on this adapter.
     */
    private JDeviceDetailAdapter adapter;
    /**
     * One tab is added per entry in this order, so positions 0 and 1 are the only values secType
     * receives.
     */
    private String[] titles = {"既有设备", "智能设备"};

    /**
     * Starts empty, so the list shows no rows until the response adds the device entries.
     */
    private List<JDeviceDetailBean.JysbListBean> jysbListBeans = new ArrayList<>();
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_device_detail);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        secType = 0;
        initView();
        // initView must run before initData, since onSuccess calls adapter.notifyDataSetChanged.
        initData();
    }

    private void initData() {
        subscription = new RetrofitHelper(this).getJDeviceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JDeviceDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(JDeviceDetailBean jDeviceDetailBean) {
                        Log.i("http返回：", String.valueOf(jDeviceDetailBean));
                        // A null body is only logged, leaving the counts and the list unchanged.
                        if (jDeviceDetailBean != null) {
                            jysbListBeans.addAll(jDeviceDetailBean.getJysbList());
                            // Appending "" passes a String, because setText with an int would
                            // select the resource-id overload.
                            tvDNormal.setText(jDeviceDetailBean.getZnsbNormal() + "");
                            tvDError.setText(jDeviceDetailBean.getZnsbError() + "");
                            tvDJy.setText(jDeviceDetailBean.getJysbNormal() + "");
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });

    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        titleBar.setTvTitle(title);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tab gets a custom view inflated from item_history_tab, which lets the listener
        // restyle its background and text.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tablayout.newTab();
            View view = View.inflate(this, R.layout.item_history_tab, null);
            TextView tvtitle = view.findViewById(R.id.tv_content);
            tvtitle.setText(titles[i]);
            tab.setCustomView(view);
            tablayout.addTab(tab);
        }
        // 将第一个tab制为选中效果
        View ctview = tablayout.getTabAt(0).getCustomView();
        // The first tab is styled by hand because it becomes selected during addTab, before the
        // listener is attached, so onTabSelected never fires for it.
        ctview.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
        ((TextView) ctview.findViewById(R.id.tv_content)).setTextColor(
                getResources().getColor(R.color.alarm_blue_text));

        //设置分割线
        LinearLayout mLinearLayout = (LinearLayout) tablayout.getChildAt(0);
        // The TabLayout's first child is the strip that holds the tab views, and middle dividers
        // draw the divider drawable between the two tabs.
        mLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mLinearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_hor));

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // secType follows the tab position, either 0 or 1, and the whole list is then
                // rebound.
                secType = tab.getPosition();
                View ctview = tab.getCustomView();
                ctview.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
                ((TextView) ctview.findViewById(R.id.tv_content)).setTextColor(
                        getResources().getColor(R.color.alarm_blue_text));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View ctview = tab.getCustomView();
                // Unselected tabs get a drawable background rather than the flat colour used for
                // the selected state.
                ctview.setBackground(getResources().getDrawable(R.drawable.shape_history_white_2));
                ((TextView) ctview.findViewById(R.id.tv_content)).setTextColor(
                        getResources().getColor(R.color.blacktext));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //recycleview
        adapter = new JDeviceDetailAdapter(jysbListBeans, this);
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        DividerItemDecoration decoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdividerline));
        mrecyclerview.addItemDecoration(decoration);
        mrecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only a subscription that is still active is unsubscribed; one that has already finished
        // is left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

}
