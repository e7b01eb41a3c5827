/*
 * Drives the login, registration, password-recovery and city-picking screens under Robolectric and
 * checks three things: their toasts, the activities they start and what the server then accepts.
 * Small helpers cover the repeated steps: typing into or clicking views found by id, waiting for
 * the pager's fragment views, and capturing the toast an action raises after clearing the last
 * one. Most tests call chooseCity before launching a screen, because the login flow stops at a
 * city dialog when none is stored. Outcomes are checked by logging in at the server directly
 * through backendLogin, which sends the MD5 of the password.
 */
package me.nereo.smartcommunity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.setting.SettingActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity
import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment
import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity
import me.nereo.smartcommunity.business.user.register.RegisterActivity
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.api.AddressApi
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.setting.ServerConfigPreferences
import me.nereo.smartcommunity.utils.DigestUtils
import me.nereo.smartcommunity.widgets.LoginInputField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * The login screen's jobs: register and log in with a password, quick login with an SMS code,
 * recover a forgotten password and choose the city, with the rules their forms and answers rest on.
 */
class LoginTest : AppTest() {

    /** A city of the stand-in's city directory, kept as PickLocationActivity keeps the user's choice. */
    private fun chooseCity(name: String = "南京"): CityServer {
        // Builds a separate AddressApi client on the test server's base URL with Gson and RxJava2
        // adapters, so the city is one the server's directory really returns.
        val directory = Retrofit.Builder().baseUrl(server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AddressApi::class.java)
        // Passes 1 and 10 with the name, blocks for the first emission and takes the first city of
        // its data; first() throws on an empty list, so an unmatched name fails the test here.
        val city = directory.getAddressServerList(name, 1, 10).blockingFirst().data.first()
        // Writes the city through the app's own ServerConfigPreferences into
        // api-server-config.pref, the file chooseTheCity later reads back, so screens launched
        // afterwards find a city already chosen.
        ServerConfigPreferences(Gson(), app.getSharedPreferences("api-server-config.pref", Context.MODE_PRIVATE)).saveServer(city)
        return city
    }

    /** The view of the login pager's page [F], once the pager has made it. */
    private inline fun <reified F : Fragment> page(login: LoginActivity): View {
        var view: View? = null
        // Polls because a fragment can be attached before its view exists; the page is picked by
        // type with `it is F`, so the order of pages in the pager does not matter.
        waitUntil {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // a frame: the pager makes its pages as it lays out
            view = login.supportFragmentManager.fragments.firstOrNull { it is F }?.view
            view != null
        }
        return view!!
    }

    /**
     * The id must belong to a LoginInputField, since the found view is used as one; any other
     * widget type throws a ClassCastException.
     */
    private fun type(root: View, id: Int, text: String?) = root.findViewById<LoginInputField>(id).setText(text)

    private fun click(root: View, id: Int) = root.findViewById<View>(id).performClick()

    /**
     * The decor view is the window's root, so ids inside the activity's fragments can be found
     * from it too.
     */
    private fun root(activity: Activity): View = activity.window.decorView

    private fun string(id: Int) = app.getString(id)

    /** Clicks and returns the toast the screen then shows. */
    private fun toastAfter(action: () -> Unit): String {
        // Without the reset, a toast left by an earlier step would satisfy the wait below and be
        // returned instead of the one this action raises.
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Ticks the privacy box on every call, because the login button sends nothing until the terms
     * are accepted, as loginAsksForTermsAValidFormAndACity shows.
     */
    private fun logIn(page: View, phone: String, password: String) {
        type(page, R.id.account_field, phone)
        type(page, R.id.password_field, password)
        page.findViewById<CheckBox>(R.id.login_privacy).isChecked = true
        click(page, R.id.login_btn)
    }

    /**
     * Logs in at the server without the UI and returns the answer's status; the tests read 0 as
     * accepted and any other value as refused.
     */
    private fun backendLogin(phone: String, password: String) = api.login(phone, DigestUtils.md5(password), 1, "").blockingFirst().status

    /** Registering and logging in: the app's UserRepo registers and logs in at the stand-in through the API host setting. */
    @Test
    fun registerThenLogInWithPassword() {
        // The city is stored before launch so the login screen finds it at start and does not
        // block the login with the city dialog.
        chooseCity()
        val phone = newPhone()
        val login = launch<LoginActivity>()
        // Taken before going to registration, so the same page view is used again once
        // RegisterActivity finishes.
        val normal = page<NormalLoginFragment>(login)

        click(root(login), R.id.register)
        val register = follow(login) as RegisterActivity
        type(root(register), R.id.input_phone, phone)
        assertEquals("获取验证码成功", toastAfter { click(root(register), R.id.get_valid_code) })
        // The code is read from the server's record of the last SMS to this phone, so it must be
        // read after the request above completes, which toastAfter waits for.
        type(root(register), R.id.input_phone_valid, BackendServer.lastSmsCode(phone))
        type(root(register), R.id.new_password_filed, "secret1")
        type(root(register), R.id.confirm_password_filed, "secret1")
        assertEquals("注册成功，请登录", toastAfter { click(root(register), R.id.submit_button) })
        // A successful registration finishes RegisterActivity and returns the user to the login
        // screen, which is still open.
        assertTrue(register.isFinishing)

        // A wrong password gives an error toast and must start nothing; Robolectric returns null
        // when no activity was started since the last read.
        assertEquals("手机号或密码错误", toastAfter { logIn(normal, phone, "wrong12") })
        assertNull(shadowOf(login).nextStartedActivity)

        logIn(normal, phone, "secret1")
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
        assertTrue(login.isFinishing)
        // Reads the app's own preference file to check the session was stored: the phone matches
        // and the token is not empty.
        val kept = MyPreferences(Gson(), app.getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE))
        assertEquals(phone, kept.currentAccount.phone)
        assertNotEquals("", kept.currentAccount.token)
    }

    /** The account signed in, out through Settings and in again reaches the app each time. */
    @Test
    fun logInAgainAfterLoggingOut() {
        val phone = register()
        chooseCity()
        val login = launch<LoginActivity>()
        // the account the app's screens are told of (the home tabs subscribe to it)
        val told = login.accountType.observable().test()
        // The first value arrives on subscription and carries an empty phone, which is why the
        // expected list below starts with an empty entry.
        waitUntil { told.valueCount() == 1 }
        logIn(page<NormalLoginFragment>(login), phone, "secret1")
        nextStarted(login)

        val settings = launch<SettingActivity>()
        click(root(settings), R.id.logout_btn)
        var option: View? = null
        // The logout confirmation is a bottom sheet fragment tagged BottomAlertDialog; its first
        // option row is tapped as the confirmation, and the login screen follows.
        waitUntil {
            option = settings.supportFragmentManager.findFragmentByTag("BottomAlertDialog")?.view
                    ?.findViewById<ViewGroup>(R.id.option_container)?.getChildAt(0)
            option != null
        }
        option!!.performClick()
        val again = follow(settings) as LoginActivity
        logIn(page<NormalLoginFragment>(again), phone, "secret1")
        assertEquals(MainActivity::class.java.name, nextStarted(again).component!!.className)
        // Expected trace: empty on subscribing, the phone after the first login, empty after
        // logout, the phone after the second login, all four seen by the one subscription made on
        // the first LoginActivity.
        assertEquals(listOf("", phone, "", phone), told.values().map { it.phone })
        assertTrue(told.values().last().isValid())
    }

    /** The login form: terms first, then phone and password, and a city before any request. */
    @Test
    fun loginAsksForTermsAValidFormAndACity() {
        val login = launch<LoginActivity>()
        val normal = page<NormalLoginFragment>(login)
        val city = login.findViewById<TextView>(R.id.current_city)
        // No city is chosen in this test, so the label shows the current-location prefix followed
        // by the unselected text.
        waitUntil { city.text.toString() == string(R.string.current_location) + string(R.string.unselcet) }

        // Each tap reveals one check: terms first, then the missing phone, then the invalid
        // 7-digit phone, then the missing password; each toast shows only once the earlier fields
        // pass.
        assertEquals("请阅读并同意用户协议和隐私政策", toastAfter { click(normal, R.id.login_btn) })
        normal.findViewById<CheckBox>(R.id.login_privacy).isChecked = true
        assertEquals(string(R.string.phone_hint), toastAfter { click(normal, R.id.login_btn) })
        type(normal, R.id.account_field, "1390000")
        assertEquals(string(R.string.effective_phone_toast), toastAfter { click(normal, R.id.login_btn) })
        type(normal, R.id.account_field, "13900000000")
        assertEquals(string(R.string.password_hint), toastAfter { click(normal, R.id.login_btn) })

        type(normal, R.id.password_field, "secret1")
        click(normal, R.id.login_btn)
        // With a valid form but no city, a dialog appears instead of a request, and its setting
        // button opens PickLocationActivity.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.setting_btn).performClick()
        assertEquals(PickLocationActivity::class.java.name, nextStarted(login).component!!.className)
        // The picker was the only activity started, so no login went through.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** Quick login: a code to the phone, then the code logs the user in. */
    @Test
    fun quickLoginWithSmsCode() {
        val phone = register()
        chooseCity()
        val login = launch<LoginActivity>()
        val quick = page<QuickLoginFragment>(login)

        type(quick, R.id.input_phone, phone)
        assertEquals("获取验证码成功", toastAfter { click(quick, R.id.get_valid_code) })
        val button = quick.findViewById<TextView>(R.id.get_valid_code)
        // After a code is sent, the button is disabled and shows a countdown text ending in 's.
        waitUntil { !button.isEnabled && button.text.endsWith("'s") }

        type(quick, R.id.input_phone_valid, BackendServer.lastSmsCode(phone))
        // With phone and code filled but the box unticked, the terms toast appears; this page's
        // checkbox id differs from the password page's.
        assertEquals("请勾选用户协议", toastAfter { click(quick, R.id.quick_login_btn) })
        quick.findViewById<CheckBox>(R.id.login_privacy1).isChecked = true
        click(quick, R.id.quick_login_btn)
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
    }

    /** Quick login on a phone the server does not know (status -100): the user is sent to register, with the chosen city. */
    @Test
    fun quickLoginOfAnUnknownPhoneOpensRegistration() {
        // A city other than the default one is chosen, so the extra checked below is surely the
        // chosen city.
        val city = chooseCity("苏州")
        val phone = newPhone()
        val login = launch<LoginActivity>()
        val quick = page<QuickLoginFragment>(login)
        type(quick, R.id.input_phone, phone)
        toastAfter { click(quick, R.id.get_valid_code) }
        type(quick, R.id.input_phone_valid, BackendServer.lastSmsCode(phone))
        quick.findViewById<CheckBox>(R.id.login_privacy1).isChecked = true

        // The phone received a code but was never registered, so quick login gives the
        // unregistered toast and opens RegisterActivity.
        assertEquals("该手机号未注册！", toastAfter { click(quick, R.id.quick_login_btn) })
        val next = nextStarted(login)
        assertEquals(RegisterActivity::class.java.name, next.component!!.className)
        // The register screen receives the chosen city as a CityServer parcel under extra_address,
        // compared here by name.
        assertEquals(city.name, next.getParcelableExtra<CityServer>("extra_address").name)
    }

    /** The registration form and its answers: the local checks, the city, then the server's check of the code. */
    @Test
    fun registrationChecksItsFormTheCityAndTheCode() {
        // No city is stored before launch in this test, which the sixth submit relies on.
        val register = launch<RegisterActivity>()
        val screen = root(register)
        // Overwrites all four fields on each call, so every check starts from a full form, and
        // returns the toast the submit raises.
        fun submit(phone: String, code: String, password: String, again: String): String {
            type(screen, R.id.input_phone, phone)
            type(screen, R.id.input_phone_valid, code)
            type(screen, R.id.new_password_filed, password)
            type(screen, R.id.confirm_password_filed, again)
            return toastAfter { click(screen, R.id.submit_button) }
        }
        val phone = newPhone()
        // Traced answers: 139 fails the phone check, an empty code fails next, 5 and 13 characters
        // both give the length hint, unequal passwords give the mismatch toast, and a form passing
        // all of these still needs a city.
        assertEquals(string(R.string.effective_phone_toast), submit("139", "123456", "secret1", "secret1"))
        assertEquals(string(R.string.verification_code_hint), submit(phone, "", "secret1", "secret1"))
        assertEquals(string(R.string.register_password_hint), submit(phone, "123456", "12345", "12345"))
        assertEquals(string(R.string.register_password_hint), submit(phone, "123456", "1234567890123", "1234567890123"))
        assertEquals(string(R.string.enter_the_same_password), submit(phone, "123456", "secret1", "secret2"))
        assertEquals("请先选择城市", submit(phone, "123456", "secret1", "secret1"))

        // The city picked on PickLocationActivity comes back to the form.
        click(screen, R.id.change_city)
        val pick = nextStarted(register)
        assertEquals(PickLocationActivity::class.java.name, pick.component!!.className)
        val city = chooseCity("苏州")
        // Returns RESULT_OK with the city under extra_address, the answer PickLocationActivity
        // gives, then waits for the label to end with the city's name.
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("extra_address", city))
        waitUntil { register.findViewById<TextView>(R.id.current_city).text.endsWith(city.name) }

        toastAfter { click(screen, R.id.get_valid_code) }
        // Picks a code sure to differ from the one sent: 000000, or 111111 when 000000 was the
        // code sent.
        val wrong = if (BackendServer.lastSmsCode(phone) == "000000") "111111" else "000000"
        // The wrong code is refused, the form stays open and no account is made, so a server login
        // with that password gets a non-zero status.
        assertEquals("验证码错误或已过期", submit(phone, wrong, "secret1", "secret1"))
        assertFalse(register.isFinishing)
        assertNotEquals(0, backendLogin(phone, "secret1"))
    }

    /** Recovering a forgotten password: a code to the phone, a new password twice; the old password no longer opens the account. */
    @Test
    fun recoverForgottenPassword() {
        // The password is given explicitly because the checks below log in with both the old and
        // the new one.
        val phone = register(password = "secret1")
        chooseCity()
        val login = launch<LoginActivity>()
        click(root(login), R.id.find_password)
        val forget = follow(login) as ForgetPasswordActivity
        val screen = root(forget)

        type(screen, R.id.input_phone, phone)
        assertEquals(string(R.string.get_code_success_toast), toastAfter { click(screen, R.id.get_valid_code) })
        type(screen, R.id.input_phone_valid, BackendServer.lastSmsCode(phone))
        type(screen, R.id.new_password_filed, "newpass1")
        type(screen, R.id.confirm_password_filed, "newpass1")
        assertEquals(string(R.string.find_password_success_toast), toastAfter { click(screen, R.id.submit_button) })
        assertTrue(forget.isFinishing)
        // The activity ends with RESULT_OK for the login screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(forget).resultCode)
        // Status 0 shows the new password opens the account; the old one is now refused.
        assertEquals(0, backendLogin(phone, "newpass1"))
        assertNotEquals(0, backendLogin(phone, "secret1"))
    }

    /** Recovering a forgotten password with the screen turned (recreated) once the code is sent: the sent code still resets the password. */
    @Test
    fun recoverForgottenPasswordAfterTheScreenTurns() {
        val phone = register(password = "secret1")
        // Built through a controller rather than launch, so the activity can be recreated as on a
        // rotation.
        val controller = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup()
        type(root(controller.get()), R.id.input_phone, phone)
        assertEquals(string(R.string.get_code_success_toast), toastAfter { click(root(controller.get()), R.id.get_valid_code) })
        // recreate() destroys and rebuilds the activity; the phone is typed again, yet the code
        // sent before the rebuild still resets the password.
        val forget = controller.recreate().get()
        val screen = root(forget)
        type(screen, R.id.input_phone, phone)
        type(screen, R.id.input_phone_valid, BackendServer.lastSmsCode(phone))
        type(screen, R.id.new_password_filed, "newpass1")
        type(screen, R.id.confirm_password_filed, "newpass1")
        assertEquals(string(R.string.find_password_success_toast), toastAfter { click(screen, R.id.submit_button) })
        assertTrue(forget.isFinishing)
        assertEquals(0, backendLogin(phone, "newpass1"))
    }

    /** The forgotten-password checks: a code must be typed and be the one sent; the new password twice, 6 to 12 long. */
    @Test
    fun recoveryChecksTheCodeAndTheNewPassword() {
        val phone = register()
        val forget = launch<ForgetPasswordActivity>()
        val screen = root(forget)
        fun submit(code: String, password: String, again: String): String {
            type(screen, R.id.input_phone_valid, code)
            type(screen, R.id.new_password_filed, password)
            type(screen, R.id.confirm_password_filed, again)
            return toastAfter { click(screen, R.id.submit_button) }
        }
        // A 3-digit phone is refused before any code is requested.
        type(screen, R.id.input_phone, "139")
        assertEquals(string(R.string.effective_phone_toast), toastAfter { click(screen, R.id.get_valid_code) })
        type(screen, R.id.input_phone, phone)
        toastAfter { click(screen, R.id.get_valid_code) }
        // The !! also asserts that a code was recorded for the registered phone.
        val code = BackendServer.lastSmsCode(phone)!!

        assertEquals(string(R.string.not_ver_code_toast), submit("", "newpass1", "newpass1"))
        assertEquals(string(R.string.error_code_toast), submit(if (code == "000000") "111111" else "000000", "newpass1", "newpass1"))
        assertEquals(string(R.string.enter_the_same_password), submit(code, "newpass1", "newpass2"))
        // new1 has 4 characters, under the 6 the length rule needs.
        assertEquals(string(R.string.register_password_hint), submit(code, "new1", "new1"))
        assertFalse(forget.isFinishing)
        // None of the refused attempts changed anything: the original password still logs in.
        assertEquals(0, backendLogin(phone, "secret1"))
    }

    /** Choosing the city: the city list of the directory, searched, and the tapped city back on the login screen. */
    @Test
    fun chooseTheCity() {
        val login = launch<LoginActivity>()
        // The city button also needs the terms accepted first.
        assertEquals("请阅读并同意用户协议和隐私政策", toastAfter { click(root(login), R.id.change_city) })
        page<NormalLoginFragment>(login).findViewById<CheckBox>(R.id.login_privacy).isChecked = true
        click(root(login), R.id.change_city)
        val request = nextStarted(login)
        // The picker is built from the captured intent so the test holds the real instance and can
        // read its result.
        val pick = Robolectric.buildActivity(PickLocationActivity::class.java, request).setup().get()
        val list = pick.findViewById<RecyclerView>(R.id.location_list)
        // Rows are polled until both cities of the directory appear, since they load
        // asynchronously.
        waitUntil { cityRows(list).containsAll(listOf("南京市", "苏州市")) }

        pick.findViewById<EditText>(R.id.search_field).setText("苏州")
        // Text in the search field filters the rows down to the single match.
        waitUntil { cityRows(list) == listOf("苏州市") }
        rowOf(list, "苏州市").performClick()
        waitUntil { pick.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        val chosen = shadowOf(pick).resultIntent.getParcelableExtra<CityServer>("extra_address")
        assertEquals("苏州市", chosen.name)
        val kept = ServerConfigPreferences(Gson(), app.getSharedPreferences("api-server-config.pref", Context.MODE_PRIVATE))
        // Besides returning the city, the picker stores it as the current server in the file
        // chooseCity writes.
        assertEquals(chosen, kept.currentServer)

        // Passing the result back to the login screen sets its label to the prefix plus the city
        // name.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        waitUntil { login.findViewById<TextView>(R.id.current_city).text.toString() == string(R.string.current_location) + "苏州市" }
    }

    /** Lays the list out as a frame would and gives the city names of its rows. */
    private fun cityRows(list: RecyclerView): List<String> {
        // A RecyclerView makes rows only during layout, so it is measured and laid out at a fixed
        // 720x1280 px; rows outside that area do not exist and are not listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        // Children without a city_name view are skipped by mapNotNull.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.city_name)?.text?.toString() }
    }

    /**
     * first throws when no laid-out row carries that name, so the caller first waits on cityRows
     * to see it.
     */
    private fun rowOf(list: RecyclerView, name: String): View =
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.city_name)?.text == name }
}
