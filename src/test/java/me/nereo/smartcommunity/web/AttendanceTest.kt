/*
 * Exercises the attendance selection screen against the stub backend. registerResident saves an
 * owner record through the API and reads its guid back from BackendServer; the tests then approve
 * it or leave it waiting, and open SelectOwnerToAttendanceActivity from the home tile or directly.
 * Choosing a record must start WebPageActivity with the account's attendanceUrl plus the token and
 * the chosen record's guid as query parameters. The second test also checks that reopening the
 * screen offers the last choice first.
 */
package me.nereo.smartcommunity.web

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import stubs.server.BackendServer

/** Clocking in, for one of the user's approved resident records, on the attendance page. */
class AttendanceTest : WebAppTest() {

    /** A resident record of the user at 幸福家园, as the owner form saves it; its guid. */
    private fun registerResident(account: Account, name: String, idCard: String): String {
        val envelope = api.saveOwner(account.token, "", "", name, "业主", idCard, "1", "1001", "幸福家园",
                "", "", "", "", "", "", "男", "", "汉", "", "", "", "", "", "", "").blockingFirst()
        check(envelope.status == 0) { envelope.message }
        // The guid is not read from the reply; the last person guid the backend assigned is used,
        // so no other person record may be saved in between.
        return BackendServer.guids("person").last()
    }

    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.rcv_all_attendance)

    /** The attendance screen as the home tile opens it. */
    private fun openScreen(account: Account): Activity {
        // A bare Activity acts only as the starter, so that the screen's intent can be captured.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // attendanceUrl is nullable; !! fails at once if the account has none.
        SelectOwnerToAttendanceActivity.open(host, account.attendanceUrl!!)
        return follow(host)
    }

    @Test
    fun clockingInOpensTheAttendancePageForTheChosenResident() {
        val account = signIn()
        val guid = registerResident(account, "张三", "320102198001011234")
        BackendServer.approve(guid, 1)
        val main = enterApp()

        tile(main, app.getString(R.string.oa)).performClick()
        val screen = Robolectric.buildActivity(SelectOwnerToAttendanceActivity::class.java,
                nextStartedOf(main, SelectOwnerToAttendanceActivity::class)).setup().get()
        // One row: the single approved record.
        waitFor { rows(screen).childCount == 1 }
        rows(screen).getChildAt(0).findViewById<View>(R.id.ll_last_attendance).performClick()

        val page = nextStartedOf(screen, WebPageActivity::class)
        // For a url U, token T and guid G the page gets U?appToken=T&appUserID=G.
        assertEquals("${account.attendanceUrl}?appToken=${account.token}&appUserID=$guid", page.getStringExtra("extra_url"))
        assertEquals("考勤打卡", page.getStringExtra("extra_title"))
    }

    @Test
    fun onlyApprovedResidentsAreOfferedAndTheLastChoiceIsKept() {
        val account = signIn()
        val guid = registerResident(account, "李四", "320102198202021234")

        // a record still waiting for the property manager cannot clock in
        val waiting = openScreen(account)
        // A record still waiting shows the empty notice, no rows and a hidden last-choice header.
        waitFor { waiting.findViewById<View>(R.id.tv_no_attendance).visibility == View.VISIBLE }
        assertEquals(0, rows(waiting).childCount)
        assertEquals(View.GONE, waiting.findViewById<View>(R.id.ll_last_visibility).visibility)

        BackendServer.approve(guid, 1)
        val first = openScreen(account)
        waitFor { rows(first).childCount == 1 }
        assertEquals(View.GONE, first.findViewById<View>(R.id.tv_no_attendance).visibility)
        rows(first).getChildAt(0).findViewById<View>(R.id.ll_last_attendance).performClick()
        // Consumes the started page; the choice it stores is checked on the next open.
        nextStartedOf(first, WebPageActivity::class)

        // next time the last choice is offered first
        val again = openScreen(account)
        // The header is checked without waiting and shows the last chosen community's name.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ll_last_visibility).visibility)
        assertEquals("幸福家园", again.findViewById<TextView>(R.id.tv_last_attendance_name).text.toString())
        again.findViewById<View>(R.id.ll_last_attendance).performClick()
        val page = nextStartedOf(again, WebPageActivity::class)
        assertEquals("${account.attendanceUrl}?appToken=${account.token}&appUserID=$guid", page.getStringExtra("extra_url"))
    }
}
