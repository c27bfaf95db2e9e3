/*
 * Runs a five-tab screen: a bottom tab bar over a pager of fragments, a single location fix, and
 * startup of the MQTT service. onCreate binds the views, registers with EventBus, and requests
 * location permission. It then builds one fragment per title through JFragmentFactory and gives
 * each tab a custom icon-and-text view. Tab selection swaps those icons between their _pre and
 * _nor drawables. onResume reads the topics and credentials from preferences and starts
 * MQTT3Service only when topics exist and no client is set. EventBus Integer events switch pages,
 * and the location listener posts the city name as a String event.
 */
package com.velmetix.twapp.jianguan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.InspectionPagerAdapter;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.mqtt.MyServiceConnection;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.NoSlideViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class JianguanMainActivity extends AppCompatActivity {

    /**
     * Static and public, so it is shared across instances and readable from other classes;
     * MyLocationListener overwrites it.
     */
    public static String cityName = "";
    /**
     * Replaced each time onResume starts the MQTT service; because it is static, it outlives this
     * activity instance.
     */
    public static MyServiceConnection myServiceConnection;
    @BindView(R.id.j_main_container)
    NoSlideViewPager jMainContainer;
    @BindView(R.id.j_tablayout)
    TabLayout jTablayout;
    private InspectionPagerAdapter pagerAdapter;
    /**
     * This order fixes tab positions 0 to 4, which the index checks in the tab listener,
     * changeTabSelect, changeTabUnSelect and getTabView all rely on; position 2 is the call tab.
     */
    private String[] titles = {"首页", "告警", "一键报警", "单位", "我的"};
    private List<Fragment> fragments;
    private int currentIndex = 0;
    /**
     * Stays null until initLocationOption runs, which is why onDestroy checks it.
     */
    LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_main);
        ButterKnife.bind(this);
        // Registering here lets toDanweiPage receive Integer events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // initLocationOption is reached only through onTrue; onFalse only shows a toast, so
        // locationClient then stays null and cityName is never updated.
        new UsesPermission(JianguanMainActivity.this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION) {
            @Override
            protected void onTrue(ArrayList<String> grantedPermissions) {
                initLocationOption();
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(JianguanMainActivity.this, "请打开定位权限", Toast.LENGTH_SHORT).show();
            }
        };
        fragments = new ArrayList<>();
        // One fragment per title, so fragments and titles share indexes and length.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(JFragmentFactory.creatFragment(i));
        }
        pagerAdapter = new InspectionPagerAdapter(getSupportFragmentManager(), this, fragments, Arrays.asList(titles));
        jMainContainer.setSlide(false);
        jMainContainer.setAdapter(pagerAdapter);
        // A height of 0 hides the underline, so the custom views' colours and icons are the only
        // cue for which tab is selected.
        jTablayout.setSelectedTabIndicatorHeight(0);
        jTablayout.setupWithViewPager(jMainContainer);

        // Must follow setupWithViewPager, which creates the five tabs that getTabAt fills; any
        // earlier, getTabAt would find no tabs.
        setupTabIcons();
        jTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For position 2, currentIndex and the icons are left unchanged.
                if (tab.getPosition() != 2) {
                    currentIndex = tab.getPosition();
                    changeTabSelect(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Runs for every position, including 2.
                changeTabUnSelect(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        //检查更新
        FileUtil.getAppVersionInfo(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Topics are stored as a JSON array string. A value that does not parse throws
        // JSONException, which is only printed, so the service is not started.
        String topics = (String) PreferenceUtil.get(this.getApplicationContext(), PreferenceUtil.SP_MQTT_TOPIC, "");
        LogUtils.v("mqtt topic = " + topics);
        try {
            JSONArray jsonArray = new JSONArray(topics);
            if (jsonArray.length() > 0) {
                // The check stops each resume from starting the service again while
                // MQTT3Service.client is set.
                if (null == MQTT3Service.client) {
                    String username = (String) PreferenceUtil.get(this.getApplicationContext(), PreferenceUtil.SP_MQTT_UNID, "");
                    String password = (String) PreferenceUtil.get(this.getApplicationContext(), PreferenceUtil.SP_MQTT_PSW, "");
                    List<String> listtop = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listtop.add(jsonArray.getString(i));
                    }
                    // The static fields are filled before startService, so they hold this login's
                    // values when the service begins. The stored user name also serves as the
                    // client id.
                    MQTT3Service.topics = listtop.toArray(new String[listtop.size()]);
                    MQTT3Service.userName = username;
                    MQTT3Service.clientId = username;
                    MQTT3Service.password = password;
                    myServiceConnection = new MyServiceConnection();
                    LogUtils.v("mqtt topic = " + MQTT3Service.topics.toString() + ",username = " + MQTT3Service.userName);
                    Intent intent = new Intent(getApplicationContext(), MQTT3Service.class);
                    startService(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toDanweiPage(Integer code) {
        if (code == 1) {
            jMainContainer.setCurrentItem(JFragmentFactory.TAB_DANWEI);
        } else if (code == 2) {
            jMainContainer.setCurrentItem(JFragmentFactory.TAB_GAOJING);
        }
    }


    /**
     * After CALL_PHONE is granted, this opens the dialer with the number filled in (ACTION_DIAL)
     * rather than placing the call itself; if the permission is refused, only a toast shows.
     */
    private void call(String phone) {
        new UsesPermission(JianguanMainActivity.this, Permission.CALL_PHONE) {
            @Override
            protected void onTrue(ArrayList<String> grantedPermissions) {
                Intent localIntent = new Intent();
                localIntent.setAction(Intent.ACTION_DIAL);//拨号：激活系统的拨号组件
                localIntent.setData(Uri.parse("tel:" + phone));//设置数据
                startActivity(localIntent); //打开拨号界面
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(JianguanMainActivity.this, "请打开拨电话权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void changeTabUnSelect(TabLayout.Tab tab) {
        // Relies on setupTabIcons having given every tab a custom view; a tab without one would
        // fail at findViewById.
        View tab_item_view = tab.getCustomView();
        ImageView iv_item = tab_item_view.findViewById(R.id.iv_item);
        TextView tv_item = tab_item_view.findViewById(R.id.tv_item);
        tv_item.setTextColor(getResources().getColor(R.color.blacktext));
        if (tab.getPosition() == 0) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.icon_home_nor));
        } else if (tab.getPosition() == 1) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.j_icon_jingqing_nor));
        } else if (tab.getPosition() == 2) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.icon_baojing_nor));
        } else if (tab.getPosition() == 3) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.j_icon_danwei_nor));
        } else if (tab.getPosition() == 4) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.icon_wode_nor));
        }
    }

    private void changeTabSelect(TabLayout.Tab tab) {
        View tab_item_view = tab.getCustomView();
        ImageView iv_item = tab_item_view.findViewById(R.id.iv_item);
        TextView tv_item = tab_item_view.findViewById(R.id.tv_item);
        // Selection only changes the text colour and the icon; positions outside 0 to 4 keep their
        // icon.
        tv_item.setTextColor(getResources().getColor(R.color.alarm_blue_text));
        if (tab.getPosition() == 0) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.icon_home_pre));
        } else if (tab.getPosition() == 1) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.j_icon_jingqing_pre));
        } else if (tab.getPosition() == 2) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.icon_baojing_pre));
        } else if (tab.getPosition() == 3) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.j_icon_danwei_pre));
        } else if (tab.getPosition() == 4) {
            iv_item.setImageDrawable(getResources().getDrawable(R.drawable.icon_wode_pre));
        }
    }

    /**
     * 动态设置每个tab的图标
     */
    private void setupTabIcons() {
        // Indexes 0 to 4 match the five titles; changing titles means changing these calls too.
        jTablayout.getTabAt(0).setCustomView(getTabView(0));
        jTablayout.getTabAt(1).setCustomView(getTabView(1));
        jTablayout.getTabAt(2).setCustomView(getTabView(2));
        jTablayout.getTabAt(3).setCustomView(getTabView(3));
        jTablayout.getTabAt(4).setCustomView(getTabView(4));

    }

    /**
     * 给Tab设置布局
     *
     * @param position 位置
     * @return View
     */
    public View getTabView(int position) {
        // Inflated with no parent, so the root's layout params are dropped and TabLayout sizes the
        // view itself.
        View view = LayoutInflater.from(getApplication()).inflate(R.layout.tab_item, null);
        ImageView icon = view.findViewById(R.id.iv_item);
        TextView title = view.findViewById(R.id.tv_item);
        title.setText(titles[position]);
        // Position 0 starts with the selected look because the pager opens on page 0; the others
        // start unselected.
        if (position == 0) {
            title.setTextColor(getResources().getColor(R.color.alarm_blue_text));
            icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_home_pre));
        } else if (position == 1) {
            title.setTextColor(getResources().getColor(R.color.blacktext));
            icon.setImageDrawable(getResources().getDrawable(R.drawable.j_icon_jingqing_nor));
        } else if (position == 2) {
            title.setTextColor(getResources().getColor(R.color.blacktext));
            icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_baojing_nor));
            // Only the position 2 view gets a click listener. Confirming the dialog dismisses it
            // and calls call with "119".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIUtil.showDialogDoubleButton(JianguanMainActivity.this,
                            "确认拨打119报警电话？",
                            "确认",
                            "取消",
                            new DialogSingleClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog) {
                                    dialog.dismiss();
                                    call("119");
                                }
                            });
                }
            });
        } else if (position == 3) {
            title.setTextColor(getResources().getColor(R.color.blacktext));
            icon.setImageDrawable(getResources().getDrawable(R.drawable.j_icon_danwei_nor));
        } else if (position == 4) {
            title.setTextColor(getResources().getColor(R.color.blacktext));
            icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_wode_nor));
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        // 未授予定位权限时定位客户端未创建
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    //初始化定位参数配置
    private void initLocationOption() {
        //声明LocationClient类
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        //注册监听函数
        MyLocationListener myLocationListener = new MyLocationListener();
        // The listener is registered before setLocOption and start, and setScanSpan(0) below
        // requests a single fix, so it normally receives one result per start.
        locationClient.registerLocationListener(myLocationListener);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位结果回调坐标系，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        option.setCoorType("bd09ll");
        //可选，设置是否需要地址信息
        option.setIsNeedAddress(true);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(0);
        //可选，设置是否需要位置描述
        option.setIsNeedLocationDescribe(true);
        //可选，设置停止定位时是否忽略杀死定位进程
        option.setIgnoreKillProcess(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        //设置可选参数后，调用该方法使其生效
        locationClient.setLocOption(option);
        //调用该方法开始定位
        locationClient.start();
    }

    /**
     * A non-static inner class, so it holds the activity. Results with an empty address are
     * ignored. Each accepted result overwrites cityName and posts it as a String, which
     * toDanweiPage does not receive because it takes Integer.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getAddrStr())) {
                LogUtils.i("location = " + bdLocation.getLocationDescribe());
                cityName = bdLocation.getCity();
                EventBus.getDefault().post(cityName);
            }
        }
    }

}
