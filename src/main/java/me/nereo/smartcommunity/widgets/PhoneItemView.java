/*
 * Focusable, clickable row with an optional icon and a label. It is set up from the
 * SettingItemView attribute set, and its label can be read and replaced in code.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

public class PhoneItemView extends FrameLayout {



    private ImageView icon;
    private TextView label;

    public PhoneItemView(Context context) {
        this(context, null);
    }

    public PhoneItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_telephone_item, this);

        icon = (ImageView) findViewById(R.id.icon);
        label = (TextView) findViewById(R.id.label);

        // Shares the SettingItemView styleable: index 0 holds the icon resource and index 1 the
        // label.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyleAttr, 0);
        int iconId = typedArray.getResourceId(0, 0);
        // A missing or zero icon resource hides the icon, so it takes up no space.
        if(iconId == 0) {
            icon.setVisibility(GONE);
        } else {
            icon.setVisibility(VISIBLE);
            icon.setImageResource(iconId);
        }
        label.setText(typedArray.getString(1));

        typedArray.recycle();

        // Lets the row receive focus and click events as a whole.
        setFocusable(true);
        setClickable(true);
    }

    public void setLabel(String l) {
        label.setText(l);
    }

    public String getLabel() {
        return label.getText().toString();
    }

}
