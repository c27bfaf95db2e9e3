/*
 * Drives a certificate screen whose visible panel comes from the int extra "certAuthState": 0
 * shows the upload form, 1 fetches and shows the approved certificate, 2 shows an in-progress
 * panel, and 3 shows a failure panel with a resubmit button. A gallery pick returns through
 * onActivityResult with request code 2, and any Bitmap posted on the default EventBus arrives
 * through showMessage. Both routes feed updateAvar, which saves the image, uploads it and keeps
 * the returned URL in certIvUrl. commit needs a name, a code and that URL before it sends all
 * three. Network results are handled on the main thread, where JSON "code" 0 means success and any
 * other code has its "message" toasted.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 资格认证
public class CertAuthActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.et_cert_name)
    EditText etCertName;
    @BindView(R.id.et_cert_code)
    EditText etCertCode;
    @BindView(R.id.iv_cert)
    ImageView ivCert;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    @BindView(R.id.btn_back_commit_suc)
    Button btnBackCommitSuc;
    @BindView(R.id.ll_commit_success)
    LinearLayout llCommitSuccess;

    @BindView(R.id.btn_back_ing)
    Button btnBackIng;
    @BindView(R.id.ll_ing_idcard)
    LinearLayout llIngIdcard;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cert_code)
    TextView tvCertCode;
    @BindView(R.id.iv_cert_success)
    ImageView ivCertSuccess;
    @BindView(R.id.ll_through_idcard)
    LinearLayout llThroughIdcard;

    @BindView(R.id.tv_auth_desc)
    TextView tvAuthDesc;
    @BindView(R.id.btn_re_commit)
    Button btnReCommit;
    @BindView(R.id.ll_fail_idcard)
    LinearLayout llFailIdcard;

    /**
     * URL from the last upload whose response had a non-empty "url". It starts empty, so commit
     * refuses to submit until an upload succeeds.
     */
    private String certIvUrl = "";

    /**
     * Only getIdCardInfo assigns this, so it stays null unless the state was 1. It is kept so
     * onDestroy can cancel that request before the views go away.
     */
    private Subscription idCardSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_cert);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy. While registered, every Bitmap posted to the
        // default bus reaches showMessage.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (idCardSubscription != null) {
            idCardSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("资格认证");

        // A missing extra defaults to 0, which shows the upload form. A value outside 0–3 matches
        // no branch and leaves every panel as the layout sets it.
        int certAuthState = getIntent().getIntExtra("certAuthState",0);
        String certAuthDesc = getIntent().getStringExtra("certAuthDesc");

        tvAuthDesc.setText(certAuthDesc);

        if(certAuthState == 0) { // 上传
            llAdd.setVisibility(View.VISIBLE);
            llThroughIdcard.setVisibility(View.GONE);
            llFailIdcard.setVisibility(View.GONE);
        } else if (certAuthState == 1) { // 成功
            // The request only starts here. Its result arrives later on the main thread, so the
            // text and image fill in after the success panel is already visible.
            getIdCardInfo();

            llThroughIdcard.setVisibility(View.VISIBLE);
            llFailIdcard.setVisibility(View.GONE);
            llAdd.setVisibility(View.GONE);
        } else if (certAuthState == 3) { // 认证失败
            llFailIdcard.setVisibility(View.VISIBLE);
            llAdd.setVisibility(View.GONE);
            llThroughIdcard.setVisibility(View.GONE);
        } else if(certAuthState == 2) { // 认证中
            llAdd.setVisibility(View.GONE);
            llThroughIdcard.setVisibility(View.GONE);
            llFailIdcard.setVisibility(View.GONE);
            llIngIdcard.setVisibility(View.VISIBLE);
        }
    }

    public void getIdCardInfo(){
        RetrofitHelper httpHelper = new RetrofitHelper(this);
        // Runs the request on the IO scheduler and delivers to the main thread, so onNext can set
        // views directly. Failures are only logged, so the success panel then stays empty.
        idCardSubscription = httpHelper.getCertUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：",responseBody.toString());

                        try {
                            // string() consumes the body. A malformed body, or one without "code",
                            // leaves the screen unchanged, and JSON errors are only printed.
                            JSONObject result = new JSONObject(responseBody.string());
                            if (result.has("code")) {
                                int code = result.getInt("code");
                                if (code == 0) {   //成功
                                    // Expects "data" to carry "certid", "picWorkcert" and
                                    // "certname". If any key is missing, getString throws before
                                    // the views are set.
                                    JSONObject data = result.getJSONObject("data");
                                    String certId = data.getString("certid");
                                    String picUrl = data.getString("picWorkcert");
                                    String certName = data.getString("certname");
                                    tvName.setText(certName);
                                    tvCertCode.setText(certId);
                                    Glide.with(CertAuthActivity.this).load(picUrl).into(ivCertSuccess);
                                } else {
                                    String message = result.getString("message");
                                    Toast.makeText(CertAuthActivity.this, message, Toast.LENGTH_SHORT).show();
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

    /**
     * One handler serves both back buttons, on the in-progress panel and on the panel shown after
     * a successful submit.
     */
    @OnClick({R.id.btn_back_ing, R.id.btn_back_commit_suc})
    public void back() {
        this.finish();
    }

    @OnClick(R.id.iv_cert)
    public void choosePicture(View v) {
        choosePictureTakeType();
    }

    private void choosePictureTakeType() {
        // Index 0 opens the gallery and any other index opens the camera, so the order of this
        // list must match the check in onOptionsSelect.
        final List<String> list = Arrays.asList("从相册选取", "拍照");
        final OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                // Only the first column is filled, because setPicker is given null for the other
                // two, so i1 and i2 carry nothing useful.
                if(i == 0) {
                    choosePicture1();
                } else {
                    takePicture();
                }
            }
        });
        OptionsPickerView<String> p = optionsPickerBuilder.setContentTextSize(16).build(); //设置属性，build一个实例
        p.setPicker(list, null, null); //设置选项
        p.show();//显示
    }

    public void choosePicture1(){
        UsesPermission usesPermission = new UsesPermission(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE) {
            @Override
            protected void onTrue(ArrayList<String> possessionPermissions) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 2 is the value onActivityResult checks before it reads the picked
                // image.
                startActivityForResult(intent, 2);
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(CertAuthActivity.this, "请打开存储权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    public void takePicture(){
        UsesPermission usesPermission = new UsesPermission(this,Permission.CAMERA,Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> possessionPermissions) {

                // Started without a request code, so no result comes back through
                // onActivityResult. An image from this path can reach updateAvar only through
                // showMessage.
                Intent intent = new Intent(CertAuthActivity.this, TakePhotoActivity.class).putExtra("canVideo",false);
                startActivity(intent);

            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(CertAuthActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
            }
        };

    }
    
    /**
     * MAIN thread mode delivers on the UI thread. The bitmap is then saved and uploaded exactly
     * like a gallery pick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap message) {//处理接收的数据
        updateAvar(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with RESULT_OK is handled, so a cancelled pick does nothing.
        // Try-with-resources closes the stream even when decoding fails.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                updateAvar(BitmapFactory.decodeStream(in));
            } catch (FileNotFoundException e) {
                // Shown when the content resolver cannot open the returned URI.
                Toast.makeText(this, "未找到裁剪图片", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Every result is passed on to the superclass after local handling, including request code
        // 2.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void updateAvar(Bitmap bitmap) {
        // Each photo is written to the same name "temp1.jpg", replacing the previous one. A null
        // file means no upload is sent and the user sees no message.
        File f = FileUtil.saveFile(bitmap, "temp1.jpg");
        if (f != null) {
            RetrofitHelper httpHelper = new RetrofitHelper(this);
            httpHelper.uploadFile(f)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成","完成");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("http返回：失败",String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Log.i("http返回：",responseBody.toString());

                            try {
                                JSONObject result = new JSONObject(responseBody.string());
                                if (result.has("code")) {
                                    int code = result.getInt("code");
                                    if (code == 0) {   //成功
                                        JSONObject data = result.getJSONObject("data");
                                        String url = data.getString("url");
                                        // An empty "url" keeps the previous certIvUrl and preview,
                                        // so an earlier successful upload still counts for commit.
                                        if (!TextUtils.isEmpty(url)) {
                                            certIvUrl = url;
                                            Glide.with(CertAuthActivity.this).load(certIvUrl).into(ivCert);
                                        }
                                    } else {
                                        String message = result.getString("message");
                                        Toast.makeText(CertAuthActivity.this, message, Toast.LENGTH_SHORT).show();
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

    @OnClick(R.id.btn_commit)
    public void commit() {
        // The checks run in order: name, then code, then photo. The first one that fails shows its
        // toast and returns, so only one message appears. TextUtils.isEmpty only tests length, so
        // text made only of spaces passes.
        String etName = etCertName.getText().toString();
        String etCode = etCertCode.getText().toString();
        if (TextUtils.isEmpty(etName)) {
            Toast.makeText(this, "资格证书名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etCode)) {
            Toast.makeText(this, "资格证书编号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(certIvUrl)) {
            Toast.makeText(this, "请上传资格证书照片", Toast.LENGTH_SHORT).show();
            return;
        }

        RetrofitHelper httpHelper = new RetrofitHelper(this);
        // Sends the uploaded image URL together with the entered name and code, in that argument
        // order.
        httpHelper.updateCertUrl(certIvUrl, etName, etCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：",responseBody.toString());

                        try {
                            JSONObject result = new JSONObject(responseBody.string());
                            if (result.has("code")) {
                                int code = result.getInt("code");
                                if (code == 0) {   //成功
                                    // On success the form is hidden and the success panel appears;
                                    // its back button finishes the activity.
                                    llAdd.setVisibility(View.GONE);
                                    llCommitSuccess.setVisibility(View.VISIBLE);
                                } else {
                                    String message = result.getString("message");
                                    Toast.makeText(CertAuthActivity.this, message, Toast.LENGTH_SHORT).show();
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

    @OnClick(R.id.btn_re_commit)
    public void reCommit() {
        // Swaps the failure panel for the upload form. The form's fields and certIvUrl keep
        // whatever they already held.
        llFailIdcard.setVisibility(View.GONE);
        llAdd.setVisibility(View.VISIBLE);
    }
}
