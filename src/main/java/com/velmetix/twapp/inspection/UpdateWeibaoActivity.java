/*
 * Screen for filling in and submitting a device repair record for one inspection node, whose id
 * comes in as the "nodeId" intent extra. On creation it reads the "editable" and "status" extras,
 * shapes the layout, and loads any saved record for the node to fill the form and the media grid.
 * Photos arrive as Bitmap events and videos as file-path String events on EventBus; each is
 * uploaded and its returned URL is added to both the grid list and the pics or videos list. The
 * device, fault type and spoken description come back through onActivityResult under request codes
 * 10005, 10006 and 10001. Picking a device triggers a server check that can offer a separate
 * record-type-5 submission, while commit validates the form and sends a record-type-1 repair
 * record.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.InspectionUpdateBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.ChooseWeibaoTypeActivity;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;
import com.velmetix.twapp.weibao.ChooseDeviceActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View fields are bound by ButterKnife.bind in onCreate, so none of them may be used before that
 * call; the remaining fields hold form state that commit reads.
 */
public class UpdateWeibaoActivity extends AppCompatActivity {

    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.tv_device_sno)
    TextView tvDeviceSno;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_d_addr)
    TextView tvDAddr;

    @BindView(R.id.rb_door_in)
    RadioButton rbDoorIn;
    @BindView(R.id.rb_outside)
    RadioButton rbOutside;

    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Assigned at the end of init(); the load callback in init uses it safely because main-thread
     * callbacks cannot run until init itself has returned.
     */
    ImgListAdapter adapter;
    @BindView(R.id.et_evt_name)
    EditText etEvtName;
    @BindView(R.id.ll_loc)
    LinearLayout llLoc;
    @BindView(R.id.et_evt_loc)
    TextView etEvtLoc;
    @BindView(R.id.ll_evt_level)
    LinearLayout llEvtLevel;
    @BindView(R.id.et_evt_level)
    TextView etEvtLevel;
    @BindView(R.id.ll_evt_type)
    LinearLayout llEvtType;
    @BindView(R.id.et_evt_type)
    TextView etEvtType;
    @BindView(R.id.ll_evt_type1)
    LinearLayout llEvtType1;
    @BindView(R.id.et_evt_type1)
    TextView etEvtType1;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Read from the intent with default 1 and used for both the initial load and every submission.
     */
    private int nodeId;
    /**
     * Display list behind the grid and the preview dialog: picture URLs, then video URLs, then,
     * while editable and below three entries, one empty string acting as the add slot, e.g. two
     * photos give ["a", "b", ""].
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Stays -1 until ChooseWeibaoTypeActivity returns an id; loading a saved record sets only the
     * shown name, so commit still needs a fresh pick.
     */
    private int weibaoBrokenType = -1;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.et_weibao_name)
    TextView etWeibaoName;
    @BindView(R.id.ll_choose_device)
    LinearLayout llChooseDevice;
    @BindView(R.id.ll_pic_and_video)
    LinearLayout llPicAndVideo;
    @BindView(R.id.et_main_type)
    TextView etMainType;
    @BindView(R.id.ll_main_type)
    LinearLayout llMainType;
    @BindView(R.id.ll_dev_info)
    LinearLayout llDevInfo;
    @BindView(R.id.ll_hiddentro_info)
    LinearLayout ll_hiddentro_info;

    @BindView(R.id.ll_weibao_type)
    LinearLayout llWeibaoType;
    @BindView(R.id.et_weibao_type)
    TextView etWeibaoType;


    @BindView(R.id.ll_weibao_level)
    LinearLayout llWeibaoLevel;

    @BindView(R.id.tv_weibao_level)
    TextView tvWeibaoLevel;

    @BindView(R.id.ll_weibao_base_info)
    LinearLayout llWeibaoBaseInfo;
    @BindView(R.id.ll_weibao_info)
    LinearLayout ll_weibao_info;


    @BindView(R.id.et_solve_time)
    EditText etSolveTime;
    /**
     * Index into the three-item level picker (0, 1 or 2), -1 meaning none chosen; a loaded record
     * sets only the level text, not this value.
     */
    private int devLevel = -1;
    /**
     * URLs actually submitted, kept apart from imgList because imgList mixes pictures, videos and
     * the empty add slot.
     */
    private ArrayList<String> pics = new ArrayList<>();
    private ArrayList<String> videos = new ArrayList<>();
    private int dId = -1;

    /**
     * Sent as spReplaceFlag: 1 while rbDoorIn is checked, otherwise 0, kept in sync by the
     * radio-group listener set in init.
     */
    private int changeDevice = 0;

    /**
     * False puts the screen in read-only mode: init hides the voice and commit buttons and the
     * choose and level handlers ignore taps.
     */
    boolean editable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_hiddentro_or_weibao);
        ButterKnife.bind(this);
        // Registration must stay paired with the unregister in onDestroy; photo and video uploads
        // only start from events received while registered.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        titleBar.setTvTitle("维修上报");
        // Read before the load request is built so the placeholder decisions in onSuccess see the
        // right mode.
        editable = getIntent().getBooleanExtra("editable", true);
        llMainType.setVisibility(View.GONE);
        ll_hiddentro_info.setVisibility(View.GONE);
        ll_weibao_info.setVisibility(View.VISIBLE);


        llLoc.setVisibility(View.GONE);
        llWeibaoType.setVisibility(View.GONE);

        etQuestionContent.setHint("请输入你要描述的问题");
        // Status defaults to 1; status 5 hides the base info, commit button and media area and
        // shows the device info block instead.
        int status = getIntent().getIntExtra("status", 1);
        if (status == 5) {
            llWeibaoBaseInfo.setVisibility(View.GONE);
            btn_commit.setVisibility(View.GONE);
            llPicAndVideo.setVisibility(View.GONE);
            llDevInfo.setVisibility(View.VISIBLE);
        }
        nodeId = getIntent().getIntExtra("nodeId", 1);
        titleBar.setLeftButtonOnClickListener(v -> this.finish());
        // Any checked id other than rbDoorIn, including rbOutside, counts as 0.
        rgStatus.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == rbDoorIn.getId()) {
                changeDevice = 1;

            } else {
                changeDevice = 0;
            }
        });
        // Loads any saved record for the node on an IO thread and handles the reply on the main
        // thread, where views and imgList are touched.
        new RetrofitHelper(this).getTaskIngNodeDetailUpdate(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InspectionUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(InspectionUpdateBean o) {
                        // A null body still gets an add slot, even in read-only mode.
                        if (o == null) {
                            imgList.add("");
                        } else if (o.getDevRepair() == null) {
                            if (editable) {
                                imgList.add("");
                            }
                        } else if (o.getDevRepair() != null) {

                            Log.i("http返回：", o.toString());
                            etWeibaoName.setText(o.getDevRepair().getProdname());
                            dId = o.getDevRepair().getDevId();
                            tvDAddr.setText(o.getDevRepair().getDevAddr());
                            tvWeibaoLevel.setText(o.getDevRepair().getEvtLevelName());
                            etEvtType1.setText(o.getDevRepair().getFaultTypeName());
                            // Concatenating "" turns the numeric hours into text, e.g. 2.5 becomes
                            // "2.5".
                            etSolveTime.setText(o.getDevRepair().getReckonMenhours() + "");

                            tvDeviceSno.setText(o.getDevRepair().getProdModel());
                            tvDeviceCode.setText(o.getDevRepair().getDevCoding());

                            // Checking a radio button fires the listener set above, so
                            // changeDevice follows the loaded flag and a resubmit keeps it.
                            if (o.getDevRepair().getSpReplaceFlag() == 1) {
                                rbDoorIn.setChecked(true);
                            } else {
                                rbOutside.setChecked(true);
                            }

                            etQuestionContent.setText(o.getDevRepair().getTextDescription());
                            // Pictures are appended before videos, so the grid shows all pictures
                            // first.
                            if (o.getDevRepair().getPics() != null) {
                                imgList.addAll(o.getDevRepair().getPics());
                                pics.addAll(o.getDevRepair().getPics());
                            }
                            if (o.getDevRepair().getVideos() != null) {
                                imgList.addAll(o.getDevRepair().getVideos());
                                videos.addAll(o.getDevRepair().getVideos());
                            }
                            // The counter counts only real media, e.g. one picture and one video
                            // show "2/3".
                            tvImgCount.setText(pics.size() + videos.size() + "/3");
                            // Three or more entries leave no add slot, so the grid is full; fewer
                            // entries get one trailing "" while editable.
                            if (imgList.size() <= 2) {
                                if (editable) {
                                    imgList.add("");
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();

                    }


                    @Override
                    public void onFail(String e) {
                        Log.i("http返回：失败", e);
                    }
                });

        // Shows the voice button and commit button only for status 1 in edit mode; other statuses
        // keep their layout defaults or the status-5 hiding above.
        if (status == 1 && editable) {
            titleBar.setTvTitle("维修上报");
            ivLuyin.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.VISIBLE);
        }
        // Read-only mode: text fields lose focus so they cannot be typed in, and radio buttons
        // stop reacting, while the picker and chooser handlers check editable themselves.
        if (!editable) {
            ivLuyin.setVisibility(View.GONE);
            btn_commit.setVisibility(View.GONE);
            etQuestionContent.setFocusableInTouchMode(false);
            etQuestionContent.setFocusable(false);
            tvDAddr.setFocusableInTouchMode(false);
            tvDAddr.setFocusable(false);
            etWeibaoName.setFocusableInTouchMode(false);
            etWeibaoName.setFocusable(false);
            tvWeibaoLevel.setFocusableInTouchMode(false);
            tvWeibaoLevel.setFocusable(false);
            etWeibaoType.setFocusableInTouchMode(false);
            etWeibaoType.setFocusable(false);
            etSolveTime.setFocusableInTouchMode(false);
            etSolveTime.setFocusable(false);
            rbDoorIn.setClickable(false);
            rbOutside.setClickable(false);
        }
        // The adapter wraps imgList itself, so every later change only needs notifyDataSetChanged
        // rather than a new list.
        adapter = new ImgListAdapter(imgList, this, true);
        // Three columns fit the three media slots in one row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(manager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // An empty string marks the add slot: tapping it asks for camera, storage and
                // audio permission and then opens TakePhotoActivity, whose result comes back
                // through the EventBus handlers below.
                if (TextUtils.isEmpty(imgList.get(position))) {
                    new UsesPermission(UpdateWeibaoActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO
                    ) {
                        @Override
                        protected void onTrue(ArrayList<String> permissionsGranted) {
                            startActivity(new Intent(UpdateWeibaoActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                            Toast.makeText(UpdateWeibaoActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    // Any filled slot opens a preview with the whole imgList and the tapped index,
                    // so the index lines up with what the grid shows.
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

    //上传照片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap bt) {
        // The bitmap is written to "temp.jpg" on every call; a null file means nothing is uploaded
        // and the grid is left unchanged.
        File file = FileUtil.saveFile(bt, "temp.jpg");
        if (file != null) {
            new RetrofitHelper(UpdateWeibaoActivity.this).uploadFile(file)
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
                        public void onNext(ResponseBody o) {
                            Log.i("http返回：", o.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(o.string());
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.getInt("code");
                                    // Only code 0 with a non-empty data.url changes state; any
                                    // other code shows the server message.
                                    if (code == 0) {
                                        String imgUrl = jsonObject.getJSONObject("data").getString("url");
                                        if (!TextUtils.isEmpty(imgUrl)) {
                                            pics.add(imgUrl);
                                            // The last entry is the add slot, so it is replaced by
                                            // the new URL: ["a", ""] becomes ["a", "b"], then the
                                            // size of 2 allows a new "" to make ["a", "b", ""].
                                            imgList.set(imgList.size() - 1, imgUrl);
                                            // Counted before the new add slot is appended, so
                                            // ["a", "b"] shows "2/3".
                                            tvImgCount.setText(imgList.size() + "/3");
                                            if (imgList.size() <= 2) {
                                                if (editable) {
                                                    imgList.add("");
                                                }
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // A reply without a "code" key skips both branches, so the
                                        // upload leaves no trace in the UI.
                                        String msg = jsonObject.getString("message");
                                        Toast.makeText(UpdateWeibaoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } catch (JSONException e) {
                                // Parse or body-read failures are only printed; pics and imgList
                                // stay as they were.
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        }
                    });
        }
    }

    //上传视频
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String filePath) {
        // The path from the event is wrapped directly and sent to the same upload endpoint as
        // photos.
        File file = new File(filePath);
        new RetrofitHelper(UpdateWeibaoActivity.this).uploadFile(file)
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
                    public void onNext(ResponseBody o) {
                        Log.i("http返回：", o.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(o.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    String videoUrl = jsonObject.getJSONObject("data").getString("url");
                                    if (!TextUtils.isEmpty(videoUrl)) {
                                        videos.add(videoUrl);
                                        // Same slot replacement as for photos, but here the new
                                        // add slot is appended without checking editable.
                                        imgList.set(imgList.size() - 1, videoUrl);
                                        tvImgCount.setText(imgList.size() + "/3");
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(UpdateWeibaoActivity.this, msg, Toast.LENGTH_SHORT).show();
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
        // RECORD_AUDIO must be granted before speech input starts; a denial only shows a toast.
        new UsesPermission(this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> permissionsGranted) {
                startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(UpdateWeibaoActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };


    }

    public void startLuyin() {
        // Free-form speech recognition, answered in onActivityResult under request code 10001.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            // The old text is replaced only when the recognizer returns a result. If no recognizer
            // exists, the existing description is kept and a toast is shown.
            startActivityForResult(intent, 10001);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    "Opps! Your device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.ll_choose_device)
    public void chooseDevice() {
        // Request code 10005 with type 1; the chooser answers with result code 10002 rather than
        // RESULT_OK.
        if (editable)
            startActivityForResult(new Intent(this, ChooseDeviceActivity.class).putExtra("type", 1), 10005);

    }


    @OnClick(R.id.ll_weibao_type)
    public void chooseWeibaoType() {
        // Request code 10006; the chooser's result is handled in onActivityResult and fills
        // weibaoBrokenType.
        if (editable)
            startActivityForResult(new Intent(this, ChooseWeibaoTypeActivity.class), 10006);
    }

    @OnClick(R.id.ll_weibao_level)
    public void chooseLevel() {
        if (editable) {

            // The keyboard helper toggles, so it is called only when the keyboard is showing, to
            // close it rather than open it.
            if (SoftKeyboardUtils.isSoftShowing(this)) {
                SoftKeyboardUtils.showORhideSoftKeyboard(this);
            }
            // The picked position is stored as devLevel, e.g. choosing the second entry "紧急"
            // stores 1.
            List<String> list = Arrays.asList("一般", "紧急", "特急");
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = list.get(options1);
                    tvWeibaoLevel.setText(tx);
                    devLevel = options1;
                }
            })
                    .setContentTextSize(16)
                    .build();
            // One column only; the second and third levels are passed as null.
            pvOptions.setPicker(list, null, null);
            pvOptions.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Device chooser result: only result code 10002 carries data, any other code leaves the
        // form unchanged.
        if (requestCode == 10005) {//选择设备

            if (resultCode == 10002) {
                // dId stays -1 until a device is chosen or a record is loaded. The value is sent as
                // devId on submit.
                dId = data.getIntExtra("dId", -1);
                String dName = data.getStringExtra("dName");
                String dType = data.getStringExtra("dType");
                String dSno = data.getStringExtra("dSno");
                String dAddr = data.getStringExtra("dAddr");
                String devCoding = data.getStringExtra("devCoding");
                data.getIntExtra("dTypeNo", -1);


                Log.i("设备信息", "完成" + dId + "--" + dName + "--" + dType + "--" + dSno);
                etWeibaoName.setText(dName);
                tvDAddr.setText(dAddr);
                tvDeviceSno.setText(dSno);
                tvDeviceCode.setText(devCoding);

                // After the form is filled, asks the server whether this device already has a
                // running work order.
                checkDeviceusable(dId);
            }
        }

        if (requestCode == 10006) {//选择故障类型

            if (resultCode == 10002) {
                // The id defaults to -1 when missing, which commit treats as no choice.
                weibaoBrokenType = data.getIntExtra("id", -1);
                String typeName = data.getStringExtra("name");

                Log.i("故障信息", "完成" + weibaoBrokenType + "--" + typeName);
                etEvtType1.setText(typeName);
            }
        }
        if (requestCode == 10001) {

            // Only the first, best-ranked recognition result is used, and it replaces the whole
            // description.
            if (resultCode == RESULT_OK && data != null) {

                ArrayList<String> text = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                etQuestionContent.setText("");
                etQuestionContent.setText(text.get(0));
            }
        }

    }

    /**
     * Checks run in a fixed order (level, fault type, device name, hours, description, media) and
     * the first failure shows its toast and stops.
     */
    @OnClick(R.id.btn_commit)
    public void commit() {


        if (devLevel == -1) {
            Toast.makeText(this, "请选择紧急程度", Toast.LENGTH_SHORT).show();
            return;
        }
        if (weibaoBrokenType == -1) {
            Toast.makeText(this, "请选择故障类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checks the shown device name, not dId, so a name filled from a loaded record passes.
        if (TextUtils.isEmpty(etWeibaoName.getText().toString())) {
            Toast.makeText(this, "设备名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(etSolveTime.getText().toString())) {
            Toast.makeText(this, "请估计工时数", Toast.LENGTH_SHORT).show();
            return;
        }
        String content = etQuestionContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "文字描述不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // At least one uploaded picture or video URL is needed; the empty add slot does not count.
        if (!(pics.size() > 0 || videos.size() > 0)) {
            Toast.makeText(this, "请至少上传一张图片或视频", Toast.LENGTH_SHORT).show();
            return;
        }
        InspectionUpdateBean mBean = new InspectionUpdateBean();
        InspectionUpdateBean.DevRepairBean devRepairBean = new InspectionUpdateBean.DevRepairBean();
        // Record type 1 carries the devRepair part with event type fixed at 3; the other record
        // type, 5, is sent by updateWeibao.
        mBean.setRecordType(1);
        mBean.setNodeId(nodeId);
        devRepairBean.setDevId(dId);
        devRepairBean.setEvtType(3);
        devRepairBean.setEvtLevel(devLevel);
        devRepairBean.setFaultTypeid(weibaoBrokenType);
        devRepairBean.setPics(pics);
        devRepairBean.setVideos(videos);
        // The hours text must parse as a float, e.g. "1.5" becomes 1.5f.
        devRepairBean.setReckonMenhours(Float.parseFloat(etSolveTime.getText().toString()));
        devRepairBean.setSpReplaceFlag(changeDevice);
        devRepairBean.setTextDescription(content);
        mBean.setDevRepair(devRepairBean);
        // Same endpoint as updateWeibao, told apart only by record type and which sub-bean is
        // filled.
        new RetrofitHelper(UpdateWeibaoActivity.this).getTaskIngUpdateDeal(mBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The activity stays open on a network error, so the same form can be sent
                        // again.
                        Toast.makeText(UpdateWeibaoActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        Log.i("http返回：", o.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(o.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    // Code 0 means the record was accepted, so the screen closes.
                                    UpdateWeibaoActivity.this.finish();
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(UpdateWeibaoActivity.this, msg, Toast.LENGTH_SHORT).show();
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
     * Asks for work orders already running on devId; with code 0, the first element's snid is
     * shown in a dialog. An empty data array makes getJSONObject(0) throw a JSONException, which
     * is caught, so no dialog appears.
     */
    public void checkDeviceusable(int devId) {


        new RetrofitHelper(UpdateWeibaoActivity.this).getDeviceIngWeibaoList(devId)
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
                    public void onNext(ResponseBody o) {
                        Log.i("http返回：", o.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(o.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    if (jsonArray != null) {
                                        String snid = jsonArray.getJSONObject(0).getString("snid");
                                        showHint(snid);
                                    }
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(UpdateWeibaoActivity.this, msg, Toast.LENGTH_SHORT).show();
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
     * Two-button dialog: the confirm button submits a record-type-5 entry tied to snid, and the
     * cancel button closes the screen, dropping anything typed.
     */
    public void showHint(String snid) {
        UIUtil.showDialogDoubleButton(this, "当前设备已有正在进行中的工单任务，是否继续提交", "提交", "取消", new DialogSingleClickListener() {
            @Override
            public void onClick(AlertDialog dialog) {
                updateWeibao(snid);
            }
        }, new DialogSingleClickListener() {
            @Override
            public void onClick(AlertDialog dialog) {
                UpdateWeibaoActivity.this.finish();
            }
        });
    }


    /**
     * Builds a record-type-5 bean carrying only dId and snid in its inRepair part, with none of
     * the form fields. It posts it through the same endpoint as commit and closes the screen on
     * code 0.
     */
    private void updateWeibao(String snid) {
        InspectionUpdateBean mBean = new InspectionUpdateBean();
        InspectionUpdateBean.InRepairBean inRepairBean = new InspectionUpdateBean.InRepairBean();
        inRepairBean.setDevId(dId);
        inRepairBean.setSnid(snid);
        mBean.setRecordType(5);
        mBean.setNodeId(nodeId);
        mBean.setInRepair(inRepairBean);
        new RetrofitHelper(UpdateWeibaoActivity.this).getTaskIngUpdateDeal(mBean)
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
                    public void onNext(ResponseBody o) {
                        Log.i("http返回：", o.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(o.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    UpdateWeibaoActivity.this.finish();
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(UpdateWeibaoActivity.this, msg, Toast.LENGTH_SHORT).show();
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
