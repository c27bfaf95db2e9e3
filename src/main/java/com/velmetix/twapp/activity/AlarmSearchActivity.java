/*
 * Lets the user search alarms by keyword, showing the results page by page in a pull-to-refresh
 * list and keeping a tag cloud of past keywords. onCreate loads the keyword history from
 * preferences and wires up the tag cloud, the field's search action, item clicks and the refresh
 * and load-more gestures. Each of those sets or advances currentPage and then calls search, which
 * appends the returned page to list_alarm. The history list is kept in memory while the screen is
 * open and written back to preferences in onDestroy.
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
import com.velmetix.twapp.adapter.AlarmAdapter;
import com.velmetix.twapp.alarm.AlarmCompleteDetailActivity;
import com.velmetix.twapp.alarm.AlarmDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.view.ClearEditText;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmSearchActivity extends AppCompatActivity {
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
     * Keyword history, oldest first; the tag cloud adapter reads this same list, so changes appear
     * only after a notify call.
     */
    List<String> list;
    private TagAdapter<String> historyAdapter;
    /**
     * Page that the next search call requests; it is reset to 1 before a fresh query and raised by
     * load-more.
     */
    private int currentPage=1;
    /**
     * Keyword reused by refresh and load-more. It starts empty, so submitting an empty field the
     * first time counts as a repeat and is not added to history.
     */
    private String keyWord = "";
    private AlarmAdapter missonAdapter;
    /**
     * Rows shown by the result adapter; search appends to it, so callers clear it first when
     * starting again from page 1.
     */
    private List<AlarmNewList> list_alarm = new ArrayList<>();
    private boolean isShowHistory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        list = new LinkedList<>();
        // History is stored as one comma-joined string and empty pieces are skipped, so the
        // default "" gives an empty list.
        String str = (String) PreferenceUtil.get(this, PreferenceUtil.SP_ALARM_SEARCH_HISTORY, "");
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i]))
                list.add(split[i]);
        }
        historyAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(AlarmSearchActivity.this).inflate(R.layout.tv, tagFlowlayout, false);
                tv.setText(o);
                return tv;
            }
        };
        tagFlowlayout.setAdapter(historyAdapter);
        tagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag only fills the field; no search runs until the keyboard search
                // action is pressed.
                etClear.setText(list.get(position));
                return true;
            }
        });
        tagFlowlayout.setVisibility(View.GONE);
        ivShowHistory.setImageResource(R.drawable.icon_arrow_down);

        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etClear.getText().toString();
                    // Submitting the same keyword again reloads the first page without touching
                    // history.
                    if (key.equals(keyWord)) {
                        currentPage = 1;
                        list_alarm.clear();
                        missonAdapter.notifyDataSetChanged();
                        search(keyWord);//刷新
                    } else {
                        keyWord = key;
                        currentPage = 1;
                        list_alarm.clear();
                        missonAdapter.notifyDataSetChanged();
                        search(keyWord);
                        if (list.size() >= 10) {//如果历史记录大于10条，则去掉最前面的
                            list.remove(0);
                        }
                        // With 10 keywords already held, the oldest at index 0 is dropped first
                        // and the new one is appended, so the list stays at 10.
                        list.add(key);
                        historyAdapter.notifyDataChanged();
                    }
                }
                // Returning true consumes every editor action, not only search.
                return true;
            }
        });

        missonAdapter = new AlarmAdapter(list_alarm, this,0);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerInfo.setLayoutManager(lm);
        recyclerInfo.setAdapter(missonAdapter);
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The event flag picks the screen: 3 or 4 opens the completed-alarm detail, 2
                // opens the detail screen with type 1, and any other value opens it with type 0.
                if (list_alarm.get(position).getEvtFlag() == 3 || list_alarm.get(position).getEvtFlag() == 4) {
                    startActivity(new Intent(AlarmSearchActivity.this, AlarmCompleteDetailActivity.class).putExtra("id", list_alarm.get(position).getId()));
                }else if (list_alarm.get(position).getEvtFlag() == 2) {
                    startActivity(new Intent(AlarmSearchActivity.this, AlarmDetailActivity.class).putExtra("id", list_alarm.get(position).getId()).putExtra("type",1));
                } else {
                    startActivity(new Intent(AlarmSearchActivity.this, AlarmDetailActivity.class).putExtra("id", list_alarm.get(position).getId()).putExtra("type",0));
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                list_alarm.clear();//刷新则清空原数据
                missonAdapter.notifyDataSetChanged();
                search(keyWord);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, search steps it back so the
                // next load-more asks for the same page again.
                currentPage += 1;
                search(keyWord);
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void cancel(){
        finish();
    }

    @OnClick(R.id.iv_del)
    public void delHistory() {
        // Clears only the in-memory list; preferences are overwritten with the now-empty list in
        // onDestroy.
        list.clear();
        tagFlowlayout.onChanged();
    }

    @OnClick(R.id.iv_show_history)
    public void showHistory() {
        // isShowHistory starts false, which matches the hidden tag cloud and down arrow set in
        // onCreate.
        if (isShowHistory) {//展开状态，则关闭
            tagFlowlayout.setVisibility(View.GONE);
            ivShowHistory.setImageResource(R.drawable.icon_arrow_down);
        } else {//关闭状态，则展开
            tagFlowlayout.setVisibility(View.VISIBLE);
            ivShowHistory.setImageResource(R.drawable.icon_arrow_up);
        }
        isShowHistory = !isShowHistory;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each keyword is followed by a comma, e.g. [a, b] is saved as "a,b,", which the split in
        // onCreate reads back as the same two entries.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i) + ",");
        }
        PreferenceUtil.put(this, PreferenceUtil.SP_ALARM_SEARCH_HISTORY, sb.toString());
    }

    public void search(String key) {
        // Hides the keyboard before every request, including refresh and load-more.
        if(SoftKeyboardUtils.isSoftShowing(this)){
            SoftKeyboardUtils.hideSoftKeyboard(this);
        }
        // Requests page currentPage with a page size of 10 on the io scheduler and delivers the
        // callbacks on the main thread, where list_alarm and the adapter can be changed.
        new RetrofitHelper(this)
                .searchAlarmList(10, currentPage, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AlarmNewList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<AlarmNewList> list) {
                        Log.i("http返回：",list.toString());
                        // Pages are appended, so a refresh must clear list_alarm before calling
                        // search or the old rows would stay.
                        list_alarm.addAll(list);
                        missonAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败",msg);
                        // Undoes the load-more increment, e.g. a failed request for page 3 sets
                        // currentPage back to 2; page 1 is left as it is.
                        if (currentPage > 1) {
                            currentPage -= 1;
                        }
                        // Both indicators are stopped because the same callback serves refresh and
                        // load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
