/** Stand-in for the EaseUI kit's PhotoViewAttacher (the kit's source module, not served by any registry): makes an ImageView's picture fit the view and zoom by pinch or double tap, pan while zoomed, and report single taps. */
package com.hyphenate.easeui.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnPhotoTapListener {
        /** x and y are fractions of the picture's shown width and height. */
        void onPhotoTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView view) {
        imageView = view;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.width() > 0 && rect.height() > 0) {
                    photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap here only switches between the fitted size and 2x, whereas the
                // PhotoView library's attacher steps through its minimum, medium and maximum
                // scales.
                float target = getScale() > 1.01f ? 1f : 2f;
                suppMatrix.postScale(target / getScale(), target / getScale(), e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() <= 1.01f) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                suppMatrix.postScale(target / getScale(), target / getScale(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /** Fits the current picture into the view, centred and unzoomed. */
    public void update() {
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the picture pans instead of the list around it scrolling.
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f);
        }
        return true;
    }

    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the zoomed picture covering the view (or centred where it is smaller), then shows it. */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            float vw = imageView.getWidth(), vh = imageView.getHeight();
            float dx = rect.width() <= vw ? (vw - rect.width()) / 2 - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < vw ? vw - rect.right : 0;
            float dy = rect.height() <= vh ? (vh - rect.height()) / 2 - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < vh ? vh - rect.bottom : 0;
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }
}
