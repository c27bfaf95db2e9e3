/*
 * Builds a tabbed task screen of three child fragments under a title bar whose right icon opens
 * HiddenTroSearchActivity. onCreateView inflates the layout and binds the views, and then init
 * pairs titles with fragments for HiddenTroPagerAdapter and links the TabLayout to the ViewPager.
 * A tab listener makes the selected tab's label bold and resets the label of the tab being left.
 */
package com.velmetix.twapp.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.HiddenTroSearchActivity;
import com.velmetix.twapp.adapter.HiddenTroPagerAdapter;
import com.velmetix.twapp.fragment.HiddenTroCompleteFragment;
import com.velmetix.twapp.fragment.HiddenTroIngFragment;
import com.velmetix.twapp.fragment.HiddenTroNewFragment;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 任务
 */

public class HiddenTroubleMainFragment extends Fragment{

    /**
     * These fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager_alarm)
    ViewPager viewpager;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Index i of titles labels index i of fragmentList: New, Ing, then Complete.
     */
    private String[] titles = new String[]{"新任务","进行中","已完成"};

    private List<Fragment> fragmentList;
    private List<String> list_Title;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_htrouble_main, null);
        // init reads the bound views, so binding must happen first.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {


        titleBar.setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HiddenTroSearchActivity.class));
            }
        });

        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();

        // Arrays.asList returns a fixed-size list backed by titles.
        list_Title = Arrays.asList(titles);

        fragmentList.add(new HiddenTroNewFragment());
        fragmentList.add(new HiddenTroIngFragment());
        fragmentList.add(new HiddenTroCompleteFragment());

        // Bold text for the selected tab, regular for the others
        tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Depends on TabLayout's internal view layout, with the strip at child 0, the tab
                // view at the tab position and the label at child 1; another layout makes these
                // casts throw.
                LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
                LinearLayout linear1 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                TextView textView = (TextView) linear1.getChildAt(1);
                textView.setTextAppearance(getActivity(), R.style.MyTabLayoutTextBold);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
                LinearLayout linear1 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                TextView textView = (TextView) linear1.getChildAt(1);
                textView.setTextAppearance(getActivity(), R.style.MyTabLayoutText);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The child fragment manager ties the pages to this fragment, and setting the adapter
        // before setupWithViewPager lets the tabs take their titles from it.
        viewpager.setAdapter(new HiddenTroPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
