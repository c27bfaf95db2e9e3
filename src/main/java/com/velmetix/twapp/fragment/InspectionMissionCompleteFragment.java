/*
 * Shows a pull-to-refresh, paged list of PostInfo items and opens MissionCompleteDetailActivity
 * with the tapped item's id as masterId. onCreateView binds the views, and init connects the
 * adapter, click handler and refresh and load-more listeners. onResume and both gestures set
 * currentPage and call initData, which records the requested page. The callbacks compare that
 * recorded page with currentPage, so an answer to a page that is no longer wanted cannot change
 * the list or the page counter.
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
import com.velmetix.twapp.inspection.MissionCompleteDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.PostInfo;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectionMissionCompleteFragment extends Fragment {


    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MissonAdapter missonAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * The list object the adapter receives in init. It is only cleared and appended to, each
     * change followed by notifyDataSetChanged.
     */
    private List<PostInfo> list=new ArrayList<>();
    /**
     * 1-based page to request. Load-more raises it, and a matching failed request above page 1
     * lowers it.
     */
    private  int currentPage=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_inspection_mission_complete, null);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 makes the response replace the list, so each return to this screen reloads from
        // the start.
        currentPage=1;
        initData();
    }

    private void initData(){
        // Captures the page this request is for, because currentPage may change before the
        // response arrives.
        final int page=currentPage;
        // The arguments passed are 10 and the captured page. Callbacks run on the main thread
        // because they change the adapter and refreshLayout.
        new RetrofitHelper(getActivity()).getTaskCompleteInfo(10,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<PostInfo>>() {
            @Override
            public void onCompleted() {
                // Stops both indicators, since one callback serves refresh and load-more alike.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<PostInfo> postInfos) {
                Log.i("http返回 onSuccess：", postInfos.toString());
                // The requested page is compared with currentPage when the response arrives, and a
                // superseded response is dropped. Page 1 clears the list even if the response is empty.
                if(page!=currentPage){
                    return;
                }
                if(page==1){
                    list.clear();
                }
                list.addAll(postInfos);
                missonAdapter.notifyDataSetChanged();
            }

            // Failure logs, steps a failed load-more page back so it is requested again, and stops
            // the refresh and load-more animations.
            @Override
            public void onFail(String error) {
                Log.i("http返回 onFail：", error);
                // Example: load-more of page 3 fails after a refresh has reset currentPage to 1;
                // page != currentPage, so currentPage stays 1 rather than becoming 2.
                if(page>1&&page==currentPage){
                    currentPage=page-1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }
    private void init(){
        // The adapter is built with the shared list and the value 2.
        missonAdapter=new MissonAdapter(list,2,getContext());
        linearLayoutManager=new LinearLayoutManager(getContext());
        missionRecyclerview.setLayoutManager(linearLayoutManager);
        missionRecyclerview.setAdapter(missonAdapter);
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int postion) {
                // The item's id is passed under the key masterId.
                startActivity(new Intent(getActivity(),MissionCompleteDetailActivity.class)
                        .putExtra("masterId",list.get(postion).getId()));

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Clearing here empties the screen immediately; the page 1 response then fills the
                // list again.
                list.clear();
                missonAdapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before initData so the captured page is the new one.
                currentPage=currentPage+1;
                initData();
            }
        });


    }
}
