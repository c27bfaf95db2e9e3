/*
 * Shows a paged, pull-to-refresh list of PostInfo items fetched with getNewTaskInfo and opens
 * MissionDetailActivity for a tapped row. onCreateView binds views, then init wires the adapter,
 * which shares the list field, and the refresh listeners. initData loads the page in currentPage
 * on an io thread and applies the result on the main thread. Resume and refresh restart from page
 * 1; load-more advances the page. The handlers use the same page value to choose between replacing
 * and appending. Here onSuccess stops both spinners itself as well as onCompleted.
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
import com.velmetix.twapp.inspection.MissionDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.PostInfo;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectionNewMissionFragment extends Fragment {
  @BindView(R.id.mission_recyclerview)
  RecyclerView missionRecyclerview;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  private MissonAdapter missonAdapter;
  private LinearLayoutManager linearLayoutManager;
  /**
   * Shared with the adapter created in init; after changing it, notifyDataSetChanged must be
   * called or the rows go stale.
   */
  private List<PostInfo> list = new ArrayList<>();
  /**
   * Starts at 1. Load-more raises it before fetching, and onFail lowers it again so a failed page
   * is retried.
   */
  private int currentPage = 1;

  @Override public View onCreateView(LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frament_inspection_new_mission, null);
    // Must run before init, since init uses the two bound views.
    ButterKnife.bind(this, view);
    init();
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    // Coming back to the screen always reloads page 1, which replaces whatever was listed.
    currentPage = 1;
    initData();
  }

  private void initData() {
    new RetrofitHelper(getActivity()).getNewTaskInfo(10,currentPage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<List<PostInfo>>() {
          @Override public void onCompleted() {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
          }

          @Override public void onSuccess(List<PostInfo> infoList) {
            Log.i("http返回 onSuccess：", infoList.toString());
            // A first-page reply replaces the list; any other page is added at the end. E.g.
            // currentPage 2 appends its items after page 1's.
            if(currentPage == 1){
              list.clear();
            }
            list.addAll(infoList);
            missonAdapter.notifyDataSetChanged();
            // Ends both the refresh and load-more animations, since the caller may have been
            // either listener.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
          }

          @Override public void onFail(String msg) {
            Log.i("http返回 onFail：", msg);
            // Gives back the page taken by load-more: a failure at page 4 resets currentPage to 3,
            // so the next swipe asks for 4 again. Never drops below 1.
            if (currentPage > 1) {
              currentPage--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
          }
        });
  }


  private void init() {
    // Wraps the same list instance, so the adapter sees every add and clear made by this fragment.
    missonAdapter = new MissonAdapter(list, 0, getContext());
    linearLayoutManager = new LinearLayoutManager(getContext());
    missionRecyclerview.setLayoutManager(linearLayoutManager);
    missionRecyclerview.setAdapter(missonAdapter);
    missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
      @Override public void onClick(View v, int position) {
        // The id of the row at position in the shared list is passed as "masterId".
        startActivity(new Intent(getActivity(), MissionDetailActivity.class)
            .putExtra("masterId",list.get(position).getId()));
      }
    });

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        currentPage =1;
        // Clears the rows immediately, then fetches page 1 to refill them.
        list.clear();
        missonAdapter.notifyDataSetChanged();
        initData();
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Step forward first; initData reads the new value when it builds the request.
        currentPage++;
        initData();
      }
    });
  }
}
