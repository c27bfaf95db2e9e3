/*
 * Runs the store owner's home screen: a device list plus a header showing the avatar, user name
 * and shop name. onCreate sets up a list that does not scroll and attaches its adapter. Every
 * onResume refetches the list and header, and starts the MQTT service if stored topics exist and
 * no client exists yet. The add button asks for camera permission and opens ScanActivity with
 * request code 10012. onActivityResult passes a returned QR code to CoStoreBindDeviceActivity.
 * Tapping a row opens the device detail screen with that device's devId.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.community.adapter.CoStoreDeviceListAdapter;
import com.velmetix.twapp.community.bean.CoStoreMainBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.mqtt.MyServiceConnection;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.NotificationActivity;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoStoreMainActivity extends AppCompatActivity {

  @BindView(R.id.iv_avar)
  CircleImageView ivAvar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_my_more)
  ImageView ivMyMore;
  @BindView(R.id.tv_jobname)
  TextView tvJobname;
  @BindView(R.id.iv_settting)
  ImageView ivSettting;
  @BindView(R.id.rl_info)
  RelativeLayout rlInfo;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.btn_add)
  Button btnAdd;
  @BindView(R.id.ll_main)
  LinearLayout llMain;

  /**
   * The adapter gets this same list instance. Refreshes must therefore clear and refill it in
   * place; assigning a new list would leave the adapter showing stale rows.
   */
  private List<CoStoreMainBean.DevInfoListBean> data = new ArrayList<>();
  private CoStoreDeviceListAdapter adapter;

  public static boolean isMqttConnect = false;
  /**
   * Static, so the connection created in getMqttInfo outlives this activity instance and is shared
   * with any other code that reads it.
   */
  public static MyServiceConnection myServiceConnection;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_co_store_main);
    ButterKnife.bind(this);
    initView();
    FileUtil.getAppVersionInfo(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Both calls run on every resume, not only at creation. Devices bound on other screens
    // therefore appear when the user comes back, and MQTT startup is retried on each return.
    initData();
    getMqttInfo();
  }

  //获取mqtt账号密码和订阅topic
  public void getMqttInfo() {
    // Topics are stored as a JSON array string. With nothing stored, the default "" makes new
    // JSONArray throw JSONException, which the catch below swallows, so no service is started.
    String topicJson = (String) PreferenceUtil.get(getApplicationContext(), PreferenceUtil.SP_MQTT_TOPIC, "");
    LogUtils.v("mqtt topic = " + topicJson);
    try {
      JSONArray topicArray = new JSONArray(topicJson);
      // The service starts only when there is at least one topic and MQTT3Service.client is still
      // null, so repeated resumes do not start it again while a client exists.
      if (topicArray.length() > 0 && MQTT3Service.client == null) {
        String name = (String) PreferenceUtil.get(getApplicationContext(), PreferenceUtil.SP_MQTT_UNID, "");
        String password = (String) PreferenceUtil.get(getApplicationContext(), PreferenceUtil.SP_MQTT_PSW, "");
        List<String> topic = new ArrayList<>();
        for (int i = 0; i < topicArray.length(); i++) {
          topic.add(topicArray.getString(i));
        }

        // The connection settings reach the service through its static fields, so they are set
        // before startService. The stored unid is used as both the user name and the client id.
        MQTT3Service.topics = topic.toArray(new String[topic.size()]);
        MQTT3Service.userName = name;
        MQTT3Service.clientId = name;
        MQTT3Service.password = password;

        myServiceConnection = new MyServiceConnection();
        LogUtils.v("mqtt topic = " + MQTT3Service.topics.toString()
            + ",username = " + MQTT3Service.userName);
        Intent intent = new Intent(getApplicationContext(), MQTT3Service.class);
        startService(intent);   //启动MQTT服务
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  //首页信息
  private void initData() {
    // The request runs on an IO thread and its callbacks come back on the main thread, which lets
    // onSuccess touch views and the adapter directly.
    new RetrofitHelper(this)
        .getCOStoreDeviceList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<CoStoreMainBean>() {

          @Override
          public void onCompleted() {
            Log.i("http返回：完成", "完成");
          }

          @Override
          public void onSuccess(CoStoreMainBean coStoreMainBean) {
            Log.i("http返回：", String.valueOf(coStoreMainBean));
            // A null response leaves the current list and header untouched.
            if (coStoreMainBean != null) {
              // Clearing before adding means a response with an empty device list empties the
              // screen instead of keeping the old rows.
              data.clear();
              if (coStoreMainBean.getDevInfoList().size() > 0) {
                data.addAll(coStoreMainBean.getDevInfoList());
              }
              adapter.notifyDataSetChanged();
              // The avatar loads only when a URL is present; with an empty URL the previous image
              // stays. If loading fails, the bg_takepicture drawable is shown instead.
              if (!TextUtils.isEmpty(coStoreMainBean.getPicHead())) {
                Glide.with(CoStoreMainActivity.this)
                    .load(coStoreMainBean.getPicHead())
                    .error(getResources().getDrawable(R.drawable.bg_takepicture))
                    .into(ivAvar);
              }
              tvName.setText(coStoreMainBean.getUserName());
              tvJobname.setText(coStoreMainBean.getShopName());
            }
          }

          @Override
          public void onFail(String msg) {
            // Failures are only logged, so the last loaded list and header stay on screen.
            Log.i("http返回：失败", msg);
          }
        });
  }

  private void initView() {
    // The adapter is given the field list, and initData fills that same instance later.
    adapter = new CoStoreDeviceListAdapter(data,this);
    recyclerview.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        // 禁止滑动
        return false;
      }
    });
    // Draws the recyclerdivider_16 drawable between rows, in place of the default divider.
    DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16);
    itemDecoration.setDrawable(drawable);
    recyclerview.addItemDecoration(itemDecoration);
    recyclerview.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnRecyItemClickListener() {
      //进入设备详情
      @Override
      public void onClick(View view, int position) {
        // The position indexes into the same list the adapter displays, so the devId passed on
        // matches the tapped row.
        startActivity(new Intent(CoStoreMainActivity.this, CoStoreDeviceDetailActivity.class)
            .putExtra("devId",data.get(position).getDevId()));
      }
    });
  }

  /**
   * 添加设备
   *
   */
  @OnClick(R.id.btn_add)
  public void addDevice() {
    // The anonymous UsesPermission subclass handles the camera request. Only the onTrue path opens
    // the scanner.
    new UsesPermission(CoStoreMainActivity.this,
        Permission.CAMERA) {

      @Override
      protected void onTrue(ArrayList<String> permissionList) {
        //权限申请成功
        Intent intent = new Intent(CoStoreMainActivity.this, ScanActivity.class);     //二维码扫描
        // 10012 is sent both as an extra and as the request code, and onActivityResult accepts
        // results only for 10012.
        intent.putExtra("requestCode",10012);
        startActivityForResult(intent, 10012);
      }

      @Override
      protected void onFalse(ArrayList<String> permissionListGranted, ArrayList<String> permissionListDenied, ArrayList<String> permissionListDeniedForever) {
        // Every denial outcome, including permanent denial, ends in the same toast with no further
        // action.
        Toast.makeText(CoStoreMainActivity.this,"请打开相机权限",Toast.LENGTH_SHORT).show();
      }
    };
  }

  /**
   * 消息
   *
   */
  @OnClick(R.id.iv_settting)
  public void toNotification() {
    startActivity(new Intent(CoStoreMainActivity.this, NotificationActivity.class));
  }

  /**
   * 跳转个人中心界面
   *
   */
  @OnClick(R.id.tv_name)
  public void toUserCenter() {
    startActivity(new Intent(CoStoreMainActivity.this, CoStorePersonInfoActivity.class));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both checks must pass, so cancelled scans and other requests are ignored. The data parameter
    // here hides the device-list field of the same name.
    if (requestCode == 10012 && resultCode == ScanActivity.RESULT_SCAN){
      //扫码返回
      if (data != null){
        String qrcode = data.getStringExtra("qrcode");
        // A missing or empty qrcode extra opens nothing.
        if (!TextUtils.isEmpty(qrcode)){
          startActivity(new Intent(CoStoreMainActivity.this,CoStoreBindDeviceActivity.class)
              .putExtra("qrcode",qrcode));
        }
      }
    }
  }
}
