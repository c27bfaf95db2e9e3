// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): shows a picker body as a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Shared by the option and time pickers: a dialog with the wheels, 取消 and 确定; 确定 hands the
 * current choice on.
 */
public abstract class BasePickerView {

    protected final Context context;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected void showDialog(View body, final Runnable onConfirm) {
        new AlertDialog.Builder(context)
                .setView(body)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm.run();
                    }
                })
                .show();
    }

    /** Text size in sp and colour of the chosen row; NumberPicker takes them from Android 10 on. */
    static void style(NumberPicker picker, int textSizeSp, int textColor) {
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    picker.getResources().getDisplayMetrics()));
            picker.setTextColor(textColor);
        }
    }

    /** How the library labels an item: its picker text if it has one, else toString(). */
    static String label(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    /** Puts the labels in the wheel and selects index (clamped); an empty list hides it. */
    static void fill(NumberPicker picker, List<?> items, int index) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(index, labels.length - 1)));
        picker.setVisibility(View.VISIBLE);
    }
}
