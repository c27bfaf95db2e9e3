/*
 * Shows one of two built-in texts in tvContent, with a matching title. The title bar's back button
 * closes the page.
 */
package com.velmetix.twapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

/**
 * 协议页：type 0 用户服务协议，type 1 隐私政策（登录页和商户注册页的协议链接）。
 */
public class ProtocolsActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Plain strings that use \n for paragraph breaks and are shown as they are, with no markup.
     */
    private static final String USER_PROTOCOL =
            "欢迎使用本应用。本应用为消防安全服务平台，为运维人员、监管人员、仓管人员及商户提供警报处理、巡检、隐患上报、工单维保和设备管理等服务。\n\n"
                    + "一、账号\n您应使用本人手机号码注册和登录，并妥善保管账号和密码。因您保管不善造成的损失由您自行承担。\n\n"
                    + "二、使用规范\n您应如实上报警报、隐患和巡检结果，不得上报虚假信息，不得利用本应用从事违法活动。\n\n"
                    + "三、服务变更\n我们可能根据业务需要调整服务内容，调整后的内容将在应用内公布。\n\n"
                    + "四、其他\n您使用本应用即表示同意本协议。如对本协议有疑问，请联系您所在单位的管理员。";

    private static final String PRIVACY_POLICY =
            "我们重视您的个人信息保护。\n\n"
                    + "一、我们收集的信息\n为提供服务，我们会收集您的手机号码、姓名、头像、单位和岗位信息；在打卡、上报警报或隐患时收集您的位置信息；在您拍照、录像或语音输入时使用相机和麦克风。\n\n"
                    + "二、信息的使用\n上述信息仅用于登录验证、任务分派、消息推送和处理记录，不会用于与服务无关的用途。\n\n"
                    + "三、信息的共享\n除法律法规要求或经您同意外，我们不会向第三方提供您的个人信息。\n\n"
                    + "四、您的权利\n您可以在个人中心查看和修改个人信息，也可以退出登录。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocols);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the value 1 is tested, so a missing extra (default 0) and any other value both show
        // the user agreement.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleBar.setTvTitle("隐私政策");
            tvContent.setText(PRIVACY_POLICY);
        } else {
            titleBar.setTvTitle("用户服务协议");
            tvContent.setText(USER_PROTOCOL);
        }
    }
}
