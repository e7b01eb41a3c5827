/*
 * Shows a dialog offering two actions on one phone number: open the dialer with it, or copy it to
 * the clipboard. The init block inflates the layout, stretches the window to full width on a
 * transparent background, and wires both buttons so each dismisses the dialog before acting. The
 * companion show builds and displays a dialog in a single call.
 */
package me.nereo.smartcommunity.widgets

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.showToast

class PhoneActionDialog(context: Context, phone: String) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_phone_action)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and
        // fits its content height.
        window?.setLayout(-1, -2)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<View>(R.id.call_btn).setOnClickListener {
            dismiss()
            dialTo(phone)
        }
        findViewById<View>(R.id.copy_btn).setOnClickListener {
            dismiss()
            copy(phone)
        }
    }

    private fun dialTo(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // The check runs before the tel: data is set, so it only asks whether any app handles
        // ACTION_DIAL; when none does, a toast replaces startActivity, which would otherwise
        // throw.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.data = Uri.parse("tel:" + phone)
            context.startActivity(intent)
        } else {
            context.showToast("无可用的拨号程序")
        }
    }

    private fun copy(phone: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("phone", phone))
        context.showToast("已复制到剪切板")
    }

    companion object {
        fun show(context: Context, phone: String) {
            PhoneActionDialog(context, phone).show()
        }
    }
}
