/*
 * Inflates a picture row layout into a LinearLayout and forces the row to be square, with its
 * height taken from the width the parent allows.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

public class EaseRowImage extends LinearLayout {
    public EaseRowImage(Context context) {
        super(context);
        init(context);
    }

    public EaseRowImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public EaseRowImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EaseRowImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ease_rv_row_picture, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measures itself from the parent's constraints with a default size of 0, to learn the
        // width available.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));                           //设置正方形

        int childWidthSize = getMeasuredWidth();

        // Both specs are set to that width with EXACTLY. For example, a 300px-wide grid cell
        // yields a 300 by 300 row, whatever the height spec was.
        widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);

        // Measuring children again with the square specs makes them fit the forced size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
