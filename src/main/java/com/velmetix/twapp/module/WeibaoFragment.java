/*
 * Shows three child fragments in a ViewPager linked to a TabLayout, with tab titles taken from a
 * fixed array in the same order. Each view creation binds fresh views, hides the title bar, builds
 * a new fragment list and adapter, and links the tabs to the pager. The selected tab's label
 * switches to a bold text style, and the tab being left returns to the plain style. Bindings are
 * released in onDestroyView.
 */
package com.velmetix.twapp.module;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.AlarmPagerAdapter;
import com.velmetix.twapp.fragment.WeibaoCompleteFragment;
import com.velmetix.twapp.fragment.WeibaoIngFragment;
import com.velmetix.twapp.fragment.WeibaoNewFragment;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeibaoFragment extends Fragment {


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager_alarm)
    ViewPager viewpager;
    private List<Fragment> fragmentList;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Entry i is the title for entry i of fragmentList, so the two lists must keep the same order
     * and length.
     */
    private String[] titles = new String[]{"新任务", "进行中", "已完成"};
    private List<String> list_Title;
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call inflates and binds a fresh tree. The Unbinder is kept, and the bindings are
        // cleared in onDestroyView.
        View view = inflater.inflate(R.layout.frament_alarm_main, null);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void init() {
        titleBar.setVisibility(View.GONE);
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Arrays.asList returns a fixed-size list backed by titles, so adding to or removing from
        // list_Title would throw.
        list_Title = Arrays.asList(titles);
        //初始化子fragment;
        fragmentList.add(new WeibaoNewFragment());
        fragmentList.add(new WeibaoIngFragment());
        fragmentList.add(new WeibaoCompleteFragment());
        // 选中的标签文字加粗，未选中的恢复普通样式
        tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reaches into the TabLayout's own child views. Child 0 is cast as the strip
                // holding the tab views, and child 1 of each tab view is cast as its label, so the
                // casts depend on that internal structure.
                LinearLayout tabLayout = ((LinearLayout) tablayout.getChildAt(0));
                LinearLayout tabLayoutTxtLlyt = (LinearLayout) tabLayout.getChildAt(tab.getPosition());
                TextView tabTxt = (TextView) tabLayoutTxtLlyt.getChildAt(1);
                tabTxt.setTextAppearance(getActivity(), R.style.MyTabLayoutTextBold);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout tabLayout = ((LinearLayout) tablayout.getChildAt(0));
                LinearLayout tabLayoutTxtLlyt = (LinearLayout) tabLayout.getChildAt(tab.getPosition());
                TextView tabTxt = (TextView) tabLayoutTxtLlyt.getChildAt(1);
                tabTxt.setTextAppearance(getActivity(), R.style.MyTabLayoutText);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The child fragment manager makes the pages belong to this fragment. setupWithViewPager
        // then builds one tab per adapter page, with titles coming from the adapter.
        viewpager.setAdapter(new AlarmPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        tablayout.setupWithViewPager(viewpager);
    }

}
