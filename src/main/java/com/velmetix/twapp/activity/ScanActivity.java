/*
 * Gets a code only through the manual-input page, because a camera capture just shows a toast.
 * onActivityResult passes a returned code to onScanResult, which routes it by requestCode and then
 * finishes. The camera view is resumed and paused together with the activity.
 */
package com.velmetix.twapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.cangguan.COutBoundDeviceDetailActivity;
import com.velmetix.twapp.cangguan.CScanDeviceRecordActivity;
import com.velmetix.twapp.view.TitleBar;

/**
 * 扫码页面。调用方用 "requestCode" 附加值说明扫码用途，其余附加值原样转交：
 * 10010 入库扫码，带着整个 Intent 和 "qrcode" 打开 CScanDeviceRecordActivity；
 * 10011 出库扫码，带着整个 Intent 和 "qrcode" 打开 COutBoundDeviceDetailActivity；
 * 其他（10008/10009 设备安装、10012 商户绑定设备等）以结果码 10007 和 "qrcode" 返回给调用方。
 * 相机预览只显示画面，编码由"手动输入"（ManualInputDeviceCodeActivity）录入。
 */
public class ScanActivity extends AppCompatActivity {

    /**
     * 扫码结果返回给调用方时用的结果码
     */
    public static final int RESULT_SCAN = 10007;
    /**
     * 打开手动输入页面的请求码；手动输入页面以 1002 和 "code" 返回
     */
    private static final int REQUEST_MANUAL_INPUT = 1001;
    /**
     * The result code that the manual-input page must return for its "code" extra to be accepted.
     */
    static final int RESULT_MANUAL_INPUT = 1002;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.jcameraview)
    JCameraView jCameraView;
    @BindView(R.id.btn_manual_input)
    Button btnManualInput;

    /**
     * Read once in onCreate and set to 0 when the extra is missing, which sends the code down the
     * return-a-result path.
     */
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        requestCode = getIntent().getIntExtra("requestCode", 0);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Capture only, so this page offers no video recording.
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setTip("将二维码/条码放入框内，无法识别时请手动输入");
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // 拍到的画面里识别不出编码，请用户手动输入
                Toast.makeText(ScanActivity.this, "未识别到二维码，请手动输入", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
            }
        });
        // The camera view's own left button closes the page, just as the title bar's button does.
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    /**
     * 手动输入：把收到的附加值原样交给 ManualInputDeviceCodeActivity。
     * 10010/10011 由它自己打开下一页面，扫码页面随之关闭；其余用途等它返回编码。
     */
    @OnClick(R.id.btn_manual_input)
    public void toManualInput() {
        // Copies every extra, requestCode included, so the manual-input page can route the code
        // the same way.
        Intent intent = new Intent(getIntent());
        intent.setClass(this, ManualInputDeviceCodeActivity.class);
        // For 10010 and 10011, the manual page takes over routing and this page finishes at once,
        // so onActivityResult never handles those codes.
        if (requestCode == 10010 || requestCode == 10011) {
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, REQUEST_MANUAL_INPUT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass. A back press or any other result code leaves this page open
        // for another try, and an empty code is ignored.
        if (requestCode == REQUEST_MANUAL_INPUT && resultCode == RESULT_MANUAL_INPUT && data != null) {
            String code = data.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                onScanResult(code);
            }
        }
    }

    /**
     * 得到编码后按 requestCode 转交，随后关闭扫码页面。
     */
    public void onScanResult(String code) {
        // Reuses this activity's own Intent, changing only its target class and adding "qrcode".
        // The next page therefore gets every extra the caller sent, including requestCode.
        if (requestCode == 10010) {
            getIntent().setClass(this, CScanDeviceRecordActivity.class);
            getIntent().putExtra("qrcode", code);
            startActivity(getIntent());
        } else if (requestCode == 10011) {
            getIntent().setClass(this, COutBoundDeviceDetailActivity.class);
            getIntent().putExtra("qrcode", code);
            startActivity(getIntent());
        } else {
            // The caller gets RESULT_SCAN together with its own extras plus "qrcode". The result
            // only arrives if the caller used startActivityForResult.
            getIntent().putExtra("qrcode", code);
            setResult(RESULT_SCAN, getIntent());
        }
        // Finishing in all three branches removes the scan page from the back stack once a code
        // has been handled.
        finish();
    }
}
