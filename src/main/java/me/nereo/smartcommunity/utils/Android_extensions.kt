/*
 * Shortcuts that build a ViewModel from a factory at activity, fragment or host-activity scope,
 * plus a dp-to-pixel conversion. Each ViewModel shortcut infers the class from its reified type
 * parameter.
 */
package me.nereo.smartcommunity.utils

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.util.TypedValue
import android.view.View

//将在activity lifecycyle中使用
inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(provider: ViewModelProvider.Factory): VM =
        ViewModelProviders.of(this, provider).get(VM::class.java)

// fragment scoped viewModel
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(provider: ViewModelProvider.Factory): VM =
        ViewModelProviders.of(this, provider).get(VM::class.java)

// activity scoped viewModel
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(provider: ViewModelProvider.Factory): VM =
        ViewModelProviders.of(requireActivity(), provider).get(VM::class.java)

/**
 * Multiplies dp by the display density and truncates toward zero. For example, 3dp at density 1.5
 * gives 4.5, which becomes 4 pixels.
 */
fun View.dp2px(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics)
        .toInt()
