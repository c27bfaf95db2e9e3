/*
 * Shows a pull-to-refresh, paged list of HiddenTroNewList entries and opens
 * HiddenTroCompleteDetailActivity with the tapped entry's id. onCreateView binds the views, then
 * init wires the adapter and the refresh, load-more and click listeners. onResume goes back to
 * page 1 and calls initData, so the list reloads each time the fragment returns to the foreground.
 * Refresh and load-more change currentPage before calling initData. The response callbacks read
 * currentPage when they run, to decide whether to replace or extend the shared list that the
 * adapter renders.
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
import com.velmetix.twapp.adapter.HiddenTroAdapter;
import com.velmetix.twapp.hiddentro.HiddenTroCompleteDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.HiddenTroNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HiddenTroCompleteFragment extends Fragment {

    @BindView(R.id.mission_recyclerview)
    RecyclerView missionRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HiddenTroAdapter missonAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * 1-based page number sent with each request. Load-more raises it before requesting, and a
     * failed request above page 1 lowers it again.
     */
    private  int currentPage=1;
    /**
     * The same list object is passed to the adapter in init. Afterwards it is only cleared and
     * appended to, followed by notifyDataSetChanged.
     */
    private List<HiddenTroNewList> list=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_hiddentro_new_mission, null);
        ButterKnife.bind(this, view);
        // init dereferences missionRecyclerview and refreshLayout, so it must run after
        // ButterKnife.bind has filled them.
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With currentPage at 1, onSuccess clears the list first. Coming back to this screen
        // therefore replaces the content instead of appending the first page again.
        currentPage=1;
        initData();
    }
    private void initData(){
        // The request runs on the io scheduler, and its callbacks run on the main thread because
        // they touch the adapter and refreshLayout. The arguments passed are 10, currentPage and
        // 3.
        new RetrofitHelper(getContext()).getHiddenTroList(10,currentPage,3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<HiddenTroNewList>>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成", "完成");
                // One callback serves both refresh and load-more, so both indicators are stopped
                // whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<HiddenTroNewList> hiddenTroNewLists) {
                Log.i("http返回：", hiddenTroNewLists.toString());
                // currentPage is read when the response arrives. Example: after a refresh it is 1,
                // so the list is replaced; after two load-mores it is 3, so the returned items are
                // appended.
                if(currentPage==1){
                    list.clear();
                }
                list.addAll(hiddenTroNewLists);
                missonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                Log.i("http返回：失败", error);
                // Example: a failed load-more of page 3 sets currentPage back to 2, so the next
                // load-more asks for page 3 again. Page 1 is never lowered.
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {


            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Clearing here empties the screen at once, before the response arrives.
                list.clear();
                missonAdapter.notifyDataSetChanged();
                initData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request so that initData sends the next page
                // number; onFail undoes this on error.
                currentPage=currentPage+1;
                initData();
            }
        });

        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int postion) {
                // postion indexes directly into list, so the adapter's positions must match the
                // list order.
                startActivity(new Intent(getActivity(), HiddenTroCompleteDetailActivity.class)
                .putExtra("id",list.get(postion).getId())
                );
            }
        });

    }
}
