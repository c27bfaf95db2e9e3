package com.velmetix.twapp.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the home screens (MainActivity, JianguanMainActivity) and of the inspection tab:
 * one fragment per title, the titles become the TabLayout labels.
 */
public class InspectionPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragmentList;
    private List<String> list_title;

    public InspectionPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> list_title) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.list_title = list_title;
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return list_title.size();
    }

    //重写这个方法，将设置每个Tab的标题
    @Override
    public CharSequence getPageTitle(int position) {
        return list_title.get(position);
    }
}
