/*
 * Lets the user pick an alarm source location, either indoors from a building/floor/room picker or
 * outdoors through a separate screen, and returns the choice to the calling activity. onCreate
 * binds the views, builds province/city/area lists from a JSON asset, and starts an asynchronous
 * request for all buildings, whose response fills the three parallel lists the picker reads. A
 * picker choice or an outdoor result writes the address text and sets either the
 * building/floor/room ids or lat/lng, resetting the other set to -1. commitLoc puts these values
 * into the result intent under result code 10004.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.AddrPoiListBean;
import com.velmetix.twapp.module.bean.AllBuildingInfo;
import com.velmetix.twapp.module.bean.ProvinceBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseLocationActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rb_door_in)
    RadioButton rbDoorIn;
    @BindView(R.id.rb_outside)
    RadioButton rbOutside;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.ll_loc_type)
    LinearLayout llLocType;
    @BindView(R.id.tv_loc_headstream)
    TextView tvLocHeadstream;
    @BindView(R.id.ll_loc_headstream)
    LinearLayout llLocHeadstream;
    /**
     * Province data in three parallel levels: options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    /**
     * Building picker data in three parallel levels: building2Items.get(i) holds the floor names
     * of building i, and building3Items.get(i).get(j) holds the room names on floor j. The indexes
     * must line up with each building's getFloors()/getRooms(), because the picker selection is
     * mapped back through those lists to find ids.
     */
    private ArrayList<AllBuildingInfo> building1Items = new ArrayList<AllBuildingInfo>();
    private ArrayList<ArrayList<String>> building2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> building3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    /**
     * -1 means "not chosen". After a choice, either the three ids or lat/lng carry values, never
     * both.
     */
    private int buildingId=-1;
    private int floorId=-1;
    private int roomId=-1;
    private double lat=-1;
    private double lng=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        ButterKnife.bind(this);
        // initBuildingInfo runs last and returns before its data arrives, so the picker can be
        // opened while the building lists are still empty.
        initView();
        initArea();
        initBuildingInfo();
    }

    private void initBuildingInfo() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // The request runs on an io thread and its callbacks on the main thread, so onSuccess
        // fills the lists on the same thread that the picker listener reads them from.
        retrofitHelper.getAllBuildingInfo(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AllBuildingInfo>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<AllBuildingInfo> response) {
                        Log.i("http返回：",response.toString());
                        // An empty response leaves every building list empty, and in that case the
                        // picker listener returns without setting anything.
                        if (response.size()>0){
                            // The response list itself becomes the first picker level, so picker
                            // index i is response index i.
                            building1Items= (ArrayList<AllBuildingInfo>) response;
                            for (int i=0;i<response.size();i++){
                                ArrayList<String> strings=new ArrayList<>();
                                ArrayList<ArrayList<String>> arrays = new ArrayList<ArrayList<String>>();
                                // A building without floors gets one empty floor name and one
                                // floor holding one empty room, so every picker column has an
                                // entry. For example, a building "A" with null floors adds [""] to
                                // building2Items and [[""]] to building3Items.
                                if (response.get(i).getFloors()==null||response.get(i).getFloors().size()==0){
                                    strings.add("");
                                    ArrayList<String> arrays1=new ArrayList<>();
                                    arrays1.add("");
                                    arrays.add(arrays1);
                                }else{
                                    for (int j=0;j<response.get(i).getFloors().size();j++){
                                        strings.add(response.get(i).getFloors().get(j).getName());

                                        ArrayList<String> arrays1=new ArrayList<>();
                                        // A floor without rooms likewise gets a single empty room
                                        // name, which keeps the third level's indexes aligned.
                                        if (response.get(i).getFloors().get(j).getRooms()==null||response.get(i).getFloors().get(j).getRooms().size()==0){
                                            arrays1.add("");
                                        }else{
                                            for (int k=0;k<response.get(i).getFloors().get(j).getRooms().size();k++){
                                                arrays1.add(response.get(i).getFloors().get(j).getRooms().get(k).getName());
                                            }
                                        }
                                        arrays.add(arrays1);
                                    }
                                }
                                // Each building adds exactly one entry to both lists, which keeps
                                // them parallel to building1Items.
                                building3Items.add(arrays);
                                building2Items.add(strings);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }


    private void initArea() {
        String JsonData = FileUtil.getJson(this,"province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         * 每个实体(省份)的name, 例如：北京市
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<ArrayList<String>>();//该省的所有地区列表（第三极）

            // Every city adds one name to CityList and one area list to Province_AreaList, so the
            // city and area levels share indexes.
            for (int c=0; c < jsonBean.get(i).getCityList().size(); c++){//遍历城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();//城市的name
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果该城市没有地区，无数据的情况
                    if (jsonBean.get(i).getCityList().get(c).getArea()!=null&&jsonBean.get(i).getCityList().get(c).getArea().size()!=0){
                        City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                    }else{
                        // The empty placeholder gives the third picker level an entry for a city
                        // that has no areas.
                        City_AreaList.add("");
                    }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * 解析省市区jsonObject
     */
    public ArrayList<ProvinceBean> parseData(String result) {
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            // The whole string is parsed as a JSON array and each element is converted on its own
            // with Gson. Any exception, such as bad JSON, a null string or an element that is not
            // an object, is printed and stops the loop, so the method returns the provinces parsed
            // so far (possibly none) instead of throwing.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @OnClick({R.id.ll_loc_headstream})
    public void chooseLoc() {
        // Nothing happens unless one radio button is checked. If neither is checked, the user is
        // only shown a toast.
        if (rbDoorIn.isChecked()) {
            showBuildingPickerView();
        } else if (rbOutside.isChecked()) {
            // The outdoor path needs both location permissions. When onTrue runs, it opens the
            // outdoor screen with request code 10003, which onActivityResult matches. onFalse only
            // shows a toast.
            new UsesPermission(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION) {
                @Override
                protected void onTrue(ArrayList<String> permissions) {
                    startActivityForResult(new Intent(ChooseLocationActivity.this, UploadAlarmHeadStreamActivity.class), 10003);
                }

                @Override
                protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                    Toast.makeText(ChooseLocationActivity.this, "请打开定位权限", Toast.LENGTH_SHORT).show();
                }
            };
        } else {
            Toast.makeText(this, "请先选择位置（室内or室外）", Toast.LENGTH_SHORT).show();
        }
    }

    private void showBuildingPickerView() {// 弹出选择器

        // A visible soft keyboard is hidden first so that it does not cover the picker.
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against a selection made before the building request has returned any
                // data.
                if (building1Items.isEmpty()) {
                    return;
                }
                //返回的分别是三个级别的选中位置
                String tx = building1Items.get(options1).getPickerViewText()
                        + building2Items.get(options1).get(options2)
                        + building3Items.get(options1).get(options2).get(options3);
                tvLocHeadstream.setText(tx);
                // An indoor choice clears lat/lng and any earlier floor/room ids, so a stale
                // outdoor position or a deeper level is never sent with the new building.
                buildingId=building1Items.get(options1).getId();
                floorId=-1;
                roomId=-1;
                lat=-1;
                lng=-1;
                // Size checks are needed because a selected index may point at a placeholder ""
                // entry that has no real floor or room. In that case floorId or roomId stays -1.
                if (building1Items.get(options1).getFloors()!=null&&building1Items.get(options1).getFloors().size()>options2){
                    floorId=building1Items.get(options1).getFloors().get(options2).getId();
                    if (building1Items.get(options1).getFloors().get(options2).getRooms()!=null&&building1Items.get(options1).getFloors().get(options2).getRooms().size()>options3){
                        roomId=building1Items.get(options1).getFloors().get(options2).getRooms().get(options3).getId();
                    }
                }
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .build();
        // A new picker is built on each call and takes the lists as they are at that moment.
        pvOptions.setPicker(building1Items, building2Items, building3Items);//三级选择器
        pvOptions.show();
    }

    @OnClick({R.id.btn_commit})
    public void commitLoc(){
        String address=tvLocHeadstream.getText().toString();
        // Only the address text is checked. Ids and coordinates may still be -1 when the result is
        // sent.
        if (TextUtils.isEmpty(address)){
            Toast.makeText(this, "请选择报警源", Toast.LENGTH_SHORT).show();
            return;
        }
        // The intent that started this activity is reused to carry the result extras back.
        Intent intent = getIntent();
        intent.putExtra("address",address);
        intent.putExtra("buildingId",buildingId);
        intent.putExtra("floorId",floorId);
        intent.putExtra("roomId",roomId);
        intent.putExtra("lat",lat);
        intent.putExtra("lng",lng);
        // 10004 is a custom result code, and the caller has to check for this value.
        setResult(10004,intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 10003 that has result code 10002 and data is used; any other
        // result is ignored.
        if (requestCode==10003&&resultCode==10002&&data!=null){
            AddrPoiListBean bean = (AddrPoiListBean) data.getSerializableExtra("info");
            String address = bean.getAddr();
            // The place name is appended right after the address with no separator.
            address+=bean.getName();
            tvLocHeadstream.setText(address);
            lat=bean.getLat();
            lng=bean.getLng();
            // An outdoor choice clears the indoor ids, so only the coordinates describe the
            // location.
            buildingId=-1;
            floorId=-1;
            roomId=-1;
            String province = data.getStringExtra("province");
            String city=data.getStringExtra("city");
            String area=data.getStringExtra("area");
        }
    }
}
