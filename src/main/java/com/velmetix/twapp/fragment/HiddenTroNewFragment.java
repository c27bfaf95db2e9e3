/*
 * Shows a pull-to-refresh, paged list of HiddenTroNewList entries and opens
 * HiddenTroDetailActivity with the tapped entry's id and a type extra of 0. onCreateView binds the
 * views and keeps the Unbinder, then init sets up the adapter and listeners. onResume and the
 * refresh and load-more gestures set currentPage and call initData. initData cancels any request
 * still running before it starts a new one. onDestroyView cancels the request and unbinds the
 * views, in that order, so no callback runs against released views.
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
import butterknife.Unbinder;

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
import rx.Subscription;

public class HiddenTroNewFragment extends Fragment {

    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HiddenTroAdapter missonAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    /**
     * The request currently in flight, or null after onDestroyView. Only one request is live at a
     * time.
     */
    private Subscription subscription;

    private List<HiddenTroNewList> list=new ArrayList<>();
    /**
     * 1-based page sent with the next request. Load-more raises it, and a failed request above
     * page 1 lowers it.
     */
    private  int currentPage=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_hiddentro_new_mission, null);
        // init dereferences the bound views, so binding must come first.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;

    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before unbind ensures no callback can reach refreshLayout after its field
        // has been nulled.
        if(subscription!=null){
            subscription.unsubscribe();
            subscription=null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 makes onSuccess clear the list, so each return to this screen replaces the
        // content.
        currentPage=1;
        initData();
    }

    private void initData(){
        // Cancelling the previous request means only the newest one delivers. Example: a refresh
        // during a pending load-more drops the load-more response, so the refresh's page 1 is not
        // followed by an appended page 2.
        if(subscription!=null){
            subscription.unsubscribe();
        }
        // The arguments passed are 10, currentPage and 0. Callbacks run on the main thread because
        // they change the adapter and refreshLayout.
        subscription = new RetrofitHelper(getContext()).getHiddenTroList(10,currentPage,0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<HiddenTroNewList>>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成", "完成");
                // The indicator of a cancelled request is stopped by the callbacks of the request
                // that replaced it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<HiddenTroNewList> hiddenTroNewLists) {
                Log.i("http返回：", hiddenTroNewLists.toString());
                // Example: page 1 replaces the list, and page 2 appends its items after those
                // already shown.
                if(currentPage==1){
                    list.clear();
                }
                list.addAll(hiddenTroNewLists);
                missonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                Log.i("http返回：失败", error);
                // Example: a failed load-more of page 4 moves currentPage back to 3, so the next
                // load-more requests page 4 again. Page 1 stays at 1.
                if(currentPage>1){
                    currentPage=currentPage-1;
                }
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
                // The detail screen receives the item's id and a type extra of 0.
                startActivity(new Intent(getActivity(), HiddenTroDetailActivity.class)
                        .putExtra("id",list.get(postion).getId())
                .putExtra("type",0));

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Emptying the list here clears the screen at once, before the page 1 response
                // arrives.
                list.clear();
                missonAdapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before initData so the request carries the new page.
                currentPage=currentPage+1;
                initData();
            }
        });


    }


}
