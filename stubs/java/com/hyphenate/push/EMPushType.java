/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the push services the app registers with. */
package com.hyphenate.push;

public enum EMPushType {
    MIPUSH,
    HMSPUSH
}
