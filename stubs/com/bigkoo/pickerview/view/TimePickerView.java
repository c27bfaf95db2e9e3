// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a date/time picker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hour, minute and second; type says which of them are shown (all
 * by default), the others keep the value of the start date. The start date is the one given with
 * setDate, or now; the result is kept inside the range given with setRangDate (1900-2100 when none).
 *
 * TimePickerBuilder extends this class and its build() returns the builder itself, because the
 * callers keep the built picker both as a TimePickerView and as a TimePickerBuilder.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    protected final OnTimeSelectListener listener;
    protected boolean[] type = {true, true, true, true, true, true};
    protected Calendar date;
    protected Calendar startDate;
    protected Calendar endDate;

    protected TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void show() {
        final Calendar start = startDate != null ? startDate : yearStart(1900);
        final Calendar end = endDate != null ? endDate : yearEnd(2100);
        final Calendar current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        clamp(current, start, end);

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        body.setGravity(Gravity.CENTER);
        final NumberPicker[] wheels = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            style(wheel, 18, 0xFF2A2A2A);
            body.addView(wheel);
            TextView unit = new TextView(context);
            unit.setText(UNITS[i]);
            body.addView(unit);
            wheels[i] = wheel;
        }
        setRange(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), current.get(Calendar.YEAR));
        setRange(wheels[1], 1, 12, current.get(Calendar.MONTH) + 1);
        setRange(wheels[2], 1, current.getActualMaximum(Calendar.DAY_OF_MONTH),
                current.get(Calendar.DAY_OF_MONTH));
        setRange(wheels[3], 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setRange(wheels[4], 0, 59, current.get(Calendar.MINUTE));
        setRange(wheels[5], 0, 59, current.get(Calendar.SECOND));

        // The day wheel follows the length of the chosen month.
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheels[2] == null) {
                    return;
                }
                Calendar c = read(wheels, current);
                c.set(Calendar.DAY_OF_MONTH, 1);
                int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                setRange(wheels[2], 1, max, Math.min(wheels[2].getValue(), max));
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(monthChange);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(monthChange);
        }

        showDialog(body, new Runnable() {
            @Override
            public void run() {
                Calendar chosen = read(wheels, current);
                clamp(chosen, start, end);
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), null);
                }
            }
        });
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(min, Math.min(value, max)));
    }

    /** The wheels' values over base; a day beyond the month's end becomes its last day. */
    private static Calendar read(NumberPicker[] wheels, Calendar base) {
        Calendar c = (Calendar) base.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) {
                continue;
            }
            c.set(FIELDS[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
        }
        int day = wheels[2] != null ? wheels[2].getValue() : base.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private static void clamp(Calendar c, Calendar start, Calendar end) {
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }
}
