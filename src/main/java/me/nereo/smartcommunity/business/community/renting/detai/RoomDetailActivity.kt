/*
 * Shows the details of one rental room. `open` passes a `RentingRoom` as an extra, and only its id
 * goes to `RoomDetailViewModel.initPage`. The view model loads the full record, and the `pageData`
 * observer stores it in `mRentingRoom` and fills the views. The image, contact and renting click
 * handlers all read `mRentingRoom`, so they depend on a room having arrived through `pageData`
 * first. Which action buttons are visible depends on the room's `rentType`.
 */
package me.nereo.smartcommunity.business.community.renting.detai

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space

import java.io.File

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingActivity
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.RoomAddress
import me.nereo.smartcommunity.im.ChatActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.LabelValueView
import me.nereo.smartcommunity.widgets.OnItemClickListener
import me.nereo.smartcommunity.widgets.ThumbImageView

class RoomDetailActivity : BaseActivity() {
    private lateinit var viewModel: RoomDetailViewModel
    /**
     * Assigned only in the `pageData` observer; it holds the latest loaded room, not the one
     * passed in the intent.
     */
    private lateinit var mRentingRoom: RentingRoom

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_detail)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RoomDetailViewModel::class.java)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        findViewById<ThumbImageView>(R.id.house_image).setOnItemClickListener(object : OnItemClickListener {
            override fun onFileItemClick(item: File) {

            }

            override fun onItemClick(item: String) {
                val imgUrls = ArrayList<Uri>()
                // Image paths without a scheme are opened over http
                for (img in mRentingRoom.allImages) {
                    if (img.startsWith("http")) {
                        imgUrls.add(Uri.parse(img))
                    } else {
                        imgUrls.add(Uri.parse("http://$img"))
                    }
                }
                ImageViewerActivity.open(this@RoomDetailActivity, imgUrls)
            }
        })
        findViewById<Button>(R.id.contact_owner).setOnClickListener {
            // The chat is a single chat keyed by the room's phone value.
            ChatActivity.singleChat(this@RoomDetailActivity, mRentingRoom.phone)
        }

        findViewById<Button>(R.id.renting_btn).setOnClickListener {
            // Copies the room's community, building, unit and room fields and the `RequirePhoto`
            // flag into a `RoomAddress` for the long-renting form, which is started with request
            // code 0.
            val add = RoomAddress(
                mRentingRoom.id, mRentingRoom.communityId, mRentingRoom.communityName
                , mRentingRoom.buildingId, mRentingRoom.buildingName, mRentingRoom.unitId, mRentingRoom.unitName
                , mRentingRoom.roomId, mRentingRoom.roomName, mRentingRoom.RequirePhoto
            )
            AddLongRentingActivity.openForResult(this@RoomDetailActivity, add, 0x00)
        }

        // The view model sends true in `initPage` and false when a load finishes or an error
        // arrives, so the dialog is shown and dismissed in pairs.
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })
        // A null value is ignored and leaves the last bound room on screen.
        viewModel.pageData.observe(this, Observer {
            it?.let {
                mRentingRoom = it
                bindUiData(it)
            }
        })


        // If the extra is missing, no load is started and the page stays unbound.
        val rent = intent.getParcelableExtra<RentingRoom?>(EXTRA_DATA)
        rent?.let {
            viewModel.initPage(it.id)
        }
    }

    /**
     * Number fields such as deposit and unit prices are shown through `toString`, so they appear
     * unformatted.
     */
    private fun bindUiData(room: RentingRoom) {
        findViewById<LabelValueView>(R.id.address_value).setValue(room.address)
        findViewById<LabelValueView>(R.id.desc_value).setValue(room.desc)
        findViewById<LabelValueView>(R.id.type_value).setValue(room.rentTypeName)
        findViewById<LabelValueView>(R.id.price_value).setValue(room.price)
        findViewById<LabelValueView>(R.id.deposit).setValue(room.CASHPLEDGE.toString())
        findViewById<LabelValueView>(R.id.unit_price).setValue(room.UNITPRICE_OF_WATER.toString())
        findViewById<LabelValueView>(R.id.unit_price_of_electricity).setValue(room.UNITPRICE_OF_ELECTRICITY.toString())
        findViewById<LabelValueView>(R.id.unit_price_of_coal).setValue(room.UNITPRICE_OF_COALGAS.toString())
        findViewById<LabelValueView>(R.id.internet_fees).setValue(room.NETFEE.toString())
        findViewById<LabelValueView>(R.id.trash_fee).setValue(room.GARBAGECHARGE.toString())

        findViewById<ThumbImageView>(R.id.house_image).setImageData(room.allImages)


        // `rentType` 1 shows contact, spacer and renting buttons; 2 shows only the contact button;
        // any other value hides all three.
        when (room.rentType) {
            1 -> {
                findViewById<Button>(R.id.contact_owner).visibility = View.VISIBLE
                findViewById<Space>(R.id.block).visibility = View.VISIBLE
                findViewById<Button>(R.id.renting_btn).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<Button>(R.id.contact_owner).visibility = View.VISIBLE
                findViewById<Space>(R.id.block).visibility = View.GONE
                findViewById<Button>(R.id.renting_btn).visibility = View.GONE
            }
            else -> {
                findViewById<Button>(R.id.contact_owner).visibility = View.GONE
                findViewById<Space>(R.id.block).visibility = View.GONE
                findViewById<Button>(R.id.renting_btn).visibility = View.GONE
            }
        }
    }

    companion object {
        private const val EXTRA_DATA: String = "extra_data"

        fun open(context: Context?, room: RentingRoom) {
            // With a null context nothing is started.
            if (context == null) return
            val intent = Intent(context, RoomDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, room)
            context?.startActivity(intent)
        }
    }
}
