/*
 * Shows a paged list of alarm rows fetched with list selector 3, with pull-to-refresh and
 * load-more, and opens a detail screen on tap. The adapter and the network callbacks share one
 * list instance, and currentPage decides which page is asked for and whether a reply replaces or
 * extends the rows. onCreateView binds the views and sets up the list before any request. onResume
 * then loads page 1, refresh reloads from page 1 and load-more steps the page forward, and a
 * failed page is rolled back so it is asked for again.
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
import com.velmetix.twapp.alarm.AlarmCompleteDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报警下发 完成 Fragment
 */

public class AlarmCompleteFragment extends Fragment {
    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AlarmAdapter missonAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One-based page number; never lowered below 1 by the failure path.
     */
    private int currentPage = 1;
    /**
     * Handed to the adapter by reference, so it must be changed in place and never reassigned.
     */
    private List<AlarmNewList> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_alarm_new_mission, null);
        // Must run before init, which reads the bound recycler view and refresh layout.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means every return to this screen, such as coming back from a detail
        // page, reloads from the first page.
        currentPage = 1;
        initData();
    }


    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(getContext());
        // The third argument picks the list; this screen passes 3 where the sibling alarm
        // fragments pass 0 and 2.
        retrofitHelper.getAlarmList(10, currentPage,3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<List<AlarmNewList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // Both are finished because either a refresh or a load-more may have
                        // started this request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<AlarmNewList> alarmNewLists) {
                        Log.i("http返回：", alarmNewLists.toString());

                        // The field is read when the reply arrives, not when the request was sent.
                        // Page 1 replaces the rows and later pages append, e.g. two replies of 10
                        // rows give 20.
                        if (currentPage == 1) {
                            list.clear();
                        }
                        list.addAll(alarmNewLists);
                        missonAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // A failed load-more steps back, e.g. a failed page 3 leaves currentPage
                        // at 2, so the next load-more asks for page 3 again.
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // The rows are emptied at once, so the list shows blank until the reply comes in.
                list.clear();
                missonAdapter.notifyDataSetChanged();
                initData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request goes out; onFail undoes it if the request fails.
                currentPage = currentPage + 1;
                initData();
            }
        });
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the shared list, so the tapped row's id is sent to the
                // detail screen as the "id" extra.
                startActivity(new Intent(getActivity(),
                        AlarmCompleteDetailActivity.class).putExtra("id", list.get(position).getId()));
            }
        });
    }
}
