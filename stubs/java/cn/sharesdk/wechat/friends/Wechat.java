/** Stand-in for ShareSDK's Wechat platform (Mob's repository), which no registry here serves: the platform named "Wechat". */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
