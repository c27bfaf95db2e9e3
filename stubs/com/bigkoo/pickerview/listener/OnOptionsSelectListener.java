// Stand-in for Android-PickerView (com.bigkoo.pickerview): confirm callback of the option picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index in each level (0 for levels that were not given). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
