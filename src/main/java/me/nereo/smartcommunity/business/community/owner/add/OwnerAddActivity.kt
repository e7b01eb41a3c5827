/*
 * Shows one form for adding or editing a person as an owner or a member, and returns RESULT_OK to
 * the screen that opened it once a submit succeeds. It reads a role and an optional JSON-encoded
 * Person from the launch intent and prefills the inherited form state from that JSON. It then
 * shows or hides fields to suit the role. On submit it validates the form for that role and passes
 * it to the view model. The view model's result either closes the screen or leaves it open.
 * initView must assign the view model before it wires the submit listener and observer.
 */
package me.nereo.smartcommunity.business.community.owner.add

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_owner.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.showToast

class OwnerAddActivity : AbstractOwnerActivity() {
    companion object {

        private const val EXTRA_ROLE = "extra_role"
        private const val EXTRA_DATA = "extra_data"

        /**
         * An empty jsonStr opens a blank form to add a person, while a non-empty one must be a
         * serialized Person to edit, and role defaults to OWNER.
         */
        fun openForResult(fragment: Fragment, requestCode: Int, role: Person.Role = Person.Role.OWNER, jsonStr: String = "") {
            val intent = Intent(fragment.context, OwnerAddActivity::class.java)
            intent.putExtra(EXTRA_ROLE, role)
            intent.putExtra(EXTRA_DATA, jsonStr)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Works like the Fragment overload, but the given Activity receives the result.
         */
        fun openForResult(activity: Activity, requestCode: Int, role: Person.Role = Person.Role.OWNER, jsonStr: String = "") {
            val intent = Intent(activity, OwnerAddActivity::class.java)
            intent.putExtra(EXTRA_ROLE, role)
            intent.putExtra(EXTRA_DATA, jsonStr)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    /**
     * initView uses this at once, so it must be injected before initView runs, or the lateinit
     * access throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set once from the intent in initView, and read later by the submit listener to choose how
     * the form is validated and sent.
     */
    lateinit var role: Person.Role
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_owner)

        initView()
    }

    override fun initView() {
        // This is assigned before anything else, because the submit listener and the result
        // observer below both use it.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[OwnerAddViewModel::class.java]

        bindEchoToOwner(imagePickHelper)

        setCommunityType("")

        // The unchecked cast throws if the extra is missing, so callers must launch the screen
        // through openForResult.
        role = intent.getSerializableExtra(EXTRA_ROLE) as Person.Role

        // A non-empty JSON payload means an existing person is being edited
        val jsonStr = intent.getStringExtra(EXTRA_DATA)
        if (jsonStr.isNotEmpty() ){
            val person = Gson().fromJson(jsonStr, Person::class.java)
            // Editing a member needs an existing id, so without one the screen shows a toast and
            // closes before touching the form.
            if (role == Person.Role.MEMBER && person.id == null) {
                showToast(resources.getString(R.string.parameter_error_toast))
                finish()
                return
            }
            // The copy changes only these fields and keeps the rest of the current form, and both
            // dates are reformatted through TimeUtils.
            updateFormUi(
                form.copy(
                    id = person.id,
                    userType = person.useType,
                    address = person.address,
                    communityId = person.areaCode,
                    community = person.areaName,
                    buildingId = person.buildingId,
                    building = person.buildingName,
                    unitId = person.unitId,
                    unit = person.unitName,
                    roomId = person.roomId,
                    room = person.roomName,
                    startTime = TimeUtils.yyyyMMddDot(person.startDate),
                    endTime = TimeUtils.yyyyMMddDot(person.endDate)
                )
            )
            // The face photo is required unless RequirePhoto is exactly "2", so "1" gives true and
            // "2" gives false.
            initViewRequired(person.RequirePhoto != "2")
        }


        when(role) {
            Person.Role.OWNER -> {
                title_text.text = resources.getString(R.string.owner_edit)
                input_name.label = resources.getString(R.string.owner_name)
                input_name.hint = resources.getString(R.string.owner_name_hint)
                input_images_face.label = resources.getString(R.string.owner_photo)
                input_phone.visibility = View.GONE
                options_address.visibility = View.GONE
                options_community.visibility = View.VISIBLE
                options_building.visibility = View.VISIBLE
                options_unit.visibility = View.VISIBLE
                options_room.visibility = View.VISIBLE
                input_bankName.visibility = View.VISIBLE
                input_bankAccount.visibility = View.VISIBLE
                input_remark.visibility = View.VISIBLE

                input_images_pay.visibility = View.GONE
                input_images.visibility = View.GONE
                options_end_time.visibility = View.GONE
                options_start_time.visibility = View.GONE
                // This runs after the JSON branch, so an owner's face photo is optional whatever
                // RequirePhoto held, while a member keeps that earlier setting.
                initViewRequired(false)
            }
            Person.Role.MEMBER -> {

                title_text.text = resources.getString(R.string.member_edit)
                input_name.label = resources.getString(R.string.member_name)
                input_name.hint = resources.getString(R.string.member_name_hint)
                input_images_face.label = resources.getString(R.string.member_photo)
                input_phone.visibility = View.VISIBLE
                options_address.visibility = View.VISIBLE
                options_community.visibility = View.GONE
                options_building.visibility = View.GONE
                options_unit.visibility = View.GONE
                options_room.visibility = View.GONE
                input_bankName.visibility = View.GONE
                input_bankAccount.visibility = View.GONE
                input_remark.visibility = View.GONE

                input_images_pay.visibility = View.GONE
                input_images.visibility = View.GONE
                options_end_time.visibility = View.GONE
                options_start_time.visibility = View.GONE
            }
            else -> {
            }
        }
        init()
        submit_button.setOnClickListener {
            // Both validators take the current required flag of the face photo and return a pair
            // of a pass flag and a message to show when it fails.
            val result = when(role) {
                Person.Role.MEMBER -> form.validForMember(input_images_face.isRequired)
                else -> form.valid(input_images_face.isRequired)
            }
            if (result.first) {
                viewModel.submitForm(form, role)
            } else {
                showToast(result.second)
            }
        }
        // A failed submit only shows a toast and keeps the form open for another try, while a
        // success sets RESULT_OK before finishing.
        viewModel.submitResult.observe(this, EventObserver {
            showToast(resources.getString(if (it.first) R.string.submit_success else R.string.submit_fail))
            if(it.first) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
