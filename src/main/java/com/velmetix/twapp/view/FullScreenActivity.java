/*
 * Landscape, full-screen activity that plays the live stream named by the "url" extra into a cloud
 * video view and lets a tap pause or resume it. onCreate sets up the window, wires the exit button
 * and builds the player, which this activity owns until onDestroy stops it; the activity is also
 * the player's event listener. The video view and the play icon share togglePlay, which reads the
 * player's playing state and keeps the icon shown only while paused.
 */
package com.velmetix.twapp.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmetix.twapp.R;

/**
 * 全屏播放实时视频：横屏铺满，打开即播放 "url" 的直播流；点击画面暂停/继续，"退出全屏" 返回。
 */
public class FullScreenActivity extends AppCompatActivity implements ITXLivePlayListener {

    private TXLivePlayer mLivePlayer;
    private ImageView ivPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation and window flags are set before setContentView, so the layout first appears
        // landscape and full screen, with the screen kept on.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_full_screen);
        TXCloudVideoView videoView = findViewById(R.id.full_video_view);
        ivPlay = findViewById(R.id.full_play);
        findViewById(R.id.full_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Same player set-up as the inline players: render mode 1, play type 3.
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setRenderMode(1);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setPlayListener(this);
        mLivePlayer.startPlay(getIntent().getStringExtra("url"), 3);

        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
    }

    private void togglePlay() {
        if (mLivePlayer.isPlaying()) {
            mLivePlayer.pause();
            // The play icon appears only while paused, as the cue to tap again.
            ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_bofang));
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            mLivePlayer.resume();
            ivPlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before stopping, so stopping does not call back into an activity
        // being destroyed.
        mLivePlayer.setPlayListener(null);
        mLivePlayer.stopPlay(true);
        super.onDestroy();
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        // Every event code is logged with its message; network statistics in onNetStatus are
        // ignored.
        Log.d("Play video", "receive event: " + event + ", " + bundle.getString("EVT_MSG"));
        // Negative codes are errors: their message is shown, as on the inline players.
        if (event < 0) {
            Toast.makeText(this, bundle.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }
}
