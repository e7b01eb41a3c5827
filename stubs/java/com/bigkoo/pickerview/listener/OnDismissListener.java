/**
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView:4.1.9), which no registry here serves:
 * told when a picker closes, whether by confirm or cancel; {@code o} is the picker.
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
