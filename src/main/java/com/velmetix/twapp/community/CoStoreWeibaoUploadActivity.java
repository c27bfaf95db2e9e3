/*
 * Collects a fault report for one device: a typed or dictated description plus up to three
 * uploaded attachments, then submits them together. Tapping the empty grid tile asks for camera,
 * storage and audio permissions and opens TakePhotoActivity. The activity receives Bitmap and
 * String path events through EventBus and uploads each right away, recording the returned URL in
 * pics for a Bitmap or videos for a path, and filling the grid slot. commit sends both URL lists
 * with devId and the description, and closes the screen when the server answers code 0.
 */
package com.velmetix.twapp.community;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.speech.RecognizerIntent;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.community.bean.CoStoreDeviceUploadWeibaoBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoStoreWeibaoUploadActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.et_evt_loc)
    TextView etEvtLoc;
    @BindView(R.id.ll_loc)
    LinearLayout llLoc;
    @BindView(R.id.ll_pic_and_video)
    LinearLayout llPicAndVideo;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    ImgListAdapter adapter;
    /**
     * Device the report is for, read from the "devId" extra; 0 when the extra is absent.
     */
    private int devId;
    /**
     * Grid contents: uploaded URLs in order, followed by one empty string while fewer than three
     * are uploaded; tapping the empty entry opens the camera.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * URLs sent in commit, kept apart by kind, while imgList holds both kinds mixed for display.
     */
    private ArrayList<String> pics = new ArrayList<>();
    private ArrayList<String> videos = new ArrayList<>();
    /**
     * Description text saved before speech input clears the field, and restored if recognition
     * returns no result.
     */
    private String luyinBackup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_store_upload_weibao);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so a finished activity stops receiving capture
        // events.
        EventBus.getDefault().register(this);
        devId = getIntent().getIntExtra("devId", 0);
        initView();
    }

    @Override
    protected void onDestroy() {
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
        // The location row is not used on this screen and stays hidden.
        llLoc.setVisibility(View.GONE);
        etQuestionContent.setHint("请输入你要描述的问题");
        // Starting with a single empty slot makes the grid show one tile for adding the first
        // capture.
        imgList.add("");
        adapter = new ImgListAdapter(imgList, this, true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerPicture.setLayoutManager(gridLayoutManager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // An empty entry is the add slot; any other entry is an uploaded URL, and tapping
                // it opens the viewer at that position.
                if (TextUtils.isEmpty(imgList.get(position))) {
                    //拍照
                    new UsesPermission(CoStoreWeibaoUploadActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE,Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> allTruePermission) {
                            startActivity(new Intent(CoStoreWeibaoUploadActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> allTruePermission, ArrayList<String> allFalsePermission, ArrayList<String> neverAskAgainPermission) {
                            Toast.makeText(CoStoreWeibaoUploadActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    //查看
                    ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index", position);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(true);
                    dialog.show(getSupportFragmentManager(), "showImg");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 10001 is the request code passed by startLuyin, so this branch handles the speech
            // recognizer's result.
            case 10001: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer returns candidate transcriptions, and the first one fills the
                    // cleared field.
                    etQuestionContent.setText(result.get(0));
                } else {
                    // Cancelled or failed recognition puts back the text that startLuyin cleared.
                    etQuestionContent.setText(luyinBackup);
                }
                break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap b) {
        // The Bitmap is written to a fixed file name and that file is uploaded; if saving returns
        // null, nothing is uploaded and no message is shown.
        File file = FileUtil.saveFile(b, "temp.jpg");
        if (file != null) {
            RetrofitHelper rh = new RetrofitHelper(this);
            Observable<ResponseBody> observable = rh.uploadFile(file);
            // The upload runs on the IO scheduler and the callbacks run on the main thread, where
            // the views and lists can be changed.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(CoStoreWeibaoUploadActivity.this, "图片上传失败，请检查网络", Toast.LENGTH_SHORT).show();
                            Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        }


                        @Override
                        public void onNext(ResponseBody body) {
                            Log.i("http返回：", body.toString());
                            try {
                                // body.string() reads the whole reply once. It is read as JSON
                                // with code, then data.url on success or message otherwise; a
                                // reply without code changes nothing.
                                JSONObject jo = new JSONObject(body.string());
                                if (jo.has("code")) {
                                    if (jo.getInt("code") == 0) {
                                        String url = jo.getJSONObject("data").getString("url");
                                        if (!TextUtils.isEmpty(url)) {
                                            pics.add(url);
                                            // The new URL takes the place of the trailing empty
                                            // slot. Example: [""] becomes [url1] and, since size 1
                                            // is at most 2, a new empty slot follows; after the
                                            // third upload the list is [url1, url2, url3] and no
                                            // add slot is put back.
                                            imgList.set(imgList.size() - 1, url);
                                            // The counter is set before the new empty slot is
                                            // appended, so it counts uploaded items only, for
                                            // example 1/3 after the first upload and 3/3 after the
                                            // third.
                                            tvImgCount.setText("" + imgList.size() + "/3");
                                            if (imgList.size() <= 2) {
                                                imgList.add("");
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        String err = jo.getString("message");
                                        Toast.makeText(CoStoreWeibaoUploadActivity.this, err, Toast.LENGTH_SHORT).show();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String path) {
        // The path is uploaded as it is, with no saving step; success handling matches the Bitmap
        // handler but records the URL in videos.
        File file = new File(path);
        RetrofitHelper rh = new RetrofitHelper(this);
        Observable<ResponseBody> observable = rh.uploadFile(file);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(CoStoreWeibaoUploadActivity.this, "视频上传失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onNext(ResponseBody body) {
                        Log.i("http返回：", body.toString());
                        try {
                            JSONObject jo = new JSONObject(body.string());
                            if (jo.has("code")) {
                                if (jo.getInt("code") == 0) {
                                    String url = jo.getJSONObject("data").getString("url");
                                    if (!TextUtils.isEmpty(url)) {
                                        videos.add(url);
                                        // Same slot replacement and three-item cap as for Bitmap
                                        // uploads, so both kinds share the three tiles.
                                        imgList.set(imgList.size() - 1, url);
                                        tvImgCount.setText("" + imgList.size() + "/3");
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    String err = jo.getString("message");
                                    Toast.makeText(CoStoreWeibaoUploadActivity.this, err, Toast.LENGTH_SHORT).show();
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

    @OnClick(R.id.iv_luyin)
    public void luyin() {
        //录音
        new UsesPermission(this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> allTruePermission) {
                startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> allTruePermission, ArrayList<String> allFalsePermission, ArrayList<String> neverAskAgainPermission) {
                Toast.makeText(CoStoreWeibaoUploadActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    public void startLuyin() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model asks the recognizer for general dictation.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            // If no app handles speech recognition, startActivityForResult throws before the field
            // is backed up or cleared, so the typed text stays in place.
            startActivityForResult(intent, 10001);
            // The field is cleared before the result arrives, so the dictated text replaces
            // whatever was typed. The typed text is kept and put back if no result arrives.
            luyinBackup = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Opps! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        String contenet = etQuestionContent.getText().toString();
        // A description is required; attachments are optional, and empty pics or videos lists are
        // sent as they are.
        if (TextUtils.isEmpty(contenet)) {
            Toast.makeText(this, "请输入你要描述的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        CoStoreDeviceUploadWeibaoBean bean = new CoStoreDeviceUploadWeibaoBean();
        bean.setPicUrl(pics);
        bean.setVideoUrl(videos);
        bean.setDevId(devId);
        bean.setWoDesc(contenet);
        RetrofitHelper rh = new RetrofitHelper(this);
        // The reply decides the outcome: code 0 closes the screen, any other code shows its
        // message, and a network error shows a toast and keeps the form for another try.
        Observable<ResponseBody> observable = rh.getCOStoreDeviceUploadWeibao(bean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CoStoreWeibaoUploadActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }


                    @Override
                    public void onNext(ResponseBody body) {
                        Log.i("http返回：", body.toString());
                        try {
                            JSONObject jo = new JSONObject(body.string());
                            if (jo.has("code")) {
                                if (jo.getInt("code") == 0) {
                                    finish();
                                } else {
                                    String err = jo.getString("message");
                                    Toast.makeText(CoStoreWeibaoUploadActivity.this, err, Toast.LENGTH_SHORT).show();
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
