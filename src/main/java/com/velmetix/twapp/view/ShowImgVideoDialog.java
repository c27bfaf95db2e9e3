/*
 * Full-screen dialog fragment that pages through images and videos from its arguments in a
 * ViewPager, with a close button and a position label. onCreateView rebuilds the shared urls list
 * from "data", works out the start page from "index", and hands urls to a pager adapter that
 * creates a VideoFragment or ImgFragment per page with a "url" argument; showIndex and the page
 * listener keep the label in step with the current page.
 */
package com.velmetix.twapp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velmetix.twapp.R;
import com.velmetix.twapp.fragment.ImgFragment;
import com.velmetix.twapp.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 全屏查看图片和视频：arguments 里 "data" 是地址列表（图片、视频混排，可能带末尾的空白"添加"位），
 * "index" 是点击的位置。空地址被跳过，视频（按扩展名判断）用 VideoFragment，其余用 ImgFragment，左右滑动翻页。
 */
public class ShowImgVideoDialog extends DialogFragment {

    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".m4v", ".webm"};

    private final List<String> urls = new ArrayList<>();
    private TextView tvIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen theme is set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_img_video, container, false);
        ViewPager viewPager = view.findViewById(R.id.show_viewpager);
        tvIndex = view.findViewById(R.id.show_index);
        view.findViewById(R.id.show_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // onCreateView runs again whenever the view is rebuilt, so the list is cleared first or it
        // would keep old entries.
        urls.clear();
        int start = 0;
        Bundle args = getArguments();
        ArrayList<String> data = args == null ? null : args.getStringArrayList("data");
        int index = args == null ? 0 : args.getInt("index", 0);
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                String url = data.get(i);
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // The tapped position counts the whole list, so it moves to the page of the
                // non-empty entries that precede it.
                if (i < index) {
                    // Example: data [a, "", b.mp4, c] with index 3 counts a and b.mp4, so start is
                    // 2, the page for c.
                    start++;
                }
                urls.add(url);
            }
        }
        // A tap on a trailing blank entry lands past the end: [a, b, ""] with index 2 gives start
        // 2, clamped to 1; an empty list gives 0.
        if (start >= urls.size()) {
            start = Math.max(0, urls.size() - 1);
        }

        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                String url = urls.get(position);
                Fragment fragment = isVideo(url) ? new VideoFragment() : new ImgFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
                // A video left playing on the page just swiped away is paused.
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment.getView() instanceof VideoView) {
                        ((VideoView) fragment.getView()).pause();
                    }
                }
            }
        });
        // No animation; showIndex is also called directly because selecting page 0 on a fresh
        // pager fires no onPageSelected.
        viewPager.setCurrentItem(start, false);
        showIndex(start);
        return view;
    }

    private void showIndex(int position) {
        // Pages count from 1, e.g. position 0 of 3 shows 1/3; with no pages the label is empty.
        tvIndex.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    private static boolean isVideo(String url) {
        String path = url.toLowerCase(Locale.ROOT);
        // The query part is cut off first, so clip.MP4?t=1 still ends in .mp4 after lowercasing.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (String suffix : VIDEO_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
