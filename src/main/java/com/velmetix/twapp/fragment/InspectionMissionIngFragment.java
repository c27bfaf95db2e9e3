/*
 * Shows a paged, pull-to-refresh list of PostInfo items and opens MissionIngDetailActivity for a
 * tapped row. onCreateView binds the views, then init gives the adapter the shared list and hooks
 * up the click, refresh and load-more listeners. initData asks RetrofitHelper for the page named
 * by currentPage on an io thread and handles the reply on the main thread. onResume, refresh and
 * load-more each set or move currentPage just before calling initData. The reply handlers read
 * currentPage again to decide between replacing and appending.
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
import com.velmetix.twapp.adapter.MissonAdapter;
import com.velmetix.twapp.inspection.MissionIngDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.PostInfo;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectionMissionIngFragment extends Fragment {
  @BindView(R.id.mission_recyclerview)
  RecyclerView missionRecyclerview;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  private MissonAdapter missonAdapter;
  private LinearLayoutManager linearLayoutManager;
  /**
   * The adapter is given this same instance in init, so every change must be followed by
   * notifyDataSetChanged to reach the screen.
   */
  private List<PostInfo> list = new ArrayList<>();
  /**
   * 1-based page for the next request: reset to 1 by resume and refresh, raised by load-more,
   * lowered again when a later page fails.
   */
  private int currentPage = 1;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frament_inspection_missioning, null);
    // Binding must come before init, which calls methods on missionRecyclerview and refreshLayout.
    ButterKnife.bind(this, view);
    init();
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    // Every return to the screen reloads from the first page, and onSuccess then replaces the list
    // instead of appending to it.
    currentPage = 1;
    initData();
  }

  private void initData() {
    new RetrofitHelper(getActivity()).getTaskIngInfo(10, currentPage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<List<PostInfo>>() {
          @Override public void onCompleted() {
            Log.i("http返回：完成", "完成");
            // Both spinners are stopped because the same request serves refresh and load-more;
            // onSuccess itself leaves them running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
          }

          @Override public void onSuccess(List<PostInfo> infoList) {
            Log.i("http返回：", infoList.toString());
            // Page 1 replaces the contents and later pages append: after two load-mores
            // currentPage is 3, so the reply follows the first two pages.
            if (currentPage == 1) {
              list.clear();
            }
            list.addAll(infoList);
            missonAdapter.notifyDataSetChanged();
          }

          @Override public void onFail(String msg) {
            Log.i("http返回 onFail：", msg);
            // Undoes the load-more step so the same page is asked for again: a failed page 3
            // leaves currentPage at 2, and the next load-more requests 3. Page 1 stays at 1.
            if (currentPage > 1) {
              currentPage--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
          }
        });
  }

  private void init() {
    missonAdapter = new MissonAdapter(list, 1, getContext());
    linearLayoutManager = new LinearLayoutManager(getContext());
    missionRecyclerview.setLayoutManager(linearLayoutManager);
    missionRecyclerview.setAdapter(missonAdapter);
    missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
      @Override public void onClick(View v, int position) {
        // position indexes the shared list, the same data the adapter draws rows from.
        startActivity(new Intent(getActivity(), MissionIngDetailActivity.class).putExtra(
            "masterId", list.get(position).getId()));
      }
    });

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        // Emptying the list here clears the screen at once, before the page-1 reply arrives.
        list.clear();
        missonAdapter.notifyDataSetChanged();
        initData();
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Moved forward before the request; onFail steps it back if this page does not arrive.
        currentPage++;
        initData();
      }
    });
  }
}
