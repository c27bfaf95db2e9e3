/*
 * Shows a pull-to-refresh, paged list of HiddenTroNewList entries and opens
 * HiddenTroDetailActivity with the tapped entry's id and a type extra of 1. Views are bound in
 * onCreateView, then init connects the adapter, click handler, refresh and load-more listeners.
 * onResume resets to page 1 and reloads. Every gesture adjusts currentPage and then calls
 * initData. Its callbacks fill the shared list, replacing it on page 1 and appending otherwise,
 * and stop the refresh indicators.
 */
package com.velmetix.twapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.HiddenTroAdapter;
import com.velmetix.twapp.hiddentro.HiddenTroDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.HiddenTroNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HiddenTroIngFragment extends Fragment {

    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HiddenTroAdapter missonAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 1-based page requested next. Load-more raises it before requesting, and a failed request
     * above page 1 lowers it back.
     */
    private  int currentPage=1;

    /**
     * Shared with the adapter from init onward; it is changed only by clear and addAll.
     */
    private List<HiddenTroNewList> list=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_hiddentro_new_mission, null);
        ButterKnife.bind(this, view);
        // init uses the views bound on the line above.
        init();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes onSuccess replace the list, so returning from the detail
        // screen shows fresh data rather than a duplicated first page.
        currentPage=1;
        initData();
    }
    private void initData(){
        // Callbacks are observed on the main thread because they update the adapter and
        // refreshLayout. The arguments passed are 10, currentPage and 2.
        new RetrofitHelper(getContext()).getHiddenTroList(10,currentPage,2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<HiddenTroNewList>>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成", "完成");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<HiddenTroNewList> hiddenTroNewLists) {
                Log.i("http返回 getAlarmList 2：", hiddenTroNewLists.toString());
                // Decided from currentPage at delivery time. Example: page 1 replaces the list,
                // and page 2 appends its items after the first page's.
                if(currentPage==1){
                    list.clear();
                }
                list.addAll(hiddenTroNewLists);
                missonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                Log.i("http返回：失败", error);
                // Example: if load-more for page 2 fails, currentPage drops back to 1, and the
                // next load-more requests page 2 again.
                if(currentPage>1){
                    currentPage=currentPage-1;
                }
                // Both indicators are stopped because this callback does not know whether refresh
                // or load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }
    private void init(){
        missonAdapter=new HiddenTroAdapter(list,getContext(),1);
        linearLayoutManager=new LinearLayoutManager(getContext());
        missionRecyclerview.setLayoutManager(linearLayoutManager);
        missionRecyclerview.setAdapter(missonAdapter);
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int postion) {
                // The detail screen receives the item's id and a type extra of 1.
                startActivity(new Intent(getActivity(), HiddenTroDetailActivity.class)
                .putExtra("id",list.get(postion).getId())
                .putExtra("type",1));

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Clearing before the request empties the list on screen immediately instead of
                // waiting for the response.
                list.clear();
                missonAdapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before initData so the request carries the next page number.
                currentPage=currentPage+1;
                initData();
            }
        });


    }
}
