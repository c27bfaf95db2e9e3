/*
 * Prepares contact lists for display. filledData gives each person an upper-case sort letter taken
 * from the first character of the name, then sorts by that letter. filterData narrows a list for a
 * search text and passes the result to the adapter. filterData also matches on the sort letter, so
 * it expects beans that have already gone through filledData. Letters for Chinese characters come
 * from the character's GB2312 code, looked up in a table of ranges.
 */
package com.velmetix.twapp.utils;

import android.text.TextUtils;

import com.velmetix.twapp.adapter.ContactAdapter;
import com.velmetix.twapp.module.bean.ChaosongPersonBean;

import java.io.UnsupportedEncodingException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录数据处理：按姓名首字母分组排序、按输入内容过滤。
 */
public class DataUtil {

    /**
     * GB2312 一级汉字按拼音排列，下面是各声母第一个汉字的区位码（A~Z，不含 I/U/V），最后一个是一级汉字的结束位置。
     */
    private static final int[] SEC_POS_VALUES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * This array runs parallel to SEC_POS_VALUES. FIRST_LETTERS[i] covers codes from
     * SEC_POS_VALUES[i] up to, but not including, SEC_POS_VALUES[i+1]. That is why the code table
     * has 24 entries and this one has 23.
     */
    private static final char[] FIRST_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * 为每个人填上排序字母（姓名第一个字的拼音首字母，取不到时为 "#"），
     * 再按字母排序（"#" 排最后），返回排好序的新列表
     */
    public static List<ChaosongPersonBean> filledData(List<ChaosongPersonBean> list) {
        // The beans are tagged in place, so the caller's objects change as well. Only the list
        // that holds them is new.
        List<ChaosongPersonBean> sortList = new ArrayList<>();
        for (ChaosongPersonBean bean : list) {
            bean.setSortLetters(getFirstLetter(bean.getUsername()));
            sortList.add(bean);
        }
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(sortList, new Comparator<ChaosongPersonBean>() {
            @Override
            public int compare(ChaosongPersonBean o1, ChaosongPersonBean o2) {
                String l1 = o1.getSortLetters();
                String l2 = o2.getSortLetters();
                // When the letters differ, "#" sorts after every letter. Letters are compared with
                // plain String order, which puts single upper-case letters in A to Z order.
                if (!l1.equals(l2)) {
                    if (l1.equals("#")) {
                        return 1;
                    }
                    if (l2.equals("#")) {
                        return -1;
                    }
                    return l1.compareTo(l2);
                }
                // Within the same letter, names are ordered by the Chinese-locale collator. A null
                // name counts as an empty one.
                String n1 = o1.getUsername() == null ? "" : o1.getUsername();
                String n2 = o2.getUsername() == null ? "" : o2.getUsername();
                return collator.compare(n1, n2);
            }
        });
        return sortList;
    }

    /**
     * 根据输入内容过滤：姓名或电话包含输入内容，或输入的是该人的排序字母；输入为空时显示全部。
     * 结果交给 adapter.updateListView
     */
    public static void filterData(ContactAdapter adapter, List<ChaosongPersonBean> sourceList, String filterStr) {
        List<ChaosongPersonBean> filterList;
        // Null or empty text returns the source list itself, not a copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterList = sourceList;
        } else {
            filterList = new ArrayList<>();
            for (ChaosongPersonBean bean : sourceList) {
                String name = bean.getUsername();
                String phone = bean.getPhone();
                // Name and phone use case-sensitive contains. Only the sort letter is compared
                // ignoring case, so typing "z" matches every person tagged "Z".
                if ((name != null && name.contains(filterStr))
                        || (phone != null && phone.contains(filterStr))
                        || filterStr.equalsIgnoreCase(bean.getSortLetters())) {
                    filterList.add(bean);
                }
            }
        }
        adapter.updateListView(filterList);
    }

    /**
     * 取第一个字的首字母：英文字母转大写，常用汉字（GB2312 一级）取拼音首字母，其它为 "#"
     */
    private static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char c = name.charAt(0);
        // ASCII letters map directly, so "bob" becomes "B".
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            // Only two-byte encodings are looked up. Anything else, and codes that fall in no
            // range, end in "#".
            if (bytes.length == 2) {
                // Each byte minus 160 gives the section and the position. For example, bytes 0xB0
                // and 0xA1 give (176-160)*100 + (161-160) = 1601, which lies in [1601, 1637) and
                // yields "A".
                int secPos = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < FIRST_LETTERS.length; i++) {
                    if (secPos >= SEC_POS_VALUES[i] && secPos < SEC_POS_VALUES[i + 1]) {
                        return String.valueOf(FIRST_LETTERS[i]);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "#";
    }
}
