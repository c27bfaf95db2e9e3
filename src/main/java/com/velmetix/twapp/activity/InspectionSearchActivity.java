/*
 * Searches inspection tasks by keyword, shows the results one page at a time, and keeps a short
 * history of recent keywords as tappable tags. onCreate reads the history from a comma-joined
 * preference string into `list` and wires the editor, refresh and load-more listeners. Each of
 * those listeners sets `currentPage` and then calls search. search fetches ten tasks off the main
 * thread and handles the reply on the main thread: page 1 replaces the results, later pages
 * append, and a failed page is rolled back. onDestroy cancels the pending request and writes the
 * history back to preferences.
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

import androidx.annotation.NonNull;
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
import com.velmetix.twapp.adapter.MissonAdapter;
import com.velmetix.twapp.inspection.MissionCompleteDetailActivity;
import com.velmetix.twapp.inspection.MissionDetailActivity;
import com.velmetix.twapp.inspection.MissionIngDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.PostInfo;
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

public class InspectionSearchActivity extends AppCompatActivity {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_show_history)
    ImageView ivShowHistory;
    @BindView(R.id.recycler_info)
    RecyclerView recyclerInfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowlayout;
    /**
     * One-based page number that the listeners set before calling search. onSuccess reads it when
     * the reply arrives to choose between replacing and appending.
     */
    private int currentPage = 1;
    /**
     * Backing list handed to MissonAdapter. It is changed in place and then followed by
     * notifyDataSetChanged, so the adapter always sees this same instance.
     */
    private List<PostInfo> list_mission = new ArrayList<>();
    private MissonAdapter missonAdapter;
    /**
     * Last keyword submitted through the search action, reused by refresh and load-more. It starts
     * empty, so pulling before any search sends an empty keyword.
     */
    private String keyWord = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // The history list must exist before the TagAdapter below wraps it. Splitting a stored
        // "pump,valve," gives "pump" and "valve", and the isEmpty check drops empty pieces such as
        // those from an empty stored value.
        list = new LinkedList<String>();
        String history = (String) PreferenceUtil.get(this, PreferenceUtil.SP_INSPECTION_SEARCH_HISTORY, "");//以逗号分割的历史字段
        String histories[] = history.split(",");
        for (int i = 0; i < histories.length; i++) {
            if (!TextUtils.isEmpty(histories[i])) {
                list.add(histories[i]);
            }
        }
        // The adapter renders each history string in an inflated tv layout. Because it wraps
        // `list` itself, edits to `list` appear once the adapter or layout is notified.
        historyAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(InspectionSearchActivity.this)
                        .inflate(R.layout.tv, tagFlowlayout, false);
                tv.setText(s);
                return tv;
            }

        };
        tagFlowlayout.setAdapter(historyAdapter);
        tagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag only fills the search box; no search runs until the keyboard's
                // search action fires.
                etClear.setText(list.get(position));
                return true;
            }
        });
        // The history starts hidden with the down arrow, as isShowHistory (false) says.
        tagFlowlayout.setVisibility(View.GONE);
        ivShowHistory.setImageResource(R.drawable.icon_arrow_down);
        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    String keyWord = etClear.getText().toString();
                    // Only the previous keyword is compared. Repeating it re-runs the search from
                    // page 1 and leaves the history alone.
                    if (keyWord.equals(InspectionSearchActivity.this.keyWord)) {
                        currentPage = 1;
                        search(InspectionSearchActivity.this.keyWord);
                    } else {
                        InspectionSearchActivity.this.keyWord = keyWord;
                        currentPage = 1;
                        search(InspectionSearchActivity.this.keyWord);
                        // History is capped at ten entries with the newest at the end. With ten
                        // stored, index 0 (the oldest) is removed before the new keyword is
                        // appended. A keyword equal to an older, non-latest entry is added again.
                        if (list.size() >= 10)
                            list.remove(0);
                        list.add(keyWord);
                        historyAdapter.notifyDataChanged();
                    }
                }
                // Every editor action is reported as handled, including ones other than search.
                return true;
            }
        });

        missonAdapter = new MissonAdapter(list_mission, -1, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerInfo.setLayoutManager(layoutManager);
        recyclerInfo.setAdapter(missonAdapter);
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // The taskFlag value picks the detail screen: 3 opens the completed view, 2 the
                // in-progress view, and anything else the not-started view. Each one receives the
                // task id as "masterId".
                if (list_mission.get(pos).getTaskFlag() == 3) {
                    startActivity(new Intent(InspectionSearchActivity.this, MissionCompleteDetailActivity.class).putExtra("masterId", list_mission.get(pos).getId()));//已完成任务详情页面
                } else if (list_mission.get(pos).getTaskFlag() == 2) {
                    startActivity(new Intent(InspectionSearchActivity.this, MissionIngDetailActivity.class).putExtra("masterId", list_mission.get(pos).getId()));//进行中任务详情页面
                } else {
                    startActivity(new Intent(InspectionSearchActivity.this, MissionDetailActivity.class).putExtra("masterId", list_mission.get(pos).getId()));//未进行任务详情页面
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list at once, so it stays blank while page 1 is requested.
                currentPage = 1;
                list_mission.clear();
                missonAdapter.notifyDataSetChanged();
                search(keyWord);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back on failure.
                currentPage = currentPage + 1;
                search(keyWord);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the callbacks from touching views after the activity is destroyed.
        // Only the most recent request is held in this field.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        // Each entry is followed by a comma, so ["a","b"] is saved as "a,b,", and onCreate's split
        // ignores the trailing comma. An empty history is saved as an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i)+",");
        }
        PreferenceUtil.put(this, PreferenceUtil.SP_INSPECTION_SEARCH_HISTORY, stringBuilder.toString());
    }

    private TagAdapter<String> historyAdapter;
    /**
     * Shared by onCreate, the editor listener, delHistory and onDestroy. Its order is oldest
     * first.
     */
    List<String> list;
    /**
     * Tracks whether the tag layout is shown. It matches the GONE state set in onCreate, and
     * showHistory flips it.
     */
    private boolean isShowHistory = false;
    /**
     * Reassigned by each search call without cancelling the earlier request.
     */
    private Subscription searchSubscription;


    /**
     * Hides the keyboard if it is open, then requests page `currentPage` of up to ten tasks for
     * `keyword`.
     */
    public void search(String keyword) {
        if (SoftKeyboardUtils.isSoftShowing(this))
            SoftKeyboardUtils.hideSoftKeyboard(this);
        // The request is subscribed on the IO scheduler and observed on the Android main thread,
        // so the callbacks below can update the adapter and refresh layout directly.
        searchSubscription = new RetrofitHelper(this).getTaskSearchInfo(10, currentPage, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PostInfo>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // Both the refresh and the load-more indicators are finished here,
                        // whichever gesture started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<PostInfo> postInfos) {
                        Log.i("http返回：", postInfos.toString());
                        // The IME search sets page 1 without clearing the list, so this clear
                        // keeps old results from mixing with the new ones. For load-more to page
                        // 3, the list is kept and the new tasks are appended.
                        if (currentPage == 1) {
                            list_mission.clear();
                        }
                        list_mission.addAll(postInfos);
                        missonAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败", message);
                        // The rollback only runs above page 1, so the page never drops below 1.
                        // For example, if load-more moves from page 2 to 3 and fails, the page
                        // returns to 2 and the next pull requests 3 again.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });

    }

    //返回
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        // Leaving through finish still reaches onDestroy, which is where the history is saved.
        finish();
    }

    //清除历史
    @OnClick(R.id.iv_del)
    public void delHistory() {
        // Only the in-memory history is cleared, and the tag layout is rebuilt from the adapter.
        // The stored value becomes empty when onDestroy runs.
        list.clear();
        tagFlowlayout.onChanged();
    }

    //显示历史记录
    @OnClick(R.id.iv_show_history)
    public void showHistory() {
        // Each tap toggles the tag layout and swaps the arrow icon: down means hidden, up means
        // shown.
        if (isShowHistory) {
            tagFlowlayout.setVisibility(View.GONE);
            ivShowHistory.setImageResource(R.drawable.icon_arrow_down);
        } else {
            tagFlowlayout.setVisibility(View.VISIBLE);
            ivShowHistory.setImageResource(R.drawable.icon_arrow_up);
        }
        isShowHistory = !isShowHistory;
    }
}
