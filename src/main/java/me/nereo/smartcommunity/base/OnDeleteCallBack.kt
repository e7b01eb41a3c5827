/*
 * Single-method callback with no arguments, so it carries no result.
 */
package me.nereo.smartcommunity.base

/**
 * 删除完成的回调
 */
interface OnDeleteCallBack {
    fun onContinue()
}
