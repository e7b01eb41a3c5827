/*
 * Shows an existing owner or member record for editing and submits the changes. A caller starts it
 * through openForResult with a record id and a role. initView shapes the form for that role and
 * registers observers on pageData and updateResult, then queries the record by id. Each pageData
 * result is copied into originForm as the baseline and drawn into the UI. The apply button checks
 * the live form against that baseline, may ask for confirmation, then validates and calls
 * updateForm; a successful update returns RESULT_OK and closes the screen.
 */
package me.nereo.smartcommunity.business.community.owner.add

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_owner.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.createOkCancelMessageDialog

class OwnerEditActivity : AbstractOwnerActivity() {
    companion object {
        private const val EXTRA_ROLE = "extra_role"
        private const val EXTRA_DATA = "extra_data"

        /**
         * The role defaults to OWNER, so both extras are always present when the screen is opened
         * through this helper; the result comes back to the caller under requestCode.
         */
        fun openForResult(activity: Activity, requestCode: Int, pid: String, role: Person.Role = Person.Role.OWNER) {
            val intent = Intent(activity, OwnerEditActivity::class.java).apply {
                putExtra(EXTRA_DATA, pid)
                putExtra(EXTRA_ROLE, role)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Baseline taken from the last loaded page data; it stays uninitialized until the first query
     * result arrives.
     */
    private lateinit var originForm: AddOwnerForm

    /**
     * Read by initView, updateFormUi and applyChange, so it must be set before any page data is
     * observed.
     */
    private lateinit var role: Person.Role

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_owner)

        initView()
    }

    override fun initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnerAddViewModel::class.java)

        bindEchoToOwner(imagePickHelper)

        setCommunityType("")

        // The unchecked cast needs EXTRA_ROLE to be present, which openForResult guarantees.
        role = intent.getSerializableExtra(EXTRA_ROLE) as Person.Role

        super.init()

        // Only the fields that differ by role are toggled here; updateFormUi repeats the tenancy
        // toggles once the loaded user type is known.
        when (role) {
            Person.Role.OWNER -> {
                title_text.text = resources.getString(R.string.owner_detail)
                input_name.setLabel(resources.getString(R.string.owner_name))
                input_name.setHint(resources.getString(R.string.owner_name_hint))
                input_images_face.setLabel(resources.getString(R.string.owner_photo))

                input_phone.visibility = View.GONE
                options_community.visibility = View.GONE
                options_building.visibility = View.GONE

                options_unit.visibility = View.GONE
                options_room.visibility = View.GONE
                options_end_time.isRequired = false
                options_start_time.isRequired = false
                input_bankName.visibility = View.VISIBLE
                input_bankAccount.visibility = View.VISIBLE
                input_remark.visibility = View.VISIBLE
                submit_button.visibility = View.GONE

                // At this point form still holds whatever the base class initialized, so this
                // branch is a provisional layout until page data arrives.
                if (form.userType == "租住") {
                    input_images.visibility = View.VISIBLE
                    input_images_pay.visibility = View.VISIBLE
                    options_start_time.visibility = View.VISIBLE
                    options_end_time.visibility = View.VISIBLE
                } else {
                    input_images.visibility = View.GONE
                    input_images_pay.visibility = View.GONE
                    options_start_time.visibility = View.GONE
                    options_end_time.visibility = View.GONE
                }
            }
            Person.Role.MEMBER -> {
                title_text.text = resources.getString(R.string.member_detail)
                input_name.setLabel(resources.getString(R.string.member_name))
                input_name.setHint(resources.getString(R.string.member_name_hint))
                input_images_face.setLabel(resources.getString(R.string.member_photo))

                input_phone.visibility = View.VISIBLE
                options_community.visibility = View.GONE
                options_building.visibility = View.GONE
                options_unit.visibility = View.GONE
                options_room.visibility = View.GONE

                input_bankName.visibility = View.GONE
                input_bankAccount.visibility = View.GONE
                input_remark.visibility = View.GONE
                submit_button.visibility = View.GONE
                input_images.visibility = View.GONE
                input_images_pay.visibility = View.GONE
                options_end_time.visibility = View.GONE
                options_start_time.visibility = View.GONE
            }
        }

        apply_after_edit_btn.visibility = View.VISIBLE
        apply_after_edit_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Clicks made before the record has loaded are ignored, because there is no
                // baseline to compare against yet.
                if (!this@OwnerEditActivity::originForm.isInitialized) return
                val oldForm = originForm
                val newForm = this@OwnerEditActivity.form
                val isRequiredChange = input_images_face.isRequired
                // When isRequiredChange returns true, a confirmation dialog is shown and the
                // update only proceeds if the user confirms; the cancel listener does nothing.
                // Otherwise the change is applied directly.
                if (isRequiredChange(oldForm, newForm, isRequiredChange)) {

                    createOkCancelMessageDialog(this@OwnerEditActivity, resources.getString(R.string.owner_go_on_submit), View.OnClickListener { applyChange() }, View.OnClickListener {
                    })
                    return
                }

                applyChange()
            }
        })

        viewModel.pageData.observe(this, Observer<AddOwnerForm> {
            it?.let {
                val requiredPhoto = it.RequirePhoto
                // Any RequirePhoto value other than "2", null included, marks the fields as
                // required.
                initViewRequired(requiredPhoto != "2")
                // The copy taken here is what isRequiredChange later compares the edited form
                // against.
                this.originForm = it.copy()
                updateFormUi(it)
            }
        })

        // A failed update only shows a toast and keeps the screen open, so the user can retry.
        viewModel.updateResult.observe(this, EventObserver {
            showToast(this, resources.getString(if (it.first) R.string.update_success else R.string.update_failed))
            if (it.first) {
                // The launching intent, including its extras, is passed back as the result data.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        // Without a record id no query is made, and no baseline is ever set.
        intent?.getStringExtra(EXTRA_DATA)?.let {
            viewModel.query(it)
        }
    }

    internal fun applyChange() {
        val newForm = form

        val isRequiredChange = input_images_face.isRequired

        // The role and the photo-required flag select which validation rules apply; on failure,
        // the second element of the pair is the message shown to the user.
        val selected = newForm.validForUpdate(role, isRequiredChange)
        if (selected.first) {
            viewModel.updateForm(newForm)
        } else {
            showToast(this, selected.second)
        }
    }


    /**
     * Returns true when photos are not required, when a new id-card file is attached, or when any
     * compared identity field differs from the baseline. For example, with photos required and
     * only the name edited, it returns true; with photos required and only the remark edited, it
     * returns false.
     */
    fun isRequiredChange(oldForm: AddOwnerForm, newForm: AddOwnerForm, isRequiredChange: Boolean): Boolean {
        return !isRequiredChange ||
                newForm.photoUrl != oldForm.photoUrl ||
                newForm.idCardFile.isNotEmpty() ||
                newForm.idCardUrl != oldForm.idCardUrl ||
                newForm.idCardTypeId != oldForm.idCardTypeId ||
                newForm.idCard != oldForm.idCard ||
                newForm.name != oldForm.name ||
                newForm.userType != oldForm.userType
    }

    /**
     * Runs on each pageData emission after the base class has filled the fields, so the labels and
     * visibility follow the loaded user type.
     */
    override fun updateFormUi(form: AddOwnerForm) {
        super.updateFormUi(form)
        when (role) {
            // A loaded tenant record switches the title, name and photo labels to the renting
            // strings and shows the lease images and dates. Any other owner record hides them.
            Person.Role.OWNER -> if (form.userType == "租住") {
                title_text.text = resources.getString(R.string.renting_detail)
                input_name.setLabel(resources.getString(R.string.renting_name))
                input_name.setHint(resources.getString(R.string.renting_name_hint))
                input_images_face.setLabel(resources.getString(R.string.renting_photo))

                input_images.visibility = View.VISIBLE
                input_images_pay.visibility = View.VISIBLE
                options_start_time.visibility = View.VISIBLE
                options_end_time.visibility = View.VISIBLE
            } else {
                input_images.visibility = View.GONE
                input_images_pay.visibility = View.GONE
                options_start_time.visibility = View.GONE
                options_end_time.visibility = View.GONE
            }
            // Members never show the tenancy fields, whatever user type was loaded.
            Person.Role.MEMBER -> {
                input_images.visibility = View.GONE
                input_images_pay.visibility = View.GONE
                options_start_time.visibility = View.GONE
                options_end_time.visibility = View.GONE
            }
        }
    }
}
