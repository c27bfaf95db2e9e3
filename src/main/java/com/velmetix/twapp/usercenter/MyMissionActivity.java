/*
 * Shows the user's alarms, inspections, work orders and hidden-trouble items in one list that
 * switches with four tabs. The "mainType" intent extra, where 2 means in progress and 3 means
 * completed, sets the title, is sent with each list request, and decides which detail screen a
 * click opens. Selecting a tab stores its position in currentMainType and calls the fetch method
 * for that tab. Each fetch method runs a request and writes the result into that tab's list. One
 * adapter holds all four lists and is refreshed after each load. Clicks use currentMainType to
 * pick the list that the position indexes.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.MyMissonAdapter;
import com.velmetix.twapp.alarm.AlarmCompleteDetailActivity;
import com.velmetix.twapp.alarm.AlarmDetailActivity;
import com.velmetix.twapp.hiddentro.HiddenTroCompleteDetailActivity;
import com.velmetix.twapp.hiddentro.HiddenTroDetailActivity;
import com.velmetix.twapp.inspection.MissionCompleteDetailActivity;
import com.velmetix.twapp.inspection.MissionIngDetailActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmNewList;
import com.velmetix.twapp.module.bean.HiddenTroNewList;
import com.velmetix.twapp.module.bean.PostInfo;
import com.velmetix.twapp.module.bean.WeibaoNewList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;
import com.velmetix.twapp.weibao.WeibaoCompleteDetailActivity;
import com.velmetix.twapp.weibao.WeibaoDetailActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我参与的事件  按主状态，子状态进行查询
 */
public class MyMissionActivity extends AppCompatActivity {


    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The order of these titles must match the tab positions 0 to 3 used in onTabSelected and in
     * the item-click switch, so reordering them means changing both switches.
     */
    private String[] titles={"警报", "巡检", "工单", "隐患"};
    private MyMissonAdapter adapter;
    /**
     * Each list backs one tab and is handed to the adapter once in initView. The fetch methods
     * clear and fill these same objects in place, so none of them may be reassigned.
     */
    private List<AlarmNewList> alarmList = new ArrayList<>();
    private List<PostInfo> missionList = new ArrayList<>();
    private List<HiddenTroNewList> hiddentroList = new ArrayList<>();
    private List<WeibaoNewList> weibaoList = new ArrayList<>();
    /**
     * Static, so it outlives this activity instance; it is reset when the screen opens and set in
     * onTabSelected. Item clicks use it to pick which list pos indexes.
     */
    public static int currentMainType;
    /**
     * Set to 1 on every tab selection and changed nowhere else in this class, so every onSuccess
     * below takes the clear branch and a list holds one page of results.
     */
    private int currentPage = 1;
    /**
     * Read from the intent extra in onCreate and not changed afterwards.
     */
    private int mainType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mission);
        ButterKnife.bind(this);
        // When the extra is missing this is 0. The title then stays unchanged, getMissionInfo
        // sends no request, and clicks open the completed screens, because only 2 selects the
        // in-progress ones.
        mainType = getIntent().getIntExtra("mainType", 0);
        if(mainType == 2){
            titleBar.setTvTitle("进行中");
        }else if(mainType == 3){
            titleBar.setTvTitle("已完成");
        }

        initView();
    }

    private void initView() {
        // Reset because the static field keeps the last tab of an earlier instance. Tab 0 matches
        // the alarm list loaded at the end of this method.
        currentMainType = 0;
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tabs are added before the listener is registered, so TabLayout's automatic selection
        // of the first tab triggers no fetch. The explicit getAlarmInfo call below loads tab 0
        // instead.
        for(int i = 0; i < titles.length; i++){
            tablayout.addTab(tablayout.newTab().setText(titles[i]));
        }

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Stored before the fetch so that a click indexes the list of the tab now showing.
                currentMainType = tab.getPosition();
                currentPage = 1;
                switch (position){
                    case 0:
                        getAlarmInfo();
                        break;
                    case 1:
                        getMissionInfo();
                        break;
                    case 2:
                        getWeibaoInfo();
                        break;
                    case 3:
                        getHiddenTroInfo();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not reload the
            // list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter must exist before any fetch starts, because each onSuccess calls
        // adapter.notifyDataSetChanged.
        adapter = new MyMissonAdapter(missionList,alarmList,hiddentroList, weibaoList, mainType, MyMissionActivity.this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Loads the alarm tab, because the first tab is selected without going through the
        // listener.
        getAlarmInfo();



        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // pos is treated as an index into the list of the current tab. For example, tab 2
                // with pos 3 reads weibaoList.get(3).getId(). When mainType is 2 the in-progress
                // detail screen opens; any other value opens the completed screen.
                switch (currentMainType){
                    case 0://警报
                        if(mainType == 2){
                            startActivity(new Intent(MyMissionActivity.this, AlarmDetailActivity.class)
                                    .putExtra("id",alarmList.get(pos).getId())
                                    .putExtra("type", 1));
                        }else {
                            startActivity(new Intent(MyMissionActivity.this, AlarmCompleteDetailActivity.class)
                                    .putExtra("id",alarmList.get(pos).getId()));

                        }
                        break;
                    case 1://任务
                        if(mainType == 2){
                            // The mission screens take the id under the key "masterId", not "id",
                            // and receive no "type" extra.
                            startActivity(new Intent(MyMissionActivity.this, MissionIngDetailActivity.class)
                                    .putExtra("masterId", missionList.get(pos).getId()));
                        }else {
                            startActivity(new Intent(MyMissionActivity.this, MissionCompleteDetailActivity.class)
                                    .putExtra("masterId", missionList.get(pos).getId()));
                        }

                        break;
                    case 2: //工单
                        if(mainType == 2) {
                            startActivity(new Intent(MyMissionActivity.this, WeibaoDetailActivity.class)
                                    .putExtra("id", weibaoList.get(pos).getId())
                                    .putExtra("type", 1)); //1 为执行任务进入详情
                        }else {
                            startActivity(new Intent(MyMissionActivity.this, WeibaoCompleteDetailActivity.class)
                                    .putExtra("id", weibaoList.get(pos).getId()));
                        }
                        break;
                    case 3://隐患
                        if(mainType == 2) {
                            startActivity(new Intent(MyMissionActivity.this, HiddenTroDetailActivity.class)
                                    .putExtra("id", hiddentroList.get(pos).getId())
                                    .putExtra("type", 1)); //1 为执行任务进入详情
                        }else {
                            startActivity(new Intent(MyMissionActivity.this, HiddenTroCompleteDetailActivity.class)
                                    .putExtra("id", hiddentroList.get(pos).getId()));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Loads work orders, passing mainType as the first argument, unlike the alarm and
     * hidden-trouble requests. The request runs on the io scheduler and the result is delivered on
     * the main thread, so the list change and notifyDataSetChanged happen on the UI thread. A
     * failure is only logged, so the rows already shown stay.
     */
    private void getWeibaoInfo() {
        new RetrofitHelper(this)
                .getWeibaoList(mainType,10,currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WeibaoNewList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成",  "完成");
                    }

                    @Override
                    public void onSuccess(List<WeibaoNewList> weibaoNewList) {
                        Log.i("http返回 getAlarmList 2：", weibaoNewList.toString());
                        // Page 1 replaces the list and later pages would append to it.
                        if(currentPage==1){
                            weibaoList.clear();
                        }
                        weibaoList.addAll(weibaoNewList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }

    /**
     * Loads hidden-trouble items the same way, with mainType as the last argument. On failure the
     * current rows stay.
     */
    private void getHiddenTroInfo() {
        new RetrofitHelper(this)
                .getHiddenTroList(10,currentPage, mainType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HiddenTroNewList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成",  "完成");
                    }

                    @Override
                    public void onSuccess(List<HiddenTroNewList> hiddenTroNewLists) {
                        Log.i("http返回 getAlarmList 2：", hiddenTroNewLists.toString());
                        if(currentPage==1){
                            hiddentroList.clear();
                        }
                        hiddentroList.addAll(hiddenTroNewLists);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });

    }

    /**
     * Picks one of two endpoints by mainType instead of sending it as an argument. Values other
     * than 2 and 3 send nothing and leave missionList as it is.
     */
    private void getMissionInfo() {
        if(mainType == 2) {
            new RetrofitHelper(this)
                    .getTaskIngInfo(10, currentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PostInfo>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onSuccess(List<PostInfo> postInfos) {
                            Log.i("http返回：", postInfos.toString());
                            if (currentPage == 1) {
                                missionList.clear();
                            }
                            missionList.addAll(postInfos);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String msg) {
                            Log.i("http返回 onFail：", msg);

                        }
                    });
        }else if(mainType == 3){
            // The completed-task request; its onCompleted does nothing.
            new RetrofitHelper(this)
                    .getTaskCompleteInfo(10,currentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<PostInfo>>() {
                        @Override
                        public void onSuccess(List<PostInfo> postInfos) {
                            Log.i("http返回 onSuccess：", postInfos.toString());
                            if(currentPage==1){
                                missionList.clear();
                            }
                            missionList.addAll(postInfos);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String msg) {
                            Log.i("http返回 onFail：", msg);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }

    }

    /**
     * Loads alarms with the constant 10, currentPage and mainType. It is called both at startup
     * and when tab 0 is selected.
     */
    private void getAlarmInfo() {
        new RetrofitHelper(this)
                .getAlarmList(10,currentPage,mainType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AlarmNewList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<AlarmNewList> alarmNewLists) {
                        Log.i("http返回 getAlarmList 2：", alarmNewLists.toString());
                        if(currentPage==1){
                            alarmList.clear();
                        }
                        alarmList.addAll(alarmNewLists);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }
}
