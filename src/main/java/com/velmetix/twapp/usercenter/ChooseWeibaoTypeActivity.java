/*
 * Shows maintenance fault types as vertical tabs with each type's subtypes in a list, and returns
 * the tapped subtype's id and name to the caller. onCreate sets up an adapter over a shared list
 * and requests all types. The response adds one tab per type in response order and fills the list
 * with the first type's subtypes, and selecting a tab swaps the list contents. Tapping a row sets
 * result 10002 with the extras "id" and "name" and finishes. onDestroy cancels the request
 * subscription.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.WeibaoBrokenTypeListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoBrokenTypeListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseWeibaoTypeActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    VerticalTabLayout tablayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The adapter holds this same list object, so it is changed in place and notifyDataSetChanged
     * is called after each change.
     */
    private List<WeibaoBrokenTypeListBean.SubsBean> list=new ArrayList<>();
    /**
     * Holds the types in tab order, so a tab position indexes directly into this list.
     */
    private List<WeibaoBrokenTypeListBean> allList=new ArrayList<>();
    private WeibaoBrokenTypeListAdapter adapter;
    /**
     * Kept so that onDestroy can unsubscribe and the response is not delivered after the activity
     * is gone.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_weibao_type);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter=new WeibaoBrokenTypeListAdapter(list,this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = getIntent();
                // The list always shows the selected tab's subtypes, so row pos maps to
                // allList.get(selected).getSubs().get(pos). For example, with tab 1 selected,
                // tapping row 2 returns the id and name of allList[1].subs[2].
                intent.putExtra("id",allList.get(tablayout.getSelectedTabPosition()).getSubs().get(pos).getId());
                intent.putExtra("name",allList.get(tablayout.getSelectedTabPosition()).getSubs().get(pos).getTypename());
                // 10002 is a custom result code that the caller must match.
                setResult(10002,intent);
                finish();
            }
        });
        initData();
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        subscription = retrofitHelper.getAllBrokenTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WeibaoBrokenTypeListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<WeibaoBrokenTypeListBean> response) {
                        Log.i("http返回：",response.toString());
                        initView(response);
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }


    /**
     * Runs on each successful response. The title bar's back listener is also set in onCreate.
     */
    private void initView(final List<WeibaoBrokenTypeListBean> response) {
        // The response is appended to allList, not swapped in, which keeps tab positions and
        // allList indexes in step.
        allList.addAll(response);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // One tab is added per type in response order, and that order is what lets tab positions
        // index response and allList.
        for (int i=0;i<response.size();i++){
            WeibaoBrokenTypeListBean bean=response.get(i);
            ITabView.TabTitle.Builder builder =new ITabView.TabTitle.Builder();
            builder.setContent(bean.getTypename());
            builder.setTextColor(getResources().getColor(R.color.blacktext),getResources().getColor(R.color.colorjigou));
            builder.setTextSize(16);
            QTabView qTabView=new QTabView(this);
            QTabView qTabView1 = qTabView.setTitle(builder.build());
            tablayout.addTab(qTabView1);
        }
        // The first tab's subtypes are shown at the start, when there is at least one type.
        if (!response.isEmpty()) {
            list.addAll(response.get(0).getSubs());
        }
        adapter.notifyDataSetChanged();
        tablayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // The list is cleared and refilled from the captured response at the tab's
                // position, then the adapter is told that the data changed.
                list.clear();
                list.addAll(response.get(position).getSubs());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
    }
}
