/**
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView:4.1.9), which no registry here serves:
 * a dialog with one NumberPicker per field the builder's type turns on (year 1900-2100, month,
 * day, hours, minutes, seconds), starting on the builder's date. The confirm button hands the
 * chosen date to the OnTimeSelectListener and closes; cancel just closes. Either way the
 * OnDismissListener hears of it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Calendar;

/**
 * The constructor copies the builder's date into a Calendar, and createContent adds a wheel only
 * for each enabled slot of the type array, storing it at the same index of mPickers so that the
 * other slots stay null. Turning the year or month wheel recomputes the day wheel's maximum.
 * Confirming builds the result in getSelectedTime, which writes only the non-null wheels onto a
 * clone of that Calendar.
 */
public class TimePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final TimePickerBuilder mBuilder;
    private final Calendar mCalendar;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final Dialog mDialog;
    private OnDismissListener mOnDismissListener;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mCalendar = Calendar.getInstance();
        if (builder.getDate() != null) {
            mCalendar.setTimeInMillis(builder.getDate().getTimeInMillis());
        }
        mDialog = new Dialog(builder.getContext());
        mDialog.setContentView(createContent());
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(TimePickerView.this);
                }
            }
        });
    }

    private View createContent() {
        LinearLayout root = new LinearLayout(mBuilder.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(mBuilder.getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(mBuilder.getContext());
        cancel.setText(mBuilder.getCancelText());
        if (mBuilder.getCancelColor() != 0) {
            cancel.setTextColor(mBuilder.getCancelColor());
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button submit = new Button(mBuilder.getContext());
        submit.setText(mBuilder.getSubmitText());
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getTimeSelectListener() != null) {
                    mBuilder.getTimeSelectListener().onTimeSelect(getSelectedTime().getTime(), v);
                }
                dismiss();
            }
        });
        View space = new View(mBuilder.getContext());
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(mBuilder.getContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        boolean[] type = mBuilder.getType();
        int[] values = {
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH),
                mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), mCalendar.get(Calendar.SECOND)
        };
        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {END_YEAR, 12, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(mBuilder.getContext());
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            picker.setValue(Math.max(min[i], Math.min(max[i], values[i])));
            // The text colour is applied only on API 29 and later, where NumberPicker.setTextColor
            // exists; the library's own wheels take the colour on any version.
            if (mBuilder.getTextColorCenter() != 0 && Build.VERSION.SDK_INT >= 29) {
                picker.setTextColor(mBuilder.getTextColorCenter());
            }
            if (i <= 1) {
                picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                        updateDayRange();
                    }
                });
            }
            mPickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** Keeps the day wheel within the length of the chosen month. */
    private void updateDayRange() {
        if (mPickers[2] == null) {
            return;
        }
        Calendar c = (Calendar) mCalendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (mPickers[0] != null) {
            c.set(Calendar.YEAR, mPickers[0].getValue());
        }
        if (mPickers[1] != null) {
            c.set(Calendar.MONTH, mPickers[1].getValue() - 1);
        }
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mPickers[2].getValue() > days) {
            mPickers[2].setValue(days);
        }
        mPickers[2].setMaxValue(days);
    }

    /** The builder's date with the shown fields replaced by the wheels' values. */
    private Calendar getSelectedTime() {
        Calendar c = (Calendar) mCalendar.clone();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
                Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        // Day first set to 1 so a shorter month does not roll the date over.
        int day = mPickers[2] != null ? mPickers[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i != 2 && mPickers[i] != null) {
                c.set(fields[i], i == 1 ? mPickers[i].getValue() - 1 : mPickers[i].getValue());
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }
}
