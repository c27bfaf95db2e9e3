/*
 * Collects an alarm report made of a text description, uploaded photos or videos and a chosen
 * location, and posts it to the server. Media arrive as EventBus events, a Bitmap for a photo and
 * a String file path for a video. Each one is uploaded on its own, and the returned URL goes into
 * pics or videos and also into imgList, which drives the thumbnail grid. The location comes back
 * from ChooseLocationActivity and voice text from the platform speech recognizer, both through
 * onActivityResult. commit checks the text, the media and the location, turns -1 IDs into null and
 * sends the report; a reply with code 0 closes the page.
 */
package com.velmetix.twapp.usercenter;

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
import com.velmetix.twapp.alarm.AlarmHeadStreamHistoryActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.UploadAlarmBean;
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 告警事件上报页
 */
public class UploadAlarmActivity extends AppCompatActivity {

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
    @BindView(R.id.btn_commit)
    Button btnCommit;

    ImgListAdapter adapter;

    /**
     * 以下属性在选择地址后获取，值为-1时按未填处理
     */
    private Integer buildingId;//楼宇 ID，非必填
    private Integer floorId;//楼层 ID，非必填
    private Integer roomId;//房间号 ID，非必填
    private Double lat;//纬度，非必填
    private Double lng;//经度，非必填
    private String textBeforeLuyin = "";//语音输入前的文字描述，没有识别结果时放回

    /**
     * ButterKnife.bind must run before initView, because initView uses the bound views.
     * Registering on the default EventBus is what lets the photo and video events reach the two
     * showMessage methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_alarm);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Once unregistered, the bus no longer delivers media events to this activity or keeps a
        // reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Grid contents: uploaded URLs in upload order, plus a trailing empty string that works as the
     * add tile while fewer than three items exist. The list starts with one entry and is only ever
     * set or appended to, so it is never empty, and the upload handlers can safely write to index
     * imgList.size() - 1.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    private void initView() {
        etQuestionContent.setHint("请输入你要描述的问题");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightText("历史记录");
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the report history with isMine set to true.
                startActivity(new Intent(UploadAlarmActivity.this, AlarmHeadStreamHistoryActivity.class).putExtra("isMine",true));
            }
        });

        // Seeds the add tile; every upload overwrites this last slot with its URL.
        imgList.add("");
        adapter = new ImgListAdapter(imgList, this, true);
        // Three columns, matching the three-item limit at which the add tile stops being appended.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerPicture.setLayoutManager(layoutManager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // An empty entry is the add tile; any other entry is an uploaded URL.
                if (TextUtils.isEmpty(imgList.get(pos))) {
                    // Camera, storage and audio permissions are requested together. onTrue opens
                    // the capture screen, and onFalse only shows a toast, so nothing is captured.
                    new UsesPermission(UploadAlarmActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> permissions) {
                            startActivity(new Intent(UploadAlarmActivity.this, TakePhotoActivity.class));

                        }

                        @Override
                        protected void onFalse(ArrayList<String> grantedPermission, ArrayList<String> deniedPermission, ArrayList<String> deniedForeverPermission) {
                            Toast.makeText(UploadAlarmActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    // Opens a preview dialog with the whole list and the tapped position as the
                    // starting index.
                    ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("data",imgList);
                    bundle.putInt("index",pos);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(true);
                    dialog.show(getSupportFragmentManager(), "showImg");
                }
            }
        });
    }

    /**
     * Checks run in this order, and the first one that fails shows a toast and returns without
     * sending anything.
     */
    @OnClick(R.id.btn_commit)
    public void commit() {
        String content = etQuestionContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "文字描述不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses pics and videos rather than imgList, because imgList always holds at least the
        // empty add tile.
        if (pics.size() <= 0 && videos.size() <= 0) {
            Toast.makeText(this, "请至少上传一张图片或视频", Toast.LENGTH_SHORT).show();
            return;
        }
        String loc = etEvtLoc.getText().toString();
        if (TextUtils.isEmpty(loc)) {
            Toast.makeText(this, "位置不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // A -1 here is the default that onActivityResult stores when an extra is missing. For
        // example, a location result without "roomId" gives roomId = -1, and the report then sends
        // null. A field that is still null stays null. The change is written back to the field, so
        // a retry after a failed upload also sends null.
        if (buildingId != null) {
            if (buildingId == -1) {
                buildingId = null;
            }
        }
        if (floorId != null) {
            if (floorId == -1) {
                floorId = null;
            }
        }
        if (roomId != null) {
            if (roomId == -1) {
                roomId = null;
            }
        }
        // lat and lng are unboxed and compared with -1.0, so a coordinate of exactly -1 is also
        // sent as null.
        if (lat != null) {
            if (lat == -1) {
                lat = null;
            }
        }
        if (lng != null) {
            if (lng == -1) {
                lng = null;
            }
        }
        UploadAlarmBean bean = new UploadAlarmBean();
        bean.setAddr(loc);
        bean.setAlarmPic(pics);
        bean.setAlarmVideo(videos);
        bean.setBuildingId(buildingId);
        bean.setFloorId(floorId);
        bean.setRoomId(roomId);
        bean.setLatitude(lat);
        bean.setLongitude(lng);
        // The report made here never carries a device ID.
        bean.setDevId(null);
        bean.setAlarmComments(content);
        uploadAlarmEvt(bean);
    }

    private void uploadAlarmEvt(UploadAlarmBean bean) {
        RetrofitHelper helper = new RetrofitHelper(this);
        // The network call runs on an IO thread, and the callbacks are moved to the main thread so
        // they can show toasts and finish the activity.
        helper.uploadAlarmEvt(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：" + "完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：" + "失败", String.valueOf(e.getMessage()));
                        Toast.makeText(UploadAlarmActivity.this, "上报失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // A body that is not valid JSON, or fails to read, is only printed to
                            // the log, and the user sees no message.
                            JSONObject json = new JSONObject(responseBody.string());
                            // A reply without "code" shows nothing.
                            if (json.has("code")) {
                                // Code 0 means the report was accepted. Any other code shows the
                                // server's "message" field.
                                if (json.getInt("code") == 0) {
                                    Toast.makeText(UploadAlarmActivity.this, "上报成功，请在警报新任务中查看", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    //失败
                                    String message = json.getString("message");
                                    Toast.makeText(UploadAlarmActivity.this, message, Toast.LENGTH_SHORT).show();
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

    @OnClick(R.id.ll_loc)
    public void chooseLoc() {
        // Request code 10003 is paired in onActivityResult with result code 10004, which comes
        // from the location screen.
        startActivityForResult(new Intent(this, ChooseLocationActivity.class), 10003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras that are absent fall back to -1, and commit later turns those into null.
        if (requestCode == 10003 && resultCode == 10004) {//地址选择
            String address = data.getStringExtra("address");
            etEvtLoc.setText(address);
            buildingId = data.getIntExtra("buildingId", -1);
            floorId = data.getIntExtra("floorId", -1);
            roomId = data.getIntExtra("roomId", -1);
            lat = data.getDoubleExtra("lat", -1);
            lng = data.getDoubleExtra("lng", -1);
            Log.i("楼栋信息", "完成" + buildingId + "--" + floorId + "--" + roomId + "--" + lat + "--" + lng);
        }
        // The first hypothesis from the recognizer replaces the description text.
        if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {//语音输入
            ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            etQuestionContent.setText(thingsYouSaid.get(0));
        } else if (requestCode == 10001) {
            etQuestionContent.setText(textBeforeLuyin);
        }
    }

    /**
     * pics holds photo URLs and videos holds video URLs. Only these two lists go into the report,
     * while imgList mixes both for display.
     */
    private ArrayList<String> pics = new ArrayList<>();
    private ArrayList<String> videos = new ArrayList<>();

    /**
     * Handles a photo: the Bitmap is saved as temp.jpg and then uploaded. If saveFile returns
     * null, the event is dropped and no message is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap bitmap) {
        File filePath = FileUtil.saveFile(bitmap, "temp.jpg");
        if (filePath != null) {
            RetrofitHelper helper = new RetrofitHelper(this);
            helper.uploadFile(filePath).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：" + "完成", "完成");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("http返回：" + "失败", String.valueOf(e.getMessage()));
                            Toast.makeText(UploadAlarmActivity.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Log.i("http返回：", responseBody.toString());
                            try {
                                JSONObject json = new JSONObject(responseBody.string());
                                if (json.has("code")) {
                                    if (json.getInt("code") == 0) {
                                        String url = json.getJSONObject("data").getString("url");
                                        if (!TextUtils.isEmpty(url)) {
                                            // Trace of the add tile: [""] becomes [url1] and then
                                            // [url1, ""]. After a third upload the list is [url1,
                                            // url2, url3], and because size 3 is not at most 2, no
                                            // add tile is appended.
                                            pics.add(url);
                                            imgList.set(imgList.size() - 1, url);
                                            // The count is set before the add tile is appended, so
                                            // it shows uploaded items only, for example "1/3"
                                            // after the first upload.
                                            tvImgCount.setText(imgList.size() + "/3");
                                            if (imgList.size() <= 2) {
                                                imgList.add("");
                                            }
                                            // Needed because the list was changed in place, not
                                            // through the adapter.
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        //失败
                                        String message = json.getString("message");
                                        Toast.makeText(UploadAlarmActivity.this, message, Toast.LENGTH_SHORT).show();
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

    /**
     * Handles a video: the String is taken as a file path and uploaded. EventBus matches on type,
     * so every String posted on the default bus while this activity is registered ends up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String filePath) {
        File file = new File(filePath);
        RetrofitHelper helper = new RetrofitHelper(UploadAlarmActivity.this);
        helper.uploadFile(file).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：" + "完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：" + "失败", String.valueOf(e.getMessage()));
                        Toast.makeText(UploadAlarmActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            if (json.has("code")) {
                                if (json.getInt("code") == 0) {
                                    String url = json.getJSONObject("data").getString("url");
                                    if (!TextUtils.isEmpty(url)) {
                                        // Same slot and count handling as the photo path, except
                                        // the URL is added to videos.
                                        videos.add(url);
                                        imgList.set(imgList.size() - 1, url);
                                        tvImgCount.setText(imgList.size() + "/3");
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    //失败
                                    String message = json.getString("message");
                                    Toast.makeText(UploadAlarmActivity.this, message, Toast.LENGTH_SHORT).show();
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
        // Creating the instance is the whole request. onTrue starts recognition, and onFalse only
        // shows a toast.
        new UsesPermission(UploadAlarmActivity.this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> permissions) {
                startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermission, ArrayList<String> deniedPermission, ArrayList<String> deniedForeverPermission) {
                Toast.makeText(UploadAlarmActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };

    }

    public void startLuyin() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form model, for dictation rather than short commands.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, 10001);
            // Cleared only once the recognizer has launched, so if no recognizer exists the typed
            // text is kept. Without a result the typed text is put back.
            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            // Thrown by startActivityForResult when no installed app handles speech recognition.
            Toast.makeText(getApplicationContext(), "Opps! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show();
        }
    }

}
