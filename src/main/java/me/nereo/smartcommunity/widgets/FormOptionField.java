/*
 * A form row that shows a label, a required mark, an underline and a tappable text field, all
 * inflated from one layout. The constructor reads the XML attributes into fields, then calls
 * setViewEnable, which runs setEnabled and then init to apply the enabled or disabled look. Taps
 * on the field reach the listener from setOnOptionClick only while the view is enabled.
 * setRedBorder picks the field background from showRedBorder, isRequired and the current text, and
 * runs after each text change and after either flag is set.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

/**
 * 表单里常用View：
 * label，一般文字标签
 * <star/> 红色小星星，表示必填字段
 * 右侧Edittext可选文字
 * </p>
 */

public class FormOptionField extends LinearLayout implements FieldEditEnable {

    private TextView label, field;// 标签文字 和 输入框文字
    private View underLine, mark;// 下划线 和 必填标记
    private boolean showUnderLine, isRequired, alwaysLeft;// 配置参数
    /**
     * Kept so init can put the hint back after the disabled state has cleared it.
     */
    private String hintText;// 缺省文字
    private OnClickListener listener; // 响应点击事件
    private boolean viewEnable = true; // 是否可用
    private boolean showRedBorder = false;

    public FormOptionField(Context context) {
        this(context, null);
    }

    public FormOptionField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormOptionField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.view_form_option_field, this);
        label = (TextView) findViewById(R.id.label_text);
        mark = findViewById(R.id.red_mark);
        underLine = findViewById(R.id.split_line);
        field = (TextView) findViewById(R.id.input_field);

        field.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled flag is checked at tap time, so disabling the view later blocks taps
                // without removing this wrapper listener.
                if(viewEnable && listener !=null) {
                    listener.onClick(v);
                }
            }
        });


        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormOptionField, defStyleAttr, 0);
        label.setText(a.getString(3));

        field.setText(a.getString(6));

        hintText = a.getString(2);
        field.setHint(hintText);

        showUnderLine = a.getBoolean(5, true);

        viewEnable = a.getBoolean(1, true);

        isRequired = a.getBoolean(4, false);
        alwaysLeft = a.getBoolean(0, false);

        // Runs only after all attributes are read, so init sees the final isRequired,
        // showUnderLine and alwaysLeft values.
        setViewEnable(viewEnable);
        a.recycle();
    }

    public void init() {
        if (viewEnable) {
            mark.setVisibility(isRequired ? VISIBLE : GONE);
            field.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_text));
            field.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            field.setHint(hintText);
        } else {
            mark.setVisibility(GONE);
            field.setTextColor(ContextCompat.getColor(getContext(), R.color.light_text));
            // Disabled fields are right-aligned in the light_text colour, with no hint and no
            // required mark.
            field.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            field.setHint("");
        }

        underLine.setVisibility(showUnderLine ? VISIBLE : GONE);
        // alwaysLeft overrides the right alignment chosen for the disabled state.
        if (alwaysLeft) {
            field.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        // Rechecks the red border after every text change, so typing into an empty required field
        // removes the border.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setRedBorder();
            }
        });

    }

    public void setRedBorder() {
        // All three conditions must hold, and the text is trimmed first, so a value of three
        // spaces counts as empty and shows the red border.
        if (showRedBorder && isRequired && field.getText().toString().trim().length() == 0) {
            field.setBackgroundResource(R.drawable.red_border);
        } else {
            // Resource id 0 removes the background entirely rather than restoring the layout's own
            // one.
            field.setBackgroundResource(0);
        }
    }

    public void setOnOptionClick(OnClickListener listener) {
        this.listener = listener;
    }

    public String getText() {
        return field.getText().toString();
    }

    public void setText(String text) {
        field.setText(text);
    }

    public String getHint() {
        CharSequence hint = field.getHint();
        // Returns an empty string instead of null when no hint is set.
        return hint == null ? "" : hint.toString();
    }

    public void setHint(String hint) {
        field.setHint(hint);
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public Boolean getShowRedBorder() {
        return showRedBorder;
    }


    public void setShowRedBorder(boolean b) {
        this.showRedBorder = b;
        setRedBorder();
    }


    public void setIsRequired(boolean b) {
        isRequired = b;
        // Shows or hides the mark at once and rechecks the border against the new flag.
        mark.setVisibility(isRequired ? VISIBLE : GONE);
        setRedBorder();
    }

    public String getLabel() {
        return label.getText().toString();
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The flag is stored before init runs because init branches on it.
        this.viewEnable = enabled;
        super.setEnabled(enabled);
        init();
    }

    @Override
    public void setViewEnable(boolean viewEnable) {
        setEnabled(viewEnable);
    }
}
