/*
 * Shows one car's details, loaded by the id in the launching intent, and lets the user delete the
 * car unless the screen was opened from a message. onCreate reads the extras, observes the view
 * model's LiveData and then calls initPage. Loaded data flows into bindUiData. A delete result
 * ends the activity with RESULT_OK and the deleted id. openForResult launches from a fragment with
 * delete shown; openForMessage starts a new task with delete hidden.
 */
package me.nereo.smartcommunity.business.community.owner.car.detail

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

import kotlinx.android.synthetic.main.activity_owner_car_detail.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class OwnerCarDetailActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OwnerCarViewModel

    companion object {
        /**
         * Key under which the deleted car's id is returned to the caller of openForResult.
         */
        const val RESULT_ID = "result_id"

        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_FROM_MESSAGE = "extra_from_message"

        /**
         * The caller gets RESULT_OK with RESULT_ID after a successful delete, or RESULT_CANCELED
         * from the back button. A null id reaches onCreate, which shows an error toast and
         * finishes.
         */
        fun openForResult(fragment: Fragment, id: String?, requestCode: Int) {
            Intent(fragment.context, OwnerCarDetailActivity::class.java).apply {
                putExtra(EXTRA_DATA, id)
                putExtra(EXTRA_FROM_MESSAGE, false)
                fragment.startActivityForResult(this, requestCode)
            }
        }

        /**
         * Adds NEW_TASK because the context need not be an activity. A null context launches
         * nothing, and no result is ever delivered from this launch.
         */
        fun openForMessage(context: Context?, id: String?) {
            if (context == null) return
            Intent(context, OwnerCarDetailActivity::class.java).apply {
                putExtra(EXTRA_DATA, id)
                putExtra(EXTRA_FROM_MESSAGE, true)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_car_detail)

        // viewModelFactory must already be set here, or the lateinit access throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[OwnerCarViewModel::class.java]
        // A missing id ends the screen after a toast; the return leaves onCreate, so no observers
        // are registered and no load starts.
        val id = intent.getStringExtra(EXTRA_DATA)
                ?: run {
                    val msg = resources.getString(R.string.error_data_toast)
                    showToast(msg)
                    finish()
                    return
                }

        // Defaults to false, so a launch without this extra behaves like openForResult and shows
        // the delete button.
        val fromMessage = intent.getBooleanExtra(EXTRA_FROM_MESSAGE, false)

        back_btn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // subscribe on data stream
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver { msg ->
            showToast(msg)
        })
        // The car passed back is the same one given to delete, so its id is the one that was just
        // removed.
        viewModel.deleteResult.observe(this, EventObserver { person ->
            notifyDeleteSuccess(person.id)
        })
        // pageData holds the last loaded car, so a re-created activity gets it again on observing;
        // a null value is ignored.
        viewModel.pageData.observe(this, Observer { person ->
            if (person != null) {
                bindUiData(person, fromMessage)
            }
        })

        // On re-creation onCreate runs again and asks for the same id again; the view model's
        // switchMap drops any load still running.
        viewModel.initPage(id)
    }

    private fun notifyDeleteSuccess(id: String) {
        Intent().apply {
            putExtra(RESULT_ID, id)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    private fun bindUiData(car: Car, fromMessage: Boolean) {
        owner_value.setValue(car.owner)
        number_value.setValue(car.carNo)
        brand_value.setValue(car.brand)
        type_value.setValue(car.carType)
        spec_value.setValue(car.displacement)
        color_value.setValue(car.carColor)

        // Maps approval state -1 to not passed, 0 to waiting and 1 to passed; any other value,
        // e.g. 2, shows the unknown text.
        when (car.approveState) {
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

        // The opinion shows for every state except waiting (0); it is trimmed, and a null opinion
        // passes null.
        if (car.approveState != 0) {
            state_message.visibility = View.VISIBLE
            state_message.setValue(car.approveOpinion?.trim()?.toString())
        } else {
            state_message.visibility = View.GONE
        }

        // Hidden for message launches, where no caller receives the deleted id.
        if (fromMessage) {
            delete_current.visibility = View.GONE
        } else {
            delete_current.visibility = View.VISIBLE
            // Each tap sends a new delete request; if an earlier one is still running, switchMap
            // drops its result.
            delete_current.setOnClickListener {
                viewModel.delete(car)
            }
        }
    }

}
