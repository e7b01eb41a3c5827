/*
 * Checks the monthly rent bills a landlord records from the collect-rent screens and the tenant
 * pays from the payments screen. Bills are either typed into the form on screen or made directly
 * through addRoomRentCharge. Totals are then compared as the backend and list rows show them. The
 * room's meter prices, 0.8 for electricity, 3.5 for water and 2.5 for gas, come from listedRoom.
 * Rent plus 125 gives the totals expected below, for example 1950 + 125 = 2075.
 */
package me.nereo.smartcommunity.renting

import android.app.Activity
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingActivity
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity
import me.nereo.smartcommunity.data.AddRoomRentChargeFrom
import me.nereo.smartcommunity.data.RoomRentChargeDetailItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The landlord records a monthly rent bill, he looks at and edits one, the tenant's rent bills. */
class RentBillTest : RentingTest() {

    override val community = "1003"

    /**
     * The month text of the test's own clock. It is both the RentMonth of bills made here and text
     * the payments list must show.
     */
    private val thisMonth = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date())

    /** A reading of this month's meter of [meter] (content_layout_electricity, _water or _coal). */
    private fun reading(activity: Activity, meter: Int): EditText =
            activity.findViewById<View>(meter).findViewById(R.id.input_degrees_this_month)

    /** The landlord's bill of this month for his tenant: rent plus electricity 100 kWh, water 10 t and gas 4 m³. */
    private fun bill(listing: Listing) {
        // Readings start from 0, so each subtotal is the reading times its price: 100 × 0.8 = 80,
        // 10 × 3.5 = 35 and 4 × 2.5 = 10. Together they add 125 to the rent.
        val form = AddRoomRentChargeFrom()
        form.token = listing.token
        form.RentMonth = thisMonth
        form.RoomResourceGUID = listing.guid
        form.LeasePrice = listing.price.toDouble()
        form.itemDetailList = listOf(RoomRentChargeDetailItem(80.0, null, 0, 100, "电费", "0.8"),
                RoomRentChargeDetailItem(35.0, null, 0, 10, "水费", "3.5"),
                RoomRentChargeDetailItem(10.0, null, 0, 4, "煤气费", "2.5"))
        val reply = api.addRoomRentCharge(form).blockingFirst()
        check(reply.status == 0) { reply.message }
    }

    /**
     * The -1 and "-1" arguments are passed to the history query unchanged, and the list returns at
     * most 20 bills from the first page.
     */
    private fun bills(token: String) =
            api.getHistoryRoomRentChargeList(token, -1, "-1", "-1", 1, 20).blockingFirst().data

    private fun collectRent(): Activity {
        val host = host()
        CollectRentingActivity.open(host)
        return follow(host)
    }

    /** The landlord opens a new bill for [listing]'s tenant from the collect-rent list; the list and the bill. */
    private fun newBillOf(listing: Listing): Pair<Activity, Activity> {
        // The tenant is a fresh user, which gives the room someone to bill before the landlord
        // opens the list.
        tenantOf(listing, register())
        signIn(listing.landlord)
        val collect = collectRent()
        awaitText(collect, listing.address)
        tap(collect, listing.address)
        return Pair(collect, follow(collect))
    }

    @Test
    fun theLandlordRecordsThisMonthsBill() {
        val listing = listedRoom("1", "1900")
        val (collect, detail) = newBillOf(listing)
        // The items list is kept as it is now, so a reload can be told apart from the old list by
        // reference.
        val rooms = collect.findViewById<RecyclerView>(R.id.registration_list).adapter as MultiTypeAdapter
        val shown = rooms.items
        tap(detail, R.id.electricity_value)
        reading(detail, R.id.content_layout_electricity).setText("120")
        tap(detail, R.id.action_btn)
        await { detail.isFinishing }
        assertEquals("新增成功", lastToast())
        // Only electricity is filled in, so the total is 1900 + 120 × 0.8 = 1996.
        assertEquals(listOf("1996.00"), bills(listing.token).map { it.TotalPrice })

        // back in the list, which loads again
        shadowOf(collect).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // Checks for a new items list rather than new content, since the same room shows again
        // after reloading.
        await { rooms.items !== shown }
    }

    @Test
    fun theBillFormRefusesALowerReadingAndAMissingRent() {
        val listing = listedRoom("1", "1920")
        val (_, detail) = newBillOf(listing)

        tap(detail, R.id.electricity_value)
        detail.findViewById<View>(R.id.content_layout_electricity).findViewById<EditText>(R.id.input_degrees_last_month).setText("200")
        reading(detail, R.id.content_layout_electricity).setText("150")
        await { lastToast() == "本月度数不能小于上月度数" }
        // A refused reading leaves the subtotal at "0" instead of computing a negative charge.
        assertEquals("0", detail.findViewById<View>(R.id.content_layout_electricity).findViewById<TextView>(R.id.input_subtotal).text.toString())

        tap(detail, R.id.renting_value)
        detail.findViewById<EditText>(R.id.input_renting_price).setText("")
        tap(detail, R.id.action_btn)
        assertEquals("请输入月租", lastToast())
        // Neither refused submit saved a bill.
        assertEquals(emptyList<Any>(), bills(listing.token))
    }

    @Test
    fun theLandlordCorrectsAReadingOfABill() {
        val listing = listedRoom("1", "1950")
        tenantOf(listing, register())
        bill(listing)
        signIn(listing.landlord)
        val collect = collectRent()
        // The bill recorded through the API is looked for on the list's second page.
        collect.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        awaitText(collect, "2075.00元")
        tap(collect, "2075.00元", whole = false)

        val detail = follow(collect)
        await { reading(detail, R.id.content_layout_electricity).text.toString() == "100" }
        tap(detail, R.id.edit_btn)
        tap(detail, R.id.electricity_value)
        reading(detail, R.id.content_layout_electricity).setText("150")
        tap(detail, R.id.action_btn)
        await { lastToast() == "编辑成功" }
        // Raising electricity from 100 to 150 adds 50 × 0.8 = 40, so 2075 becomes 2115.
        assertEquals(listOf("2115.00"), bills(listing.token).map { it.TotalPrice })

        // back in the list, the bill shows its new total
        tap(detail, R.id.back_btn)
        // The list only sees the edit once the detail's result is handed back, as the system would
        // hand it.
        shadowOf(collect).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        awaitText(collect, "2115.00元")
    }

    @Test
    fun theTenantPaysHisBill() {
        val listing = listedRoom("1", "2050")
        val tenant = register()
        tenantOf(listing, tenant)
        bill(listing)
        signIn(tenant)
        val host = host()
        RentingPaymentActivity.open(host)
        val payments = follow(host)
        // 2050 + 125 = 2175, and the bill is still shown as unpaid.
        awaitText(payments, "2175.00元(未缴费)")
        awaitText(payments, thisMonth)
        tap(payments, "2175.00元(未缴费)")

        val detail = follow(payments)
        // The pay button appears only after the bill loads, so both its label and its visibility
        // are checked before tapping.
        await { detail.findViewById<TextView>(R.id.action_btn).text == "缴费" && detail.findViewById<View>(R.id.action_btn).isShown }
        tap(detail, R.id.action_btn)
        await { lastToast() == "编辑成功" }
        // Paying is checked through the backend's text for the bill, read under the tenant's
        // token.
        assertEquals(listOf("已缴费"), bills(token(tenant)).map { it.IsPayTxt })
    }
}
