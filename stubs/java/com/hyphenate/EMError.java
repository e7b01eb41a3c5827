/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the error code that the IM service gives its connection listeners when the account signs in on another device. */
package com.hyphenate;

public class EMError {

    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
}
