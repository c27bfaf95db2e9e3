/*
 * Builds a VideoView in code as the fragment's whole view and hands it the "url" argument as its
 * video path when that string is non-empty.
 */
package com.velmetix.twapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velmetix.twapp.view.VideoView;

public class VideoFragment extends Fragment {


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    VideoView videoView = new VideoView(getContext());
    // Arguments must be set before the view is created; a missing or empty "url" just skips
    // setVideoPath.
    String videoPath = getArguments().getString("url");
    if (!TextUtils.isEmpty(videoPath)) {
      videoView.setVideoPath(videoPath);
    }
    return videoView;
  }
}
