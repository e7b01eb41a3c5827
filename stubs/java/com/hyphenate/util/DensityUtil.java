/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): converts dp to pixels with the display density. */
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
