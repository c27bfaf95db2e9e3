/*
 * Fills the about screen once, in onCreate. The title bar's left button closes the activity, the
 * app label comes from the application info, the version comes from the package's versionName, and
 * the description is a fixed string.
 */
package com.velmetix.twapp.jianguan;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

/**
 * 关于我们：应用名称、版本号和简介。
 */
public class JAboutUsActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_about_desc)
    TextView tvAboutDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_about_us);
        // Binding must come after setContentView, because the @BindView fields stay null until the
        // layout exists.
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTvTitle("关于我们");
        tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        // If the package lookup fails, the exception is only printed and tvVersion keeps whatever
        // text the layout gave it.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion.setText("版本号 V" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvAboutDesc.setText("本应用是面向消防安全服务的移动平台，连接运维人员、监管部门、仓库和商户，"
                + "提供警报接收与处理、巡检任务、隐患上报、维保工单、设备安装和消息推送等功能，"
                + "帮助各单位及时发现和处置消防隐患。");
    }
}
