/*
 * Collects and submits one of two reports, chosen with a picker: a hazard report (隐患上报) or a
 * repair report (报修上报). Pickers, radio buttons and other screens started for a result fill the
 * activity's fields. Photos and videos arrive as EventBus events, are uploaded at once, and their
 * returned URLs are kept in pics or videos. The commit method checks the fields of the current
 * branch in a fixed order, builds UploadHiddenBean or UploadWeibaoBean, and posts it through
 * RetrofitHelper. A reply with code 0 closes the screen. The EventBus registration made in
 * onCreate is removed in onDestroy.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.UploadHiddenBean;
import com.velmetix.twapp.module.bean.UploadWeibaoBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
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
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fields below are shared across callbacks. Each -1 means "not chosen yet" and is checked by
 * commit, so a new selection field needs both a setter in its picker and a check in commit.
 */
public class UploadHiddenTroWeibaoActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_weibao_info)
    LinearLayout ll_weibao_info;
    @BindView(R.id.ll_hiddentro_info)
    LinearLayout ll_hiddentro_info;
    @BindView(R.id.ll_weibao_level)
    LinearLayout llWeibaoLevel;
    @BindView(R.id.tv_weibao_level)
    TextView tvWeibaoLevel;
    @BindView(R.id.ll_weibao_type)
    LinearLayout llWeibaoType;
    @BindView(R.id.et_weibao_type)
    TextView etWeibaoType;
    @BindView(R.id.et_solve_time)
    EditText etSolveTime;
    @BindView(R.id.et_evt_name)
    EditText etEvtName;
    @BindView(R.id.ll_evt_level)
    LinearLayout llEvtLevel;
    @BindView(R.id.ll_evt_type)
    LinearLayout llEvtType;
    @BindView(R.id.et_evt_type)
    TextView etEvtType;
    @BindView(R.id.et_evt_level)
    TextView etEvtLevel;
    @BindView(R.id.et_main_type)
    TextView etMainType;
    @BindView(R.id.ll_main_type)
    LinearLayout llMainType;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.rb_door_in)
    RadioButton rbDoorIn;
    @BindView(R.id.rb_outside)
    RadioButton rbOutside;
    @BindView(R.id.et_evt_loc)
    TextView etEvtLoc;
    @BindView(R.id.et_evt_type1)
    TextView etEvtType1;
    @BindView(R.id.et_weibao_name)
    TextView etWeibaoName;
    @BindView(R.id.tv_d_addr)
    TextView tvDAddr;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.ll_pic_and_video)
    LinearLayout llPicAndVideo;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_choose_device)
    LinearLayout llChooseDevice;
    @BindView(R.id.ll_dev_info)
    LinearLayout llDevInfo;
    @BindView(R.id.ll_evt_type1)
    LinearLayout llEvtType1;
    @BindView(R.id.ll_loc)
    LinearLayout llLoc;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_device_sno)
    TextView tvDeviceSno;
    @BindView(R.id.ll_weibao_base_info)
    LinearLayout llWeibaoBaseInfo;


    /**
     * Equals the index picked in chooseMainType and selects which branch commit validates and
     * sends. The default 0 means the hazard branch is used until the user picks otherwise.
     */
    private int mainType = 0;//0:隐患上报,1:报修上报
    /**
     * Set only by chooseEvtType, which maps picker index 0, 1 and 2 to the codes 3, 4 and 5 that
     * are sent as evtType.
     */
    private int hiddenType = -1;//3.人为,4.非人为,5.其他
    /**
     * The picker index (0 to 2) from chooseWeibaoLevel when it is opened from ll_evt_level.
     */
    private int hiddenLevel = -1;//0.一般,1.紧急,2.特急
    ImgListAdapter adapter;
    /**
     * Backs the image grid. It holds the uploaded URLs of pictures and videos in order, followed
     * by one trailing "" entry that the adapter shows as the add slot. The upload callbacks drop
     * that entry once three files are held.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * The URLs that are actually submitted, with pictures and videos kept apart. commit requires
     * at least one entry across both lists.
     */
    private ArrayList<String> pics = new ArrayList<>();
    private ArrayList<String> videos = new ArrayList<>();//视频地址集合
    /**
     * Holds the description text typed before speech input started, so onActivityResult can put it
     * back when the recogniser returns nothing.
     */
    private String textBeforeLuyin = "";//语音输入前的描述，没有识别结果时放回

    //报修
    private int weibaoType = -1;
    /**
     * The fault type id returned by ChooseWeibaoTypeActivity under the "id" extra. It stays -1
     * until that screen returns with result code 10002.
     */
    private int weibaoBrokenType = -1;
    /**
     * The picker index (0 to 2) from chooseWeibaoLevel when it is opened from ll_weibao_level.
     */
    private int weibaoLevel = -1;
    /**
     * Driven by the rgStatus listener in init and sent as the replace flag of a repair report.
     */
    int changeDevice = 0;//是否更换 0:否，1：是

    //===============传过来的===================
    //地址   楼栋，楼层，房间  经纬度
    private Integer buildingId;
    /**
     * Like buildingId, these boxed fields start as null. After a location is picked they may hold
     * -1 for extras that were absent, and commit turns each -1 back into null before sending.
     */
    private Integer floorId;
    private Integer roomId;
    private Double lat,lng;
    //设备 设备Id
    int dId;
    /**
     * Binds the views, registers for the photo and video events, and wires the title bar. The left
     * button closes the screen and the right text opens the history picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_hiddentro_or_weibao);
        ButterKnife.bind(this);

        // The registration is needed for the two showMessage subscribers to receive captured
        // media. It is undone in onDestroy.
        EventBus.getDefault().register(this);

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The right-hand title text opens chooseHistoryType, which lets the user view past reports
        // of either kind.
        titleBar.setRightText("上报历史");
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseHistoryType();
            }
        });
        // init runs after ButterKnife.bind because it uses the bound recyclerPicture, rgStatus and
        // etQuestionContent.
        init();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from delivering media events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Shows a one-column picker of the two report kinds and opens WeibaoOrHiddenTroHistoryActivity
     * with "type" set to 0 for hazard reports or 1 for repair reports.
     */
    public void chooseHistoryType() {

        // showORhideSoftKeyboard toggles the keyboard, so it is called only when the keyboard is
        // showing; otherwise it would pop the keyboard up over the picker.
        if (SoftKeyboardUtils.isSoftShowing(UploadHiddenTroWeibaoActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(UploadHiddenTroWeibaoActivity.this);
        }
        final List<String> list = Arrays.asList("隐患上报", "报修上报");
        OptionsPickerView optionsPickerView = new
                OptionsPickerBuilder(UploadHiddenTroWeibaoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Any index other than 0 is sent as 1. With this two-entry list, index 1 gives 1.
                int type = options1==0?0:1;
                startActivity(new Intent(UploadHiddenTroWeibaoActivity.this, WeibaoOrHiddenTroHistoryActivity.class).putExtra("type", type));
            }
        }).setContentTextSize(16).build();

        // Passing null for the second and third lists makes this a single-column picker; the same
        // pattern is used by every picker in this class.
        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }

    /**
     * Builds the three-column image grid with its add slot, sets up tap handling for the grid, and
     * keeps changeDevice in step with the radio group.
     */
    private void init() {
        etQuestionContent.setHint("请输入您要描述的问题");
        //设置添加图片按钮
        imgList.add("");
        adapter = new ImgListAdapter(imgList, UploadHiddenTroWeibaoActivity.this, true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(UploadHiddenTroWeibaoActivity.this, 3);
        recyclerPicture.setLayoutManager(gridLayoutManager);
        recyclerPicture.setAdapter(adapter);

        //recycler item点击事件
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // An empty entry is the add slot. The camera screen starts only after camera,
                // storage and audio permissions are granted; otherwise a toast asks for them.
                if (TextUtils.isEmpty(imgList.get(position))) {
                    //可以添加图片
                    //检测权限
                   new UsesPermission(UploadHiddenTroWeibaoActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> permissions) {
                            // The picture or video made there comes back as an EventBus event
                            // handled by one of the showMessage overloads, not as an activity
                            // result.
                            UploadHiddenTroWeibaoActivity.this.startActivity(new Intent(UploadHiddenTroWeibaoActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> permissions, ArrayList<String> deniedPermissions, ArrayList<String> forbiddenPermissions) {
                            Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    //已经添加图片，查看图片
                    ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                    // The viewer gets the whole list and the tapped position. The list may still
                    // end with the "" add slot.
                    Bundle b = new Bundle();
                    b.putStringArrayList("data", imgList);
                    b.putInt("index", position);
                    dialog.setArguments(b);
                    dialog.setCancelable(true);
                    dialog.show(getSupportFragmentManager(), "showImg");
                }

            }
        });

        //radio监听
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rbDoorIn gives 1, and any other checked id gives 0. For example, checking
                // rbOutside sets changeDevice to 0.
                if (checkedId == rbDoorIn.getId()) {
                    changeDevice = 1;
                } else {
                    changeDevice = 0;
                }
            }
        });
    }

    /**
     * Switches the form between the two report kinds. Index 0 shows the hazard fields and the
     * location row; index 1 shows the repair fields and hides the location row.
     */
    @OnClick(R.id.ll_main_type)
    public void chooseMainType() {
        if (SoftKeyboardUtils.isSoftShowing(UploadHiddenTroWeibaoActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(UploadHiddenTroWeibaoActivity.this);
        }
        final List<String> list = Arrays.asList("隐患上报", "报修上报");
        OptionsPickerView optionsPickerView = new
                OptionsPickerBuilder(UploadHiddenTroWeibaoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = list.get(options1);
                etMainType.setText(type);
                // mainType takes the raw index, so 0 is a hazard report and 1 is a repair report,
                // matching the branches in commit.
                mainType = options1;
                if (options1 == 0) {
                    ll_hiddentro_info.setVisibility(View.VISIBLE);
                    llLoc.setVisibility(View.VISIBLE);
                    ll_weibao_info.setVisibility(View.GONE);
                } else {
                    ll_hiddentro_info.setVisibility(View.GONE);
                    ll_weibao_info.setVisibility(View.VISIBLE);
                    llLoc.setVisibility(View.GONE);
                }
            }
        }).setContentTextSize(16).build();

        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }


    //选择紧急程度，报修或隐患上报
    @OnClick({R.id.ll_weibao_level,R.id.ll_evt_level})
    public void chooseWeibaoLevel(final View view) {
        if (SoftKeyboardUtils.isSoftShowing(UploadHiddenTroWeibaoActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(UploadHiddenTroWeibaoActivity.this);
        }
        final List<String> list = Arrays.asList("一般", "紧急", "特急");
        OptionsPickerView optionsPickerView = new
                OptionsPickerBuilder(UploadHiddenTroWeibaoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = list.get(options1);
                // One picker serves both level rows. The id of the tapped view decides whether the
                // repair level or the hazard level is set; the view is final so the listener can
                // read it.
                if (view.getId() == R.id.ll_weibao_level) {
                    tvWeibaoLevel.setText(type);
                    weibaoLevel = options1;
                } else {
                    //隐患上报
                    hiddenLevel = options1;
                    etEvtLevel.setText(type);
                }


            }
        }).setContentTextSize(16).build();

        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }

    //点击选择设备
    @OnClick(R.id.ll_choose_device)
    public void chooseDevice() {
        // The chosen device comes back in onActivityResult under request code 10005, and only
        // result code 10002 is accepted there.
        startActivityForResult(new Intent(UploadHiddenTroWeibaoActivity.this, ChooseDeviceActivity.class).putExtra("type", 1), 10005);
    }

    //报修选择类型,维修，保养，故障
    @OnClick(R.id.ll_weibao_type)
    public void chooseType(View view) {
        if (SoftKeyboardUtils.isSoftShowing(UploadHiddenTroWeibaoActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(UploadHiddenTroWeibaoActivity.this);
        }
        final List<String> list = Arrays.asList("维修", "保养", "故障");
        OptionsPickerView optionsPickerView = new
                OptionsPickerBuilder(UploadHiddenTroWeibaoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = list.get(options1);
                etWeibaoType.setText(type);
                // The picker index is shifted by one before it is stored, so 维修, 保养 and 故障 are
                // sent as 1, 2 and 3. For example, picking 保养 (index 1) stores 2, and -1 remains
                // free to mean "not chosen".
                weibaoType = options1 + 1;
            }
        }).setContentTextSize(16).build();
        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }

    //隐患上报,选择类型
    @OnClick(R.id.ll_evt_type)
    public void chooseEvtType(View view) {
        if (SoftKeyboardUtils.isSoftShowing(UploadHiddenTroWeibaoActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(UploadHiddenTroWeibaoActivity.this);
        }
        final List<String> list = Arrays.asList("人为", "非人为", "其他");
        OptionsPickerView optionsPickerView = new
                OptionsPickerBuilder(UploadHiddenTroWeibaoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = list.get(options1);
                etEvtType.setText(type);
                // The hazard type codes start at 3: index 0 (人为) gives 3, index 1 (非人为) gives 4
                // and index 2 (其他) gives 5.
                if (options1 == 0) {
                    hiddenType = 3;
                } else if (options1 == 1) {
                    hiddenType = 4;
                } else {
                    hiddenType = 5;
                }
            }
        }).setContentTextSize(16).build();

        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }

    //选择故障类型
    @OnClick(R.id.ll_evt_type1)
    public void chooseWeibaoType() {
        // The chosen fault type returns under request code 10006 with result code 10002 and fills
        // weibaoBrokenType.
        startActivityForResult(new Intent(UploadHiddenTroWeibaoActivity.this, ChooseWeibaoTypeActivity.class), 10006);
    }

    //隐患上报，选择地址
    @OnClick(R.id.ll_loc)
    public void chooseLoc() {
        // The chosen location returns under request code 10003, and only result code 10004 is
        // accepted.
        startActivityForResult(new Intent(UploadHiddenTroWeibaoActivity.this, ChooseLocationActivity.class), 10003);
    }

    /**
     * Sends each returning screen to its own block by request code plus that screen's result code.
     * A screen closed with any other result code leaves the current values unchanged, except for
     * speech input, which always restores or replaces the description.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择位置之后，隐患上报
        if (requestCode == 10003 && resultCode == 10004) {
            // The address text fills etEvtLoc, which is the value commit checks for emptiness and
            // sends as addr.
            String address = data.getStringExtra("address");
            etEvtLoc.setText(address);
            // Missing ids and coordinates are read as -1. commit later turns these -1 values into
            // null, so the request carries no value rather than -1.
            buildingId = data.getIntExtra("buildingId", -1);
            floorId = data.getIntExtra("floorId", -1);
            roomId = data.getIntExtra("roomId", -1);
            lat = data.getDoubleExtra("lat", -1);
            lng = data.getDoubleExtra("lng", -1);
            Log.i("楼栋信息", "完成" + buildingId + "--" + floorId + "--" + roomId);
        }

        //选择设备之后，报修
        if (requestCode == 10005 && resultCode == 10002) {
            // dId is the only device value commit sends. The name, address, code and serial number
            // are shown on screen, and the name field is what commit checks.
            dId = data.getIntExtra("dId", -1);
            String dName = data.getStringExtra("dName");
            String dType = data.getStringExtra("dType");
            String dSno = data.getStringExtra("dSno");
            String dAddr = data.getStringExtra("dAddr");
            String devCoding = data.getStringExtra("devCoding");
            int dTypeNo = data.getIntExtra("dTypeNo", -1);
            Log.i("设备信息", "完成" + dId + "--" + dName + "--" + dType + "--" + dSno);
            etWeibaoName.setText(dName);
            tvDAddr.setText(dAddr);
            tvDeviceCode.setText(devCoding);
            tvDeviceSno.setText(dSno);
        }

        //选择故障类型之后
        if (requestCode == 10006 && resultCode == 10002) {
            // The returned id becomes the fault type id, and the name is shown in etEvtType1.
            weibaoBrokenType = data.getIntExtra("id", -1);
            String name = data.getStringExtra("name");
            Log.i("故障信息", "完成" + weibaoBrokenType + "--" + name);
            etEvtType1.setText(name);
        }

        //语音输入之后
        if (requestCode == 10001 && resultCode == RESULT_OK && null != data) {
            // The first recognised phrase replaces the whole description. startLuyin has already
            // cleared the field and saved the earlier text.
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            etQuestionContent.setText(result.get(0));
        } else if (requestCode == 10001) {
            // Any other return from the recogniser, such as a cancel or a missing Intent, puts
            // back the text saved in startLuyin.
            etQuestionContent.setText(textBeforeLuyin);
        }
    }

    //点击提交
    @OnClick(R.id.btn_commit)
    public void commit() {
        // Each branch checks its fields in a fixed order. The first check that fails shows one
        // toast and returns, so the user sees a single problem at a time and nothing is sent.
        if (mainType == 0) {
            //隐患上报
            String evtName = etEvtName.getText().toString();
            // Hazard checks, in order: event name, type, level, location text, description, then
            // at least one uploaded picture or video.
            if (TextUtils.isEmpty(evtName)) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "事件名称不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (hiddenType == -1) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请选择事件类型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (hiddenLevel == -1) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请选择紧急程度", Toast.LENGTH_SHORT).show();
                return;
            }
            String evtLoc = etEvtLoc.getText().toString();
            if (TextUtils.isEmpty(evtLoc)) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "位置不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            String description = etQuestionContent.getText().toString();
            if (TextUtils.isEmpty(description)) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "文字描述不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (pics.size() <= 0 && videos.size() <= 0) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请至少上传一张图片或视频", Toast.LENGTH_SHORT).show();
                return;
            }

            //组装数据
            if (buildingId != null && buildingId == -1) {
                // The null test runs before == -1 because comparing a null Integer with -1 unboxes
                // it and would throw. Each -1 sentinel from onActivityResult becomes null here.
                buildingId = null;
            }

            if (floorId != null && floorId == -1) {
                floorId = null;
            }

            if (roomId != null && roomId == -1) {
                roomId = null;
            }

            // lat and lng go through the same two-step test. A Double equal to -1.0 compares equal
            // to the int -1 after unboxing.
            if (lat != null && lat == -1) {
                lat = null;
            }
            if (lng != null && lng == -1) {
                lng = null;
            }

            // The bean takes the hazard fields, the URL lists and the location ids, several of
            // which may be null when no location was picked.
            UploadHiddenBean uploadHiddenBean = new UploadHiddenBean();
            uploadHiddenBean.setAddr(evtLoc);
            uploadHiddenBean.setEvtLevel(hiddenLevel);
            uploadHiddenBean.setEvtName(evtName);
            uploadHiddenBean.setEvtType(hiddenType);
            uploadHiddenBean.setPics(pics);
            uploadHiddenBean.setTextDescription(description);
            uploadHiddenBean.setVideos(videos);
            uploadHiddenBean.setBuildingId(buildingId);
            uploadHiddenBean.setRoomId(roomId);
            uploadHiddenBean.setLatitude(lat);
            uploadHiddenBean.setLongitude(lng);
            uploadHiddenBean.setFloorId(floorId);
            //发送请求
            uploadHiddentroHttp(uploadHiddenBean);
        } else {
            //报修上报
            if (weibaoType == -1) {
                // Repair checks, in order: type, level, fault type, device name, estimated hours
                // (present and numeric), description, then at least one picture or video.
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请选择事件类型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (weibaoLevel == -1) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请选择紧急程度", Toast.LENGTH_SHORT).show();
                return;
            }
            if (weibaoBrokenType == -1) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请选择故障类型", Toast.LENGTH_SHORT).show();
                return;
            }
            String devName = etWeibaoName.getText().toString();
            if (TextUtils.isEmpty(devName)) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "设备名称不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            // The hours field is first checked for being empty and then parsed below, so "" and
            // "abc" show different toasts.
            String time = etSolveTime.getText().toString();
            if (TextUtils.isEmpty(time)) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请估计工时数", Toast.LENGTH_SHORT).show();
                return;
            }
            // The estimated hours must parse as a float. Text that is not a number shows a toast
            // and stops the submission.
            float t;
            try {
                t = Float.parseFloat(time);
            } catch (NumberFormatException e) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请输入有效的工时数", Toast.LENGTH_SHORT).show();
                return;
            }

            String description = etQuestionContent.getText().toString();
            if (TextUtils.isEmpty(description)) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "文字描述不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (pics.size() <= 0 && videos.size() <= 0) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请至少上传一张图片或视频", Toast.LENGTH_SHORT).show();
                return;
            }


            // dId is sent as it stands. It is only ever set by the device chooser's result.
            UploadWeibaoBean uploadWeibaoBean = new UploadWeibaoBean();
            uploadWeibaoBean.setDevId(dId);
            uploadWeibaoBean.setEvtLevel(weibaoLevel);
            uploadWeibaoBean.setEvtType(weibaoType);
            uploadWeibaoBean.setFaultTypeid(weibaoBrokenType);
            uploadWeibaoBean.setPics(pics);
            uploadWeibaoBean.setVideos(videos);
            uploadWeibaoBean.setReckonMenhours(t); //估算工时
            // changeDevice is 1 only while rbDoorIn is checked, as set by the listener in init.
            uploadWeibaoBean.setSpReplaceFlag(changeDevice);  //是否更换
            uploadWeibaoBean.setTextDescription(description);
            //请求
            uploadWeibaoHttp(uploadWeibaoBean);
        }
    }

    //上报隐患网络请求
    private void uploadHiddentroHttp(UploadHiddenBean uploadHiddenBean) {
        // The request runs on the IO scheduler and its result on the main thread, so the toasts
        // and finish() in the callbacks run on the UI thread.
        new RetrofitHelper(UploadHiddenTroWeibaoActivity.this).uploadHiddenTro(uploadHiddenBean)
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
                        Toast.makeText(UploadHiddenTroWeibaoActivity.this, "上报失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());

                        try {
                            // The body is read once as a string and parsed as JSON. A reply
                            // without a "code" key falls through both branches and shows nothing.
                            JSONObject object = new JSONObject(responseBody.string());
                            if (object.has("code")) {
                                int code = object.getInt("code");
                                // Only code 0 closes the screen. Any other code shows the server's
                                // "message" and keeps the form filled so the user can try again.
                                if (code == 0) {
                                    //成功
                                    Toast.makeText(UploadHiddenTroWeibaoActivity.this, "上报成功，请在隐患新任务中查看", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    //失败
                                    String message = object.getString("message");
                                    Toast.makeText(UploadHiddenTroWeibaoActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            // A body that cannot be read or parsed is reported as an unknown
                            // outcome, since the server may already have saved the report.
                            e.printStackTrace();
                            Toast.makeText(UploadHiddenTroWeibaoActivity.this, "上报结果未知，请在上报历史中查看", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(UploadHiddenTroWeibaoActivity.this, "上报结果未知，请在上报历史中查看", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    //上报报修
    private void uploadWeibaoHttp(UploadWeibaoBean uploadWeibaoBean) {
        // Same flow as uploadHiddentroHttp, but posts the repair bean through uploadWeibaoEvt and
        // shows a different success text.
        new RetrofitHelper(UploadHiddenTroWeibaoActivity.this).uploadWeibaoEvt(uploadWeibaoBean)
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
                        Toast.makeText(UploadHiddenTroWeibaoActivity.this, "上报失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());

                        try {
                            // As in the hazard upload, a missing "code" key leads to no toast and
                            // no finish.
                            JSONObject object = new JSONObject(responseBody.string());
                            if (object.has("code")) {
                                int code = object.getInt("code");
                                if (code == 0) {
                                    //成功
                                    Toast.makeText(UploadHiddenTroWeibaoActivity.this, "上报成功，进入审批程序", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    //失败
                                    String message = object.getString("message");
                                    Toast.makeText(UploadHiddenTroWeibaoActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(UploadHiddenTroWeibaoActivity.this, "上报结果未知，请在上报历史中查看", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(UploadHiddenTroWeibaoActivity.this, "上报结果未知，请在上报历史中查看", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    //上传拍照后的图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap bitmap) {
        // Receives a captured photo as a Bitmap event on the main thread. It is saved as temp.jpg
        // and uploaded, and the returned URL goes into pics. When saveFile returns null, nothing
        // is uploaded.
        File file = FileUtil.saveFile(bitmap, "temp.jpg");
        if (file != null) {
            // Upload uses the same scheduler pair as the report requests, so the list updates
            // below run on the main thread, where notifyDataSetChanged is called.
            new RetrofitHelper(UploadHiddenTroWeibaoActivity.this).uploadFile(file)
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
                            Toast.makeText(UploadHiddenTroWeibaoActivity.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Log.i("http返回：", responseBody.toString());
                            try {
                                JSONObject object = new JSONObject(responseBody.string());
                                if (object.has("code")) {
                                    int code = object.getInt("code");
                                    if (code == 0) {
                                        //成功
                                        JSONObject data = object.getJSONObject("data");
                                        String urlPath = data.getString("url");
                                        if (!TextUtils.isEmpty(urlPath)) {

                                            // Only a non-empty URL is kept. The same URL goes into
                                            // pics for submission and into imgList for display.
                                            pics.add(urlPath);
                                            // The URL replaces the trailing add slot, and a new
                                            // slot is added while fewer than three files are held.
                                            // Starting from [""]: the first upload gives ["u1"],
                                            // then ["u1",""]; the second gives ["u1","u2",""]; the
                                            // third gives ["u1","u2","u3"] and no slot is added,
                                            // which ends further uploads.
                                            imgList.set(imgList.size() - 1, urlPath);
                                            // The count is set before the new slot is added, so it
                                            // shows the number of files. After the first upload
                                            // imgList has size 1, so the text is "1/3".
                                            tvImgCount.setText(imgList.size() + "/3");
                                            if (imgList.size() <= 2) {
                                                imgList.add("");
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        //失败
                                        String message = object.getString("message");
                                        Toast.makeText(UploadHiddenTroWeibaoActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                // Unlike the report requests, a parse or read failure here is only
                                // logged. No toast appears and the grid is unchanged.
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
    public void showMessage(String path) {

        // Receives a recorded video as a String path event. The file is uploaded and its URL is
        // added to videos; the grid is then updated with the same add-slot steps as for photos.
        File file = new File(path);
        new RetrofitHelper(UploadHiddenTroWeibaoActivity.this).uploadFile(file)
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
                        Toast.makeText(UploadHiddenTroWeibaoActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            if (object.has("code")) {
                                int code = object.getInt("code");
                                if (code == 0) {
                                    //成功
                                    JSONObject data = object.getJSONObject("data");
                                    String urlPath = data.getString("url");
                                    if (!TextUtils.isEmpty(urlPath)) {

                                        // Videos share imgList and the three-file limit with
                                        // pictures, but are submitted through the separate videos
                                        // list.
                                        videos.add(urlPath);
                                        imgList.set(imgList.size() - 1, urlPath);
                                        tvImgCount.setText(imgList.size() + "/3");
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    //失败
                                    String message = object.getString("message");
                                    Toast.makeText(UploadHiddenTroWeibaoActivity.this, message, Toast.LENGTH_SHORT).show();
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

    //点击语音输入
    @OnClick(R.id.iv_luyin)
    public void luyin() {
        // Speech input starts only after audio recording permission is granted; otherwise a toast
        // asks for it.
        new UsesPermission(UploadHiddenTroWeibaoActivity.this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> permissions) {
                UploadHiddenTroWeibaoActivity.this.startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> permissions, ArrayList<String> deniedPermissions, ArrayList<String> forbiddenPermissions) {
                Toast.makeText(UploadHiddenTroWeibaoActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    public void startLuyin() {
        // The free-form language model is requested. The recogniser's answer returns to
        // onActivityResult under request code 10001.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            // The description is saved and cleared only after the launch succeeds. If no
            // recogniser exists, the exception skips both steps and the typed text stays as it
            // was.
            startActivityForResult(intent, 10001);
            // The description is cleared once the recogniser has launched. Text typed before
            // dictation is kept and put back when no result arrives; a result overwrites the field
            // with the recognised text.
            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            // Shown when no activity on the device can handle the speech recognition Intent.
            Toast.makeText(getApplicationContext(),
                    "Opps! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show();
        }
    }
}
