// Stand-in for CameraLibrary (com.cjt2325.cameralibrary.listener.ErrorListener): camera failures.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
