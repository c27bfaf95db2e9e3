/*
 * Full-screen camera page. onCreate chooses photo-only or photo-and-video from "canVideo", points
 * video saves at a "video" folder, and installs listeners that post the result and finish. The
 * camera is resumed and paused with the activity.
 */
package com.velmetix.twapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.velmetix.twapp.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 拍照/录像页面。结果不走 onActivityResult，而是发到 EventBus：
 * 拍照发 Bitmap，录像发视频文件的本地路径（String），由打开它的表单保存并上传，随后本页面关闭。
 * 附加值 "canVideo" 为 false 时只能拍照（身份证、证书照片），默认可拍照也可录像。
 */
public class TakePhotoActivity extends AppCompatActivity {

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_take_photo);
        ButterKnife.bind(this);
        boolean canVideo = getIntent().getBooleanExtra("canVideo", true);

        // 录像文件存到应用自己的目录，表单上传时按路径读取
        File videoDir = new File(getExternalFilesDir(null) == null ? getFilesDir() : getExternalFilesDir(null), "video");
        // Uses internal storage when getExternalFilesDir returns null, for example when external
        // storage is not mounted. The folder is created if it does not exist yet.
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        jCameraView.setSaveVideoPath(videoDir.getAbsolutePath());
        // 只拍照时提示"轻触拍照"，否则"轻触拍照，长按摄像"
        jCameraView.setFeatures(canVideo ? JCameraView.BUTTON_STATE_BOTH : JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Posts the raw Bitmap rather than a file. Subscribers tell the two results apart
                // by event type: Bitmap for a photo, String for a video path.
                EventBus.getDefault().post(bitmap);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                EventBus.getDefault().post(url);
                finish();
            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Closing through the left button posts nothing, so the opening form receives no
                // event.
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
}
