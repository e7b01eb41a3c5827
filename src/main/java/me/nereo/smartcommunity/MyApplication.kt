/*
 * Sets up the process-wide application object: it installs MultiDex, builds the Dagger injector
 * and publishes itself through companion statics for code without a Context. Only when the current
 * process name matches the package name does it initialise preferences, the injected AppManagers,
 * Stetho and push. The push setup then also requires getProcessName to return the package name.
 * Push notifications that are received or opened become a Message with what = 1 posted to a
 * Handler on the main thread. That Handler answers with a local "action_msglist_changed" broadcast
 * so screens can refresh their message lists.
 */
package me.nereo.smartcommunity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.support.multidex.MultiDex
import android.support.v4.content.LocalBroadcastManager
import android.util.Log

import com.facebook.stetho.Stetho
import com.facebook.stetho.common.LogRedirector
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import kotlin.properties.Delegates

import javax.inject.Inject

import me.nereo.smartcommunity.di.DaggerAppComponent
import me.nereo.smartcommunity.im.demo.ApplicationProvider
import me.nereo.smartcommunity.im.demo.utils.PreferenceManager
import me.nereo.smartcommunity.utils.AppManagers

class MyApplication : DaggerApplication() {

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if read before onCreate assigns it, and
         * the lateinit instance below throws likewise, so neither may be touched from
         * attachBaseContext.
         */
        var context: MyApplication by Delegates.notNull()
        lateinit var instance: MyApplication
        /**
         * The lateinit property already generates a JVM getter named getInstance, so this function
         * is renamed to instanceOf to avoid a clashing signature.
         */
        @JvmName("instanceOf") fun getInstance(): MyApplication = instance
    }

    /**
     * Filled by the injector during super.onCreate(), so it is only usable after that call.
     */
    @Inject
    lateinit var manager: AppManagers
    /**
     * Stays null in any process that does not pass both process-name checks, and until the
     * main-process setup below creates it.
     */
    private var handler: Handler? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate so classes in secondary dex files can be loaded by everything that
        // follows.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("MyApplication", "onCreate")
        instance = this
        context = this
        ApplicationProvider.init(this)

        // The main process is named after the package, while extra service processes carry a
        // suffix such as ":remote" and land in the else branch; a null name also lands there.
        var processAppName = getAppName(android.os.Process.myPid())
        // 如果APP启用了远程的service，此application:onCreate会被调用2次
        if (processAppName != null && processAppName.equals(packageName, true)) {
            PreferenceManager.init(this)
            manager.init(this)

            Stetho.initializeWithDefaults(this)
            // Stetho's internal logging is forwarded to android.util.Log by priority; any priority
            // outside the six listed is dropped.
            LogRedirector.setLogger(object : LogRedirector.Logger {
                override fun isLoggable(tag: String?, priority: Int): Boolean {
                    return false
                }

                override fun log(priority: Int, tag: String?, message: String?) {
                    when (priority) {
                        Log.DEBUG -> Log.d(tag, message)
                        Log.ERROR -> Log.e(tag, message)
                        Log.INFO -> Log.i(tag, message)
                        Log.VERBOSE -> Log.v(tag, message)
                        Log.WARN -> Log.w(tag, message)
                        Log.ASSERT -> Log.wtf(tag, message)
                    }
                }
            })

            // getProcessName returns null when the system gives no process list, and null never
            // equals packageName, so push setup is then skipped.
            if (packageName == getProcessName(this)) {
                // The registration id is stored under KEY_DEVICE_TOKEN in the "userDate"
                // preferences; apply() writes asynchronously.
                MobPush.getRegistrationId { s ->
                    println(getSharedPreferences("userDate", Context.MODE_PRIVATE).edit().putString("KEY_DEVICE_TOKEN", s).apply())
                    println("KEY_DEVICE_TOKEN:$s")
                }
                MobPush.addPushReceiver(object : MobPushReceiver {
                    override fun onCustomMessageReceive(context: Context, message: MobPushCustomMessage) {
                        println("onCustomMessageReceive:$message")
                    }

                    // Both notify callbacks post what = 1, one with a string and one with the
                    // message object, but the handler only prints obj, so both produce the same
                    // broadcast.
                    override fun onNotifyMessageReceive(context: Context, message: MobPushNotifyMessage) {
                        println("MobPush onNotifyMessageReceive:$message")
                        val msg = Message()
                        msg.what = 1
                        msg.obj = "Message Receive:$message"
                        handler!!.sendMessage(msg)
                    }

                    override fun onNotifyMessageOpenedReceive(context: Context, message: MobPushNotifyMessage) {
                        println("MobPush onNotifyMessageOpenedReceive:$message")
                        val msg = Message()
                        msg.what = 1
                        msg.obj = message
                        handler!!.sendMessage(msg)
                    }

                    override fun onTagsCallback(context: Context, tags: Array<out String>, operation: Int, errorCode: Int) {
                        println("onTagsCallback:$operation  $errorCode")
                    }

                    override fun onAliasCallback(context: Context, alias: String, operation: Int, errorCode: Int) {
                        println("onAliasCallback:$alias  $operation  $errorCode")
                    }

                })

                // Created in Application.onCreate, which runs on the main thread, so callbacks are
                // delivered on the main looper; returning false lets Handler.handleMessage run
                // afterwards.
                handler = Handler(Handler.Callback {
                    if (it.what == 1) {
                        //根据实际情况刷新在线的消息推送列表
                        println("Callback Data:" + it.obj)
                        // Here context is the companion's application instance, since
                        // Handler.Callback supplies no context of its own.
                        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                        localBroadcastManager.sendBroadcast(Intent("action_msglist_changed"))
                    }
                    false
                })
            }
        } else {
            System.err.println("enter the service process !")
        }

    }

    /**
     * 获取应用程序名称
     */
    private fun getAppName(pid: Int): String? {

        // Walks the running processes and returns the name of the one whose pid matches, or null
        // if none matches.
        var processName: String? = null
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val i = am.runningAppProcesses.iterator()
        val pm = packageManager
        while (i.hasNext()) {
            val info = i.next()
            try {
                if (info.pid == pid) {
                    return info.processName
                }
            } catch (e: Exception) {
            }

        }
        return processName
    }

    /**
     * DaggerApplication calls this to build the component that performs the injection of manager.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = DaggerAppComponent.builder().create(this)


    /**
     * Same lookup as getAppName for the current pid, but a null process list yields null instead
     * of being iterated.
     */
    private fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses ?: return null) {
            if (processInfo.pid == android.os.Process.myPid()) {
                if (processInfo.processName != null) {
                    return processInfo.processName
                }
            }
        }
        return null
    }

}
