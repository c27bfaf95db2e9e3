/*
 * Loads a finished inspection task by the "masterId" intent extra and shows who claimed it, the
 * claim and finish times, and the verification outcome. init wires the back button and starts the
 * request on the io scheduler, with results delivered on the main thread. On success, initView
 * fills the views and stores the task name in title. Tapping the record row opens
 * MissionIngNodeListActivity for the same id and passes title, which stays null until the request
 * has succeeded.
 */
package com.velmetix.twapp.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.MissionCompleteDetail;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.TitleBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
* 巡检任务完成详情页面
*
* */

public class MissionCompleteDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_recordlist)
    LinearLayout llRecordlist;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.ll_result_info)
    LinearLayout llResultInfo;
    @BindView(R.id.ll_shenpi_info)
    LinearLayout llShenpiInfo;
    @BindView(R.id.tv_shenpi_name)
    TextView tvShenpiName;
    @BindView(R.id.tv_shenpi_status)
    TextView tvShenpiStatus;
    @BindView(R.id.tv_result_info)
    TextView tvResultInfo;
    /**
     * Task id from the intent, 0 when the extra is absent; recordList reuses it as "taskId".
     */
    int masterId;
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_complete_detail);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        masterId = getIntent().getIntExtra("masterId", 0);
        // 根据 masterId 进行http访问
        new RetrofitHelper(this).getTaskCompleteDetailInfo(masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MissionCompleteDetail>() {
                    @Override
                    public void onSuccess(MissionCompleteDetail missionCompleteDetail) {
                        Log.i("http返回 onSuccess：", missionCompleteDetail.toString());
                        initView(missionCompleteDetail);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        Log.i("http返回 onFail：", errorMsg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @OnClick(R.id.ll_recordlist)
    public void recordList() {
        // The node list receives complete=true; title holds the task name from the last successful
        // load.
        startActivity(new Intent(this,MissionIngNodeListActivity.class)
                .putExtra("taskId", masterId)
                .putExtra("title", title).putExtra("complete", true));
    }

    private void initView(MissionCompleteDetail missionCompleteDetail) {
        title = missionCompleteDetail.getTaskname();
        titleBar.setTvTitle(missionCompleteDetail.getTaskname());
        tvName.setText(missionCompleteDetail.getClaimUserName());
        tvPhone.setText(missionCompleteDetail.getClaimMobileno());
        // Both times go through Long.valueOf and TimeUtils.timeStampToDate, so the detail must
        // carry numeric timestamps.
        tvGetTime.setText(TimeUtils.timeStampToDate(Long.valueOf(missionCompleteDetail.getClaimTime())));
        tvEndtime.setText(TimeUtils.timeStampToDate(Long.valueOf(missionCompleteDetail.getFinishTime())));
        tvResultInfo.setText(missionCompleteDetail.getVerifyComments());
        tvShenpiName.setText(missionCompleteDetail.getVerifyUserName());

        // Flag 2 shows the result flag name and reveals the verifier's comments row. Any other
        // flag, for example 1, shows the verify flag name and hides that row with GONE so it takes
        // no space.
        if (missionCompleteDetail.getVerifyFlag() == 2) {
            tvShenpiStatus.setText(missionCompleteDetail.getResultFlagName());
            llResultInfo.setVisibility(View.VISIBLE);
        } else {
            tvShenpiStatus.setText(missionCompleteDetail.getVerifyFlagName());
            llResultInfo.setVisibility(View.GONE);
        }
    }
}
