/** Stand-in for ShareSDK (Mob's repository), which no registry here serves: looks up the QQ and Wechat platforms by name (one instance each; null for other names). */
package cn.sharesdk.framework;

import java.util.HashMap;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private static final HashMap<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }
}
