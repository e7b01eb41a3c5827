/*
 * Drives the signed-in main screen into three server-configured H5 entry points and checks that
 * each uses the URL that the signed-in account carries. Each test signs in, then enterApp saves
 * the city server and launches MainActivity. The forum test finds the tab's fragment by tag and
 * reads the URL its WebView last loaded. The tile and "me" tests instead capture the
 * WebPageActivity intent and compare its extra_url and extra_title extras.
 */
package me.nereo.smartcommunity.web

import android.view.View
import android.webkit.WebView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.widgets.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The forum tab and the H5 services the server configures (home tiles and the "me" links). */
class HomeWebTest : WebAppTest() {

    @Test
    fun theForumTabShowsTheCommunityForum() {
        val account = signIn()
        val main = enterApp()

        main.findViewById<View>(R.id.button_discuss).performClick()

        // The !! fails the test if tapping button_discuss never added the fragment tagged
        // main_tab_2.
        val forum = main.supportFragmentManager.findFragmentByTag("main_tab_2")!!
        waitFor { forum.isVisible }
        val web = forum.view!!.findViewById<WebView>(R.id.webview)
        // The WebView can load after the tab shows, so the URL is polled rather than read once.
        waitFor { shadowOf(web).lastLoadedUrl == account.bbsUrl }
        assertEquals(View.GONE, forum.view!!.findViewById<View>(R.id.back_btn).visibility)
    }

    @Test
    fun aServiceTileOpensItsPage() {
        val account = signIn()
        val main = enterApp()

        // tile() waits until the server's menu has filled model_list with a tile named shopping.
        tile(main, app.getString(R.string.shopping)).performClick()

        // Any other activities that main started before the page are passed over.
        val intent = nextStartedOf(main, WebPageActivity::class)
        assertEquals(account.YNShoppingCenterUrl, intent.getStringExtra("extra_url"))
        assertEquals(app.getString(R.string.shopping), intent.getStringExtra("extra_title"))
        // Robolectric does not launch started activities, so the page is built by hand from the
        // captured intent.
        val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        assertEquals(account.YNShoppingCenterUrl, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun eachMeLinkOpensItsOwnPage() {
        val account = signIn()
        val main = enterApp()
        main.findViewById<View>(R.id.button_me).performClick()
        val me = main.supportFragmentManager.findFragmentByTag("main_tab_3")!!.view!!

        val links = listOf(R.id.my_shopping_histoy to account.buyHistoryUrl, R.id.paymentManagement_btn to account.Jf_Manager_Url,
                R.id.device_error to account.faultHistoryUrl, R.id.help_btn to account.helperCenterUrl)
        for ((id, url) in links) {
            val item = me.findViewById<SettingItemView>(id)
            item.performClick()
            // Each click's intent is consumed here, so the next pass sees only its own link's
            // start.
            val intent = nextStartedOf(main, WebPageActivity::class)
            assertEquals(url, intent.getStringExtra("extra_url"))
            // The expected title is the item's own lable rather than a fixed string.
            assertEquals(item.lable, intent.getStringExtra("extra_title"))
        }
    }
}
