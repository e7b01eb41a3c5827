package me.nereo.smartcommunity.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity
import me.nereo.smartcommunity.business.webview.JSHook
import me.nereo.smartcommunity.business.webview.PassGuardManager
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.camera.IDCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An H5 page in the app's web screen, with its JS bridge and its URL rules. */
class WebPageTest : WebAppTest() {

    /** A screen of the app that opens the page, as the message list or a notice tile does. */
    private fun openPage(url: String, title: String): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebPageActivity.open(host, url, title)
        return follow(host)
    }

    private fun webViewOf(page: Activity) = page.findViewById<WebView>(R.id.webview)

    private fun loadedUrl(page: Activity): String? = shadowOf(webViewOf(page)).lastLoadedUrl

    @Test
    fun opensThePageWithTheAppBridge() {
        signIn()
        val url = "${server}h5/notice.html"
        val page = openPage(url, "社区公告")
        waitFor { loadedUrl(page) != null }

        assertEquals(url, loadedUrl(page))
        assertEquals("社区公告", page.findViewById<TextView>(R.id.title_text).text.toString())
        val web = shadowOf(webViewOf(page))
        val bridge = web.getJavascriptInterface("smart") as JSHook
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, bridge.getVersionName())
        assertTrue(web.getJavascriptInterface("passGuardManager") is PassGuardManager)
    }

    @Test
    fun linksFollowTheUrlRules() {
        val account = signIn()
        // blacklist and stranger pages learn who is asking
        val blacklist = openPage("${server}h5/notice.html?list=1", "黑名单")
        waitFor { loadedUrl(blacklist) != null }
        assertEquals("${server}h5/notice.html?list=1&phone=${account.phone}&token=${account.token}", loadedUrl(blacklist))

        val page = openPage("${server}h5/notice.html", "社区公告")
        waitFor { loadedUrl(page) != null }
        val web = webViewOf(page)
        val client = shadowOf(web).webViewClient

        // a web link opens in the page
        client.shouldOverrideUrlLoading(web, "${server}h5/help.html")
        assertEquals("${server}h5/help.html", loadedUrl(page))

        // a link to another site opens in the browser, away from the page's app bridge
        client.shouldOverrideUrlLoading(web, "http://news.example/today.html")
        assertEquals("http://news.example/today.html", nextStarted(page).dataString)
        assertEquals("${server}h5/help.html", loadedUrl(page))

        // WeChat Pay's check page is asked for with the shop page as Referer
        val pay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1&redirect_url=http%3A%2F%2Fshop.example%2Fpaid"
        client.shouldOverrideUrlLoading(web, pay)
        assertEquals(pay, loadedUrl(page))
        assertEquals("http://shop.example/paid", shadowOf(web).lastAdditionalHttpHeaders["Referer"])

        // the page's "register a resident" link opens the app's own form
        client.shouldOverrideUrlLoading(web, "${server}h5/GoAddPersonInfo")
        assertEquals(OwnerAddActivity::class.java.name, nextStarted(page).component!!.className)

        // bridge schemes are dropped, other schemes go to the system
        client.shouldOverrideUrlLoading(web, "wvjbscheme://__BRIDGE_LOADED__")
        assertNull(shadowOf(page).nextStartedActivity)
        client.shouldOverrideUrlLoading(web, "tel:4008000000")
        val dial = nextStarted(page)
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertEquals("tel:4008000000", dial.dataString)
    }

    @Test
    fun thePagesCameraAnswersThroughItsCallback() {
        signIn()
        val page = openPage("${server}h5/notice.html", "社区公告")
        waitFor { loadedUrl(page) != null }
        val bridge = shadowOf(webViewOf(page)).getJavascriptInterface("smart") as JSHook

        // the page asks for an ID card photo and the user backs out of the camera
        bridge.openCameraForIDCard("onIdCard")
        val camera = nextStarted(page)
        assertEquals(IDCameraActivity::class.java.name, camera.component!!.className)
        shadowOf(page).receiveResult(camera, Activity.RESULT_CANCELED, null)
        waitFor { loadedUrl(page) == "javascript:onIdCard()" }

        // a face photo in which no face can be found is refused
        bridge.openCameraForFace("onFace")
        val faceCamera = nextStarted(page)
        picture(File(IDCameraActivity.getImagePath(faceCamera)), 600, 800)
        // the camera hands back the file it was asked to write
        shadowOf(page).receiveResult(faceCamera, Activity.RESULT_OK, Intent(faceCamera))
        waitFor { loadedUrl(page) == "javascript:onFace()" }
        assertEquals("检测不到人脸，请重新提交", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePagesFileInputUsesTheCameraThePageAskedFor() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        signIn()
        val page = openPage("${server}h5/notice.html", "社区公告") as FragmentActivity
        waitFor { loadedUrl(page) != null }
        val web = webViewOf(page)
        val chooser = shadowOf(web).webChromeClient
        val oneFile = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        var chosen: Array<Uri>? = emptyArray()

        // a plain file input offers camera or album
        chooser.onShowFileChooser(web, { chosen = it }, oneFile)
        waitFor { page.supportFragmentManager.findFragmentByTag("BottomAlertDialog") != null }

        // after the page asked for a face photo, the input opens the face camera; a photo without a face gives it nothing
        (shadowOf(web).getJavascriptInterface("smart") as JSHook).initCameraForFace()
        chooser.onShowFileChooser(web, { chosen = it }, oneFile)
        val camera = nextStartedOf(page, IDCameraActivity::class)
        picture(File(IDCameraActivity.getImagePath(camera)))
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, Intent(camera))
        waitFor { chosen == null }
        assertEquals("检测不到人脸，请重新提交", ShadowToast.getTextOfLatestToast())

        // after the page asked for a clock-in photo, the input opens the clock-in camera
        (shadowOf(web).getJavascriptInterface("smart") as JSHook).initCameraForATT()
        chooser.onShowFileChooser(web, { chosen = it }, oneFile)
        assertEquals(IDCameraActivity.TYPE_ATT, nextStartedOf(page, IDCameraActivity::class).getIntExtra("take_type", 0))
    }
}
