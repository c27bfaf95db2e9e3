/*
 * Hands out one fragment per bottom-tab index, creating it on first request and caching it in a
 * static map. Later calls with the same index return the cached instance. Because the map is
 * static, every caller in the process shares these instances.
 */
package com.velmetix.twapp.jianguan;

import androidx.fragment.app.Fragment;

import com.velmetix.twapp.jianguan.fragment.JDanweiFragment;
import com.velmetix.twapp.jianguan.fragment.JGaoJingFragment;
import com.velmetix.twapp.jianguan.fragment.JHomeFragment;
import com.velmetix.twapp.jianguan.fragment.JUserCenterFragment;

import java.util.HashMap;
import java.util.Map;

public class JFragmentFactory {
    public static final int TAB_INDEX = 0;
    public static final int TAB_GAOJING = 1;
    public static final int TAB_ONE_KEY_ALARM = 2;
    public static final int TAB_DANWEI = 3;
    public static final int TAB_PERSON = 4;


    private static Map<Integer,Fragment> mFragmentMap = new HashMap<>();

    public static Fragment creatFragment(int position) {
        Fragment fragment = mFragmentMap.get(position);
        // Indices 0 and 2 each build their own JHomeFragment. An index outside 0 to 4 leaves
        // fragment null, stores null under that key, and returns null; the next call sees null
        // again and takes this branch again.
        if (fragment == null) {
            switch (position) {
                case TAB_INDEX:
                    fragment = new JHomeFragment();
                    break;
                case TAB_GAOJING:
                    fragment = new JGaoJingFragment();
                    break;
                case TAB_ONE_KEY_ALARM:
                    fragment = new JHomeFragment();
                    break;
                case TAB_DANWEI:
                    fragment = new JDanweiFragment();
                    break;
                case TAB_PERSON:
                    fragment = new JUserCenterFragment();
                    break;
            }
            mFragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
