/*
 * Delivers an optional text result from a helper action back to its caller.
 */
package me.nereo.smartcommunity.business.webview

interface JSHookCallback {
    fun call(paramStr: String? = null)
}
