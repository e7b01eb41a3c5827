/**
 * Stand-in for CacheWebView (ren.yale.android:cachewebviewlib:2.2.1), which no registry here serves:
 * holds the settings {@link WebViewCacheInterceptorInst#init(Builder)} takes. The stand-in keeps
 * no cache of its own; the WebView's cache does the caching.
 */
package ren.yale.android.cachewebviewlib;

import android.content.Context;

public class WebViewCacheInterceptor {

    private final Context mContext;

    WebViewCacheInterceptor(Builder builder) {
        mContext = builder.mContext;
    }

    public static class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
