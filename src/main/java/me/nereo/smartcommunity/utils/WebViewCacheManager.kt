/*
 * An injectable AppManager whose init sets up the shared WebViewCacheInterceptorInst with a
 * WebViewCacheInterceptor built from the application, with every builder option left at its
 * default.
 */
package me.nereo.smartcommunity.utils

import android.app.Application
import javax.inject.Inject
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

class WebViewCacheManager @Inject constructor(): AppManager{
    override fun init(app: Application) {
        WebViewCacheInterceptorInst
                .getInstance()
                .init(WebViewCacheInterceptor.Builder(app))
    }
}
