/*
 * Shows one event passed in the serializable "info" extra on a Baidu map with its details.
 * onCreate binds the views, init wires the back and drawer buttons and takes the map from
 * bmapView, initView fills the text fields, and onCreate then adds a marker at the event's
 * coordinates and centres the map on it at zoom 18. The right-hand drawer switches between normal
 * and satellite map types or opens the history screen with the same bean. The bean and baiduMap
 * fields are shared by all these steps, and the lifecycle overrides forward resume, pause and
 * destroy to the MapView.
 */
package com.velmetix.twapp.hiddentro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.HiddenTroDetailBean;
import com.velmetix.twapp.utils.TimeUtils;

public class HiddenTroHeadStreamActivity extends AppCompatActivity {

    @BindView(R.id.iv_style)
    ImageView ivStyle;


    @BindView(R.id.iv_videoontime)
    ImageView ivVideoontime;


    @BindView(R.id.iv_back)
    ImageView ivBack;


    @BindView(R.id.tv_hiddentro_title)
    TextView tvAlarmTitle;


    @BindView(R.id.tv_mission_status)
    TextView tvMissionStatus;


    @BindView(R.id.tv_status_hint)
    TextView tvStatusHint;


    @BindView(R.id.tv_status)
    TextView tvStatus;


    @BindView(R.id.tv_decs_hint)
    TextView tvDecsHint;


    @BindView(R.id.tv_status_desc)
    TextView tvStatusDesc;


    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;


    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;


    @BindView(R.id.sliding_frame)
    LinearLayout slidingFrame;


    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    @BindView(R.id.tv_map_2d)
    TextView tvMap2d;

    @BindView(R.id.tv_map_star)
    TextView tvMapStar;

    @BindView(R.id.tv_hiddentro_history)
    TextView tvAlarmHistory;

    @BindView(R.id.bmapView)
    MapView bmapView;

    @BindView(R.id.tv_hiddentro_addr)
    TextView tvAlarmAddr;

    /**
     * Assigned in onCreate from the "info" extra and read by initView, the marker code and the
     * history launch in menuClick.
     */
    private HiddenTroDetailBean bean;
    /**
     * Assigned in init from bmapView; every later map call depends on init having run first.
     */
    BaiduMap baiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiddentro_headstream);
        // Must run before init and initView, which use the bound view fields.
        ButterKnife.bind(this);
        // Runs before the marker code below because it assigns baiduMap.
        init();
        // The caller must put a HiddenTroDetailBean under "info"; without it bean is null and
        // initView fails on its first getter.
        bean = (HiddenTroDetailBean) getIntent().getSerializableExtra("info");
        initView();
        double latitude = bean.getLatitude();
        double longitude = bean.getLongitude();
        LatLng ll = new LatLng(latitude, longitude);
        //定义Maker坐标点
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_zhinanzhen);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(ll).icon(bitmap);
        baiduMap.addOverlay(option);
        // Centres the camera on the same point as the marker, so the event sits in the middle of
        // the map at street-level zoom 18.
        MapStatus build = new MapStatus.Builder().target(ll).zoom(18).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(build);
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    private void initView() {
        tvAlarmTitle.setText(bean.getEvtname());
        // evttime is parsed with Long.valueOf before formatting, so a non-numeric value throws
        // NumberFormatException here.
        tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getEvttime())));
        tvMissionStatus.setText(bean.getEvtTypeName());
        tvStatusDesc.setText(bean.getEvtdesc());
        tvStatus.setText(bean.getEvtFlagName());
        tvAlarmAddr.setText(bean.getAddr());

        // Codes 0, 1 and 2 give the fire, broken and alarm badge styles; any other code keeps the
        // layout's default background and colour.
        switch (bean.getEvtType()) {
            case 0:
                tvMissionStatus.setBackground(getResources().getDrawable(R.drawable.shape_alarm_type_fire));
                tvMissionStatus.setTextColor(getResources().getColor(R.color.alarm_type_fire));
                break;
            case 1:
                tvMissionStatus.setBackground(getResources().getDrawable(R.drawable.shape_alarm_type_broken));
                tvMissionStatus.setTextColor(getResources().getColor(R.color.alarm_type_broken));
                break;
            case 2:
                tvMissionStatus.setBackground(getResources().getDrawable(R.drawable.shape_alarm_type_alarm));
                tvMissionStatus.setTextColor(getResources().getColor(R.color.alarm_type_alarm));
                break;
        }
    }

    private void init() {
        ivVideoontime.setVisibility(View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the drawer at the right edge, whose items are handled by menuClick.
        ivStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerlayout.openDrawer(Gravity.RIGHT);
            }
        });
        baiduMap = bmapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The my-location layer turned on here is turned off again in onDestroy.
        baiduMap.setMyLocationEnabled(true);

    }

    /**
     * Shared handler for the three drawer items: two change the map type, one opens the history
     * screen, and in every case the drawer closes afterwards.
     */
    @OnClick({R.id.tv_map_2d, R.id.tv_map_star, R.id.tv_hiddentro_history})
    public void menuClick(View v) {
        switch (v.getId()) {
            case R.id.tv_map_2d:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.tv_map_star:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.tv_hiddentro_history:
                Intent intent = new Intent(this, HiddenTroHeadStreamHistoryActivity.class);
                // Passes the same bean so the history screen can read its spaceId and coordinates.
                intent.putExtra("info", bean);
                startActivity(intent);
                break;
        }
        drawerlayout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls itself; resume and pause are
        // forwarded after super.
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Turns off the location layer before the MapView is destroyed, then drops the reference,
        // all before super.onDestroy.
        baiduMap.setMyLocationEnabled(false);
        bmapView.onDestroy();
        bmapView = null;
        super.onDestroy();
    }
}
