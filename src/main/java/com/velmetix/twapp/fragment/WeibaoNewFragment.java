/*
 * Shows a paged, pull-to-refresh list of WeibaoNewList rows fetched with getWeibaoList, using a
 * first argument of 0 and a page size of 10. Tapping a row opens WeibaoDetailActivity with that
 * row's id and type 0. init wires the adapter and the refresh gestures, and onResume reloads from
 * page 1. The gestures adjust currentPage before initData runs, and the callbacks then fill the
 * shared list or roll the page back. Only one request is kept live through the subscription field,
 * which is also cancelled when the view is destroyed.
 */
package com.velmetix.twapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.velmetix.twapp.adapter.WeibaoAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.weibao.WeibaoDetailActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeibaoNewFragment extends Fragment {
    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    private LinearLayoutManager linearLayoutManager;

    private WeibaoAdapter missonAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter gets this instance in init, and it is only changed in place, so the adapter
     * always shows the current contents.
     */
    private List<WeibaoNewList> list=new ArrayList<>();
    /**
     * This is the 1-based page number. Load-more raises it before requesting, and onFail lowers it
     * again, so a failed page 4 leaves the value at 3 and is requested again on the next
     * load-more.
     */
    private int currentPage=1;
    /**
     * Holds the request that is currently running. initData cancels the old one before starting a
     * new one, and onDestroyView cancels it.
     */
    private Subscription subscription;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_alarm_new_mission, null);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPage=1;
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps the callbacks from calling finishRefresh or notifyDataSetChanged
        // after the views are gone.
        if (subscription != null) subscription.unsubscribe();
    }


    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(getContext());
        // Only the newest request delivers callbacks. For example, a refresh started during a
        // load-more drops the load-more result, so its rows are not appended to the rebuilt page
        // 1.
        if (subscription != null) subscription.unsubscribe();
        subscription = retrofitHelper.getWeibaoList(0, 10,currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<WeibaoNewList>>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成","完成");
                // Both finish calls run whichever gesture started the request, so whichever
                // indicator is showing stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<WeibaoNewList> data) {
                Log.i("http返回：",data.toString());
                // Page 1 replaces the rows; any later page is appended after them.
                if (currentPage==1)
                    list.clear();
                list.addAll(data);
                missonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                Log.i("http返回：失败",message);
                // Only later pages are stepped back, so the page stays at least 1.
                if (currentPage>1)
                    currentPage--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void init() {
        missonAdapter = new WeibaoAdapter(list, getContext(),0);
        linearLayoutManager = new LinearLayoutManager(getContext());
        missionRecyclerview.setLayoutManager(linearLayoutManager);
        missionRecyclerview.setAdapter(missonAdapter);
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes the same list the adapter displays.
                startActivity(new Intent(getActivity(), WeibaoDetailActivity.class).putExtra("id",list.get(position).getId()).putExtra("type",0));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage=1;
                // Clearing before the request empties the screen at once, while the new page 1 is
                // loading.
                list.clear();
                missonAdapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                initData();
            }
        });
    }
}
