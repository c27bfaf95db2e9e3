/*
 * Edit box that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties the text when that icon is tapped. init picks the icon once and installs
 * a text watcher; the watcher and onFocusChanged both decide visibility through
 * setClearIconVisible, and onTouchEvent only reacts while a right drawable is present, which is
 * exactly when the icon is showing. The hasFocus field carries the focus state from onFocusChanged
 * to the watcher.
 */
package com.velmetix.twapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.velmetix.twapp.R;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空内容。
 * A right drawable set in the layout is used as the clear icon; otherwise clearedit_clear is used.
 * Text changes are reported through OnTextChangeListener, and the keyboard's back key (while the
 * box is being edited) through BackListener.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    private boolean hasFocus;
    private BackListener backListener;
    private OnTextChangeListener onTextChangeListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.clearedit_clear);
        }
        // Bounds are set once here because setCompoundDrawables draws a drawable at its own
        // bounds; without them the icon would not appear.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Removes the icon at start, including one given in the layout, until focus and text call
        // for it.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility changes only while focused, so an unfocused box gets no icon even
                // when its text is set from code.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
                // The listener hears every change, including the empty text written when the icon
                // is tapped.
                if (onTextChangeListener != null) {
                    onTextChangeListener.textChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The focus listener slot stays free for the screens, so the icon follows focus here.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    /**
     * 点击右侧清除图标时清空内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone is the band between the text area's right edge and the right padding,
            // e.g. width 600, padding 20 and total right padding 80 give x between 520 and 580.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The event still reaches the base class, so cursor and focus handling go on after a
        // clear.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back(this);
        }
        // The base result is returned unchanged, so the keyboard still closes as usual after the
        // callback.
        return super.onKeyPreIme(keyCode, event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot is swapped.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * 软键盘返回键回调
     */
    public interface BackListener {
        void back(TextView textView);
    }

    /**
     * 输入内容变化回调
     */
    public interface OnTextChangeListener {
        void textChanged(String text);
    }
}
