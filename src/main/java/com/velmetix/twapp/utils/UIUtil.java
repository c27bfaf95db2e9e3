/*
 * Converts dp to pixels and shows one- or two-button "提示" alert dialogs. None of the dialogs can
 * be closed with back or an outside touch, so a button is the only way out. Each button passes the
 * dialog to its listener when one is given.
 */
package com.velmetix.twapp.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.velmetix.twapp.interfaces.DialogSingleClickListener;

/**
 * 界面工具：dp 转 px，提示对话框。
 * 对话框的按钮点击后先回调监听，再关闭对话框。
 */
public class UIUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5, plus 0.5 is 28.0, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 单按钮提示框
     *
     * @param buttonText 按钮文字，为 null 时显示"确定"
     */
    public static void shoDialoghintSingle(Context context, String message, String buttonText, final DialogSingleClickListener listener) {
        // The dialog is not cancelable, so every close goes through the button, and the listener,
        // when given, sees each one.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText == null ? "确定" : buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            // The DialogInterface passed in is the androidx AlertDialog this
                            // builder created, so the cast holds.
                            listener.onClick((AlertDialog) d);
                        }
                    }
                })
                .show();
    }

    /**
     * 双按钮提示框，取消按钮只关闭对话框
     */
    public static void showDialogDoubleButton(Context context, String message, String okText, String cancelText, DialogSingleClickListener okListener) {
        // Passing a null cancel listener leaves the negative button doing nothing but closing the
        // dialog.
        showDialogDoubleButton(context, message, okText, cancelText, okListener, null);
    }

    /**
     * 双按钮提示框
     */
    public static void showDialogDoubleButton(Context context, String message, String okText, String cancelText,
                                              final DialogSingleClickListener okListener, final DialogSingleClickListener cancelListener) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (okListener != null) {
                            okListener.onClick((AlertDialog) d);
                        }
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (cancelListener != null) {
                            cancelListener.onClick((AlertDialog) d);
                        }
                    }
                })
                .show();
    }
}
