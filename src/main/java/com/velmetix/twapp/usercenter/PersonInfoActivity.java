/*
 * Shows the signed-in user's profile and opens the pages for ID verification, certificate
 * verification, avatar change, phone change and logout. Each onResume fetches the user info
 * through RetrofitHelper on an io thread and hands it to initView on the main thread. initView
 * fills the views and stores the bean that the click handlers read when they build their intents.
 * The fetch's Subscription is kept in a field and cancelled in onPause, so a late response is
 * dropped instead of being applied to a paused page. Logout sends a request, and on code 0 it
 * clears the stored token and role, stops MQTT3Service and returns to AccountLoginActivity.
 */
package com.velmetix.twapp.usercenter;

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
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonInfoActivity extends AppCompatActivity {


    /**
     * ButterKnife.bind in onCreate fills these view fields from activity_usercenter_info. They are
     * null before that call and again after the binding's unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avar)
    ImageView ivAvar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_depart)
    TextView tvDepart;
    @BindView(R.id.tv_jobname)
    TextView tvJobname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Tapping this row calls toAuthIdCard, and tapping llAddVerify calls toAuthCert. Both do
     * nothing until a successful fetch has set bean.
     */
    @BindView(R.id.ll_add_idcard)
    LinearLayout llAddIdcard;
    @BindView(R.id.ll_add_verify)
    LinearLayout llAddVerify;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_certname)
    TextView tvCertname;
    /**
     * initView only ever sets this button VISIBLE and never hides it, so it appears only for role
     * 4.
     */
    @BindView(R.id.btn_logout)
    Button btnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usercenter_info);
        // Must run after setContentView so the views exist; titleBar would otherwise be null on
        // the next line.
        ButterKnife.bind(this);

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
        // The fetch runs on every resume, not once in onCreate, so coming back from the avatar,
        // phone or verification pages reloads the profile.
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the fetch started by the latest onResume. Each resume replaces this field with a
        // new subscription.
        if (subscription != null) subscription.unsubscribe();
    }

    private Subscription subscription;

    private void init(){
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);

        // subscribeOn(io) keeps the request off the UI thread, and observeOn(mainThread) lets
        // initView touch views directly.
        subscription = retrofitHelper.getUserInfo(0).subscribeOn(Schedulers.io())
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
                        // A failure is only logged. The views keep their previous text and bean
                        // keeps its previous value, which is null on the first load.
                        Log.i("http返回：失败", msg);
                    }
                });

    }

    /**
     * Null until the first successful fetch. toAuthIdCard and toAuthCert return early while it is
     * null, and changeAvar and changePhone then pass null extras.
     */
    private UserInfoBean bean;
    private void initView(UserInfoBean bean){
        this.bean = bean;
        // The avatar is loaded only for a non-empty URL; otherwise ivAvar keeps whatever it
        // already showed.
        if (!TextUtils.isEmpty(bean.getPicHead())){
            Glide.with(this).load(bean.getPicHead()).into(ivAvar);
        }

        tvName.setText(bean.getRealName());
        tvDepart.setText(bean.getDepname());
        tvJobname.setText(bean.getJobname());
        tvPhone.setText(bean.getMobileno());


        // Integer.valueOf(n).equals compares without unboxing, so a null flag falls through every
        // branch and leaves tvRealname unchanged instead of throwing. For example, a flag of 2
        // shows the under-review label in the alarm_type_broken colour.
        if (Integer.valueOf(1).equals(bean.getRealAuthFlag())) {
            tvRealname.setText("已认证");
            tvRealname.setTextColor(getResources().getColor(R.color.graytext));
        }else if (Integer.valueOf(2).equals(bean.getRealAuthFlag())){
            tvRealname.setText("审核中");
            tvRealname.setTextColor(getResources().getColor(R.color.alarm_type_broken));
        }else if (Integer.valueOf(3).equals(bean.getRealAuthFlag())){
            tvRealname.setText("认证失败");
            tvRealname.setTextColor(getResources().getColor(R.color.alarm_type_fire));
        }

        // Same scheme as the real-name flag, except that state 1 shows the certificate name itself
        // instead of a status label.
        if (Integer.valueOf(1).equals(bean.getCertAuthState())) {
            tvCertname.setText(bean.getCertname());
            tvCertname.setTextColor(getResources().getColor(R.color.graytext));
        }else if (Integer.valueOf(2).equals(bean.getCertAuthState())){
            tvCertname.setText("审核中");
            tvCertname.setTextColor(getResources().getColor(R.color.alarm_type_broken));
        }else if (Integer.valueOf(3).equals(bean.getCertAuthState())){
            tvCertname.setText("认证失败");
            tvCertname.setTextColor(getResources().getColor(R.color.alarm_type_fire));
        }

        // The role comes from preferences with default 1; the cast assumes it was stored as an
        // Integer.
        int role = (int)PreferenceUtil.get(this, PreferenceUtil.SP_USERROLE, 1);
        if (role == 4){
            btnLogout.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.ll_add_idcard)
    public void toAuthIdCard(){
        // Needs both the bean and its flag; the state, name and description are passed so
        // AuthIdCardActivity can show the current status.
        if (bean == null || bean.getRealAuthFlag()==null) return;
        startActivity(new Intent(this, AuthIdCardActivity.class)
                .putExtra("realAuthState", bean.getRealAuthFlag())
                .putExtra("realName", bean.getRealName())
                .putExtra("realAuthDesc", bean.getRealAuthDesc()));
    }

    @OnClick(R.id.ll_add_verify)
    public void toAuthCert(){
        if (bean == null || bean.getCertAuthState()==null) return;
        startActivity(new Intent(this, CertAuthActivity.class)
                .putExtra("certAuthState", bean.getCertAuthState())
                .putExtra("certAuthDesc", bean.getCertAuthDesc()));
    }

    /**
     * 更换头像
     */
    @OnClick(R.id.ll_avar)
    public void changeAvar(){
        // bean may still be null here, in which case the avatar extra is null.
        startActivity(new Intent(this, SetAvarActivity.class).putExtra("avarUrl", bean == null ? null : bean.getPicHead()));
    }

    /**
     * 更换手机号
     */
    @OnClick(R.id.ll_to_phone)
    public void changePhone(){
        startActivity(new Intent(this, ChangePhoneActivity.class).putExtra("phone", bean == null ? null : bean.getMobileno()));
    }

    @OnClick(R.id.btn_logout)
    public void logout(){
        RetrofitHelper helper = new RetrofitHelper(this);
        helper.logout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged, and the user stays signed in on this page.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // string() reads the body once and can throw IOException, which is
                            // caught below.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // A response without a code key is ignored and shows nothing.
                            if (jsonObject.has("code")){
                                if (jsonObject.getInt("code")== 0){
                                    //退出成功，清空数据记录
                                    PreferenceUtil.put(MyApplication.context, PreferenceUtil.SP_TOKEN, "");
                                    // The role is reset to 1, the same default that the role reads
                                    // use. The application context is used so the writes do not
                                    // depend on this activity.
                                    PreferenceUtil.put(MyApplication.context, PreferenceUtil.SP_USERROLE, 1);
                                    // The MQTT service is stopped before the switch to the login
                                    // page, so it does not keep running for the signed-out user.
                                    stopService(new Intent(PersonInfoActivity.this, MQTT3Service.class));

                                    startActivity(new Intent(PersonInfoActivity.this, AccountLoginActivity.class));
                                    // finish removes this page, so Back from the login page does
                                    // not return to the old profile.
                                    finish();
                                }else {
                                    // Any non-zero code shows the server's message; getString
                                    // throws JSONException if message is missing, and that is
                                    // caught below.
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(PersonInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            // Parse failures are only printed, and no message is shown to the
                            // user.
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
