/*
 * Main screen with five fixed pages under a bottom tab bar. onCreate builds the page list in the
 * same order as titles, iconNor and iconPre, hands it to a pager with swiping off, ties the
 * TabLayout to that pager, and swaps each tab for a custom icon-and-text view whose style the
 * selection listener toggles. Each onResume reads the saved MQTT topic list, user name and
 * password from preferences. When the list has topics and MQTT3Service.client is still null, it
 * copies them into MQTT3Service's static fields and then starts that service.
 */
package com.velmetix.twapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.adapter.InspectionPagerAdapter;
import com.velmetix.twapp.module.AlarmMainFragment;
import com.velmetix.twapp.module.HiddenTroubleMainFragment;
import com.velmetix.twapp.module.HomeMainFragment;
import com.velmetix.twapp.module.InspectionMainFragment;
import com.velmetix.twapp.module.UserCenterFragment;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.mqtt.MyServiceConnection;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.view.NoSlideViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 运维人员（角色1、3）首页：首页 / 巡检 / 警报 / 隐患 / 我的 五个tab，不可滑动切换。
 * 在清单中为 singleTask：警报、隐患、工单处理完成后再打开它时回到已有的首页，不会叠加第二个。
 */
public class MainActivity extends AppCompatActivity {

    public static MyServiceConnection myServiceConnection;
    @BindView(R.id.main_container)
    NoSlideViewPager mainContainer;
    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;
    private InspectionPagerAdapter pagerAdapter;
    /**
     * 顺序与 onCreate 中添加 fragments 的顺序一致
     */
    private String[] titles = {"首页", "巡检", "警报", "隐患", "我的"};
    /**
     * Indexed by tab position: entry i is the unselected icon for titles[i], and iconPre holds the
     * matching selected icons.
     */
    private int[] iconNor = {R.drawable.icon_home_nor, R.drawable.j_icon_danwei_nor, R.drawable.icon_baojing_nor,
            R.drawable.j_icon_jingqing_nor, R.drawable.icon_wode_nor};
    private int[] iconPre = {R.drawable.icon_home_pre, R.drawable.j_icon_danwei_pre, R.drawable.icon_baojing_pre,
            R.drawable.j_icon_jingqing_pre, R.drawable.icon_wode_pre};
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The order of these adds fixes the tab order. It must match titles, iconNor and iconPre,
        // because getTabView and setTabStyle index those arrays by tab position.
        fragments = new ArrayList<>();
        fragments.add(new HomeMainFragment());
        fragments.add(new InspectionMainFragment());
        fragments.add(new AlarmMainFragment());
        fragments.add(new HiddenTroubleMainFragment());
        fragments.add(new UserCenterFragment());
        pagerAdapter = new InspectionPagerAdapter(getSupportFragmentManager(), this, fragments, Arrays.asList(titles));
        mainContainer.setSlide(false);
        mainContainer.setAdapter(pagerAdapter);
        // A zero-height indicator hides the underline, so the selected tab shows only through its
        // blue text and selected icon.
        mainTablayout.setSelectedTabIndicatorHeight(0);
        mainTablayout.setupWithViewPager(mainContainer);
        //自定义tab的图标和文字，必须在setupWithViewPager之后
        for (int i = 0; i < titles.length; i++) {
            // Relies on the pager adapter reporting at least titles.length pages, since getTabAt
            // returns null for a tab that does not exist.
            mainTablayout.getTabAt(i).setCustomView(getTabView(i));
        }
        // Tab 0 starts with the selected style from getTabView. After that, this listener restyles
        // both the newly selected tab and the one it replaced, and reselecting a tab changes
        // nothing.
        mainTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, false);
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
        //获取mqtt账号密码和订阅topic，启动推送服务
        String topics = (String) PreferenceUtil.get(this.getApplicationContext(), PreferenceUtil.SP_MQTT_TOPIC, "");
        LogUtils.v("mqtt topic = " + topics);
        // A stored value that is not a JSON array makes the constructor throw. The exception is
        // only printed, so the screen still works, just without the push service.
        try {
            JSONArray jsonArray = new JSONArray(topics);
            // Starts the service only while MQTT3Service.client is null, so coming back to this
            // screen does not start it again once a client exists. An empty array starts nothing.
            if (jsonArray.length() > 0 && null == MQTT3Service.client) {
                String username = (String) PreferenceUtil.get(this.getApplicationContext(), PreferenceUtil.SP_MQTT_UNID, "");
                String password = (String) PreferenceUtil.get(this.getApplicationContext(), PreferenceUtil.SP_MQTT_PSW, "");
                List<String> listtop = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    listtop.add(jsonArray.getString(i));
                }
                // The static fields are all set before startService is called, and the user name
                // also serves as the client id.
                MQTT3Service.topics = listtop.toArray(new String[listtop.size()]);
                MQTT3Service.userName = username;
                MQTT3Service.clientId = username;
                MQTT3Service.password = password;
                myServiceConnection = new MyServiceConnection();
                LogUtils.v("mqtt topic = " + MQTT3Service.topics.toString() + ",username = " + MQTT3Service.userName);
                Intent intent = new Intent(getApplicationContext(), MQTT3Service.class);
                startService(intent);   //启动MQTT服务
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the icon and text inside the tab's custom view and leaves tabs without one
     * untouched. The tab position indexes iconPre and iconNor, so it must stay below their length
     * of five.
     */
    private void setTabStyle(TabLayout.Tab tab, boolean selected) {
        View tab_item_view = tab.getCustomView();
        if (tab_item_view == null) {
            return;
        }
        ImageView iv_item = tab_item_view.findViewById(R.id.iv_item);
        TextView tv_item = tab_item_view.findViewById(R.id.tv_item);
        int position = tab.getPosition();
        if (selected) {
            tv_item.setTextColor(getResources().getColor(R.color.alarm_blue_text));
            iv_item.setImageDrawable(getResources().getDrawable(iconPre[position]));
        } else {
            tv_item.setTextColor(getResources().getColor(R.color.blacktext));
            iv_item.setImageDrawable(getResources().getDrawable(iconNor[position]));
        }
    }

    /**
     * 给Tab设置布局，第0个默认选中
     */
    public View getTabView(int position) {
        // Inflates one tab_item and fills in its title. Position 0 gets the blue text and selected
        // icon to match the tab TabLayout selects first, and every other position gets black text
        // and the unselected icon.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        ImageView icon = view.findViewById(R.id.iv_item);
        TextView title = view.findViewById(R.id.tv_item);
        title.setText(titles[position]);
        if (position == 0) {
            title.setTextColor(getResources().getColor(R.color.alarm_blue_text));
            icon.setImageDrawable(getResources().getDrawable(iconPre[position]));
        } else {
            title.setTextColor(getResources().getColor(R.color.blacktext));
            icon.setImageDrawable(getResources().getDrawable(iconNor[position]));
        }
        return view;
    }
}
