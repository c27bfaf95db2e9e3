/*
 * Shows a paged list of alarm rows fetched with list selector 2, with pull-to-refresh and
 * load-more, and opens a detail screen with type 1 on tap. The adapter and the callbacks share one
 * list, and currentPage chooses the next page. Only one request is live at a time: each new load
 * cancels the previous subscription, and destroying the view cancels it too. Each request captures
 * its own page number, so its reply decides between replacing and appending by the page it asked
 * for, not by where currentPage has moved since.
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报警下发 进行中 Fragment
 */

public class AlarmIngFragment extends Fragment {
    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AlarmAdapter missonAdapter;
    private LinearLayoutManager linearLayoutManager;
    private int currentPage = 1;
    /**
     * The in-flight request, replaced on every load; null until the first one.
     */
    private Subscription subscription;
    private List<AlarmNewList> list = new ArrayList<>();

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
        // Reloading from page 1 on each resume refreshes the list after coming back from a detail
        // screen.
        currentPage = 1;
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a late reply from touching refreshLayout or the adapter once the
        // view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(getContext());
        // Captured so the callbacks below use the page this request was made for.
        final int page = currentPage;
        // Dropping the previous request means only the newest reply changes the list, e.g. a
        // refresh started during a load-more discards the load-more's rows.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The third argument picks the list; this screen passes 2.
        subscription = retrofitHelper.getAlarmList(10, page, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<List<AlarmNewList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<AlarmNewList> alarmNewLists) {
                        Log.i("http返回 getAlarmList 2：", alarmNewLists.toString());
                        // The requested page is checked when the response arrives. Page 1 replaces the
                        // rows and later pages append, e.g. two pages of 10 give 20.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(alarmNewLists);
                        missonAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        if (page > 1) {
                            // Rolls back from the captured page, e.g. a failed page 3 sets
                            // currentPage to 2 so the next load-more retries page 3.
                            currentPage = page - 1;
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
                // Passes the tapped row's id and type 1 to the detail screen.
                startActivity(new Intent(getActivity(), AlarmDetailActivity.class).putExtra("id", list.get(position).getId()).putExtra("type", 1));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Cleared at once so the old rows vanish before the page 1 reply arrives.
                list.clear();
                missonAdapter.notifyDataSetChanged();
                initData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFail rolls it back if the load fails.
                currentPage = currentPage + 1;
                initData();
            }
        });
    }
}
