/*
 * Replaces the user's avatar with a picture from the gallery or from the camera screen. Both
 * sources end in uploadAvar. A gallery pick returns through onActivityResult under request code 2.
 * A camera picture arrives as a Bitmap event on the default EventBus, so the activity registers in
 * onCreate and unregisters in onDestroy. uploadAvar saves the bitmap to a file and posts it, and
 * only a reply with code 0 and a non-empty data.url continues to updateAvarUrl. updateAvarUrl
 * shows the new image once the server accepts that address.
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 更换头像：从相册选取或拍照，上传图片后用返回的地址更新头像。传入的 avarUrl 为当前头像。
 */
public class SetAvarActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avar)
    ImageView ivAvar;
    @BindView(R.id.btn_choose_album)
    Button btnChooseAlbum;
    @BindView(R.id.btn_take_photo)
    Button btnTakePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_avar);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("更换头像");
        // The current address arrives as the "avarUrl" extra. When it is null or empty, nothing is
        // loaded and the view keeps its layout image; when loading fails, Glide shows the
        // no-portrait drawable.
        String avarUrl = getIntent().getStringExtra("avarUrl");
        if (!TextUtils.isEmpty(avarUrl)) {
            Glide.with(this).load(avarUrl)
                    .error(getResources().getDrawable(R.drawable.img_no_portrait))
                    .into(ivAvar);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so Bitmap events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 从相册选取
     */
    @OnClick(R.id.btn_choose_album)
    public void chooseAlbum() {
        // Building the anonymous UsesPermission is the whole request. onTrue opens the system
        // picker for any image type, and onFalse only shows a toast, leaving its three permission
        // lists unused.
        new UsesPermission(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE) {
            @Override
            protected void onTrue(ArrayList<String> permissions) {
                Intent getAlbum = new Intent();
                getAlbum.setAction(Intent.ACTION_PICK);
                getAlbum.setType("image/*");
                // Request code 2 must match the check in onActivityResult, or the picked image is
                // ignored.
                startActivityForResult(getAlbum, 2);
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(SetAvarActivity.this, "请打开存储权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * 拍照，照片通过 showMessage(Bitmap) 返回
     */
    @OnClick(R.id.btn_take_photo)
    public void takePhoto() {
        // The camera path asks for four permissions, including audio, and opens the camera screen
        // with "canVideo" false; no activity result comes back from it.
        new UsesPermission(this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> permissions) {
                startActivity(new Intent(SetAvarActivity.this, TakePhotoActivity.class)
                        .putExtra("canVideo", false));
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(SetAvarActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Any Bitmap posted to the default EventBus while this activity is registered is delivered
     * here on the main thread and sent straight to upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap photo) {
        uploadAvar(photo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick under code 2 with a non-null intent is handled; a cancel or any
        // other request goes only to the superclass call.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            // try-with-resources closes the stream, and an IOException from opening or closing is
            // only printed. If the image cannot be decoded, decodeStream yields null and
            // uploadAvar returns at once.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap photo = BitmapFactory.decodeStream(in);
                uploadAvar(photo);
            } catch (FileNotFoundException e) {
                Toast.makeText(SetAvarActivity.this, "未找到图片", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //上传图片
    private void uploadAvar(Bitmap bitmap) {
        // A null bitmap or a null saved file both stop here, so no request is sent without a file.
        if (bitmap == null) {
            return;
        }
        File file = FileUtil.saveFile(bitmap, "avar.jpg");
        if (file == null) {
            return;
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, which the
        // toasts and the chained update need.
        new RetrofitHelper(this).uploadFile(file)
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
                        Toast.makeText(SetAvarActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Reply handling, traced: {"code":0,"data":{"url":"u"}} calls
                            // updateAvarUrl("u"); code 0 with an empty url does nothing;
                            // {"code":1,"message":"m"} toasts "m"; a body with no "code" is
                            // ignored. A code-0 body without "data" throws JSONException, which is
                            // only printed.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    String url = jsonObject.getJSONObject("data").getString("url");
                                    if (!TextUtils.isEmpty(url)) {
                                        updateAvarUrl(url);
                                    }
                                } else {
                                    Toast.makeText(SetAvarActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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

    //更改头像
    private void updateAvarUrl(final String url) {
        // url is final because the subscriber loads it later, so the view changes only after the
        // server accepts the address.
        new RetrofitHelper(this).updateAvarUrl(url)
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
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    // Code 0 loads the new address into the avatar view and toasts
                                    // success, and any other code shows the server's message. A
                                    // reply without "code" or one that fails to parse leaves the
                                    // screen unchanged.
                                    Glide.with(SetAvarActivity.this).load(url).into(ivAvar);
                                    Toast.makeText(SetAvarActivity.this, "头像修改成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SetAvarActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
