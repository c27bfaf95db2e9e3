/*
 * Shows an incoming notification message as a transparent full-screen activity with a popup banner
 * pinned to the top, and routes a tap on the banner to a detail screen. onCreate stretches the
 * window and makes a tap on the background close everything. onWindowFocusChanged builds the popup
 * once through init, which reads the "message" extra as JSON for the banner text. The popup's
 * touch listener reads the stored user role and hands the raw message to one of three routing
 * methods, each of which maps the JSON "busType" to a target activity and passes "busId" as an
 * extra.
 */
package com.velmetix.twapp.mqtt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.R;
import com.velmetix.twapp.alarm.AlarmDetailActivity;
import com.velmetix.twapp.community.CoStoreAlarmHistoryActivity;
import com.velmetix.twapp.community.commu.CommAlarmWeibaoDetailActivity;
import com.velmetix.twapp.hiddentro.HiddenTroDetailActivity;
import com.velmetix.twapp.inspection.MissionDetailActivity;
import com.velmetix.twapp.jianguan.JGaojingDanweiFireDetailActivity;
import com.velmetix.twapp.usercenter.ApprovalDetailActivity;
import com.velmetix.twapp.utils.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotiAlertDialogActivity extends AppCompatActivity {

    /**
     * Fills the layout behind the popup; it is both the anchor for showAtLocation and the tap
     * target that closes the activity.
     */
    private View view1;
    /**
     * Stays null until init runs, and onWindowFocusChanged builds the popup only while it is null.
     * The touch listener in initmPopupWindowView clears only its own array slot, so this field
     * keeps its reference after the banner is dismissed.
     */
    private PopupWindow popupwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //去除activity默认的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //添加这一句，布局的背景就是全屏大小了
        Window window = getWindow();
        // Zero decor padding together with MATCH_PARENT width and height lets the layout cover the
        // whole screen instead of a centered dialog box.
        View decorView = window.getDecorView();//获得window窗口的decorView
        decorView.setPadding(0, 0, 0, 0);//设置弹框的边距
        WindowManager.LayoutParams lp = window.getAttributes();//获得窗口属性
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置弹框宽度填充布局大小
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//设置弹框高度填充布局大小
        window.setAttributes(lp);
        // A dim amount of 0 leaves whatever is behind this activity visible and undarkened.
        window.setDimAmount(0);

        setContentView(R.layout.activity_noti_alert);
        view1 = findViewById(R.id.view1);
        // If the background is tapped before the first focus gain, popupwindow is still null, so
        // only finish runs.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupwindow != null)
                    popupwindow.dismiss();
                finish();
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && popupwindow == null){
            // Runs on the first focus gain only. The popup needs the activity window to
            // be attached before showAtLocation can anchor to view1.
            init();
        }

    }

    private void init(){
        // The message is expected to be a JSON object holding at least "title" and "content".
        String msg = getIntent().getStringExtra("message");
        try {
            JSONObject jsonObj = new JSONObject(msg);
            String title = jsonObj.getString("title");
            String content = jsonObj.getString("content");
            Log.i("TAG","MQTTsetMessage:" + msg);
            // The field is set before the popup is shown, so later focus gains do not build a
            // second popup.
            PopupWindow show = initmPopupWindowView(title, content,msg);
            popupwindow = show;
            if (show != null)
                show.showAtLocation(view1, Gravity.TOP | Gravity.LEFT, 0, 0);
        } catch (JSONException e) {
            // Reached when msg is not valid JSON or lacks "title" or "content"; the banner then
            // shows the literal text "title" with the raw message as its body.
            e.printStackTrace();
            PopupWindow show = initmPopupWindowView("title", msg,msg);
            popupwindow = show;
            if (show != null)
                show.showAtLocation(view1, Gravity.TOP | Gravity.LEFT, 0, 0);
        }
    }


    // 通知PopupWindow
    public PopupWindow initmPopupWindowView(String title, String content, final String msg) {
        // 获取自定义布局文件pop_noti.xml的视图
        View customView = getLayoutInflater().inflate(R.layout.pop_noti, null, false);
        // 创建PopupWindow实例,宽度填充屏幕,高度自适应

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // screenWidth is read here, but the popup width comes from MATCH_PARENT below.
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        // A one-element array lets the anonymous listener clear the reference even though the
        // local must be final; this local shadows the popupwindow field.
        final PopupWindow[] popupwindow = {new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)};

        popupwindow[0].setAnimationStyle(R.style.AnimationFade);
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the first touch event while the popup is showing does anything. Clearing
                // the slot makes later events of the same gesture, such as the up event, skip
                // routing, so each tap routes once.
                if (popupwindow[0] != null && popupwindow[0].isShowing()) {
                    popupwindow[0].dismiss();
                    popupwindow[0] = null;
                    // The role comes from preferences and defaults to 1. Role 2 goes to
                    // jianguanTiaozhuan, roles 5 and 6 go to shanghuTiaozhuan, and any other role,
                    // including the default, goes to tiaozhuan.
                    int role = (int) PreferenceUtil.get(MyApplication.context, PreferenceUtil.SP_USERROLE, 1);
                    if (role == 2){
                        jianguanTiaozhuan(msg);
                    }else {
                        if (role == 5 || role == 6){
                            shanghuTiaozhuan(role,msg);
                        }else {
                            tiaozhuan(msg);
                        }
                    }
                }
                // Returning false leaves the touch event unconsumed by this listener.
                return false;
            }
        });

        TextView tv_title = customView.findViewById(R.id.tv_title);
        TextView tv_message = customView.findViewById(R.id.tv_message);
        tv_title.setText(title);
        tv_message.setText(content);

        return popupwindow[0];
    }

    /**
     * Routes a message for role 2. Only "20_dev_alarm" and "20_fire_alarm" set code to 0, which
     * opens the fire detail screen with the fixed title "火警". Any other busType leaves code at -1,
     * so nothing opens. A missing or non-integer "busId" throws JSONException and nothing opens.
     * Unlike tiaozhuan, this method does not call finish.
     */
    private void jianguanTiaozhuan(String msg) {

        try {
            JSONObject jsonObj = new JSONObject(msg);

            if (jsonObj.has("busType")) {
                String busType = jsonObj.getString("busType");
                int busId = jsonObj.getInt("busId");
                Intent intent = new Intent();
                int code = -1;

                switch (busType) {
                    case "20_dev_alarm":
                    case "20_fire_alarm":
                        code = 0;
                        break;

                }

                switch (code) {
                    case 0:
                    case 1:
                        intent.setClass(this, JGaojingDanweiFireDetailActivity.class).putExtra("id", busId).putExtra("title", "火警");
                        break;
                }


                // The intent has a component only when setClass ran in the switch above, so
                // unmatched messages start nothing.
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Routes a message for roles 5 and 6. Alarm types map to code 0 and "60_dev_repair_upload"
     * maps to code 2, and any other busType starts nothing. Like jianguanTiaozhuan, it does not
     * call finish.
     */
    private void shanghuTiaozhuan(int role, String msg) {

        try {
            JSONObject jsonObj = new JSONObject(msg);

            if (jsonObj.has("busType")) {
                String busType = jsonObj.getString("busType");
                int busId = jsonObj.getInt("busId");
                Intent intent = new Intent();

                int code = -1;

                switch (busType) {
                    case "20_dev_alarm":
                    case "20_fire_alarm":
                        code = 0;
                        break;

                    case "60_dev_repair_upload":
                        code = 2;
                        break;

                }

                // Codes 0 and 2 differ only in the "type" extra for role 5; role 6 opens the record
                // busId: the alarm for code 0, the repair request for code 2.
                switch (code) {
                    case 0:
                    case 1:
                        if (role == 5){
                            intent.setClass(this, CoStoreAlarmHistoryActivity.class).putExtra("type", 0).putExtra("devId", busId);
                        }else if (role == 6){
                            // For role 6, "props" must be an array of objects with "k" and "v"
                            // keys; without the array a JSONException ends the routing. Every
                            // entry is scanned and a later duplicate key overwrites an earlier
                            // one. For example, [{"k":"dataType","v":3}] gives dataType 3, and a
                            // missing key leaves -1.
                            JSONArray props = jsonObj.getJSONArray("props");
                            int devId = -1;
                            int dataType = -1;
                            for (int i = 0; i < props.length(); i ++){
                                JSONObject jsonObject = props.getJSONObject(i);
                                if ("devId".equals(jsonObject.getString("k"))){
                                    devId = jsonObject.getInt("v");
                                }
                                if ("dataType".equals(jsonObject.getString("k"))){
                                    dataType = jsonObject.getInt("v");
                                }
                            }

                            intent.setClass(this, CommAlarmWeibaoDetailActivity.class);
                            intent.putExtra("id",busId);
                            intent.putExtra("flag",1);
                            intent.putExtra("type",0);
                            intent.putExtra("dataType",dataType);
                        }
                        break;

                    case 2:
                        if (role == 5){
                            intent.setClass(this, CoStoreAlarmHistoryActivity.class).putExtra("type", 1).putExtra("devId", busId);
                        }else if (role == 6){
                            // This is the same props scan as in the alarm branch; only the "type"
                            // extra of 1 below differs.
                            JSONArray props = jsonObj.getJSONArray("props");
                            int devId = -1;
                            int dataType = -1;
                            for (int i = 0; i < props.length(); i ++){
                                JSONObject jsonObject = props.getJSONObject(i);
                                if ("devId".equals(jsonObject.getString("k"))){
                                    devId = jsonObject.getInt("v");
                                }
                                if ("dataType".equals(jsonObject.getString("k"))){
                                    dataType = jsonObject.getInt("v");
                                }
                            }

                            intent.setClass(this, CommAlarmWeibaoDetailActivity.class);
                            intent.putExtra("id",busId);
                            intent.putExtra("flag",1);
                            intent.putExtra("type",1);
                            intent.putExtra("dataType",dataType);
                        }
                        break;
                }


                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a message for every role other than 2, 5 and 6. Each listed busType opens one detail
     * screen with busId. For example, {"busType":"30_new_task","busId":12} opens
     * HiddenTroDetailActivity with id 12.
     */
    private void tiaozhuan(String msg) {
        try {
            JSONObject jsonObj = new JSONObject(msg);

            if (jsonObj.has("busType")) {
                String busType = jsonObj.getString("busType");
                int busId = jsonObj.getInt("busId");
                Intent intent = new Intent();

                switch (busType) {
                    case "10_new_task":
                        // The mission screen takes the id under the key "masterId" rather than
                        // "id".
                        intent.setClass(this, MissionDetailActivity.class).putExtra("masterId", busId);
                        break;
                    case "20_dev_alarm":
                    case "20_fire_alarm":
                        intent.setClass(this, AlarmDetailActivity.class).putExtra("id", busId);
                        break;
                    case "30_new_task":
                        intent.setClass(this, HiddenTroDetailActivity.class).putExtra("id", busId);
                        break;
                    // All of these approval-wait types open the same approval screen, so adding
                    // another approval type only needs a new case label here.
                    case "30_result_check_wait":
                    case "42_apply_check_wait":
                    case "40_result_check_wait":
                    case "40_apply_check_wait":
                    case "21_result_check_wait":
                    case "22_result_check_wait":
                    case "10_result_check_wait":
                        intent.setClass(this, ApprovalDetailActivity.class).putExtra("id", busId);
                        break;

                }


                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
                // finish runs whenever "busType" is present, even when no case matched. When
                // "busType" is absent the activity stays open until the background is tapped.
                finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
