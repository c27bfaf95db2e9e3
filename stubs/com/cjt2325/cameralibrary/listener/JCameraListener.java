// Stand-in for CameraLibrary (com.cjt2325.cameralibrary.listener.JCameraListener): capture results.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    /** url: path of the recorded file; firstFrame: its first picture. */
    void recordSuccess(String url, Bitmap firstFrame);
}
