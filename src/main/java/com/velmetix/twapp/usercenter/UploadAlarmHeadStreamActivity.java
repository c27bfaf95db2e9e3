/*
 * Lets the user pick an address on a Baidu map and hands it back to the calling screen. A
 * LocationClient keeps reporting the device position: each report centres the map, adds a marker,
 * stores province/city/area and appends the nearest reported POI to the shared `list`. A keyword
 * search runs a POI search limited to the last reported city; its results replace `list`. Tapping
 * a row puts the chosen bean and its province, city and area into the launching intent, sets
 * result 10002 and finishes. The info card toggles between 240dp and 450dp high as the search box
 * gains or loses focus, a search runs, the map is touched or the edit box's back listener fires.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.AddrPoiListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AddrPoiListBean;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class UploadAlarmHeadStreamActivity extends AppCompatActivity {

    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.drawerlayout)
    FrameLayout drawerlayout;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recycler_addr)
    RecyclerView recyclerAddr;
    @BindView(R.id.cardview_info)
    CardView cardviewInfo;

    /**
     * Obtained from `bmapView` in onCreate; every marker, camera move and clear goes through this
     * instance.
     */
    BaiduMap baiduMap;


    /**
     * Overwritten on every location callback. `city` is also the scope of every keyword search,
     * and it is null until the first location callback.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Shared with the adapter by reference. The location listener appends to it, and the search
     * listener clears and refills it; each change is followed by notifyDataSetChanged so the
     * RecyclerView matches.
     */
    private List<AddrPoiListBean> list = new ArrayList<>();
    private AddrPoiListAdapter adapter;
    /**
     * Page number sent with each city search. This class only ever assigns it 0, so every search
     * asks for the first page.
     */
    private int mLoadIndex = 0;
    private PoiSearch mPoiSearch;
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_alarm_headstream);
        // Binding must come before anything below touches `bmapView`, `ivBack`, `etSearch` or
        // `cardviewInfo`, which are null until then.
        ButterKnife.bind(this);
        baiduMap = bmapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created before initSearch so that the result listener can be registered on it and editor
        // actions can call searchInCity.
        mPoiSearch = PoiSearch.newInstance();

        // Location starts first; initSearch then creates the adapter that the location callback
        // notifies.
        initLocationOption();
        initSearch();
    }

    private void initSearch() {
        // When the edit box's back listener fires, the card goes back to its full 450dp height.
        etSearch.setBackListener(new ClearEditText.BackListener() {
            @Override
            public void back(TextView tv) {
                RelativeLayout.LayoutParams mParams = (RelativeLayout.
                        LayoutParams) cardviewInfo.getLayoutParams();
                mParams.height = UIUtil.dip2px(UploadAlarmHeadStreamActivity.this, 450);
                cardviewInfo.setLayoutParams(mParams);
            }
        });
        // Gaining focus shrinks the card to 240dp to make room while typing, and losing focus
        // restores 450dp.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    RelativeLayout.LayoutParams mParams = (RelativeLayout.
                            LayoutParams) cardviewInfo.getLayoutParams();
                    mParams.height = UIUtil.dip2px(UploadAlarmHeadStreamActivity.this, 240);
                    cardviewInfo.setLayoutParams(mParams);
                } else {
                    RelativeLayout.LayoutParams mParams = (RelativeLayout.
                            LayoutParams) cardviewInfo.getLayoutParams();
                    mParams.height = UIUtil.dip2px(UploadAlarmHeadStreamActivity.this, 450);
                    cardviewInfo.setLayoutParams(mParams);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the keyboard's search action or an Enter key event; `event` is checked
                // for null because IME actions can arrive without a key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    RelativeLayout.LayoutParams mParams = (RelativeLayout.
                            LayoutParams) cardviewInfo.getLayoutParams();
                    mParams.height = UIUtil.dip2px(UploadAlarmHeadStreamActivity.this, 450);
                    cardviewInfo.setLayoutParams(mParams);
                    if (SoftKeyboardUtils.isSoftShowing(UploadAlarmHeadStreamActivity.this)) {
                        //隐藏软键盘
                        SoftKeyboardUtils.showORhideSoftKeyboard(UploadAlarmHeadStreamActivity.this);
                    }
                    // The search runs asynchronously. Results do not come back here; they arrive
                    // in `listener.onGetPoiResult`.
                    String editContent = v.getText().toString();
                    mPoiSearch.searchInCity(new PoiCitySearchOption().city(city)
                            .keyword(editContent).pageNum(mLoadIndex));
                    // Returning true consumes the action; any other action falls through and
                    // returns false, leaving it to default handling.
                    return true;
                }
                return false;
            }
        });
        // Any touch on the map shrinks the card to 240dp, leaving more of the map visible.
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                RelativeLayout.LayoutParams mParams = (RelativeLayout.
                        LayoutParams) cardviewInfo.getLayoutParams();
                mParams.height = UIUtil.dip2px(UploadAlarmHeadStreamActivity.this, 240);
                cardviewInfo.setLayoutParams(mParams);
            }
        });
        // The adapter is built on the same `list` object, so in-place edits to `list` show up
        // after a notify without a new adapter.
        adapter = new AddrPoiListAdapter(list, this);
        recyclerAddr.setLayoutManager(new LinearLayoutManager(this));
        recyclerAddr.setAdapter(adapter);
        //poi检索监听器
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        // `p` is the adapter position and is used directly as an index into `list`.
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int p) {
                // Reuses the launching intent to carry the result. "info" holds the whole bean,
                // and province, city and area are also sent as separate extras.
                Intent intent = getIntent();
                intent.putExtra("info", list.get(p));
                intent.putExtra("province", list.get(p).getProvince());
                intent.putExtra("city", list.get(p).getCity());
                intent.putExtra("area", list.get(p).getArea());
                // The caller must check for result code 10002 and read the "info", "province",
                // "city" and "area" extras.
                setResult(10002, intent);
                finish();
            }
        });
    }

    /**
     * A field initializer, so it exists once the activity object is constructed, before onCreate
     * and initSearch register it with `mPoiSearch`.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        //poi检索结果回调
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            //获取POI检索结果
            if (poiResult == null ||
                    poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // On a null result or RESULT_NOT_FOUND, the page is reset, every map overlay is
                // removed (including location markers) and a toast is shown. `list` keeps its
                // previous rows.
                mLoadIndex = 0;
                baiduMap.clear();
                Toast.makeText(UploadAlarmHeadStreamActivity.this,
                        "未找到结果", Toast.LENGTH_LONG)
                        .show();
                return;
            }
            // Any other result, including other error codes, reaches this point and replaces the
            // whole list. If getAllPoi returns null, the list ends up empty.
            list.clear();
            List<PoiInfo> poiList = poiResult.getAllPoi();
            if (poiList != null) {
                for (int i = 0; i < poiList.size(); i++) {
                    PoiInfo info = poiList.get(i);
                    AddrPoiListBean bean = new AddrPoiListBean();
                    bean.setAddr(info.getAddress());
                    bean.setName(info.getName());
                    bean.setLat(info.getLocation().latitude);
                    bean.setLng(info.getLocation().longitude);
                    bean.setProvince(info.getProvince());
                    bean.setCity(info.getCity());
                    bean.setArea(info.getArea());
                    list.add(bean);
                    LogUtil.i("location search poi = " + info.getName() + "--" +
                            info.getAddress() + "--" + info.getPhoneNum() +
                            "--" + info.getDirection());
                }
            }
            // Called even when no POIs were added, so a cleared list is reflected on screen.
            adapter.notifyDataSetChanged();

        }

        // The detail and indoor callbacks are required by the interface but do nothing here.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * ButterKnife's binding calls this on clicks of the search box; the body is empty, so
     * searching happens only through the editor action.
     */
    @OnClick(R.id.et_search)
    public void search() {

    }


    private void initLocationOption() {
        // The application context is used so the client does not keep a reference to this
        // activity.
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //设置定位模式为高精度
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置返回经纬度坐标类型为百度经纬度坐标
        locationOption.setCoorType("bd09ll");

        //设置是否返回省市区信息
        locationOption.setIsNeedAddress(true);
        //设置是否返回位置语义化结果
        locationOption.setIsNeedLocationDescribe(true);
        //设置定位结果是否包含手机机头的方向
        locationOption.setNeedDeviceDirect(false);
        locationOption.setLocationNotify(true);
        locationOption.setIgnoreKillProcess(true);
        locationOption.setIsNeedLocationDescribe(true);
        //需要返回当前定位附近的poi列表
        locationOption.setIsNeedLocationPoiList(true);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);
        locationOption.setIsNeedAltitude(false);
        locationOption.setOpenAutoNotifyMode();//开启自动回调定位模式
        //设置自动回调定位模式的相关参数
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
        // Options must be applied before start(); each later fix triggers MyLocationListener.
        locationClient.setLocOption(locationOption);

        //发起定位请求
        locationClient.start();

    }

    /**
     * Receives each location fix from `locationClient`. It updates the stored region, moves the
     * map and adds at most one list entry per fix.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的结果
            province = bdLocation.getProvince();
            area = bdLocation.getDistrict();
            city = bdLocation.getCity();
            //获取纬度信息
            double latitude = bdLocation.getLatitude();

            //获取经度信息
            double longitude = bdLocation.getLongitude();
            LatLng point = new LatLng(latitude, longitude);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.
                    fromResource(R.drawable.icon_zhinanzhen);
            MarkerOptions options = new MarkerOptions().position(point).icon(descriptor);
            // Every fix adds another marker. Overlays are removed only by baiduMap.clear() in the
            // not-found search branch.
            baiduMap.addOverlay(options);
            // The camera is recentred on the fix at zoom level 18 each time.
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(point)
                    .zoom(18)
                    .build();
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
            List<Poi> poiList = bdLocation.getPoiList();
            // Without nearby POIs the map still moves, but nothing is added to the list.
            if (poiList == null || poiList.isEmpty()) {
                return;
            }
            // Only the first POI is used for its name and address. The entry's coordinates and
            // region come from the fix itself, not from the POI.
            Poi poi = poiList.get(0);
            String name = poi.getName();
            String tags = poi.getTags();
            String addr = poi.getAddr();
            LogUtil.i("location poi = " + name + "--" + addr + "--" +
                    poi.getRank() + "--" + tags);
            //将当前位置加入列表
            AddrPoiListBean bean = new AddrPoiListBean();
            bean.setName(name);
            bean.setAddr(addr);
            bean.setLat(latitude);
            bean.setLng(longitude);
            bean.setProvince(province);
            bean.setCity(city);
            bean.setArea(area);
            // Appended rather than replacing the list, so repeated fixes add more rows until a
            // search clears the list.
            list.add(bean);
            adapter.notifyDataSetChanged();

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // MapView must receive the activity's resume and pause calls to keep its rendering in step
        // with the activity.
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped and the map and search objects are released before
        // super.onDestroy. `bmapView` is nulled after its own onDestroy.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        bmapView.onDestroy();
        bmapView = null;
        mPoiSearch.destroy();
        super.onDestroy();
    }
}
