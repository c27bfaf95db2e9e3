/*
 * Shows the signed-in user's profile and offers avatar, password, shop management and logout
 * actions. Each onResume fetches user info and fills the avatar, real name and phone fields. The
 * result is stored in bean, which the avatar and password actions need before they do anything.
 * Logout posts a request and reads a JSON body. When code is 0, it blanks the stored token, resets
 * the stored role to 1, stops MQTT3Service, opens AccountLoginActivity and finishes this screen.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.R;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.module.bean.UserInfoBean;
import com.velmetix.twapp.mqtt.MQTT3Service;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.ResetPswActivity;
import com.velmetix.twapp.usercenter.SetAvarActivity;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoStorePersonInfoActivity extends AppCompatActivity {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.ll_avar)
  LinearLayout llAvar;
  @BindView(R.id.ll_to_phone)
  LinearLayout llToPhone;
  @BindView(R.id.view_job)
  View viewJob;
  @BindView(R.id.ll_shop_manage)
  LinearLayout llShopManage;
  @BindView(R.id.ll_pwd_manage)
  LinearLayout llPwdManage;
  @BindView(R.id.tv_shop_manage)
  TextView tvShopManage;
  @BindView(R.id.tv_pwd_manage)
  TextView tvPwdManage;
  @BindView(R.id.btn_logout)
  Button btnLogout;
  @BindView(R.id.iv_avar)
  ImageView ivAvar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_phone)
  TextView tvPhone;

  /**
   * Null until the first successful fetch. changeAvar and toPwdManage return early while it is
   * null, so taps made before the data arrives do nothing.
   */
  private UserInfoBean bean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_co_store_person_info);
    ButterKnife.bind(this);
    // The title bar's left button closes this screen.
    titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Fetching on every resume means an avatar changed in SetAvarActivity shows up when the user
    // returns.
    init();
  }

  private void init() {
    new RetrofitHelper(this)
        .getUserInfo(0)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<UserInfoBean>() {

          @Override
          public void onCompleted() {
            Log.i("http返回：完成", "完成");
          }

          @Override
          public void onSuccess(UserInfoBean userInfoBean) {
            Log.i("http返回：", userInfoBean.toString());
            initView(userInfoBean);
          }

          @Override
          public void onFail(String msg) {
            Log.i("http返回：失败", msg);
          }
        });
  }

  private void initView(UserInfoBean userInfoBean) {
    bean = userInfoBean;
    // An empty URL leaves the current image. Unlike the home screen, no error drawable is set
    // here.
    if (!TextUtils.isEmpty(userInfoBean.getPicHead())) {
      Glide.with(CoStorePersonInfoActivity.this).load(userInfoBean.getPicHead()).into(ivAvar);
    }
    tvName.setText(userInfoBean.getRealName());
    tvPhone.setText(userInfoBean.getMobileno());
    // The stored role defaults to 1, the same value logout writes. This code never hides the
    // button, so for other roles it keeps whatever visibility the layout gives it.
    if ((Integer) PreferenceUtil.get(this,PreferenceUtil.SP_USERROLE,1) == 5){
      //用户角色为5时才显示注销按钮
      btnLogout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 修改头像
   */
  @OnClick(R.id.ll_avar)
  public void changeAvar() {
    if (bean == null) {
      return;
    }
    // Passes the current avatar URL, which may be empty, so the avatar screen can show it.
    startActivity(new Intent(CoStorePersonInfoActivity.this, SetAvarActivity.class)
        .putExtra("avarUrl",bean.getPicHead()));
  }

  /**
   * 店铺管理
   */
  @OnClick(R.id.ll_shop_manage)
  public void toShopManage() {
    startActivity(new Intent(CoStorePersonInfoActivity.this, CoStoreShopManageActivity.class));
  }

  /**
   * 密码管理
   */
  @OnClick(R.id.ll_pwd_manage)
  public void toPwdManage() {
    if (bean == null) {
      return;
    }
    // The reset-password screen gets the phone number shown on this profile.
    startActivity(new Intent(CoStorePersonInfoActivity.this, ResetPswActivity.class).putExtra("phone", bean.getMobileno()));
  }

  /**
   * 注销
   */
  @OnClick(R.id.btn_logout)
  public void logout() {
    //成功后清除登录信息，跳转登录界面
    new RetrofitHelper(this)
        .logout()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ResponseBody>() {

          @Override
          public void onCompleted() {
            Log.i("http返回：完成", "完成");
          }

          // Network or stream errors reach here and show the generic failure toast.
          @Override
          public void onError(Throwable e) {
            Log.i("http返回：失败", String.valueOf(e.getMessage()));
            Toast.makeText(CoStorePersonInfoActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            Log.i("http返回：", responseBody.toString());
            try {
              // The response body can be read only once, so it is turned into a string a single
              // time and parsed as JSON.
              JSONObject obj = new JSONObject(responseBody.string());
              // A reply without a code field does nothing at all: no toast and no navigation.
              if (obj.has("code")) {
                if (obj.getInt("code") == 0) {
                  // The token and role are written through the application context. The role goes
                  // back to 1, the same default initView uses when reading it.
                  PreferenceUtil.put(MyApplication.context, PreferenceUtil.SP_TOKEN, "");
                  PreferenceUtil.put(MyApplication.context, PreferenceUtil.SP_USERROLE, 1);
                  // The MQTT service is stopped before the login screen opens, so the old
                  // session's subscriptions do not keep running after logout.
                  stopService(new Intent(CoStorePersonInfoActivity.this, MQTT3Service.class));
                  startActivity(new Intent(CoStorePersonInfoActivity.this,AccountLoginActivity.class));
                  // Only this activity is finished here; other activities on the back stack are
                  // not closed by this code.
                  finish();
                } else {
                  //失败
                  String message = obj.getString("message");
                  // A nonzero code shows the server's own message text instead of the generic
                  // failure toast.
                  Toast.makeText(CoStorePersonInfoActivity.this,message,Toast.LENGTH_SHORT).show();
                }
              }
            } catch (JSONException e) {
              e.printStackTrace();
              // A malformed body ends in the same generic failure toast as a network error.
              Toast.makeText(CoStorePersonInfoActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
              e.printStackTrace();
              Toast.makeText(CoStorePersonInfoActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
            }
          }
        });
  }
}
