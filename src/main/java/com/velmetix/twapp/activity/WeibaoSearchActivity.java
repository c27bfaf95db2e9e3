/*
 * Runs a keyword search over a paged list of WeibaoNewList records and keeps a short search
 * history shown as tags. onCreate loads the history from preferences, then wires the tag list, the
 * keyboard search action, the result list and the pull-to-refresh layout. Each of these ends in
 * search, which requests ten records for the page held in currentPage and appends them to
 * list_alarm. currentPage, keyWord and list_alarm are shared by every trigger: a new search or a
 * refresh resets the page to 1 and clears the results, while load-more only advances the page. The
 * history list is written back to preferences in onDestroy.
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
import com.velmetix.twapp.adapter.WeibaoAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.weibao.WeibaoCompleteDetailActivity;
import com.velmetix.twapp.weibao.WeibaoDetailActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeibaoSearchActivity extends AppCompatActivity {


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
     * Search history, oldest first. It is filled from preferences in onCreate, appended on each
     * new search and written back in onDestroy. It backs historyAdapter, so a change needs a
     * notify call before the tags redraw.
     */
    List<String> list;

    private TagAdapter<String> historyAdapter;

    private WeibaoAdapter missonAdapter;
    /**
     * Page for the next request, starting at 1. A new search or a refresh resets it to 1,
     * load-more raises it, and a failed request lowers it again.
     */
    private int currentPage = 1;
    /**
     * Term used by refresh and load-more; it is replaced only when the user submits a different
     * term.
     */
    private String keyWord = "";
    /**
     * Results gathered across pages. missonAdapter renders this same list, so it is cleared and
     * appended in place rather than replaced.
     */
    private List<WeibaoNewList> list_alarm = new ArrayList<>();

    private boolean isShowHistory = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        list = new LinkedList<>();
        String historyStr = (String) PreferenceUtil.get(this, PreferenceUtil.SP_WEIBAO_SEARCH_HISTORY, "");
        // Reverses the comma join in onDestroy. A stored value of "a,b," splits to a and b because
        // trailing empty pieces are dropped, and the emptiness check filters any other empty
        // piece, such as the one before a leading comma.
        String[] historyArray = historyStr.split(",");
        for (int i = 0; i < historyArray.length; i++) {
            if (!TextUtils.isEmpty(historyArray[i])) {
                list.add(historyArray[i]);
            }

        }
        // Inflates one text view per history entry; the tag layout asks for these by position in
        // list.
        historyAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                final TextView tv = (TextView) LayoutInflater.from(WeibaoSearchActivity.this).inflate(R.layout.tv,
                        tagFlowlayout, false);
                tv.setText(o);
                return tv;
            }

        };
        tagFlowlayout.setAdapter(historyAdapter);
        tagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clicking a tag only fills the input; the search still runs only when the user
                // presses the keyboard search action.
                etClear.setText(list.get(position));
                return true;
            }


        });
        // History starts hidden with the down arrow, matching isShowHistory's initial false, so
        // the first toggle shows it.
        tagFlowlayout.setVisibility(View.GONE);
        ivShowHistory.setImageResource(R.drawable.icon_arrow_down);

        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, but true is returned for every action, so
                // other editor actions are consumed too. missonAdapter is assigned later in
                // onCreate; this callback runs only on user input after onCreate has returned.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String editText = etClear.getText().toString();
                    // Repeating the current term searches it again from page 1.
                    if (editText.equals(keyWord)) {
                        currentPage = 1;
                        list_alarm.clear();
                        missonAdapter.notifyDataSetChanged();
                        search(keyWord);

                    } else {
                        keyWord = editText;
                        currentPage = 1;
                        list_alarm.clear();
                        missonAdapter.notifyDataSetChanged();
                        search(keyWord);
                        //搜索执行完成后存入历史数据
                        if (list.size() >= 10) {
                            list.remove(0);
                        }
                        list.add(editText);
                        historyAdapter.notifyDataChanged();
                    }
                }
                return true;
            }
        });

        // The adapter renders list_alarm directly, so every clear or append below is followed by
        // notifyDataSetChanged.
        missonAdapter = new WeibaoAdapter(list_alarm, this, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerInfo.setLayoutManager(linearLayoutManager);
        recyclerInfo.setAdapter(missonAdapter);
        missonAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Routes by the record's task flag: 7, 8 or 9 open the complete-detail screen, 4
                // or 6 open the detail screen with type 1, and any other flag opens it with type
                // 0. Each route passes the record id as the id extra.
                if (list_alarm.get(position).getTaskFlag() == 8 || list_alarm.get(position).getTaskFlag() == 9 ||
                        list_alarm.get(position).getTaskFlag() == 7) {
                    startActivity(new Intent(WeibaoSearchActivity.this, WeibaoCompleteDetailActivity.class).putExtra
                            ("id", list_alarm.get(position).getId()));
                } else if (list_alarm.get(position).getTaskFlag() == 6 || list_alarm.get(position).getTaskFlag() ==
                        4) {
                    startActivity(new Intent(WeibaoSearchActivity.this, WeibaoDetailActivity.class).putExtra("id",
                            list_alarm.get(position).getId()).putExtra("type", 1));
                } else {
                    startActivity(new Intent(WeibaoSearchActivity.this, WeibaoDetailActivity.class).putExtra("id",
                            list_alarm.get(position).getId()).putExtra("type", 0));
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the current term from page 1 and discards loaded results
                // first, so the reply replaces them rather than duplicating them.
                currentPage = 1;
                list_alarm.clear();
                missonAdapter.notifyDataSetChanged();
                search(keyWord);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; if the request fails, onFail steps it
                // back.
                currentPage++;
                search(keyWord);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Joins entries with a trailing comma. For example, a and b become "a,b,", which onCreate
        // splits back into the same two entries.
        StringBuilder sbHistory = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sbHistory.append(list.get(i) + ",");
        }
        PreferenceUtil.put(this, PreferenceUtil.SP_WEIBAO_SEARCH_HISTORY, sbHistory.toString());


    }

    /**
     * Asynchronous: the request runs on the io scheduler and the callbacks run on the main thread,
     * so list_alarm and the views are touched only there. Callers set currentPage and clear
     * list_alarm beforehand; this method only appends.
     */
    public void search(String keyWord) {
        //弹出键盘后键盘不消失的处理
        if (SoftKeyboardUtils.isSoftShowing(this))
            SoftKeyboardUtils.hideSoftKeyboard(this);
        // Page size is fixed at ten here, so currentPage counts pages of ten records.
        new RetrofitHelper(this).searchWeibaoList(10, currentPage, keyWord).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                                   BaseObserver<List<WeibaoNewList>>() {

                                                                                       @Override
                                                                                       public void onCompleted() {
                                                                                           Log.i("http返回：完成", "完成");
                                                                                           refreshLayout.finishRefresh();
                                                                                           refreshLayout.finishLoadMore();

                                                                                       }

                                                                                       @Override
                                                                                       public void onSuccess(List<WeibaoNewList> datas) {
                                                                                           Log.i("http返回：", datas.toString());
                                                                                           // Appends rather than replaces, which is what lets
                                                                                           // load-more build on earlier pages.
                                                                                           list_alarm.addAll(datas);
                                                                                           missonAdapter.notifyDataSetChanged();

                                                                                       }

                                                                                       @Override
                                                                                       public void onFail(String message) {
                                                                                           Log.i("http返回：失败", message);
                                                                                           // Undoes the load-more increment so the next
                                                                                           // load-more asks for the same page again. For
                                                                                           // example, a failed request for page 3 leaves
                                                                                           // currentPage at 2, and the next load-more retries
                                                                                           // 3. Page 1 stays at 1.
                                                                                           if (currentPage > 1) {
                                                                                               currentPage--;
                                                                                           }
                                                                                           // Both indicators are finished because the request
                                                                                           // could have come from either a refresh or a
                                                                                           // load-more.
                                                                                           refreshLayout.finishRefresh();
                                                                                           refreshLayout.finishLoadMore();
                                                                                       }
                                                                                   });

    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.iv_del)
    public void delHistory() {
        // Clears entries in memory only. The emptied list is what onDestroy saves, so the stored
        // history becomes empty at that point.
        list.clear();
        tagFlowlayout.onChanged();

    }

    @OnClick(R.id.iv_show_history)
    public void showHistory() {
        if (isShowHistory) {
            tagFlowlayout.setVisibility(View.GONE);
            ivShowHistory.setImageResource(R.drawable.icon_arrow_down);
        } else {
            tagFlowlayout.setVisibility(View.VISIBLE);
            ivShowHistory.setImageResource(R.drawable.icon_arrow_up);
        }
        // Flips after applying the state, so the flag tells whether the history is shown.
        isShowHistory = !isShowHistory;
    }
}
