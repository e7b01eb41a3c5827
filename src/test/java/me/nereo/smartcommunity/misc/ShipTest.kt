/*
 * Opens the parcel screen through ShipHomeActivity.open and checks four things: its list of seven
 * entries, that expanding one entry's path leaves the next collapsed, that it relabels the toggle,
 * and that the second tab pages the ViewPager to the send page.
 */
package me.nereo.smartcommunity.misc

import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.ship.ShipHomeActivity
import me.nereo.smartcommunity.widgets.SlideTabView
import org.junit.Assert.assertEquals
import org.junit.Test

/** The parcel screen lists the parcels to query, shows one's path on request, and has a page to send one. */
class ShipTest : AppTest() {

    @Test
    fun queryOrSendParcel() {
        val screen = opened<ShipHomeActivity> { ShipHomeActivity.open(it) }
        val list = screen.findViewById<RecyclerView>(R.id.ship_list)
        // The list holds 7 entries with no backend data set up for it.
        assertEquals(7, list.adapter!!.itemCount)

        row(list, 0).findViewById<TextView>(R.id.view_detail).performClick()
        waitUntil { row(list, 0).findViewById<View>(R.id.ship_detail).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.retract), row(list, 0).findViewById<TextView>(R.id.view_detail).text.toString())
        // Only the tapped row expands.
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.ship_detail).visibility)

        val tabs = screen.findViewById<SlideTabView>(R.id.slideTab)
        assertEquals(app.getString(R.string.send_express), (tabs.getChildAt(1) as TextView).text.toString())
        tabs.getChildAt(1).performClick()
        waitUntil { screen.findViewById<ViewPager>(R.id.view_pager).currentItem == 1 }
    }
}
