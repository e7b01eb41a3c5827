/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): a file shared in a group; no call here shares files, so groups list none. */
package com.hyphenate.chat;

public class EMMucSharedFile {
}
