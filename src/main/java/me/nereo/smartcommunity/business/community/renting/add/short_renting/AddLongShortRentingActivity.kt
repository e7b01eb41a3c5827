/*
 * Collects a tenant registration form (name, ID number, phone, ID type, address, start and end
 * dates, a face photo and an ID card photo) and submits it through AddLongShortRentingViewModel.
 * Typed text is copied straight into the immutable `form`, while choices from dialogs, date
 * pickers and image checks go through updateFormUi, which replaces `form` and redraws the fields.
 * Address lookup, image checks, the loading state, errors and the submit result arrive from the
 * view model through LiveData observers registered in onCreate. The rent type extra, read once in
 * onCreate, decides the title, the address query, the submit call and what happens after a
 * successful submit.
 */
package me.nereo.smartcommunity.business.community.renting.add.short_renting

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import com.bigkoo.pickerview.builder.TimePickerBuilder

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.data.AddLongShortRentingForm
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.FormImageField
import me.nereo.smartcommunity.widgets.FormInputField
import me.nereo.smartcommunity.widgets.FormOptionField
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.OnItemClickListener
import me.nereo.smartcommunity.widgets.OnOptionsClickListener
import me.nereo.smartcommunity.widgets.createAddressSearchDialog
import me.nereo.smartcommunity.widgets.createIdCardTypeSearchDialog
import me.nereo.smartcommunity.widgets.createOkMessageDialog

class AddLongShortRentingActivity : BaseActivity() {
    companion object {

        private const val REQUEST_COMMUNITY = 0x1214

        /**
         * Starting from a fragment sends the result back to that fragment; rentType defaults to
         * "2", and only "1" and "2" get a title and post-submit handling below.
         */
        fun openForResult(fragment: Fragment, requestCode: Int, rentType: String = "2") {
            val i = Intent(fragment.context, AddLongShortRentingActivity::class.java)
            i.putExtra(EXTRA_TYPE, rentType)
            fragment.startActivityForResult(i, requestCode)
        }

        /**
         * The activity overload always opens the page with type "2".
         */
        fun openForResult(activity: Activity, requestCode: Int) {
            val i = Intent(activity, AddLongShortRentingActivity::class.java)
            i.putExtra(EXTRA_TYPE, "2")
            activity.startActivityForResult(i, requestCode)
        }

        /**
         * Key written by both openForResult functions and read in onCreate.
         */
        private val EXTRA_TYPE = "EXTRA_TYPE"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: AddLongShortRentingViewModel
    // "1" = long-term renting, "2" = short-term renting
    private lateinit var rentType: String

    /**
     * Current form state; every change replaces it with a copy, and this is the value validated
     * and submitted.
     */
    private var form: AddLongShortRentingForm = AddLongShortRentingForm()

    private var currentCommunity: Community? = null

    /**
     * Created when the activity object is constructed, then bound in onCreate through
     * bindEchoToOwner before any pick can start.
     */
    private val imagePickHelper = ImagePickHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_short_renting)

        // Needs viewModelFactory to be injected before this line runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AddLongShortRentingViewModel::class.java)

        bindEchoToOwner(imagePickHelper)

        intent?.let {
            rentType = it.getStringExtra(EXTRA_TYPE) ?: ""
        }
        // A missing extra leaves rentType empty, so the page shows an error toast and finishes;
        // finish() does not return from onCreate, so the setup below still runs for this instance.
        if (rentType.isEmpty()) {
            showToast(resources.getString(R.string.error_page_toast))
            finish()
        }

        when (rentType) {
            "1" -> findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.renting_long_register)
            "2" -> findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.renting_short_register)
        }

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // These listeners only copy the text into `form` and do not call updateFormUi, so the
        // field being typed in is not rewritten on each keystroke.
        findViewById<FormInputField>(R.id.input_name).setOnTextChangedListener { s -> form = form.copy(name = s) }
        findViewById<FormInputField>(R.id.input_idCard).setOnTextChangedListener { s -> form = form.copy(idCard = s) }
        findViewById<FormInputField>(R.id.input_phone).setOnTextChangedListener { s -> form = form.copy(phone = s) }


        // Address options load asynchronously; the list comes back through queryAddressResult
        // below, which opens the selection dialog.
        findViewById<FormOptionField>(R.id.options_address).setOnOptionClick {
            viewModel.queryAddressList(rentType)
        }

        // The dialog preselects the current idCardTypeId, and a choice stores both the id and the
        // display name shown in the field.
        findViewById<FormOptionField>(R.id.options_idcard_type).setOnOptionClick {
            createIdCardTypeSearchDialog(supportFragmentManager,
                    form.idCardTypeId,
                    OnItemClick { data ->
                        updateFormUi(form.copy(idCardTypeId = data.id, idCardType = data.name))
                    })
        }

        // A stored start date is split on "-" to preset the picker; Calendar months count from 0,
        // so a month part "05" becomes 4.
        findViewById<FormOptionField>(R.id.options_start).setOnOptionClick {
            val c = Calendar.getInstance()
            if (form.startTime.isNotEmpty()) {
                val values = form.startTime.split("-")
                c.set(values[0].toInt(), Math.max(0, values[1].toInt()) - 1, values[2].toInt())
            }
            // The chosen Date is formatted with the same yyyy-MM-dd pattern that is parsed above,
            // so reopening the picker starts on the chosen day.
            TimePickerBuilder(this) { date, _ ->
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                updateFormUi(form.copy(startTime = sdf.format(date)))
            }
                    .setDate(c)
                    .setDecorView(findViewById<FrameLayout>(R.id.content_container))
                    .build().show()
        }
        // Mirrors the start picker for endTime; the two dates are not compared here.
        findViewById<FormOptionField>(R.id.options_end).setOnOptionClick {
            val c = Calendar.getInstance()
            if (form.endTime.isNotEmpty()) {
                val values = form.endTime.split("-")
                c.set(values[0].toInt(), Math.max(0, values[1].toInt()) - 1, values[2].toInt())
            }
            TimePickerBuilder(this) { date, _ ->
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                updateFormUi(form.copy(endTime = sdf.format(date)))
            }
                    .setDate(c)
                    .setDecorView(findViewById<FrameLayout>(R.id.content_container))
                    .build()
                    .show()
        }

        // Both the add button and a tap on an existing image reopen the face picker, so a new pick
        // replaces the shown photo with a one-item list.
        findViewById<FormImageField>(R.id.input_images_face).setOnAddImageClick {
            showFaceImagePicker()
        }
        findViewById<FormImageField>(R.id.input_images_face).setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                showFaceImagePicker()
            }

            override fun onFileItemClick(item: File) {
                showFaceImagePicker()
            }
        })

        // Same pattern for the ID card image, which replaces any earlier ID photo.
        findViewById<FormImageField>(R.id.input_images_id).setOnAddImageClick {
            showIDImagePicker()
        }
        findViewById<FormImageField>(R.id.input_images_id).setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                showIDImagePicker()
            }

            override fun onFileItemClick(item: File) {
                showIDImagePicker()
            }
        })

        findViewById<Button>(R.id.submit_button).setOnClickListener {
            // valid() returns a pair: first is whether the form passes, second is the message
            // toasted when it does not.
            val validResult = form.valid()
            if (validResult.first) {
                viewModel.submitForm(form, rentType)
            } else {
                showToast(validResult.second)
            }
        }

        // Each event value true shows the loading dialog and false dismisses it.
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            // Messages starting with this prefix get a dialog the user must dismiss; all others
            // are shown as a toast.
            if (it.startsWith("个人照片")) {
                createOkMessageDialog(this, it, null)
            } else {
                showToast(it)
            }
        })

        // Opens the address dialog with the fetched list, preselecting form.addressId; a pick
        // stores both the name and the id.
        viewModel.queryAddressResult.observe(this, EventObserver {
            createAddressSearchDialog(supportFragmentManager, it,
                    form.addressId,
                    OnItemClick { addr ->
                        updateFormUi(form.copy(address = addr.name, addressId = addr.id))
                    })

        })

        // The triple is (tag passed to checkFaceExist, checked file, count); when the count is
        // above 0 the file path goes into the field for that tag, so ("id", file, 1) sets
        // idCardFile. ID card photos pass through the same check. This uses a plain Observer, not
        // EventObserver.
        viewModel.faceCheckResult.observe(this, Observer { t ->
            if (t!!.third > 0) {
                when (t.first) {
                    "face" -> updateFormUi(form.copy(photoFile = t.second.absolutePath))
                    "id" -> updateFormUi(form.copy(idCardFile = t.second.absolutePath))
                }
            } else {
                showToast(resources.getString(R.string.can_not_catch_a_face_please_resubmit))
            }
        })

        // After success, type "1" only returns RESULT_OK, while "2" also opens the detail page for
        // the returned guid; both hand back the launching intent as result data.
        viewModel.submitResult.observe(this, EventObserver {guid->
            showToast(resources.getString(R.string.submit_success))
            when (rentType) {
                "1" -> {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                "2" -> {
                    VisitorApplyDetailActivity.open(this, guid)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
    }

    /**
     * Replaces `form` before redrawing, so the listeners and later copies see the new state;
     * images are set only when a path exists, so an empty path leaves whatever image is already
     * shown.
     */
    fun updateFormUi(f: AddLongShortRentingForm) {
        form = f
        findViewById<FormInputField>(R.id.input_name).setText(f.name)
        findViewById<FormInputField>(R.id.input_idCard).setText(f.idCard)
        findViewById<FormInputField>(R.id.input_phone).setText(f.phone)

        findViewById<FormOptionField>(R.id.options_idcard_type).setText(f.idCardType)
        findViewById<FormOptionField>(R.id.options_address).setText(f.address)
        findViewById<FormOptionField>(R.id.options_start).setText(f.startTime)
        findViewById<FormOptionField>(R.id.options_end).setText(f.endTime)

        // Each image field receives a one-item list built from the stored path.
        if (form.idCardFile.isNotEmpty()) {
            findViewById<FormImageField>(R.id.input_images_id).setImages(arrayListOf(File(form.idCardFile)))
        }
        if (form.photoFile.isNotEmpty()) {
            findViewById<FormImageField>(R.id.input_images_face).setImages(arrayListOf(File(form.photoFile)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Option 0 opens the camera in face mode and any other option opens the gallery; the picked
     * image, cropped with CropConfig(300, 300, 1f, 1f), is sent for a check tagged "face", and
     * cancelling leaves the form unchanged.
     */
    private fun showFaceImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
                .setOptions(listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)), OnOptionsClickListener { which ->
                    imagePickHelper.startPick(
                            if (which == 0) PickLocation.CAMERA_FACE else PickLocation.GALLERY,
                            object : PickImageCallback {
                                override fun onCancel() {

                                }

                                override fun onImagePicked(image: File) {
                                    viewModel.checkFaceExist("face", image)
                                }

                            },
                            CropConfig(300, 300, 1f, 1f))
                })
                .build()
    }

    /**
     * Same flow for the ID card: option 0 uses the ID-card camera mode, the crop uses
     * CropConfig(600, 375, 86.5f, 54f), and the check is tagged "id" so the result fills
     * idCardFile.
     */
    private fun showIDImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
                .setOptions(listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)), OnOptionsClickListener { which ->
                    imagePickHelper.startPick(
                            if (which == 0) PickLocation.CAMERA_IDCARD else PickLocation.GALLERY,
                            object : PickImageCallback {
                                override fun onCancel() {

                                }

                                override fun onImagePicked(image: File) {
                                    viewModel.checkFaceExist("id", image)
                                }

                            },
                            CropConfig(600, 375, 86.5f, 54f))
                })
                .build()
    }
}
