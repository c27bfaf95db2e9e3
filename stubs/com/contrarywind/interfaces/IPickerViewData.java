// Stand-in for Android-PickerView's wheel module (com.contrarywind.interfaces.IPickerViewData): a picker item with its own label.
package com.contrarywind.interfaces;

/**
 * Items that implement this are shown in the pickers by this text instead of toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
