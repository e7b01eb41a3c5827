/*
 * Contract for screens that load initial data and show or hide a loading indicator.
 */
package com.hyphenate.easeui.callbacks;

public interface LoadingHelper {
    void initData();

    void showLoading();

    void hideLoading();
}
