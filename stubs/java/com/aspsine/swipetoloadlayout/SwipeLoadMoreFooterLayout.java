/**
 * Stand-in for SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout:v1.0.4), which no registry here serves:
 * a footer that {@link SwipeToLoadLayout} shows below its target and tells about the load-more
 * gesture. Subclasses override the callbacks; here they do nothing.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLoadMoreFooterLayout extends FrameLayout {

    public SwipeLoadMoreFooterLayout(Context context) {
        this(context, null);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A pull up (or a programmatic load-more) is about to move the footer in. */
    public void onPrepare() {
    }

    /**
     * The footer moved. {@code y} is the target's offset, negative while it is pulled up;
     * {@code isComplete} is true once loading has finished; {@code automatic} is true when the
     * layout moves by itself rather than under the finger.
     */
    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    /** The finger was lifted. */
    public void onRelease() {
    }

    /** Loading has started. */
    public void onLoadMore() {
    }

    /** Loading has finished. */
    public void onComplete() {
    }

    /** The footer is hidden again. */
    public void onReset() {
    }
}
