/*
 * Reads the installed package's version name and code from the package manager on each call, and
 * exposes both as Context extension properties.
 */
package me.nereo.smartcommunity.utils

import android.content.Context
import android.content.pm.PackageInfo

/**
 * The app's version, as the package manager reports it.
 */
object PackageUtils {
    /**
     * A null version name comes back as an empty string.
     */
    fun getVersionName(context: Context): String = packageInfo(context).versionName.orEmpty()

    fun getVersionCode(context: Context): Int = packageInfo(context).versionCode

    private fun packageInfo(context: Context): PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
}

val Context.versionCode: Int
    get() = PackageUtils.getVersionCode(this)

val Context.versionName: String
    get() = PackageUtils.getVersionName(this)
