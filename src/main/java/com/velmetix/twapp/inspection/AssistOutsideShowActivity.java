/*
 * Shows one outdoor location from the intent as a marker on a Baidu map, centred at zoom 18, with
 * its name and address on a card. The user can switch the map type from a right-hand drawer or
 * hand the point to an installed navigation app. onCreate runs init, initView, the orientation
 * setup and then the location setup in that order, because each step uses what an earlier one
 * created. Location fixes and compass readings share the latitude, longitude, accuracy and
 * direction fields: fixes write them, and each orientation change pushes them to the map's
 * own-location layer.
 */
package com.velmetix.twapp.inspection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.MyOrientationListener;
import com.velmetix.twapp.module.bean.AssistInfoBean;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.MapUtils;
import com.velmetix.twapp.utils.SoftKeyboardUtils;

import java.util.Arrays;
import java.util.List;

/*
室外位置展示页面
 */

public class AssistOutsideShowActivity extends AppCompatActivity {

    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.iv_style)
    ImageView ivStyle;
    @BindView(R.id.iv_my_loc)
    ImageView ivMyLoc;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add_name)
    TextView tvAddName;
    @BindView(R.id.tv_addr_detail)
    TextView tvAddrDetail;
    @BindView(R.id.iv_to_nav)
    ImageView ivToNav;
    @BindView(R.id.cardview_info)
    CardView cardviewInfo;
    @BindView(R.id.tv_map_2d)
    TextView tvMap2d;
    @BindView(R.id.tv_map_star)
    TextView tvMapStar;
    @BindView(R.id.tv_alarm_history)
    TextView tvAlarmHistory;
    @BindView(R.id.sliding_frame)
    LinearLayout slidingFrame;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    /**
     * Map controller taken from bmapView in init; every map call in this class goes through it, so
     * it must be set before initView runs.
     */
    private BaiduMap baiduMap;

    /**
     * Location to display, read from the "info" serializable extra in init; initView and the
     * navigation picker read its name, address and coordinates.
     */
    private AssistInfoBean.LocationInfoBean bean;
    /**
     * Target point copied from bean in initView and passed to the navigation apps; separate from
     * latitude and longitude, which track the device.
     */
    double  lng, lat;
    private String addr;

    /*初始化百度地图相关*/
    //声明LocationClient类
    LocationClient locationClient;
    //当前方向
    private int mXDirection;
    //当前经纬度
    private double latitude, longitude;
    //当前定位精度
    private float mCurrentAccracy;
    //方向传感器
    private MyOrientationListener myOrientationListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist_outside_show);
        ButterKnife.bind(this);

        // Order matters: init sets bean and baiduMap, which initView uses, and
        // initOritationListener must create myOrientationListener before initLocationOption calls
        // its start().
        init();
        initView();
        initOritationListener();
        initLocationOption();
    }

    /**
     * Configures and starts the location client with MyLocationListener attached, then starts the
     * orientation listener, so it must run after initOritationListener.
     */
    private void initLocationOption() {

        //定位服务的客户端，宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        // Each fix reaches onReceiveLocation, which only stores the coordinates; nothing in that
        // path moves the map.
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //定位选项
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        locationOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        locationOption.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        locationOption.setIgnoreKillProcess(true);//可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        locationOption.setOpenGps(true);//可选，默认false,设置是否使用gps
        locationOption.setOpenAutoNotifyMode();
        //设置发起定位请求的间隔时间为3000ms
        locationOption.setOpenAutoNotifyMode(3000,1,1);

        // The options are applied before start(), so the client begins with these settings.
        locationClient.setLocOption(locationOption);
        //开启定位
        locationClient.start();
        // 开启方向传感器监听
        myOrientationListener.start();
    }

    /**
     * Registers the heading callback; delivery begins once initLocationOption starts the listener.
     */
    private void initOritationListener() {
        myOrientationListener = new MyOrientationListener(getApplicationContext());
        myOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                // The heading is truncated toward zero, so 123.8 becomes 123.
                mXDirection = (int) x;
                // Combines the new heading with the last accepted fix; before any fix the
                // coordinates and accuracy are still 0. This is the only place that updates the
                // own-location dot, so a new fix appears on the map at the next orientation
                // change.
                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(mCurrentAccracy).direction(mXDirection)
                        .latitude(latitude).longitude(longitude).build();
                baiduMap.setMyLocationData(locationData);
                // NORMAL mode leaves the camera where it is, true turns on the direction arrow,
                // and null keeps the SDK's default marker icon.
                MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
                baiduMap.setMyLocationConfigeration(configuration);
            }
        });

    }

    /**
     * Fills the card from bean, drops a marker with the compass icon on the target point and
     * centres the camera there at zoom 18; it needs bean and baiduMap from init.
     */
    private void initView() {
        tvAddName.setText(bean.getAddrName());
        tvAddrDetail.setText(bean.getAddr());
        lat = bean.getLatitude();
        lng = bean.getLongitude();
        /*定位显示*/

        LatLng latLng = new LatLng(lat, lng);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_zhinanzhen);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions options = new MarkerOptions().position(latLng).icon(descriptor);
        baiduMap.addOverlay(options);
        // 定位到地图位置
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(18)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);

    }

    private void init() {
        // The caller must put a LocationInfoBean under "info"; the cast fails for any other type,
        // and initView reads the bean straight away.
        bean = (AssistInfoBean.LocationInfoBean) getIntent().getSerializableExtra("info");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer that holds the map-type and history entries handled by
                // menuClick.
                drawerlayout.openDrawer(Gravity.RIGHT);
            }
        });
        baiduMap = bmapView.getMap();//获取地图
        //设置地图模式
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //去掉缩放控件
        bmapView.showZoomControls(false);
    }


    /**
     * Animates to the last fix stored by MyLocationListener, keeping the current zoom.
     */
    @OnClick(R.id.iv_my_loc)
    public void getMyLoc() {
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        baiduMap.animateMapStatus(status);
    }

    /**
     * Shared by the three drawer entries. tv_alarm_history falls to the default branch, so that
     * entry only closes the drawer; every entry closes the drawer after its branch.
     */
    @OnClick({R.id.tv_map_2d, R.id.tv_map_star, R.id.tv_alarm_history})
    public void menuClick(View v){
        switch (v.getId()) {
            case R.id.tv_map_2d:
                //设置地图模式
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.tv_map_star:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
            default:
                break;
        }
        drawerlayout.closeDrawer(Gravity.RIGHT);
    }


    @OnClick(R.id.iv_to_nav)
    public void toNav() {
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }
        //弹选项
        List<String> data = Arrays.asList("百度地图", "高德地图", "腾讯地图");
        // options1 is the index into data, so 0, 1 and 2 pick Baidu, Gaode and Tencent. Each
        // branch checks that the app is installed and otherwise shows a short toast.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (options1) {
                    case 0:
                        if (MapUtils.isBaiduMapInstalled()) {
                            // The coordinate order differs per call: latitude then longitude here,
                            // but longitude then latitude in the Gaode and Tencent calls below.
                            MapUtils.openBaiDuNavi(AssistOutsideShowActivity.this, 0, 0,
                                    null,
                                    lat,
                                    lng,
                                    bean.getAddrName());
                        } else {
                            Toast.makeText(AssistOutsideShowActivity.this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        if (MapUtils.isGdMapInstalled()) {
                            MapUtils.openGaoDeNavi(AssistOutsideShowActivity.this, 0, 0,
                                    null,
                                    lng,
                                    lat,
                                    bean.getAddrName());
                        } else {
                            Toast.makeText(AssistOutsideShowActivity.this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        if (MapUtils.isTencentMapInstalled()) {
                            MapUtils.openTencentMap(AssistOutsideShowActivity.this, 0, 0,
                                    null,
                                    lng,
                                    lat,
                                    bean.getAddrName());
                        } else {
                            Toast.makeText(AssistOutsideShowActivity.this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }).setContentTextSize(16).build();
        // Single-column picker: the second and third option lists are null.
        optionsPickerView.setPicker(data, null, null);
        optionsPickerView.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时must调用mapView. onResume ()
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时must调用mapView. onPause ()
        bmapView.onPause();
    }

    /**
     * Stopping locationClient and myOrientationListener here ends the callbacks that write the
     * shared fields and call baiduMap; super runs last.
     */
    @Override
    protected void onDestroy() {
        // 退出时关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        //在activity执行onDestroy时must调用mapView.onDestroy()
        bmapView.onDestroy();
        bmapView = null;
        // 关闭定位
        locationClient.stop();
        myOrientationListener.stop();
        super.onDestroy();
    }

    /* ================    定位相关   ================  */
    public class MyLocationListener extends BDAbstractLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes without an address string are dropped, so the stored position changes only
            // when the SDK returned an address.
            if (location == null || TextUtils.isEmpty(location.getAddrStr())) {
                return;
            }
            LogUtils.i("location = " + location.getLocationDescribe());
            // These fields are read by the orientation callback and by getMyLoc; the accuracy is
            // the fix radius.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            mCurrentAccracy = location.getRadius();

            //获取经纬度坐标类型
            String coorType = location.getCoorType();
            //获取定位类型、定位错误返回码
            int errorCode = location.getLocType();
        }
    }

}
