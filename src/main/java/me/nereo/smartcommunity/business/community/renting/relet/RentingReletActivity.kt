/*
 * Shows a rental's address and end date with the days remaining, and lets the user pick a later
 * end date to renew. onCreate wires the buttons, observes the ViewModel streams and then loads the
 * page for the intent's id. Loaded data goes to bindUiData, which also keeps it in info for the
 * date picker. A confirmed pick calls reSetReletTime, and a true submitData result reloads the
 * page.
 */
package me.nereo.smartcommunity.business.community.renting.relet

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.showToast

class RentingReletActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reaches the ViewModelProviders call, since reading an unset
     * lateinit throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: RentingReletViewModel
    /**
     * Null until the first pageData result arrives; showTimerPickDialog falls back to its default
     * date while it is null.
     */
    private var info: RentingInfo? = null
    /**
     * Rental id from EXTRA_ID, reused for every page load and for the renewal request.
     */
    private var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renting_relet)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RentingReletViewModel::class.java)
        id = intent.getStringExtra(EXTRA_ID)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }

        findViewById<Button>(R.id.renting_relet_btn).setOnClickListener {
            // Both strings use zero-padded yyyy-MM-dd, so plain string comparison orders them as
            // dates: month 09 sorts before 10. Renewal is refused once today is past the shown end
            // date; on the end date itself the picker still opens.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis())
            val alreadyRent = findViewById<TextView>(R.id.renting_time)
            if (date > alreadyRent.text.toString()) {
                showToast(resources.getString(R.string.rent_expired_toast))
            } else {
                showTimerPickDialog()
            }
        }

        viewModel.showErrorMessage.observe(this,
                EventObserver { message: String -> this@RentingReletActivity.showToast(message) })
        viewModel.showProcessDialog.observe(this, EventObserver { show ->
            if (show) {
                this@RentingReletActivity.showLoadingDialog()
            } else {
                this@RentingReletActivity.dismissLoadingDialog()
            }
        })

        viewModel.pageData.observe(this, Observer { result ->
            result?.let {
                this@RentingReletActivity.bindUiData(it)
            }
        })

        viewModel.submitData.observe(this, Observer { result ->
            result?.let {
                if (it) {
                    // Reloading refreshes the end date and day count after a successful renewal; a
                    // false result leaves the page as it is.
                    viewModel.initPage(id)
                    showToast(resources.getString(R.string.renewal_successful))
                }

            }
        })

        viewModel.initPage(id)
    }

    private fun bindUiData(info: RentingInfo) {
        this.info = info
        findViewById<TextView>(R.id.renting_address).text = info.address
        findViewById<TextView>(R.id.renting_time).text = info.outTimeString
        val endData = TimeUtils.yyyyMMddSplitToLong(info.outTimeString)
        // Both times become whole days since the epoch by integer division by 86400000 millis, so
        // nowDay counts UTC day boundaries crossed, not elapsed 24-hour spans.
        val nowDay = endData / 86400000 - System.currentTimeMillis() / 86400000
        // The shown count is nowDay + 2: nowDay -1 gives 1 and the expires-today text, nowDay -2
        // or less shows expired, and nowDay 0 shows 2 days left.
        if (nowDay + 2 <= 0) {
            findViewById<TextView>(R.id.renting_relet).text = resources.getString(R.string.rent_expired_reminder)
            findViewById<TextView>(R.id.renting_message).text = resources.getString(R.string.rent_expired)
        } else if (nowDay + 2 == 1L) {
            findViewById<TextView>(R.id.renting_message).text = resources.getString(R.string.rent_expires_today)
        } else {
            findViewById<TextView>(R.id.renting_message).text =
                    resources.getString(R.string.rent_surplus) + (nowDay + 2) + resources.getString(R.string.rent_surplus_today)
        }

    }



    private fun showTimerPickDialog() {
        // Defaults used when info or its end date is missing or empty.
        var year = 1990
        var month = 1
        var date = 1
        info?.outTimeString?.let { time ->
            if (time.isNotEmpty()) {
                // Expects year-month-day parts; fewer than three parts or a non-numeric part
                // throws here.
                val array = time.split("-")
                year = array[0].toInt()
                month = Math.max(0, array[1].toInt())
                date = array[2].toInt()
            }
        }
        val calendar = Calendar.getInstance()
        // Calendar months start at 0, so month 3 from the string becomes index 2.
        calendar.set(year, month - 1, date)

        // The picker opens on the current end date, and the chosen date must be strictly later
        // than it; the same or an earlier day only shows a toast.
        val pvTime = TimePickerBuilder(this ) { pickedDate, _ ->
            val selectDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(pickedDate)
            val alreadyRent = findViewById<TextView>(R.id.renting_time)
            if (selectDate > alreadyRent.text.toString()) {
                showSubmitDialog(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(pickedDate))
            } else {
                showToast(resources.getString(R.string.rent_relet_time_toast))
            }
        }
                .setDate(calendar)
                .build()
        pvTime.show()
    }

    /**
     * Builds a confirm dialog showing the chosen date; only the OK button sends the renewal, whose
     * outcome arrives later through submitData.
     */
    private fun showSubmitDialog(time: String) {
        val infoDialog = Dialog(this@RentingReletActivity)
        infoDialog.setContentView(R.layout.dialog_change_location)
        infoDialog.window?.let { it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) }
        infoDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val content = infoDialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.update_content)
        content.text = resources.getString(R.string.rent_relet_reminder)
        val message = infoDialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.tv_update_message)
        message.text = resources.getString(R.string.is_change_renting_relet_time) + "：" + time + " "
        val okBtn = infoDialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.update_btn)
        okBtn.text = resources.getString(R.string.ok)
        okBtn.setOnClickListener {
            infoDialog.dismiss()
            viewModel.reSetReletTime(time, id)
        }

        infoDialog.findViewById<View>(R.id.cancel_btn).setOnClickListener {
            infoDialog.dismiss()
        }

        infoDialog.show()
    }

    companion object {

        private const val EXTRA_ID = "extra_id"

        /**
         * Does nothing when context is null; open and openForMessage differ only in the task flag.
         */
        fun open(context: Context?, messageId: String?) {
            if (context == null) return
            val intent = Intent(context, RentingReletActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)
            context?.startActivity(intent)
        }

        fun openForMessage(context: Context?, messageId: String?) {
            if (context == null) return
            val intent = Intent(context, RentingReletActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)
            // Starting an activity from a non-Activity context, such as a service or receiver,
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }

        /**
         * The result goes to the activity's onActivityResult with requestCode; the fragment
         * variant below routes it to the fragment instead.
         */
        fun openForResult(activity: FragmentActivity, messageId: String, requestCode: Int) {
            val intent = Intent(activity, RentingReletActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)
            activity.startActivityForResult(intent, requestCode)
        }

        fun openForResult(fragment: Fragment, messageId: String, requestCode: Int) {
            val intent = Intent(fragment.context, RentingReletActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)
            fragment.startActivityForResult(intent, requestCode)
        }

    }

}
