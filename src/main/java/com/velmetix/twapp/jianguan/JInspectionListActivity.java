/*
 * Shows task counts and the first few units for one kind of job, chosen by the "type" intent
 * extra: 0 inspection, 1 repair, 2 maintenance, 3 fault. onCreate resets the status filter, sets
 * the title and list from type, then initData fetches the three counts and calls getDanwei for the
 * list. Tapping one of the three count cards highlights it, restores the previously highlighted
 * card, switches secType and reloads only the list. Both type and secType are static, so the
 * "more" screen and any later instance see the last values set here.
 */
package com.velmetix.twapp.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.adapter.JInspectionDanweiAdapter;
import com.velmetix.twapp.jianguan.bean.JInspectionDanweiListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JInspectionListActivity extends AppCompatActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_i_new)
    TextView tvINew;
    @BindView(R.id.tv_i_new_hint)
    TextView tvINewHint;
    @BindView(R.id.ll_i_new)
    CardView llINew;
    @BindView(R.id.tv_i_ing)
    TextView tvIIng;
    @BindView(R.id.tv_i_ing_hint)
    TextView tvIIngHint;
    @BindView(R.id.ll_i_ing)
    CardView llIIng;
    @BindView(R.id.tv_i_complete)
    TextView tvIComplete;
    @BindView(R.id.tv_i_complete_hine)
    TextView tvICompleteHine;
    @BindView(R.id.ll_i_complete)
    CardView llIComplete;
    @BindView(R.id.refreshLayout)
    LinearLayout refreshLayout;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    //0:新上任务  2:进行中 3:已完成
    public static int secType, type;
    private List<JInspectionDanweiListBean> listBeans = new ArrayList<>();
    /**
     * Holds the view id of the highlighted card, so changeLastestButn knows which card to turn
     * back to white.
     */
    private int lastestIndex;
    JInspectionDanweiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts on the "new" card to match the secType of 0 set below, so the first tap on
        // another card resets the right one.
        lastestIndex = R.id.ll_i_new;
        setContentView(R.layout.j_activity_inspection_list);
        ButterKnife.bind(this);
        // Clears any status left in the static field by an earlier instance.
        secType = 0;
        initView();
        initData();
    }

    /**
     * Type 0 asks for inspection counts, and any other type asks for work-order counts of that
     * type. Both replies are parsed the same way. getDanwei is started right after both
     * subscriptions, so the counts and the list load in parallel rather than one after the other.
     */
    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(BMapManager.getContext());
        if (type == 0) {
            retrofitHelper.getJInspectionStat().subscribeOn(Schedulers.io())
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
                            try {
                                // The body is read as a string once here. A read failure lands in
                                // the IOException branch and leaves the counts untouched.
                                JSONObject j = new JSONObject(responseBody.string());
                                // A reply with no "code" key is ignored without any message. A
                                // nonzero code shows the server's "message" text as a toast.
                                if (j.has("code")) {
                                    if (j.getInt("code") == 0) {
                                        JSONObject data = j.getJSONObject("data");
                                        // Only "newTaskCnt" is checked. If "inProcCnt" or
                                        // "completeCnt" is missing, getString throws before any
                                        // setText runs, so none of the three counts change.
                                        if (data.has("newTaskCnt")) {
                                            String newTaskCnt = data.getString("newTaskCnt");
                                            String inProcCnt = data.getString("inProcCnt");
                                            String completeCnt = data.getString("completeCnt");
                                            tvINew.setText(newTaskCnt + "");
                                            tvIIng.setText(inProcCnt + "");
                                            tvIComplete.setText(completeCnt + "");
                                        }
                                    } else {
                                        String error = j.getString("message");
                                        Toast.makeText(BMapManager.getContext(), error, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            retrofitHelper.getJGongdanStat(type).subscribeOn(Schedulers.io())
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
                            try {
                                // Same parsing as the inspection branch, applied to the work-order
                                // counts.
                                JSONObject j = new JSONObject(responseBody.string());
                                if (j.has("code")) {
                                    if (j.getInt("code") == 0) {
                                        JSONObject data = j.getJSONObject("data");
                                        if (data.has("newTaskCnt")) {
                                            String newTaskCnt = data.getString("newTaskCnt");
                                            String inProcCnt = data.getString("inProcCnt");
                                            String completeCnt = data.getString("completeCnt");
                                            tvINew.setText(newTaskCnt + "");
                                            tvIIng.setText(inProcCnt + "");
                                            tvIComplete.setText(completeCnt + "");
                                        }
                                    } else {
                                        String error = j.getString("message");
                                        Toast.makeText(BMapManager.getContext(), error, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        getDanwei();
    }

    /**
     * Always fetches page 1 with 5 rows and replaces the whole list, so there is no paging here.
     * Type 0 filters by secType only, and other types also send type to the work-order endpoint.
     */
    private void getDanwei() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(BMapManager.getContext());
        if (type == 0) {
            retrofitHelper.getJInspectionDanweiList(5, 1, secType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> list) {
                            Log.i("http返回：", list.toString());
                            listBeans.clear();
                            listBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String msg) {
                            Log.i("http返回：失败", msg);
                        }
                    });
        } else {
            LogUtil.i("woType = "+secType+"type="+type);
            // The log above reports secType under the name "woType", which is the status argument
            // passed here.
            retrofitHelper.getJGongdanDanweiList(5, 1,secType,type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> list) {
                            Log.i("http返回：", list.toString());
                            listBeans.clear();
                            listBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String msg) {
                            Log.i("http返回：失败", msg);
                        }
                    });
        }
    }

    /**
     * The three card ids map to secType 2 for "in progress", 0 for "new" and 3 for "complete".
     * Only the unit list is reloaded; the counts at the top stay as they were.
     */
    @OnClick(value = {R.id.ll_i_new, R.id.ll_i_ing, R.id.ll_i_complete})
    public void changeSctType(View view) {
        // The cast holds because this handler is bound only to the three card ids, and each of
        // them is declared as a CardView.
        CardView card = (CardView) view;
        card.setCardBackgroundColor(getResources().getColor(R.color.alarm_blue_text));
        TextView title = null, hint = null;

        if (view.getId() == R.id.ll_i_ing) {
            title = card.findViewById(R.id.tv_i_ing);
            hint = card.findViewById(R.id.tv_i_ing_hint);
            secType = 2;
        } else if (view.getId() == R.id.ll_i_new) {
            title = card.findViewById(R.id.tv_i_new);
            hint = card.findViewById(R.id.tv_i_new_hint);
            secType = 0;
        } else if (view.getId() == R.id.ll_i_complete) {
            title = card.findViewById(R.id.tv_i_complete);
            hint = card.findViewById(R.id.tv_i_complete_hine);
            secType = 3;
        }
        // title and hint are set in every branch, because the view id is always one of the three
        // ids above.
        title.setTextColor(getResources().getColor(R.color.color_white));
        hint.setTextColor(getResources().getColor(R.color.color_white));

        // only reset the previous card when a different one was tapped
        if (lastestIndex != view.getId()) {
            changeLastestButn();
        }
        // Saved after the reset, so changeLastestButn still saw the previous card's id.
        lastestIndex = view.getId();
        getDanwei();
    }

    /**
     * Turns the previously selected card back to a white background with black text. An id outside
     * the three cards changes nothing.
     */
    private void changeLastestButn() {
        switch (lastestIndex) {
            case R.id.ll_i_new:
                llINew.setCardBackgroundColor(getResources().getColor(R.color.color_white));
                tvINew.setTextColor(getResources().getColor(R.color.blacktext));
                tvINewHint.setTextColor(getResources().getColor(R.color.blacktext));
                break;
            case R.id.ll_i_ing:
                llIIng.setCardBackgroundColor(getResources().getColor(R.color.color_white));
                tvIIng.setTextColor(getResources().getColor(R.color.blacktext));
                tvIIngHint.setTextColor(getResources().getColor(R.color.blacktext));
                break;
            case R.id.ll_i_complete:
                llIComplete.setCardBackgroundColor(getResources().getColor(R.color.color_white));
                tvIComplete.setTextColor(getResources().getColor(R.color.blacktext));
                tvICompleteHine.setTextColor(getResources().getColor(R.color.blacktext));
                break;
        }
    }

    private void initView() {
        // Defaults to 0, which means inspection. A type outside 0–3 leaves the title as an empty
        // string, while requests still go to the work-order endpoints with that type.
        type = getIntent().getIntExtra("type", 0);
        String t = "";
        switch (type) {
            case 0:
                t = "巡检";
                break;
            case 1:
                t = "维修";
                break;
            case 2:
                t = "保养";
                break;
            case 3:
                t = "故障";
                break;
        }

        titleBar.setTvTitle(t);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter shares listBeans, so getDanwei's clear and addAll show up after
        // notifyDataSetChanged.
        adapter = new JInspectionDanweiAdapter(listBeans,this);
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_12));
        recyclerDanwei.addItemDecoration(dividerItemDecoration);
        recyclerDanwei.setAdapter(adapter);

    }

    @OnClick(R.id.ll_more)
    public void toMore() {
        // Passes the current type and the selected status, so the full list opens on the same
        // filter that is shown here.
        startActivity(new Intent(this, JInspectionListAllActivity.class)
                .putExtra("type",type)
                .putExtra("secType",secType));
    }
}
