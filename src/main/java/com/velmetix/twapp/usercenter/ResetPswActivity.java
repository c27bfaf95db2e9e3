/*
 * Lets the user change their password by entering the old and the new one. changePsw chooses the
 * phone number by the role in preferences: the static bean of UserCenterFragment or
 * JUserCenterFragment, or else the "phone" extra. It then checks that both fields are non-empty
 * and MD5-hashes them. A signature is derived from the hashed old password and sent with the
 * number and hashed new password through RetrofitHelper. On code 0 the page closes, another code
 * shows the server's message, and two checkboxes switch each field between masked and plain text.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.fragment.JUserCenterFragment;
import com.velmetix.twapp.login.FindPswActivity;
import com.velmetix.twapp.module.UserCenterFragment;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.utils.SignUtil;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 重置密码页面
 */
public class ResetPswActivity extends AppCompatActivity {

    /**
     * Holds the old password; etNewPsw holds the new one.
     */
    @BindView(R.id.et_psw)
    ClearEditText etPsw;
    @BindView(R.id.et_new_psw)
    ClearEditText etNewPsw;
    @BindView(R.id.to_forget_psw)
    TextView toForgetPsw;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.cb_show)
    CheckBox cbShow;
    @BindView(R.id.cb_show_1)
    CheckBox cbShow1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_psw);
        ButterKnife.bind(this);
        // init must follow bind because it uses titleBar.
        init();
    }

    private void init(){
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.to_forget_psw)
    public void toForgetPsw(){
        // Opens the forgot-password page and leaves this page underneath it.
        startActivity(new Intent(this, FindPswActivity.class));
    }

    @OnCheckedChanged(R.id.cb_show)
    public void showOrHiddenPw(CompoundButton buttonView, boolean isChecked){
        // HideReturnsTransformationMethod shows the text plainly, and PasswordTransformationMethod
        // masks it again.
        if (isChecked) {
            etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnCheckedChanged(R.id.cb_show_1)
    public void showOrHiddenPw1(CompoundButton buttonView, boolean isChecked){
        if (isChecked) {
            etNewPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.tv_submit)
    public void changePsw(){
        // The role is read with default 1, so a missing entry takes the first branch.
        int role = (int)PreferenceUtil.get(this, PreferenceUtil.SP_USERROLE, 1);
        String mobileNo;
        // Roles 1 and 3 read UserCenterFragment.bean and role 2 reads JUserCenterFragment.bean, so
        // those static beans are expected to be filled before this page opens. Any other role,
        // such as 4, uses the "phone" extra, which is null when absent.
        if (role == 1 || role == 3){
            mobileNo = UserCenterFragment.bean.getMobileno();
        }else if (role == 2){
            mobileNo = JUserCenterFragment.bean.getMobileno();
        }else {
            mobileNo = getIntent().getStringExtra("phone");
        }
        String password = etPsw.getText().toString();
        String newPassword = etNewPsw.getText().toString();

        // Only emptiness is checked, so a password made of spaces passes.
        if (TextUtils.isEmpty(password)){
            Toast.makeText(this, "请先输入原密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(newPassword)){
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Once hashed, the old password is not sent itself; it is used only to build sign below.
        password = SignUtil.md5(password);

        newPassword = SignUtil.md5(newPassword);

        String sign = SignUtil.md5(password, "111111");

        // The log masks the value instead of printing it.
        Log.i("sign：完成", "password = ***");

        RetrofitHelper helper = new RetrofitHelper(this);
        helper.changePsw(mobileNo, sign, newPassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        // A network error shows a generic failure toast, and the page stays open.
                        Toast.makeText(ResetPswActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // A response without a code key shows nothing.
                            if (jsonObject.has("code")){
                                if (jsonObject.getInt("code")== 0){
                                    Toast.makeText(ResetPswActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
                                    // On success the page closes and returns to whichever screen
                                    // opened it.
                                    finish();
                                }else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(ResetPswActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparseable body, or a missing message field, shows a generic
                            // failure toast.
                            Toast.makeText(ResetPswActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(ResetPswActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
