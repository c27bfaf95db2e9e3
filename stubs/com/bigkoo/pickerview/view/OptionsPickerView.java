// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a picker of one to three linked levels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Level 2 lists are indexed by the level 1 choice and level 3 lists by both, as in the library;
 * null levels are left out. 确定 passes the chosen indexes to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final int textSize;
    private final int textColorCenter;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int textSize,
                             int textColorCenter) {
        super(context);
        this.listener = listener;
        this.textSize = textSize;
        this.textColorCenter = textColorCenter;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        body.setGravity(Gravity.CENTER);
        final NumberPicker wheel1 = addWheel(body);
        final NumberPicker wheel2 = addWheel(body);
        final NumberPicker wheel3 = addWheel(body);
        fill(wheel1, options1Items, 0);
        fill(wheel2, level2(0), 0);
        fill(wheel3, level3(0, 0), 0);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, level2(newVal), wheel2.getValue());
                fill(wheel3, level3(newVal, wheel2.getValue()), wheel3.getValue());
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel3, level3(wheel1.getValue(), newVal), wheel3.getValue());
            }
        });
        showDialog(body, new Runnable() {
            @Override
            public void run() {
                // With nothing to choose from there is no choice to hand on.
                if (options1Items == null || options1Items.isEmpty() || listener == null) {
                    return;
                }
                int o1 = wheel1.getValue();
                int o2 = level2(o1) == null ? 0 : wheel2.getValue();
                int o3 = level3(o1, o2) == null ? 0 : wheel3.getValue();
                // The view argument is always null in this stub, whereas the library passes the
                // confirm button that was clicked.
                listener.onOptionsSelect(o1, o2, o3, null);
            }
        });
    }

    private NumberPicker addWheel(LinearLayout body) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        style(wheel, textSize, textColorCenter);
        body.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private List<T> level2(int o1) {
        if (options2Items == null || o1 >= options2Items.size()) {
            return null;
        }
        return options2Items.get(o1);
    }

    private List<T> level3(int o1, int o2) {
        if (options3Items == null || o1 >= options3Items.size()) {
            return null;
        }
        List<List<T>> byLevel2 = options3Items.get(o1);
        if (byLevel2 == null || o2 >= byLevel2.size()) {
            return null;
        }
        return byLevel2.get(o2);
    }
}
