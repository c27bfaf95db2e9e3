/*
 * Shows a paged, pull-to-refresh list of WeibaoNewList rows fetched with getWeibaoList, using a
 * first argument of 2 and a page size of 10. onCreateView binds the views and then runs init,
 * which wires the adapter, the row click and the refresh listeners. onResume resets to page 1 and
 * loads. The currentPage and list fields are shared by the gesture listeners and the response
 * callbacks: the gestures change the page before initData runs, a success replaces or appends
 * rows, and a failure steps the page back. Tapping a row opens WeibaoDetailActivity with that
 * row's id and type 1.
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeibaoIngFragment extends Fragment {
    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    private LinearLayoutManager linearLayoutManager;

    private WeibaoAdapter missonAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * This is the 1-based page sent to the server. Load-more raises it before the request and
     * onFail lowers it again, so a failed page is asked for again next time: if page 3 fails, the
     * value goes back to 2 and the next load-more requests 3.
     */
    private int currentPage=1;
    /**
     * The adapter gets this instance in init, and it is only mutated in place, so the adapter
     * always renders the current contents.
     */
    private List<WeibaoNewList> list=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, so it is not attached here; the returned view is
        // what the fragment displays.
        View view = inflater.inflate(R.layout.frament_alarm_new_mission, null);
        // Binding has to run before init, because init uses missionRecyclerview and refreshLayout.
        ButterKnife.bind(this, view);
        init();
return view;
}

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, and onSuccess drops the old rows because the page is 1.
        currentPage=1;
        initData();
    }

    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(getContext());
        // The request runs on the IO scheduler and its callbacks arrive on the main thread, which
        // they need because they touch the adapter and the refresh layout.
        retrofitHelper.getWeibaoList(2, 10,currentPage).subscribeOn(Schedulers.io())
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
                // Only later pages are stepped back, so the page never drops below 1.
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
                // position indexes the same list the adapter shows.
                startActivity(new Intent(getActivity(), WeibaoDetailActivity.class).putExtra("id",list.get(position).getId()).putExtra("type",1));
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
