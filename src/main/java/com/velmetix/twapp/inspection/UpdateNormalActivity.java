/*
 * Lets an inspector record a "normal" result for one inspection node. init reads "editable" and
 * "nodeId" from the intent, builds the three-column media grid, then loads the node's earlier
 * record and fills the description, check-in state and media from it. Pictures and videos arrive
 * as EventBus events carrying a Bitmap or a video path, are uploaded, and each returned URL
 * replaces the empty add slot at the end of imgList while also going to pics or videos. Voice
 * input and the QR check-in come back through onActivityResult, and commit checks check-in and
 * text before sending the record.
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
import com.velmetix.twapp.activity.ScanActivity;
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

/**
 * 巡检节点"正常"的记录页面：扫码打卡、情况说明（可语音输入）、等级、最多三张图片或视频，提交为
 * recordType 0 的 normal 记录。"editable" 为 false 时只显示已提交的记录。
 */
public class UpdateNormalActivity extends AppCompatActivity {

    /**
     * 打卡扫码的请求码，同时作为 "requestCode" 附加值交给扫码页面，扫码页面以 10007 和 "qrcode" 返回
     */
    private static final int REQUEST_DAKA = 10006;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.ll_updateinfo)
    LinearLayout llUpdateinfo;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_daka)
    LinearLayout llDaka;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.tv_daka)
    TextView tvDaka;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * 图片和视频地址，末尾的空字符串是"添加"位，总数不超过三项
     */
    private ArrayList<String> imgList = new ArrayList<>();//图片和视频列表
    /**
     * Only URLs from the saved record or from uploads, never the empty slot, so commit can send
     * this list as is; videos works the same way.
     */
    private ArrayList<String> pics = new ArrayList<>();//图片列表
    private ArrayList<String> videos = new ArrayList<>();//视频列表

    /**
     * Built on imgList itself, so every change to imgList must be followed by notifyDataSetChanged
     * for the grid to show it.
     */
    ImgListAdapter adapter;
    /**
     * Read in init with a default of true; false hides voice and commit, blocks check-in and
     * level, and keeps the empty add slot out of the grid.
     */
    private boolean editable;
    /**
     * Falls back to 1 when the starter passes no "nodeId"; the same value is used to load the
     * saved record and to submit.
     */
    private int nodeId;
    /**
     * 0 未打卡，1 已打卡
     */
    private int chekin = 0;
    /**
     * Comes from the saved record or from the last scan, and is sent unchanged on commit.
     */
    private String qrCode;
    private int level = -1;
    /**
     * 语音输入前的情况说明，没有识别结果时放回
     */
    private String textBeforeLuyin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_normal);
        ButterKnife.bind(this);
        // Registered before init so the Bitmap and path events from the capture screen reach
        // showMessage; onDestroy unregisters, else EventBus would keep the finished activity.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        editable = getIntent().getBooleanExtra("editable", true);
        nodeId = getIntent().getIntExtra("nodeId", 1);
        titleBar.setTvTitle("正常");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etQuestionContent.setHint("请输入情况说明");

        // In read-only mode both focus flags are cleared below, so the saved text can be seen but
        // not edited.
        if (editable) {
            ivLuyin.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.VISIBLE);
        } else {
            ivLuyin.setVisibility(View.GONE);
            btn_commit.setVisibility(View.GONE);
            etQuestionContent.setFocusable(false);
            etQuestionContent.setFocusableInTouchMode(false);
        }

        // Created before the request in init starts, so the main-thread callback always has an
        // adapter to notify.
        adapter = new ImgListAdapter(imgList, this, editable);
        // Three columns match the three-item cap, so a full grid is one row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(manager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // 空位打开拍照，其余打开查看
                if (TextUtils.isEmpty(imgList.get(position))) {
                    // The camera, storage and microphone permissions are asked for together;
                    // onTrue opens the capture screen, while onFalse only shows a toast and no
                    // capture starts.
                    new UsesPermission(UpdateNormalActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> permission) {
                            startActivity(new Intent(UpdateNormalActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> permission, ArrayList<String> refused, ArrayList<String> neverAsk) {
                            Toast.makeText(UpdateNormalActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    ShowImgVideoDialog showImgVideoDialog = new ShowImgVideoDialog();
                    Bundle bundle = new Bundle();
                    // The viewer gets the whole imgList, trailing empty slot included, with the
                    // tapped index, so the index lines up with the grid position.
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index", position);
                    showImgVideoDialog.setArguments(bundle);
                    showImgVideoDialog.setCancelable(true);
                    showImgVideoDialog.show(getSupportFragmentManager(), "showImg");
                }
            }
        });

        // 读取该节点上次提交的记录，结果在主线程回调，此时 adapter 已经建好
        new RetrofitHelper(this).getTaskIngNodeDetailUpdate(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InspectionUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(InspectionUpdateBean bean) {
                        // With no saved record, an editable page starts with a lone add slot and a
                        // read-only page with an empty grid.
                        if (bean == null || bean.getNormal() == null) {
                            if (editable) {
                                imgList.add("");
                            }
                        } else {
                            Log.i("http返回：", bean.toString());
                            InspectionUpdateBean.NormalBean normal = bean.getNormal();
                            etQuestionContent.setText(normal.getTextDescription());
                            // The check-in state and code from the saved record are kept, so the
                            // record can be sent again without scanning.
                            chekin = normal.getChekin();
                            qrCode = normal.getQrCode();
                            tvDaka.setText(chekin == 1 ? "已打卡" : "未打卡");
                            if (normal.getPics() != null) {
                                // Pictures are added before videos, so the grid always shows
                                // pictures first, and the two lists stay in step with the URLs in
                                // imgList.
                                imgList.addAll(normal.getPics());
                                pics.addAll(normal.getPics());
                            }
                            if (normal.getVideos() != null) {
                                imgList.addAll(normal.getVideos());
                                videos.addAll(normal.getVideos());
                            }
                            //防止满了之后还添加空串
                            if (imgList.size() <= 2 && editable) {
                                // For example, one saved picture gives a size of 1, which gets a
                                // slot for 2 items; two pictures and one video give 3, which gets
                                // none.
                                imgList.add("");
                            }
                            // The counter adds pics and videos, so the empty slot is never
                            // counted.
                            tvImgCount.setText(pics.size() + videos.size() + "/3");
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        // Adds the slot only if nothing is in the list yet, so a failed load never
                        // leaves two empty slots.
                        if (editable && imgList.isEmpty()) {
                            imgList.add("");
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 拍照结果：保存成文件后上传，返回的地址填进末尾的空位。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap bitmap) {
        // A null file from saveFile means nothing is uploaded and the grid stays as it was.
        File file = FileUtil.saveFile(bitmap, "temp.jpg");
        if (file != null) {
            upload(file, false);
        }
    }

    /**
     * 录像结果：本地视频路径，上传后地址填进末尾的空位。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String videoPath) {
        // The path is wrapped as is; a bad path shows up as a failed upload through onError.
        upload(new File(videoPath), true);
    }

    /**
     * Uploads one file and, on code 0, puts the returned data.url in place of the trailing empty
     * slot; isVideo only decides whether the URL also goes to videos or to pics.
     */
    private void upload(File file, final boolean isVideo) {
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
                        Toast.makeText(UpdateNormalActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject obj = new JSONObject(responseBody.string());
                            // An answer with no "code" field is ignored without any message, and
                            // the slot stays empty.
                            if (obj.has("code")) {
                                int code = obj.getInt("code");
                                if (code == 0) {
                                    String url = obj.getJSONObject("data").getString("url");
                                    // The URL is used only if the last item is still the empty
                                    // slot; with a full grid the upload result is dropped and pics
                                    // and videos stay unchanged.
                                    if (!TextUtils.isEmpty(url) && !imgList.isEmpty()
                                            && TextUtils.isEmpty(imgList.get(imgList.size() - 1))) {
                                        if (isVideo) {
                                            videos.add(url);
                                        } else {
                                            pics.add(url);
                                        }
                                        // 地址替换末尾的空位，不满三项时再补一个空位
                                        imgList.set(imgList.size() - 1, url);
                                        tvImgCount.setText(pics.size() + videos.size() + "/3");
                                        // For example, ["a", ""] becomes ["a", "url", ""], while
                                        // ["a", "b", ""] becomes ["a", "b", "url"] with no new
                                        // slot, which keeps the cap at three.
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    String message = obj.getString("message");
                                    Toast.makeText(UpdateNormalActivity.this, message, Toast.LENGTH_SHORT).show();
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
        // The recognizer is started only from onTrue; a refusal just shows a toast and leaves the
        // text alone.
        new UsesPermission(this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> permission) {
                startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> permission, ArrayList<String> refused, ArrayList<String> neverAsk) {
                Toast.makeText(UpdateNormalActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    public void startLuyin() {
        // Free-form recognition under request code 10001, which onActivityResult matches to fill
        // the description.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, 10001);
            // The text is saved and cleared only after startActivityForResult returned without
            // throwing, so a device with no recognizer keeps its text untouched.
            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Opps! Your device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打卡：扫描节点设备上的二维码，扫到后记为已打卡。
     */
    @OnClick(R.id.ll_daka)
    public void daka() {
        // Check-in can't be changed on a read-only page, so the scanner is never opened there.
        if (!editable) {
            return;
        }
        new UsesPermission(this, Permission.CAMERA) {
            @Override
            protected void onTrue(ArrayList<String> permission) {
                Intent intent = new Intent(UpdateNormalActivity.this, ScanActivity.class);
                intent.putExtra("requestCode", REQUEST_DAKA);
                startActivityForResult(intent, REQUEST_DAKA);
            }

            @Override
            protected void onFalse(ArrayList<String> permission, ArrayList<String> refused, ArrayList<String> neverAsk) {
                Toast.makeText(UpdateNormalActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @OnClick(R.id.ll_level)
    public void chooseLevel() {
        if (!editable) {
            return;
        }
        // The keyboard is hidden first so it does not cover the picker.
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }
        // The picker index goes into level, so the order of this list fixes the stored value.
        final List<String> list = Arrays.asList("一般", "紧急", "特急");
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvLevel.setText(list.get(options1));
                // 0 一般，1 紧急，2 特急；-1 表示未选择
                level = options1;
            }
        })
                .setContentTextSize(16)
                .build();
        // Only the first column is given, so the picker shows a single wheel and options1 is the
        // only index used.
        pickerView.setPicker(list, null, null);
        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10001:
                // The first recognizer result, the best match, replaces the text; a cancel or
                // missing data restores what was there before recording.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (text != null && !text.isEmpty()) {
                        etQuestionContent.setText(text.get(0));
                    }
                } else {
                    etQuestionContent.setText(textBeforeLuyin);
                }
                break;
            case REQUEST_DAKA:
                // Only the scanner's RESULT_SCAN with a non-empty code marks check-in; a cancel
                // leaves the earlier state, including a check-in from the saved record.
                if (resultCode == ScanActivity.RESULT_SCAN && data != null) {
                    String code = data.getStringExtra("qrcode");
                    if (!TextUtils.isEmpty(code)) {
                        qrCode = code;
                        chekin = 1;
                        tvDaka.setText("已打卡");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交正常记录：必须先打卡并填写情况说明，图片和视频可选。服务器返回 0 时关闭页面。
     */
    @OnClick(R.id.btn_commit)
    public void commit() {
        // Check-in is tested before the text, so a page with neither shows only the scan message.
        if (chekin != 1) {
            Toast.makeText(this, "请先扫码打卡", Toast.LENGTH_SHORT).show();
            return;
        }
        String content = etQuestionContent.getText().toString();
        // isEmpty checks length only, so text made of spaces passes.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "文字描述不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        InspectionUpdateBean inspectionUpdateBean = new InspectionUpdateBean();
        InspectionUpdateBean.NormalBean normalBean = new InspectionUpdateBean.NormalBean();
        inspectionUpdateBean.setNodeId(nodeId);
        inspectionUpdateBean.setRecordType(0);
        normalBean.setChekin(chekin);
        normalBean.setQrCode(qrCode);
        normalBean.setTextDescription(content);
        // These lists hold only uploaded or loaded URLs, so the empty add slot never reaches the
        // server.
        normalBean.setPics(pics);
        normalBean.setVideos(videos);
        inspectionUpdateBean.setNormal(normalBean);

        new RetrofitHelper(this).getTaskIngUpdateDeal(inspectionUpdateBean)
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
                        Toast.makeText(UpdateNormalActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject obj = new JSONObject(responseBody.string());
                            if (obj.has("code")) {
                                int code = obj.getInt("code");
                                // Only code 0 closes the page; any other code shows the server's
                                // message and keeps the entries for another try.
                                if (code == 0) {
                                    finish();
                                } else {
                                    String message = obj.getString("message");
                                    Toast.makeText(UpdateNormalActivity.this, message, Toast.LENGTH_SHORT).show();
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
