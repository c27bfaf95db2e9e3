/*
 * Runs a timed test on one node. Tapping the action label asks the server to start the test; on
 * success it switches the label and starts a countdown that ends the test by itself at zero.
 * Ending the test, whether by timer, by the label, or by the back button after confirmation, asks
 * the server to stop and closes the screen on success. A caller can reopen a running test by
 * passing isStarting and endTime, which resumes the countdown from the time left.
 */
package com.velmetix.twapp.inspection;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MissionIngNodeTestActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_opt)
    TextView tvOpt;
    /**
     * Whether a test is running; decides if the label and back button start, end, or simply leave.
     */
    private boolean isStarting = false;
    private Integer nodeId;
    /**
     * Absolute end time in epoch milliseconds; 0 means none was given, and the full 30 minutes is
     * used.
     */
    private Long endTime;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_test);
        ButterKnife.bind(this);
        // The -1 default is turned into null by start() and end() before the server call.
        nodeId = getIntent().getIntExtra("nodeId", -1);
        isStarting = getIntent().getBooleanExtra("isStarting",false);
        endTime = getIntent().getLongExtra("endTime",0l);
        
        // Resumes a running test: shows the running state and restarts the countdown without
        // sending a new start request.
        if(isStarting){
            ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.img_test02));
            tvOpt.setText("结束测试");
            startCounter();
        }
        initView();
    }
    /**
     * Splits milliseconds into hours, minutes and seconds by integer division, dropping leftover
     * milliseconds. Only the hour gets a leading zero. For example, 90500 ms gives 90 s, then 1
     * min 30 s, which prints as 00:1:30.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = Long.valueOf(l / 1000).intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return("0" + hour + ":" + minute + ":" + second);
    }
    private void startCounter() {
        long requestTime = 30*60*1000l;
        // Without an end time the countdown lasts 30 minutes; otherwise it lasts the time left,
        // e.g. an endTime 60000 ms after now gives one minute.
        if(endTime == null || endTime == 0l){
            requestTime = 30*60*1000l;
        }else {
            long nowTime = System.currentTimeMillis();
            requestTime = endTime - nowTime;
        }
        
        // Ticks every second to refresh the time label; reaching zero calls end(), which asks the
        // server to stop the test.
        timer = new CountDownTimer(requestTime,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                tvTime.setText(formatLongToTimeStr(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                end();
            }
        };
        timer.start();
        
    }

    @Override
    protected void onDestroy() {
        // timer stays null if no countdown was ever started, hence the check; cancelling stops
        // ticks and end() from firing after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While a test runs, leaving asks for confirmation and ends the test; the screen
                // closes only after the server accepts the end request.
                if(isStarting){
                    UIUtil.showDialogDoubleButton(MissionIngNodeTestActivity.this, "确定结束测试吗？", "确定", "取消", new DialogSingleClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog) {

                            end();
                        }
                    });
                }else {

                    finish();
                }
            }
        }); 
    }

    @OnClick(R.id.tv_opt)
    public void opt() {
        // Toggles between the two actions: starts a test when none runs, otherwise confirms and
        // ends it.
        if(!isStarting)
            start();
        else {
            UIUtil.showDialogDoubleButton(this, "确定结束测试吗？", "确定", "取消", new DialogSingleClickListener() {
                @Override
                public void onClick(AlertDialog dialog) {
                    end();
                }
            });

        }
    }

    private void end() {
        // The -1 default from onCreate is sent as null, meaning no node id.
        if(nodeId != null && nodeId == -1){
            nodeId = null;
        }
        new RetrofitHelper(this).getTaskNodeTestEnd(
                nodeId)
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
                        // A failed request leaves the test state and countdown unchanged, so the
                        // user can try again.
                        Toast.makeText(MissionIngNodeTestActivity.this, "结束测试失败，请重试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        Log.i("http返回：", responseBody.toString());
                        try {
                            // string() reads the whole body once. A reply without a code field
                            // leaves the screen as it is, and parse or read errors are only
                            // logged.
                            JSONObject jsonObject = new JSONObject(responseBody.string());

                            if(jsonObject.has("code")){
                                // Code 0 means the end was accepted: the countdown stops and the
                                // screen closes. Any other code shows the server's message and
                                // keeps the test running.
                                if(jsonObject.getInt("code")==0){

                                    MissionIngNodeTestActivity.this.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.img_test02));
                                    MissionIngNodeTestActivity.this.tvOpt.setText("开始测试");
                                    timer.cancel();
                                    isStarting = false;
                                    finish();

                                }else{
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(MissionIngNodeTestActivity.this, message, Toast.LENGTH_SHORT).show();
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

    public void start() {

        if(nodeId != null && nodeId == -1){
            nodeId = null;
        }
        new RetrofitHelper(this).getTaskNodeTestStart(
                nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike end(), a failed start only logs, with no message to the user.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());

                            if(jsonObject.has("code")){
                                // On code 0 the label switches to its end action, the countdown
                                // starts and isStarting turns true, so the next tap ends the test.
                                if(jsonObject.getInt("code")==0){

                                    MissionIngNodeTestActivity.this.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.img_test02));
                                    MissionIngNodeTestActivity.this.tvOpt.setText("结束测试");
                                    MissionIngNodeTestActivity.this.startCounter();
                                    isStarting = true;
                                    Toast.makeText(MissionIngNodeTestActivity.this, "开始计时,30分钟后将自动结束测试", Toast.LENGTH_SHORT).show();

                                }else{
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(MissionIngNodeTestActivity.this, message, Toast.LENGTH_SHORT).show();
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
