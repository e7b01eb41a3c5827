/*
 * Kotlin extension helpers for small UI tasks: short or long toasts from a Context or Fragment,
 * hiding the soft keyboard for a view, and opening the phone dialer.
 */
package me.nereo.smartcommunity.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

fun Context.showToast(message: String, isLong: Boolean = false) {
    Toast.makeText(this, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: String, isLong: Boolean = false) {
    Toast.makeText(this.context, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * The short toast for callers that pass the context; nothing shows without one.
 */
fun showToast(context: Context?, message: String?) {
    if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun View.dismissKeyboard () {
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(this.windowToken, 0)
}

fun Context.dialCall(phoneNum: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // ACTION_DIAL only fills in the number, and the user still has to press call, so CALL_PHONE is
    // not required.
    intent.data = Uri.parse("tel:$phoneNum")
    this.startActivity(intent)
}
