/*
 * Shows a task the user has already claimed: remaining time, claimant, phone number, claim time
 * and progress, fetched by the masterId from the Intent. onCreate binds the views, reads masterId
 * and calls init, which hides the question row, wires the back button and starts the request.
 * initView fills the views on the main thread and stores the task name in title. The continue
 * button passes masterId and title to the in-progress node list, so before the reply arrives that
 * title is still null.
 */
package com.velmetix.twapp.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.MIssionIngDetail;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.TitleBar;

import java.text.DecimalFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MissionIngDetailActivity extends AppCompatActivity {
    private int masterId;
    /**
     * Task name cached by initView for the node list; it is null until the detail has loaded.
     */
    private String title;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_mission_title)
    TextView tvMissionTitle;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_progresshint)
    TextView tvProgresshint;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.tv_mission_type)
    TextView tvMissionType;
    @BindView(R.id.tv_mission_createuser)
    TextView tvMissionCreateuser;
    @BindView(R.id.tv_mission_create_phone)
    TextView tvMissionCreatePhone;
    @BindView(R.id.tv_mission_issue)
    TextView tvMissionIssue;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.tv_mission_gettime)
    TextView tvMissionGettime;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_ing_detail);
        ButterKnife.bind(this);
        // masterId is still 0 at this point, so an Intent without the extra yields 0.
        masterId = getIntent().getIntExtra("masterId", masterId);
        init();
    }

    private void init() {
        // The question row is hidden up front, and findQuestion can only fire while the row is
        // visible.
        llQuestion.setVisibility(View.GONE);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fetched on the io scheduler and delivered on the main thread; a failure is only logged,
        // and the views keep their defaults.
        new RetrofitHelper(this).getTaskIngDetail(masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MIssionIngDetail>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(MIssionIngDetail model) {
                        Log.i("http返回：", model.toString());
                        initView(model);

                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });

    }

    private void initView(MIssionIngDetail mIssionIngDetail) {
        title = mIssionIngDetail.getTaskname();
        titleBar.setTvTitle(mIssionIngDetail.getTaskname());
        tvMissionTitle.setText(mIssionIngDetail.getTaskname());
        // Dividing by 3600 gives hours; for example, 5400 gives 1.5. A negative value means the
        // task is overdue: its absolute value is shown after the overdue prefix, so -1800 becomes
        // that prefix followed by ".5h".
        float remainTime = mIssionIngDetail.getRemainingTime() / 3600f;
        String str = "";
        if (remainTime < 0) {
            remainTime=Math.abs(remainTime);
            str = "超时";
        }
        // The "#.0" pattern keeps one decimal place and drops a zero integer part, so 0.5 formats
        // as ".5" and 12 as "12.0".
        DecimalFormat df = new DecimalFormat("#.0");
        str += df.format(remainTime);
        tvEndtime.setText(str + "h");
        tvMissionType.setText(mIssionIngDetail.getTaskname());
        tvMissionCreateuser.setText(mIssionIngDetail.getClaimUserName());
        tvMissionCreatePhone.setText(mIssionIngDetail.getMobileno());
        tvMissionGettime.setText(TimeUtils.timeStampToDate(mIssionIngDetail.getClaimTime()));
        tvProgress.setText(mIssionIngDetail.getTaskProcess() + "%");
        // The bar takes the progress truncated to an int, while the label shows the full value
        // with a percent sign.
        progressBar.setProgress((int) mIssionIngDetail.getTaskProcess());

    }



    @OnClick(R.id.ll_question)
    public void findQuestion() {
        // The question list receives the task id under the "taskId" key.
        startActivity(new Intent(MissionIngDetailActivity.this, MissionQuestionListActivity.class).putExtra("taskId",masterId));
    }

    @OnClick(R.id.btn_continue)
    public void continueMission() {
        // The node list receives masterId under "taskId" rather than "masterId", along with the
        // cached task name.
        startActivity(new Intent(MissionIngDetailActivity.this, MissionIngNodeListActivity.class).putExtra("taskId",masterId).putExtra("title",title));
    }

}
