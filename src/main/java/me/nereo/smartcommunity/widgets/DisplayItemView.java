/*
 * A label and value row: the constructor inflates recycle_item_diplay into the view and caches
 * both TextViews, and setData writes both strings in one call.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

public class DisplayItemView extends FrameLayout {
    private TextView labelView;
    private TextView valueView;
    public DisplayItemView(Context context) {
        this(context, null);
    }

    public DisplayItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children directly, so the lookups
        // below find them straight away.
        LayoutInflater.from(context).inflate(R.layout.recycle_item_diplay, this);
        labelView = findViewById(com.cndreamhunt.Community.R.id.label);
        valueView = findViewById(R.id.value);
    }

    public void setData(String label, String value) {
        labelView.setText(label);
        valueView.setText(value);
    }

}
