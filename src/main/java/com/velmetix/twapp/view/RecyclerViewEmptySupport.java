/*
 * RecyclerView that swaps visibility with a separate empty view according to its adapter's item
 * count. setAdapter moves one shared observer from the old adapter to the new one, and that
 * observer runs checkIfEmpty on whole-set changes, inserts and removals; checkIfEmpty does nothing
 * until both an empty view and an adapter are present.
 */
package com.velmetix.twapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持空布局的 RecyclerView：适配器数据变化后，没有数据时显示空布局并隐藏列表，有数据时反之。
 * The check runs when the adapter reports a change, so the empty view stays as the layout has it
 * until the first data arrives.
 */
public class RecyclerViewEmptySupport extends RecyclerView {

    private View emptyView;

    /**
     * Only the callbacks that can change the item count are overridden.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // The observer leaves the old adapter first, so that adapter's later changes no longer
            // toggle these views.
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
    }

    /**
     * 设置空布局（可以是 ViewStub，显示时才加载）
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    private void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // The list hides itself when empty and becomes visible again only through a later
            // adapter change.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
