/*
 * Shows the community account's profile, labelling the department name as the community name and
 * showing the manager's real name and phone number. onCreate hides the avatar and shop-management
 * rows and shows the manager row. onResume runs init, which fetches user info and passes it to
 * initView. initView fills the views and stores the data in bean for the click handlers. The
 * password row opens the reset screen with the stored phone number. Logout calls the server, and
 * on code 0 it clears the stored token and role, stops MQTT3Service, opens the login screen and
 * finishes this activity.
 */
package com.velmetix.twapp.community.commu;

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
import com.velmetix.twapp.community.CoStoreShopManageActivity;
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

public class CommPersonInfoActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avar)
    ImageView ivAvar;
    @BindView(R.id.ll_avar)
    LinearLayout llAvar;
    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_job)
    View viewJob;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_manage_hint)
    TextView tvManageHint;
    @BindView(R.id.tv_manage_name)
    TextView tvManageName;
    @BindView(R.id.ll_manage_name)
    LinearLayout llManageName;
    @BindView(R.id.ll_to_phone)
    LinearLayout llToPhone;
    @BindView(R.id.tv_shop_manage)
    TextView tvShopManage;
    @BindView(R.id.ll_shop_manage)
    LinearLayout llShopManage;
    @BindView(R.id.tv_pwd_manage)
    TextView tvPwdManage;
    @BindView(R.id.ll_pwd_manage)
    LinearLayout llPwdManage;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    /**
     * The last user info received from the server. It is null until the first getUserInfo call
     * succeeds, and toPwdManage checks for this.
     */
    private UserInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_store_person_info);
        ButterKnife.bind(this);
        // Hiding ll_avar and ll_shop_manage also means their @OnClick handlers cannot be triggered
        // from this screen.
        llAvar.setVisibility(View.GONE);
        llManageName.setVisibility(View.VISIBLE);
        llShopManage.setVisibility(View.GONE);
        tvNameHint.setText("社区名称");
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
        // The data is fetched again on every resume, so the screen shows changes made in the
        // screens opened from here.
        init();
    }

    private void init() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // Callbacks arrive on the main thread because initView changes views. A failure is only
        // logged, which leaves the views and bean as they were.
        retrofitHelper.getUserInfo(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfo) {
                        Log.i("http返回：", userInfo.toString());
                        initView(userInfo);
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }

    private void initView(UserInfoBean bean) {
        this.bean = bean;
        // The avatar is loaded only when a picture URL is present; otherwise ivAvar keeps the
        // image it has from its layout.
        if (!TextUtils.isEmpty(bean.getPicHead())) {
            Glide.with(CommPersonInfoActivity.this).load(bean.getPicHead()).into(ivAvar);
        }
        tvName.setText(bean.getDepname());
        tvPhone.setText(bean.getMobileno());
        tvManageName.setText(bean.getRealName());
        // The role defaults to 1 when none is stored. Only role 6 gets the logout button, and
        // nothing here hides it again.
        int userRole = (int) PreferenceUtil.get(this, PreferenceUtil.SP_USERROLE, 1);
        if (userRole==6){
            btnLogout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_avar)
    public void changeAvar() {
        Intent intent = new Intent(CommPersonInfoActivity.this, SetAvarActivity.class).putExtra("avarUrl", bean.getPicHead());
        startActivity(intent);
    }

    @OnClick(R.id.ll_shop_manage)
    public void toShopManage() {
        Intent intent = new Intent(this, CoStoreShopManageActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_pwd_manage)
    public void toPwdManage() {
        // A tap before the first load succeeds does nothing, rather than opening the reset screen
        // without a phone number.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(this, ResetPswActivity.class).putExtra("phone", bean.getMobileno());
        startActivity(intent);
    }

    @OnClick(R.id.btn_logout)
    public void logout() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.logout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                // Only code 0 ends the local session. The stored token is blanked,
                                // the role goes back to 1, the same default initView uses, the
                                // MQTT service is stopped, and the login screen replaces this one.
                                if (code == 0) {
                                    PreferenceUtil.put(MyApplication.context, PreferenceUtil.SP_TOKEN, "");
                                    PreferenceUtil.put(MyApplication.context, PreferenceUtil.SP_USERROLE, 1);
                                    stopService(new Intent(CommPersonInfoActivity.this, MQTT3Service.class));
                                    startActivity(new Intent(CommPersonInfoActivity.this, AccountLoginActivity.class));
                                    CommPersonInfoActivity.this.finish();
                                } else {
                                    // A non-zero code shows the server's message and leaves the
                                    // session in place. Network errors reach onError, which only
                                    // logs them.
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(CommPersonInfoActivity.this, msg, Toast.LENGTH_SHORT).show();

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
