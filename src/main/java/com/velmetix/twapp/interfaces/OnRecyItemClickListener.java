package com.velmetix.twapp.interfaces;

import android.view.View;

/**
 * RecyclerView 条目点击回调：adapter 把被点的 view 和它的 adapter 位置交给调用方。
 */
public interface OnRecyItemClickListener {
    void onClick(View view, int position);
}
