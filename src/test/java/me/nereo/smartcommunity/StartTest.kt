package me.nereo.smartcommunity

import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.home.club.ClubFragment
import me.nereo.smartcommunity.business.home.im.ImFragment
import me.nereo.smartcommunity.business.home.main.HomeFragment
import me.nereo.smartcommunity.business.home.me.MeFragment
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.start.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The launcher opens the login screen for a new user, and the main screen once someone is logged in; the main screen
 * holds the four tabs (home, IM, forum, me) and shows the home tab. The forum tab is a WebPageFragment, whose class loads
 * the bank keyboard's native library: Robolectric makes System.loadLibrary a no-op in instrumented packages.
 */
@Config(instrumentedPackages = ["me.nereo.smartcommunity.business.webview"])
class StartTest : AppTest() {

    @Test
    fun newUserGetsTheLoginScreen() {
        val splash = launch<SplashActivity>()
        assertEquals(LoginActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun loggedInUserEntersTheApp() {
        signIn()
        val splash = launch<SplashActivity>()
        val main = follow(splash) as MainActivity
        val tabs = (0..3).map { main.supportFragmentManager.findFragmentByTag("main_tab_$it")!! }
        assertEquals(listOf(HomeFragment::class.java, ImFragment::class.java, ClubFragment::class.java, MeFragment::class.java),
                tabs.map { it.javaClass })
        assertEquals(listOf(false, true, true, true), tabs.map { it.isHidden })
    }
}
