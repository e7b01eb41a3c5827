/**
 * Stand-in for ZXingLite (com.king.zxing:zxing-lite:1.1.x), which no registry here serves:
 * dims the screen around a centred square scan frame.
 */
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a translucent mask around a centred square two thirds of the shorter side (1080x1920 gives
 * 720 at 180,600) with a white 2dp outline; unlike ZXingLite, it ignores layout attributes and
 * draws no laser.
 */
public class ViewfinderView extends View {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPaint.setColor(0x60000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Redraws the frame. */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, height) * 2 / 3;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        canvas.drawRect(0, 0, width, top, mMaskPaint);
        canvas.drawRect(0, top, left, top + size, mMaskPaint);
        canvas.drawRect(left + size, top, width, top + size, mMaskPaint);
        canvas.drawRect(0, top + size, width, height, mMaskPaint);
        canvas.drawRect(left, top, left + size, top + size, mFramePaint);
    }
}
