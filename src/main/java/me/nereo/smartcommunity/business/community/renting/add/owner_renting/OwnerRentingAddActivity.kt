/*
 * Shows a form for adding or editing a person in a renting context, launched for result with a
 * role and an optional JSON-encoded Person. initView builds the view model, reads both extras,
 * prefills the inherited form and then shows or hides fields according to the role. The submit
 * button runs a role-specific validation and hands the form to the view model. The observed
 * submitResult event shows a toast and, on success, returns RESULT_OK and closes the screen.
 */
package me.nereo.smartcommunity.business.community.renting.add.owner_renting

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.google.gson.Gson

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.owner.add.AbstractOwnerActivity
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddViewModel
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.FormImageField
import me.nereo.smartcommunity.widgets.FormInputField
import me.nereo.smartcommunity.widgets.FormOptionField

class OwnerRentingAddActivity : AbstractOwnerActivity() {

    /**
     * Keys written by both launchers and read back in initView, so they must stay identical on
     * both sides.
     */
    companion object {
        private const val EXTRA_ROLE = "extra_role"
        private const val EXTRA_DATA = "extra_data"
        /**
         * Launches from a fragment so the result is delivered to that fragment. The default empty
         * jsonStr makes initView take the blank-form path.
         */
        fun openForResult(fragment: Fragment,
                          requestCode: Int,
                          role: Person.Role = Person.Role.OWNER,
                          jsonStr: String = "") {
            val intent = Intent(fragment.context, OwnerRentingAddActivity::class.java)
            intent.putExtra(EXTRA_ROLE, role)
            intent.putExtra(EXTRA_DATA, jsonStr)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Puts the same two extras as the fragment launcher, but the result returns to the calling
         * activity.
         */
        fun openForResult(activity: Activity,
                          requestCode: Int,
                          role: Person.Role = Person.Role.OWNER,
                          jsonStr: String = "") {
            val intent = Intent(activity, OwnerRentingAddActivity::class.java)
            intent.putExtra(EXTRA_ROLE, role)
            intent.putExtra(EXTRA_DATA, jsonStr)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Must be injected before onCreate reaches initView, since the view model lookup in initView
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned from the launch intent in initView; reading it before that throws because it is
     * lateinit.
     */
    lateinit var role: Person.Role

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before initView, which looks up every field by id.
        setContentView(R.layout.activity_add_owner)
        initView()
    }

    override fun initView() {
        // Created first so that the submit handler and the submitResult observer set up further
        // down have a view model to use.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnerAddViewModel::class.java)
        bindEchoToOwner(imagePickHelper)
        /**
         * 设置小区社区类型
         */
        setCommunityType("1")
        // The cast expects the launcher to have stored a Person.Role under EXTRA_ROLE.
        role = intent.getSerializableExtra(EXTRA_ROLE) as Person.Role
        with(intent.getStringExtra(EXTRA_DATA)) {
            // A non-empty string is parsed as a Person and copied into the form; an empty one, the
            // launchers' default, only sets the user type.
            if (length > 0) {
                Gson().fromJson(this, Person::class.java).run {
                    // A member with no id cannot be edited, so the screen shows a toast and
                    // closes; the return skips all setup below.
                    if (role == Person.Role.MEMBER && id == null) {
                        this@OwnerRentingAddActivity.showToast(resources.getString(R.string.parameter_error_toast))
                        finish()
                        return
                    }
                    // Copies the location ids and names from the parsed Person into the form. Both
                    // prefill paths pass userType "租住", the value the OWNER branch tests before
                    // showing the lease fields.
                    updateFormUi(form.copy(
                            id = id,
                            address = address,
                            communityId = areaCode,
                            community = areaName,
                            buildingId = buildingId,
                            building = buildingName,
                            unitId = unitId,
                            unit = unitName,
                            userType = "租住",
                            roomId = roomId,
                            room = roomName))
                }
            } else {
                updateFormUi(form.copy(userType = "租住"))
            }
        }
        // OWNER shows the community, building, unit and room pickers plus the bank and remark
        // fields, and hides phone and address. MEMBER does the reverse. Any other role keeps the
        // layout's defaults.
        when (role) {
            Person.Role.OWNER -> {
                findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.renting_edit)
                findViewById<FormInputField>(R.id.input_name).setLabel(resources.getString(R.string.renting_name))
                findViewById<FormInputField>(R.id.input_name).setHint(resources.getString(R.string.renting_name_hint))
                findViewById<FormImageField>(R.id.input_images_face).setLabel(resources.getString(R.string.renting_photo))

                findViewById<FormInputField>(R.id.input_phone).visibility = View.GONE
                findViewById<FormOptionField>(R.id.options_address).visibility = View.GONE

                findViewById<FormOptionField>(R.id.options_community).visibility = View.VISIBLE
                findViewById<FormOptionField>(R.id.options_building).visibility = View.VISIBLE
                findViewById<FormOptionField>(R.id.options_unit).visibility = View.VISIBLE
                findViewById<FormOptionField>(R.id.options_room).visibility = View.VISIBLE

                findViewById<FormInputField>(R.id.input_bankName).visibility = View.VISIBLE
                findViewById<FormInputField>(R.id.input_bankAccount).visibility = View.VISIBLE

                findViewById<FormInputField>(R.id.input_remark).visibility = View.VISIBLE

                // Lease images, payment images and the start and end dates appear only when the
                // form's user type is "租住".
                if (form.userType == "租住") {
                    findViewById<FormImageField>(R.id.input_images).visibility = View.VISIBLE
                    findViewById<FormImageField>(R.id.input_images_pay).visibility = View.VISIBLE
                    findViewById<FormOptionField>(R.id.options_start_time).visibility = View.VISIBLE
                    findViewById<FormOptionField>(R.id.options_end_time).visibility = View.VISIBLE
                } else {
                    findViewById<FormImageField>(R.id.input_images).visibility = View.GONE
                    findViewById<FormImageField>(R.id.input_images_pay).visibility = View.GONE
                    findViewById<FormOptionField>(R.id.options_start_time).visibility = View.GONE
                    findViewById<FormOptionField>(R.id.options_end_time).visibility = View.GONE
                }
            }
            Person.Role.MEMBER -> {
                findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.member_edit)
                findViewById<FormInputField>(R.id.input_name).setLabel(resources.getString(R.string.member_name))
                findViewById<FormInputField>(R.id.input_name).setHint(resources.getString(R.string.member_name_hint))
                findViewById<FormImageField>(R.id.input_images_face).setLabel(resources.getString(R.string.member_photo))

                findViewById<FormInputField>(R.id.input_phone).visibility = View.VISIBLE
                findViewById<FormOptionField>(R.id.options_address).visibility = View.VISIBLE

                findViewById<FormOptionField>(R.id.options_community).visibility = View.GONE
                findViewById<FormOptionField>(R.id.options_building).visibility = View.GONE
                findViewById<FormOptionField>(R.id.options_unit).visibility = View.GONE
                findViewById<FormOptionField>(R.id.options_room).visibility = View.GONE

                findViewById<FormInputField>(R.id.input_bankName).visibility = View.GONE
                findViewById<FormInputField>(R.id.input_bankAccount).visibility = View.GONE

                findViewById<FormInputField>(R.id.input_remark).visibility = View.GONE

                // This branch does not touch the start and end time fields, so they keep the
                // visibility the layout gives them.
                findViewById<FormImageField>(R.id.input_images).visibility = View.GONE
                findViewById<FormImageField>(R.id.input_images_pay).visibility = View.GONE
            }
            else -> {

            }
        }
        initViewRequired(false)
        init()
        // Validation reads the current form and whether the face photo field is required. Each
        // check returns a pair of a pass flag and a message.
        findViewById<Button>(R.id.submit_button).setOnClickListener {
            with(form) {
                // Members are checked with validForMember; every other role, OWNER included, is
                // checked with valid.
                val valid = when (role) {
                    Person.Role.MEMBER -> validForMember(findViewById<FormImageField>(R.id.input_images_face).isRequired)
                    else -> valid(findViewById<FormImageField>(R.id.input_images_face).isRequired)
                }
                if (valid.first) {
                    // Sends the form together with the role; the outcome arrives later through
                    // submitResult.
                    viewModel.submitForm(this, role)
                } else {
                    // On a failed check the second element of the pair is shown as the toast text,
                    // and nothing is submitted.
                    this@OwnerRentingAddActivity.showToast(valid.second)
                }
            }
        }
        // The EventObserver lambda receives each submit result; the first element of its pair is
        // the success flag.
        viewModel.submitResult.observe(this@OwnerRentingAddActivity, EventObserver {
            val isSuccess = it.first
            this@OwnerRentingAddActivity.showToast(
                    resources.getString(
                            if (isSuccess) {
                                R.string.submit_success
                            } else {
                                R.string.submit_fail
                            }
                    )
            )
            // Only a successful submit sets RESULT_OK and closes. On failure the form stays open
            // so the user can correct it and retry.
            if (isSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
