/*
 * Builds a settings row by inflating view_setting_item into itself and taking the icon, label and
 * value from the SettingItemView XML attributes. The setters change the label, the value and the
 * red dot at run time. The row is made focusable and clickable so that the whole row takes taps.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

/**
 * A settings row: icon, label, value on the right, an optional red dot and an arrow.
 */
public class SettingItemView extends FrameLayout {

    private ImageView icon;
    private TextView label;
    private TextView value;
    private View redDot;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);

        icon = (ImageView) findViewById(R.id.icon);
        label = (TextView) findViewById(R.id.label);
        value = (TextView) findViewById(R.id.value);
        redDot = findViewById(R.id.red_dot);

        // Index 0 is the icon, 1 the label and 2 the value, as in R.styleable.SettingItemView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyleAttr, 0);
        // A missing icon attribute gives 0, which hides the icon so it takes no space; any other
        // id is shown.
        int iconId = typedArray.getResourceId(0, 0);
        if (iconId == 0) {
            icon.setVisibility(GONE);
        } else {
            icon.setVisibility(VISIBLE);
            icon.setImageResource(iconId);
        }
        // An absent label or value attribute reads as null, which leaves the text empty.
        label.setText(typedArray.getString(1));
        value.setText(typedArray.getString(2));
        // Recycled once all three attributes are read; the TypedArray must not be used after this.
        typedArray.recycle();

        setFocusable(true);
        setClickable(true);
    }

    public void setValue(String v) {
        value.setText(v);
    }

    /**
     * Returns whatever the value view shows, whether it came from XML or from setValue.
     */
    public String getValue() {
        return value.getText().toString();
    }

    public void setLable(String l) {
        label.setText(l);
    }

    public String getLable() {
        return label.getText().toString();
    }

    public void setRedDot(boolean show) {
        redDot.setVisibility(show ? VISIBLE : GONE);
    }
}
