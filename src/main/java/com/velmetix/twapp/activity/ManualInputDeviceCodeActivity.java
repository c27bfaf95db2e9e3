/*
 * Lets the user type a spare-part code by hand and routes it according to the incoming
 * "requestCode" extra. For 10010 or 10011 it forwards the code as "qrcode" to
 * CScanDeviceRecordActivity or COutBoundDeviceDetailActivity. For any other value it returns the
 * code as "code" with ScanActivity.RESULT_MANUAL_INPUT. An empty entry only shows a toast and
 * keeps the screen open.
 */
package com.velmetix.twapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.cangguan.COutBoundDeviceDetailActivity;
import com.velmetix.twapp.cangguan.CScanDeviceRecordActivity;
import com.velmetix.twapp.view.TitleBar;

public class ManualInputDeviceCodeActivity extends AppCompatActivity {
    @BindView(R.id.et_d_code)
    EditText etDCode;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_input_code);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        String code = etDCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入备件编码", Toast.LENGTH_SHORT).show();
        } else {
            // A missing extra defaults to 10006, which takes the result branch below.
            int requestCode = getIntent().getIntExtra("requestCode", 10006);
            if (requestCode == 10010) {
                // The incoming intent is retargeted and reused, so its existing extras are passed
                // on to the next screen.
                getIntent().setClass(this, CScanDeviceRecordActivity.class);
                getIntent().putExtra("qrcode", code);
                startActivity(getIntent());
            } else if (requestCode == 10011) {
                getIntent().setClass(this, COutBoundDeviceDetailActivity.class);
                getIntent().putExtra("qrcode", code);
                startActivity(getIntent());
            }else {
                getIntent().putExtra("code",code);
                // The caller reads the typed code from the "code" extra of the returned intent.
                setResult(ScanActivity.RESULT_MANUAL_INPUT,getIntent());
            }
            // The screen closes in every non-empty case, including after starting the next
            // activity.
            finish();
        }



    }
}
