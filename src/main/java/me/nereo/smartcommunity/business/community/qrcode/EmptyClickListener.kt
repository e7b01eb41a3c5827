/*
 * A click listener that does nothing when invoked.
 */
package me.nereo.smartcommunity.business.community.qrcode

import android.view.View

internal object EmptyClickListener: View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
