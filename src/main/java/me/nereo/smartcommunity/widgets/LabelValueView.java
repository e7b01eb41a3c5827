/*
 * A row with a label on the left and a value on the right. The value can be shown read-only, as a
 * picker-style entry with an arrow, or as a directly editable text box. canEdit decides whether
 * editing may be turned on at all, editable holds the current state, and mode picks the picker
 * style (0) or free text (1); initEdit applies all three to the views. In picker mode a tap on the
 * text box goes to the listener given to setOnClickListener. In either edit mode, typed text is
 * copied into value and into the read-only label.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

/**
 * 左边为描述，右边为内容
 * 是否可编辑
 * 可编辑模式
 *
 */

public class LabelValueView extends LinearLayout {

    public String hint;
    public String value;
    private boolean editable = false;
    private boolean canEdit = false;
    private int mode = 0;// 0 下拉框 1 可编辑文字
    private TextView labelView, valueView;
    private ImageView go;
    private EditText editText;// 可编辑文本
    private TextWatcher textWatcher;

    public LabelValueView(Context context) {
        this(context, null);
    }

    public LabelValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_label_value, this);
        labelView = (TextView) findViewById(R.id.view_label);
        valueView = (TextView) findViewById(R.id.view_value);
        editText = (EditText) findViewById(R.id.input_field);
        go = (ImageView) findViewById(R.id.go);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelValueView, defStyleAttr, 0);
        labelView.setText(a.getString(3));
        // setValue runs before editable is read from the attributes, so this first initEdit uses
        // the default false.
        setValue(a.getString(5));
        setHint(a.getString(2));
        editable = a.getBoolean(1, false);

        canEdit = a.getBoolean(0, false);

        mode = a.getInt(4, 0);

        // With canEdit false this forces read-only; otherwise the attribute's editable value is
        // applied next.
        setCanEdit(canEdit);
        if (canEdit) {
            initEdit(editable);
        }

        a.recycle();

        // The watcher is created here, after the initial setValue, so that first value does not
        // pass through it.
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typed text is mirrored into value and valueView only while editable is set.
                    if (editable) {
                        value = s.toString();
                        valueView.setText(s);
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
        }
    }

    private void setHint(String hint) {
        this.hint = hint;
        editText.setHint(hint);
    }

    public void setValue(String value) {
        this.value = value;
        valueView.setText(value);
        editText.setText(value);
        // Re-applies the current edit state because picker mode shows or hides the text box
        // depending on whether value is empty.
        initEdit(editable);
    }

    public void setLabel(String value) {
        labelView.setText(value);
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        if (!canEdit) {
            initEdit(false);
        }
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        // Ignored unless canEdit is set, so setEditable(true) on a locked row leaves it read-only.
        if (!canEdit) {
            return;
        }
        initEdit(editable);
    }

    private void initEdit(boolean editable) {
        this.editable = editable;
        if (editable) {
            if(mode == 0){
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                // The box is not focusable, so a tap opens no keyboard and is passed on with this
                // whole row as the clicked view.
                editText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onClick(LabelValueView.this);
                        }
                    }
                });
                // An empty value shows the text box, which then displays the hint; once a value
                // exists, only valueView shows it.
                if (TextUtils.isEmpty(value)) {
                    editText.setVisibility(VISIBLE);
                } else {
                    editText.setVisibility(GONE);
                }

                valueView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));

                valueView.setVisibility(VISIBLE);
                go.setVisibility(VISIBLE);
            } else if(mode == 1) {
                editText.setOnClickListener(null);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.setVisibility(VISIBLE);

                valueView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
                valueView.setVisibility(GONE);
                go.setVisibility(GONE);
            }
        } else {
            // Read-only: only valueView remains, in the light_text colour, with the arrow hidden.
            editText.setVisibility(GONE);
            valueView.setTextColor(ContextCompat.getColor(getContext(), R.color.light_text));
            valueView.setVisibility(VISIBLE);
            go.setVisibility(GONE);
        }
    }

    private OnClickListener onClickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        onClickListener = l;
    }
}
