/*
 * Builds the inspection tab: a title bar whose right text opens the search screen, and a ViewPager
 * of three list fragments linked to a TabLayout. Everything is set up in init each time the view
 * is created.
 */
package com.velmetix.twapp.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.InspectionSearchActivity;
import com.velmetix.twapp.adapter.InspectionPagerAdapter;
import com.velmetix.twapp.fragment.InspectionMissionCompleteFragment;
import com.velmetix.twapp.fragment.InspectionMissionIngFragment;
import com.velmetix.twapp.fragment.InspectionNewMissionFragment;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 巡检：新任务 / 进行中 / 已完成 三个列表，标题栏右侧进入巡检搜索
 */
public class InspectionMainFragment extends Fragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager_inspection)
    ViewPager viewpager;

    /**
     * 顺序与 init() 中添加的fragment一致
     */
    private String[] titles = new String[]{"新任务", "进行中", "已完成"};
    /**
     * Refilled with new fragment instances every time init runs.
     */
    private List<Fragment> fragmentList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection_main, null);
        ButterKnife.bind(this, view);
        // init reads the bound fields, so it must follow ButterKnife.bind.
        init();
        return view;
    }

    private void init() {
        titleBar.setTvTitle("巡检");
        titleBar.setRightText("搜索");
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), InspectionSearchActivity.class));
            }
        });

        fragmentList = new ArrayList<>();
        fragmentList.add(new InspectionNewMissionFragment());
        fragmentList.add(new InspectionMissionIngFragment());
        fragmentList.add(new InspectionMissionCompleteFragment());

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's. setupWithViewPager then builds one tab per page from the adapter's page
        // titles.
        viewpager.setAdapter(new InspectionPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, Arrays.asList(titles)));
        tablayout.setupWithViewPager(viewpager);
    }
}
