/*
 * Checks how messages reach the user against the stub backend. Approving a record with
 * BackendServer.approve leaves a message. The tests then read it in MessageListActivity, open it
 * through MessageCommandActivity deep links, or load it in MessageDetailActivity. approvedHouse
 * seeds the usual house message. messageList and push open screens the way the app's entry points
 * do, and unread counts through the api what the backend holds. Clicks are followed by waits on
 * views or backend counts, and started screens are checked by the intent each click produced.
 */
package me.nereo.smartcommunity.message

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailActivity
import me.nereo.smartcommunity.business.message.list.MessageCommandActivity
import me.nereo.smartcommunity.business.message.list.MessageListActivity
import me.nereo.smartcommunity.business.message.list.MessageListFragment
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The message list, a push notification's deep link and one message's detail. */
class MessageTest : AppTest() {

    @Test
    fun readAndManageMessages() {
        val account = signIn()
        val minute = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
        // Taken before the approval creates the message; the shown time may equal this minute or
        // the current one, so crossing a minute boundary during the test does not fail it.
        val sent = minute.format(Date())
        approvedHouse(account)
        val list = messageList()
        val screen = list.context as MessageListActivity
        val message = row(list, 0)
        assertEquals("房屋登记审核", message.findViewById<TextView>(R.id.message_title).text.toString())
        val time = message.findViewById<TextView>(R.id.message_time).text.toString()
        assertTrue("shown: $time", time in setOf(sent, minute.format(Date())))
        // A message not yet opened carries the new label.
        assertEquals(View.VISIBLE, message.findViewById<View>(R.id.new_label).visibility)

        // Opening a message both starts its record's screen and marks it read, on the row and on
        // the backend.
        message.findViewById<View>(R.id.smContentView).performClick()
        assertEquals(OwnerHouseDetailActivity::class.java.name, nextStarted(screen).component!!.className)
        waitUntil { row(list, 0).findViewById<View>(R.id.new_label).visibility == View.GONE }
        waitUntil { unread(account) == 0 }
        // A freshly opened list also shows it read, so the state came back from the backend and
        // not only from the tapped row.
        val again = row(messageList(), 0)
        assertEquals(View.GONE, again.findViewById<View>(R.id.new_label).visibility)

        row(list, 0).findViewById<View>(R.id.delete_btn).performClick()
        // The null filter lists every message, so an empty result means the delete reached the
        // backend.
        waitUntil { api.getMessageList(account.token, null, 1, 20).blockingFirst().data.isEmpty() }
    }

    @Test
    fun eachMessageOpensItsScreen() {
        val account = signIn()
        val house = approvedHouse(account)
        // A car and a person are registered and approved besides the house, giving three messages
        // of different kinds.
        api.saveOwnerCar(account.token, "王五", "苏A12345", "", "", "", "").blockingFirst()
        val car = BackendServer.guids("car").last()
        BackendServer.approve(car, 1)
        api.saveOwner(account.token, "", "", "王五", "1", "320102199001011234", "0", "1001", "幸福家园", "", "", "", "",
                "1001-B1-U1-R101", "101", "男", "1990-01-01", "汉", "", "", "", "", "", "", "").blockingFirst()
        val person = BackendServer.guids("person").last()
        BackendServer.approve(person, 1)

        val list = messageList()
        // Row order is not fixed, so each row is matched to its screen and record by its title.
        val expected = mapOf("住户登记审核" to (OwnerInfoDetailActivity::class.java to person),
                "车辆登记审核" to (OwnerCarDetailActivity::class.java to car),
                "房屋登记审核" to (OwnerHouseDetailActivity::class.java to house))
        for (i in 0..2) {
            val message = row(list, i)
            val (screen, record) = expected.getValue(message.findViewById<TextView>(R.id.message_title).text.toString())
            message.findViewById<View>(R.id.smContentView).performClick()
            val opened = nextStarted(list.context as Activity)
            assertEquals(screen.name, opened.component!!.className)
            // The record's guid must be among the intent's extras, whatever key carries it.
            assertTrue(opened.extras!!.keySet().any { opened.extras!!.get(it) == record })
        }
    }

    @Test
    fun openPushNotification() {
        val account = signIn()
        val house = approvedHouse(account)
        val guid = BackendServer.guids("message").last()
        val push = Intent(Intent.ACTION_VIEW, Uri.parse(
                "smartcommunity://app.smartcommunity.example/notify?messageType=8&pageKey=$house&MessageGuid=$guid&title=x"))
        // Resolving the bare ACTION_VIEW link checks that the manifest routes this URI to
        // MessageCommandActivity.
        val target = app.packageManager.resolveActivity(push, 0)!!.activityInfo
        assertEquals(MessageCommandActivity::class.java.name, target.name)

        // buildActivity needs an explicit component, so the resolved class name is set on the same
        // intent.
        val screen = Robolectric.buildActivity(MessageCommandActivity::class.java, push.setClassName(app, target.name)).setup().get()
        val opened = nextStarted(screen)
        assertEquals(OwnerHouseDetailActivity::class.java.name, opened.component!!.className)
        // pageKey is passed on as extra_data.
        assertEquals(house, opened.getStringExtra("extra_data"))
        // The command screen finishes after forwarding, and the MessageGuid in the link gets the
        // message marked read.
        waitUntil { screen.isFinishing }
        assertEquals(0, unread(account))
    }

    @Test
    fun pushOpensTheScreenOfItsType() {
        signIn()
        // Types 1 to 12 each map to a screen; 1 and 10 both open the web page.
        val expected = mapOf(1 to WebPageActivity::class.java, 2 to VisitorReviewActivity::class.java,
                3 to VisitorApplyDetailActivity::class.java, 4 to OwnerInfoDetailActivity::class.java,
                5 to LandlordHouseDetailActivity::class.java, 6 to RentingReviewActivity::class.java,
                7 to RentingDetailActivity::class.java, 8 to OwnerHouseDetailActivity::class.java,
                9 to OwnerCarDetailActivity::class.java, 10 to WebPageActivity::class.java,
                11 to RentingReletActivity::class.java, 12 to RentingRegistrationDetailActivity::class.java)
        // Each type gets its own MessageCommandActivity, whose next started intent is recorded
        // under that type.
        val opened = expected.mapValues { nextStarted(push("messageType=${it.key}&pageKey=example.com/k&MessageGuid=G&title=t")) }
        assertEquals(expected.mapValues { it.value.name }, opened.mapValues { it.value.component!!.className })
        assertEquals("http://example.com/k", opened.getValue(1).getStringExtra("extra_url"))

        // An unknown type starts nothing and shows a toast instead.
        push("messageType=99&pageKey=k&MessageGuid=G")
        assertEquals("未知消息类型", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun messageDetail() {
        approvedHouse(signIn())
        // The newest message guid is the approval message created just before.
        val screen = opened<MessageDetailActivity> { MessageDetailActivity.open(it, BackendServer.guids("message").last()) }
        waitUntil { screen.findViewById<TextView>(R.id.message_title).text.toString() == "房屋登记审核" }
        // The content names the community, building, unit and room that approvedHouse registered.
        assertEquals("南京市玄武区幸福家园1栋1单元101审核已通过",
                screen.findViewById<TextView>(R.id.message_content).text.toString())

        // A null id ends in a toast.
        opened<MessageDetailActivity> { MessageDetailActivity.open(it, null) }
        waitUntil { ShadowToast.getTextOfLatestToast() == "消息ID为空" }
    }

    /** A house registration of the user, approved by the property manager, which leaves a message (type 8) for the user. */
    private fun approvedHouse(account: Account): String {
        // Room 1001-B1-U1-R101 of community 1001; the guid is read back from the stub, since the
        // save reply is not used.
        api.saveOwnerHouse(account.token, "1001", "1001-B1-U1-R101", "住宅", "", "", "", "0", "").blockingFirst()
        val house = BackendServer.guids("house").last()
        BackendServer.approve(house, 1)
        return house
    }

    /** The list of a message screen opened as the Home bell opens it. */
    private fun messageList(): RecyclerView {
        val screen = opened<MessageListActivity> { MessageListActivity.open(it) }
        // single() fails unless exactly one MessageListFragment is attached.
        return screen.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single()
                .view!!.findViewById(R.id.swipe_target)
    }

    /** The screen a push notification opens: its deep link started as the system starts it. */
    private fun push(query: String): Activity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("smartcommunity://app.smartcommunity.example/notify?$query"))
        // The link is made explicit only for buildActivity; openPushNotification separately checks
        // that the system would route it here.
        return Robolectric.buildActivity(MessageCommandActivity::class.java, link.setClass(app, MessageCommandActivity::class.java))
                .setup().get()
    }

    /**
     * Counts the first page, at most 20, of messages the backend returns for filter 0.
     */
    private fun unread(account: Account) = api.getMessageList(account.token, 0, 1, 20).blockingFirst().data.size
}
