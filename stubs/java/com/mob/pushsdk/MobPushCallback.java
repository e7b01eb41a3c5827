/** Stand-in for MobPush (Mob's repository), which no registry here serves: the one-result callback (a SAM interface, so Kotlin can pass a lambda). */
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
