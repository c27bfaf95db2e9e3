/*
 * Shows the profile returned by getUserInfo and links to screens that edit it. Each onResume hides
 * the optional rows and requests user info, and onPause unsubscribes. The data therefore reloads
 * whenever the screen returns to the front, and no callback reaches the views while paused. A
 * successful response is stored in bean and drawn by initView: avatar, name, department, job,
 * phone and the two verification states. The click handlers read bean to fill intent extras and do
 * nothing until the first response has arrived.
 */
package com.velmetix.twapp.jianguan;

import android.content.Intent;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.UserInfoBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.AuthIdCardActivity;
import com.velmetix.twapp.usercenter.CertAuthActivity;
import com.velmetix.twapp.usercenter.ChangePhoneActivity;
import com.velmetix.twapp.usercenter.SetAvarActivity;
import com.velmetix.twapp.view.TitleBar;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JPersonInfoActivity extends AppCompatActivity {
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
    @BindView(R.id.ll_to_phone)
    LinearLayout llToPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_add_verify)
    LinearLayout llAddVerify;
    @BindView(R.id.view_verify)
    View viewVerify;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.ll_add_idcard)
    LinearLayout llAddIdcard;
    @BindView(R.id.view_job)
    View viewJob;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.tv_certname)
    TextView tvCertname;
    @BindView(R.id.ll_avar)
    LinearLayout llAvar;
    /**
     * Null until the first successful response; every click handler checks it before building an
     * intent.
     */
    private UserInfoBean bean;
    /**
     * Kept so onPause can cancel an in-flight request; replaced on every onResume.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usercenter_info);
        ButterKnife.bind(this);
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
        // Reloading here rather than in onCreate picks up changes made on the edit screens this
        // activity opens.
        init();
    }

    @Override
    protected void onPause() {
        // Cancelling stops a late response from calling initView after the activity has paused.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onPause();
    }

    private void init() {
        llAddIdcard.setVisibility(View.GONE);
        llAddVerify.setVisibility(View.GONE);
        llJob.setVisibility(View.GONE);
        viewJob.setVisibility(View.GONE);
        viewVerify.setVisibility(View.GONE);
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // observeOn delivers the result on the main thread, so initView can update views directly.
        subscription = retrofitHelper.getUserInfo(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(UserInfoBean UserInfoBean) {
                        Log.i("http返回：",UserInfoBean.toString());
                        initView(UserInfoBean);
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败",message);
                    }
                });
    }

    private void initView(UserInfoBean bean) {
        this.bean = bean;
        // The avatar is loaded only when a URL is present; otherwise the image view keeps whatever
        // it already shows.
        if (!TextUtils.isEmpty(bean.getPicHead())) {
            //显示网络头像
            Glide.with(this).load(bean.getPicHead()).into(ivAvar);
        }

        tvName.setText(bean.getRealName());
        tvDepart.setText(bean.getDepname());
        tvJobname.setText(bean.getJobname());
        tvPhone.setText(bean.getMobileno());

        //审核状态 1 已认证 2 已提交 3 被驳回   认证失败，已认证；已提交
        if (bean.getRealAuthFlag()!=null && bean.getRealAuthFlag()==1){
            // Flag 1 shows verified in gray, 2 shows in review, 3 shows failed; null or any other
            // value leaves the previous text and color in place.
            tvRealname.setText("已认证");
            tvRealname.setTextColor(getResources().getColor(R.color.graytext));
        }else if (bean.getRealAuthFlag()!=null && bean.getRealAuthFlag()==2){
            tvRealname.setText("审核中");
            tvRealname.setTextColor(getResources().getColor(R.color.alarm_type_broken));
        }else if (bean.getRealAuthFlag()!=null && bean.getRealAuthFlag()==3){
            tvRealname.setText("认证失败");
            tvRealname.setTextColor(getResources().getColor(R.color.alarm_type_fire));
        }
        // The certificate state follows the same 1/2/3 scheme, except that state 1 shows the
        // certificate name instead of a fixed label. For example, state 2 shows the in-review
        // label in the alarm_type_broken color.
        if (bean.getCertAuthState()!=null && bean.getCertAuthState()==1){
            tvCertname.setText(bean.getCertname());
            tvCertname.setTextColor(getResources().getColor(R.color.graytext));
        }else if (bean.getCertAuthState()!=null && bean.getCertAuthState()==2){
            tvCertname.setText("审核中");
            tvCertname.setTextColor(getResources().getColor(R.color.alarm_type_broken));
        }else if (bean.getCertAuthState()!=null && bean.getCertAuthState()==3){
            tvCertname.setText("认证失败");
            tvCertname.setTextColor(getResources().getColor(R.color.alarm_type_fire));
        }

    }


    /**
     * Opens identity verification with the stored flag, real name and auth description; does
     * nothing while bean or its flag is null.
     */
    @OnClick(R.id.ll_add_idcard)
    public void toAuthIdCard() {
        //跳转到实名认证页面
        if (bean == null || bean.getRealAuthFlag()==null){
            return;
        }
        startActivity(new Intent(this, AuthIdCardActivity.class)
                .putExtra("realAuthState",bean.getRealAuthFlag())
                .putExtra("realName",bean.getRealName())
                .putExtra("realAuthDesc",bean.getRealAuthDesc())
                );
    }
    /**
     * Opens certificate verification with the stored state; skipped while bean or its state is
     * null.
     */
    @OnClick(R.id.ll_add_verify)
    public void toAuthCert() {
        //跳转到资质认证页面
        if (bean == null || bean.getCertAuthState()==null){
            return;
        }
        startActivity(new Intent(this,CertAuthActivity.class)
                .putExtra("certAuthState",bean.getCertAuthState())
        );
    }

    /**
     * Passes the current avatar URL, which may be empty or null, to the avatar screen.
     */
    @OnClick(R.id.ll_avar)
    public void changeAvar() {
        //跳转到修改头像页面
        if (bean == null) {
            return;
        }
        startActivity(new Intent(this, SetAvarActivity.class)
                .putExtra("avarUrl",bean.getPicHead())
        );
    }

    /**
     * Passes the current phone number to the change-phone screen once bean is loaded.
     */
    @OnClick(R.id.ll_to_phone)
    public void changePhone() {
        //跳转到修改手机号页面
        if (bean == null) {
            return;
        }
        startActivity(new Intent(this, ChangePhoneActivity.class)
                .putExtra("phone",bean.getMobileno())
        );
    }
}
