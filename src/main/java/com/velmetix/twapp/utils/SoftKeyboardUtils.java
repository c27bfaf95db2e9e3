/*
 * Keyboard helpers for an Activity: a height-based guess at whether the soft keyboard is up, a
 * show/hide toggle, and a hide that works even when no view has focus.
 */
package com.velmetix.twapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具。
 */
public class SoftKeyboardUtils {

    /**
     * 软键盘是否显示：窗口可见区域的底部比屏幕高度少三分之一以上时认为键盘弹出
     */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The comparison uses integer math. A decor height of 1920 gives 1280, so a visible bottom
        // of 1100 counts as showing. Before layout the height is 0, so the result is false.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * 切换软键盘：显示则隐藏，隐藏则显示
     */
    public static void showORhideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view's token belongs to the same window, so hiding still works when
            // nothing has focus.
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
