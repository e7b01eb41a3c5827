package me.nereo.smartcommunity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.gson.Gson
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.api.ApiService
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.DigestUtils
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer

/**
 * What the job tests share: the backend stand-in on this machine, the app's API host setting pointed at it
 * (as ApiConfigActivity saves it), a registered user, and waiting as a user waits for the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    companion object {
        val server: String by lazy { BackendServer.start(0) }
        private var lastPhone = System.currentTimeMillis() % 10_000_000

        /** A phone number no test has used yet. */
        @Synchronized
        fun newPhone(): String = "1390" + "%07d".format(++lastPhone % 10_000_000)
    }

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun useBackendStandIn() {
        app.getSharedPreferences("api-config.pref", Context.MODE_PRIVATE).edit()
                .putString("config-api_host", server).commit()
    }

    /**
     * Work a test leaves behind must not touch the next one. It can hold an io thread for good (Glide's blocking get()
     * waits for the main looper of a test that has ended), and RxJava may hand that thread back to its pool, where a
     * later test's work would queue behind it and never run: so the next test's app gets io threads of its own.
     */
    @After
    fun isolateLeftoverWork() {
        val io = RxJavaPlugins.createIoScheduler { task -> Thread(task, "test-io").apply { isDaemon = true } }
        RxJavaPlugins.setIoSchedulerHandler { io }
    }

    /** Runs the main looper, and gives the app's background work time, until [done] holds. */
    protected fun waitUntil(seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(50)
        }
    }

    protected inline fun <reified A : Activity> launch(intent: Intent? = null): A {
        val i = (intent ?: Intent()).setClass(app, A::class.java)
        return Robolectric.buildActivity(A::class.java, i).setup().get()
    }

    /** The screen [from] opened next, once it has. */
    protected fun nextStarted(from: Activity, seconds: Int = 15): Intent {
        var next: Intent? = null
        waitUntil(seconds) { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** The screen that [open] starts from a screen of the app, as its caller opens it. */
    protected inline fun <reified A : Activity> opened(open: (Context) -> Unit): A {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(caller)
        return Robolectric.buildActivity(A::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** Row [index] of [list] once the list holds it, laid out so it can be clicked. */
    protected fun row(list: RecyclerView, index: Int): View {
        waitUntil { list.adapter != null && list.adapter!!.itemCount > index }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Starts the activity that [from] opened, as the system would. */
    protected fun follow(from: Activity): Activity {
        val intent = nextStarted(from)
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The backend's API, through the app's own Retrofit interface. */
    protected val api: ApiService by lazy {
        Retrofit.Builder().baseUrl("$server/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService::class.java)
    }

    /** Registers a new user at the backend with an SMS code. */
    protected fun register(phone: String = newPhone(), password: String = "secret1"): String {
        api.getPhoneCode(0, phone).blockingFirst()
        val envelope = api.register(phone, DigestUtils.md5(password), BackendServer.lastSmsCode(phone)).blockingFirst()
        check(envelope.status == 0) { envelope.message }
        return phone
    }

    /** A registered user, logged in and kept by the app as after its login screen. */
    protected fun signIn(phone: String = register(), password: String = "secret1"): Account {
        val account = api.login(phone, DigestUtils.md5(password), 1, "").blockingFirst().data
        MyPreferences(Gson(), app.getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE)).saveCurrentAccount(account)
        return account
    }
}
