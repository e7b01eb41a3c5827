/*
 * Exercises the registration of tenants: a tenant registering himself, and a landlord registering
 * short-term tenants from the renting home screen. It also covers withdrawing and releasing a
 * landlord's listed room. Forms are filled through RentingTest helpers. Option fields open either
 * a selector screen, handled with followForResult and returnFrom, or a list or date dialog,
 * handled with choose, setDate or pickDate. Results are read back through the API, for example
 * getOwnerInfoList, getRentingInfoList and getRentingRoomInfoList.
 */
package me.nereo.smartcommunity.renting

import android.app.Activity
import android.support.v4.view.ViewPager
import android.view.View
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.renting.add.owner_renting.OwnerRentingAddActivity
import me.nereo.smartcommunity.business.community.renting.home.RentingHomeActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.widgets.FormImageField
import me.nereo.smartcommunity.widgets.FormOptionField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Register as a tenant, my registered short- and long-term tenants, register a short-term tenant, release or
 * withdraw my listings.
 */
class TenantsTest : RentingTest() {

    /**
     * Overrides RentingTest's community, so listedRoom registers this class's rooms there.
     */
    override val community = "1002"

    private fun rentingHome(): Activity {
        val host = host()
        RentingHomeActivity.open(host)
        return follow(host)
    }

    /**
     * Ids of the landlord's rooms the backend lists as for rent in his community, read from one
     * page of up to 100.
     */
    private fun rentedRooms(listing: Listing): List<String> =
            api.getRentingRoomInfoList(listing.token, listing.communityId, 1, 100, "", "").blockingFirst().data.map { it.id }

    @Test
    fun aTenantRegistersHimselfForHisRoom() {
        val me = signIn()
        // Sets the chosen city and a stored location before the form opens, so the form starts
        // with them in place.
        inNanjing()
        val host = host()
        OwnerRentingAddActivity.openForResult(host as Activity, 0x31)
        val form = follow(host)
        option(form, R.id.options_community)
        // The community option opens a separate selector for a result, so its pick is handed back
        // to the form with returnFrom.
        val selector = followForResult(form)
        awaitText(selector.first, "幸福家园")
        tap(selector.first, "幸福家园")
        returnFrom(selector, form)
        await { form.findViewById<FormOptionField>(R.id.options_community).text == "幸福家园" }

        pickPhoto(form) { form.findViewById<FormImageField>(R.id.input_images_face).findViewById<View>(R.id.add_btn).performClick() }
        pickPhoto(form) { form.findViewById<FormImageField>(R.id.input_images_id).findViewById<View>(R.id.add_btn).performClick() }
        option(form, R.id.options_idcard_type)
        // Takes the first entry of the id card type array instead of a fixed label.
        choose(form, form.resources.getStringArray(R.array.id_card_types)[0])
        type(form, R.id.input_idCard, "320102199707071234")
        type(form, R.id.input_name, "郑租户")
        option(form, R.id.options_building)
        choose(form, "2栋")
        option(form, R.id.options_unit)
        choose(form, "2单元")
        option(form, R.id.options_room)
        choose(form, "南京市玄武区幸福家园2栋2单元202")
        option(form, R.id.options_start_time)
        // This form's dates come from a DatePickerDialog and are set with setDate, while the
        // short-term form further down uses pickDate.
        setDate(day(0))
        option(form, R.id.options_end_time)
        setDate(day(90))
        // Submits only once the ID photo has been attached to its image field.
        await { form.findViewById<FormImageField>(R.id.input_images_id).imageFiles.isNotEmpty() }
        tap(form, R.id.submit_button)

        await { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val mine = api.getOwnerInfoList(me.token, null, 1, 20).blockingFirst().data
        // Exactly one record is expected, with the name, use type and room chosen above.
        assertEquals(listOf(Triple("郑租户", "租住", "202")), mine.map { Triple(it.name, it.useType, it.roomName) })
    }

    @Test
    fun myTenantsAreListedShortAndLongTerm() {
        // Rent type "2" is short-term. The tenant is saved directly through the API for three days
        // with an unused phone number.
        val short = listedRoom("2", "200")
        val reply = api.saveShortRenting(short.token, "周短租", "320102199505051234", "0", newPhone(), "", "",
                day(0), day(3), short.guid).blockingFirst()
        check(reply.status == 0) { reply.message }
        signIn(short.landlord)

        val home = rentingHome()
        awaitText(home, "周短租")
        assertTrue(shows(home, short.address))
    }

    @Test
    fun aLandlordRegistersAShortTermTenant() {
        val listing = listedRoom("2", "210")
        signIn(listing.landlord)
        val home = rentingHome()
        // The add button only exists after the home screen has loaded.
        await { home.findViewById<View>(R.id.action_btn) != null }
        tap(home, R.id.action_btn)

        val form = follow(home)
        type(form, R.id.input_name, "吴短租")
        option(form, R.id.options_idcard_type)
        await { shows(form, form.getString(R.string.id_card)) }
        tap(form, form.getString(R.string.id_card))
        type(form, R.id.input_idCard, "320102199606061234")
        type(form, R.id.input_phone, "13912345678")
        option(form, R.id.options_address)
        awaitText(form, listing.address)
        tap(form, listing.address)
        option(form, R.id.options_start)
        pickDate(day(0))
        option(form, R.id.options_end)
        pickDate(day(2))
        pickPhoto(form) { form.findViewById<FormImageField>(R.id.input_images_face).findViewById<View>(R.id.add_btn).performClick() }
        pickPhoto(form) { form.findViewById<FormImageField>(R.id.input_images_id).findViewById<View>(R.id.add_btn).performClick() }
        await { form.findViewById<FormImageField>(R.id.input_images_id).imageFiles.isNotEmpty() }
        tap(form, R.id.submit_button)

        // A successful submit starts VisitorApplyDetailActivity, and only the started intent's
        // class is checked.
        val qrcode = nextStarted(form)
        assertEquals(VisitorApplyDetailActivity::class.java.name, qrcode.component!!.className)
        // Reads back only short-term leases ("2"), expecting just the new tenant.
        val leases = api.getRentingInfoList(listing.token, "2", 1, 20).blockingFirst().data
        assertEquals(listOf("吴短租"), leases.map { it.guestName })
    }

    @Test
    fun theShortTermFormAsksForWhatIsMissingInOrder() {
        val listing = listedRoom("2", "230")
        signIn(listing.landlord)
        val home = rentingHome()
        await { home.findViewById<View>(R.id.action_btn) != null }
        tap(home, R.id.action_btn)
        val form = follow(home)

        // Each submit reports only the first missing or invalid field, in order: name, then phone,
        // then phone format, then start time.
        tap(form, R.id.submit_button)
        assertEquals(form.getString(R.string.owner_name_toast), lastToast())
        type(form, R.id.input_name, "冯短租")
        option(form, R.id.options_idcard_type)
        await { shows(form, form.getString(R.string.id_card)) }
        tap(form, form.getString(R.string.id_card))
        type(form, R.id.input_idCard, "320102199808081234")
        option(form, R.id.options_address)
        awaitText(form, listing.address)
        tap(form, listing.address)
        tap(form, R.id.submit_button)
        assertEquals(form.getString(R.string.phone_number_hint), lastToast())
        // Ten digits are one too few for a phone number, so the format check must refuse it.
        type(form, R.id.input_phone, "1234567890")
        tap(form, R.id.submit_button)
        assertEquals(form.getString(R.string.effective_phone_toast), lastToast())
        type(form, R.id.input_phone, "13912345678")
        tap(form, R.id.submit_button)
        assertEquals(form.getString(R.string.start_time_toast), lastToast())
    }

    @Test
    fun aLandlordWithdrawsAndReleasesHisRoom() {
        val listing = listedRoom("1", "220")
        signIn(listing.landlord)
        val home = rentingHome()
        // The listed room's withdraw and release buttons are on the second page.
        home.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        awaitText(home, "取消出租")
        tap(home, "取消出租")
        awaitText(home, "发布出租")
        // Withdrawing takes the room off the backend's for-rent list, and releasing it from the
        // same screen brings it back.
        assertFalse(rentedRooms(listing).contains(listing.guid))

        tap(home, "发布出租")
        awaitText(home, "取消出租")
        assertTrue(rentedRooms(listing).contains(listing.guid))
    }
}
