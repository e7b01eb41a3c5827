/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the result callback of a send, download or group call. */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
