// Stand-in for CameraLibrary's camera view (com.cjt2325.cameralibrary.JCameraView): no camera, a plain frame instead.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A camera screen without a camera: tapping the round button "takes" a photo, a plain frame of
 * one colour the size of the view; a long press "records" a video, a small file written to the
 * save path, handed over with that frame as its first picture. Which of the two the button does
 * follows setFeatures. 返回 calls the left click listener.
 */
public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    public static final int MEDIA_QUALITY_HIGH = 20 * 100000;
    public static final int MEDIA_QUALITY_MIDDLE = 16 * 100000;
    public static final int MEDIA_QUALITY_LOW = 12 * 100000;

    /** The colour of every "captured" frame. */
    private static final int FRAME_COLOR = 0xFF607D8B;

    private final TextView tipView;
    private int features = BUTTON_STATE_BOTH;
    private String saveVideoPath;
    private JCameraListener cameraListener;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);

        tipView = new TextView(context);
        tipView.setTextColor(0xFFFFFFFF);
        LayoutParams tipLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipLp.bottomMargin = dp(130);
        addView(tipView, tipLp);

        TextView captureButton = new TextView(context);
        captureButton.setContentDescription("拍照");
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFFFFFFF);
        circle.setStroke(dp(6), 0xFFCCCCCC);
        captureButton.setBackground(circle);
        LayoutParams buttonLp = new LayoutParams(dp(70), dp(70), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonLp.bottomMargin = dp(40);
        addView(captureButton, buttonLp);
        captureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap gives a plain frame of FRAME_COLOR the size of the view (720 by 1280
                // pixels before layout), not a camera picture as in the library.
                if (features != BUTTON_STATE_ONLY_RECORDER) {
                    capture();
                }
            }
        });
        captureButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (features == BUTTON_STATE_ONLY_CAPTURE) {
                    return false;
                }
                // One long press finishes a recording at once, while the library records for as
                // long as the button is held.
                record();
                return true;
            }
        });

        TextView backButton = new TextView(context);
        backButton.setText("返回");
        backButton.setTextColor(0xFFFFFFFF);
        backButton.setPadding(dp(16), dp(16), dp(16), dp(16));
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        backLp.bottomMargin = dp(55);
        backLp.leftMargin = dp(30);
        addView(backButton, backLp);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        updateTip();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void updateTip() {
        if (features == BUTTON_STATE_ONLY_CAPTURE) {
            tipView.setText("轻触拍照");
        } else if (features == BUTTON_STATE_ONLY_RECORDER) {
            tipView.setText("长按摄像");
        } else {
            tipView.setText("轻触拍照，长按摄像");
        }
    }

    /** Folder that recorded videos are written to; the app's cache folder when not set. */
    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int state) {
        features = state;
        updateTip();
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /** Accepted; nothing is encoded here. */
    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    /** There is no camera to open or release. */
    public void onResume() {
    }

    public void onPause() {
    }

    private Bitmap frame() {
        int width = getWidth() > 0 ? getWidth() : 720;
        int height = getHeight() > 0 ? getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(FRAME_COLOR);
        return bitmap;
    }

    private void capture() {
        if (cameraListener != null) {
            cameraListener.captureSuccess(frame());
        }
    }

    private void record() {
        File dir = saveVideoPath != null ? new File(saveVideoPath) : getContext().getCacheDir();
        long now = System.currentTimeMillis();
        File video = new File(dir, "video_" + now + ".mp4");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            FileOutputStream out = new FileOutputStream(video);
            try {
                // The file holds one line of text, not video data, unlike the library, which
                // writes what the camera recorded.
                out.write(("recording " + now + "\n").getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        if (cameraListener != null) {
            cameraListener.recordSuccess(video.getAbsolutePath(), frame());
        }
    }
}
