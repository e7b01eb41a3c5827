/*
 * Shows one house record fetched by the id passed in the intent and, unless it was opened from a
 * message, lets the owner delete it. onCreate checks the id and hooks observers to the view
 * model's progress, error, delete and page streams. It then calls initPage, and each House that
 * arrives on pageData is drawn by bindUiData. A finished delete returns RESULT_OK with the deleted
 * id under RESULT_ID, and the back button returns RESULT_CANCELED.
 */
package me.nereo.smartcommunity.business.community.owner.house.detail

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_owner_house_detail.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.showToast

class OwnerHouseDetailActivity : BaseActivity() {

    private lateinit var viewModel: OwnerHouseViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_house_detail)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnerHouseViewModel::class.java)

        // A missing id shows a toast and closes the screen; the return keeps the observers and the
        // load from being set up.
        val id = intent.getStringExtra(EXTRA_DATA)
        if (id == null) {
            showToast(resources.getString(R.string.error_data_toast))
            finish()
            return
        }

        // Defaults to false, so a launch without this extra behaves like openForResult and shows
        // the delete button.
        val fromMsg = intent.getBooleanExtra(EXTRA_FROM_MESSAGE, false)

        back_btn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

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

        viewModel.deleteResult.observe(this, EventObserver {
            notifyDeleteSuccess(it.id)
        })

        // pageData is not wrapped in Event and keeps its last House, so a re-registered observer
        // draws it again; a null value is skipped by run.
        viewModel.pageData.observe(this, Observer {
            it?.run {
                bindUiData(this, fromMsg)
            }
        })

        // Every onCreate, including one after recreation, asks for the record again.
        viewModel.initPage(id)
    }

    /**
     * The id comes from the House that deleteResult emits, so the caller learns which record to
     * drop.
     */
    private fun notifyDeleteSuccess(id: String) {
        val intent = Intent()
        intent.putExtra(RESULT_ID, id)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun bindUiData(item: House, fromMessage: Boolean) {

        address_value.setValue(item.address)
        fcz_value.setValue(item.deedNumber)
        rgz_value.setValue(item.payNumber)
        fix_value.setValue(with(resources) {
            // Only 0 means unpaid; any other value, for example 1 or 2, shows paid.
            when(item.isMaintain) {
                0 -> getString(R.string.unpaid)
                else -> getString(R.string.paid)
            }
        })
        makeup_value.setValue(TimeUtils.yyyyMMddSplit(item.makeupDate))

        // -1 is not passed, 0 is waiting and 1 is passed; any other code, for example 2, falls to
        // the unknown text.
        when(item.approveState) {
            -1 -> {
                state_value.setValue(resources.getString(R.string.status_not_pass))
            }

            0 -> {
                state_value.setValue(resources.getString(R.string.status_wait))
            }

            1 -> {
                state_value.setValue(resources.getString(R.string.status_pass))
            }

            else -> {
                state_value.setValue(resources.getString(R.string.status_unknow))
            }
        }

        // The opinion row shows for every state except waiting, unknown codes included; the
        // opinion may be null.
        if (item.approveState != 0) {
            state_message.visibility = View.VISIBLE
            state_message.setValue(item.approveOpinion?.trim())
        } else {
            state_message.visibility = View.GONE
        }

        desc_value.setValue(item.remark)

        // openForMessage starts this screen with startActivity, so no caller would receive a
        // delete result there.
        if (fromMessage) {
            delete_current.visibility = View.GONE
        } else {
            delete_current.visibility = View.VISIBLE
            // The listener is set again on each bind, so it always deletes the most recently drawn
            // item.
            delete_current.setOnClickListener {
                viewModel.delete(item)
            }
        }
    }

    companion object {
        /**
         * Callers read the deleted id under this key in onActivityResult.
         */
        const val RESULT_ID = "result_id"

        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_FROM_MESSAGE = "extra_from_message"

        /**
         * The result goes to the fragment's onActivityResult with the given requestCode.
         */
        fun openForResult(fragment: Fragment, data: String?, requestCode: Int) {
            val intent = Intent(fragment.context, OwnerHouseDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, data)
            intent.putExtra(EXTRA_FROM_MESSAGE, false)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * A null context does nothing; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start
         * the screen.
         */
        fun openForMessage(context: Context?, data: String?) {
            if (context == null) return
            val intent = Intent(context, OwnerHouseDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, data)
            intent.putExtra(EXTRA_FROM_MESSAGE, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }
}
