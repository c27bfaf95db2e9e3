/*
 * Callback contract for a dialog button: the tapped dialog is handed back to the caller.
 */
package com.velmetix.twapp.interfaces;

import androidx.appcompat.app.AlertDialog;

/**
 * UIUtil 提示框按钮的回调，参数是被点的那个对话框。
 */
public interface DialogSingleClickListener {
    void onClick(AlertDialog dialog);
}
