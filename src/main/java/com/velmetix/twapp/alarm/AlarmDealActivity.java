/*
 * Lets the user write up how an alarm was handled and submit the result. The alarm is the one
 * whose id arrives in the intent extra "id". The user types or dictates a description, picks one
 * of three statuses, may pick a copy recipient, and attaches up to three photos or videos.
 * Captured media arrive as EventBus events: a Bitmap for a photo or a String path for a video.
 * Each is uploaded on its own, and the returned URL fills the last empty slot of imgList, which
 * backs the grid. The fields pics, videos, copyers and solveFlag hold the form state that commit()
 * sends in one request.
 */
package com.velmetix.twapp.alarm;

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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmDealActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_chaosong)
    LinearLayout llChaosong;
    @BindView(R.id.tv_alarm_status)
    TextView tvAlarmStatus;
    @BindView(R.id.tv_copyer)
    TextView tvCopyer;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    int dealStatus = 0;

    /**
     * Renders imgList as the attachment grid; it is notified by hand after every upload that
     * changes the list.
     */
    ImgListAdapter adapter;
    PersonInfoDialog dialog;

    /**
     * URLs of uploaded photos in upload order; commit() sends them as the picture array.
     */
    private List<String> pics = new ArrayList<>();
    /**
     * URLs of uploaded videos; kept apart from pics but sharing imgList's slots, so photos and
     * videos together cannot exceed three.
     */
    private List<String> videos = new ArrayList<>();
    /**
     * Recipient ids that commit() actually sends; null until a recipient is picked, and set back
     * to null whenever a status other than index 0 is chosen.
     */
    private int[] copyers;
    /**
     * Last recipient picked in the chooser, kept so that choosing 未解除 again restores copyers after
     * another status cleared it.
     */
    private int[] chosenCopyers;
    private double poiX;
    private double poiY;
    private String addr;
    private int solveCheckin;
    private int solveFlag = -1;//-1未选择；0未解除；1已解除；2误报
    /**
     * Grid contents: uploaded URLs followed by at most one empty string, which marks the
     * tap-to-add slot.
     */
    private ArrayList<String> imgList;
    /**
     * Alarm id sent with the commit request; 0 when the intent carries no "id" extra.
     */
    private int dealId;
    private int solveType;
    private String textBeforeLuyin = "";//语音输入前的文字描述，没有识别结果时放回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_deal);
        // Binding must happen before init() touches titleBar and recycler_picture, which stay null
        // until then.
        ButterKnife.bind(this);
        imgList = new ArrayList<>();
        // Registration lets the two showMessage subscribers receive media; it is undone in
        // onDestroy so a finished screen gets no further events.
        EventBus.getDefault().register(this);

        dealId = getIntent().getIntExtra("id", 0);

        init();
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Seeds one empty slot so the grid starts with a single add button.
        imgList.add("");
        adapter = new ImgListAdapter(imgList, this, true);
        // Three columns match the three-attachment limit, so a full list fills exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(gridLayoutManager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // an empty slot opens the camera, a filled one shows the media
                if (TextUtils.isEmpty(imgList.get(position))) {
                    // The outcome of the request for all four permissions comes back through
                    // onTrue or onFalse below.
                    new UsesPermission(AlarmDealActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> grantedPermissions) {
                            // Started without a request code, so nothing comes back through
                            // onActivityResult; new media reach this screen only through the
                            // EventBus subscribers.
                            Intent intent = new Intent(AlarmDealActivity.this, TakePhotoActivity.class);
                            AlarmDealActivity.this.startActivity(intent);
                        }

                        @Override
                        protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                            Toast.makeText(AlarmDealActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {
                    ShowImgVideoDialog showImgVideoDialog = new ShowImgVideoDialog();
                    Bundle bundle = new Bundle();
                    // Passes the whole list, including a trailing empty slot when fewer than three
                    // are filled, plus the tapped index so the dialog opens on that item.
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index", position);
                    showImgVideoDialog.setArguments(bundle);
                    showImgVideoDialog.setCancelable(true);
                    showImgVideoDialog.show(getSupportFragmentManager(), "showImg");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_luyin)
    public void luyin() {
        // Dictation needs only the microphone permission; once it is granted, startLuyin launches
        // the recognizer.
        new UsesPermission(this, Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> grantedPermissions) {
                AlarmDealActivity.this.startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                Toast.makeText(AlarmDealActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();
            }
        };
    }


    /**
     * Request code 10001 routes the recognizer result back in onActivityResult. The text field is
     * cleared only after the launch did not throw, and put back when no result arrives.
     */
    public void startLuyin() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model asks for general dictation rather than short search phrases.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        try {

            startActivityForResult(intent, 10001);

            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {

            Toast.makeText(getApplicationContext(), "Opps! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10001 is the speech recognizer and 10002 the recipient chooser; any other request code
        // is ignored.
        switch (requestCode) {


            case 10001:

                // A cancelled or empty recognition restores the text saved before launch. For
                // example, a field holding "pipe leak" is cleared on launch and gets "pipe leak"
                // back if the user backs out.
                if (resultCode == RESULT_OK && data != null) {

                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Recognizer results are ordered by confidence, so index 0 is the best guess;
                    // it replaces the whole field rather than appending to the earlier text.
                    etQuestionContent.setText(result.get(0));

                } else {
                    etQuestionContent.setText(textBeforeLuyin);
                }

                break;
            case 10002:
                // The chooser reports a pick with result code 10003; any other code leaves the
                // current recipient untouched.
                if (resultCode == 10003) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        int id = data.getIntExtra("id", -1);
                        tvCopyer.setText(name);
                        // Only one recipient can be held at a time. The id falls back to -1 when
                        // the extra is absent. copyers and chosenCopyers are set together so a
                        // later status change can restore the pick.
                        copyers = new int[]{id};
                        chosenCopyers = copyers;
                        tvCopyer.setTextColor(getResources().getColor(R.color.blacktext));
                    }
                }
                break;


        }
    }

    /**
     * Sets the close icon to dismiss the dialog field; the handler dereferences dialog, so it must
     * be assigned before the icon can be tapped.
     */
    private void initDialog(View v) {
        ImageView ivClose = v.findViewById(R.id.iv_close);
        CircleImageView ivAvar = v.findViewById(R.id.iv_avar);
        TextView tvName = v.findViewById(R.id.tv_name);
        TextView tvNo = v.findViewById(R.id.tv_no);
        TextView tvPartment = v.findViewById(R.id.tv_partment);
        TextView tvStation = v.findViewById(R.id.tv_station);
        TextView tvNumber = v.findViewById(R.id.tv_number);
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
     * Text and a chosen status are required. copyers is null when no recipient was picked, or
     * after a status other than 未解除 was chosen.
     */
    @OnClick(R.id.btn_commit)
    public void commit() {
        String s = etQuestionContent.getText().toString();
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(this, "请输入警报处理详情", Toast.LENGTH_SHORT).show();
            return;
        }
        if (solveFlag == -1) {
            Toast.makeText(this, "请选择警报状态", Toast.LENGTH_SHORT).show();
            return;
        }

        // Retrofit takes arrays here, so both upload lists are copied into arrays in their current
        // order.
        String[] picss = pics.toArray(new String[pics.size()]);
        String[] videoss = videos.toArray(new String[videos.size()]);
        Observable<ResponseBody> observable = (new RetrofitHelper(this)).getAlarmDeal(picss, videoss, copyers, dealId, s, solveCheckin, poiX, poiY, addr, solveFlag);

        // The request runs on the IO scheduler and its callbacks run on the main thread, which is
        // what lets them show toasts and call finish().
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and a message is shown. The user stays on this
                        // screen.
                        Toast.makeText(AlarmDealActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // string() reads the whole body, which can be consumed only once, so
                            // the JSON is parsed from this single read.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                String message = jsonObject.getString("message");
                                Toast.makeText(AlarmDealActivity.this, message, Toast.LENGTH_SHORT).show();
                                // Code 0 means success: the screen closes and the main screen
                                // opens. Any other code only shows the server's message and leaves
                                // the form as it is for another try.
                                if (code == 0) {

                                    finish();
                                    Intent intent = new Intent(AlarmDealActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(AlarmDealActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(AlarmDealActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @OnClick(R.id.ll_status)
    public void chooseStatus() {
        // The keyboard call runs only when a keyboard is up, so the picker never opens one.
        if((SoftKeyboardUtils.isSoftShowing(this))){
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }

        // The list index doubles as the solveFlag value: 0 未解除, 1 已解除, 2 误报, matching the field's
        // comment.
        final List<String> statusList = Arrays.asList(new String[]{"未解除", "已解除", "误报"});
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(AlarmDealActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = statusList.get(options1);
                tvAlarmStatus.setText(s);
                // Only 未解除 keeps the copy recipient row; any other status clears the recipient
                // and hides the row.
                solveFlag = options1;
                if (solveFlag == 0) {
                    copyers = chosenCopyers;
                    llChaosong.setVisibility(View.VISIBLE);
                } else {
                    copyers = null;
                    llChaosong.setVisibility(View.GONE);
                }
            }
        })
                .setContentTextSize(16)
                .build();
        // A single-level picker with the second and third levels null, so only options1 carries a
        // choice.
        optionsPickerView.setPicker(statusList, null, null);
        optionsPickerView.show();
    }

    @OnClick(R.id.ll_chaosong)
    public void chooseChaosong() {
        // Request code 10002 routes the chosen recipient back into onActivityResult.
        Intent intent = new Intent(this, ChaosongChooseActivity.class);
        startActivityForResult(intent, 10002);
    }

    /**
     * Saves the photo as temp.jpg through FileUtil and uploads it; when saving returns null, the
     * photo is dropped without any message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap bitmap) {


        File saveFile = FileUtil.saveFile(bitmap, "temp.jpg");
        if (saveFile != null) {
            RetrofitHelper retrofitHelper = new RetrofitHelper(this);
            Observable<ResponseBody> observable = retrofitHelper.uploadFile(saveFile);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(AlarmDealActivity.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                            Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Log.i("http返回：", responseBody.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                if (jsonObject.has("code")) {
                                    int anInt = jsonObject.getInt("code");
                                    if (anInt == 0) {
                                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                        String url = jsonObject1.getString("url");
                                        if (!TextUtils.isEmpty(url)) {


                                            // Slot trace: [""] becomes [url1] and shows "1/3",
                                            // then ["url1",""]. The second photo makes "2/3" and a
                                            // new empty slot. The third gives [url1,url2,url3]
                                            // with "3/3" and no empty slot, so the grid offers no
                                            // further add.
                                            pics.add(url);
                                            imgList.set(imgList.size() - 1, url);
                                            tvCount.setText(imgList.size() + "/3");

                                            // A new add slot is appended only while fewer than
                                            // three entries exist; this is what caps attachments
                                            // at three.
                                            if (imgList.size() <= 2) {
                                                imgList.add("");
                                            }
                                            // notifyDataSetChanged is needed because the list was
                                            // edited in place, which the adapter cannot detect.
                                            adapter.notifyDataSetChanged();
                                        }

                                    } else {
                                        String message = jsonObject.getString("message");
                                        Toast.makeText(AlarmDealActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * EventBus dispatches by event type, so every String posted to the default bus lands here and
     * is treated as a video file path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String video) {
        File file = new File(video);
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        Observable<ResponseBody> observable = retrofitHelper.uploadFile(file);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(AlarmDealActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int anInt = jsonObject.getInt("code");
                                if (anInt == 0) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    String url = jsonObject1.getString("url");
                                    if (!TextUtils.isEmpty(url)) {

                                        // Only the videos list differs from the photo path; the
                                        // slot, counter and cap logic is the same.
                                        videos.add(url);
                                        // Same slot handling as photos.
                                        imgList.set(imgList.size() - 1, url);
                                        tvCount.setText(imgList.size() + "/3");
                                        if (imgList.size() <= 2) {
                                            imgList.add("");
                                        }
                                        adapter.notifyDataSetChanged();

                                    }

                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(AlarmDealActivity.this, message, Toast.LENGTH_SHORT).show();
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
