/*
 * Shows the detail page for one unit, identified by the integer "id" intent extra, with the title
 * bar text taken from the "title" extra. onCreate binds the views, sets up the title bar and then
 * starts one Retrofit request. The result of that request is delivered on the main thread to
 * initDataToView. initDataToView fills the fixed fields, appends label/value rows into two
 * containers and, when coordinates are present, shows a map marker. The request's Subscription and
 * the map state are kept in fields so onDestroy can release them, and the MapView receives its own
 * resume, pause and destroy calls alongside the activity's callbacks.
 */
package com.velmetix.twapp.jianguan;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.bean.JDanweiDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.TitleBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;

public class JDanweiDetailActivity extends AppCompatActivity {
    /**
     * Unit id read from the intent in onCreate before initData builds the request; it is 0 when
     * the extra is absent.
     */
    int id;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_dw_name)
    TextView tvDwName;
    @BindView(R.id.ll_renyuan_info)
    LinearLayout llRenyuanInfo;
    @BindView(R.id.ll_weibao_info)
    LinearLayout llWeibaoInfo;
    @BindView(R.id.iv_dw_avar)
    ImageView ivDwAvar;
    @BindView(R.id.tv_dw_addr)
    TextView tvDwAddr;
    @BindView(R.id.tv_dw_building)
    TextView tvDwBuilding;
    @BindView(R.id.tv_dw_deviceinfo)
    TextView tvDwDeviceinfo;
    @BindView(R.id.tv_dw_internetstatus)
    TextView tvDwInternetstatus;
    @BindView(R.id.tv_dw_fire)
    TextView tvDwFire;
    @BindView(R.id.tv_dw_alarm)
    TextView tvDwAlarm;
    @BindView(R.id.tv_dw_guzhang)
    TextView tvDwGuzhang;
    @BindView(R.id.tv_dw_hidden)
    TextView tvDwHidden;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    LocationClient mLocationClient;
    /**
     * Assigned only when the response carries both coordinates and stays null otherwise, which is
     * why onDestroy checks it before use.
     */
    BaiduMap baiduMap;
    /**
     * Handle of the detail request, unsubscribed in onDestroy so that a late response cannot reach
     * views of a destroyed activity.
     */
    Subscription subscription;


    /**
     * Only indexes 0 and 1 are read, for the unit's own contact rows and again for the maintenance
     * group's contact rows; other staff rows take their labels from the response instead.
     */
    String[] renyuanInfo = {"法人代表", "联系电话", "消防负责人", "联系电话", "消防管理人", "联系电话",
            "消防专干", "联系电话"};
    /**
     * Only index 0 is read, labelling the maintenance group's name row; the due-date row sets its
     * label as a literal.
     */
    String[] weibaoInfo = {"单位名称", "法人代表", "联系电话", "项目经理", "联系电话",
            "技术负责人", "联系电话", "合同到期时间"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_danwei_detail);
        ButterKnife.bind(this);
        // id must be set before initData builds the request, and initview runs first so the title
        // bar is ready before any response arrives.
        id = getIntent().getIntExtra("id", 0);
        initview();
        initData();
    }

    private void initData() {
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) is
        // needed because onSuccess writes to views; on failure only a log line is written and the
        // page keeps its layout defaults.
        subscription = new RetrofitHelper(this).getJDanweiDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JDanweiDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(JDanweiDetailBean jDanweiDetailBean) {
                        Log.i("http返回：", jDanweiDetailBean.toString());
                        initDataToView(jDanweiDetailBean);
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }

    /**
     * Rows are appended with addView and never cleared, so the page relies on this running once
     * per activity, from the single request in initData.
     */
    private void initDataToView(JDanweiDetailBean jDanweiDetailBean) {
        // Without a picture URL Glide is not called and the image view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(jDanweiDetailBean.getPicurl()))
            Glide.with(this).load(jDanweiDetailBean.getPicurl()).into(ivDwAvar);
        tvDwName.setText(jDanweiDetailBean.getPrjname());
        tvDwAddr.setText(jDanweiDetailBean.getAddr());
        // The count is joined to a suffix, so for example a count of 3 gives "3" followed by that
        // suffix.
        tvDwBuilding.setText(jDanweiDetailBean.getBuildNum() + "栋");
        // Shown as online/total, so 5 online devices out of 8 display as "5/8".
        tvDwDeviceinfo.setText(jDanweiDetailBean.getDeviceOnlineNum() + "/" + jDanweiDetailBean.getDeviceTotalNum());
        // Status text is set only when the flag is present: 1 means online and any other value
        // offline, while null leaves the layout's text.
        if (jDanweiDetailBean.getIsOnline() != null) {
            String status = jDanweiDetailBean.getIsOnline() == 1 ? "在线" : "离线";
            tvDwInternetstatus.setText(status);
        }
        // Appending "" turns the count into a String, because TextView.setText with an int would
        // treat it as a string resource id.
        tvDwFire.setText(jDanweiDetailBean.getFireAlarmCnt() + "");
        tvDwAlarm.setText(jDanweiDetailBean.getAlarmAlarmCnt() + "");
        tvDwGuzhang.setText(jDanweiDetailBean.getWoFaultCnt() + "");
        tvDwHidden.setText(jDanweiDetailBean.getHiddenCnt() + "");

        //法人代表
        View linkmanRow = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
        TextView tvLinkmanHint = linkmanRow.findViewById(R.id.tv_name_hint);
        TextView tvLinkman = linkmanRow.findViewById(R.id.tv_name);
        tvLinkmanHint.setText(renyuanInfo[0]);
        tvLinkman.setText(jDanweiDetailBean.getLinkman());
        llRenyuanInfo.addView(linkmanRow);
        //联系电话
        View telephoneRow = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
        TextView tvTelephoneHint = telephoneRow.findViewById(R.id.tv_name_hint);
        TextView tvTelephone = telephoneRow.findViewById(R.id.tv_name);
        tvTelephoneHint.setText(renyuanInfo[1]);
        tvTelephone.setText(jDanweiDetailBean.getTelephone());
        llRenyuanInfo.addView(telephoneRow);

        //其他职务人员
        for (int i = 0; i < jDanweiDetailBean.getProjUserUis().size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
            TextView tvJobName = view.findViewById(R.id.tv_name_hint);
            TextView tvRealname = view.findViewById(R.id.tv_name);
            tvJobName.setText(jDanweiDetailBean.getProjUserUis().get(i).getJobName());
            tvRealname.setText(jDanweiDetailBean.getProjUserUis().get(i).getRealname());
            llRenyuanInfo.addView(view);
            //联系电话
            View viewchild = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
            TextView tvMobileHint = viewchild.findViewById(R.id.tv_name_hint);
            TextView tvMobile = viewchild.findViewById(R.id.tv_name);
            tvMobileHint.setText("联系电话");
            tvMobile.setText(jDanweiDetailBean.getProjUserUis().get(i).getMobileno());
            View line = viewchild.findViewById(R.id.view_line);
            // Hiding view_line on the final phone row leaves no divider at the end of the section;
            // with 3 entries only the row for i == 2 loses it.
            if (i == jDanweiDetailBean.getProjUserUis().size() - 1)
                line.setVisibility(View.GONE);
            llRenyuanInfo.addView(viewchild);
        }

        if (!jDanweiDetailBean.getGroupList().isEmpty()) {
        //单位名称
        View groupNameRow = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
        TextView tvGroupNameHint = groupNameRow.findViewById(R.id.tv_name_hint);
        TextView tvGroupName = groupNameRow.findViewById(R.id.tv_name);
        tvGroupNameHint.setText(weibaoInfo[0]);
        // Only the first group is read here and below; an empty list skips the maintenance
        // block.
        tvGroupName.setText(jDanweiDetailBean.getGroupList().get(0).getGroupName());
        llWeibaoInfo.addView(groupNameRow);
        //法人代表
        View groupLinkmanRow = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
        TextView tvGroupLinkmanHint = groupLinkmanRow.findViewById(R.id.tv_name_hint);
        TextView tvGroupLinkman = groupLinkmanRow.findViewById(R.id.tv_name);
        tvGroupLinkmanHint.setText(renyuanInfo[0]);
        tvGroupLinkman.setText(jDanweiDetailBean.getGroupList().get(0).getGroupLinkman());
        llWeibaoInfo.addView(groupLinkmanRow);
        //联系电话
        View groupTelRow = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
        TextView tvGroupTelHint = groupTelRow.findViewById(R.id.tv_name_hint);
        TextView tvGroupTel = groupTelRow.findViewById(R.id.tv_name);
        tvGroupTelHint.setText(renyuanInfo[1]);
        tvGroupTel.setText(jDanweiDetailBean.getGroupList().get(0).getGroupLinkmanTel());
        llWeibaoInfo.addView(groupTelRow);

        //其他职务人员
        for (int i = 0; i < jDanweiDetailBean.getGroupList().get(0).getGroupUserUis().size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
            TextView tvJobName = view.findViewById(R.id.tv_name_hint);
            TextView tvRealname = view.findViewById(R.id.tv_name);
            tvJobName.setText(jDanweiDetailBean.getGroupList().get(0).getGroupUserUis().get(i).getJobName());
            tvRealname.setText(jDanweiDetailBean.getGroupList().get(0).getGroupUserUis().get(i).getRealname());
            llWeibaoInfo.addView(view);
            //联系电话
            View viewchild = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
            TextView tvMobileHint = viewchild.findViewById(R.id.tv_name_hint);
            TextView tvMobile = viewchild.findViewById(R.id.tv_name);
            tvMobileHint.setText("联系电话");
            tvMobile.setText(jDanweiDetailBean.getGroupList().get(0).getGroupUserUis().get(i).getMobileno());
            llWeibaoInfo.addView(viewchild);
        }

        //合同到期时间
        View dueDateRow = getLayoutInflater().inflate(R.layout.j_item_danwei_detail_info, null);
        TextView tvDueDateHint = dueDateRow.findViewById(R.id.tv_name_hint);
        TextView tvDueDate = dueDateRow.findViewById(R.id.tv_name);
        tvDueDateHint.setText("合同到期时间");
        tvDueDate.setText(TimeUtils.timeStampToDate(Long.valueOf(jDanweiDetailBean.getGroupList().get(0).getDueDate())));
        llWeibaoInfo.addView(dueDateRow);
        }

        //地图数据
        if(jDanweiDetailBean.getLongitude()!=null && jDanweiDetailBean.getLatitude()!=null){
            // The map container is shown only when both coordinates are non-null, and it is hidden
            // otherwise.
            llMap.setVisibility(View.VISIBLE);
            baiduMap = bmapView.getMap();//获取地图管理者
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            //获取当前经纬度，生成一个LatLng类型的经纬度值
            LatLng point = new LatLng(jDanweiDetailBean.getLatitude(), jDanweiDetailBean.getLongitude());
            //创建标记图标，并在该经纬度处添加标记
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_zhinanzhen);
            // The point was built latitude first, as LatLng expects, and the marker uses a
            // drawable resource as its icon.
            MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
            // Adding the marker does not move the camera; the map status below centres on the same
            // point at zoom 18.
            baiduMap.addOverlay(option);
            //构建地图状态
            MapStatus mMSU = new MapStatus.Builder()
                    //将地图缩放到当前值
                    .zoom(18f)
                    //赋值当前经纬度结构
                    .target(point)
                    //对上面设置进行创建
                    .build();
            //改变地图
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMSU));
        }else
            llMap.setVisibility(View.GONE);
    }

    /**
     * Sets the title from the "title" extra and makes the title bar's left button close the
     * activity.
     */
    private void initview() {
        String title = getIntent().getStringExtra("title");
        titleBar.setTvTitle(title);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the lifecycle calls forwarded to it, mirroring the activity's onResume and
        // onPause.
        bmapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // baiduMap is null when no coordinates arrived, so the call that turns off the location
        // layer is guarded.
        if(baiduMap!=null)
            baiduMap.setMyLocationEnabled(false);//关闭定位图层
        // Unsubscribing here stops a late response from reaching initDataToView after the views
        // are torn down.
        if (subscription != null)
            subscription.unsubscribe();
        // The MapView is destroyed before super.onDestroy runs, and the field is cleared after
        // that.
        bmapView.onDestroy();
        bmapView = null;
        super.onDestroy();
    }
}
