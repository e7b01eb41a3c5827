/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the checked error of the blocking calls, with its error code. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
