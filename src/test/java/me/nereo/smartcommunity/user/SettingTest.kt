/*
 * Exercises the settings area: password change and logout, the row-to-screen wiring, cache
 * clearing, the notification switches, the About screen with update checks and installing, the
 * terms pages and the API host. Helpers find views by id on an activity, capture toasts after
 * clearing old ones, and tap rows of the BottomAlertDialog sheet by text prefix. Update tests
 * write the published version's fields into bugly-upgrade.pref before opening About. Server
 * outcomes are checked by logging in directly with an MD5 of the password.
 */
package me.nereo.smartcommunity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.bugly.beta.Beta
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.config.ApiConfigActivity
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.setting.NotificationSettingActivity
import me.nereo.smartcommunity.business.setting.SettingActivity
import me.nereo.smartcommunity.business.setting.about.AboutUsActivity
import me.nereo.smartcommunity.business.setting.privacy.PrivacyTextActivity
import me.nereo.smartcommunity.business.setting.privacy.ServiceTextActivity
import me.nereo.smartcommunity.business.upgrade.UpgradeActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity
import me.nereo.smartcommunity.setting.MyPreferences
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The settings jobs: change the password, log out, the settings screen, the notification preferences, about and update
 * check, installing an update, the terms and privacy texts and the API host.
 */
class SettingTest : AppTest() {

    /**
     * A getter, so each read builds a new MyPreferences over the app's file and sees the account
     * as stored now.
     */
    private val preferences get() = MyPreferences(Gson(), app.getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE))

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<LoginInputField>(id).setText(text)

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun string(id: Int) = app.getString(id)

    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Taps the row of the bottom sheet (BottomAlertDialog) the screen has opened whose text begins with [text]. */
    private fun chooseOption(activity: AppCompatActivity, text: String) {
        var option: View? = null
        waitUntil {
            val rows = activity.supportFragmentManager.findFragmentByTag("BottomAlertDialog")?.view?.findViewById<LinearLayout>(R.id.option_container)
            // Children that are not TextViews are ignored, and the first row starting with the
            // text is taken.
            option = rows?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { row -> (row as? TextView)?.text?.startsWith(text) == true } }
            option != null
        }
        option!!.performClick()
    }

    /**
     * Status 0 from a direct server login means the password is accepted.
     */
    private fun backendLogin(phone: String, password: String) = api.login(phone, DigestUtils.md5(password), 1, "").blockingFirst().status

    /** The password change from Settings: old and new password; the app enters the main screen, and Settings then asks for a new login. */
    @Test
    fun changePassword() {
        val account = signIn()
        val settings = launch<SettingActivity>()
        click(settings, R.id.modify_pwd)
        // The modify screen is built from the captured intent so Settings can later be handed its
        // result.
        val request = nextStarted(settings)
        val modify = Robolectric.buildActivity(ModifyPasswordActivity::class.java, request).setup().get()

        type(modify, R.id.old_password_filed, "secret1")
        type(modify, R.id.new_password_filed, "newpass1")
        type(modify, R.id.confirm_password_filed, "newpass2")
        assertEquals(string(R.string.not_the_same_password), toastAfter { click(modify, R.id.submit_button) })
        type(modify, R.id.confirm_password_filed, "newpass1")
        // On success the screen sets RESULT_OK, starts MainActivity and finishes.
        assertEquals(string(R.string.change_password_success_toast), toastAfter { click(modify, R.id.submit_button) })
        assertEquals(Activity.RESULT_OK, shadowOf(modify).resultCode)
        assertEquals(MainActivity::class.java.name, nextStarted(modify).component!!.className)
        assertTrue(modify.isFinishing)
        assertEquals(0, backendLogin(account.phone, "newpass1"))
        assertNotEquals(0, backendLogin(account.phone, "secret1"))

        // Handing RESULT_OK back to Settings makes it log out: it starts LoginActivity, sets
        // RESULT_LOGOUT and finishes.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null)
        assertEquals(LoginActivity::class.java.name, nextStarted(settings).component!!.className)
        assertEquals(SettingActivity.RESULT_LOGOUT, shadowOf(settings).resultCode)
        assertTrue(settings.isFinishing)
    }

    /** The password change's server check: a wrong old password changes nothing. */
    @Test
    fun wrongOldPasswordIsRefused() {
        val account = signIn()
        val modify = launch<ModifyPasswordActivity>()
        type(modify, R.id.old_password_filed, "notmine")
        type(modify, R.id.new_password_filed, "newpass1")
        type(modify, R.id.confirm_password_filed, "newpass1")
        // The server's refusal appears as a toast; the screen stays open and the old password
        // still works.
        assertEquals("原密码错误", toastAfter { click(modify, R.id.submit_button) })
        assertFalse(modify.isFinishing)
        assertEquals(0, backendLogin(account.phone, "secret1"))
    }

    /** The logout row and its confirmation; the account is gone and the login screen opens. */
    @Test
    fun logOut() {
        signIn()
        val settings = launch<SettingActivity>()
        click(settings, R.id.logout_btn)
        // The confirmation row's text starts with the logout label.
        assertEquals(string(R.string.login_out_success_toast), toastAfter { chooseOption(settings, string(R.string.login_out)) })
        assertEquals(LoginActivity::class.java.name, nextStarted(settings).component!!.className)
        assertEquals(SettingActivity.RESULT_LOGOUT, shadowOf(settings).resultCode)
        assertTrue(settings.isFinishing)
        // After logout the stored account's token is the empty string.
        assertEquals("", preferences.currentAccount.token)
    }

    /** The settings screen: each row opens its screen, and clearing the cache empties it. */
    @Test
    fun settingsScreen() {
        signIn()
        val settings = launch<SettingActivity>()
        // Maps each row id to the activity it must start; the started intent is read right after
        // each click so the five are not mixed up.
        val rows = mapOf(R.id.modify_pwd to ModifyPasswordActivity::class.java, R.id.notification_btn to NotificationSettingActivity::class.java,
                R.id.about_btn to AboutUsActivity::class.java, R.id.tv_service to ServiceTextActivity::class.java,
                R.id.tv_privacy to PrivacyTextActivity::class.java)
        for ((id, screen) in rows) {
            click(settings, id)
            assertEquals(screen.name, nextStarted(settings).component!!.className)
        }

        // A 4096-byte file under cacheDir/images gives the clear action something to delete.
        val cached = File(app.cacheDir, "images/cached.jpg")
        cached.parentFile.mkdirs()
        cached.writeBytes(ByteArray(4096))
        click(settings, R.id.clear_btn)
        assertEquals(string(R.string.clear_success_toast), toastAfter { chooseOption(settings, string(R.string.delete)) })
        assertFalse(cached.exists())
    }

    /** The clear-cache sheet's line telling the cache size is no option: tapping it clears nothing, the 删除 row still does. */
    @Test
    fun cacheSizeLineClearsNothing() {
        val settings = launch<SettingActivity>()
        val cached = File(app.cacheDir, "images/cached.jpg").apply { parentFile.mkdirs(); writeBytes(ByteArray(4096)) }
        click(settings, R.id.clear_btn)
        ShadowToast.reset()
        // Tapping the size line must not clear anything: after idling the looper the file remains
        // and no toast was raised since the reset above.
        chooseOption(settings, string(R.string.cache_size))
        ShadowLooper.idleMainLooper()
        assertTrue(cached.exists())
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(string(R.string.clear_success_toast), toastAfter { chooseOption(settings, string(R.string.delete)) })
        assertFalse(cached.exists())
    }

    /** The notification preferences: the switches and the rules between them, kept for the next visit. */
    @Test
    fun notificationPreferences() {
        val settings = launch<SettingActivity>()
        click(settings, R.id.notification_btn)
        val screen = follow(settings)
        val switches = listOf(R.id.notify_new_btn, R.id.notify_detail_btn, R.id.notify_sound_btn, R.id.notify_vibration_btn)
        // A switch counts as on when its ImageView's drawable was created from icon_setting_on.
        fun shown(activity: Activity) = switches.map {
            shadowOf(activity.findViewById<ImageView>(it).drawable).createdFromResId == R.drawable.icon_setting_on
        }
        assertEquals(listOf(true, true, true, true), shown(screen))
        // Traced: all four start on; turning the first off shows all off; turning the third on
        // also turns the first on; the next two clicks lead to the first and fourth only; the
        // second then turns on alone.
        click(screen, R.id.notify_new_btn)
        assertEquals(listOf(false, false, false, false), shown(screen))
        click(screen, R.id.notify_sound_btn)
        assertEquals(listOf(true, false, true, false), shown(screen))
        click(screen, R.id.notify_new_btn)
        click(screen, R.id.notify_vibration_btn)
        assertEquals(listOf(true, false, false, true), shown(screen))
        click(screen, R.id.notify_detail_btn)
        assertEquals(listOf(true, true, false, true), shown(screen))

        // A newly launched NotificationSettingActivity shows the same states, so they were stored
        // and not only shown.
        assertEquals(listOf(true, true, false, true), shown(launch<NotificationSettingActivity>()))
        click(screen, R.id.app_notification_setting)
        // The system notification row opens the platform's app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted(screen).action)
    }

    private fun openAbout(): Activity {
        val settings = launch<SettingActivity>()
        click(settings, R.id.about_btn)
        return follow(settings)
    }

    private fun publish(vararg values: Pair<String, String>) {
        // Writes string values into the file the update check reads and commits them
        // synchronously, so the next screen sees them.
        val setting = app.getSharedPreferences("bugly-upgrade.pref", Context.MODE_PRIVATE).edit()
        values.forEach { (key, value) -> setting.putString(key, value) }
        setting.commit()
    }

    /** About: the version, and what a check shows when no newer version is published or the published one can't be read. */
    @Test
    fun aboutAndCheckForUpdates() {
        val about = openAbout()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
        assertEquals(version, about.findViewById<TextView>(R.id.version_name).text.toString())
        assertEquals("当前已是最新版本", toastAfter { click(about, R.id.check_version) })
        // With nothing newer published, the check gives the up-to-date toast and the version-state
        // flag stays false.
        assertFalse(preferences.versionStateCanShow)

        // The entry published here has a non-numeric version_code and a package URL to a file that
        // does not exist; the check ends with its failure toast.
        publish("version_code" to "v2", "apk_url" to "${server}files/none.apk")
        assertEquals("网络给力，检测失败！", toastAfter { click(about, R.id.check_version) })
    }

    /** Checking for and installing an update: a newer version opens the upgrade screen; its button downloads the package, then hands it to the installer. */
    @Test
    fun newerVersionIsDownloadedAndInstalled() {
        // 300000 bytes give the size text checked below: 300000 / 1024 = 292.96875, shown as
        // 292.97KB.
        val apk = ByteArray(300_000) { it.toByte() }
        // The update-time line must show this local time to the second, with the milliseconds
        // dropped.
        val published = Calendar.getInstance().apply { set(2023, Calendar.NOVEMBER, 15, 6, 13, 20); set(Calendar.MILLISECOND, 437) }.timeInMillis
        publish("version_code" to "2", "version_name" to "1.1", "new_feature" to "修复已知问题",
                "publish_time" to published.toString(), "file_size" to apk.size.toString(),
                "apk_url" to BackendServer.publishFile(apk, "application/vnd.android.package-archive"))
        val about = openAbout()
        click(about, R.id.check_version)
        // Built through a controller so the test can destroy the screen after it finishes.
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java, nextStarted(about)).setup()
        val upgrade = screen.get()
        fun text(id: Int, activity: Activity = upgrade) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("版本：1.1", text(R.id.tv_upgrade_version))
        assertEquals("包大小：292.97KB", text(R.id.tv_upgrade_page_size))
        assertEquals("更新时间：2023-11-15 06:13:20", text(R.id.tv_upgrade_time))
        assertEquals("修复已知问题", text(R.id.tv_upgrade_content))
        assertEquals(string(R.string.start_download), text(R.id.tv_update_download))

        // The screen closes while the package downloads; back in 关于我们 the dot tells of the new version.
        click(upgrade, R.id.tv_update_download)
        assertEquals(string(R.string.suspend), text(R.id.tv_update_download))
        assertTrue(upgrade.isFinishing)
        screen.destroy()
        // Waits for the strategy task to report status 1 before reopening About.
        waitUntil { Beta.getStrategyTask().status == 1 }
        val again = openAbout()
        // The About screen's red dot now tells of the new version.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.reddot).visibility)
        click(again, R.id.check_version)
        val ready = follow(again)
        // A second check opens the upgrade screen with the install label, since the package has
        // been downloaded.
        assertEquals(string(R.string.install), text(R.id.tv_update_download, ready))
        click(ready, R.id.tv_update_download)
        val install = nextStarted(ready)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent's data Uri must open through the content resolver to exactly the
        // published bytes.
        assertTrue(apk.contentEquals(app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() }))
    }

    /** The terms and the privacy policy, each on its own page. */
    @Test
    fun termsAndPrivacyTexts() {
        val settings = launch<SettingActivity>()
        // Each page must contain its title and a line containing 全文, and its back button must
        // finish it.
        for ((id, title) in listOf(R.id.tv_service to "用户协议", R.id.tv_privacy to "隐私政策")) {
            click(settings, id)
            val page = follow(settings)
            val texts = texts(page.window.decorView)
            assertTrue(texts.toString(), texts.contains(title))
            assertTrue(texts.toString(), texts.any { it.contains("全文") })
            click(page, R.id.iv_back)
            assertTrue(page.isFinishing)
        }
    }

    /**
     * Collects TextView texts depth first; EditTexts count as TextViews, and other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A host typed and saved on the API host screen is where the app's next requests go. */
    @Test
    fun apiHostSetting() {
        // Removing the stored host makes the screen show its built-in default.
        app.getSharedPreferences("api-config.pref", Context.MODE_PRIVATE).edit().remove("config-api_host").commit()
        val config = launch<ApiConfigActivity>()
        val host = config.findViewById<EditText>(R.id.text_filed)
        assertEquals("http://www.api-server.example:10467", host.text.toString())
        host.setText("")
        // An empty host is refused, and the test server's URL is then accepted.
        assertEquals(string(R.string.address_should_not_null), toastAfter { click(config, R.id.config_button) })
        host.setText(server)
        assertEquals(string(R.string.change_success_restart), toastAfter { click(config, R.id.config_button) })

        val phone = newPhone()
        // No code has gone to this new phone yet, so a code recorded after the request proves the
        // request reached the test server.
        assertNull(BackendServer.lastSmsCode(phone))
        val login = launch<LoginActivity>()
        var quick: View? = null
        waitUntil {
            // Advances the looper so the pager makes its quick-login page.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            quick = login.supportFragmentManager.fragments.firstOrNull { it is QuickLoginFragment }?.view
            quick != null
        }
        quick!!.findViewById<LoginInputField>(R.id.input_phone).setText(phone)
        assertEquals("获取验证码成功", toastAfter { quick!!.findViewById<View>(R.id.get_valid_code).performClick() })
        assertTrue(BackendServer.lastSmsCode(phone) != null)
    }
}
