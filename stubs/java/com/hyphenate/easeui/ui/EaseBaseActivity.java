/** Stand-in for the EaseUI kit's EaseBaseActivity (the kit's source module, not served by any registry): the FragmentActivity base of the kit's pages; it hides the soft keyboard when the page goes to the background. */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class EaseBaseActivity extends FragmentActivity {

    @Override
    protected void onPause() {
        hideSoftKeyboard();
        super.onPause();
    }

    protected void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
