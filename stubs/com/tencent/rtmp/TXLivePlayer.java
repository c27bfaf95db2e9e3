// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp.TXLivePlayer): a live player that plays nothing but reports its states.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Decodes nothing. startPlay with a URL and a known play type reports loading (2007) and then
 * play begin (2004) to the listener on the main thread, and the player counts as playing;
 * pause/resume switch that, stopPlay ends it. An empty URL or an unknown type is refused
 * (-1 / -3) with no event.
 */
public class TXLivePlayer {

    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_LOADING = 2007;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private int renderMode;
    private boolean started;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    /** 0: fill the view, 1: fit inside it. Kept; nothing is rendered. */
    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** playType 0-6: the SDK's RTMP, FLV, HLS, MP4 and local kinds. */
    public int startPlay(String url, int playType) {
        if (url == null || url.trim().isEmpty()) {
            return -1;
        }
        if (playType < 0 || playType > 6) {
            return -3;
        }
        handler.removeCallbacksAndMessages(null);
        started = true;
        paused = false;
        report(PLAY_EVT_PLAY_LOADING, "视频播放loading");
        report(PLAY_EVT_PLAY_BEGIN, "视频播放开始");
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        started = false;
        paused = false;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPlaying() {
        return started && !paused;
    }

    private void report(final int event, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    Bundle param = new Bundle();
                    param.putString("EVT_MSG", message);
                    param.putLong("EVT_TIME", System.currentTimeMillis());
                    listener.onPlayEvent(event, param);
                }
            }
        });
    }
}
