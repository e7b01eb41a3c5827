/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): one page of a paged fetch and the cursor of the next page ("" after the last). */
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {

    private final List<T> data;
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public String getCursor() {
        return cursor;
    }

    public List<T> getData() {
        return data;
    }
}
