/*
 * Screen for choosing a new password. It reads the phone number from its launching intent, checks
 * the two entries, and sends an MD5 digest of the password with the number through
 * RetrofitHelper.setNewPsw. The request runs on an io thread and its callbacks return on the main
 * thread. There, the JSON reply's code field decides whether to show the server message or open
 * AccountLoginActivity and finish. Two checkboxes each toggle whether one field is masked.
 */
package com.velmetix.twapp.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.server.RetrofitHelper;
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

public class ResetPasswordActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_password1)
    ClearEditText etPassword1;
    @BindView(R.id.cb_show1)
    CheckBox cbShow1;
    @BindView(R.id.et_password2)
    ClearEditText etPassword2;
    @BindView(R.id.cb_show2)
    CheckBox cbShow2;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // Binds the fields before init reads titleBar.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /*显示隐藏密码*/
    @OnCheckedChanged(R.id.cb_show1)
    public void showOrHiddenPw1(CompoundButton compoundButton, boolean b) {
        // Checked shows plain text and unchecked masks the text with the password transformation.
        // Each box affects only its own field.
        if (b) {
            etPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /*显示隐藏密码*/
    @OnCheckedChanged(R.id.cb_show2)
    public void showOrHiddenPw2(CompoundButton compoundButton, boolean b) {
        // Same rule as showOrHiddenPw1, applied to the confirmation field.
        if (b) {
            etPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 重置密码
     */
    @OnClick(R.id.btn_commit)
    public void resetPsw() {
        // The number comes from the launching intent's phone extra. If that extra was not passed,
        // this is null.
        String phone = getIntent().getStringExtra("phone");
        String password1 = etPassword1.getText().toString();
        String password2 = etPassword2.getText().toString();
        // Checks run in order: first entry empty, second entry empty, then mismatch, so only one
        // toast shows. equals compares the exact text, so trailing spaces count.
        if (TextUtils.isEmpty(password1)) {
            Toast.makeText(ResetPasswordActivity.this, "请先输入密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password2)) {
            Toast.makeText(ResetPasswordActivity.this, "请再次输入密码", Toast.LENGTH_SHORT).show();
        } else if(!password1.equals(password2)) {
            Toast.makeText(ResetPasswordActivity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        } else {
            // Only this digest of the first entry is passed to setNewPsw. By this point both
            // entries are equal.
            String md5Pw = SignUtil.md5(password1);
            String md5Pw2 = SignUtil.md5(password2);
            String newPw = SignUtil.md5(md5Pw2, "111111");
            Log.i("sign：完成", "password set");
            // The request runs on an io thread while the callbacks below run on the main thread,
            // where Toast and startActivity must be called.
            new RetrofitHelper(this)
                    .setNewPsw(phone, md5Pw)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("http返回：失败", String.valueOf(e.getMessage()));
                            // Request failures land here with a toast, and the activity stays open
                            // for another try.
                            Toast.makeText(ResetPasswordActivity.this, "设置密码失败，请检查网络", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Log.i("http返回：", responseBody.toString());
                            try {
                                // string reads the whole body and can be read only once. A read
                                // failure goes to the IOException branch, and malformed JSON goes
                                // to the JSONException branch.
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                // A reply without a code field shows nothing and leaves the screen
                                // as it is.
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.getInt("code");
                                    // Code 0 is success: open account login and finish this screen
                                    // so Back does not return to it. Any other code shows the
                                    // server's message field, and a missing message throws into
                                    // the JSONException branch.
                                    if (code == 0) {
                                        Toast.makeText(ResetPasswordActivity.this, "设置密码成功", Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(ResetPasswordActivity.this, AccountLoginActivity.class));
                                        finish();
                                    } else {
                                        String message = jsonObject.getString("message");
                                        Toast.makeText(ResetPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ResetPasswordActivity.this, "设置密码失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(ResetPasswordActivity.this, "设置密码失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }
    }
}
