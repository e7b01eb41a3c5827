/**
 * Stand-in for CacheWebView (ren.yale.android:cachewebviewlib:2.2.1), which no registry here serves:
 * the shared interceptor. Pages load through the WebView itself, and requests are not intercepted
 * (null lets the WebView fetch them).
 */
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;

public class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    private WebViewCacheInterceptor mInterceptor;

    private WebViewCacheInterceptorInst() {
    }

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        if (builder != null) {
            mInterceptor = new WebViewCacheInterceptor(builder);
        }
    }

    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public void loadUrl(WebView webView, String url, Map<String, String> additionalHttpHeaders) {
        webView.loadUrl(url, additionalHttpHeaders);
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }

    public WebResourceResponse interceptRequest(String url) {
        return null;
    }
}
