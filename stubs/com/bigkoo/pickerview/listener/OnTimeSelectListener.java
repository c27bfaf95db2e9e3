// Stand-in for Android-PickerView (com.bigkoo.pickerview): confirm callback of the date/time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
