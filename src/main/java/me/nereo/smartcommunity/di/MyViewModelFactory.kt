/*
 * Builds ViewModels for ViewModelProvider from a Dagger multibound map of ViewModel class to
 * Provider, which feature modules fill through @Binds @IntoMap @ViewModelKey. A new feature
 * ViewModel needs only such a binding to become available here.
 */
package me.nereo.smartcommunity.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * 自定义ViewModel Factory
 */

class MyViewModelFactory @Inject constructor(
        private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]

        // 没有精确匹配时，取第一个可赋值给 modelClass 的子类
        if (creator == null) {
            // When several registered classes are assignable, the map's iteration order decides
            // which one wins.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // Reached when no binding exists for the class or any subclass, usually because a feature
        // module was not installed.
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure while the provider constructs the ViewModel and its dependencies is
            // rethrown as an unchecked RuntimeException.
            throw RuntimeException(e)

        }

    }
}
