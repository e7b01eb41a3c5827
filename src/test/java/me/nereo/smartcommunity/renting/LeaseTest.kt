/*
 * Drives the tenant's and landlord's lease screens against the stub backend, then checks both what
 * they show and what the backend holds afterwards. Each test makes its own room, landlord and
 * tenant through the RentingTest helpers. It signs one of them in, starts a screen from a bare
 * host activity and follows the activity that screen starts. Applications are sent straight
 * through the API and only the review happens on screen. Leases are read back with
 * getRentingInfoList, whose rentState, state and outTimeString fields record ending, accepting,
 * rejecting and extending.
 */
package me.nereo.smartcommunity.renting

import android.app.Activity
import android.view.View
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity
import me.nereo.smartcommunity.business.community.renting.my.MyRentingListActivity
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity
import me.nereo.smartcommunity.widgets.LabelValueView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** My leases, a lease's detail (renew, end), review a long-term lease application, extend a lease. */
class LeaseTest : RentingTest() {

    /**
     * Overrides RentingTest's community, so listedRoom registers this class's rooms there.
     */
    override val community = "1002"

    /**
     * Reads the value part of a LabelValueView; tests compare it with the text they expect the
     * screen to load.
     */
    private fun value(activity: Activity, id: Int) = activity.findViewById<LabelValueView>(id).value

    /** The tenant applies for the landlord's room through the backend, as the long-term lease form does; returns the application's guid. */
    private fun application(listing: Listing, tenant: String): String {
        // The request goes out under the tenant's own token, not the landlord's, for a stay from
        // tomorrow to day 100. The applicant name passed here is what reviewOfApplication later
        // waits for on screen.
        val reply = api.saveLongRenting(token(tenant), listing.guid, "", "", "钱申请", "租住", "320102199404041234", "0",
                listing.communityId, "", "", "", "", "", "", listing.roomName, day(1), day(100),
                "男", "1994-04-04", "汉", "", "").blockingFirst()
        check(reply.status == 0) { reply.message }
        // Takes the last lease guid the stub backend recorded, which is only this application's if
        // no other lease was made after it.
        return BackendServer.guids("lease").last()
    }

    /** The landlord of a room at [rent] opens the review of [tenant]'s application, as the message about it does. */
    private fun reviewOfApplication(rent: String, tenant: String): Activity {
        // Rent type "1" is long-term, the only kind this application path is used with here.
        val listing = listedRoom("1", rent)
        val guid = application(listing, tenant)
        signIn(listing.landlord)
        val host = host()
        RentingReviewActivity.openForMessage(host, guid)
        val review = follow(host)
        // The applicant's name is only there once the review has loaded, so the buttons are not
        // tapped on an empty screen.
        await { value(review, R.id.owner_name) == "钱申请" }
        return review
    }

    @Test
    fun myLeasesListsTheRoomsIRent() {
        val listing = listedRoom("1", "1500")
        val tenant = register()
        tenantOf(listing, tenant)
        signIn(tenant)
        val host = host()
        MyRentingListActivity.open(host)
        val list = follow(host)
        awaitText(list, listing.address)
        tap(list, listing.address)
        // Tapping the row is expected to start the lease detail screen; only the started intent's
        // class is checked.
        assertEquals(RentingDetailActivity::class.java.name, nextStarted(list).component!!.className)
    }

    @Test
    fun aLeaseIsRenewedAndThenEnded() {
        val listing = listedRoom("1", "1600")
        val tenant = register()
        val lease = tenantOf(listing, tenant, "孙租客")
        signIn(tenant)
        val host = host()
        // Started for a result so that ending the lease can be checked through resultCode further
        // down; the request code is not checked.
        RentingDetailActivity.openForResult(host, lease, 0x201)
        val detail = follow(host)
        await { value(detail, R.id.guest_name) == "孙租客" }
        // tenantOf ends every lease at day(180), so this confirms the detail shows the stored end
        // date.
        assertEquals(day(180), value(detail, R.id.end_time))

        tap(detail, R.id.action_relet)
        tap(detail, R.id.end_time)
        pickDate(day(365))
        tap(detail, R.id.apply_btn)
        await { lastToast() == detail.getString(R.string.renewal_successful) }
        // After renewing, the end date field shows the new date, day(365) rather than day(180).
        assertEquals(day(365), value(detail, R.id.end_time))

        tap(detail, R.id.action_unrent)
        await { shows(detail, detail.getString(R.string.ok)) }
        tap(detail, detail.getString(R.string.ok))
        await { lastToast() == detail.getString(R.string.without_success) }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.action_unrent_already).visibility)
        // Ending the lease reports RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        val leases = api.getRentingInfoList(token(tenant), "", 1, 20).blockingFirst().data
        // Exactly one lease is expected, and rentState "0" marks it as no longer rented.
        assertEquals(listOf("0"), leases.map { it.rentState })
    }

    @Test
    fun theLandlordAcceptsALongTermApplication() {
        val tenant = register()
        val review = reviewOfApplication("1700", tenant)
        tap(review, R.id.accept_btn)
        await { review.findViewById<View>(R.id.status_name).visibility == View.VISIBLE }
        assertEquals(review.getString(R.string.status_pass), value(review, R.id.status_name))
        val leases = api.getRentingInfoList(token(tenant), "", 1, 20).blockingFirst().data
        // State 1 is what an accepted application becomes.
        assertEquals(listOf(1), leases.map { it.state })
    }

    @Test
    fun theLandlordRejectsALongTermApplication() {
        val tenant = register()
        val review = reviewOfApplication("1750", tenant)
        tap(review, R.id.reject_btn)
        await { review.findViewById<View>(R.id.status_name).visibility == View.VISIBLE }
        assertEquals(review.getString(R.string.status_not_pass), value(review, R.id.status_name))
        assertEquals(View.GONE, review.findViewById<View>(R.id.action_button).visibility)
        val leases = api.getRentingInfoList(token(tenant), "", 1, 20).blockingFirst().data
        // Rejection leaves state -1, and withdrawRooms in RentingTest skips leases in that state.
        assertEquals(listOf(-1), leases.map { it.state })
    }

    @Test
    fun anExtensionMustEndAfterTheCurrentEnd() {
        val listing = listedRoom("1", "1850")
        val tenant = register()
        val lease = tenantOf(listing, tenant)
        signIn(tenant)
        val host = host()
        RentingReletActivity.openForMessage(host, lease)
        val relet = follow(host)
        awaitText(relet, day(180))
        tap(relet, R.id.renting_relet_btn)
        pickDate(day(180))
        assertEquals(relet.getString(R.string.rent_relet_time_toast), lastToast())
        assertFalse(shows(relet, relet.getString(R.string.ok)))
        val leases = api.getRentingInfoList(token(tenant), "", 1, 20).blockingFirst().data
        assertEquals(listOf(day(180)), leases.map { it.outTimeString })
    }

    @Test
    fun aLeaseIsExtendedFromTheEndingNotice() {
        val listing = listedRoom("1", "1800")
        val tenant = register()
        val lease = tenantOf(listing, tenant)
        signIn(tenant)
        val host = host()
        RentingReletActivity.openForMessage(host, lease)
        val relet = follow(host)
        // The current end date appearing shows the lease has loaded before the button is tapped.
        await { shows(relet, day(180)) }
        assertTrue(shows(relet, listing.address))
        tap(relet, R.id.renting_relet_btn)
        pickDate(day(400))
        await { shows(relet, day(400)) }
        tap(relet, relet.getString(R.string.ok))
        await { lastToast() == relet.getString(R.string.renewal_successful) }
        // The lease time field must show the new end date, day(400), once the renewal succeeds.
        await { relet.findViewById<android.widget.TextView>(R.id.renting_time).text == day(400) }
    }
}
