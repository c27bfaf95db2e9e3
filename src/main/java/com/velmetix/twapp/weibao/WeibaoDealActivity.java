/*
 * Runs the screen where a user records how the item given by the integer "woId" extra was handled.
 * On creation it loads the record number, operator name and start time from the server. The user
 * can then attach up to three photos or videos, add materials and replaced devices through child
 * screens, and type or dictate a description. Photos and videos arrive as EventBus events, and
 * each is uploaded at once; its returned URL goes into pics or videos and into the grid. commit
 * copies everything gathered in the fields into weibaoUploadBean and posts it in one request.
 */
package com.velmetix.twapp.weibao;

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

import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.InstallSuccessInfoBean;
import com.velmetix.twapp.module.bean.WeibaoUploadBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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

public class WeibaoDealActivity extends AppCompatActivity {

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
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_deal_no)
    TextView tvDealNo;
    @BindView(R.id.tv_deal_name)
    TextView tvDealName;
    @BindView(R.id.tv_deal_starttime)
    TextView tvDealStarttime;
    @BindView(R.id.ll_choose_device)
    LinearLayout llChooseDevice;
    @BindView(R.id.ll_add_resource)
    LinearLayout llAddResource;
    /**
     * Shows imgList in the three-column grid built in initView, and must be notified after every
     * change to that list.
     */
    ImgListAdapter adapter;
    /**
     * Raw opStartTime from the server, kept for commit while the view shows the formatted date; it
     * stays 0 if initData fails, and commit sends it as is.
     */
    long startTime;
    /**
     * Read once in onCreate and 0 when the extra is absent; used by initData, put on the upload
     * bean, and passed on to the device screen.
     */
    private int woId;

    /**
     * Materials gathered over every return from AssisResourceActivity; this same list object is
     * set on the bean, so later additions are seen there too.
     */
    List<WeibaoUploadBean.MaterialsBean> resources = new ArrayList<>();
    /**
     * Request body built up over the screen's life: woId at creation, materials and spareparts on
     * child results, and the remaining fields in commit.
     */
    WeibaoUploadBean weibaoUploadBean = new WeibaoUploadBean();

    /**
     * Grid contents: uploaded URLs in order, plus a trailing "" entry that acts as the add tile
     * while fewer than three are held; it starts as [""] and becomes ["u1",""], then
     * ["u1","u2",""], then ["u1","u2","u3"].
     */
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * URLs of uploaded photos and videos, kept apart; their combined size is what tvImgCount shows
     * as "n/3".
     */
    private List<String> pics = new ArrayList<>();
    private List<String> videos = new ArrayList<>();

    /**
     * Description text held while voice input runs, put back when no result returns.
     */
    private String textBeforeLuyin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibao_deal);
        ButterKnife.bind(this);

        // Registered before any picture event can arrive; chooseDevice drops this while the device
        // screen is open, and onActivityResult and onDestroy balance it.
        EventBus.getDefault().register(this);

        woId = getIntent().getIntExtra("woId", 0);
        weibaoUploadBean.setWoId(woId);
        initView();
        initData();
    }

    private void initData() {
        RetrofitHelper helper = new RetrofitHelper(this);
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext can
        // write straight into the views.
        helper.getWeibaoDealNo(woId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(WeibaoDealActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // string() consumes the body, so it is read only once here. The reply
                            // is an envelope with "code", "data" and "message", and code 0 means
                            // success.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // A reply without "code" is ignored without any message, and parse or
                            // read errors are only printed, which leaves the header views
                            // unchanged.
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    JSONObject json = jsonObject.getJSONObject("data");
                                    String opUserName = json.getString("opUserName");
                                    long opStartTime = json.getLong("opStartTime");
                                    String recordSnid = json.getString("recordSnid");
                                    tvDealName.setText(opUserName);
                                    tvDealStarttime.setText(TimeUtils.timeStampToDate(opStartTime));
                                    tvDealNo.setText(recordSnid);
                                    // startTime is only filled from this success branch, so a
                                    // failed load leaves it at 0.
                                    startTime = opStartTime;
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(WeibaoDealActivity.this, message, Toast.LENGTH_SHORT).show();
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

    private void initView() {

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeibaoDealActivity.this.finish();
            }
        });
        // Seeds the single add tile so the grid is never empty, even before any upload.
        imgList.add("");
        adapter = new ImgListAdapter(imgList, this, true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerPicture.setLayoutManager(gridLayoutManager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // An empty entry is the add tile. The camera screen is opened with startActivity,
                // not for a result, so new images reach this screen only through the showMessage
                // handlers.
                if (TextUtils.isEmpty(imgList.get(position))) {
                    new UsesPermission(WeibaoDealActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> allPermission) {
                            WeibaoDealActivity.this.startActivity(new Intent(WeibaoDealActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                            Toast.makeText(WeibaoDealActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    // A filled tile opens the viewer on the whole imgList, starting at the tapped
                    // position.
                    ShowImgVideoDialog imgVideoDialog = new ShowImgVideoDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index", position);
                    imgVideoDialog.setArguments(bundle);
                    imgVideoDialog.setCancelable(true);
                    imgVideoDialog.show(getSupportFragmentManager(), "showImg");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ll_add_resource)
    public void addResource() {
        Intent intent = new Intent(this, AssisResourceActivity.class);
        // 10001 pairs with result code 10002 and a "resource" extra in onActivityResult.
        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.ll_choose_device)
    public void chooseDevice() {
        Intent intent = new Intent(this, WeibaoMyRequestDeviceInstallActivity.class).putExtra("woId", woId);
        // The install screen above takes its own photos: stop receiving them until it returns.
        EventBus.getDefault().unregister(this);
        // 10003 pairs with result code 10004 and a "devices" extra; any result with this code also
        // registers EventBus again.
        startActivityForResult(intent, 10003);
    }

    @OnClick(R.id.iv_luyin)
    public void luyin() {
        // Only dictation needs this permission; the text field itself works without it.
        new UsesPermission(this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> allPermission) {
                WeibaoDealActivity.this.startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(WeibaoDealActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    public void startLuyin() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form model for open dictation; request 10005 is handled at the end of
        // onActivityResult.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, 10005);
            // The field is cleared only when a recognizer was found. Its result then replaces the
            // whole text, and without a result the earlier text is put back.
            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Opps! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-registers for any result from the device screen, even a cancel. The isRegistered
        // check matters because EventBus throws when the same subscriber registers twice.
        if (requestCode == 10003 && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Materials are appended, so visiting the resource screen twice keeps both batches,
        // duplicates included.
        if (requestCode == 10001 && resultCode == 10002 && data != null) {
            List<WeibaoUploadBean.MaterialsBean> list = (List<WeibaoUploadBean.MaterialsBean>) data.getSerializableExtra("resource");
            resources.addAll(list);
            weibaoUploadBean.setMaterials(resources);
            Log.i("收到返回的数据", resources.toString());
        } else if (requestCode == 10003 && resultCode == 10004) {
            List<InstallSuccessInfoBean> list = (List<InstallSuccessInfoBean>) data.getSerializableExtra("devices");
            List<WeibaoUploadBean.SparepartsBean> sparepartsBeans = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                WeibaoUploadBean.SparepartsBean sparepartsBean = new WeibaoUploadBean.SparepartsBean();
                sparepartsBean.setOldDevId(list.get(i).getOldDevId());
                sparepartsBean.setNewDevId(list.get(i).getNewDevId());
                sparepartsBeans.add(sparepartsBean);
            }
            weibaoUploadBean.setSpareparts(sparepartsBeans);
            Log.i("收到返回的设备数据", weibaoUploadBean.getSpareparts().toString());
        } else if (requestCode == 10005 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> stringArrayList = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognition candidate is used; the rest are discarded.
            etQuestionContent.setText(stringArrayList.get(0));
        } else if (requestCode == 10005) {
            etQuestionContent.setText(textBeforeLuyin);
        }
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        String replies = etQuestionContent.getText().toString();
        // TextUtils.isEmpty checks only for null or zero length, so text made only of spaces
        // passes and is submitted.
        if (TextUtils.isEmpty(replies)) {
            Toast.makeText(this, "处理详情不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The record number is read from the view, so it is whatever initData wrote there, or the
        // layout's own text if loading failed.
        weibaoUploadBean.setRecordSnid(tvDealNo.getText().toString());
        weibaoUploadBean.setOpStartTime(startTime);
        // pics and videos are handed over as the live lists built by the upload handlers.
        weibaoUploadBean.setPics(pics);
        weibaoUploadBean.setVideos(videos);
        weibaoUploadBean.setTextDesc(replies);
        Log.i("工单要提交了", weibaoUploadBean.toString());
        RetrofitHelper helper = new RetrofitHelper(this);
        helper.uploadWeibaoDealInfo(weibaoUploadBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(WeibaoDealActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                // On success the main screen is opened; any other code shows the
                                // server's message and leaves the form as it is.
                                if (code == 0) {
                                    Toast.makeText(WeibaoDealActivity.this, "处理成功", Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(WeibaoDealActivity.this, MainActivity.class));
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(WeibaoDealActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * EventBus picks the handler by event type, so a posted Bitmap lands here and a posted String
     * lands in the overload below. Each Bitmap is written to the same "temp.jpg" and uploaded as a
     * photo; if saving returns null, the event is dropped without any message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void showMessage(Bitmap bitmap) {    //有消息过来的时候

        File file = FileUtil.saveFile(bitmap, "temp.jpg");
        if (file != null) {
            RetrofitHelper helper = new RetrofitHelper(this);
            helper.uploadFile(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("http返回：失败", String.valueOf(e.getMessage()));
                            Toast.makeText(WeibaoDealActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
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
                                        // An empty URL leaves the grid and counters unchanged even
                                        // though the server reported success.
                                        if (!TextUtils.isEmpty(url)) {
                                            pics.add(url);
                                            // The new URL takes the slot of the trailing add tile.
                                            // For example, ["u1",""] becomes ["u1","u2"] and then
                                            // gets a fresh "" because its size is 2.
                                            imgList.set(imgList.size() - 1, url);
                                            // A new add tile is appended only while the list has
                                            // at most two entries, so after the third upload the
                                            // tile disappears and the grid holds three media
                                            // items.
                                            if (imgList.size() <= 2) {
                                                imgList.add("");
                                            }
                                            adapter.notifyDataSetChanged();
                                            // The counter is rebuilt from both lists, so photos
                                            // and videos share the limit of three.
                                            tvImgCount.setText((pics.size() + videos.size()) + "/3");
                                        }
                                    } else {
                                        String message = jsonObject.getString("message");
                                        Toast.makeText(WeibaoDealActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * A String event is taken as a local file path and uploaded as a video; the path is not
     * checked before the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void showMessage(String url) {   //有消息过来的时候

        File file = new File(url);
        RetrofitHelper helper = new RetrofitHelper(this);
        helper.uploadFile(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(WeibaoDealActivity.this, "视频上传失败", Toast.LENGTH_SHORT).show();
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
                                    if (!TextUtils.isEmpty(url)) {
                                        videos.add(url);
                                        // Same slot handling as the photo handler, except that the
                                        // URL is recorded in videos.
                                        imgList.set(imgList.size() - 1, url);
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                        tvImgCount.setText((pics.size() + videos.size()) + "/3");
                                    }
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(WeibaoDealActivity.this, message, Toast.LENGTH_SHORT).show();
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
