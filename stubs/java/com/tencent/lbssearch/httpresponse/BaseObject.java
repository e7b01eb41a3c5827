/** Stand-in for the Tencent search SDK (lbssearch jar from lbs.qq.com), which no registry here serves: the base of every search answer (status 0 = OK, with a message). */
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message;
}
