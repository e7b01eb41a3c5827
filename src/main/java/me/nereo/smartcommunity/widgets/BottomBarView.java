/*
 * A FrameLayout whose constructors only chain to the three-argument super constructor. It declares
 * a nested OnItemClick callback that carries an index, but it holds no listener and does no click
 * handling itself.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomBarView extends FrameLayout {
    public interface OnItemClick {
        void onItemClick(int index);
    }

    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
