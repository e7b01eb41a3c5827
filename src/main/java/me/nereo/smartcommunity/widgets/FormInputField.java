/*
 * A form row for text entry that keeps two views of one value: an EditText used while editable and
 * a TextView shown when read-only. A TextWatcher copies every edit into the TextView and notifies
 * the optional change listener, so getText reads the TextView in either state. init uses the
 * enabled, editable and required flags to decide which view, underline and required mark are
 * shown. setRedBorder outlines a required field left blank once showRedBorder is on.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

public class FormInputField extends LinearLayout implements FieldEditEnable {

    public interface OnTextChangedListener {
        void onChange(String text);
    }

    private View underLine;
    private EditText field;
    private TextView valueField;
    private TextView label;
    private FrameLayout input_FrameLayout;

    private OnTextChangedListener mOnTextChangedListener;

    private boolean viewEnable;
    private boolean isEditable;
    private boolean isRequired;
    private boolean showUnderLine;
    private View mark;
    /**
     * When true, the read-only text is left-aligned even in the disabled layout, which otherwise
     * aligns it to the right.
     */
    private boolean alwaysLeft;
    private boolean showRedBorder = false;

    public FormInputField(Context context) {
        this(context, null);
    }

    public FormInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_form_input_field, this);
        label = findViewById(com.cndreamhunt.Community.R.id.label_text);
        mark = findViewById(R.id.red_mark);
        underLine = findViewById(com.cndreamhunt.Community.R.id.split_line);
        field = findViewById(R.id.input_field);
        valueField = findViewById(R.id.value_field);
        input_FrameLayout = findViewById(R.id.input_FrameLayout);

        // styleable indices: 0 always left, 1 editable, 2 enabled, 3 hint, 4 input type, 5 label, 6 required, 7 underline, 8 text
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputField, defStyleAttr, 0);
        viewEnable = a.getBoolean(2, true);
        isEditable = a.getBoolean(1, true);
        isRequired = a.getBoolean(6, false);
        showUnderLine = a.getBoolean(7, true);
        alwaysLeft = a.getBoolean(0, false);

        // Applies the layout before any text is set; init depends only on the flags read just
        // above.
        setViewEnable(viewEnable);

        label.setText(a.getString(5));

        field.setHint(a.getString(3));

        // Fills both views directly. The TextWatcher is added later, so this initial text never
        // reaches the change listener.
        setText(a.getString(8));

        int type = a.getInt(4, 0);
        // Maps the input type attribute: 1 password, 2 phone, 3 email, 4 integer, 5 decimal, and
        // any other value plain text.
        switch (type) {
            case 1:
                field.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 2:
                field.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 3:
                field.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 4:
                field.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 5:
                field.setInputType(InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            default:
                field.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        a.recycle();

        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps valueField in step with the EditText, so getText returns what was typed
                // even though it reads the display view.
                valueField.setText(s);
                if (mOnTextChangedListener != null) {
                    mOnTextChangedListener.onChange(s.toString());
                }
                setRedBorder();
            }
        });
    }

    public void setRedBorder() {
        // The outline appears only when all three conditions hold, and whitespace-only text counts
        // as blank: "  " trims to length 0. Resource 0 removes the background altogether.
        if (showRedBorder && isRequired && field.getText().toString().trim().length() == 0) {
            field.setBackgroundResource(R.drawable.red_border);
        } else {
            field.setBackgroundResource(0);
        }
    }

    private void init() {
        if (viewEnable) {
            underLine.setVisibility(showUnderLine ? VISIBLE : GONE);
            field.setVisibility(isEditable ? VISIBLE : GONE);
            valueField.setVisibility(isEditable ? GONE : VISIBLE);
            // The mark shows only for fields that are both required and editable.
            mark.setVisibility(!isRequired || !isEditable ? GONE : VISIBLE);
        } else {
            underLine.setVisibility(GONE);
            field.setVisibility(GONE);
            valueField.setVisibility(VISIBLE);
            valueField.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            mark.setVisibility(GONE);
        }

        // Applied after both branches so that it overrides the right alignment set for the
        // disabled state.
        if (alwaysLeft) {
            valueField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
    }

    public String getText() {
        return valueField.getText().toString();
    }

    public void setText(String text) {
        field.setText(text);
        valueField.setText(text);
    }

    public String getLabel() {
        return label.getText().toString();
    }

    public void setLabel(String txt) {
        label.setText(txt);
    }

    public String getHint() {
        CharSequence hint = field.getHint();
        // Returns an empty string instead of null when no hint is set.
        return hint == null ? "" : hint.toString();
    }

    public void setHint(String txt) {
        field.setHint(txt);
    }

    public void setOnTextChangedListener(OnTextChangedListener mOnTextChangedListener) {
        this.mOnTextChangedListener = mOnTextChangedListener;
    }

    public Boolean getShowRedBorder() {
        return showRedBorder;
    }

    public void setShowRedBorder(boolean showRedBorder) {
        this.showRedBorder = showRedBorder;

        setRedBorder();
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
        // Sets the mark from isRequired alone, ignoring the editable and enabled flags, then
        // checks the red border again against the new flag.
        mark.setVisibility(isRequired ? VISIBLE : GONE);

        setRedBorder();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Stored before init so that the visibility switch uses the new value.
        viewEnable = enabled;
        super.setEnabled(enabled);
        init();
    }

    @Override
    public void setViewEnable(boolean enable) {
        setEnabled(enable);
    }
}
