/*
 * Shows one alarm taken from the launching intent: its text fields, a type-colored badge and a
 * marker on a map centered at its coordinates. A right-side drawer switches the map between normal
 * and satellite tiles or opens the alarm's history. onCreate binds the views, wires the listeners
 * and takes the map controller in init, then reads the bean, fills the texts and places the
 * marker, so the bean has to be read before initView and baiduMap has to exist before the marker
 * is added. The same bean is forwarded under "info" to the history and monitor screens, and the
 * map view follows the activity's resume, pause and destroy callbacks.
 */
package com.velmetix.twapp.alarm;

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

import com.baidu.location.LocationClient;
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
import com.velmetix.twapp.module.bean.AlarmDetailBean;
import com.velmetix.twapp.utils.TimeUtils;

public class AlarmHeadStreamActivity extends AppCompatActivity {
    @BindView(R.id.iv_style)
    ImageView ivStyle;
    @BindView(R.id.iv_videoontime)
    ImageView ivVideoontime;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_alarm_title)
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
    @BindView(R.id.tv_alarm_history)
    TextView tvAlarmHistory;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.tv_alarm_addr)
    TextView tvAlarmAddr;

    /**
     * Alarm passed in under the "info" extra; it is read once in onCreate and forwarded unchanged
     * to the history and monitor screens.
     */
    private AlarmDetailBean bean;

    LocationClient mLocationClient;
    /**
     * Map controller taken from bmapView in init; every later map call (marker, camera, tile type,
     * location layer) goes through it.
     */
    BaiduMap baiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_headstream);
        // Must run before init, because init uses ivBack, ivStyle and bmapView, which stay null
        // until the binder fills them; a layout missing one of the bound ids makes this call
        // throw.
        ButterKnife.bind(this);
        init();
        // The launching intent has to carry an AlarmDetailBean under "info"; without it the
        // getLatitude call below fails on a null bean.
        bean = (AlarmDetailBean) getIntent().getSerializableExtra("info");
        initView();
        double latitude = bean.getLatitude();
        double longitude = bean.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        // The marker and the camera both use latLng, so setMapStatus centers the view on the pin
        // at zoom level 18 and the marker opens in the middle of the map.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_zhinanzhen);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
        //地图总览
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(18)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        baiduMap.setMapStatus(mMapStatusUpdate);
    }

    private void initView() {
        // Each text view is filled straight from the bean; the event time goes through
        // Long.valueOf and is then formatted by TimeUtils.
        tvAlarmTitle.setText(bean.getAlarmname());
        tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getEvttime())));
        tvMissionStatus.setText(bean.getEvtTypeName());
        tvStatusDesc.setText(bean.getAlarmdesc());
        tvStatus.setText(bean.getEvtFlagName());
        tvAlarmAddr.setText(bean.getAddr());
        // Only event types 0, 1 and 2 restyle the type badge; any other value keeps the layout's
        // default background and text color while still showing getEvtTypeName.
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
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerlayout.openDrawer(Gravity.RIGHT);
            }
        });
        // The map is set up here, before onCreate adds the marker; normal tiles are the starting
        // state that the 2D menu entry also selects.
        baiduMap = bmapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
    }

    /**
     * Handles the three drawer entries, told apart by the clicked view's id; whichever is tapped,
     * the drawer is closed afterwards, even after the history screen has been started.
     */
    @OnClick({R.id.tv_map_2d, R.id.tv_map_star,R.id.tv_alarm_history})
    public void menuClick(View v) {
        switch (v.getId()) {
            case R.id.tv_map_2d:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.tv_map_star:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.tv_alarm_history:
                Intent intent = new Intent(this, AlarmHeadStreamHistoryActivity.class);
                intent.putExtra("info",bean);
                startActivity(intent);
                break;
        }
        drawerlayout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //mapView 生命周期与Activity同步，当activity恢复时需调用onResume()
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //mapView 生命周期与Activity同步，当activity挂起时需调用onPause()
        bmapView.onPause();
    }

    /**
     * The location layer is switched off through baiduMap before bmapView.onDestroy, because
     * baiduMap was taken from that view; the view reference is then dropped.
     */
    @Override
    protected void onDestroy() {
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        bmapView.onDestroy();
        bmapView = null;
        super.onDestroy();
    }

    /**
     * Opens the monitor screen with the same alarm bean under "info".
     */
    @OnClick(R.id.iv_videoontime)
    public void minitor() {
        startActivity(new Intent(this, AlarmMinitorActivity.class)
        .putExtra("info",bean));
    }
}
