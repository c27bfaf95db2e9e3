/*
 * Shows a list of ChaosongPersonBean people as rows with a letter header, name, avatar and
 * department-job line. getView uses getSectionForPosition and getPositionForSection so that a
 * letter header appears only on the first row of each letter group; this assumes the list is
 * already sorted by getSortLetters. updateListView swaps in a new list and asks the ListView to
 * redraw.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.ChaosongPersonBean;

import java.util.List;

public class ContactAdapter extends BaseAdapter {
    /**
     * Read directly by getCount and getView, so it must not be null once the adapter is attached
     * to a ListView.
     */
    private List<ChaosongPersonBean> list = null;
    private Context mContext;

    /**
     * 构造函数
     *
     * @param mContext
     * @param list
     */
    public ContactAdapter(Context mContext, List<ChaosongPersonBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<ChaosongPersonBean> list) {
        // Only the reference is replaced, so the caller should not change the old list afterwards
        // expecting the view to follow.
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows are inserted or removed.
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        // Fetched once here and reused below; only the title line reads the list again.
        final ChaosongPersonBean mChaosongPersonBean = list.get(position);
        //如果view为空
        if (view == null) {
            //初始化Holder.
            viewHolder = new ViewHolder();
            //获得view
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_sort_item, null);
            //获取content
            viewHolder.tvTitle = view.findViewById(R.id.title);
            //获取拼音首字母的textview
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            viewHolder.img_icon = view.findViewById(R.id.img_icon);
            viewHolder.tv_depart = view.findViewById(R.id.tv_depart);

            //设置tag以便view重复使用
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder in the tag, so no findViewById lookups are
            // repeated.
            viewHolder = (ViewHolder) view.getTag();
        }
        //根据position获取分类的首字母
        char section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的char的位置，说明首个
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            // The header shows the whole getSortLetters string, not only its first character.
            viewHolder.tvLetter.setText(mChaosongPersonBean.getSortLetters());
        } else {
            // GONE rather than INVISIBLE, so a recycled row that had a header takes no space for
            // it.
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        //用名称替换
        viewHolder.tvTitle.setText(this.list.get(position).getUsername());
        // With no picture, a null model is still loaded so Glide replaces whatever image a
        // recycled row held with the error drawable.
        if (!TextUtils.isEmpty(mChaosongPersonBean.getPicHead())) {
            Glide.with(mContext).load(mChaosongPersonBean.getPicHead()).error(mContext.getResources().getDrawable(R.drawable.img_no_portrait)).into(viewHolder.img_icon);
        } else {
            Glide.with(mContext).load((String) null).error(mContext.getResources().getDrawable(R.drawable.img_no_portrait)).into(viewHolder.img_icon);
        }
        // String concatenation turns a null department or job name into the text "null".
        viewHolder.tv_depart.setText(mChaosongPersonBean.getDepname() + "-" + mChaosongPersonBean.getJobname());
        return view;

    }

    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        ImageView img_icon;
        TextView tv_depart;
    }


    /**
     * 传入Letter 返回在listview中第一次出现位置
     *
     * @param sectionLetterHeader
     * @return
     */
    public int getPositionForSection(char sectionLetterHeader) {
        // A linear scan from the top, so each getView call costs time proportional to the list
        // size.
        for (int i = 0; i < getCount(); i++) {
            //获取每项数据第一个字母
            ChaosongPersonBean mChaosongPersonBean = list.get(i);
            String sortStr = mChaosongPersonBean.getSortLetters();
            //获取排序第一个字母
            char firstChar = sortStr.toUpperCase().charAt(0);
            //判断是否是同一个首字母
            if (firstChar == sectionLetterHeader) {
                return i;
            }
        }

        // No row starts with that letter, so the equality check in getView fails and the header is
        // hidden.
        return -1;
    }

    /**
     * 返回对应索引的item的Header
     *
     * @param position
     * @return
     */
    public char getSectionForPosition(int position) {
        ChaosongPersonBean mChaosongPersonBean = list.get(position);
        // Returns the raw first character without upper-casing, unlike the comparison in
        // getPositionForSection.
        return mChaosongPersonBean.getSortLetters().charAt(0);
    }

}
