/*
 * Home screen for the community shop-management role: it shows the community name, the shop, alarm
 * and repair counts and a list of device types, and opens the shop, alarm, repair, message and
 * personal screens. onCreate binds the views and builds the list once. onResume reloads the stats
 * from the server and may start the MQTT service, so both happen each time the screen comes back
 * to the front. The stats response fills the text views directly, refills the list the adapter was
 * given in initView, and then notifies the adapter. MQTT setup reads the saved credentials and
 * topics from preferences and passes them to MQTT3Service through its static fields before
 * starting it.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.adapter.CommMainDevListAdapter;
import com.velmetix.twapp.community.bean.CommMainInfoBean;
import com.velmetix.twapp.community.commu.CommAlarmWeibaoListActivity;
import com.velmetix.twapp.community.commu.CommMyShopListActivity;
import com.velmetix.twapp.community.commu.CommPersonInfoActivity;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.mqtt.MyServiceConnection;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.NotificationActivity;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 社区商户管理（角色6）首页：社区名称，商铺、告警、报修数量（点击进入商铺列表、告警列表、报修列表），
 * 各类设备的总数和故障数（点击进入该类设备列表），以及消息中心和个人中心入口。
 */
public class CoMainActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_to_person)
    TextView tvToPerson;
    @BindView(R.id.ll_comm_shop)
    LinearLayout llCommShop;
    @BindView(R.id.tv_shop_count)
    TextView tvShopCount;
    @BindView(R.id.ll_comm_alarm)
    LinearLayout llCommAlarm;
    @BindView(R.id.tv_alarm_count)
    TextView tvAlarmCount;
    @BindView(R.id.ll_comm_repair)
    LinearLayout llCommRepair;
    @BindView(R.id.tv_repair_count)
    TextView tvRepairCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * 与adapter共用同一个list，只清空和添加，不重新赋值
     */
    private List<CommMainInfoBean.DevStatUiListBean> data = new ArrayList<>();
    private CommMainDevListAdapter adapter;
    /**
     * Static, so it is shared by every instance of this activity; getMqttInfo assigns a new one
     * each time it starts the service.
     */
    public static MyServiceConnection myServiceConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_main);
        // Binding must come before initView, which uses titleBar and recyclerview; until then
        // those fields are null.
        ButterKnife.bind(this);
        initView();
        //检查更新
        FileUtil.getAppVersionInfo(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume rather than in onCreate, so the counts and device list are
        // fetched again after returning from a list or detail screen.
        initData();
        // Runs on every resume, but getMqttInfo only starts the service while MQTT3Service.client
        // is null, so later resumes leave an existing client alone.
        getMqttInfo();
    }

    private void initView() {
        titleBar.setTvTitle("首页");
        titleBar.setRightText("消息");
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CoMainActivity.this, NotificationActivity.class));
            }
        });
        // The adapter is never handed a new list, so initData has to call notifyDataSetChanged
        // after each change to data.
        adapter = new CommMainDevListAdapter(data, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Uses the recyclerdivider_16 drawable between rows instead of the default divider.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16);
        itemDecoration.setDrawable(drawable);
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.setAdapter(adapter);
    }

    //首页信息
    private void initData() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // which the callbacks need because they touch views.
        new RetrofitHelper(this)
                .getCOMMIndexStatInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommMainInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(CommMainInfoBean commMainInfoBean) {
                        Log.i("http返回：", String.valueOf(commMainInfoBean));
                        // A null body leaves the previous counts and list on screen.
                        if (commMainInfoBean != null) {
                            tvDeptName.setText(commMainInfoBean.getDeptName());
                            // Concatenation makes the value a String, so the CharSequence overload
                            // of setText is used and a number is never taken as a resource id.
                            tvShopCount.setText("" + commMainInfoBean.getShopsNum());
                            tvAlarmCount.setText("" + commMainInfoBean.getAlarmNum());
                            tvRepairCount.setText("" + commMainInfoBean.getRepairNum());
                            // Clearing first makes each response replace the list; a null device
                            // list therefore leaves it empty rather than showing the old rows.
                            data.clear();
                            if (commMainInfoBean.getDevStatUiList() != null) {
                                data.addAll(commMainInfoBean.getDevStatUiList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures are only logged, and the screen keeps whatever it showed
                        // before.
                        Log.i("http返回：失败", String.valueOf(msg));
                    }
                });
    }

    //获取mqtt账号密码和订阅topic
    public void getMqttInfo() {
        // The topics are stored as a JSON array string; a value that doesn't parse as an array
        // throws JSONException, which the catch below logs, and no service is started.
        String topicJson = (String) PreferenceUtil.get(getApplicationContext(), PreferenceUtil.SP_MQTT_TOPIC, "");
        LogUtils.v("mqtt topic = " + topicJson);
        try {
            JSONArray topicArray = new JSONArray(topicJson);
            // Both conditions must hold: with no topics there is nothing to subscribe to, and a
            // non-null MQTT3Service.client means one was already created, so the service is not
            // configured and started again.
            if (topicArray.length() > 0 && MQTT3Service.client == null) {
                String name = (String) PreferenceUtil.get(getApplicationContext(), PreferenceUtil.SP_MQTT_UNID, "");
                String password = (String) PreferenceUtil.get(getApplicationContext(), PreferenceUtil.SP_MQTT_PSW, "");
                List<String> topic = new ArrayList<>();
                for (int i = 0; i < topicArray.length(); i++) {
                    topic.add(topicArray.getString(i));
                }
                // The static fields are set before startService, so they are already in place when
                // the service is created.
                MQTT3Service.topics = topic.toArray(new String[topic.size()]);
                MQTT3Service.userName = name;
                // The value stored under SP_MQTT_UNID serves as both the user name and the client
                // id.
                MQTT3Service.clientId = name;
                MQTT3Service.password = password;

                myServiceConnection = new MyServiceConnection();
                LogUtils.v("mqtt topic = " + MQTT3Service.topics.toString()
                        + ",username = " + MQTT3Service.userName);
                Intent intent = new Intent(getApplicationContext(), MQTT3Service.class);
                // The service is started here, not bound.
                startService(intent);   //启动MQTT服务
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的商铺
     */
    @OnClick(R.id.ll_comm_shop)
    public void toShopList() {
        startActivity(new Intent(CoMainActivity.this, CommMyShopListActivity.class));
    }

    /**
     * 告警列表
     */
    @OnClick(R.id.ll_comm_alarm)
    public void toAlarmList() {
        // type 0 opens the shared list screen in alarm mode; toRepairList passes 1 for repairs.
        startActivity(new Intent(CoMainActivity.this, CommAlarmWeibaoListActivity.class).putExtra("type", 0));
    }

    /**
     * 报修列表
     */
    @OnClick(R.id.ll_comm_repair)
    public void toRepairList() {
        startActivity(new Intent(CoMainActivity.this, CommAlarmWeibaoListActivity.class).putExtra("type", 1));
    }

    /**
     * 个人中心
     */
    @OnClick(R.id.tv_to_person)
    public void toPersonInfo() {
        startActivity(new Intent(CoMainActivity.this, CommPersonInfoActivity.class));
    }
}
