/*
 * FragmentPagerAdapter that hands a ViewPager the given fragments and their tab titles by
 * position. The page count comes from the title list, and getItem returns the stored fragment
 * instance for that index.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HiddenTroPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> list_title;
    private Context context;

    /**
     * This constructor leaves fragmentList and list_title null, so getCount and getItem throw
     * until the lists are set.
     */
    public HiddenTroPagerAdapter(FragmentManager fm) {

        super(fm);
    }

    /**
     * 构造方法传入上下文，要显示的内容 及 标题
     * @param fm
     * @param context
     * @param fragmentList
     * @param listTitle
     */
    public HiddenTroPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> listTitle) {
        super(fm);
        this.context=context;
        this.fragmentList=fragmentList;
        this.list_title=listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        //得到相应的页卡加载
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        //页卡数量
        return list_title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //显示标题
        return list_title.get(position);
    }
}
