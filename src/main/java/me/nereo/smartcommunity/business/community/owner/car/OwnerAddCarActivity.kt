/*
 * Screen that fills an AddCarForm from six input fields, validates it and submits it through
 * OwnerAddCarViewModel. Each text change replaces the immutable form with a copy carrying the new
 * value, so the submit button always reads the latest input. The view model's three event streams
 * drive the loading dialog, the error toasts and the final result. A successful save returns
 * RESULT_OK to the caller and closes the screen; the back button returns RESULT_CANCELED.
 */
package me.nereo.smartcommunity.business.community.owner.car

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.ImageView

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.AddCarForm
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.FormInputField

class OwnerAddCarActivity: BaseActivity() {

    companion object {
        /**
         * Callers open the screen with one of these overloads and read RESULT_OK (car saved) or
         * RESULT_CANCELED in their onActivityResult for the given requestCode.
         */
        fun openForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, OwnerAddCarActivity::class.java), requestCode)
        }

        fun openForResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.context, OwnerAddCarActivity::class.java), requestCode)
        }
    }

    /**
     * Must be set before onCreate reaches the ViewModelProviders call, otherwise the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OwnerAddCarViewModel

    /**
     * Held as a value and swapped by copy() in each listener, so the field names passed to copy
     * must match the fields that valid() checks.
     */
    private var form = AddCarForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_car)

        // Obtained through ViewModelProviders with this activity as owner, so a configuration
        // change reuses the same view model and any pending save.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnerAddCarViewModel::class.java)

        findViewById<ImageView>(R.id.back_btn)
                .setOnClickListener {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

        findViewById<FormInputField>(R.id.input_name)
                .setOnTextChangedListener { form = form.copy(ownerName = it) }

        findViewById<FormInputField>(R.id.input_number)
                .setOnTextChangedListener { form = form.copy(carNum = it) }

        findViewById<FormInputField>(R.id.input_brand)
                .setOnTextChangedListener { form = form.copy(carBrand = it) }

        findViewById<FormInputField>(R.id.input_type)
                .setOnTextChangedListener { form = form.copy(carType = it) }

        findViewById<FormInputField>(R.id.input_spec)
                .setOnTextChangedListener { form = form.copy(displacement = it) }

        findViewById<FormInputField>(R.id.input_color)
                .setOnTextChangedListener { form = form.copy(carColor = it) }

        findViewById<Button>(R.id.submit_button)
                .setOnClickListener {
                    // valid() yields a flag and a message; the message is only used when the flag
                    // is false, and nothing reaches the view model in that case.
                    val (valid, errorMessage) = form.valid()
                    if(valid) {
                        viewModel.submitForm(form)
                    } else {
                        showToast(errorMessage)
                    }
                }

        // Observers use this activity as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.showProcessDialog.observe(this, EventObserver {
            if(it) showLoadingDialog()
            else dismissLoadingDialog()
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })

        viewModel.submitResult.observe(this, EventObserver {
            // On false the screen stays open with the form intact, so the user can press submit
            // again.
            val message: String = if(it) { resources.getString(R.string.submit_success) } else { resources.getString(R.string.submit_fail) }
            showToast(message)
            if(it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

}
