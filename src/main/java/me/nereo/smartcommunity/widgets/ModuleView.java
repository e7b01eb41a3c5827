/*
 * Clickable tile showing a module icon and name, filled first from XML attributes and later from a
 * Model through setData.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.data.Model;
import me.nereo.smartcommunity.utils.BitmapUtilsKt;

public class ModuleView extends FrameLayout {

    private ImageView imageView;
    private TextView textView;

    public ModuleView(Context context) {
        this(context, null);
    }

    public ModuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_module_item, this);

        imageView = (ImageView) findViewById(R.id.module_icon);
        textView = (TextView) findViewById(R.id.module_name);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ModuleView, defStyleAttr, 0);
        // Falls back to icon_module_gohome when no icon attribute is given.
        imageView.setImageResource(a.getResourceId(0, R.drawable.icon_module_gohome));
        textView.setText(a.getString(1));
        a.recycle();

        setClickable(true);
        // The tile takes clicks itself and draws module_foreground above its children.
        setForeground(ContextCompat.getDrawable(context, R.drawable.module_foreground));

    }

    public void setData(Model model) {
        // Menu type 1 uses a bundled drawable resource; any other type loads the icon from the
        // model's URL into the image view.
        if(model.getMenuType() == 1) {
            imageView.setImageResource(model.getIconRes());
        } else {
            BitmapUtilsKt.loadImageFromUrl(model.getIconUrl(), imageView);
        }
        textView.setText(model.getName());
    }

}
