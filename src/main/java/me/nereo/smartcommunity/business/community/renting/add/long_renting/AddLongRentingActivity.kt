/*
 * Collects a long-term tenant registration form for the room address passed in, and finishes with
 * RESULT_OK once the view model reports a successful submit. All state lives in the immutable
 * `form`. Input listeners replace it with a copy, and updateFormUi stores a new form and redraws
 * every field from it. Building, unit and room pickers ask the view model for lists keyed by the
 * parent ids held in `form`, and result handlers and the community selector feed choices back in.
 * Whether the ID fields are required follows the RequirePhoto value of the address or of the
 * chosen community.
 */
package me.nereo.smartcommunity.business.community.renting.add.long_renting

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_add_long_renting.*
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.data.AddLongRentingForm
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.RoomAddress
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.loadImageFromFile
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.FormInputField
import me.nereo.smartcommunity.widgets.OnItemClickListener
import me.nereo.smartcommunity.widgets.createOkMessageDialog

class AddLongRentingActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ADDRESS = "extra_address"
        /**
         * Request code for the community selector, matched in onActivityResult to apply the
         * returned community.
         */
        private const val REQUEST_COMMUNITY: Int = 4628

        /**
         * The address extra is mandatory: onCreate reads it without a null check. With this
         * overload the result goes to the fragment's onActivityResult.
         */
        fun openForResult(fragment: Fragment, address: RoomAddress, requestCode: Int) {
            val intent = Intent(fragment.context, AddLongRentingActivity::class.java)
            intent.putExtra(EXTRA_ADDRESS, address)

            fragment.startActivityForResult(intent, requestCode)
        }

        fun openForResult(activity: Activity, address: RoomAddress, requestCode: Int) {
            val intent = Intent(activity, AddLongRentingActivity::class.java)
            intent.putExtra(EXTRA_ADDRESS, address)

            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Handed to the community selector as the current choice. It stays null until the selector
     * returns a community, even though `form` already holds the community from the address.
     */
    private var currentCommunity: Community? = null

    lateinit var viewModel: AddLongRentingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Replaced through copy and never mutated. Text listeners update only this field, while
     * updateFormUi updates it and also redraws the screen.
     */
    var form: AddLongRentingForm = AddLongRentingForm()


    /**
     * Built during field initialisation with this activity, then bound in onCreate through
     * bindEchoToOwner.
     */
    val imagePickHelper = ImagePickHelper(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_long_renting)
        // viewModelFactory must already be injected by this point, otherwise reading the lateinit
        // field throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AddLongRentingViewModel::class.java)
        bindEchoToOwner(imagePickHelper)

        back_btn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        take_photo.setOnClickListener {
            showImagePicker()
        }

        // 身份证照片的 select btn
        input_images_id.setOnAddImageClick(View.OnClickListener {
            showIDImagePicker()
        })

        input_images_id.setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                showIDImagePicker()
            }

            override fun onFileItemClick(item: File) {
                showIDImagePicker()
            }

        })

        // 姓名
        input_name.setOnTextChangedListener(object : FormInputField.OnTextChangedListener {
            override fun onChange(s: String) {
                // The screen is not redrawn here; the new value sits in `form` until the next
                // updateFormUi call writes it back unchanged.
                form = form.copy(name = s)
            }
        })

        // 证件号
        input_idCard.setOnTextChangedListener(object : FormInputField.OnTextChangedListener {
            override fun onChange(s: String) {
                form = form.copy(idCard = s)
            }
        })

        // 国籍
        input_nation.setOnTextChangedListener(object : FormInputField.OnTextChangedListener {
            override fun onChange(s: String) {
                form = form.copy(region = s)
            }
        })

        // 开户银行
        input_bankName.setOnTextChangedListener(object : FormInputField.OnTextChangedListener {
            override fun onChange(s: String) {
                form = form.copy(bankName = s)
            }
        })

        // 卡号
        input_bankAccount.setOnTextChangedListener(object : FormInputField.OnTextChangedListener {
            override fun onChange(s: String) {
                form = form.copy(bankAccount = s)
            }
        })

        options_community.setOnOptionClick(View.OnClickListener {
            // The chosen community comes back in onActivityResult under REQUEST_COMMUNITY.
            CommunitySelectorActivity.openForResult(this@AddLongRentingActivity, currentCommunity, REQUEST_COMMUNITY, "AddLongRentingActivity")
        })

        options_building.setOnOptionClick(View.OnClickListener {
            // Each level is queried by its parent's id from `form`, so a valid choice needs
            // community, building, unit and room picked in that order; results arrive through the
            // matching query result observers below.
            viewModel.queryBuildingList(form.communityId)
        })
        options_unit.setOnOptionClick(View.OnClickListener {
            viewModel.queryUnitList(form.buildingId)
        })
        options_room.setOnOptionClick(View.OnClickListener {
            viewModel.queryRoomList(form.unitId)
        })


        // Each listener gets this activity as a constructor argument.
        options_idcard_type.setOnOptionClick(IdcardTypeOptionClickListener(this@AddLongRentingActivity))
        options_start.setOnOptionClick(StartTimeOptionClickListener(this@AddLongRentingActivity))
        options_end.setOnOptionClick(EndTimeOptionClickListener(this@AddLongRentingActivity))
        options_sex.setOnOptionClick(SexOptionClickListener(this@AddLongRentingActivity))
        options_birthday.setOnOptionClick(BirthdayOptionClickListener(this@AddLongRentingActivity))


        submit_button.setOnClickListener {
            // valid returns a (passed, message) pair. The ID-type requirement set by
            // initViewRequired is passed in, so with RequirePhoto "2" validation is called with
            // false.
            val pair = form.valid(options_idcard_type.isRequired)
            if (pair.first) {
                viewModel.submitForm(form)
            } else {
                this@AddLongRentingActivity.showToast(pair.second)
            }

        }

        // true shows the loading dialog and false dismisses it.
        viewModel.showProcessDialog.observe(this, EventObserver<Boolean> { show ->
            if (show) {
                this@AddLongRentingActivity.showLoadingDialog()
            } else {
                this@AddLongRentingActivity.dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver<String> { message ->
            if (message.startsWith("个人照片")) {
                createOkMessageDialog(this, message, null)
            } else {
                this@AddLongRentingActivity.showToast(message)
            }
        })

        viewModel.queryBuildingResult.observe(this, EventObserver(BuildingResultHandler(this@AddLongRentingActivity)))
        viewModel.queryUnitResult.observe(this, EventObserver(UnitResultHandler(this@AddLongRentingActivity)))
        viewModel.queryRoomResult.observe(this, EventObserver(RoomResultHandler(this@AddLongRentingActivity)))


        viewModel.submitResult.observe(this, EventObserver<Boolean> { success ->
            val msgId = if (success) R.string.submit_success else R.string.submit_fail
            this@AddLongRentingActivity.showToast(resources.getString(msgId))
            if (success) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        viewModel.faceCheckResult.observe(this, Observer<Triple<String, File, Int>> {
            // first names the slot ("face" or "id"), second is the checked file, and third is a
            // count. A count of 1 or more stores the file's absolute path, any other first value
            // is ignored, and 0 or less leaves `form` unchanged and asks for a new photo. The `!!`
            // throws if a null value is posted.
            if (it!!.third > 0) {
                when (it.first) {
                    "face" -> updateFormUi(form.copy(photoFile = it.second.absolutePath))
                    "id" -> updateFormUi(form.copy(idCardFile = it.second.absolutePath))
                }
            } else {
                this@AddLongRentingActivity.showToast(resources.getString(R.string.can_not_catch_a_face_please_resubmit))
            }
        })


        // Throws on the property accesses below if the caller did not supply the extra.
        val address = intent.getParcelableExtra<RoomAddress>(EXTRA_ADDRESS)
        // Seeds the whole location chain from the address and fixes userType to a literal for this
        // screen.
        updateFormUi(form.copy(
                houseId = address.addressId,
                userType = "租住",
                community = address.communityName,
                communityId = address.communityId,
                building = address.buildingName,
                buildingId = address.buildingId,
                unit = address.unitName,
                unitId = address.unitId,
                room = address.roomName,
                roomId = address.roomId,
                RequirePhoto = address.RequirePhoto
        ))

        // Only the value "2" makes the ID fields optional; any other value, including an empty
        // one, makes them required.
        initViewRequired(address.RequirePhoto != "2")
    }

    /**
     * options_idcard_type.isRequired is also read by the submit handler, so this controls
     * validation as well as the red borders.
     */
    private fun initViewRequired(required: Boolean) {
        // 身份证类型
        options_idcard_type.isRequired = required
        options_idcard_type.setShowRedBorder(required)

        // 身份证号
        input_idCard.setIsRequired(required)
        input_idCard.setShowRedBorder(required)

        // 身份证照片
        input_images_id.setIsRequired(required)
    }

    fun updateFormUi(form: AddLongRentingForm) {
        this.form = form


        // For the avatar, a local file wins over a URL. Example: photoUrl set, and then a face
        // check stores photoFile, so the file is shown. With both empty, the add placeholder shows
        // instead.
        if (form.photoUrl.isEmpty()) {
            if (form.photoFile.isEmpty()) {
                add_avatar.visibility = View.VISIBLE
                owner_avatar.visibility = View.GONE
            } else {
                add_avatar.visibility = View.GONE
                owner_avatar.visibility = View.VISIBLE
                loadImageFromFile(File(form.photoFile), owner_avatar)
            }
        } else {
            add_avatar.visibility = View.GONE
            owner_avatar.visibility = View.VISIBLE
            if (form.photoFile.isNotEmpty()) {
                loadImageFromFile(File(form.photoFile), owner_avatar)
            } else {
                loadImageFromUrl(form.photoUrl, owner_avatar)
            }
        }

        // For the ID image the URL wins over the file, the reverse of the avatar. When both are
        // empty the widget is left as is, so images shown earlier stay on screen.
        if (form.idCardUrl.isEmpty()) {
            if (form.idCardFile.isNotEmpty()) {
                input_images_id.setImages(arrayListOf(File(form.idCardFile)))
            }
        } else {
            input_images_id.setImageData(arrayListOf(form.idCardUrl))
        }


        // Every call rewrites all text fields from `form`, including the ones the user typed.
        // Their listeners already copied those values into `form`, so the text is unchanged.
        input_name.setText(form.name)

        options_type.setText(form.userType)

        input_idCard.setText(form.idCard)

        options_idcard_type.setText(form.idCardType)

        options_community.setText(form.community)

        options_building.setText(form.building)

        options_unit.setText(form.unit)

        options_room.setText(form.room)

        options_start.setText(form.startTime)

        options_end.setText(form.endTime)

        options_sex.setText(form.sex)

        options_birthday.setText(form.birthday)

        input_nation.setText(form.region)

        input_bankName.setText(form.bankName)

        input_bankAccount.setText(form.bankAccount)
    }

    /**
     * Same two options as the ID picker; only the listener differs.
     */
    private fun showImagePicker() {
        val fm = supportFragmentManager
        BottomAlertDialog.Builder(fm)
                .setOptions(listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)),
                        ShowImagePickerOptionClickListener(this)
                ).build()
    }

    private fun showIDImagePicker() {
        val fm = supportFragmentManager
        BottomAlertDialog.Builder(fm)
                .setOptions(listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)),
                        ShowIDImagePickerOptionClickListener(this)
                ).build()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and unknown request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_COMMUNITY -> {
                    if (data != null) {
                        // The selector returns the Community under the same EXTRA_ADDRESS key.
                        val community = data.getParcelableExtra<Community>(EXTRA_ADDRESS)

                        // 更新小区，清空后面的选择
                        updateFormUi(form.copy(community = community.name, communityId = community.id, building = "", buildingId = "", unit = "", unitId = "", room = "", roomId = ""))
                        // Stored after the redraw so the next selector launch starts from this
                        // community.
                        currentCommunity = community

                        // The requirement is re-derived from the new community, which may differ
                        // from the original address.
                        initViewRequired(community.RequirePhoto != "2")
                    }
                }
            }
        }
    }


}
