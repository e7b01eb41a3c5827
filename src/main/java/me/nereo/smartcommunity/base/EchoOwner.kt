package me.nereo.smartcommunity.base

import android.content.Intent

/**
 * Receives the activity and permission results of the screen it is bound to (bindEchoToOwner).
 */
interface EchoOwner {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
