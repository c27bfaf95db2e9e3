/*
 * Shows a paged list of alarm rows fetched with list selector 0, with pull-to-refresh and
 * load-more, and opens a detail screen with type 0 on tap. The adapter and the callbacks share one
 * list, and currentPage chooses the page to ask for and whether a reply replaces or extends the
 * rows. Page 1 is reloaded on resume and also when the fragment is shown again after being hidden.
 * A failed load-more rolls the page back so it is asked for again.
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
import com.velmetix.twapp.adapter.AlarmAdapter;
import com.velmetix.twapp.alarm.AlarmDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报警下发 最新 Fragment
 */

public class AlarmNewFragment extends Fragment {
    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AlarmAdapter missonAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Handed to the adapter by reference, so it is only ever changed in place.
     */
    private List<AlarmNewList> list = new ArrayList<>();
    private int currentPage = 1;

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
        // Each resume starts again from page 1.
        currentPage = 1;
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            currentPage = 1;
            initData();
        }
    }

    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(getContext());
        // The third argument picks the list; this screen passes 0.
        retrofitHelper.getAlarmList(10, currentPage, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<List<AlarmNewList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<AlarmNewList> alarmNewLists) {
                        Log.i("http返回：", alarmNewLists.toString());
                        // currentPage is read when the reply arrives. Page 1 replaces the rows and
                        // later pages append, e.g. 10 rows then 10 more give 20.
                        if (currentPage == 1) {
                            list.clear();
                        }
                        list.addAll(alarmNewLists);
                        missonAdapter.notifyDataSetChanged();


                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // Page 1 is never rolled back, so currentPage stays at least 1; a failed
                        // page 2 resets it to 1.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                    }
                });
    }

    private void init() {
        missonAdapter = new AlarmAdapter(list, getContext(), 0);
        linearLayoutManager = new LinearLayoutManager(getContext());
        missionRecyclerview.setLayoutManager(linearLayoutManager);
        missionRecyclerview.setAdapter(missonAdapter);
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Passes the tapped row's id and type 0 to the detail screen.
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("id", list.get(position).getId()).putExtra("type", 0));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Empties the rows at once so the screen is blank until page 1 comes back.
                list.clear();
                missonAdapter.notifyDataSetChanged();
                initData();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFail undoes it if the load fails.
                currentPage = currentPage + 1;
                initData();
            }
        });
    }
}
