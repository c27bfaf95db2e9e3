/*
 * Collects the data for a device install form and submits it to the server. Choices load in
 * `initData` and feed option pickers that write into one shared `InstallDeviceUpdateBean`. Two QR
 * scans fill the new-device id or copy an old device's record, both through `searchOldDeviceInfo`
 * with `scanType` choosing the target. A location picker, speech input and EventBus-delivered
 * photos and videos fill in the rest. `commit` copies the text fields into the bean, checks the
 * required values in a fixed order, and posts it.
 */
package com.velmetix.twapp.usercenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AddrPoiListBean;
import com.velmetix.twapp.module.bean.AllBuildingInfo;
import com.velmetix.twapp.module.bean.InstallDanweiListBean;
import com.velmetix.twapp.module.bean.InstallDeviceConnectListBean;
import com.velmetix.twapp.module.bean.InstallDeviceScanBean;
import com.velmetix.twapp.module.bean.InstallDeviceUpdateBean;
import com.velmetix.twapp.module.bean.InstallSuccessInfoBean;
import com.velmetix.twapp.module.bean.InstallSysListBean;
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
 * Install type 1 is the form for a new device, and type 2 shows the old-device section. In type 2
 * the unit, building, location and system pickers do nothing, so those values come only from the
 * old-device scan.
 */
public class InstallDeviceActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rb_new_device)
    RadioButton rbNewDevice;
    @BindView(R.id.rb_old_device)
    RadioButton rbOldDevice;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.tv_new_device_code)
    TextView tvNewDeviceCode;
    @BindView(R.id.ll_new_device)
    LinearLayout llNewDevice;
    @BindView(R.id.ll_old_device_code)
    LinearLayout llOldDeviceCode;
    @BindView(R.id.tv_old_device_code)
    TextView tvOldDeviceCode;
    @BindView(R.id.tv_connect_type)
    TextView tvConnectType;
    @BindView(R.id.ll_connect_type)
    LinearLayout llConnectType;
    @BindView(R.id.tv_d_loc)
    TextView tvDLoc;
    @BindView(R.id.ll_d_loc)
    LinearLayout llDLoc;
    @BindView(R.id.et_d_manager_name)
    EditText etDManagerName;
    @BindView(R.id.et_d_manager_phone)
    EditText etDManagerPhone;
    @BindView(R.id.et_d_yezhu_name)
    EditText etDYezhuName;
    @BindView(R.id.et_d_yezhu_phone)
    EditText etDYezhuPhone;
    @BindView(R.id.tv_d_danwei)
    TextView tvDDanwei;
    @BindView(R.id.ll_d_danwei)
    LinearLayout llDDanwei;
    @BindView(R.id.tv_d_building)
    TextView tvDBuilding;
    @BindView(R.id.ll_d_building)
    LinearLayout llDBuilding;
    @BindView(R.id.tv_d_sys)
    TextView tvDSys;
    @BindView(R.id.ll_d_sys)
    LinearLayout llDSys;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_old_device_info)
    LinearLayout llOldDeviceInfo;
    @BindView(R.id.ll_main_type)
    LinearLayout llMainType;
    /**
     * Parallel to `danweiList`: index i of the picker's display names matches the bean at index i,
     * which is how a picker position becomes a project id.
     */
    private List<String> danweiListStr = new ArrayList<>();
    private List<InstallDanweiListBean> danweiList = new ArrayList<>();
    /**
     * Handed to the connect-type picker as is; each selection reads the type name and id from the
     * same element.
     */
    private List<InstallDeviceConnectListBean> connectList = new ArrayList<>();
    /**
     * Parallel to `sysList` in the same way as the unit lists, so a picked row maps straight to a
     * system type id.
     */
    private List<String> sysListStr = new ArrayList<>();
    private List<InstallSysListBean> sysList = new ArrayList<>();
    /**
     * The single request object for the whole screen: pickers, scan results, the location result
     * and `commit` all write into it, and `commit` sends it unchanged.
     */
    private InstallDeviceUpdateBean bean = new InstallDeviceUpdateBean();

    /**
     * Top wheel of the building picker. Its rows are the `AllBuildingInfo` objects, so a selected
     * index also reaches their floor and room ids.
     */
    private ArrayList<AllBuildingInfo> building1Items = new ArrayList<>();
    /**
     * Floor names per building; index i belongs to `building1Items` index i. A building without
     * floors still gets a one-entry list holding an empty string, so the wheels stay aligned.
     */
    private ArrayList<ArrayList<String>> building2Items = new ArrayList<>();
    /**
     * Room names per building and floor, nested the same way as `building2Items`. A floor without
     * rooms holds one empty string.
     */
    private ArrayList<ArrayList<ArrayList<String>>> building3Items = new ArrayList<>();
    ImgListAdapter adapter;
    /**
     * Backs the media grid. A trailing empty string marks the add slot, and each finished upload
     * replaces that slot with its URL. At most three entries exist.
     */
    private ArrayList<String> imgList = new ArrayList<String>();
    /**
     * URLs of uploaded photos and videos, kept apart for the bean but sharing the slots of
     * `imgList`.
     */
    private ArrayList<String> pics = new ArrayList<String>();
    private ArrayList<String> videos = new ArrayList<String>();
    /**
     * Set only by the location picker result. `commit` applies them only when `lat` is non-null,
     * so scanned old-device coordinates survive unless a new location is picked.
     */
    private Double lat, lng;
    /**
     * 0 when the last scan was for the new device, 1 for the old device. `searchOldDeviceInfo`
     * reads it to decide which fields the response fills.
     */
    private int scanType;
    /**
     * The "type" extra. Value 1 opens the screen fixed in old-device mode and makes a successful
     * commit return its result to the caller.
     */
    private int inType;
    private String textBeforeLuyin = "";//语音输入前的文字描述，没有识别结果时放回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_device);
        // Views must be bound before `initView` touches them. Registering here lets the two
        // `showMessage` subscribers receive photos and videos while the activity lives.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in `onCreate`; unregistering here stops the subscribers from
        // receiving events for a destroyed activity.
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
        titleBar.setRightText("历史记录");
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InstallDeviceActivity.this, InstallDeviceHistoryListActivity.class));
            }
        });
        // With type 1 the new/old radio group is hidden, so install type 2 is fixed for the whole
        // session.
        inType = getIntent().getIntExtra("type",0);
        if(inType == 1){
            llMainType.setVisibility(View.GONE);
            llOldDeviceInfo.setVisibility(View.VISIBLE);
            bean.setInstallType(2);
        }else {
            bean.setInstallType(1);
        }
        // Switching back to new device re-enables the description field and voice button, undoing
        // the lock that an old-device scan applies to them.
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbNewDevice.getId()) {
                    llOldDeviceInfo.setVisibility(View.GONE);
                    ivLuyin.setVisibility(View.VISIBLE);
                    etQuestionContent.setClickable(true);
                    etQuestionContent.setFocusable(true);
                    etQuestionContent.setFocusableInTouchMode(true);
                    bean.setInstallType(1);
                } else {
                    llOldDeviceInfo.setVisibility(View.VISIBLE);
                    bean.setInstallType(2);
                }
            }
        });
        // Starts the grid with only the add slot, so the first tap opens the camera screen.
        imgList.add("");
        adapter = new ImgListAdapter(imgList, this, true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerPicture.setLayoutManager(layoutManager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // An empty entry is the add slot. Any other entry is an uploaded URL to preview.
                if (TextUtils.isEmpty(imgList.get(position))) {
                    //add
                    new UsesPermission(InstallDeviceActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> granted) {
                            startActivity(new Intent(InstallDeviceActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                            Toast.makeText(InstallDeviceActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    // The dialog gets the whole list and the tapped index. The list passed
                    // includes the trailing empty add slot when one exists.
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

    @OnClick(R.id.ll_connect_type)
    public void chooseConnectType() {
        // Closes the keyboard before the picker opens; the check keeps the toggle call from
        // opening a keyboard that is already hidden.
        if (SoftKeyboardUtils.isSoftShowing(InstallDeviceActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(InstallDeviceActivity.this);
        }
        OptionsPickerView connectTypeView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // `options1` indexes `connectList` directly; the other wheels are unused because
                // the picker has only one level.
                tvConnectType.setText(connectList.get(options1).getTypename());
                bean.setLinkType(connectList.get(options1).getId());
            }
        }).setContentTextSize(16).build();
        connectTypeView.setPicker(connectList, null, null);
        connectTypeView.show();
    }

    @OnClick(R.id.ll_d_danwei)
    public void chooseDanwei() {
        // In old-device mode the unit comes from the scanned record, so the picker is not offered.
        if(bean.getInstallType() == 2){
            return;
        }
        if (SoftKeyboardUtils.isSoftShowing(InstallDeviceActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(InstallDeviceActivity.this);
        }
        OptionsPickerView danweiView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The display list and the bean list share indices, so one position gives both the
                // label and the project id.
                tvDDanwei.setText(danweiListStr.get(options1));
                bean.setProjId(danweiList.get(options1).getId());
                // A new unit invalidates any building, floor and room chosen under the previous
                // one, so the ids and their label are cleared before the new buildings load.
                bean.setClassId(null);
                bean.setTeamId(null);
                bean.setItemId(null);
                tvDBuilding.setText("");
                // Fetches the buildings for the new unit. Until it answers, `building1Items` may
                // still hold the previous unit's entries or nothing.
                initBuildingInfo(bean.getProjId());
            }
        }).setContentTextSize(16).build();

        danweiView.setPicker(danweiListStr, null, null);
        danweiView.show();
    }

    @OnClick(R.id.ll_new_device)
    public void newDeviceScan() {
        // Camera permission is requested, and once granted it is requested again before opening
        // the scanner. Either refusal only shows a toast.
        new UsesPermission(this, Permission.CAMERA) {
            @Override
            protected void onTrue(ArrayList<String> granted) {
                new UsesPermission(InstallDeviceActivity.this, Permission.CAMERA) {
                    @Override
                    protected void onTrue(ArrayList<String> granted) {
                        //跳转到扫描界面
                        Intent intent = new Intent(InstallDeviceActivity.this, ScanActivity.class);
                        // Request code 10008 marks a new-device scan. `onActivityResult` uses it
                        // to set `scanType` to 0.
                        intent.putExtra("requestCode", 10008);
                        startActivityForResult(intent, 10008);
                    }

                    @Override
                    protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                        Toast.makeText(InstallDeviceActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
                    }
                };
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(InstallDeviceActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @OnClick(R.id.ll_old_device_code)
    public void oldDeviceScan() {
        new UsesPermission(this, Permission.CAMERA) {
            @Override
            protected void onTrue(ArrayList<String> granted) {
                new UsesPermission(InstallDeviceActivity.this, Permission.CAMERA) {
                    @Override
                    protected void onTrue(ArrayList<String> granted) {
                        //跳转到扫描界面
                        Intent intent = new Intent(InstallDeviceActivity.this, ScanActivity.class);
                        // Request code 10009 marks an old-device scan, which sets `scanType` to 1
                        // and fills the whole form from the device record.
                        intent.putExtra("requestCode", 10009);
                        startActivityForResult(intent, 10009);
                    }

                    @Override
                    protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                        Toast.makeText(InstallDeviceActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
                    }
                };
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(InstallDeviceActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @OnClick(R.id.ll_d_building)
    public void showBuildingPickerView() {
        // Building, floor and room come from the old device's record in type 2, so the picker
        // stays closed.
        if(bean.getInstallType() == 2){
            return;
        }
        // The building list depends on the unit, so a unit must be picked first.
        if (bean.getProjId() == null) {
            Toast.makeText(InstallDeviceActivity.this, "请先选择所属单位", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty means `initBuildingInfo` has not answered yet or returned nothing. Opening a
        // three-level picker with no rows is avoided.
        if (building1Items.size() <= 0) {
            Toast.makeText(InstallDeviceActivity.this, "正在获取楼栋信息，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        if (SoftKeyboardUtils.isSoftShowing(InstallDeviceActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(InstallDeviceActivity.this);
        }
        // The label joins the three picked names. With placeholder entries, e.g. a building "A"
        // with no floors, it becomes "A" + "" + "".
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = building1Items.get(options1).getPickerViewText()
                        + building2Items.get(options1).get(options2)
                        + building3Items.get(options1).get(options2).get(options3);
                tvDBuilding.setText(tx);
                // The building id is always taken; floor and room ids are reset and then set only
                // when that building really has floors and that floor has rooms. A placeholder
                // position never looks up a real object.
                bean.setClassId(building1Items.get(options1).getId());
                bean.setTeamId(null);
                bean.setItemId(null);
                if (building1Items.get(options1).getFloors() != null && building1Items.get(options1).getFloors().size() != 0) {
                    bean.setTeamId(building1Items.get(options1).getFloors().get(options2).getId());
                    if (building1Items.get(options1).getFloors().get(options2).getRooms() != null && building1Items.get(options1).getFloors().get(options2).getRooms().size() != 0) {
                        bean.setItemId(building1Items.get(options1).getFloors().get(options2).getRooms().get(options3).getId());
                    }
                }
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16).build();
        // All three lists share the same index nesting, which the picker needs to link its wheels.
        pvNoLinkOptions.setPicker(building1Items, building2Items, building3Items);//三级选择器
        pvNoLinkOptions.show();
    }

    @OnClick(R.id.ll_d_loc)
    public void showLoc() {
        if(bean.getInstallType() == 2){
            return;
        }
        // The location screen is opened only with both location permissions; it answers under
        // request code 10003.
        new UsesPermission(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION) {
            @Override
            protected void onTrue(ArrayList<String> granted) {
                startActivityForResult(new Intent(InstallDeviceActivity.this, UploadAlarmHeadStreamActivity.class), 10003);
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(InstallDeviceActivity.this, "请打开定位权限", Toast.LENGTH_SHORT).show();
            }
        };

    }

    @OnClick(R.id.ll_d_sys)
    public void toChooseSys() {
        if(bean.getInstallType() == 2){
            return;
        }
        if (SoftKeyboardUtils.isSoftShowing(InstallDeviceActivity.this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(InstallDeviceActivity.this);
        }
        OptionsPickerView sysView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvDSys.setText(sysListStr.get(options1));
                // The system picker's position indexes `sysList`, whose id `commit` checks first.
                bean.setSystemTypeId(sysList.get(options1).getId());
            }
        }).setContentTextSize(16).build();
        sysView.setPicker(sysListStr, null, null);
        sysView.show();
    }

    /**
     * Loads the building tree of one project and flattens it into the three picker lists. The
     * response arrives on the main thread, so the lists are changed on the same thread that reads
     * them.
     */
    private void initBuildingInfo(int projId) {
        RetrofitHelper helper = new RetrofitHelper(this);
        helper.getAllBuildingInfo(projId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AllBuildingInfo>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<AllBuildingInfo> list) {
                        Log.i("http返回：", list.toString());
                        // An empty response leaves the picker lists as they were.
                        if (list.size() > 0) {
                            // The response list itself becomes the top wheel; its objects keep the
                            // floor and room ids that the picker callback reads.
                            building1Items = (ArrayList<AllBuildingInfo>) list;
                            // drop the floors and rooms of a previously chosen unit
                            building2Items.clear();
                            building3Items.clear();
                            // Worked case: buildings [A with floors F1 (rooms R1, R2) and F2 (no
                            // rooms)] gives building2Items [[F1, F2]] and building3Items [[[R1,
                            // R2], [""]]].
                            for (int i = 0; i < list.size(); i++) {
                                ArrayList<String> building2Item = new ArrayList<>();
                                ArrayList<ArrayList<String>> building3Item = new ArrayList<>();
                                // A building with no floors gets one empty floor holding one empty
                                // room, so its row still has entries on the second and third
                                // wheels.
                                if (list.get(i).getFloors() == null || list.get(i).getFloors().size() == 0) {
                                    building2Item.add("");
                                    ArrayList<String> building3ItemItem = new ArrayList<>();
                                    building3ItemItem.add("");
                                    building3Item.add(building3ItemItem);
                                } else {
                                    for (int j = 0; j < list.get(i).getFloors().size(); j++) {
                                        building2Item.add(list.get(i).getFloors().get(j).getName());
                                        ArrayList<String> building3ItemItem = new ArrayList<>();
                                        if (list.get(i).getFloors().get(j).getRooms() == null || list.get(i).getFloors().get(j).getRooms().size() == 0) {
                                            building3ItemItem.add("");
                                        } else {
                                            for (int k = 0; k < list.get(i).getFloors().get(j).getRooms().size(); k++) {
                                                building3ItemItem.add(list.get(i).getFloors().get(j).getRooms().get(k).getName());
                                            }
                                        }
                                        building3Item.add(building3ItemItem);
                                    }
                                }
                                // Both lists are appended together on every pass, keeping index i
                                // aligned with `building1Items` index i.
                                building3Items.add(building3Item);
                                building2Items.add(building2Item);
                            }
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                    }
                });
    }

    /**
     * Resolves a scanned code to a device record for both scan kinds. `scanType` is read when the
     * answer arrives, after `onActivityResult` has already set it.
     */
    public void searchOldDeviceInfo(String code){
        RetrofitHelper helper = new RetrofitHelper(BMapManager.getContext());
        helper.installOldDeviceInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InstallDeviceScanBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(InstallDeviceScanBean bean) {
                        Log.i("http返回：", String.valueOf(bean));
                        if(bean != null){
                            // A new-device scan records only the new device's id and system code.
                            // The `newDevId` it sets is what `commit` requires.
                            if(scanType == 0){
                                tvNewDeviceCode.setText(bean.getDevSystemCode());
                                InstallDeviceActivity.this.bean.setNewDevId(bean.getDevId());
                                InstallDeviceActivity.this.bean.setNewDevSystemCode(bean.getDevSystemCode());
                            }else {
                                // An old-device scan copies the device's ids, location, contacts,
                                // unit, system and link type into the bean and the form. Type 2
                                // needs no picker for any of them.
                                tvOldDeviceCode.setText(bean.getDevSystemCode());
                                tvConnectType.setText(bean.getLinkTypeName());
                                InstallDeviceActivity.this.bean.setGpsAddress(bean.getGpsAddress());
                                InstallDeviceActivity.this.bean.setLatitude(bean.getLatitude());
                                InstallDeviceActivity.this.bean.setLongitude(bean.getLongitude());
                                tvDLoc.setText(bean.getGpsAddress());
                                InstallDeviceActivity.this.bean.setDevId(bean.getDevId());
                                InstallDeviceActivity.this.bean.setDevSystemCode(bean.getDevSystemCode());
                                InstallDeviceActivity.this.bean.setClassId(bean.getClassId());
                                InstallDeviceActivity.this.bean.setTeamId(bean.getTeamId());
                                InstallDeviceActivity.this.bean.setItemId(bean.getItemId());
                                InstallDeviceActivity.this.bean.setInstallNodeId(bean.getInstallNodeId());
                                InstallDeviceActivity.this.bean.setInstallNodeName(bean.getInstallNodeName());
                                InstallDeviceActivity.this.bean.setLinkType(bean.getLinkType());
                                etDManagerName.setText(bean.getLinkman());
                                etDManagerPhone.setText(bean.getMobileno());
                                etDYezhuName.setText(bean.getLinkmanBak());
                                etDYezhuPhone.setText(bean.getMobilenoBak());
                                InstallDeviceActivity.this.bean.setSystemTypeId(bean.getSystemTypeId());
                                InstallDeviceActivity.this.bean.setProjId(bean.getProjId());
                                tvDDanwei.setText(bean.getProjName());
                                // The description now holds the old device's install node name.
                                // Editing and voice input are turned off until the new-device
                                // radio is picked again.
                                etQuestionContent.setFocusable(false);//不获取焦点
                                etQuestionContent.setFocusableInTouchMode(false);
                                ivLuyin.setVisibility(View.GONE);
                                etQuestionContent.setText(bean.getInstallNodeName());
                                tvDDanwei.setText(bean.getProjName());
                                tvDSys.setText(bean.getSystemTypeName());
                                // The building label joins class, team and item names, as the
                                // picker does for a manual choice.
                                tvDBuilding.setText(bean.getClassName()+bean.getTeamName()+bean.getItemName());
                            }
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                        Toast.makeText(InstallDeviceActivity.this,s,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Starts three independent requests: units, systems and connect types. Each appends to its own
     * lists without clearing them, so this relies on being called only once, from `onCreate`.
     */
    private void initData() {
        RetrofitHelper helper = new RetrofitHelper(BMapManager.getContext());
        helper.installDanweiList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InstallDanweiListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<InstallDanweiListBean> list) {
                        Log.i("http返回：", String.valueOf(list));
                        // A null list leaves the picker empty; opening it before any answer
                        // arrives also shows an empty list.
                        if (list != null) {
                            danweiList.addAll(list);
                            for (int i = 0; i < list.size(); i++) {
                                // Filled in the same order as `danweiList`, keeping the two lists
                                // index-aligned.
                                danweiListStr.add(list.get(i).getPrjname());
                            }
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                    }
                });
        helper.installSysList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InstallSysListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<InstallSysListBean> list) {
                        Log.i("http返回：", String.valueOf(list));
                        if (list != null) {
                            sysList.addAll(list);
                            for (int i = 0; i < list.size(); i++) {
                                // Sort names are added in step with `sysList`, so a picked
                                // position maps to the right system id.
                                sysListStr.add(list.get(i).getSortName());
                            }
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                    }
                });
        helper.installDeviceConnectTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InstallDeviceConnectListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<InstallDeviceConnectListBean> list) {
                        Log.i("http返回：", String.valueOf(list));
                        if (list != null) {
                            // Used directly by the connect picker; no separate name list is built.
                            connectList.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                    }
                });
    }

    /**
     * The text fields are written into the bean before validation, so a failed check still leaves
     * them stored there. Checks run in a fixed order and stop at the first failure with a toast.
     */
    @OnClick(R.id.btn_commit)
    public void commit() {
        String manageName = etDManagerName.getText().toString();
        String manageContact = etDManagerPhone.getText().toString();
        String liaisonMan = etDYezhuName.getText().toString();
        String liaisonPhone = etDYezhuPhone.getText().toString();
        String questionContent = etQuestionContent.getText().toString();
        // The description is stored as the install node name and later checked for emptiness.
        bean.setInstallNodeName(questionContent);
        // Only a picked location overrides the coordinates; otherwise any values from an
        // old-device scan stay in the bean.
        if (lat != null) {
            bean.setLatitude(lat);
            bean.setLongitude(lng);
        }
        // The address text comes from the label, whether set by the location picker or by an
        // old-device scan.
        String loc = tvDLoc.getText().toString();
        bean.setGpsAddress(loc);
        bean.setLinkman(manageName);
        bean.setMobileno(manageContact);
        bean.setLinkmanBak(liaisonMan);
        bean.setMobilenoBak(liaisonPhone);
        bean.setInstallPic(pics);
        bean.setInstallVideo(videos);

        // The system type is checked first; in type 2 the old-device scan supplies it.
        if (bean.getSystemTypeId() == null) {
            Toast.makeText(InstallDeviceActivity.this, "请选择所属系统", Toast.LENGTH_SHORT).show();
            return;
        }
        // null means no new device has been scanned. newDevId is set only by a scan with scanType 0,
        // and it is required in both install types.
        if (bean.getNewDevId() == null) {
            Toast.makeText(InstallDeviceActivity.this, "新设备编码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The project comes from the unit picker in type 1 or from the old-device record in type
        // 2.
        if (bean.getProjId() == null) {
            Toast.makeText(InstallDeviceActivity.this, "请选择所属单位", Toast.LENGTH_SHORT).show();
            return;
        }
        // The link type comes from the connect picker or from the old-device record.
        if (bean.getLinkType() == null) {
            Toast.makeText(InstallDeviceActivity.this, "请选择连接方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // Either a building or an address is enough. Building null with address "Street 5" passes;
        // building null with an empty address fails.
        if (bean.getClassId() == null && TextUtils.isEmpty(loc)) {
            Toast.makeText(InstallDeviceActivity.this, "请选择安装位置或者建筑", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bean.getInstallNodeName())) {
            Toast.makeText(InstallDeviceActivity.this, "位置描述不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitHelper helper = new RetrofitHelper(BMapManager.getContext());
        helper.installDeviceCommit(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InstallSuccessInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(InstallSuccessInfoBean bean) {
                        Log.i("http返回：", bean.toString());
                        Toast.makeText(InstallDeviceActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                        // When opened with type 1, the caller receives result code 10003 and the
                        // success record under "data" before the activity closes.
                        if(inType == 1){
                            Intent intent = getIntent();
                            intent.putExtra("data",bean);
                            setResult(10003,intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFail(String s) {
                        Toast.makeText(InstallDeviceActivity.this,s,Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes come from this screen: 10008 new scan, 10009 old scan, 10003 location,
        // 10001 speech.
        switch (requestCode) {
            case 10008:
                //新设备
                if (resultCode == ScanActivity.RESULT_SCAN) {
                    if (data != null) {
                        String result = data.getStringExtra("qrcode");
                        // The lookup is asynchronous and answers on the main thread after this
                        // method returns. So `scanType`, set on the next line, is already in place
                        // when `onSuccess` reads it.
                        searchOldDeviceInfo(result);
                        scanType = 0;
                    }
                }
                break;
            case 10009:
                //老设备
                if (resultCode == ScanActivity.RESULT_SCAN) {
                    if (data != null) {
                        String result = data.getStringExtra("qrcode");
                        searchOldDeviceInfo(result);
                        scanType = 1;
                    }
                }
                break;
            case 10003:
                // The location screen reports a pick with result code 10002 and the chosen place
                // under "info".
                if (resultCode == 10002) {
                    if (data != null) {
                        AddrPoiListBean bean = (AddrPoiListBean) data.getSerializableExtra("info");
                        // The label joins address and place name. The coordinates are kept for
                        // `commit`.
                        tvDLoc.setText(bean.getAddr() + bean.getName());
                        lat = bean.getLat();
                        lng = bean.getLng();
                    }
                }
                break;
            case 10001:
                // On success the first recognized phrase replaces the description. A cancel or
                // other result puts back the text saved in `startLuyin`.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> text = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    etQuestionContent.setText(text.get(0));
                } else {
                    etQuestionContent.setText(textBeforeLuyin);
                }
                break;
        }
    }

    /**
     * Voice input needs only the microphone permission. Refusal shows a toast and leaves the
     * description as is.
     */
    @OnClick(R.id.iv_luyin)
    public void luyin() {
        new UsesPermission(this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> granted) {
                startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(InstallDeviceActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Starts a free-form speech recognizer under request code 10001. The result or the restore of
     * the saved text happens in `onActivityResult`.
     */
    public void startLuyin() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        );
        try {
            startActivityForResult(intent, 10001);
            // The description is cleared only after the recognizer starts. When no recognizer
            // exists, the exception skips this line and the text is kept; without a result it is
            // put back.
            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            // Reached only when no activity can handle speech recognition; the description stays
            // unchanged.
            Toast t = Toast.makeText(getApplicationContext(),
                    "Opps! Your device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT);
            t.show();
        }
    }

    /**
     * Receives Bitmap events posted on the EventBus. It saves the image as a file and uploads it;
     * a null file skips the upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap bitmap) {
        File file = FileUtil.saveFile(bitmap, "temp.jpg");
        if (file != null) {
            RetrofitHelper helper = new RetrofitHelper(this);
            helper.uploadFile(file)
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
                        public void onNext(ResponseBody body) {
                            Log.i("http返回：", body.toString());
                            try {
                                // The body is read once as a string and parsed; code 0 carries the
                                // file URL in data.url, any other code carries a message for a
                                // toast.
                                JSONObject jsonObject = new JSONObject(body.string());
                                if (jsonObject.has("code")) {
                                    if (jsonObject.getInt("code") == 0) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        String url = data.getString("url");
                                        if (!TextUtils.isEmpty(url)) {
                                            pics.add(url);
                                            // The URL replaces the trailing add slot. Counts run
                                            // 1/3, 2/3, 3/3; after the third upload the list
                                            // already holds three entries, so no new add slot is
                                            // appended.
                                            imgList.set(imgList.size() - 1, url);
                                            tvImgCount.setText(imgList.size() + "/3");
                                            // A new add slot is appended only while fewer than
                                            // three entries exist, which caps the grid at three
                                            // items.
                                            if (imgList.size() <= 2) {
                                                imgList.add("");
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // A non-zero code shows the server's message, and the list
                                        // stays as it was.
                                        String message = jsonObject.getString("message");
                                        Toast.makeText(InstallDeviceActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * Receives String events as file paths to upload. It follows the photo path, except the URL
     * goes to `videos` and no null check runs on the file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String videoPath) {
        File file = new File(videoPath);
        RetrofitHelper helper = new RetrofitHelper(this);
        helper.uploadFile(file)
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
                    public void onNext(ResponseBody body) {
                        Log.i("http返回：", body.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(body.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    String url = data.getString("url");
                                    if (!TextUtils.isEmpty(url)) {
                                        // Videos fill the same three grid slots as photos, so
                                        // photos and videos together are limited to three.
                                        videos.add(url);
                                        imgList.set(imgList.size() - 1, url);
                                        tvImgCount.setText(imgList.size() + "/3");
                                        // Same slot rule as for photos: the add slot is appended
                                        // only below three entries.
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(InstallDeviceActivity.this, message, Toast.LENGTH_SHORT).show();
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
