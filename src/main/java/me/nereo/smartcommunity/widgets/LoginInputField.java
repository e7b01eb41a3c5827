/*
 * Labelled login input field built from an inflated layout. The label text, hint and keyboard type
 * come from XML attributes, and the class offers getText, setText and a setter for the inner
 * field's enabled state.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

public class LoginInputField extends FrameLayout {

    private TextView labelText;
    private EditText inputField;

    public LoginInputField(Context context) {
        this(context, null);
    }

    public LoginInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_login_input_field, this);

        labelText = (TextView) findViewById(R.id.label);
        inputField = (EditText) findViewById(R.id.input_field);

        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.LoginInputField, defStyleAttr, 0);

        labelText.setText(attrArray.getString(2));
        inputField.setHint(attrArray.getString(0));

        // Defaults to 0 when the attribute is missing, which falls through to plain text.
        int inputType = attrArray.getInt(1, 0);

        // 1 masks a password, 2 gives a phone keypad, 3 an email-address keyboard and 4 digits
        // only; any other value means plain text.
        switch (inputType) {
            case 1:// password
                inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 2:// phone
                inputField.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 3:
                inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 4:
                inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                inputField.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        attrArray.recycle();
    }

    public String getText() {
        return inputField.getText().toString();
    }

    public void setText(String text) {
        inputField.setText(text);
    }

    /**
     * Returns nothing and only enables or disables the inner text field, not this container.
     */
    public void isEnabled(Boolean flag) {
        inputField.setEnabled(flag);
    }
}
