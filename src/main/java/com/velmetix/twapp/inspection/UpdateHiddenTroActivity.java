/*
 * Shows and edits the event record of an inspection node: it loads the node's saved event, fills
 * in name, type, level, description and media, and lets the user add photos or files, dictate the
 * description, pick level and type, and submit. The media grid is backed by imgList, which holds
 * uploaded URLs and, while editing with fewer than three items, one trailing empty string that
 * acts as the add slot. Bitmap and file-path events arriving over EventBus are uploaded, and each
 * returned URL fills that slot and is also kept in pics or videos. commit validates the fields and
 * sends those lists and the chosen codes with the node id, closing the screen on success. The
 * editable extra hides voice input and the submit button and locks both text fields.
 */
package com.velmetix.twapp.inspection;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ChaosongChooseActivity;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.InspectionUpdateBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.io.File;
import java.io.IOException;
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

public class UpdateHiddenTroActivity extends AppCompatActivity {

    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;

    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    /**
     * Created in init only after the detail request is subscribed; the request callbacks that
     * notify it run later on the main thread, when it already exists.
     */
    ImgListAdapter adapter;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Backing list of the grid adapter: pics first, then videos, then an optional empty string
     * marking the add slot, so its size can be one more than the media count.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Photo URLs sent on commit; filled from the saved event and from Bitmap uploads.
     */
    private ArrayList<String> pics = new ArrayList<>();
    /**
     * Other uploaded file URLs sent on commit as videos; filled from the saved event and from path
     * uploads.
     */
    private ArrayList<String> videos = new ArrayList<>();
    @BindView(R.id.tv_hiddentro_name)
    EditText tvHiddentroName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_hiddentro_status)
    TextView tvHiddentroStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_hiddentro_type)
    LinearLayout llHiddentroType;
    @BindView(R.id.ll_hiddentro_title)
    LinearLayout llHiddentroTitle;
    @BindView(R.id.ll_chaosong)
    LinearLayout llChaosong;
    @BindView(R.id.tv_copyer)
    TextView tvCopyer;
    /**
     * Set from the chooser result to a one-element id array, and set to null when a status other
     * than the first is picked.
     */
    private int[] copyers;
    /**
     * -1 means no level chosen yet, which commit rejects; otherwise the picker index 0 to 2.
     */
    private int evtLevel = -1;
    /**
     * -1 means no type chosen yet, which commit rejects; otherwise the mapped code 3, 4 or 5.
     */
    private int evtType = -1;
    /**
     * Index of the status picked in chooseStatus, 0 to 2.
     */
    private int solveFlag;
    private int nodeId;
    private String textBeforeLuyin = "";//语音输入前的文字描述，没有识别结果时放回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiddentro_deal);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two showMessage handlers only
        // receive events while this activity exists.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void init() {
        llHiddentroTitle.setVisibility(View.VISIBLE);
        llStatus.setVisibility(View.GONE);
        getIntent().getIntExtra("status", 0);
        // Falls back to node 1 when the starter gives no nodeId.
        nodeId = getIntent().getIntExtra("nodeId", 1);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Results come through the main-thread scheduler, so they run after init returns; by then
        // editable has been read from the intent and the adapter is set up.
        new RetrofitHelper(this)
                .getTaskIngNodeDetailUpdate(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InspectionUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(InspectionUpdateBean bean) {
                        // With no bean at all, only the add slot is shown, whether or not the
                        // screen is editable.
                        if (bean == null) {
                            imgList.add("");
                        } else {
                            // No saved event: an editable screen gets an add slot, while a
                            // read-only one is left with an empty grid.
                            if (bean.getHiddenEvt() == null && editable) {
                                imgList.add("");
                            } else {
                                Log.i("http返回：", bean.toString());
                                if (bean.getHiddenEvt() != null) {
                                    tvHiddentroName.setText(bean.getHiddenEvt().getEvtName());
                                    tvType.setText(bean.getHiddenEvt().getEvtTypeName());
                                    tvLevel.setText(bean.getHiddenEvt().getEvtLevelName());
                                    etQuestionContent.setText(bean.getHiddenEvt().getTextDescription());
                                    if (bean.getHiddenEvt().getPics() != null) {
                                        // Each saved URL goes into both imgList, for display, and
                                        // pics or videos, so it is sent again on commit.
                                        imgList.addAll(bean.getHiddenEvt().getPics());
                                        pics.addAll(bean.getHiddenEvt().getPics());
                                    }
                                    if (bean.getHiddenEvt().getVideos() != null) {
                                        imgList.addAll(bean.getHiddenEvt().getVideos());
                                        videos.addAll(bean.getHiddenEvt().getVideos());
                                    }

                                    // An add slot is only appended below three items; for example
                                    // one photo and one video give size 2, so the list becomes
                                    // [photo, video, ""], while three items leave no slot.
                                    if (imgList.size() <= 2 && editable) {
                                        imgList.add("");
                                    }
                                    // Counts pics and videos rather than imgList, so the add slot
                                    // is not included.
                                    tvImgCount.setText((pics.size() + videos.size()) + "/3");
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // A failed load still gives an editable screen its add slot; a read-only
                        // one stays empty.
                        if (editable) {
                            imgList.add("");
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        titleBar.setTvTitle("隐患上报");
        ivLuyin.setVisibility(View.VISIBLE);
        // Overrides the field's default of true; a read-only screen hides voice input and submit
        // and stops both text fields from taking focus.
        editable = getIntent().getBooleanExtra("editable", true);
        if (!editable) {
            ivLuyin.setVisibility(View.GONE);
            btnCommit.setVisibility(View.GONE);
            etQuestionContent.setFocusable(false);
            etQuestionContent.setFocusableInTouchMode(false);
            tvHiddentroName.setFocusable(false);
            tvHiddentroName.setFocusableInTouchMode(false);
        }
        adapter = new ImgListAdapter(imgList, this, true);
        // Three columns, matching the three-item limit that the add-slot checks keep.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(manager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                // An empty entry is the add slot and leads to capture; any other entry opens the
                // viewer.
                if (TextUtils.isEmpty(imgList.get(index))) {
                    // Camera, storage and audio permissions are asked for together; onTrue opens
                    // the capture screen, onFalse shows a toast asking for camera and storage
                    // access.
                    new UsesPermission(UpdateHiddenTroActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> grantedPermissions) {
                            UpdateHiddenTroActivity.this.startActivity(new Intent(UpdateHiddenTroActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                            Toast.makeText(UpdateHiddenTroActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    ShowImgVideoDialog fragment = new ShowImgVideoDialog();
                    Bundle bundle = new Bundle();
                    // The viewer gets the whole imgList, including a trailing add slot if present,
                    // plus the tapped position.
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index", index);
                    fragment.setArguments(bundle);
                    fragment.setCancelable(true);
                    fragment.show(getSupportFragmentManager(), "showImg");
                }
            }
        });
    }

    /**
     * Receives a Bitmap over EventBus, saves it as temp.jpg and uploads it as a photo; if saveFile
     * returns null nothing is uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(final Bitmap msg) {
        File file = FileUtil.saveFile(msg, "temp.jpg");
        if (file != null) {
            new RetrofitHelper(this)
                    .uploadFile(file)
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
                            Log.i("http返回：", responseBody.toString());
                            try {
                                // The body is read once and parsed as JSON: code 0 leads to
                                // data.url being used, any other code shows the server's message,
                                // a body without code does nothing, and parse or read errors are
                                // only printed.
                                JSONObject json = new JSONObject(responseBody.string());
                                if (json.has("code")) {
                                    if (json.getInt("code") == 0) {
                                        String imgPath = json.getJSONObject("data").getString("url");
                                        if (!TextUtils.isEmpty(imgPath)) {
                                            pics.add(imgPath);
                                            // Overwrites the last entry, which is expected to be
                                            // the add slot; for example [a, ""] becomes [a, url].
                                            imgList.set(imgList.size() - 1, imgPath);
                                            // Counted after the slot is filled and before a new
                                            // slot is added, so [a, url] shows 2/3.
                                            tvImgCount.setText(imgList.size() + "/3");
                                            // A new add slot follows only while fewer than three
                                            // items are present; with [a, b, url] none is added.
                                            if (imgList.size() <= 2) {
                                                imgList.add("");
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        String message = json.getString("message");
                                        Toast.makeText(UpdateHiddenTroActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * Receives a file path over EventBus and uploads it the same way as a photo, but the returned
     * URL is stored in videos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(final String path) {
        File file = new File(path);
        new RetrofitHelper(this)
                .uploadFile(file)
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
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            if (json.has("code")) {
                                if (json.getInt("code") == 0) {
                                    String imgPath = json.getJSONObject("data").getString("url");
                                    if (!TextUtils.isEmpty(imgPath)) {
                                        // Same handling as the photo upload, except that the URL
                                        // is stored in videos instead of pics.
                                        videos.add(imgPath);
                                        imgList.set(imgList.size() - 1, imgPath);
                                        tvImgCount.setText(imgList.size() + "/3");
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    String message = json.getString("message");
                                    Toast.makeText(UpdateHiddenTroActivity.this, message, Toast.LENGTH_SHORT).show();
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
        // Only audio permission is needed for dictation; onTrue starts the recognizer, and onFalse
        // shows a toast asking for recording access.
        new UsesPermission(UpdateHiddenTroActivity.this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> grantedPermissions) {
                startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(UpdateHiddenTroActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    public void startLuyin() {
        // Free-form speech recognition, returned through onActivityResult under request code
        // 10001.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            // The description is cleared only after the recognizer has actually been launched. If
            // no recognizer exists, the current text is kept; without a result it is put back.
            startActivityForResult(intent, 10001);
            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            // Shown when no activity on the device can handle the speech recognition intent.
            Toast.makeText(getApplicationContext(), "Opps! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_level)
    public void chooseLevel() {
        // Read-only screens keep the loaded level.
        if (!editable) return;
        // showORhideSoftKeyboard is only called when the keyboard is showing, so that call hides
        // it before the picker opens.
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }
        final String[] levels = {"一般", "紧急", "特急"};
        final List lelvelList = Arrays.asList(levels);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) lelvelList.get(options1);
                tvLevel.setText(tx);
                // The picker index itself is the level code sent on commit, for example "紧急" gives
                // 1.
                evtLevel = options1;
            }
        }).setContentTextSize(16).build();
        pvOptions.setPicker(lelvelList, null, null);
        pvOptions.show();
    }

    @OnClick(R.id.tv_type)
    public void chooseType() {
        if (!editable) return;
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }
        final String[] levels = {"人为", "非人为", "其他"};
        final List lelvelList = Arrays.asList(levels);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = levels[options1];
                tvType.setText(tx);
                // Type codes are offset from the picker index: "人为" gives 3, "非人为" gives 4, and
                // anything else, including "其他", gives 5.
                if (options1 == 0) {
                    evtType = 3;
                } else if (options1 == 1) {
                    evtType = 4;
                } else {
                    evtType = 5;
                }
            }
        }).setContentTextSize(16).build();
        pvOptions.setPicker(lelvelList, null, null);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 10001 is speech recognition from startLuyin, and 10002 is the
        // copy-recipient chooser from chooseChaosong.
        switch (requestCode) {
            case 10001:
                // The first recognition result replaces the whole description, since the field was
                // cleared before launch; a cancel or empty result restores the earlier text.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer may return several candidates; only the first one is used.
                    etQuestionContent.setText(result.get(0));
                } else {
                    etQuestionContent.setText(textBeforeLuyin);
                }
                break;
            case 10002:
                // The chooser signals a pick with the custom result code 10003 rather than
                // RESULT_OK; a missing id extra gives -1.
                if (resultCode == 10003 && data != null) {
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", -1);
                    tvCopyer.setText(name);
                    // Each pick replaces any earlier one, so there is at most one recipient.
                    copyers = new int[]{id};
                    tvCopyer.setTextColor(getResources().getColor(R.color.blacktext));
                }
                break;
        }
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        //1.检测内容
        final String evtName = tvHiddentroName.getText().toString();
        // Checks run in a fixed order (name, level, type, description, media), and the first one
        // that fails shows its toast and stops the submit.
        if (TextUtils.isEmpty(evtName)) {
            Toast.makeText(this, "事件名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (evtLevel == -1) {
            Toast.makeText(this, "请选择紧急程度", Toast.LENGTH_SHORT).show();
            return;
        }
        if (evtType == -1) {
            Toast.makeText(this, "请选择事件类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String evtDesc = etQuestionContent.getText().toString();
        if (TextUtils.isEmpty(evtDesc)) {
            Toast.makeText(this, "文字描述不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // At least one uploaded photo or video is required; the empty add slot in imgList does not
        // count.
        if (pics.size() <= 0 && videos.size() <= 0) {
            Toast.makeText(this, "请至少上传一张图片或视频", Toast.LENGTH_SHORT).show();
            return;
        }
        //2.生成bean
        InspectionUpdateBean bean = new InspectionUpdateBean();
        InspectionUpdateBean.HiddenEvtBean hiddenEvtBean = new InspectionUpdateBean.HiddenEvtBean();
        bean.setNodeId(nodeId);
        // Record type is always 2 for this screen.
        bean.setRecordType(2);
        hiddenEvtBean.setEvtType(evtType);
        hiddenEvtBean.setEvtLevel(evtLevel);
        // The pics and videos lists are passed in as they are.
        hiddenEvtBean.setPics(pics);
        hiddenEvtBean.setEvtName(evtName);
        hiddenEvtBean.setVideos(videos);
        hiddenEvtBean.setTextDescription(evtDesc);
        bean.setHiddenEvt(hiddenEvtBean);
        new RetrofitHelper(this)
                .getTaskIngUpdateDeal(bean)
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
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject json = new JSONObject(responseBody.string());

                            if (json.has("code")) {
                                // Only code 0 closes the screen; any other code shows the server's
                                // message, and parse or read errors are only printed, so the form
                                // stays open for another try.
                                if (json.getInt("code") == 0) {
                                    finish();
                                } else {
                                    String message = json.getString("message");
                                    Toast.makeText(UpdateHiddenTroActivity.this, message, Toast.LENGTH_SHORT).show();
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

    @OnClick(R.id.ll_chaosong)
    public void chooseChaosong() {
        Intent intent = new Intent(UpdateHiddenTroActivity.this, ChaosongChooseActivity.class);
        // The picked recipient comes back in onActivityResult under request code 10002.
        startActivityForResult(intent, 10002);
    }

    @OnClick(R.id.ll_status)
    public void chooseStatus() {
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }
        final String[] levels = {"未排除", "已排除", "误报"};
        final List lelvelList = Arrays.asList(levels);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) lelvelList.get(options1);
                tvHiddentroStatus.setText(tx);
                // The picker index becomes solveFlag.
                solveFlag = options1;
                // Only the first status shows the copy-recipient row; any other status clears
                // copyers and hides the row.
                if (options1 == 0) {
                    llChaosong.setVisibility(View.VISIBLE);
                } else {
                    copyers = null;
                    llChaosong.setVisibility(View.GONE);
                }
            }
        }).setContentTextSize(16).build();
        pvOptions.setPicker(lelvelList, null, null);
        pvOptions.show();
    }

    /**
     * Starts true and is replaced by the editable intent extra in init, before any request
     * callback reads it.
     */
    boolean editable = true;

}
