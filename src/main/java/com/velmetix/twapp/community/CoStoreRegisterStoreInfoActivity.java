/*
 * Collects the manager's name and one or more shops, each with a name, a typed address and a
 * picked location, then registers them all in one request. The rows live in shopData and are shown
 * by CoStoreRegisterInfoAdapter. Tapping a row's location stores its index in currentGpsIndex,
 * asks for location permission and opens a picker; the picker's result is written back into that
 * row. commit validates every row, builds copies that carry the combined address, and posts the
 * bean through RetrofitHelper on an IO thread. A reply with code 0 and a token saves the token and
 * role and calls InputVerifyCodeActivity.getMqttTopic.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.TopSmoothScroller;
import com.velmetix.twapp.community.adapter.CoStoreRegisterInfoAdapter;
import com.velmetix.twapp.community.bean.CoStoreRegisterStoreInfoBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.login.InputVerifyCodeActivity;
import com.velmetix.twapp.module.bean.AddrPoiListBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.UploadAlarmHeadStreamActivity;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//填写店长信息和商铺信息
public class CoStoreRegisterStoreInfoActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_costore_name)
    EditText etCostoreName;
    @BindView(R.id.recycler_device)
    RecyclerView recyclerDevice;
    @BindView(R.id.tv_add_device)
    DrawableCenterTextView tvAddDevice;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Read from the starting intent; it is sent as mobileno and passed to getMqttTopic, and it is
     * null if the extra is missing.
     */
    private String phone;
    private String smsCode;
    private CoStoreRegisterInfoAdapter adapter;
    /**
     * Reused across commit attempts; each attempt overwrites its name, phone and shop list.
     */
    private CoStoreRegisterStoreInfoBean bean;
    /**
     * Backs the adapter directly, so rows added here appear after a notify; initView seeds it with
     * one empty row.
     */
    private List<CoStoreRegisterStoreInfoBean.ShopListBean> shopData = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays -1 until a row asks for a location; onActivityResult uses it as the position of the
     * row in shopData and in the recycler.
     */
    private int currentGpsIndex = -1;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_costore_register_info);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        smsCode = getIntent().getStringExtra("smsCode");
        bean = new CoStoreRegisterStoreInfoBean();
        initView();
    }
    private void initView(){

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One blank row, so the form never opens with zero shops.
        shopData.add(new CoStoreRegisterStoreInfoBean.ShopListBean());
        adapter = new CoStoreRegisterInfoAdapter(shopData, this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerDevice.setLayoutManager(linearLayoutManager);
        recyclerDevice.setAdapter(adapter);

        // The adapter reports a row index here, and the location flow relies on that index
        // matching the row's position in shopData.
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                currentGpsIndex = index;
                toGetGps();
            }


        });
    }
    //判断权限，获取定位权限
    public void toGetGps() {

        // The object is only constructed: the picker opens from onTrue, and a refusal only shows a
        // toast while currentGpsIndex keeps the tapped row.
        new UsesPermission(CoStoreRegisterStoreInfoActivity.this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION){
            @Override
            protected void onTrue(ArrayList<String> grantedPermissions) {
                Intent intent = new Intent(CoStoreRegisterStoreInfoActivity.this, UploadAlarmHeadStreamActivity.class);
                // Request code 10003 is the one that onActivityResult matches.
                startActivityForResult(intent, 10003);
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(CoStoreRegisterStoreInfoActivity.this,"请打开定位权限",Toast.LENGTH_SHORT).show();
            }
        };

    }
    //获取地址回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case 10003:
                // Success is signalled by result code 10002, not RESULT_OK; any other code,
                // including a cancel, leaves the row unchanged.
                if(resultCode == 10002)
                {
                    // Rejects a result that arrives with no row chosen (index -1) or with an index
                    // beyond the current list.
                    if(data!=null && currentGpsIndex >= 0 && currentGpsIndex < shopData.size()){
                        AddrPoiListBean infoBean = (AddrPoiListBean) data.getSerializableExtra("info");
                        CoStoreRegisterStoreInfoBean.ShopListBean shopListBean = shopData.get(currentGpsIndex);
                        shopListBean.setLatitude(infoBean.getLat());
                        shopListBean.setLongitude(infoBean.getLng());
                        shopListBean.setGpsAddress(infoBean.getAddr());
                        // findViewByPosition returns a view only for a row that is laid out; an
                        // off-screen row gets only its bean updated here.
                        View view = linearLayoutManager.findViewByPosition(currentGpsIndex);
                        if(view != null) {
                            TextView textView = view.findViewById(R.id.tv_shop_gps);
                            textView.setText(infoBean.getAddr());
                        }
                    }
                }
                break;
        }

    }

    @OnClick(R.id.tv_add_device)
    public void addDevice() {
        shopData.add(new CoStoreRegisterStoreInfoBean.ShopListBean());
        // After rebinding, the list scrolls to the new last row at index size-1; with three rows
        // the target is position 2.
        adapter.notifyDataSetChanged();
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(this);
        topSmoothScroller.setTargetPosition(shopData.size()-1);
        linearLayoutManager.startSmoothScroll(topSmoothScroller);
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        String name = etCostoreName.getText().toString();
        // Checked as typed, so a name of only spaces counts as filled in.
        if(TextUtils.isEmpty(name)){
            Toast.makeText(this,"请输入姓名",Toast.LENGTH_SHORT).show();
            return;
        }
        List<CoStoreRegisterStoreInfoBean.ShopListBean> shops = new ArrayList<>();
        for(int i=0;i<shopData.size();i++){
            // A row is incomplete when its latitude is exactly 0 or its name or address is empty;
            // the toast numbers rows from 1, so a bad row at index 0 shows shop 1, and validation
            // stops at the first bad row.
            if(shopData.get(i).getLatitude()==0||TextUtils.isEmpty(shopData.get(i).getShopName())||TextUtils.isEmpty(shopData.get(i).getShopAddress())){
                Toast.makeText(this,"请填写完整商铺"+(i+1)+"的信息",Toast.LENGTH_SHORT).show();
                return;
            }
            String gpsStr = shopData.get(i).getGpsAddress();
            String address = shopData.get(i).getShopAddress();
            // The sent address is the picked location text followed by the typed one; picked "A"
            // and typed "B" go out as "AB". A copy is sent, so a second try starts from "B" again.
            String msg=gpsStr+address;
            CoStoreRegisterStoreInfoBean.ShopListBean shop = new CoStoreRegisterStoreInfoBean.ShopListBean();
            shop.setShopName(shopData.get(i).getShopName());
            shop.setShopAddress(msg);
            shop.setLatitude(shopData.get(i).getLatitude());
            shop.setLongitude(shopData.get(i).getLongitude());
            shops.add(shop);
        }
        bean.setRealname(name);
        bean.setMobileno(phone);
        bean.setShopList(shops);
        LogUtils.i("shopInfo=="+bean.toString());
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // subscribeOn runs the request on an IO thread and observeOn brings the callbacks back to
        // the main thread, where the toasts and preference writes run.
        retrofitHelper.getCOStoreRegisterInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onError( Throwable e) {
                        // String.valueOf keeps the log call from receiving null when the error has
                        // no message.
                        Log.i("http返回：失败",String.valueOf(e.getMessage()));
                        Toast.makeText(CoStoreRegisterStoreInfoActivity.this,"注册失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext( ResponseBody responseBody) {
                        Log.i("http返回：",responseBody.toString());
                        try {
                            // responseBody.string() consumes the body, so it can be read only once
                            // here.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            String message;
                            // A reply without a code field does nothing, not even a toast.
                            if(jsonObject.has("code")){
                                if(jsonObject.getInt("code")==0){
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // A missing data, token or user field throws JSONException and
                                    // leads to the failure toast; an empty token ends silently
                                    // with nothing saved.
                                    String token = data.getString("token");
                                    if(!TextUtils.isEmpty(token)) {
                                        JSONObject infoJson = data.getJSONObject("user");
                                        int userRoleType = infoJson.getInt("userRoleType");
                                        PreferenceUtil.put(CoStoreRegisterStoreInfoActivity.this, PreferenceUtil.SP_TOKEN, token);
                                        PreferenceUtil.put(CoStoreRegisterStoreInfoActivity.this, PreferenceUtil.SP_USERROLE, userRoleType);
                                        // Runs only after both the token and the role are stored,
                                        // and uses the phone taken from the intent.
                                        InputVerifyCodeActivity.getMqttTopic(CoStoreRegisterStoreInfoActivity.this,phone);
                                    }
                                }else{
                                    message = jsonObject.getString("message");
                                    Toast.makeText(CoStoreRegisterStoreInfoActivity.this,message,Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(CoStoreRegisterStoreInfoActivity.this,"注册失败，请稍后重试",Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
