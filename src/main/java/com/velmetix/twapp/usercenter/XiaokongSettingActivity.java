/*
 * Lists the rooms returned by getXiaokongList, each with its duty state and a button to go on or
 * off duty there. initData fetches the list and rebuilds the rows. It runs again after a duty
 * change succeeds or its reply cannot be read, so the screen reflects what the server reports.
 * addRoomRow derives each row's state from dutyState, and the button passes the opposite state to
 * changeDuty, which picks the open or close request.
 */
package com.velmetix.twapp.usercenter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.XiaokongRoomListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 校控（角色3）：消控室列表，每个消控室可上岗 / 下岗。dutyState 为1表示在岗。
 */
public class XiaokongSettingActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_room_list)
    LinearLayout llRoomList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaokong_setting);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("校控");
        initData();
    }

    //获取消控室列表
    private void initData() {
        new RetrofitHelper(this).getXiaokongList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<XiaokongRoomListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<XiaokongRoomListBean> xiaokongRoomListBeans) {
                        // Old rows go first. A null or empty list then shows only the empty-state
                        // text, while a non-empty one hides it before adding rows.
                        llRoomList.removeAllViews();
                        if (xiaokongRoomListBeans == null || xiaokongRoomListBeans.size() == 0) {
                            tvEmpty.setVisibility(View.VISIBLE);
                            return;
                        }
                        tvEmpty.setVisibility(View.GONE);
                        for (XiaokongRoomListBean bean : xiaokongRoomListBeans) {
                            addRoomRow(bean);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", String.valueOf(msg));
                        // A failed load leaves the previous rows and empty-state text as they were
                        // and shows the failure message.
                        Toast.makeText(XiaokongSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void addRoomRow(final XiaokongRoomListBean bean) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_xiaokong_room, llRoomList, false);
        TextView tvRoomName = row.findViewById(R.id.tv_room_name);
        TextView tvDutyState = row.findViewById(R.id.tv_duty_state);
        Button btnDuty = row.findViewById(R.id.btn_duty);
        tvRoomName.setText(bean.getRoomName());
        // Only a dutyState of exactly 1 counts as on duty; 0 or any other value gives the off-duty
        // text in gray.
        final boolean onDuty = bean.getDutyState() == 1;
        if (onDuty) {
            tvDutyState.setText("在岗");
            tvDutyState.setTextColor(getResources().getColor(R.color.color_green));
            btnDuty.setText("下岗");
        } else {
            tvDutyState.setText("离岗");
            tvDutyState.setTextColor(getResources().getColor(R.color.graytext));
            btnDuty.setText("上岗");
        }
        btnDuty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onDuty is fixed when the row is built, so a click asks for the opposite of what
                // the row shows. For example, a room with dutyState 0 shows "上岗" and calls
                // changeDuty(bean, true). Rows are rebuilt after each successful change, which
                // keeps the captured value current.
                changeDuty(bean, !onDuty);
            }
        });
        llRoomList.addView(row);
    }

    /**
     * 上岗（控制电源开）/ 下岗（控制电源关）：relay 为消控室的 spaceDepth，room 为 spaceId
     */
    private void changeDuty(XiaokongRoomListBean bean, final boolean open) {
        RetrofitHelper helper = new RetrofitHelper(this);
        // open true sends the open request and false the close request, both with the room's
        // spaceDepth and spaceId.
        Observable<ResponseBody> observable = open
                ? helper.getXiaokongOPen(bean.getSpaceDepth(), bean.getSpaceId())
                : helper.getXiaokongClose(bean.getSpaceDepth(), bean.getSpaceId());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        // A network error shows the failure toast but does not reload the list.
                        Toast.makeText(XiaokongSettingActivity.this, open ? "上岗失败" : "下岗失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    // Traced: code 0 toasts success and reloads, so the row is
                                    // rebuilt with its new dutyState. A non-zero code toasts the
                                    // server message and keeps the rows. A reply without "code"
                                    // does nothing.
                                    Toast.makeText(XiaokongSettingActivity.this, open ? "上岗成功" : "下岗成功", Toast.LENGTH_SHORT).show();
                                    //刷新在岗状态
                                    initData();
                                } else {
                                    Toast.makeText(XiaokongSettingActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            // An unreadable body or invalid JSON counts as failure, and the list
                            // is reloaded to show whatever state the server now reports.
                            e.printStackTrace();
                            Toast.makeText(XiaokongSettingActivity.this, open ? "上岗失败" : "下岗失败", Toast.LENGTH_SHORT).show();
                            initData();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(XiaokongSettingActivity.this, open ? "上岗失败" : "下岗失败", Toast.LENGTH_SHORT).show();
                            initData();
                        }
                    }
                });
    }
}
