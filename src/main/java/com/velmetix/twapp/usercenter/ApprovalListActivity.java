/*
 * Lists approval requests page by page: either those waiting for the user or already handled by
 * the user, on two tabs, or, when isMyCreate is passed, the ones the user started, with the tabs
 * hidden. onCreate sets the mode and initView creates the adapter and listeners. onResume then
 * resets the paging state, refetches the pending count that relabels the first tab, and loads page
 * one. Tab selection, pull-to-refresh and load-more each change flag, isApprovalComplete or
 * currentPage before calling initData, whose success callback fills the list the adapter was built
 * with. Tapping a row opens one of three detail screens chosen by the row's typecode.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ApprovalListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MyApprovalListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.BaseResponse;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 审批列表界面
 */
public class ApprovalListActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ApprovalListAdapter adapter;
    /**
     * titles[0] is rebuilt from the literal each time the count arrives, so labels do not stack: a
     * count of 4 gives 待我审批的(4), and a later count of 2 gives 待我审批的(2).
     */
    private String[] titles = {"待我审批的","我已审批的"};
    /**
     * Rows shown by the adapter: replaced on page-one loads and appended to on later pages. Item
     * clicks index into it by adapter position.
     */
    private List<MyApprovalListBean> list = new ArrayList<>();
    /**
     * Passed to every detail screen opened from here, where 1 hides the approve and refuse
     * buttons.
     */
    private int isApprovalComplete = 0;//0：未审批完成的列表，1：已审批完成的列表
    private boolean isMyCreate = false;//false:未发起的，true：我发起的
    private int flag = 0;//请求列表的状态码，默认0：我审批的 ，3：我已审批的
    /**
     * Page number of the list request.
     */
    private int currentPage = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_list);
        ButterKnife.bind(this);
        isMyCreate = getIntent().getBooleanExtra("isMyCreate",false);
        // In initiator mode, isApprovalComplete is fixed at 1 for every row opened, and initData
        // never uses flag.
        if(isMyCreate){
            titleBar.setTvTitle("我发起的");
            tablayout.setVisibility(View.GONE);
            isApprovalComplete = 1;
        }
        // initView must run here, before onResume, because onResume calls notifyDataSetChanged on
        // the adapter that initView creates.
        initView();

    }

    /**
     * Runs on first show and on every return from a detail screen, so the count and the list are
     * fetched again from the first page. flag and isApprovalComplete go back to the pending values
     * first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getApprovalCount();
        flag = 0;//默认0：我审批的 ，3：我已审批的
        isApprovalComplete = isMyCreate ? 1 : 0;//0：未审批完成的列表，1：已审批完成的列表
        currentPage = 1;
        // Clearing before the request keeps old rows off screen while page one loads; onSuccess
        // clears again for page one.
        list.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    private void getApprovalCount(){
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // The count endpoint returns a raw body rather than a BaseResponse, so the JSON is parsed
        // by hand in onNext instead of through BaseObserver.
        Observable<ResponseBody> approvalCount = retrofitHelper.getApprovalCount(0);
        approvalCount.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try{
                            // responseBody.string() consumes the body, so it is read once here. A
                            // malformed body or a read failure is only printed, and a reply
                            // without a code key is ignored.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if(jsonObject.has("code")){
                                int code = jsonObject.getInt("code");
                                // Code 0 reads data.count into the first title, then removes all
                                // tabs and adds both again from titles so the new label shows.
                                if(code == 0){
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    int count = jsonObject1.getInt("count");
                                    titles[0] = "待我审批的("+count+")";
                                    tablayout.removeAllTabs();
                                    for(int i=0;i<titles.length;i++){
                                        tablayout.addTab(tablayout.newTab().setText(titles[i]));
                                    }
                                }else{
                                    // Any other code shows the server's message as a toast and
                                    // leaves the tab labels unchanged.
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(ApprovalListActivity.this,message,Toast.LENGTH_SHORT).show();
                                }
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void initView(){
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is built once with the list field itself; later loads change that list and
        // call notifyDataSetChanged instead of replacing the adapter.
        adapter = new ApprovalListAdapter(list,ApprovalListActivity.this,0,isMyCreate);
        //使用线性布局管理器
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16));
        recyclerview.addItemDecoration(dividerItemDecoration);
        recyclerview.setAdapter(adapter);
        if(isMyCreate){
            // 1 is the same value the tab listener passes in initiator mode, so initiator rows use
            // it from the start.
            adapter.setMainType(1);
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The page and rows are reset before flag changes, so rows from the previous tab
                // are not mixed with the new one. Position 0 requests with flag 0, position 1 with
                // flag 3 and marks the rows as complete.
                int position = tab.getPosition();
                currentPage = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                adapter.setMainType(isMyCreate ? 1 : position);
                if(position == 0){//待我审批的
                    flag = 0;//默认0：我审批的 ，3：我已审批的
                    isApprovalComplete = isMyCreate ? 1 : 0;//0：未审批完成的列表，1：已审批完成的列表
                }else{
                    flag = 3;//默认0：我审批的 ，3：我已审批的
                    isApprovalComplete = 1;//0：未审批完成的列表，1：已审批完成的列表
                }
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Typecodes 0009 and 0012 each have their own detail screen, and every other code
                // goes to ApprovalDetailActivity; all three get the same three extras. A null
                // typecode also takes the last branch, because equals is called on the literal.
                if("0009".equals(list.get(position).getTypecode())){
                    Intent intent=new Intent(ApprovalListActivity.this, ApprovalWeibaoDetailActivity.class);
                    intent.putExtra("isApprovalComplete",isApprovalComplete);
                    intent.putExtra("id",list.get(position).getId());
                    intent.putExtra("isMyCreate",isMyCreate);
                    startActivity(intent);
                }else if("0012".equals(list.get(position).getTypecode())){
                    Intent intent=new Intent(ApprovalListActivity.this, ApprovalRequestDeviceDetailActivity.class);
                    intent.putExtra("isApprovalComplete",isApprovalComplete);
                    intent.putExtra("id",list.get(position).getId());
                    intent.putExtra("isMyCreate",isMyCreate);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(ApprovalListActivity.this, ApprovalDetailActivity.class);
                    intent.putExtra("isApprovalComplete",isApprovalComplete);
                    intent.putExtra("id",list.get(position).getId());
                    intent.putExtra("isMyCreate",isMyCreate);
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page one but keeps the current tab's flag.
                currentPage = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, and onFail lowers it again, so a failed
                // load-more retries the same page. Example: page 2 is loaded, load-more asks for
                // 3, it fails, currentPage goes back to 2, and the next pull asks for 3 again.
                currentPage++;
                initData();
            }
        });
    }

    /**
     * Approvers get pages of the list chosen by flag. Initiators get pages of 10. Both paths
     * stop the refresh and load-more indicators on success, failure and completion.
     */
    private void initData(){
        // Both branches handle responses the same way and differ only in the request they send.
        if(!isMyCreate){
            RetrofitHelper retrofitHelper = new RetrofitHelper(this);
            // flag 0 or 3 chooses which list; currentPage starts at 1.
            Observable<BaseResponse<List<MyApprovalListBean>>> approvalList = retrofitHelper.getMyApprovalList(flag, currentPage);
            approvalList.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<MyApprovalListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(List<MyApprovalListBean> response) {
                            Log.i("http返回：", response.toString());
                            // Page one replaces the rows, so a refresh response never lands on top
                            // of older rows, while later pages append. An empty page leaves the
                            // list unchanged but still notifies the adapter and stops the
                            // indicators.
                            if(currentPage == 1){
                                list.clear();
                            }
                            if(response.size() > 0){
                                list.addAll(response);
                            }
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onFail(String message) {
                            Log.i("http返回：失败", message);
                            // Page one is never lowered, so currentPage stays at least 1.
                            if(currentPage > 1){
                                currentPage--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }else{
            RetrofitHelper retrofitHelper = new RetrofitHelper(this);
            // Requests the user's own approvals for currentPage; flag plays no part in this
            // branch.
            Observable<BaseResponse<List<MyApprovalListBean>>> approvalList = retrofitHelper.getMyCreateApprovalList(10,currentPage);
            approvalList.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<MyApprovalListBean>>() {
                        @Override
                        public void onCompleted() {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<MyApprovalListBean> response) {
                            Log.i("http返回：", response.toString());
                            if(currentPage == 1){
                                list.clear();
                            }
                            if(response.size() > 0){
                                list.addAll(response);
                            }
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onFail(String message) {
                            Log.i("http返回：失败", message);
                            if(currentPage > 1){
                                currentPage--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }

    }
}
