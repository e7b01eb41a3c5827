/*
 * Runs the room-finding flows on top of RentingTest's seeded listings and helpers. listedRoom puts
 * a room of a given rent type and rent on the stub backend. The tests reach that room through
 * CommunitySelectorActivity, CommunityRoomActivity, its detail, the lease form or the older
 * CommunityListActivity search. roomsOf1001 and detailOf share the common path from a host
 * activity to a room's detail. Each test waits for text to appear before tapping, and judges
 * results by shown text, started intents or what the backend lists afterwards.
 */
package me.nereo.smartcommunity.renting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity
import me.nereo.smartcommunity.business.community.renting.search.CommunityListActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.im.ChatActivity
import me.nereo.smartcommunity.widgets.FormImageField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Find a room to rent, look at it and contact the landlord, apply for a long-term lease; the district picker
 * (ChangeAreaActivity), which the community picker opens, and the older search by area (CommunityListActivity, which the
 * host starts).
 */
class FindRoomTest : RentingTest() {

    /**
     * Opens community 1001's room list in 南京市 玄武区 from a host activity and returns the activity
     * that call started.
     */
    private fun roomsOf1001(): Activity {
        val host = host()
        CommunityRoomActivity.open(host, "南京市", "玄武区",
                Community("1001", name = "幸福家园", distance = null, districtName = "玄武区", cityServer = null))
        return follow(host)
    }

    /** A signed-in user finds [listing] by its rent in the community's room list and opens its detail. */
    private fun detailOf(listing: Listing): Activity {
        signIn()
        val rooms = roomsOf1001()
        // Each test gives its listing a distinct rent, so the rent text picks out its row.
        awaitText(rooms, listing.price)
        tap(rooms, listing.price, whole = false)
        val detail = follow(rooms)
        awaitText(detail, listing.address)
        return detail
    }

    @Test
    fun pickingACommunityListsItsRoomsForRent() {
        listedRoom("1", "2345")
        signIn()
        inNanjing()

        // The 我要租房 tile opens the community picker in jump mode.
        val host = host()
        // With the jump-mode flag, choosing a community goes straight on to its room list.
        CommunitySelectorActivity.openForResult(host, null, 0x125, "HomeFragment", true)
        val selector = follow(host)
        awaitText(selector, "幸福家园")
        tap(selector, "幸福家园")

        val rooms = follow(selector)
        assertEquals(CommunityRoomActivity::class.java, rooms.javaClass)
        awaitText(rooms, "2345")
        assertTrue(shows(rooms, "幸福家园"))
    }

    @Test
    fun theAreaPickerSwitchesTheListToAnotherDistrict() {
        signIn()
        inNanjing()
        val host = host()
        CommunitySelectorActivity.openForResult(host, null, 4628, "AddLongRentingActivity")
        val selector = follow(host)
        awaitText(selector, "幸福家园")
        tap(selector, R.id.area_btn)

        // The district picker is started for a result; returnFrom hands its answer back to the
        // selector, which then lists 鼓楼区's communities.
        val area = followForResult(selector)
        awaitText(area.first, "鼓楼区")
        tap(area.first, "鼓楼区")
        returnFrom(area, selector)
        awaitText(selector, "阳光花园")
        assertTrue(shows(selector, "·鼓楼区"))
    }

    @Test
    fun aRoomShowsItsTermsAndOpensAChatWithTheLandlord() {
        val listing = listedRoom("1", "3456")
        val detail = detailOf(listing)
        assertTrue(shows(detail, "朝南，近地铁"))
        assertTrue(shows(detail, "1000.0"))
        tap(detail, R.id.contact_owner)
        val chat = nextStarted(detail)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat is opened with the listing's landlord as userId.
        assertEquals(listing.landlord, chat.getStringExtra("userId"))
    }

    @Test
    fun theRoomListFiltersByRentTypeAndWords() {
        val long = listedRoom("1", "5100")
        listedRoom("2", "5200")
        signIn()
        val rooms = roomsOf1001()
        awaitText(rooms, "5100")
        awaitText(rooms, "5200")

        tap(rooms, R.id.filter_renting_type)
        // Filter item 3 keeps rent type 2 and drops type 1; item 1 below shows both again before
        // the address search narrows to the type 1 room.
        tap(rooms, R.id.filter_list_item_3)
        await { !shows(rooms, "5100") && shows(rooms, "5200") }

        tap(rooms, R.id.filter_renting_type)
        tap(rooms, R.id.filter_list_item_1)
        type(rooms, R.id.search_field, long.address)
        await { shows(rooms, "5100") && !shows(rooms, "5200") }
    }

    @Test
    fun aShortTermRoomCanOnlyBeAskedAbout() {
        val listing = listedRoom("2", "5300")
        val detail = detailOf(listing)
        assertTrue(detail.findViewById<View>(R.id.contact_owner).isShown)
        // A rent type 2 room offers contact but no lease application.
        assertFalse(detail.findViewById<View>(R.id.renting_btn).isShown)
    }

    @Test
    fun aTenantAppliesForALongTermLease() {
        val listing = listedRoom("1", "4567")
        val detail = detailOf(listing)
        tap(detail, R.id.renting_btn)

        val form = follow(detail)
        // Two photos are taken: one from take_photo and an ID image from the ID field's add
        // button.
        pickPhoto(form) { tap(form, R.id.take_photo) }
        pickPhoto(form) {
            form.findViewById<FormImageField>(R.id.input_images_id).findViewById<android.view.View>(R.id.add_btn).performClick()
        }
        option(form, R.id.options_idcard_type)
        await { shows(form, form.getString(R.string.id_card)) }
        tap(form, form.getString(R.string.id_card))
        type(form, R.id.input_idCard, "320102199303031234")
        type(form, R.id.input_name, "赵申请")
        option(form, R.id.options_start)
        // The lease runs from day(1) to day(200).
        pickDate(day(1))
        option(form, R.id.options_end)
        pickDate(day(200))
        await { form.findViewById<FormImageField>(R.id.input_images_id).imageFiles.isNotEmpty() }
        tap(form, R.id.submit_button)

        await { form.isFinishing }
        // A successful submit finishes the form with RESULT_OK, and the landlord's own token then
        // lists one lease by the applicant, in state 0.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val leases = api.getRentingInfoList(listing.token, "", 1, 20).blockingFirst().data
        assertEquals(listOf("赵申请" to 0), leases.map { it.guestName to it.state })
    }

    @Test
    fun theOlderSearchListsTheCommunitiesOfThePhonesDistrictAndAnother() {
        signIn()
        inNanjing()
        // A last known network location is set so the search can find the phone's district, which
        // the test expects to be 玄武区.
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 32.0610; longitude = 118.7970; time = 1 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix)
        }

        val search = Robolectric.buildActivity(CommunityListActivity::class.java).setup().get()
        awaitText(search, "幸福家园")
        assertTrue(shows(search, "·玄武区"))
        // Communities of other districts stay hidden until the district is changed.
        assertFalse(shows(search, "阳光花园"))

        tap(search, R.id.area_btn)
        val area = followForResult(search)
        awaitText(area.first, "鼓楼区")
        tap(area.first, "鼓楼区")
        returnFrom(area, search)
        awaitText(search, "阳光花园")
        // Typing narrows the list before the community is tapped, and the tap must open its room
        // list.
        type(search, R.id.search_field, "阳光")
        tap(search, "阳光花园")
        assertEquals(CommunityRoomActivity::class.java, follow(search).javaClass)
    }

    @Test
    fun theOlderSearchAsksForSettingsWhenLocationIsDeniedForGood() {
        signIn()
        val search = Robolectric.buildActivity(CommunityListActivity::class.java).setup().get()
        // The denial is delivered directly instead of going through a permission dialog.
        search.onRequestPermissionsResult(0x223, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                intArrayOf(PackageManager.PERMISSION_DENIED))
        // A lasting denial swaps the content for the no-permission view.
        assertTrue(search.findViewById<View>(R.id.no_permission_content).isShown)
        assertFalse(search.findViewById<View>(R.id.real_content).isShown)
    }
}
