/*
 * Shows one rental record and lets the user renew or end it. The activity reads a record id and a
 * from-message flag from its intent and asks RentingDetailViewModel to load the record. It then
 * renders each record that arrives through pageData or pageChangeData with bindUiData. Renew and
 * end actions go back to the view model, and the updated record returns through pageChangeData.
 * The last record received is kept in mRentingInfo, which the click handlers read, so no handler
 * that uses it can act before the first record has been bound.
 */
package me.nereo.smartcommunity.business.community.renting.info

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_renting_info.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnItemClickListener
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class RentingDetailActivity : BaseActivity() {

    /**
     * Created in onCreate from viewModelFactory; onResume and onCreate both use it to load the
     * page for gid.
     */
    private lateinit var viewModel: RentingDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Latest record from pageData or pageChangeData; the renew, unrent and date-picker handlers
     * read it instead of the record captured when they were registered.
     */
    private lateinit var mRentingInfo: RentingInfo

    /**
     * Record id taken from EXTRA_DATA; an empty value closes the activity in onCreate before any
     * view model is created.
     */
    var gid: String = ""

    /**
     * True while the user is editing dates for a renewal: it makes the date fields pickable and
     * swaps the action buttons for apply_btn. Set by action_relet and cleared after a successful
     * relent or unrent.
     */
    private var isEdit = false

    /**
     * Reloads the record each time the activity returns to the foreground, so the screen shows
     * changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel != null) {
            if(gid.isNotEmpty()){
                viewModel.initPage(gid)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renting_info)

        gid = intent.getStringExtra(EXTRA_DATA)
        if(gid.isEmpty()){
            val errorToast = resources.getString(R.string.error_data_toast)
            showToast(errorToast)
            finish()
            return
        }
        // Decides whether the status label is shown and whether the QR area can appear, in every
        // call to bindUiData.
        val fromMessage = intent.getBooleanExtra(EXTRA_FROM_MESSAGE, false)


        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RentingDetailViewModel::class.java)


        back_btn.setOnClickListener {
            finish()
        }

        // Sends the current field values, which may be the picker-edited dates, along with the
        // bound record. This button is only visible in edit mode, which is reached after a record
        // has been bound.
        apply_btn.setOnClickListener {
            viewModel.relent(mRentingInfo,start_time.value,end_time.value)
        }

        // Each event is consumed once through EventObserver: true shows the loading dialog and
        // false hides it.
        viewModel.showProcessDialog.observe(this, EventObserver {
            if(it){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            message ->
            showToast(message)
        })


        viewModel.pageData.observe(this, android.arch.lifecycle.Observer {
            if(it != null){
                mRentingInfo = it
                bindUiData(it, fromMessage)
            }
        })

        // Receives a pair of the updated record and an action tag. The tags "relent" and "unrent"
        // each show their success toast and leave edit mode. Any tag still stores the record,
        // marks the result as OK for callers that used openForResult, and rebinds.
        viewModel.pageChangeData.observe(this, android.arch.lifecycle.Observer {
            if(it != null){
                mRentingInfo = it.first
                when(it.second){
                    "relent" -> {
                        val message = resources.getString(R.string.renewal_successful)
                        showToast(message)
                        isEdit = false
                    }
                    "unrent" -> {
                        val message = resources.getString(R.string.without_success)
                        showToast(message)
                        isEdit = false
                    }
                }
                setResult(Activity.RESULT_OK)
                bindUiData(mRentingInfo, fromMessage)
            }
        })

        viewModel.initPage(gid)
    }

    /**
     * Redraws the whole screen from room and re-registers every click handler, so it is safe to
     * call repeatedly; setOnClickListener replaces the previous handler. The visibility of the
     * action buttons depends on room.state, isEdit and room.rentState, in that order.
     */
    private fun bindUiData(room: RentingInfo, fromMessage: Boolean){
        // A state of 3 opens the contract dialog on every bind of such a record, passing its short
        // URL.
        if(room.state == 3){
            showDatedDialog(room.SignFlow_ShortUrl)
        }
        val isMonthly = room.rentType == 1
        idcard_image_container.visibility = if(isMonthly) View.GONE else View.VISIBLE
        // The QR area shows only when rentType is not 1 and the screen was not opened from a
        // message.
        qrcode_area.visibility = if(isMonthly.not() && fromMessage.not()) View.VISIBLE else View.GONE

        qrcode_area.setOnClickListener {
            VisitorApplyDetailActivity.open(this, room.id)
        }

        house_image.setImageData(listOf(room.guestPhoto))

        house_image.setOnItemClickListener(object : OnItemClickListener{
            override fun onFileItemClick(item: File) {

            }

            override fun onItemClick(item: String) {
                val images: ArrayList<Uri> = ArrayList();
                for (url in listOf(room.guestPhoto)){
                    if (url.startsWith("http")){
                        images.add(Uri.parse(url));
                    }else{
                        images.add(Uri.parse("http://"+url));
                    }
                }
                ImageViewerActivity.open(this@RentingDetailActivity,images)
            }
        })

        idcard_image.setImageData(listOf(room.guestIdCardPhoto))
        idcard_image.setOnItemClickListener(object : OnItemClickListener{
            override fun onFileItemClick(item: File) {

            }

            // Same URL normalisation as the guest photo, applied to the ID card photo.
            override fun onItemClick(item: String) {
                val images: ArrayList<Uri> = ArrayList();
                for (url in listOf(room.guestIdCardPhoto)){
                    if (url.startsWith("http")){
                        images.add(Uri.parse(url));
                    }else{
                        images.add(Uri.parse("http://"+url));
                    }
                }
                ImageViewerActivity.open(this@RentingDetailActivity,images)
            }
        })

        guest_name.setValue(room.guestName)

        guest_idcard.setValue(room.guestIdCard)
        guest_phone.setValue(room.guestPhone)

        address_value.setValue(room.address)

        start_time.setValue(room.inTimeString)
        end_time.setValue(room.outTimeString)

        // Outside edit mode the click does nothing. In edit mode the picker starts from the field
        // value, or from the record's in-time when the field is empty.
        start_time.setOnClickListener {
            if(isEdit){
                val date = Calendar.getInstance()
                val currentTime = if(start_time.value.isEmpty()){
                    mRentingInfo.inTimeString
                }else{
                    start_time.value
                }
                // Expects a "yyyy-MM-dd" string. A month field of 05 gives max(0,5)-1 = 4,
                // Calendar's zero-based month index. A string with fewer than three dash-separated
                // parts or non-numeric parts throws here.
                if(currentTime?.isNotEmpty() == true){
                    val items = currentTime.split("-")
                    date.set(items[0].toInt(), Math.max(0, items[1].toInt()) - 1,
                            items[2].toInt())
                }

                TimePickerBuilder(this, object: OnTimeSelectListener{
                    override fun onTimeSelect(time: Date?, v: View?) {
                        // Writes the picked date back in the same "yyyy-MM-dd" form that the
                        // parser above and relent expect.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        start_time.setValue(dateFormat.format(time))
                    }
                })
                        .setDate(date)
                        .setDecorView(content_container)
                        .build()
                        .show()
            }

        }

        // Mirror of the start-time picker, seeded from the record's out-time.
        end_time.setOnClickListener {
            if(isEdit){
                val date = Calendar.getInstance()
                val currentTime = if(end_time.value.isEmpty()){
                    mRentingInfo.outTimeString
                }else{
                    end_time.value
                }
                if(currentTime?.isNotEmpty() == true){
                    val items = currentTime.split("-")
                    date.set(items[0].toInt(), Math.max(0, items[1].toInt()) - 1,
                            items[2].toInt())
                }

                TimePickerBuilder(this, object: OnTimeSelectListener{
                    override fun onTimeSelect(time: Date?, v: View?) {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        end_time.setValue(dateFormat.format(time))
                    }
                })
                        .setDate(date)
                        .setDecorView(content_container)
                        .build()
                        .show()
            }
        }

        // Only a record in state 1 can enter edit mode; rebinding then hides the action buttons
        // and shows apply_btn.
        action_relet.setOnClickListener {
            if (room.state == 1) {
                isEdit = true
                bindUiData(mRentingInfo,fromMessage)
            }
        }

        // Builds a bottom dialog with a single confirm option whose click asks the view model to
        // end the rental for the current record.
        action_unrent.setOnClickListener {
            val supportFm = supportFragmentManager
            val builder = BottomAlertDialog.Builder(supportFm)
            builder
                    .setStyle(1)
                    .setOptions(listOf(resources.getString(R.string.ok)), object : OnOptionsClickListener {
                        override fun onClick(which: Int) {
                            viewModel.unrent(mRentingInfo)
                        }
                    })
                    .build();
        }


        if(fromMessage){
            status_name.visibility = View.VISIBLE
            status_name.setValue(room.stateName)
        }else{
            status_name.visibility = View.GONE
        }

        // State 1 is the only case where actions can appear. In edit mode both date fields become
        // editable and only apply_btn is shown.
        if(room.state == 1){
            if(isEdit){
                action_unrent.visibility = View.GONE
                action_unrent_already.visibility = View.GONE
                action_relet.visibility = View.GONE

                start_time.setCanEdit(true)
                end_time.setCanEdit(true)
                start_time.setEditable(true)
                end_time.setEditable(true)
                apply_btn.visibility = View.VISIBLE
            }else{
                start_time.setCanEdit(false)
                end_time.setCanEdit(false)

                start_time.setEditable(false)
                end_time.setEditable(false)

                apply_btn.visibility = View.GONE

                // rentState "1" and "2" offer both renew and unrent, "0" shows the already-ended
                // marker with renew, and any other value hides all three buttons.
                when(room.rentState){
                    "1" -> {
                        action_unrent.visibility = View.VISIBLE
                        action_unrent_already.visibility = View.GONE
                        action_relet.visibility = View.VISIBLE
                    }
                    "2" -> {
                        action_relet.visibility = View.VISIBLE
                        action_unrent.visibility = View.VISIBLE
                        action_unrent_already.visibility = View.GONE

                    }
                    "0" -> {
                        action_unrent.visibility = View.GONE
                        action_unrent_already.visibility = View.VISIBLE
                        action_relet.visibility = View.VISIBLE
                    }
                    else->{
                        action_unrent.visibility = View.GONE
                        action_unrent_already.visibility = View.GONE
                        action_relet.visibility = View.GONE
                    }
                }
            }
        }else{
            action_unrent.visibility = View.GONE
            action_unrent_already.visibility = View.GONE
            action_relet.visibility = View.GONE
        }
    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside it. OK closes it and, only when
     * urlPath is non-empty, opens that URL in WebPageActivity with a fixed title. Cancel just
     * closes it.
     */
    private fun showDatedDialog(urlPath: String){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_verifyrealname_web)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.update_content).setTextColor(Color.parseColor("#686868"))

        dialog.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
            dialog.dismiss()
            if(urlPath.isNotEmpty()){
                WebPageActivity.open(this, urlPath, "合同签署")
            }
        }

        dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Each entry point writes the same two extras that onCreate reads.
     */
    companion object {
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_FROM_MESSAGE = "extra_from_message"

        /**
         * A null context is ignored; the screen opens with the from-message flag false.
         */
        fun open(context: Context?, gid: String?) {
            if (context == null) return
            val intent = Intent(context, RentingDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, gid)
            intent.putExtra(EXTRA_FROM_MESSAGE, false)
            context?.startActivity(intent)
        }

        /**
         * Sets the from-message flag and adds FLAG_ACTIVITY_NEW_TASK, which Android requires when
         * starting an activity from a non-Activity context.
         */
        fun openFromMessage(context: Context?, gid: String?) {
            if (context == null) return
            val intent = Intent(context, RentingDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, gid)
            intent.putExtra(EXTRA_FROM_MESSAGE, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }


        /**
         * Used by callers that want RESULT_OK after a renewal or unrent through pageChangeData; a
         * null activity means nothing is started.
         */
        fun openForResult(activity: FragmentActivity?, gid: String?, requestCode: Int) {
            val intent = Intent(activity, RentingDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, gid)
            intent.putExtra(EXTRA_FROM_MESSAGE, false)
            activity?.startActivityForResult(intent, requestCode)
        }

        /**
         * Fragment variant: the result is delivered to the fragment's onActivityResult.
         * requireContext throws if the fragment is not attached.
         */
        fun openForResult(fragment: Fragment, gid: String?, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), RentingDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, gid)
            intent.putExtra(EXTRA_FROM_MESSAGE, false)
            fragment.startActivityForResult(intent, requestCode)
        }
    }


}
