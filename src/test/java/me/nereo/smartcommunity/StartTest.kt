package me.nereo.smartcommunity

import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.start.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** H1: the launcher opens the login screen for a new user, and the main screen once someone is logged in. */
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
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
    }
}
