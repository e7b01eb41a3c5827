/*
 * Exercises the home and me tabs of the main screen, the all-services list and the coming-soon
 * page against the stub backend. Most tests sign in, then look up a city through chooseCity and
 * store it in the preferences file that the app reads its server from. That must happen before the
 * app is launched. tab, tileNames and names turn fragments, labels and string resources into
 * values the asserts can compare.
 */
package me.nereo.smartcommunity.home

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.common.UnderDevelopActivity
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.home.models.AllModelsActivity
import me.nereo.smartcommunity.business.message.list.MessageListActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.Model
import me.nereo.smartcommunity.data.api.AddressApi
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.setting.ServerConfigPreferences
import me.nereo.smartcommunity.start.SplashActivity
import me.nereo.smartcommunity.widgets.HomeModelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * The home jobs: the dashboard, all services, the Me hub and the "coming soon" page. The main screen's
 * forum tab is a WebPageFragment, which loads a native library: instrumented, System.loadLibrary is a no-op.
 */
@Config(instrumentedPackages = ["me.nereo.smartcommunity.business.webview"])
class HomeTest : AppTest() {

    /** The city chosen at login (PickLocationActivity keeps it so): a server of the stand-in's city directory. */
    private fun chooseCity(name: String) {
        // A directory client of its own, built on the test server's base URL with the Gson
        // converter and RxJava2 adapter that AddressApi's calls need.
        val directory = Retrofit.Builder().baseUrl(server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AddressApi::class.java)
        // Takes the first match of the search; first() throws if the directory returns no city of
        // that name.
        val city = directory.getAddressServerList(name, 1, 10).blockingFirst().data.first()
        // File name and stored layout must match what the app reads, or the launch below would not
        // see the chosen city.
        ServerConfigPreferences(Gson(), app.getSharedPreferences("api-server-config.pref", Context.MODE_PRIVATE)).saveServer(city)
    }

    /**
     * Opens the app from its launcher, as a logged-in user does, and waits for the main screen. The home tab then asks for
     * the location permission (the system's dialog, started as an activity), which the user leaves unanswered.
     */
    private fun enterApp(): MainActivity {
        // The cast fails the test if the splash screen leads anywhere but the main screen.
        val main = follow(launch<SplashActivity>()) as MainActivity
        // Waits for the home tab's permission request, then drops the activity it started so a
        // test's later nextStarted is not given it.
        waitUntil { shadowOf(main).lastRequestedPermission != null }
        shadowOf(main).nextStartedActivity
        return main
    }

    /** The view of the main screen's tab [index] (0 home, 1 IM, 2 forum, 3 me). */
    private fun tab(main: MainActivity, index: Int): View = main.supportFragmentManager.findFragmentByTag("main_tab_$index")!!.view!!

    /**
     * Labels in the grid's child order, which is the order the asserts compare.
     */
    private fun tileNames(grid: HomeModelView) =
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.module_name).text.toString() }

    private fun names(vararg ids: Int) = ids.map { app.getString(it) }

    @Test
    fun homeShowsTheCityTheServersTilesAndTheUnreadDot() {
        val account = signIn()
        chooseCity("南京市")
        // The approved car is this test's setup for the unread dot; the wait below needs
        // message_dot visible as well as tiles in the grid.
        api.saveOwnerCar(account.token, "李雷", "苏A12345", "大众", "轿车", "1.6", "白色").blockingFirst()
        BackendServer.approve(BackendServer.guids("car").last(), 1)

        val main = enterApp()
        val home = tab(main, 0)
        val grid = home.findViewById<HomeModelView>(R.id.model_list)
        waitUntil { grid.childCount > 0 && home.findViewById<View>(R.id.message_dot).visibility == View.VISIBLE }

        // The city chosen above is shown as the back button's text.
        assertEquals("南京市", home.findViewById<TextView>(R.id.back_btn).text.toString())
        // The server's first eight tiles, then "more" for the rest.
        assertEquals(names(R.string.look_for_someone, R.string.back_home, R.string.shopping, R.string.home_help,
                R.string.renting, R.string.my_tenants) + listOf("远程开门") + names(R.string.oa, R.string.more), tileNames(grid))

        home.findViewById<View>(R.id.message_btn).performClick()
        assertEquals(MessageListActivity::class.java.name, nextStarted(main).component!!.className)
    }

    /** The dashboard: the phone is in another city than the one chosen; the home tab offers it, and taking it means signing in there. */
    @Test
    fun aPhoneInAnotherCityIsOfferedThatCity() {
        signIn()
        chooseCity("南京市")
        // Stores a position in another city than the chosen server and grants the location
        // permissions. commit writes the values before the launch.
        app.getSharedPreferences("tencent-location.pref", Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.3233").putString("longitude", "120.6200").putString("nation", "中国")
                .putString("province", "江苏省").putString("city", "苏州市").putString("district", "姑苏区")
                .putString("address", "人民路1号").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        // Not enterApp: with the permission granted, the test waits for the city prompt instead of
        // a permission request.
        val main = follow(launch<SplashActivity>()) as MainActivity
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog()
        // The prompt's text is the resource string, a full-width colon, then the city name.
        assertEquals("${app.getString(R.string.you_current_city)}：苏州市", prompt.findViewById<TextView>(R.id.update_content).text.toString())
        // Accepting starts login and saves the offered city as the current server, read back from
        // the same preferences file.
        prompt.findViewById<View>(R.id.update_btn).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(main).component!!.className)
        assertEquals("苏州市", ServerConfigPreferences(Gson(), app.getSharedPreferences("api-server-config.pref", Context.MODE_PRIVATE))
                .getCurrentServer()!!.name)
    }

    @Test
    fun moreTileShowsAllServicesAndTheirPages() {
        signIn()
        chooseCity("南京市")
        val main = enterApp()
        val grid = tab(main, 0).findViewById<HomeModelView>(R.id.model_list)
        // Nine tiles with more at index 8, as the grid is asserted in the dashboard test.
        waitUntil { grid.childCount == 9 }
        grid.getChildAt(8).performClick()

        val all = follow(main) as AllModelsActivity
        waitUntil { all.adapter.items.isNotEmpty() }
        assertEquals(names(R.string.fix, R.string.recruit, R.string.staff) + listOf("社区公告"),
                all.adapter.items.map { (it as Model).name })

        // A server page tile opens its page, with the refreshed account.
        val list = all.findViewById<RecyclerView>(R.id.model_list)
        // Each check idles the main looper for 20 ms so the list can lay out. Position 3 is the
        // fourth name asserted above, 社区公告.
        waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); list.findViewHolderForAdapterPosition(3) != null }
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val page = nextStarted(all)
        assertEquals(WebPageActivity::class.java.name, page.component!!.className)
        // The page URL is the server's base URL plus the page path.
        assertEquals("${server}h5/notice.html", page.getStringExtra("extra_url"))
        assertEquals("社区公告", page.getStringExtra("extra_title"))
    }

    @Test
    fun staffTileOnlyForAccountsWithAStaffPage() {
        val account = signIn()
        chooseCity("南京市")
        // The stored account loses its staffManagerUrl before launch, and the expected list then
        // has no staff entry.
        MyPreferences(Gson(), app.getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE))
                .saveCurrentAccount(account.copy(staffManagerUrl = null))
        val all = launch<AllModelsActivity>()
        waitUntil { all.adapter.items.isNotEmpty() }
        assertEquals(names(R.string.fix, R.string.recruit) + listOf("社区公告"), all.adapter.items.map { (it as Model).name })
    }

    @Test
    fun meTabShowsTheAccountAndItsLinks() {
        val account = signIn()
        chooseCity("南京市")
        // The name was changed elsewhere (another phone): entering the app refreshes the account.
        api.updateUserInfo(account.token, nickname = "韩梅梅").blockingFirst()
        val main = enterApp()
        main.findViewById<View>(R.id.button_me).performClick()
        val me = tab(main, 3)
        val name = me.findViewById<TextView>(R.id.nickname_text)
        // Waits for the tab switch and the refreshed name together, so the link taps below land on
        // the me tab.
        waitUntil { me.isShown && !tab(main, 0).isShown && name.text.toString() == "韩梅梅" }

        // Each link is read from the next started activity: the owner list, then two web pages
        // under the server's h5 path.
        me.findViewById<View>(R.id.owner_btn).performClick()
        assertEquals(OwnerListActivity::class.java.name, nextStarted(main).component!!.className)
        me.findViewById<View>(R.id.help_btn).performClick()
        assertEquals("${server}h5/help.html", nextStarted(main).getStringExtra("extra_url"))
        me.findViewById<View>(R.id.paymentManagement_btn).performClick()
        assertEquals("${server}h5/jfManager.html", nextStarted(main).getStringExtra("extra_url"))
    }

    @Test
    fun meTabNamesAnAccountWithoutANickname() {
        signIn()
        chooseCity("南京市")
        val name = tab(enterApp(), 3).findViewById<TextView>(R.id.nickname_text)
        waitUntil { name.text.isNotEmpty() }
        // Without a nickname, the name view falls back to the not_name string.
        assertEquals(app.getString(R.string.not_name), name.text.toString())
    }

    @Test
    fun comingSoonPageShowsItsTitleAndImage() {
        var started: Intent? = null
        // The wrapper keeps the intent instead of starting anything, so the page is launched with
        // exactly the intent that open built.
        val caller = object : ContextWrapper(app) {
            override fun startActivity(intent: Intent) {
                started = intent
            }
        }
        UnderDevelopActivity.open(caller, "我要理财", R.drawable.finance_default_developing)

        val page = launch<UnderDevelopActivity>(started)
        assertEquals("我要理财", page.findViewById<TextView>(R.id.title_text).text.toString())
        // A drawable is set from the resource passed to open.
        assertNotNull(page.findViewById<ImageView>(R.id.image).drawable)
        page.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(page.isFinishing)
    }
}
