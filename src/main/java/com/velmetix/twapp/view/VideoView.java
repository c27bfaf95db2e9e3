/*
 * VideoView that, once prepared, seeks to its first frame without starting and toggles between
 * play and pause on each tap, through the prepared and click listeners that init installs.
 */
package com.velmetix.twapp.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

/**
 * 视频播放控件（本地路径或网络地址）：准备好后停在第一帧，点击播放/暂停。
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Shows the first frame instead of a black surface until the user taps.
                seekTo(1);
            }
        });
        // A screen calling setOnClickListener or setOnPreparedListener replaces this behaviour,
        // since each slot holds one listener.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
    }
}
