/*
 * Shows one task's details, loaded from the server using the masterId passed in the launching
 * Intent, and lets the user claim the task. onCreate binds the views, reads masterId and calls
 * initData, whose result initView renders on the main thread. masterId is the state shared by
 * every action here: the detail request, the node-list row and the claim button all use it.
 * Claiming calls getTask; a JSON reply with code 0 shows a one-button dialog whose click closes
 * the screen, and any other code shows the reply's message in a toast.
 */
package com.velmetix.twapp.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.module.bean.MissionDetail;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 任务详情
 * **/
public class MissionDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_node_detail)
    LinearLayout llNodeDetail;
    @BindView(R.id.tv_mission_status)
    TextView tvMissionStatus;
    @BindView(R.id.tv_mission_level)
    TextView tvMissionLevel;
    @BindView(R.id.tv_mission_type)
    TextView tvMissionType;
    @BindView(R.id.tv_mission_progress)
    TextView tvMissionProgress;
    @BindView(R.id.tv_mission_starttime)
    TextView tvMissionStarttime;
    @BindView(R.id.tv_mission_endtime)
    TextView tvMissionEndtime;
    @BindView(R.id.tv_mission_kpi)
    TextView tvMissionKpi;
    @BindView(R.id.btn_get_mission)
    Button btnGetMission;
    @BindView(R.id.tv_mission_taskname)
    TextView tvMissionTaskname;
    /**
     * Task id read once in onCreate and then sent to both server calls and forwarded to
     * MissionNodeListActivity; it is 1 when the Intent has no "masterId" extra.
     */
    private int  masterId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_detail);

        // Binding has to run before titleBar or any other bound field is used below.
        ButterKnife.bind(this);
        masterId = getIntent().getIntExtra("masterId", 1);
        // The title stays blank until the detail arrives; initView then sets it to the task name.
        titleBar.setTvTitle("");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();

    }
    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, so
     * initView can touch views directly. A failure is only logged, and the screen keeps its layout
     * defaults.
     */
    private void initData(){
        new RetrofitHelper(this).getTaskDetailInfo(masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MissionDetail>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }
                    @Override
                    public void onSuccess(MissionDetail model) {
                        Log.i("http返回：",model.toString());
                        initView(model);
                    }
                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败",msg);
                    }
                });

    }
    private void initView(MissionDetail missionDetail){
        titleBar.setTvTitle(missionDetail.getTaskname());
        tvMissionTaskname.setText(missionDetail.getTaskname());
        // The progress value is shown as it is, with a percent sign appended; for example, 40
        // becomes "40%".
        tvMissionProgress.setText(missionDetail.getTaskProcess()+"%");
        tvMissionStarttime.setText(TimeUtils.timeStampToDate(Long.valueOf(missionDetail.getStartTime())));
        tvMissionEndtime.setText(TimeUtils.timeStampToDate(Long.valueOf(missionDetail.getEndTime())));
        // Level codes map 0 to low, 1 to medium and 2 to high; any other value leaves the label
        // empty.
        int level=missionDetail.getLevel();
        String levelStr="";
        if (level==0){
            levelStr="低";
        }else if (level==1){
            levelStr="中";
        }else if (level==2){
            levelStr="高";
        }
        tvMissionLevel.setText(levelStr);
    }

    /**
     * Opens the node list for the same task, passing masterId under the same "masterId" key.
     */
    @OnClick(R.id.ll_node_detail)
    public void toNodeDetail(){
        startActivity(new Intent(MissionDetailActivity.this, MissionNodeListActivity.class).putExtra("masterId", masterId));
    }
    /**
     * Claims the task. The raw ResponseBody is parsed here rather than through BaseObserver, so
     * the "code" and "message" fields are read by hand.
     */
    @OnClick(R.id.btn_get_mission)
    public void getMission(){
        new RetrofitHelper(this).getTask(masterId)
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

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：",responseBody.toString());
                        try {
                            // string() consumes the body, so it is read exactly once and the JSON
                            // is built from that single read.
                            JSONObject result = new JSONObject(responseBody.string());
                            // A reply without "code" is dropped without feedback. For example,
                            // {"code":0} shows the success dialog, while
                            // {"code":3,"message":"..."} toasts that message.
                            if (result.has("code")){
                                int code =result.getInt("code");
                                if (code==0){
                                 shoDialoghint();
                                }else{
                                    String msg =result.getString("message");
                                    Toast.makeText(MissionDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a failed body read is only printed to the log; the
                            // user sees nothing.
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Shows a single-button dialog with the success text; pressing the button closes this activity
     * and returns to the previous screen.
     */
    private void shoDialoghint(){
        UIUtil.shoDialoghintSingle(MissionDetailActivity.this,"领取成功", null, new DialogSingleClickListener() {
            @Override
            public void onClick(AlertDialog alertDialog) {
                finish();
            }
        });
    }



}
