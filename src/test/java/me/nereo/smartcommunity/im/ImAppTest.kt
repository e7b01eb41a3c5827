package me.nereo.smartcommunity.im

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.start.SplashActivity
import me.nereo.smartcommunity.utils.DigestUtils
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * What the IM job tests share: other users playing their own phones through the IM service, the way into the app, and
 * the screens it opens. The main screen holds the forum tab, a WebPageFragment, which loads the bank keyboard's native
 * library: Robolectric makes System.loadLibrary a no-op in instrumented packages.
 */
@Config(instrumentedPackages = ["me.nereo.smartcommunity.business.webview"])
abstract class ImAppTest : AppTest() {

    /** Plays [phone]'s own phone for [block]: logged into IM with the identity the backend gives that account. */
    protected fun <T> asUser(phone: String, block: EMClient.() -> T): T {
        val account = api.login(phone, DigestUtils.md5("secret1"), 1, "").blockingFirst().data
        val im = EMClient.getInstance()
        im.logout(true)
        im.login(account.imAccount, account.imPassword, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
            override fun onProgress(progress: Int, status: String?) {}
        })
        try {
            return im.block()
        } finally {
            im.logout(true)
        }
    }

    /** [a] asks [b] to be friends and [b] accepts, each on their own phone. */
    protected fun befriend(a: String, b: String) {
        asUser(a) { contactManager().addContact(b, "") }
        asUser(b) { contactManager().acceptInvitation(a) }
    }

    protected fun EMClient.sendText(to: String, text: String) =
            chatManager().sendMessage(EMMessage.createTxtSendMessage(text, to))

    /** The signed-in user opens the app: the splash screen, then the main screen. */
    protected fun enterApp(): MainActivity = next(launch<SplashActivity>())

    /** The IM tab's conversation list, once it shows [rows] conversations. */
    protected fun openImTab(main: MainActivity, rows: Int = 1): ListView {
        main.findViewById<View>(R.id.button_im).performClick()
        var list: ListView? = null
        waitUntil {
            list = main.findViewById(R.id.list)
            list?.adapter?.count == rows
        }
        return list!!
    }

    /** Like waitUntil, and lets the app's delayed steps (timers on the main looper) come due as time passes. */
    protected fun waitWithTimers(done: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Lays a screen out, so the rows of its lists exist as views, as on the phone. */
    protected fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The screen of type [A] that [from] opened for a result, once it has. */
    protected inline fun <reified A : Activity> openedForResult(from: Activity): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(from).nextStartedActivityForResult?.intent
            intent?.component?.className == A::class.java.name
        }
        return intent!!
    }

    /** The screen of type [A] that [from] opened, started as the system would. */
    protected inline fun <reified A : Activity> next(from: Activity): A {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(from).nextStartedActivity
            intent?.component?.className == A::class.java.name
        }
        return start(intent!!) as A
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Starts the activity [intent] names, as the system would. */
    protected fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    /** Closes the screens the test started, so that none of their IM listeners hears the next test's events. */
    @After
    fun closeScreens() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Hands [from]'s result to the screen [to] that opened it. */
    protected fun returnResult(from: Activity, to: Activity) =
            shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
}
