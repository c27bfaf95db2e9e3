/*
 * Builds its children from a TagAdapter. setAdapter registers this layout as the adapter's
 * listener and rebuilds at once, and each later notifyDataChanged reaches onChanged, which
 * rebuilds again. Every rebuild throws away all children, creates fresh views, and gives each one
 * a click handler that reports its index.
 */
package com.velmetix.flowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由 TagAdapter 生成每个标签，点击标签回调 OnTagClickListener。
 * 适配器 notifyDataChanged() 或直接调用 onChanged() 时按适配器当前数据重建全部标签。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * The adapter must be non-null, because the listener is set on it before the rebuild runs.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Existing tag views are always discarded and never reused, so state held in them is lost
        // on each rebuild.
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            // Copied into a final local so that each handler keeps its own index. The handler
            // reads mOnTagClickListener when the click happens, so a listener set after setAdapter
            // still gets clicks. The boolean that onTagClick returns is not used here.
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
