/*
 * Reports the result of an IM login, with an app code and message on failure.
 */
package com.hyphenate.easeui.callbacks;

public interface LoginCallback {
    /**
     * 环信IM登录成功回调
     */
    void onSuccess();

    /**
     * 环信IM登录失败回调
     */
    void onFailed(int appCode, String message);
}
