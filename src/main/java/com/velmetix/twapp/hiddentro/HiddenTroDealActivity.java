/*
 * Submission screen for handling one hidden-trouble record, identified by the "id" intent extra.
 * Bitmap and String events posted to the EventBus while the screen is registered are uploaded one
 * at a time. The returned URLs are stored in pics or videos, and imgList drives the 3-column grid,
 * which keeps a trailing empty slot that opens the camera screen. The system speech recognizer can
 * fill the description, and a status picker sets solveFlag and shows the copy-recipient row only
 * for 未排除; the recipient arrives through onActivityResult with request 10002. commit checks the
 * description and the status, sends everything, and on code 0 closes this screen and opens
 * MainActivity.
 */
package com.velmetix.twapp.hiddentro;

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
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ChaosongChooseActivity;
import com.velmetix.twapp.activity.TakePhotoActivity;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.view.CircleImageView;
import com.velmetix.twapp.view.PersonInfoDialog;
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
 * 隐患处理  提交界面
 */
public class HiddenTroDealActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.ll_chaosong)
    LinearLayout llChaosong;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_hiddentro_status)
    TextView tvAlarmStatus;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.tv_copyer)
    TextView tvCopyer;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    /**
     * Id of the record being handled; it is 0 when the intent has no "id" extra.
     */
    private int dealId;
    private String addr;//位置
    private double poiX;
    private double poiY;
    private int solveCheckin;
    /**
     * Holds at most one id, built in onActivityResult from the recipient picker; the id is -1 when
     * the result intent lacks an "id" extra.
     */
    private int[] copyers;//抄送人

    int dealStatus = 0;
    /**
     * Grid model shared with the adapter and the preview dialog: uploaded URLs in order, then one
     * empty string that serves as the add slot while fewer than three cells are filled. The click
     * listener tells the add slot apart by that empty string.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    ImgListAdapter adapter;
    PersonInfoDialog dialog;
    /**
     * URLs returned by the server, split by kind; commit sends these lists, not imgList.
     */
    private List<String> pics = new ArrayList<>();
    private List<String> videos = new ArrayList<>();
    private int solveType = -1;
    private int solveFlag = -1;//隐患状态 -1未选择 0误报，1未排除，2已排除
    private String textBeforeLuyin = "";//语音输入前的文字描述，没有识别结果时放回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiddentro_deal);
        // Binding must come before init, which uses titleBar and recycler_picture.
        ButterKnife.bind(this);
        // Registration lets both showMessage subscribers receive events until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        dealId = getIntent().getIntExtra("id", 0);
        init();
    }

    private void init() {
        titleBar.setTvTitle("隐患处理");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Seed the grid with the single empty add slot, so the first cell opens the camera.
        imgList.add("");
        adapter = new ImgListAdapter(imgList, this, true);
        // Three columns match the three-item limit enforced in the upload handlers.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(manager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // An empty entry is the add slot: camera, storage and audio permissions are
                // requested, onTrue opens TakePhotoActivity and onFalse only shows a toast.
                if (TextUtils.isEmpty(imgList.get(position))) {
                    new UsesPermission(HiddenTroDealActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> grantedList) {
                            startActivity(new Intent(HiddenTroDealActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> grantedList, ArrayList<String> deniedList, ArrayList<String> neverAskList) {
                            Toast.makeText(HiddenTroDealActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    //显示大图或视频

                    ShowImgVideoDialog showImgDialog = new ShowImgVideoDialog();
                    // The preview receives the whole list plus the tapped index, and the list may
                    // still end with the empty add slot.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index", position);
                    showImgDialog.setArguments(bundle);
                    showImgDialog.setCancelable(true);
                    showImgDialog.show(getSupportFragmentManager(), "showImg");

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap bitmap) {
        // Every image is written to the same temp.jpg name before upload; if the save returns
        // null, nothing is uploaded and no message is shown.
        File fileTemp = FileUtil.saveFile(bitmap, "temp.jpg");
        if (fileTemp != null) {
            RetrofitHelper helper = new RetrofitHelper(this);
            // The upload runs on the io scheduler and results are observed on the main thread, so
            // the grid, the counter and toasts can be touched in the callbacks.
            helper.uploadFile(fileTemp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                    Log.i("http返回：完成", "完成");
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    Toast.makeText(HiddenTroDealActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    Log.i("http返回：", responseBody.toString());
                    try {
                        // The body is read once; a response without "code" is ignored silently,
                        // and JSON or read errors are only printed.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        if (!jsonObject.has("code")) {
                            return;
                        }
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String url = data.getString("url");
                            if (!TextUtils.isEmpty(url)) {
                                pics.add(url);
                                // The new URL replaces the trailing empty slot. Example: [""]
                                // becomes [u1], the counter shows 1/3, and "" is appended to give
                                // [u1, ""]. After the third upload the list is [u1, u2, u3] with
                                // size 3, so no slot is added and the grid is full.
                                imgList.set(imgList.size() - 1, url);
                                // count before the empty "add" slot is appended
                                tvImgCount.setText(imgList.size() + "/3");
                                if (imgList.size() <= 2) {
                                    imgList.add("");
                                }
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // A non-zero code shows the server's message; a missing "message" key
                            // throws JSONException, which is caught below.
                            String message = jsonObject.getString("message");
                            Toast.makeText(HiddenTroDealActivity.this, message, Toast.LENGTH_SHORT).show();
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
    public void showMessage(String videoPath) {
        File videoFile = new File(videoPath);
        RetrofitHelper helper = new RetrofitHelper(this);
        helper.uploadFile(videoFile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成", "完成");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("http返回：失败", String.valueOf(e.getMessage()));
                Toast.makeText(HiddenTroDealActivity.this, "视频上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                Log.i("http返回：", responseBody.toString());
                try {
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    if (!jsonObject.has("code")) {
                        return;
                    }
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String url = data.getString("url");
                        if (!TextUtils.isEmpty(url)) {
                            videos.add(url);
                            // Videos share the trailing-slot rule with images, so both kinds count
                            // toward the same three cells.
                            imgList.set(imgList.size() - 1, url);
                            tvImgCount.setText(imgList.size() + "/3");
                            if (imgList.size() <= 2) {
                                imgList.add("");
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        String message = jsonObject.getString("message");
                        Toast.makeText(HiddenTroDealActivity.this, message, Toast.LENGTH_SHORT).show();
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
        // Only audio permission is requested here; when it is granted, startLuyin launches the
        // recognizer.
        new UsesPermission(HiddenTroDealActivity.this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> grantedList) {
                startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> grantedList, ArrayList<String> deniedList, ArrayList<String> neverAskList) {
                Toast.makeText(HiddenTroDealActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();

            }
        };

    }

    /**
     * Request code matched in onActivityResult; 10002 is used for the recipient picker.
     */
    protected static final int RESULT_SPEECH = 10001;

    public void startLuyin() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model asks for general dictation rather than short search phrases.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, RESULT_SPEECH);
            // The field is cleared only after the recognizer has started. If no recognizer exists,
            // the existing text stays; without a result it is put back.
            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            Toast t = Toast.makeText(getApplicationContext(),
                    "Opps! Your device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT);
            t.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_SPEECH://语音提问
                // A cancelled recognition or a missing intent puts the earlier text back.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> text = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first match, which the recognizer ranks best, is used; it replaces
                    // the field, which was cleared when recording started.
                    etQuestionContent.setText(text.get(0));
                } else {
                    etQuestionContent.setText(textBeforeLuyin);
                }
                break;
            case 10002://抄送人
                // The recipient is taken only when the picker returns result code 10003 with data;
                // anything else keeps the previous choice.
                if (resultCode == 10003 && data != null) {
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", -1);
                    tvCopyer.setText(name);
                    // Single recipient only: each pick replaces the array rather than adding to
                    // it.
                    copyers = new int[]{id};
                    tvCopyer.setTextColor(getResources().getColor(R.color.blacktext));
                }
                break;
        }

    }

    /**
     * Looks up views in a person-info layout and wires iv_close to dismiss the dialog field when
     * it is showing, so dialog must be assigned before that button is tapped.
     */
    private void initDialog(View view) {
        ImageView ivClose = view.findViewById(R.id.iv_close);
        CircleImageView ivAvatar = view.findViewById(R.id.iv_avar);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvNo = view.findViewById(R.id.tv_no);
        TextView tvPartment = view.findViewById(R.id.tv_partment);
        TextView tvStation = view.findViewById(R.id.tv_station);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_commit)
    public void commit() {
        // Checks run in order, description first and then status; each failure shows a toast and
        // returns without sending a request.
        String content = etQuestionContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入隐患处理详情", Toast.LENGTH_SHORT).show();
            return;
        }
        if (solveFlag == -1){
            Toast.makeText(this, "请选择隐患状态", Toast.LENGTH_SHORT).show();
            return;
        }
        // The URL lists are copied to arrays in upload order.
        String[] pic_arr = pics.toArray(new String[pics.size()]);
        String[] vid_arr = videos.toArray(new String[videos.size()]);

        RetrofitHelper helper = new RetrofitHelper(this);
        // copyers is null when no recipient was picked or a status other than 未排除 was chosen.
        helper.getHiddenTroDeal(pic_arr, vid_arr, copyers, dealId,
                solveType, content, solveCheckin, poiX, poiY,
                addr, solveFlag).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成", "完成");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("http返回：失败", String.valueOf(e.getMessage()));
                Toast.makeText(HiddenTroDealActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                Log.i("http返回：", responseBody.toString());
                try {
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    if (!jsonObject.has("code")) {
                        return;
                    }
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    // The server message is shown for any code; only code 0 closes this screen and
                    // opens MainActivity.
                    Toast.makeText(HiddenTroDealActivity.this, message, Toast.LENGTH_SHORT).show();
                    if (code == 0) {
                        finish();
                        startActivity(new Intent(HiddenTroDealActivity.this, MainActivity.class));
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @OnClick(R.id.ll_status)
    public void chooseStatus() {
        //隐患状态
        //0 误报、1未排除、2已排除
        if (SoftKeyboardUtils.isSoftShowing(this))
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        // List position becomes the solveFlag value sent in commit, so reordering this list
        // changes what the server receives.
        List<String> list = Arrays.asList("误报", "未排除", "已排除");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                tvAlarmStatus.setText(tx);
                solveFlag = options1;
                // Only 未排除 keeps the recipient row; any other status clears the chosen
                // recipient and hides the row.
                if (solveFlag == 1) {
                    llChaosong.setVisibility(View.VISIBLE);
                } else {
                    copyers = null;
                    llChaosong.setVisibility(View.GONE);
                }
            }
        })
                .setContentTextSize(16)
                .build();
        // Single-level picker: the second and third levels are null, so only options1 matters in
        // the callback.
        pvOptions.setPicker(list, null, null);
        pvOptions.show();
    }

    @OnClick(R.id.ll_chaosong)
    public void chooseChaosong() {
        Intent intent = new Intent(this, ChaosongChooseActivity.class);
        // Request code 10002 routes the result to the recipient branch of onActivityResult.
        startActivityForResult(intent, 10002);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
