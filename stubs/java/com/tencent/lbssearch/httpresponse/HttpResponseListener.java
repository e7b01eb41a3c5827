/** Stand-in for the Tencent search SDK (lbssearch jar from lbs.qq.com), which no registry here serves: the app's callback for a search answer. */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener {
    void onSuccess(int statusCode, BaseObject object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
