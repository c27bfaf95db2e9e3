/*
 * Shows a paged, pull-to-refresh list of WeibaoNewList items fetched with getWeibaoList and opens
 * WeibaoCompleteDetailActivity for a tapped row. onCreateView binds the views, then init gives
 * WeibaoAdapter the list field and hooks up refresh, load-more and click listeners. initData
 * requests the page in currentPage on an io thread and handles the reply on the main thread.
 * Resume and refresh restart at page 1, and load-more advances. The reply handlers use that page
 * to choose between replacing and appending. The list is the adapter's own data, so each change is
 * paired with notifyDataSetChanged.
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
import com.velmetix.twapp.adapter.WeibaoAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.weibao.WeibaoCompleteDetailActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeibaoCompleteFragment extends Fragment {
  @BindView(R.id.mission_recyclerview)
  RecyclerView missionRecyclerview;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  private WeibaoAdapter missonAdapter;
  private LinearLayoutManager linearLayoutManager;
  /**
   * Next page to request, starting at 1; lowered by onFail after a failed load-more so that page
   * is tried again.
   */
  private int currentPage = 1;
  /**
   * Same instance as the adapter's data; change it only together with notifyDataSetChanged.
   */
  private List<WeibaoNewList> list = new ArrayList<>();

  @Override public View onCreateView(LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frament_alarm_new_mission, null);
    // Has to run before init, which calls methods on both bound views.
    ButterKnife.bind(this, view);
    init();
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    // Each return to the screen refetches the first page, replacing the current rows.
    currentPage = 1;
    initData();
  }

  private void initData() {
    new RetrofitHelper(getContext()).getWeibaoList(3, 10, currentPage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<List<WeibaoNewList>>() {
          @Override public void onCompleted() {
            Log.i("http返回：完成", "完成");
            // Stops both spinners because either listener may have started this request; onSuccess
            // leaves them running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
          }

          @Override public void onSuccess(List<WeibaoNewList> infoList) {
            Log.i("http返回：", infoList.toString());
            // Only the first page clears old rows; e.g. with currentPage 3 the reply is appended
            // after pages 1 and 2.
            if (currentPage == 1) {
              list.clear();
            }
            list.addAll(infoList);
            missonAdapter.notifyDataSetChanged();
          }

          @Override public void onFail(String msg) {
            Log.i("http返回：失败", msg);
            // Reverts load-more's step: a failed page 2 sets currentPage back to 1, and the next
            // load-more asks for 2 again. Page 1 stays at 1.
            if (currentPage > 1) {
              currentPage--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
          }
        });
  }

  private void init() {
    // Receives the shared list, so clear and addAll on it change what the adapter shows.
    missonAdapter = new WeibaoAdapter(list, getContext(), 0);
    linearLayoutManager = new LinearLayoutManager(getContext());
    missionRecyclerview.setLayoutManager(linearLayoutManager);
    missionRecyclerview.setAdapter(missonAdapter);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        // Clears the rows at once so old data is not shown while page 1 loads.
        list.clear();
        missonAdapter.notifyDataSetChanged();
        initData();
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, which reads the new value; onFail undoes it on error.
        currentPage++;
        initData();
      }
    });
    missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
      @Override
      public void onClick(View v, int postion) {
        // postion is a row index in the shared list; that row's id is sent as the "id" extra.
        startActivity(new Intent(getActivity(), WeibaoCompleteDetailActivity.class)
            .putExtra("id",list.get(postion).getId()));
      }
    });

  }
}
