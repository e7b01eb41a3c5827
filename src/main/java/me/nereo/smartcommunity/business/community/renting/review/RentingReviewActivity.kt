/*
 * Shows one renting application for review and lets the reviewer accept or reject it. The id
 * arrives as an Intent extra, and a missing id ends the screen with a toast. Otherwise the buttons
 * call the view model with that id, and the LiveData observers are attached before initPage starts
 * the load. Loaded data fills the labelled fields, and a state code decides whether the
 * accept/reject buttons or a status label are shown. A manage result reapplies that state with its
 * new value. The companion helpers build the launching Intent for plain, new-task and for-result
 * starts.
 */
package me.nereo.smartcommunity.business.community.renting.review

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import javax.inject.Inject
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.LabelValueView
import me.nereo.smartcommunity.widgets.PhoneActionDialog
import me.nereo.smartcommunity.widgets.ThumbImageView

class RentingReviewActivity : BaseActivity()  {
    private lateinit var viewModel: RentingReviewViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renting_review)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RentingReviewViewModel::class.java]

        val providerId = intent.getStringExtra(EXTRA_ID)

        // The early return matters: without it the buttons would be wired to a null id and
        // initPage would run after finish().
        if (providerId == null) {
            val alertText = resources.getString(R.string.error_data_toast)
            showToast(alertText)
            finish()

            return
        }
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<Button>(R.id.accept_btn).setOnClickListener {
            viewModel.accept(providerId)
        }
        findViewById<Button>(R.id.reject_btn).setOnClickListener {
            viewModel.reject(providerId)
        }

        // A true value shows the loading dialog and a false value hides it, following the flag the
        // view model raises around each request.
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

        // The pair carries the new state code first and the toast text second, so an accept or
        // reject refreshes the button area without reloading the page.
        viewModel.manageResult.observe(this, Observer {
            if (it != null) {
                showToast(it.second)
                updateActionButton(it.first)
            }
        })

        viewModel.pageData.observe(this, Observer {
            if (null != it) {
                bindUiData(it)
            }
        })

        // This runs last, so every observer is already registered when the first results are
        // posted.
        viewModel.initPage(providerId)

    }

    private fun bindUiData(data: RentingInfo) {

        val avatar = findViewById<ImageView>(R.id.avatar_image)
        loadImageFromUrl(data.guestPhoto, avatar)
        // An empty ID-card photo leaves the thumbnail view as the layout defines it rather than
        // passing an empty URL.
        if (data.guestIdCardPhoto.isNotEmpty()){
            findViewById<ThumbImageView>(R.id.image_id).setImageData(listOf(data.guestIdCardPhoto))
        }
        findViewById<LabelValueView>(R.id.owner_name).setValue(data.guestName)

        findViewById<TextView>(R.id.visitor_phone).setText(data.guestPhone)
        // Tapping the number opens the phone action dialog for that same number.
        findViewById<TextView>(R.id.visitor_phone).setOnClickListener {
                v -> PhoneActionDialog.show(v.context,data.guestPhone)
        }
        findViewById<LabelValueView>(R.id.house_use).setValue(data.userType)
        findViewById<LabelValueView>(R.id.idcard_value).setValue(data.guestIdCard)
        findViewById<LabelValueView>(R.id.start_renting).setValue(data.inTimeString)
        findViewById<LabelValueView>(R.id.end_renting).setValue(data.outTimeString)
        findViewById<LabelValueView>(R.id.sex_value).setValue(data.guestSex)
        findViewById<LabelValueView>(R.id.birthday_value).setValue(data.guestBirthday)
        findViewById<LabelValueView>(R.id.nation_value).setValue(data.guestNation)
        findViewById<LabelValueView>(R.id.renting_address).setValue(data.address)

        updateActionButton(data.state)
    }

    /**
     * Only state 0 shows the accept/reject buttons. Every other code hides them and shows a status
     * label instead. For example, -1 gives the not-passed text, 1 passed, 2 waiting for
     * management, and 7 falls to the unknown text.
     */
    private fun updateActionButton(state: Int) {
        if (state == 0) { //待审批
            findViewById<LabelValueView>(R.id.status_name).visibility = View.GONE
            findViewById<LinearLayout>(R.id.action_button).visibility = View.VISIBLE
        } else {
            findViewById<LabelValueView>(R.id.status_name).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.action_button).visibility = View.GONE

            val actionString: String = when(state){
                -1 -> resources.getString(R.string.status_not_pass)
                0 -> resources.getString(R.string.status_wait)
                1 -> resources.getString(R.string.status_pass)
                2 -> resources.getString(R.string.status_wait_management)
                else -> resources.getString(R.string.status_unknow)
            }
            findViewById<LabelValueView>(R.id.status_name).setValue(actionString)
        }

    }

    companion object {
        private const val EXTRA_ID = "extra_id"

        /**
         * A null context returns without doing anything. A null messageId is still sent, and
         * onCreate then shows the error toast and finishes.
         */
        fun open(context: Context?, messageId: String?) {
            if (context == null) return
            val intent = Intent(context, RentingReviewActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)
            context?.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, such as
         * one handling a notification message.
         */
        fun openForMessage(context: Context?, messageId: String?) {
            if (context == null) return
            val intent = Intent(context, RentingReviewActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context?.startActivity(intent)
        }

        /**
         * The caller's onActivityResult receives the given requestCode once this screen finishes.
         */
        fun openForResult(activity: FragmentActivity, messageId: String, requestCode: Int) {
            val intent = Intent(activity, RentingReviewActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)

            activity.startActivityForResult(intent, requestCode)
        }

        fun openForResult(fragment: Fragment, messageId: String, requestCode: Int) {
            // This uses the fragment's context to build the Intent but starts it through the
            // fragment, so the result returns to the fragment rather than its activity.
            val intent = Intent(fragment.context, RentingReviewActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)

            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
