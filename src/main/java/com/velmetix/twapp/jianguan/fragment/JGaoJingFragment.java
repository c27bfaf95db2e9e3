/*
 * Shows alarm counts on four selectable cards and, below them, up to five units for the selected
 * card. initData fetches the counts and then calls getDanwei, which picks one of three list
 * requests from secType. Clicking a card sets secType, recolours the cards and calls getDanwei
 * again. All requests go into one CompositeSubscription that is cleared when the view is
 * destroyed, and the pending list request is cancelled whenever another starts. secType is static,
 * so its value is shared across instances and is passed on to the full-list screen.
 */
package com.velmetix.twapp.jianguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.JGaojingDanweiAlarmListActivity;
import com.velmetix.twapp.jianguan.JGaojingDanweiListAllActivity;
import com.velmetix.twapp.jianguan.adapter.JGaojingDanweiAdapter;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class JGaoJingFragment extends Fragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_g_fire)
    TextView tvGFire;
    @BindView(R.id.tv_g_fire_hint)
    TextView tvGFireHint;
    @BindView(R.id.card_fire)
    CardView cardFire;
    @BindView(R.id.tv_g_alarm)
    TextView tvGAlarm;
    @BindView(R.id.tv_g_alarm_hint)
    TextView tvGAlarmHint;
    @BindView(R.id.card_alarm)
    CardView cardAlarm;
    @BindView(R.id.tv_g_guzhang)
    TextView tvGGuzhang;
    @BindView(R.id.tv_g_guzhang_hint)
    TextView tvGGuzhangHint;
    @BindView(R.id.card_guzhang)
    CardView cardGuzhang;
    @BindView(R.id.tv_g_hidden)
    TextView tvGHidden;
    @BindView(R.id.tv_g_hidden_hint)
    TextView tvGHiddenHint;
    @BindView(R.id.card_hidden)
    CardView cardHidden;
    @BindView(R.id.refreshLayout)
    LinearLayout refreshLayout;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    /**
     * Card code: 0 for the fire card, 2 for the alarm card, 3 for the fault card and 4 for the
     * hidden card. It selects the list request, is sent to the list-all screen and decides whether
     * item taps navigate.
     */
    public static int secType = 0;

    private JGaojingDanweiAdapter adapter;
    /**
     * Backing list handed to the adapter in init. Each list reply replaces its contents in place
     * before notifyDataSetChanged.
     */
    private List<JInspectionDanweiListBean> listBeans = new ArrayList<>();
    /**
     * Id of the card currently highlighted, so a later click on a different card can restore this
     * card's colours. It starts at the fire card, the card for secType 0.
     */
    private int lastestIndex = R.id.card_fire;
    /**
     * Holds every request of this view. clear() unsubscribes them all but, unlike unsubscribe(),
     * leaves the composite usable for the requests made when the view is recreated.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Last list request started, kept so getDanwei can cancel it before it starts the next one.
     */
    private Subscription danweiRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.j_fragment_gaojing_main, null);
        ButterKnife.bind(this, view);
        // init creates the adapter that the list callbacks notify, and initData then starts the
        // count request and the list request.
        init();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //视图销毁后不再回调，onCreateView 会重新请求
        subscriptions.clear();
    }

    /**
     * Each call starts a new count request and, through getDanwei, a new list request for the
     * current secType. Earlier count requests are not removed from the composite.
     */
    public void initData() {
        //请求--告警的统计数据
        subscriptions.add(new RetrofitHelper(getContext())
                .getJAlarmStat()
                .subscribeOn(Schedulers.io())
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
                            // string() consumes the whole body, so it is read once here and parsed
                            // as JSON. A code of 0 leads into the data object, and any other code
                            // shows the message field as a toast. A body without a code changes
                            // nothing.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    jsonObject = jsonObject.getJSONObject("data");
                                    // The presence of fireAlarmCnt is taken as the data being
                                    // filled. All four values are read before any text is set, so
                                    // if another key is missing, getString throws, the catch below
                                    // logs it and no count changes.
                                    if (jsonObject.has("fireAlarmCnt")) {
                                        String fireCnt = jsonObject.getString("fireAlarmCnt");
                                        String hiddenCnt = jsonObject.getString("hiddenCnt");
                                        String alarmCnt = jsonObject.getString("alarmAlarmCnt");
                                        String guzhangCnt = jsonObject.getString("woFaultCnt");
                                        // fireAlarmCnt goes to the fire card, alarmAlarmCnt to the
                                        // alarm card, woFaultCnt to the fault card and hiddenCnt
                                        // to the hidden card.
                                        tvGFire.setText(fireCnt + "");
                                        tvGAlarm.setText(alarmCnt + "");
                                        tvGGuzhang.setText(guzhangCnt + "");
                                        tvGHidden.setText(hiddenCnt + "");
                                    }
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }));
        //请求告警单位
        getDanwei();
    }

    //获取告警单位
    private void getDanwei() {
        RetrofitHelper helper = new RetrofitHelper(getContext());
        // Picking another card cancels the list request of the card before, so its late reply
        // is dropped.
        subscriptions.remove(danweiRequest);
        // secType 0 and 2 share the alarm list endpoint, which receives secType itself, while 3
        // and 4 use their own endpoints without it. Any other value starts no request and leaves
        // the old list on screen. Each request asks for page 1 with 5 items.
        if (secType==0||secType==2) {
            //请求消防告警/安防告警的单位列表
            subscriptions.add(danweiRequest = helper
                    .getJAlarmDanweiList(5, 1, secType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> t) {
                            Log.i("http返回：", t.toString());
                            // Replaces rather than appends, because every card shows only the
                            // first page.
                            listBeans.clear();
                            listBeans.addAll(t);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String s) {
                            // On failure the list of the previous card stays on screen.
                            Log.i("http返回：失败", s);
                        }
                    }));
        } else if (secType==3) {
            //请求故障的单位列表
            subscriptions.add(danweiRequest = helper
                    .getJGuzhangDanweiList(5, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> t) {
                            Log.i("http返回：", t.toString());
                            listBeans.clear();
                            listBeans.addAll(t);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String s) {
                            Log.i("http返回：失败", s);
                        }
                    }));
        } else if (secType==4) {
            //请求隐患的单位列表
            subscriptions.add(danweiRequest = helper
                    .getJHiddenDanweiList(5, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<JInspectionDanweiListBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<JInspectionDanweiListBean> t) {
                            Log.i("http返回：", t.toString());
                            listBeans.clear();
                            listBeans.addAll(t);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String s) {
                            Log.i("http返回：失败", s);
                        }
                    }));
        }

    }

    private void init() {
        // The adapter shares listBeans, so the replies' clear and addAll calls are what it shows.
        adapter = new JGaojingDanweiAdapter(listBeans, getContext());
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerdivider_12));
        recyclerDanwei.addItemDecoration(decoration);
        recyclerDanwei.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                // Only rows of the fire card open a detail screen, passing the unit's project id
                // under the key projDcode and its name as title. Taps on rows of the other cards
                // do nothing.
                if (secType == 0) {
                    startActivity(new Intent(getActivity(), JGaojingDanweiAlarmListActivity.class)
                            .putExtra("projDcode", listBeans.get(position).getProjId())
                            .putExtra("title", listBeans.get(position).getProjName()));
                }


            }
        });
    }

    //显示全部告警单位
    @OnClick(R.id.tv_showALl)
    public void toGaojingDanweiMore() {
        // secType tells the list-all screen which card's units to show.
        startActivity(new Intent(getContext(), JGaojingDanweiListAllActivity.class).putExtra("secType",secType));
    }


    //点击不同的安全系统
    @OnClick({R.id.card_fire, R.id.card_alarm, R.id.card_guzhang, R.id.card_hidden})
    public void changeSctType(View view) {
        // The annotation binds only the four CardViews, so view is always one of them, and one
        // branch below always sets countView and hintView.
        CardView cardView = (CardView) view;
        // The clicked card is highlighted first. If it is already highlighted, this repaint leaves
        // it as it was.
        cardView.setCardBackgroundColor(getResources().getColor(R.color.alarm_blue_text));
        TextView countView = null;
        TextView hintView = null;
        if (view.getId() == R.id.card_fire) {
            countView = tvGFire;
            hintView = tvGFireHint;
            secType = 0;
        } else if (view.getId() == R.id.card_alarm) {
            countView = tvGAlarm;
            hintView = tvGAlarmHint;
            secType = 2;
        } else if (view.getId() == R.id.card_guzhang) {
            countView = tvGGuzhang;
            hintView = tvGGuzhangHint;
            secType = 3;
        } else if (view.getId() == R.id.card_hidden) {
            countView = tvGHidden;
            hintView = tvGHiddenHint;
            secType = 4;
        }
        countView.setTextColor(getResources().getColor(R.color.color_white));
        hintView.setTextColor(getResources().getColor(R.color.color_white));

        //改掉上一次点击的background颜色
        if (lastestIndex != view.getId()) {
            changeLastestButn();
        }
        // Stored after the reset, because changeLastestButn reads the old id.
        lastestIndex = view.getId();
        // getDanwei cancels the previous card's list request before it starts the new one.
        getDanwei();
    }

    //改掉上一次点击的background颜色
    private void changeLastestButn() {
        // Restores the white card and black texts of the card whose id is in lastestIndex. An id
        // that matches no case changes nothing.
        switch (lastestIndex) {
            case R.id.card_fire:
                cardFire.setCardBackgroundColor(getResources().getColor(R.color.color_white));
                tvGFire.setTextColor(getResources().getColor(R.color.blacktext));
                tvGFireHint.setTextColor(getResources().getColor(R.color.blacktext));
                break;
            case R.id.card_alarm:
                cardAlarm.setCardBackgroundColor(getResources().getColor(R.color.color_white));
                tvGAlarm.setTextColor(getResources().getColor(R.color.blacktext));
                tvGAlarmHint.setTextColor(getResources().getColor(R.color.blacktext));
                break;
            case R.id.card_guzhang:
                cardGuzhang.setCardBackgroundColor(getResources().getColor(R.color.color_white));
                tvGGuzhang.setTextColor(getResources().getColor(R.color.blacktext));
                tvGGuzhangHint.setTextColor(getResources().getColor(R.color.blacktext));
                break;
            case R.id.card_hidden:
                cardHidden.setCardBackgroundColor(getResources().getColor(R.color.color_white));
                tvGHidden.setTextColor(getResources().getColor(R.color.blacktext));
                tvGHiddenHint.setTextColor(getResources().getColor(R.color.blacktext));
                break;
        }
    }
}
