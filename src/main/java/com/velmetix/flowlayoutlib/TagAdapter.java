/*
 * Keeps the caller's list by reference. When the caller changes that list and calls
 * notifyDataChanged, it tells its single registered listener to rebuild, and subclasses build one
 * view per item in getView.
 */
package com.velmetix.flowlayoutlib;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据适配器：持有调用方的列表（按引用），
 * 列表变化后调用 notifyDataChanged() 让 TagFlowLayout 重新生成标签。
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * Only one listener is kept, so each call replaces the previous one. Because the method is
     * package-private, only classes in this package can register.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
