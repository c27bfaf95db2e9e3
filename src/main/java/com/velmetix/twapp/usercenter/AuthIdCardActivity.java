/*
 * Runs the identity-card verification screen. The state passed in the intent picks which of the
 * apply, verified, pending or rejected panels is shown, and the verified state also fetches the
 * stored name, number and both card images. Tapping a card slot records it in currentIv and offers
 * an image picker or a camera screen. A picked image returns through onActivityResult, and any
 * Bitmap posted on the default EventBus arrives through showMessage; both go to updateAvar, which
 * saves and uploads the image and keeps the returned URL for that slot. commit checks both text
 * fields and both URLs before sending them, and shows the success panel when the server answers
 * code 0.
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
import com.velmetix.twapp.utils.SoftKeyboardUtils;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthIdCardActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_through_idcard)
    LinearLayout llThroughIdcard;
    @BindView(R.id.btn_re_commit)
    Button btnReCommit;
    @BindView(R.id.ll_fail_idcard)
    LinearLayout llFailIdcard;
    @BindView(R.id.tv_auth_desc)
    TextView tvAuthDesc;
    @BindView(R.id.ll_ing_idcard)
    LinearLayout llIngIdcard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.btn_back_ing)
    Button btnBackIng;
    @BindView(R.id.btn_back_commit_suc)
    Button btnBackCommitSuc;
    @BindView(R.id.ll_commit_success)
    LinearLayout llCommitSuccess;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.iv_idcard_front1)
    ImageView ivIdcardFront1;
    @BindView(R.id.iv_idcard_back1)
    ImageView ivIdcardBack1;
    /**
     * Server URLs of the portrait and emblem sides. They start empty and only a successful upload
     * with a non-empty URL sets them. commit will not send while either is still empty.
     */
    private String frontIvUrl = "";
    private String backIvUrl = "";
    /**
     * Slot the next upload result is written to: 0 is the portrait side, 1 is the emblem side, and
     * -1 means no slot has been tapped yet. It is read when the upload starts, so each result goes
     * to the slot chosen for that upload. A result whose upload started while it is -1 is dropped.
     */
    private int currentIv = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView dereferences the bound views.
        // Registering here pairs with the unregister in onDestroy, so Bitmap events stop reaching
        // the screen once it is gone.
        setContentView(R.layout.activity_auth_idcard);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no Bitmap event can reach updateAvar while the
        // activity is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra defaults to 0, which selects the apply panel. A value outside 0 to 3
        // falls to default, which changes no visibility, so every panel keeps what the layout
        // declares.
        int realAuthState=getIntent().getIntExtra("realAuthState",0);
        String realAuthDesc=getIntent().getStringExtra("realAuthDesc");
        tvAuthDesc.setText(realAuthDesc);

        switch (realAuthState){
            case 0:
                //未申请状态
                llAdd.setVisibility(View.VISIBLE);
                llThroughIdcard.setVisibility(View.GONE);
                llFailIdcard.setVisibility(View.GONE);
                break;
            case 1:
                //成功状态
                getIdCardInfo();
                llThroughIdcard.setVisibility(View.VISIBLE);
                llFailIdcard.setVisibility(View.GONE);
                llAdd.setVisibility(View.GONE);
                break;
            case 2:
                //审核中状态
                llAdd.setVisibility(View.GONE);
                llThroughIdcard.setVisibility(View.GONE);
                llFailIdcard.setVisibility(View.GONE);
                // Only this state touches llIngIdcard; the other cases never hide it, so there its
                // visibility comes from the layout.
                llIngIdcard.setVisibility(View.VISIBLE);
                break;
            case 3:
                //审核失败状态
                llFailIdcard.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
                llThroughIdcard.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the request on an IO thread and handles the reply on the main thread, so onNext may
     * touch views. A reply without a code key is ignored. A non-zero code shows the server's
     * message. A network error is only logged, leaving the panel empty.
     */
    public void getIdCardInfo(){
        new RetrofitHelper(this).getIdCardUrl().
                subscribeOn(Schedulers.io())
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
                            // string() consumes the body, so it is read exactly once here; the
                            // toString call in the log above does not read it.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")){
                                int code=jsonObject.getInt("code");
                                if (code==0){
                                    // All four keys are read before any view is set, so a missing
                                    // key throws JSONException before anything changes, and the
                                    // exception is only printed.
                                    JSONObject jsonObjectData=jsonObject.getJSONObject("data");
                                    String idNum = jsonObjectData.getString("idCardNum");
                                    String ivBackUrl = jsonObjectData.getString("idcardBack");
                                    String ivFrontUrl = jsonObjectData.getString("idcardTop");
                                    String realName = jsonObjectData.getString("realname");

                                    tvName.setText(realName);
                                    tvIdcard.setText(idNum);
                                    Glide.with(AuthIdCardActivity.this).load(ivBackUrl).into(ivIdcardBack1);
                                    Glide.with(AuthIdCardActivity.this).load(ivFrontUrl).into(ivIdcardFront1);
                                }else{
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(AuthIdCardActivity.this,message,Toast.LENGTH_SHORT).show();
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

    @OnClick({R.id.btn_back_commit_suc, R.id.btn_back_ing})
    public void back() {
        finish();
    }

    @OnClick({R.id.iv_idcard_front, R.id.iv_idcard_back})
    public void choosePicture(View view) {
        // Only the two card images are wired to this method, so every click sets currentIv to 0 or
        // 1 before the chooser opens. The slot stays set until the next tap, and whichever source
        // is picked, its result goes to that slot.
        switch (view.getId()) {
            //照片 正面0 背面1
            case R.id.iv_idcard_front:
                currentIv = 0;
                break;
            case R.id.iv_idcard_back:
                currentIv = 1;
                break;
        }
        choosePictureTakeType();
    }

    private void choosePictureTakeType() {
        // The keyboard is hidden first when it is showing, so it does not cover the picker that
        // opens from the bottom.
        if (SoftKeyboardUtils.isSoftShowing(AuthIdCardActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(AuthIdCardActivity.this);
        }
        List<String> options = Arrays.asList("从相册选取", "拍照");
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(AuthIdCardActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 == 0) {
                    choosePicture1();
                } else {
                    takePicture();
                }
            }
        }).setContentTextSize(16)
                .build();
        pvCustomOptions.setPicker(options, null, null);
        pvCustomOptions.show();
    }

    public void choosePicture1() {
        // Both storage permissions must be granted before the picker opens; otherwise only a toast
        // appears and currentIv stays as set. Request code 2 is the value onActivityResult
        // matches, so the two must change together.
        new UsesPermission(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE) {
            @Override
            protected void onTrue(ArrayList<String> permissions) {
                Intent getAlbum = new Intent();
                getAlbum.setAction(Intent.ACTION_PICK);
                getAlbum.setType("image/*");
                startActivityForResult(getAlbum, 2);
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(AuthIdCardActivity.this, "请打开存储权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    public void takePicture() {
        new UsesPermission(this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> permissions) {
                // Started with startActivity rather than for a result, so nothing from this screen
                // comes back through onActivityResult. In this class, showMessage is the only
                // other way a Bitmap enters.
                startActivity(
                        new Intent(AuthIdCardActivity.this, TakePhotoActivity.class)
                                .putExtra("canVideo", false));
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(AuthIdCardActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Runs on the main thread for any Bitmap posted to the default bus while this screen is
     * registered, and sends it down the same upload path as a picked image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap photo) {
        updateAvar(photo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with RESULT_OK is handled. A cancelled pick leaves the slot and both
        // URLs unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            try {
                // If the returned URI cannot be opened, FileNotFoundException is thrown, caught
                // below and shown as a toast, and no upload starts.
                InputStream in = getContentResolver().openInputStream(data.getData());
                Bitmap photo;
                try {
                    photo = BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                updateAvar(photo);
            } catch (FileNotFoundException e) {
                Toast.makeText(AuthIdCardActivity.this, "未找到裁剪图片", Toast.LENGTH_SHORT).show();
            }
        }
        // super is called for every request code, not only 2, so other results still reach the
        // base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes the bitmap to a file through FileUtil.saveFile under the name temp1.jpg, then uploads
     * it on an IO thread. When saveFile returns null, nothing is uploaded and nothing is shown.
     */
    public void updateAvar(Bitmap bitmap) {
        File file = FileUtil.saveFile(bitmap, "temp1.jpg");
        // Copied into a final local when the upload starts, so a later tap cannot redirect this
        // result. Example: tap front (slot 0) and pick an image, then tap back before the reply;
        // the reply still fills ivIdcardFront and frontIvUrl.
        final int slot = currentIv;
        if (file != null) {
            new RetrofitHelper(AuthIdCardActivity.this).uploadFile(file).
                    subscribeOn(Schedulers.io())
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
                                    if (code == 0) {
                                        JSONObject object = jsonObject.getJSONObject("data");
                                        String url = object.getString("url");
                                        // An empty URL leaves both slots untouched. A slot of -1
                                        // matches neither branch, so that URL is dropped.
                                        if (!TextUtils.isEmpty(url)) {
                                            if (slot == 0) {
                                                frontIvUrl = url;
                                                Glide.with(AuthIdCardActivity.this).load(url).into(ivIdcardFront);
                                            } else if (slot == 1) {
                                                backIvUrl = url;
                                                Glide.with(AuthIdCardActivity.this).load(url).into(ivIdcardBack);
                                            }
                                        }
                                    } else {
                                        String message = jsonObject.getString("message");
                                        Toast.makeText(AuthIdCardActivity.this, message, Toast.LENGTH_SHORT).show();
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
        // Only emptiness is checked, so a name or number made of spaces passes and is sent as
        // typed.
        String realName = etName.getText().toString();
        final String idNum = etIdcard.getText().toString();

        // The checks run in this order and stop at the first failure: name, number, portrait URL,
        // emblem URL. Each failure shows its own toast and sends nothing.
        if (TextUtils.isEmpty(realName)) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(idNum)) {
            Toast.makeText(this, "身份证号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(frontIvUrl)) {
            Toast.makeText(this, "请先上传身份证人像照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(backIvUrl)) {
            Toast.makeText(this, "请先上传身份证国徽照片", Toast.LENGTH_SHORT).show();
            return;
        }

        // Sends both URLs with the typed name and number. A network error shows a toast. A
        // non-zero code shows the server message and leaves the form in place for another try.
        new RetrofitHelper(this).updateIdCardUrl(frontIvUrl, backIvUrl, realName, idNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(AuthIdCardActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    // On code 0 the form is hidden and the success panel is shown;
                                    // its button goes through back, which closes the screen.
                                    llAdd.setVisibility(View.GONE);
                                    llCommitSuccess.setVisibility(View.VISIBLE);
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(AuthIdCardActivity.this, message, Toast.LENGTH_SHORT).show();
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
        // Swaps the rejected panel for the apply form and keeps whatever the text fields and URL
        // fields hold. In a freshly opened screen both URLs start empty, so both sides must be
        // uploaded before commit passes.
        llFailIdcard.setVisibility(View.GONE);
        llAdd.setVisibility(View.VISIBLE);
    }
}
