/*
 * Collects an approval opinion and submits an agree or reject decision, or shows an earlier
 * opinion read-only. onCreate reads id, coperId and the mode flags from the intent. It sets
 * auditResult to 1 for agree or 2 for reject and labels the button to match. opt then picks its
 * action from that label. uploadInfo sends the decision on an IO thread and handles the reply on
 * the main thread. On code 0 it closes this screen and opens ApprovalListActivity.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApprovalRecommondActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Both values come from intent extras and default to 0 when absent; a coperId of 0 is treated
     * as no value when uploading.
     */
    private int id;
    private int coperId;
    /**
     * Set to 1 for agree and 2 for reject; it stays 0 in result mode, where opt never uploads.
     */
    int auditResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_recommond_info);
        ButterKnife.bind(this);

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getIntExtra("id",0);
        coperId = getIntent().getIntExtra("coperId",0);

        // Result mode shows the passed opinion with editing disabled, and the commit button only
        // closes the screen.
        if (getIntent().getBooleanExtra("isResult",false)){
            String content = getIntent().getStringExtra("content");
            etContent.setText(content);
            etContent.setFocusableInTouchMode(false);
            etContent.setFocusable(false);
            titleBar.setTvTitle("审批意见");
            btnCommit.setText("返回");
            btnCommit.setTextColor(getResources().getColor(R.color.colorWhite));
            titleBar.setTvTitleColor(getResources().getColor(R.color.blacktext));
        }else {
            if (getIntent().getBooleanExtra("isCommit", false)) { //确认同意
                auditResult = 1;
                titleBar.setTvTitle("确认同意");
                btnCommit.setText("确认同意");
                btnCommit.setTextColor(getResources().getColor(R.color.colorWhite));
                titleBar.setTvTitleColor(getResources().getColor(R.color.blacktext));
            } else {
                auditResult = 2;
                titleBar.setTvTitle("确认拒绝");
                btnCommit.setText("确认拒绝");
                btnCommit.setTextColor(getResources().getColor(R.color.alarm_type_fire));
                titleBar.setTvTitleColor(getResources().getColor(R.color.alarm_type_fire));
            }
        }
    }

    @OnClick(R.id.btn_commit)
    public void opt(){
        String content = etContent.getText().toString();

        // The case strings must match the labels set in onCreate exactly; any other label falls
        // through and does nothing.
        switch (btnCommit.getText().toString()){
            case "确认同意":
                uploadInfo(content);
                break;
            case "确认拒绝":
                // Only a rejection needs an opinion; an agree is sent even with empty text.
                if (TextUtils.isEmpty(content)){
                    Toast.makeText(this,"审批意见不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                uploadInfo(content);
                break;
            case "返回":
                finish();
                break;
        }
    }


    public void uploadInfo(String content){
        // A coperId of 0 is sent as null rather than as "0"; for example, 15 is sent as "15".
        String coperId = null;
        if (this.coperId != 0){
            coperId = this.coperId+"";
        }
        Observable<ResponseBody> info = new RetrofitHelper(this).uploadApprovalInfo(id,content,coperId,auditResult);
        // The request runs on the IO scheduler and the callbacks on the main thread, so the
        // Toasts, finish and startActivity run on the UI thread.
        info.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成","完成");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("http返回：失败",String.valueOf(e.getMessage()));
                Toast.makeText(ApprovalRecommondActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ResponseBody s) {
                Log.i("http返回：",s.toString());
                try {
                    // string() reads the body. If the reply has no code key, nothing is shown and
                    // the screen stays open.
                    JSONObject jsonObject = new JSONObject(s.string());
                    if (jsonObject.has("code")){
                        // Code 0 closes this screen and starts a new ApprovalListActivity; any
                        // other code shows the server's message field as a Toast.
                        if (jsonObject.getInt("code") == 0){
                            finish();
                            startActivity(new Intent(ApprovalRecommondActivity.this,ApprovalListActivity.class));
                        }else {
                            String message = jsonObject.getString("message");
                            Toast.makeText(ApprovalRecommondActivity.this,message,Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ApprovalRecommondActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
