/*
 * Checks that logging in on the login screen hands the IM session to that account, and that a
 * login on another device ends the session here. The first test logs IM in as one account
 * directly. It then logs in as a second account through the login screen's normal page, which page
 * finds once the pager has made it; chooseCity must run before that. The second test has the IM
 * client report a conflicting login and follows the conflict screen back to the login screen.
 */
package me.nereo.smartcommunity.im

import android.content.Context
import android.support.v4.app.Fragment
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment
import me.nereo.smartcommunity.data.api.AddressApi
import me.nereo.smartcommunity.im.common.UserConflictActivity
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.setting.ServerConfigPreferences
import me.nereo.smartcommunity.utils.DigestUtils
import me.nereo.smartcommunity.widgets.LoginInputField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The IM session every IM job rests on: logging in on the login screen logs the account into IM; a login elsewhere ends it. */
class ImLoginTest : ImAppTest() {

    /** A city of the stand-in's directory, kept as the city picker keeps the user's choice (the login asks for one). */
    private fun chooseCity() {
        // Queries the test server's address directory with a Retrofit client of its own, then
        // stores a city in the same preferences file the app reads.
        val directory = Retrofit.Builder().baseUrl(server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AddressApi::class.java)
        // Takes the first city of the directory's answer; an empty answer fails here in first().
        val city = directory.getAddressServerList("南京", 1, 10).blockingFirst().data.first()
        ServerConfigPreferences(Gson(), app.getSharedPreferences("api-server-config.pref", Context.MODE_PRIVATE)).saveServer(city)
    }

    private inline fun <reified F : Fragment> page(login: LoginActivity): View {
        var view: View? = null
        // Each try idles the main looper for 20 ms, then looks for the first fragment of type F
        // that has a view.
        waitUntil {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // a frame: the pager makes its pages as it lays out
            view = login.supportFragmentManager.fragments.firstOrNull { it is F }?.view
            view != null
        }
        return view!!
    }

    @Test
    fun loggingInLogsTheAccountIntoImInPlaceOfTheUserBefore() {
        val before = register()
        val friend = register()
        val phone = register()
        // The message is sent while the friend is logged in, so it waits on the server for phone's
        // next IM login.
        asUser(friend) { sendText(phone, "welcome to the block") }
        val earlier = api.login(before, DigestUtils.md5("secret1"), 1, "").blockingFirst().data
        // Logs IM in as before directly rather than through asUser, which would log out again; the
        // session must still be live when the login screen runs.
        EMClient.getInstance().login(earlier.imAccount, earlier.imPassword, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
            override fun onProgress(progress: Int, status: String?) {}
        })
        chooseCity()

        val login = launch<LoginActivity>()
        val normal = page<NormalLoginFragment>(login)
        normal.findViewById<LoginInputField>(R.id.account_field).setText(phone)
        normal.findViewById<LoginInputField>(R.id.password_field).setText("secret1")
        // The login goes ahead only with the privacy box ticked.
        normal.findViewById<CheckBox>(R.id.login_privacy).isChecked = true
        normal.findViewById<View>(R.id.login_btn).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)

        // IM is now logged in as the new account. The conversation with friend already exists
        // locally (false: not created by the lookup), so the earlier message arrived.
        assertEquals(phone, EMClient.getInstance().currentUser)
        assertNotNull(EMClient.getInstance().chatManager().getConversation(friend, EMConversation.EMConversationType.Chat, false))
    }

    /** The account signs in on another phone; the IM service ends the session here, and the app says so and signs out. */
    @Test
    fun signingInOnAnotherPhoneSignsTheAccountOutHere() {
        val me = signIn()
        val main = enterApp()
        // IM logs in as the app is entered; waiting for it makes the conflict hit a live session.
        waitUntil { EMClient.getInstance().currentUser == me.imAccount }

        // Reports that the account logged in elsewhere, as the IM service would.
        EMClient.getInstance().loginOnAnotherDevice(me.imAccount)
        val conflict = next<UserConflictActivity>(main)
        assertEquals("", MyPreferences(Gson(), app.getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE)).currentAccount.token)
        assertEquals("登录冲突", conflict.findViewById<TextView>(R.id.update_content).text.toString())
        assertEquals(View.VISIBLE, conflict.findViewById<View>(R.id.update_btn).visibility)
        // The conflict screen's button opens the login screen and finishes both the conflict and
        // main screens.
        conflict.findViewById<View>(R.id.update_btn).performClick()
        next<LoginActivity>(conflict)
        assertTrue(conflict.isFinishing)
        assertTrue(main.isFinishing)
    }
}
