/*
 * Shows one visitor's details by id and lets the user accept or reject them. The id arrives as an
 * intent extra set by open or openForMessage. onCreate reads it, wires buttons and observers to
 * the view model, and then calls initPage. pageData fills the views. manageResult carries a pair:
 * its second value is shown as a toast, and its first value is the new approval state, which swaps
 * the buttons for a status label.
 */
package me.nereo.smartcommunity.business.community.visitor.review

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.LabelValueView
import me.nereo.smartcommunity.widgets.PhoneActionDialog

class VisitorReviewActivity : BaseActivity() {
    companion object {
        private const val EXTRA_ID = "extra_id"
        /**
         * With a null context nothing is launched.
         */
        fun open(context: Context?, messageId: String?) {
            val intent = Intent(context ?: return, VisitorReviewActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)
            context?.startActivity(intent)
        }

        fun openForMessage(context: Context?, messageId: String?) {
            val intent = Intent(context ?: return, VisitorReviewActivity::class.java)
            intent.putExtra(EXTRA_ID, messageId)
            // NEW_TASK lets startActivity work from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    private lateinit var viewModel: VisitorReviewViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_review)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VisitorReviewViewModel::class.java)

        val id = intent.getStringExtra(EXTRA_ID)
        // Without an id nothing can be loaded, so the screen closes, and the return skips all
        // listener and observer setup.
        if(id == null) {
            showToast(resources.getString(R.string.error_data_toast))
            finish()
            return
        }

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }

        // Both handlers capture the id, which is known to be non-null at this point.
        findViewById<Button>(R.id.accept_btn).setOnClickListener { viewModel.accept(id) }
        findViewById<Button>(R.id.reject_btn).setOnClickListener { viewModel.reject(id) }

        viewModel.showProcessDialog.observe(this, EventObserver { show ->
            if(show) showLoadingDialog()
            else dismissLoadingDialog()
        })

        viewModel.showErrorMessage.observe(this, EventObserver{
            showToast(it)
        })

        viewModel.manageResult.observe(this, EventObserver{
            showToast(it.second)
            updateActionButton(it.first)
        })

        // Plain Observer rather than an event wrapper; null values are ignored.
        viewModel.pageData.observe(this, Observer{
            if(it != null) {
                bindUiData(it)
            }
        })

        viewModel.initPage(id)
    }

    private fun bindUiData(data: Person) {
        loadImageFromUrl(data.photoUrl, findViewById(R.id.avatar_image))
        findViewById<TextView>(R.id.visitor_phone).text = data.phone
        findViewById<TextView>(R.id.visitor_phone).setOnClickListener {
            PhoneActionDialog.show(it.context, data.phone)
        }

        findViewById<LabelValueView>(R.id.visit_community).setValue(data.address)
        findViewById<LabelValueView>(R.id.create_time).setValue(TimeUtils.yyyyMMddHHmmSS(data.createTime))
        // The stored approval state decides whether the buttons or the status label is shown.
        updateActionButton(data.approveState)
    }

    private fun updateActionButton(state: Int) {
        // 0 means pending, so the buttons stay usable; any other value hides them and shows a
        // label instead.
        if(state == 0) {
            findViewById<LabelValueView>(R.id.status_name).visibility = View.GONE
            findViewById<LinearLayout>(R.id.action_button).visibility = View.VISIBLE
        } else {
            findViewById<LabelValueView>(R.id.status_name).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.action_button).visibility = View.GONE
            // 1 maps to the pass text and -1 to the not-pass text; any other code, such as 2,
            // shows the unknown-status text.
            val stateName = when (state) {
                0 -> resources.getString(R.string.approval_status_wait)
                1 -> resources.getString(R.string.approval_status_pass)
                -1 -> resources.getString(R.string.approval_status_not_pass)
                else -> resources.getString(R.string.approval_status_unknow)
            }
            findViewById<LabelValueView>(R.id.status_name).setValue(stateName)
        }
    }
}
