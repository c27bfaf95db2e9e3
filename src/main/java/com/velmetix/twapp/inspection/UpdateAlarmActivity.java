/*
 * Lets the user view or fill in the alarm record of one inspection node: the existing alarm text
 * and picture and video URLs are fetched by node id, shown in a three-column grid, extended with
 * uploaded media and sent back on commit. imgList drives the grid and may end with an empty string
 * that acts as the "add" tile, while pics and videos hold only media URLs and are what commit
 * sends. New media arrives as EventBus events (a Bitmap for a photo, a String path for a video);
 * each is uploaded and its returned URL takes over the last grid slot. Speech recognition and a
 * copy-to chooser report back through onActivityResult under request codes 10001 and 10002.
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

public class UpdateAlarmActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_hiddentro_status)
    TextView tvHiddentroStatus;
    @BindView(R.id.tv_copyer)
    TextView tvCopyer;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;

    @BindView(R.id.ll_hiddentro_title)
    LinearLayout llHiddentroTitle;

    @BindView(R.id.ll_hiddentro_type)
    LinearLayout llHiddentroType;
    @BindView(R.id.ll_chaosong)
    LinearLayout llChaosong;

    @BindView(R.id.tv_hiddentro_name)
    EditText tvHiddentroName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_type)
    TextView tvType;


    private ArrayList<String> imgList = new ArrayList<>();//图片和视频列表
    private ArrayList<String> pics = new ArrayList<>();//图片列表
    private ArrayList<String> videos = new ArrayList<>();//视频列表


    /**
     * Ids picked in ChaosongChooseActivity; holds at most one id, and chooseStatus sets it back to
     * null for any status other than the first.
     */
    private int[] copyers;
    /**
     * Index chosen in the status picker (0, 1 or 2, in the order of the options there).
     */
    private int solveFlag;
    /**
     * Read from the intent with a default of true; when false, init hides the mic and commit
     * button, locks the text field, and the grid gets no add tile once a record is loaded.
     */
    private boolean editable;
    /**
     * Picker index 0..2 from chooseLevel; -1 until the user picks a level.
     */
    private int evtLevel = -1;
    /**
     * 3, 4 or 5 after chooseType runs; -1 until then.
     */
    private int evtType = -1;
    private String textBeforeLuyin = "";//语音输入前的文字描述，没有识别结果时放回

    /**
     * Assigned in init after the detail request is subscribed; onSuccess can still use it because
     * its result is delivered later on the main thread.
     */
    ImgListAdapter adapter;
    /**
     * Node whose alarm is loaded and committed; defaults to 1 when the intent has no "nodeId".
     */
    private int nodeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiddentro_deal);
        // Views must be bound before init, which reads and configures them straight away.
        ButterKnife.bind(this);
        // Registered before any upload can start so that photo and video events reach the
        // showMessage subscribers.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the bus from holding this activity and delivering events to it after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void init() {
        editable = getIntent().getBooleanExtra("editable", true);
        llHiddentroTitle.setVisibility(View.GONE);
        llStatus.setVisibility(View.GONE);
        etQuestionContent.setHint("请输入你要描述的问题");

        getIntent().getIntExtra("status", 0);//0 未排除,1 已排除,2 误报

        nodeId = getIntent().getIntExtra("nodeId", 1);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fetches the saved record for nodeId off the main thread; the callbacks run on the main
        // thread because they touch views and the adapter.
        new RetrofitHelper(this).getTaskIngNodeDetailUpdate(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InspectionUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(InspectionUpdateBean bean) {

                        // A null bean leaves only the empty add tile, whether or not the screen is
                        // editable.
                        if (bean == null){
                            imgList.add("");
                        }else  if (bean.getAlarmEvt()==null&&editable){
                            imgList.add("");
                        }else {
                            Log.i("http返回：", bean.toString());

                            // With no alarm and editable false nothing is added, so the grid stays
                            // empty.
                            if (bean.getAlarmEvt() != null){

                                etQuestionContent.setText(bean.getAlarmEvt().getAlarmComments());
                                if (bean.getAlarmEvt().getAlarmPic()!=null){
                                    // Loaded URLs go into imgList for display and also into pics
                                    // or videos, so commit resends them along with new uploads.
                                    imgList.addAll(bean.getAlarmEvt().getAlarmPic());
                                    pics.addAll(bean.getAlarmEvt().getAlarmPic());
                                }
                                if (bean.getAlarmEvt().getAlarmVideo()!=null){
                                    imgList.addAll(bean.getAlarmEvt().getAlarmVideo());
                                    videos.addAll(bean.getAlarmEvt().getAlarmVideo());

                                }
                                //防止满了之后还添加空串
                                if (imgList.size()<=2&&editable){
                                    // Example: 2 pictures and no video give size 2, so an add tile
                                    // makes the third cell; 2 pictures and 1 video give size 3 and
                                    // no tile is added.
                                    imgList.add("");
                                }
                                // Counted from pics and videos rather than imgList, so the add
                                // tile is left out of the count.
                                tvImgCount.setText(pics.size()+videos.size() + "/3");



                            }
                        }
                        // Called on every success path, including the null and no-alarm cases, so
                        // the add tile appears.
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);

                    }
                });



        titleBar.setTvTitle("报警");



        if (editable) {
            ivLuyin.setVisibility(View.VISIBLE);
        } else {
            ivLuyin.setVisibility(View.GONE);
            btnCommit.setVisibility(View.GONE);
            etQuestionContent.setFocusable(false);
            etQuestionContent.setFocusableInTouchMode(false);
        }


        // The adapter wraps the same imgList instance, so changes to the list show up after
        // notifyDataSetChanged.
        adapter = new ImgListAdapter(imgList, this,true);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(manager);
        recycler_picture.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {

                // An empty string marks the add tile: tapping it asks for camera, storage and
                // audio permissions and opens TakePhotoActivity only if they are granted.
                if (TextUtils.isEmpty(imgList.get(position))) {
                    new UsesPermission(UpdateAlarmActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO) {
                        @Override
                        protected void onTrue(ArrayList<String> permission) {
                            startActivity(new Intent(UpdateAlarmActivity.this, TakePhotoActivity.class));
                        }

                        @Override
                        protected void onFalse(ArrayList<String> permission, ArrayList<String> refused, ArrayList<String> neverAsk) {
                            Toast.makeText(UpdateAlarmActivity.this, "请打开相机和存储权限", Toast.LENGTH_SHORT).show();
                        }
                    };
                } else {

                    // Any filled cell opens the preview dialog with the whole list and the tapped
                    // position, so it can start at that item.
                    ShowImgVideoDialog showImgVideoDialog=new ShowImgVideoDialog();
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("data", imgList);
                    bundle.putInt("index",position);
                    showImgVideoDialog.setArguments(bundle);
                    showImgVideoDialog.setCancelable(true);
                    showImgVideoDialog.show(getSupportFragmentManager(), "showImg");
                }
            }
        });


    }


    /**
     * Receives Bitmap events on the main thread, saves the bitmap to a file named temp.jpg and
     * uploads it as a picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(Bitmap bitmap) {
        // When saveFile returns null the photo is dropped with no message to the user.
        File file = FileUtil.saveFile(bitmap, "temp.jpg");
        if (file != null) {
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
                            Toast.makeText(UpdateAlarmActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Log.i("http返回：", responseBody.toString());
                            try {
                                // string() consumes the response body, so it is read only this
                                // once; a bad body or read failure is only printed.
                                JSONObject obj = new JSONObject(responseBody.string());
                                if (obj.has("code")) {
                                    int code = obj.getInt("code");
                                    // Code 0 means success and carries data.url; any other code
                                    // shows the server's message; a reply without "code" is
                                    // ignored.
                                    if (code == 0) {
                                        JSONObject resultObj = obj.getJSONObject("data");
                                        String url = resultObj.getString("url");

                                        if (!TextUtils.isEmpty(url)) {


                                            // Only the URL is kept in pics; the upload response is
                                            // not used for anything else.
                                            pics.add(url);

                                            // Overwrites the last entry, which is the add tile
                                            // whenever the grid is not yet full.
                                            imgList.set(imgList.size() - 1, url);

                                            // Set before a new add tile is appended, so the size
                                            // here counts only media. Example: ["a", ""] becomes
                                            // ["a", url], shows "2/3", then gets a new "" as its
                                            // third cell.
                                            tvImgCount.setText(imgList.size() + "/3");
                                            // With ["a", "b", ""] the upload gives size 3 and
                                            // "3/3", and no further add tile is added.
                                            if (imgList.size()<=2) {
                                                imgList.add("");
                                            }

                                            adapter.notifyDataSetChanged();

                                        }

                                    } else {
                                        String message = obj.getString("message");
                                        Toast.makeText(UpdateAlarmActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } catch (org.json.JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * EventBus dispatches by event type, so every String posted on the default bus while this
     * activity is registered is handled here as a video file path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String videoPath) {

        // The path is used as given; no existence check is made before uploading.
        File file = new File(videoPath);

        new RetrofitHelper(UpdateAlarmActivity.this).uploadFile(file)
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
                        Toast.makeText(UpdateAlarmActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject obj = new JSONObject(responseBody.string());
                            if (obj.has("code")) {
                                int code = obj.getInt("code");
                                if (code == 0) {
                                    JSONObject resultObj = obj.getJSONObject("data");
                                    String url = resultObj.getString("url");

                                    if (!TextUtils.isEmpty(url)) {

                                        // Same handling as the photo upload, except the URL is
                                        // recorded in videos instead of pics.
                                        videos.add(url);

                                        // Replaces the trailing add tile with the video URL; the
                                        // count and the new tile then follow the same size rule as
                                        // for photos.
                                        imgList.set(imgList.size() - 1, url);

                                        tvImgCount.setText(imgList.size() + "/3");

                                        if (imgList.size()<=2) {
                                            imgList.add("");
                                        }

                                        adapter.notifyDataSetChanged();


                                    }

                                } else {
                                    String message = obj.getString("message");
                                    Toast.makeText(UpdateAlarmActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            }

                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    @OnClick(R.id.iv_luyin)
    public void luyin(){

        // Speech input needs RECORD_AUDIO; the recognizer is launched only after the permission is
        // granted, otherwise a toast asks the user to enable it.
        new UsesPermission(this,Permission.RECORD_AUDIO) {
            @Override
            protected void onTrue(ArrayList<String> permission) {
                startLuyin();
            }

            @Override
            protected void onFalse(ArrayList<String> permission, ArrayList<String> refused, ArrayList<String> neverAsk) {
                Toast.makeText(UpdateAlarmActivity.this, "请打开录音权限", Toast.LENGTH_SHORT).show();

            }
        };
    }

    public void startLuyin(){
        // Free-form language model, suited to open dictation rather than to fixed commands; the
        // result comes back under request code 10001.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        try {
            startActivityForResult(intent, 10001);
            // The field is cleared only once the recognizer has started. The result then replaces
            // the text instead of adding to it; without a result the typed text is put back.
            textBeforeLuyin = etQuestionContent.getText().toString();
            etQuestionContent.setText("");
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Opps! Your device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens a wheel picker with three urgency levels and stores the chosen index in evtLevel.
     */
    @OnClick(R.id.tv_level)
    public void chooseLevel() {

        // The keyboard helper is called only when the keyboard is showing, so here it closes it
        // before the picker opens.
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }

        String[] options1Items = {"一般","紧急","特急"};
        List<String> list = Arrays.asList(options1Items);
        final OptionsPickerView pickerView = new OptionsPickerBuilder(this,new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String evtLeverName = list.get(options1);
                tvLevel.setText(evtLeverName);

                // evtLevel is the raw picker index, so the first option gives 0 and the last gives
                // 2.
                evtLevel = options1;
            }
        })
                .setContentTextSize(16)
                .build();
        pickerView.setPicker(list, null, null);
        pickerView.show();
    }

    @OnClick(R.id.tv_type)
    public void chooseType() {

        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }

        String[] options1Items = {"人为","非人为","其他"};
        List<String> list = Arrays.asList(options1Items);
        final OptionsPickerView pickerView = new OptionsPickerBuilder(this,new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Reads the label from the array that backs list, so it matches the entry shown in
                // the picker.
                String hiddentroTypeName = options1Items[options1];
                tvType.setText(hiddentroTypeName);

                //3-人为,4-非人为,5-其他
                if (options1 == 0){
                    // Index-to-code mapping: picking the second option (options1 = 1) gives
                    // evtType 4, and any index past 1 gives 5.
                    evtType = 3;
                }else if (options1 == 1){
                    evtType = 4;
                }else {
                    evtType = 5;
                }

            }
        })
                .setContentTextSize(16)
                .build();
        pickerView.setPicker(list, null, null);
        pickerView.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10001: {
                // RESULT_OK with data means the recognizer returned at least one candidate.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first candidate is used, and it replaces the field's contents.
                    etQuestionContent.setText((text.get(0)));


                } else {
                    // On cancel or no result the text saved in startLuyin is restored, so the
                    // user's typing is not lost.
                    etQuestionContent.setText(textBeforeLuyin);
                }
                break;
            }
            // Copy-to chooser result; it is accepted only when ChaosongChooseActivity returns the
            // custom result code 10003 with data.
            case 10002:
                if (resultCode == 10003 && data != null) {
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", -1);
                    tvCopyer.setText(name);
                    // A new choice replaces any earlier one instead of being added; a missing "id"
                    // extra is stored as -1.
                    copyers = new int[]{id};
                    // The text color changes to mark that a recipient is now chosen.
                    tvCopyer.setTextColor(getResources().getColor(R.color.blacktext));
                }
        }

    }

    /**
     * Checks the input, builds the update bean from the current text, pics and videos, and sends
     * it; the screen closes only when the server reports success.
     */
    @OnClick(R.id.btn_commit)
    public void commit() {

        String content = etQuestionContent.getText().toString();
        // The description is checked first, so with both the text and the media empty only this
        // message is shown.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "文字描述不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // pics and videos hold only URLs that were loaded or uploaded, never the empty add tile,
        // so this needs at least one real file.
        if (!(pics.size()>0||videos.size()>0)){
            Toast.makeText(this, "请至少上传一张图片或视频", Toast.LENGTH_SHORT).show();
            return;
        }



        InspectionUpdateBean inspectionUpdateBean = new InspectionUpdateBean();
        InspectionUpdateBean.AlarmEvtBean alarmEvtBean = new InspectionUpdateBean.AlarmEvtBean();

        inspectionUpdateBean.setNodeId(nodeId);
        // Record type 3 is set for every commit from this screen.
        inspectionUpdateBean.setRecordType(3);

        alarmEvtBean.setAlarmPic(pics);
        alarmEvtBean.setAlarmVideo(videos);
        alarmEvtBean.setAlarmComments(content);

        inspectionUpdateBean.setAlarmEvt(alarmEvtBean);
        new RetrofitHelper(this).getTaskIngUpdateDeal(inspectionUpdateBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败",String.valueOf(e.getMessage()));
                        Toast.makeText(UpdateAlarmActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：",responseBody.toString());
                        try {
                            JSONObject obj = new JSONObject(responseBody.string());
                            // A reply without "code" leaves the screen open with no message.
                            if (obj.has("code")){
                                int code = obj.getInt("code");
                                // Code 0 closes the screen; any other code shows the server's
                                // message and keeps the input for another try.
                                if (code ==0){
                                    finish();

                                }else {
                                    String message = obj.getString("message");
                                    Toast.makeText(UpdateAlarmActivity.this,message,Toast.LENGTH_SHORT).show();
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
     * The chosen recipient returns in onActivityResult under request code 10002.
     */
    @OnClick(R.id.ll_chaosong)
    public void chooseChaosong() {
        Intent intent = new Intent(this, ChaosongChooseActivity.class);
        startActivityForResult(intent, 10002);
    }

    /**
     * Opens a picker for the record's status; the first option keeps the copy-to row visible and
     * any other option hides it.
     */
    @OnClick(R.id.ll_status)
    public void chooseStatus() {

        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }

        List<String> list = Arrays.asList("未排除", "已排除", "误报");
        final OptionsPickerView pickerView = new OptionsPickerBuilder(this,new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String solveTypeName = list.get(options1);
                tvHiddentroStatus.setText(solveTypeName);
                // Choosing a later option also clears copyers, so a recipient picked earlier is
                // dropped.
                solveFlag = options1;
                if (solveFlag==0){
                    llChaosong.setVisibility(View.VISIBLE);
                }else {
                    copyers = null;
                    llChaosong.setVisibility(View.GONE);
                }
            }
        })
                .setContentTextSize(16)
                .build();
        pickerView.setPicker(list, null, null);
        pickerView.show();
    }


}
