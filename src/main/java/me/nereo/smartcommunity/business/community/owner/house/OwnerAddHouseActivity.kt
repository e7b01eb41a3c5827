/*
 * Runs the screen where an owner fills in and submits a form for adding a house, and returns
 * RESULT_OK to the caller once the submit succeeds. All input lives in one immutable AddHouseForm
 * that is replaced by a copy on every edit, and updateFormUi redraws the option and input fields
 * from it. The community comes back from a separate selector activity through onActivityResult.
 * Building, unit and room lists are fetched by the view model, using the id of the level above,
 * and shown in search dialogs when its result LiveData fires. Picking a level clears every level
 * below it, so the form never keeps a room from another building.
 */
package me.nereo.smartcommunity.business.community.owner.house

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import com.bigkoo.pickerview.builder.TimePickerBuilder

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.data.AddHouseForm
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.FormInputField
import me.nereo.smartcommunity.widgets.FormOptionField
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.createBuildingSearchDialog
import me.nereo.smartcommunity.widgets.createHouseUseTypeDialog
import me.nereo.smartcommunity.widgets.createRoomSearchDialog
import me.nereo.smartcommunity.widgets.createUnitSearchDialog
import me.nereo.smartcommunity.widgets.createYesNoDialog

class OwnerAddHouseActivity: BaseActivity() {

    /**
     * Must be injected before onCreate reaches the ViewModelProviders call, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OwnerAddHouseViewModel

    /**
     * Handed to the community selector as the current choice and set only after that selector
     * returns a community.
     */
    private var currentCommunity: Community? = null

    /**
     * Single source of the entered data; replaced with copy() on every edit rather than changed in
     * place, and read as a whole by the submit button.
     */
    private var form = AddHouseForm()

    companion object {
        // Lets onActivityResult tell the community selector's reply from any other result.
        private const val REQUEST_COMMUNITY = 532

        // The caller receives RESULT_OK after a successful submit, or RESULT_CANCELED from the
        // back button.
        fun openForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, OwnerAddHouseActivity::class.java),
                requestCode
            )
        }

        // The Fragment variant routes the result to the fragment's own onActivityResult rather
        // than its activity's.
        fun openForResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.context, OwnerAddHouseActivity::class.java),
                requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_house)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnerAddHouseViewModel::class.java)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // The field already shows the typed text, so only the form is replaced here and
        // updateFormUi is not called.
        findViewById<FormInputField>(R.id.input_house_num).setOnTextChangedListener {
            form = form.copy(houseNum = it)
        }
        findViewById<FormInputField>(R.id.input_pay_num).setOnTextChangedListener {
            form = form.copy(housePayNum = it)
        }
        findViewById<FormInputField>(R.id.input_desc).setOnTextChangedListener {
            form = form.copy(desc = it)
        }

        findViewById<FormOptionField>(R.id.options_community).setOnOptionClick {
            CommunitySelectorActivity.openForResult(this, currentCommunity, REQUEST_COMMUNITY, "OwnerAddHouseActivity")
        }
        findViewById<FormOptionField>(R.id.options_building).setOnOptionClick {
            // Only starts a query with the current parent id; the dialog opens later from the
            // queryBuildingResult observer below, and the unit and room options work the same way.
            viewModel.queryBuildingList(form.communityId)
        }
        findViewById<FormOptionField>(R.id.options_unit).setOnOptionClick {
            viewModel.queryUnitList(form.buildingId)
        }
        findViewById<FormOptionField>(R.id.options_room).setOnOptionClick {
            viewModel.queryRoomList(form.unitId)
        }
        findViewById<FormOptionField>(R.id.options_useType).setOnOptionClick {
            // The current value is passed so the dialog can show it as selected; the chosen value
            // is stored and redrawn through updateFormUi.
            createHouseUseTypeDialog(form.useType, this, object : OnItemClick<String> {
                override fun onSelect(data: String) {
                    updateFormUi(form.copy(useType = data))
                }
            })
        }
        findViewById<FormOptionField>(R.id.options_maintain).setOnOptionClick {
            createYesNoDialog(form.hasPayFixFee, this, object : OnItemClick<String> {
                override fun onSelect(data: String) {
                    updateFormUi(form.copy(hasPayFixFee = data))
                }
            })
        }
        findViewById<FormOptionField>(R.id.options_makeup).setOnOptionClick {
            // 时间选择器
            val year: Int
            val month: Int
            val day: Int
            // A stored date such as "2001-05-09" is split into year 2001, month 5 and day 9.
            if (!form.makeupDate.isNullOrEmpty()) {
                val list = form.makeupDate.split("-")
                year = list[0].toInt()
                month = Math.max(0, list[1].toInt())
                day = list[2].toInt()
            } else {
                // With no stored date, the picker opens on 1 January 1990.
                year = 1990
                month = 1
                day = 1
            }
            val selectedDate = Calendar.getInstance()
            // Calendar months count from zero, so month 5 becomes 4 and the picker shows 9 May
            // 2001.
            selectedDate.set(year, month - 1, day)
            TimePickerBuilder(this) { date, _ ->
                val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val format = sf.format(date)
                updateFormUi(form.copy(makeupDate = format))
            }.setDate(selectedDate)
                .setDecorView(findViewById<FrameLayout>(R.id.content_container))
                .build().show()
        }

        findViewById<Button>(R.id.submit_button).setOnClickListener {
            // valid() returns a pair: first says whether the form passes, and second is the
            // message shown when it does not.
            val checkResult = form.valid()
            if (checkResult.first) {
                viewModel.submitForm(form)
            } else {
                showToast(checkResult.second)
            }
        }

        // Shows the loading dialog while the view model reports work in progress and hides it when
        // that ends.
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
        viewModel.queryBuildingResult.observe(this, EventObserver {
            // The current buildingId is passed as the preselected entry; picking a building clears
            // unit and room because they belonged to the previous building.
            createBuildingSearchDialog(supportFragmentManager, it, form.buildingId, object : OnItemClick<Building> {
                override fun onSelect(data: Building) {
                    updateFormUi(form.copy(
                        buildingId = data.id,
                        building = data.name,
                        unitId = "",
                        unit = "",
                        roomId = "",
                        room = ""
                    ))
                }
            })
        })
        viewModel.queryUnitResult.observe(this, EventObserver {
            // Fully qualified because, without an import, the plain name Unit would mean
            // kotlin.Unit.
            createUnitSearchDialog(supportFragmentManager, it, form.unitId, object : OnItemClick<me.nereo.smartcommunity.data.Unit> {
                override fun onSelect(data: me.nereo.smartcommunity.data.Unit) {
                    updateFormUi(form.copy(
                        unitId = data.id,
                        unit = data.name,
                        roomId = "",
                        room = ""
                    ))
                }
            })
        })
        viewModel.queryRoomResult.observe(this, EventObserver {
            // Room is the last level, so choosing one clears nothing else.
            createRoomSearchDialog(supportFragmentManager, it, form.roomId, object : OnItemClick<Room> {
                override fun onSelect(data: Room) {
                    updateFormUi(form.copy(
                        roomId = data.id,
                        room = data.name
                    ))
                }
            })
        })
        viewModel.submitResult.observe(this, EventObserver {
            // On failure only the toast is shown and the screen stays open with the form intact,
            // so the user can submit again.
            val content = if (it) { resources.getString(R.string.submit_success) } else { resources.getString(R.string.submit_fail) }
            showToast(content)
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * Stores the new form first, then rewrites every option and input field from it, so the screen
     * matches the form after any dialog or selector change.
     */
    private fun updateFormUi(form: AddHouseForm) {
        this.form = form
        findViewById<FormOptionField>(R.id.options_community).setText(form.community)
        findViewById<FormOptionField>(R.id.options_building).setText(form.building)
        findViewById<FormOptionField>(R.id.options_unit).setText(form.unit)
        findViewById<FormOptionField>(R.id.options_room).setText(form.room)

        findViewById<FormOptionField>(R.id.options_useType).setText(form.useType)

        findViewById<FormInputField>(R.id.input_house_num).setText(form.houseNum)
        findViewById<FormInputField>(R.id.input_pay_num).setText(form.housePayNum)
        findViewById<FormOptionField>(R.id.options_maintain).setText(form.hasPayFixFee)
        findViewById<FormOptionField>(R.id.options_makeup).setText(form.makeupDate)
        findViewById<FormInputField>(R.id.input_desc).setText(form.desc)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replies with another request code, a cancelled result or no data are ignored, and the
        // form stays as it was.
        if (requestCode == REQUEST_COMMUNITY && resultCode == Activity.RESULT_OK && data != null) {
            val community = data.getParcelableExtra<Community>("extra_address")
            // A new community clears building, unit and room, since those ids belong to the
            // previous community.
            updateFormUi(form.copy(
                communityId = community.id,
                community = community.name,
                buildingId = "",
                building = "",
                unitId = "",
                unit = "",
                roomId = "",
                room = "")
            )
            // Kept so the next opening of the selector starts from this community.
            currentCommunity = community
        }
    }

}
