/*
 * Hides every child declared in the layout except the first two. It adds a toggle text view at the
 * bottom that switches between showing all children and showing two. The child count is taken
 * once, at inflate time. The toggle is appended after those children, so its index equals
 * itemCount and refresh never hides it.
 */
package com.velmetix.twapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的竖向 LinearLayout：布局里的子 view 多于 DEFAULT_ITEM_COUNT 个时，
 * 默认只显示前 DEFAULT_ITEM_COUNT 个，底部加一个"展开"按钮，点击后显示全部并变为"收起"。
 */
public class ExpandableLinearLayout extends LinearLayout {

    private static final int DEFAULT_ITEM_COUNT = 2; // 收起时显示的条数
    private static final String TEXT_EXPAND = "展开";
    private static final String TEXT_HIDE = "收起";

    private TextView tvToggle;
    private int itemCount; // 布局里的子 view 数，不含底部按钮
    private boolean isExpand = false;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The count is taken before the toggle is added. Children added later in code are not
        // counted and are never hidden.
        itemCount = getChildCount();
        // With two or fewer children no toggle is created and refresh never runs, because refresh
        // needs tvToggle to be non-null.
        if (itemCount <= DEFAULT_ITEM_COUNT) {
            return;
        }
        int padding = UIUtil.dip2px(getContext(), 8);
        tvToggle = new TextView(getContext());
        tvToggle.setGravity(Gravity.CENTER);
        tvToggle.setPadding(padding, padding, padding, padding);
        tvToggle.setTextColor(Color.parseColor("#999999"));
        tvToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpand = !isExpand;
                refresh();
            }
        });
        addView(tvToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    //按展开状态显示或隐藏多出来的子 view
    private void refresh() {
        // For example, with 5 children, collapsing makes indices 2, 3 and 4 GONE, and expanding
        // makes them VISIBLE again.
        for (int i = DEFAULT_ITEM_COUNT; i < itemCount; i++) {
            getChildAt(i).setVisibility(isExpand ? VISIBLE : GONE);
        }
        tvToggle.setText(isExpand ? TEXT_HIDE : TEXT_EXPAND);
    }
}
