/** Stand-in for the EaseUI kit's EaseChatInputMenu (the kit's source module, not served by any registry): the chat input bar, an edit box with send and "more" buttons, above a row of extend items (camera, pictures, location) that "more" toggles. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseChatInputMenu extends LinearLayout {

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        /** True when the "more" tap was handled, so the extend items stay as they are. */
        boolean onClickMore();

        void onTyping(CharSequence s);
    }

    public interface ExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    /** The input row; its edit box is what the chat page watches for "@". */
    public class PrimaryMenu {
        public EditText getEditText() {
            return editText;
        }
    }

    private final PrimaryMenu primaryMenu = new PrimaryMenu();
    private EditText editText;
    private LinearLayout extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        extendMenu = (LinearLayout) findViewById(R.id.extend_menu);
        findViewById(R.id.btn_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (!TextUtils.isEmpty(content.trim()) && listener != null) {
                    editText.setText("");
                    listener.onSendMessage(content);
                }
            }
        });
        findViewById(R.id.btn_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null || !listener.onClickMore()) {
                    extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null && s.length() > 0) {
                    listener.onTyping(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public PrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Adds an item (icon over its name) to the extend row. */
    public void registerExtendMenuItem(int nameRes, int drawableRes, final int itemId, final ExtendMenuItemClickListener clickListener) {
        TextView item = new TextView(getContext());
        item.setText(nameRes);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(GONE);
                clickListener.onClick(itemId, v);
            }
        });
        extendMenu.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Inserts at the cursor (at the end when the box has no cursor). */
    public void insertText(String text) {
        int start = editText.getSelectionStart();
        editText.getText().insert(start < 0 ? editText.length() : start, text);
    }

    /** Hides the extend row; true if it was showing. */
    public boolean hideExtendMenu() {
        boolean shown = extendMenu.getVisibility() == VISIBLE;
        extendMenu.setVisibility(GONE);
        return shown;
    }
}
