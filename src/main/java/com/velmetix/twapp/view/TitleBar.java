/*
 * Title bar inflated from view_title_bar, whose four child views are held in fields and driven by
 * the setters. The constructor applies a minimum height, a default background and the three
 * styleable attributes; setters that give the left button, right text or right icon content also
 * make that part visible.
 */
package com.velmetix.twapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmetix.twapp.R;

/**
 * 通用标题栏：左侧返回按钮、居中标题、右侧文字和右侧图标。
 * The title, right text and right icon can come from the layout (app:tb_title, app:tb_rightText,
 * app:tb_rightIcon) or from code. The back button shows once a screen gives it a listener (the tab
 * pages, which have none, show no back button); the right text and icon stay hidden until set.
 */
public class TitleBar extends RelativeLayout {

    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    public TitleBar(Context context) {
        // Shorter constructors delegate with null attributes and style 0, so every path inflates
        // the layout.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's views are added into this bar itself, which is why findViewById works right
        // after.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        ivLeft = findViewById(R.id.titlebar_left);
        tvTitle = findViewById(R.id.titlebar_title);
        tvRight = findViewById(R.id.titlebar_right_text);
        ivRight = findViewById(R.id.titlebar_right_icon);
        // A 48 dp minimum, e.g. 144 px at density 3.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        // A bar without a background of its own from the layout is white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = a.getString(R.styleable.TitleBar_tb_title);
        String rightText = a.getString(R.styleable.TitleBar_tb_rightText);
        // A missing icon reads as 0, which is why 0 means none below.
        int rightIcon = a.getResourceId(R.styleable.TitleBar_tb_rightIcon, 0);
        a.recycle();
        // An empty tb_title still sets an empty title, whereas an empty tb_rightText leaves the
        // right text hidden.
        if (title != null) {
            setTvTitle(title);
        }
        if (!TextUtils.isEmpty(rightText)) {
            setRightText(rightText);
        }
        if (rightIcon != 0) {
            setRightIconDrawable(rightIcon);
        }
    }

    /**
     * 左侧返回按钮点击事件，设置后显示返回按钮
     */
    public void setLeftButtonOnClickListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
        // The button shows even when the listener passed is null.
        ivLeft.setVisibility(VISIBLE);
    }

    /**
     * 左侧图标类型：1 为返回箭头，其他值隐藏左侧按钮
     */
    public void setLeftIconType(int type) {
        // Only type 1 sets the arrow image and shows the button.
        if (type == 1) {
            ivLeft.setImageResource(R.drawable.titlebar_back);
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setRightTextOnClickListener(View.OnClickListener listener) {
        // Listeners for the right text and icon leave visibility alone, so the text or icon must
        // be set as well.
        tvRight.setOnClickListener(listener);
    }

    public void setRightIconDrawable(int drawableRes) {
        ivRight.setImageResource(drawableRes);
        ivRight.setVisibility(VISIBLE);
    }

    public void setIvRightOnClickListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }
}
