/*
 * Searches a paged server list by keyword and keeps a history of recent searches shown as tags.
 * onCreate loads the history from preferences and wires the search box, the result list and
 * pull-to-refresh. Every search path resets or advances currentPage before calling search, which
 * cancels any earlier request and appends the new page to list_alarm. History lives in list while
 * the screen is open and is written back as a comma-joined string in onDestroy. Tapping a result
 * opens a detail screen chosen by its getEvtFlag value.
 */
package com.velmetix.twapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.flowlayoutlib.FlowLayout;
import com.velmetix.flowlayoutlib.TagAdapter;
import com.velmetix.flowlayoutlib.TagFlowLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.HiddenTroAdapter;
import com.velmetix.twapp.hiddentro.HiddenTroCompleteDetailActivity;
import com.velmetix.twapp.hiddentro.HiddenTroDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.HiddenTroNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.view.ClearEditText;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HiddenTroSearchActivity extends AppCompatActivity {

    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowlayout;
    @BindView(R.id.iv_show_history)
    ImageView ivShowHistory;
    @BindView(R.id.recycler_info)
    RecyclerView recyclerInfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * 1-based page index sent with each request: reset to 1 for a new or refreshed search, raised
     * by load-more, and lowered again if that page fails.
     */
    private int currentPage=1;
    /**
     * Last searched keyword; refresh and load-more reuse it, so they page through the same query.
     */
    private String keyWord="";
    private List<HiddenTroNewList> list_alarm=new ArrayList<>();
    private HiddenTroAdapter missonAdapter;

    private boolean isShowHistory=false;

    /**
     * Held so that a new search or onDestroy can cancel an in-flight request before its callbacks
     * touch this screen's list.
     */
    private Subscription searchSubscription;

    /**
     * Search history, oldest first, shared by the tag adapter, the search handler and onDestroy.
     */
    List<String> list;
    private TagAdapter<String> historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        list=new LinkedList<>();
        String s= (String) PreferenceUtil.get(this, PreferenceUtil.SP_HIDDENTRO_SEARCH_HISTORY,"");
        // The stored form "a,b," splits to [a, b] because Java drops trailing empty strings; an
        // empty preference gives [""], which the isEmpty check skips.
        String[] ss=s.split(",");
        for (int i=0;i<ss.length;i++){
            if (!TextUtils.isEmpty(ss[i]))
                list.add(ss[i]);
        }
        historyAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tagTv = (TextView) LayoutInflater.from(HiddenTroSearchActivity.this).inflate(R.layout.tv, tagFlowlayout, false);
                tagTv.setText(tag);
                return tagTv;
            }
        };
        tagFlowlayout.setAdapter(historyAdapter);
        tagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only fills the box; the search itself runs when the keyboard search action
                // fires.
                etClear.setText(list.get(position));
                return true;
            }
        });
        // History starts hidden, matching isShowHistory=false and the down arrow.
        tagFlowlayout.setVisibility(View.GONE);
        ivShowHistory.setImageResource(R.drawable.icon_arrow_down);

        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are still consumed, because the method returns true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key=etClear.getText().toString();
                    // Re-running the same keyword restarts from page 1 without adding a history
                    // entry.
                    if (key.equals(keyWord)){
                        currentPage=1;
                        list_alarm.clear();
                        search(keyWord);
                    }else{
                        keyWord=key;
                        currentPage=1;
                        list_alarm.clear();
                        search(keyWord);

                        // Caps history at 10: with 10 entries, the oldest at index 0 is dropped
                        // before appending, so the count stays at 10.
                        if (list.size()>=10)
                            list.remove(0);
                        list.add(key);
                        historyAdapter.notifyDataChanged();
                    }
                }
                return true;
            }
        });

        missonAdapter=new HiddenTroAdapter(list_alarm,HiddenTroSearchActivity.this,0);
        LinearLayoutManager layoutManager=new LinearLayoutManager(HiddenTroSearchActivity.this);
        recyclerInfo.setLayoutManager(layoutManager);
        recyclerInfo.setAdapter(missonAdapter);
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Flag 3 or 4 opens the completed-detail screen, 2 opens the detail screen with
                // type 1, and any other flag opens it with type 0; each passes the item's id.
                if (list_alarm.get(position).getEvtFlag()==3||list_alarm.get(position).getEvtFlag()==4)
                    startActivity(new Intent(HiddenTroSearchActivity.this, HiddenTroCompleteDetailActivity.class).putExtra("id",list_alarm.get(position).getId()));
                else if (list_alarm.get(position).getEvtFlag()==2)
                    startActivity(new Intent(HiddenTroSearchActivity.this, HiddenTroDetailActivity.class).putExtra("id",list_alarm.get(position).getId()).putExtra("type",1));
                else
                    startActivity(new Intent(HiddenTroSearchActivity.this, HiddenTroDetailActivity.class).putExtra("id",list_alarm.get(position).getId()).putExtra("type",0));
            }
        });
        // Pull-down restarts the current keyword from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage=1;
                list_alarm.clear();
                search(keyWord);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request and stepped back by onFail; for example, a failed
                // page 3 leaves currentPage at 2, so the next load-more asks for 3 again.
                currentPage++;
                search(keyWord);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels first so that a late response cannot update the closing screen.
        if (searchSubscription!=null)
            searchSubscription.unsubscribe();
        StringBuilder builder=new StringBuilder();
        for (int i=0;i<list.size();i++){
            // Each entry gets a trailing comma, matching the split in onCreate.
            builder.append(list.get(i)+",");
        }
        PreferenceUtil.put(this,PreferenceUtil.SP_HIDDENTRO_SEARCH_HISTORY,builder.toString());
    }

    public void search(String key){
        // Redraws at once so that a cleared list_alarm shows empty while the request runs.
        missonAdapter.notifyDataSetChanged();
        if (searchSubscription!=null)
            searchSubscription.unsubscribe();
        // Hides the keyboard so the results are not covered.
        if (SoftKeyboardUtils.isSoftShowing(HiddenTroSearchActivity.this))
            SoftKeyboardUtils.hideSoftKeyboard(HiddenTroSearchActivity.this);
        RetrofitHelper retrofitHelper = new RetrofitHelper(HiddenTroSearchActivity.this);
        // Requests 10 items for the current page and the given keyword.
        searchSubscription=retrofitHelper.searchHiddenTroList(10,currentPage,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HiddenTroNewList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // Stops both the refresh and the load-more indicators, since this callback
                        // does not know which gesture started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<HiddenTroNewList> missionBeanList) {
                        Log.i("http返回：", missionBeanList.toString());
                        // Appends rather than replaces; callers clear list_alarm first when they
                        // start again at page 1.
                        list_alarm.addAll(missionBeanList);
                        missonAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                        // Undoes the load-more increment; page 1 is never lowered.
                        if (currentPage>1)
                            currentPage--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        finish();
    }

    @OnClick({R.id.iv_del})
    public void delHistory() {
        // Clears only the in-memory history; onDestroy then saves an empty string.
        list.clear();
        tagFlowlayout.onChanged();
    }

    @OnClick({R.id.iv_show_history})
    public void showHistory(){
        if (isShowHistory) {
            tagFlowlayout.setVisibility(View.GONE);
            ivShowHistory.setImageResource(R.drawable.icon_arrow_down);
        }else{
            tagFlowlayout.setVisibility(View.VISIBLE);
            ivShowHistory.setImageResource(R.drawable.icon_arrow_up);
        }
        // Flipped after the branch, so the branch reads the state from before the click.
        isShowHistory=!isShowHistory;
    }
}
