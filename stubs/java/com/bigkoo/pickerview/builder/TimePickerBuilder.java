/**
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView:4.1.9), which no registry here serves:
 * collects the settings of a {@link TimePickerView}.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mTimeSelectListener;
    private Calendar mDate;
    private ViewGroup mDecorView;
    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    private boolean[] mType = new boolean[]{true, true, true, false, false, false};
    private int mDividerColor;
    private int mTextColorCenter;
    private int mCancelColor;
    private String mCancelText = "取消";
    private String mSubmitText = "确定";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mTimeSelectListener = listener;
    }

    /** The date the wheels start on; now if never set. */
    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    /** The view the picker belongs to; the stand-in shows the picker as a dialog over it. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        mDecorView = decorView;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    /** Kept only: NumberPicker has no divider colour setting. */
    public TimePickerBuilder setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        return this;
    }

    /** The wheels' text colour (API 29 and up). */
    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        mCancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        mCancelText = cancelText;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }

    public Context getContext() {
        return mContext;
    }

    public OnTimeSelectListener getTimeSelectListener() {
        return mTimeSelectListener;
    }

    public Calendar getDate() {
        return mDate;
    }

    public boolean[] getType() {
        return mType;
    }

    public int getTextColorCenter() {
        return mTextColorCenter;
    }

    public int getCancelColor() {
        return mCancelColor;
    }

    public String getCancelText() {
        return mCancelText;
    }

    public String getSubmitText() {
        return mSubmitText;
    }
}
