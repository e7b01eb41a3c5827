/*
 * Runs the screen where a landlord fills in a rental listing and submits it, keeping every entry
 * in one AddLandlordForm value that each view callback replaces with an edited copy. Text
 * listeners only store their values, while option pickers, image pickers and LiveData observers
 * store the new copy and redraw every view through updateFormUi. Building, unit, room and ID type
 * lists come from the view model, and the observers turn them into bottom-sheet choices. Face and
 * ID photos go through a verification step and then a check in the view model before they reach
 * the form. Results from the community selector, the image viewer and real-name verification
 * return through onActivityResult.
 */
package me.nereo.smartcommunity.business.community.landlord.add

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.Toast

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_landlord.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import me.nereo.smartcommunity.data.AddLandlordForm
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.FileUtils
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnItemClickListener
import me.nereo.smartcommunity.widgets.OnOptionsClickListener
import me.nereo.smartcommunity.widgets.createOkMessageDialog

class AddLandlordActivity : BaseActivity() {

    /**
     * The community last chosen in the selector, passed back to it so it can open at the current
     * choice; it is null until a selection arrives.
     */
    private var currentCommunity: Community? = null
    lateinit var viewModel: AddLandLordViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The single source of truth for what gets submitted; it is reassigned with copies rather than
     * changed field by field.
     */
    var form = AddLandlordForm()
    val imagePickHelper = ImagePickHelper(this)
    /**
     * Filled from a submit result that carries a flow id, and later passed to face image
     * verification.
     */
    var guids = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_landlord)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[AddLandLordViewModel::class.java]

        bindEchoToOwner(imagePickHelper)
        // The blank form is pushed to the views only when no EXTRA_INIT_DATA extra was passed.
        if (intent.getParcelableExtra<LandlordInfo>(EXTRA_INIT_DATA) == null)
            updateFormUi(AddLandlordForm())
        initView()

    }

    private fun initView() {
        back_btn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        options_community.setOnOptionClick { CommunitySelectorActivity.openForResult(this, currentCommunity, REQUEST_COMMUNITY, "AddLandlordActivity") }
        // Each level is queried with the id chosen one level up, so picking out of order sends an
        // empty or stale id.
        options_building.setOnOptionClick { viewModel.queryBuildingList(form.communityId) }
        options_unit.setOnOptionClick { viewModel.queryUnitList(form.buildingId) }
        options_room.setOnOptionClick { viewModel.queryRoomList(form.unitId) }
        options_idcard_type.setOnOptionClick {
            viewModel.queryCardList()
        }

        options_renting_type.setOnOptionClick {
            // The picker position indexes this same list, so the text stored in rentType is the
            // exact entry shown.
            val data = listOf("整租", "合租", "床位及合租", "床位整租", "车位", "店面", "厂房", "仓库", "办公室", "其他")
            BottomAlertDialog.Builder(supportFragmentManager)
                    .setOptions(data, OnOptionsClickListener { pos ->
                        form = form.copy(rentType = data[pos])
                        updateFormUi(form)

                    }).build()
        }

        input_name.setOnTextChangedListener {
            // Text listeners only store the value, because the view already shows what was typed.
            form = form.copy(name = it)
        }

        input_id_num.setOnTextChangedListener { form = form.copy(idCardNum = it) }
        input_price.setOnTextChangedListener { form = form.copy(rentPrice = it) }
        input_desc.setOnTextChangedListener { form = form.copy(rentDesc = it) }
        input_deposit.setOnTextChangedListener {
            // Fee fields fall back to 0.0 when the text is not a number: "12.5" is stored as 12.5,
            // while "" or "abc" becomes 0.0.
            form = form.copy(CASHPLEDGE = it.toDoubleOrNull() ?: 0.0)
        }
        input_unit_price.setOnTextChangedListener {
            form = form.copy(UNITPRICE_OF_WATER = it.toDoubleOrNull()?:0.0)
        }
        input_unit_price_of_electricity.setOnTextChangedListener {
            form = form.copy(UNITPRICE_OF_ELECTRICITY = it.toDoubleOrNull()?:0.0)
        }
        input_internet_fees.setOnTextChangedListener {
            form = form.copy(NETFEE = it.toDoubleOrNull()?:0.0)
        }
        input_unit_price_of_coal.setOnTextChangedListener {
            form = form.copy(UNITPRICE_OF_COALGAS = it.toDoubleOrNull()?:0.0)
        }
        input_trash_fee.setOnTextChangedListener {
            form = form.copy(GARBAGECHARGE = it.toDoubleOrNull()?:0.0)
        }
        input_images.setOnAddImageClick {
            showImagePicker()
        }
        input_images.setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(items: String) {
                // A tap that reports a string opens the viewer at the first image, while a file
                // tap opens at that file's position.
                editSelectImage(input_images.imageFiles, REQUEST_EDIT_IMAGE)
            }

            override fun onFileItemClick(items: File) {
                editSelectImage(input_images.imageFiles, REQUEST_EDIT_IMAGE, input_images.imageFiles.indexOf(items))
            }

        })

        input_images_face.setOnAddImageClick {
            showFaceImagePicker()
        }

        input_images_face.setOnImageClickListener(object : OnItemClickListener {
            // Tapping an existing face or ID image starts a new pick instead of opening the
            // viewer.
            override fun onItemClick(items: String) {
                showFaceImagePicker()
            }

            override fun onFileItemClick(items: File) {
                showFaceImagePicker()
            }

        })

        input_images_id.setOnAddImageClick {
            showIDImagePicker()
        }

        input_images_id.setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(items: String) {
                showIDImagePicker()
            }

            override fun onFileItemClick(items: File) {
                showIDImagePicker()
            }

        })

        submit_button.setOnClickListener {
            // An empty rent price is submitted as "negotiable" without changing the edited form
            val formToSubmit = if (form.rentPrice.isEmpty())
                form.copy(rentPrice = "面议")
            else
                form
            // valid returns a pair whose first part says whether the form passes and whose second
            // is the message shown when it fails; the ID type's required flag decides whether ID
            // fields are enforced.
            val result = formToSubmit.valid(options_idcard_type.isRequired)
            if (result.first)
                viewModel.submitForm(formToSubmit)
            else
                showToast(result.second)
        }
        viewModel.showProcessDialog.observe(this@AddLandlordActivity, EventObserver {
            if (it)
                showLoadingDialog()
            else
                dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this@AddLandlordActivity, EventObserver {
            // Messages with this prefix go in a dialog that must be dismissed, while every other
            // error is a short toast.
            if (it.startsWith("个人照片")) {
                createOkMessageDialog(this@AddLandlordActivity, it, null)
            } else
                showToast(it)
        })
        viewModel.queryBuildingResult.observe(this@AddLandlordActivity, EventObserver { buildingList ->
            BottomAlertDialog.Builder(supportFragmentManager)
                    .setOptions(buildingList.map { it.value }, OnOptionsClickListener { pos ->
                        val building = buildingList[pos]
                        // Choosing a building clears the unit and room below it, because they
                        // belong to the previous building.
                        updateFormUi(form.copy(unitId = "", unit = "", buildingId = building.key, building = building.value, roomId = null, room = null))
                        form = form.copy(buildingId = building.key)
                    }).build()
        })
        viewModel.queryUnitResult.observe(this@AddLandlordActivity, EventObserver { unitList ->
            BottomAlertDialog.Builder(supportFragmentManager)
                    .setOptions(unitList.map { it.value }, OnOptionsClickListener { pos ->
                        val building = unitList[pos]
                        // Choosing a unit clears only the room, keeping the building already
                        // chosen.
                        updateFormUi(form.copy(unitId = building.key, unit = building.value, roomId = null, room = null))
                        form = form.copy(unitId = building.key)
                    }).build()
        })
        viewModel.queryRoomResult.observe(this@AddLandlordActivity, EventObserver { unitList ->
            BottomAlertDialog.Builder(supportFragmentManager)
                    .setOptions(unitList.map { it.value }, OnOptionsClickListener { pos ->
                        val building = unitList[pos]
                        // The room is stored as a one-element list, so each pick replaces any
                        // earlier room.
                        updateFormUi(form.copy(roomId = mutableListOf(building.key), room = mutableListOf(building.value)))
                        form = form.copy(roomId = mutableListOf(building.key), room = mutableListOf(building.value))
                    }).build()
        })
        viewModel.queryCardResult.observe(this@AddLandlordActivity, EventObserver { cardList ->
            BottomAlertDialog.Builder(supportFragmentManager)
                    .setOptions(cardList.map { it.name }, OnOptionsClickListener { pos ->
                        updateFormUi(form.copy(idCardTypeId = cardList[pos].id, idCardType = cardList[pos].name))
                    }).build()
        })

        viewModel.submitResult.observe(this@AddLandlordActivity, EventObserver {
            showToast("提交成功")
            // Without a flow id the listing is complete and the caller gets RESULT_OK. With one,
            // the user must finish real-name verification, whose RESULT_OK comes back under
            // Certification_True.
            if (it.flowId.isNullOrEmpty()) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                guids = it.Guids
                VerifyRealNameByCodeActivity.open(this@AddLandlordActivity, it.flowId, it.Guids, Certification_True, "1")
            }
        })
        // Page data prefills the form: each field is copied only when non-null, and a photo
        // replaces any face or ID image already held.
        viewModel.pageData.observe(this@AddLandlordActivity, Observer {
            it?.run {
                facePhoto?.also {
                    form.faceImages.clear()
                    form.faceImages.add(it)
                }
                idCardPhoto?.also {
                    form.idCardImages.clear()
                    form.idCardImages.add(it)
                }
                idCardNum?.also {
                    form = form.copy(idCardNum = it)
                }
                name?.also { form = form.copy(name = it) }

                if (idCardTypeId != null) {
                    form = form.copy(idCardType = idCardType, idCardTypeId = idCardTypeId)
                }
                updateFormUi(form)
            }
        })
        viewModel.faceCheckResult.observe(this@AddLandlordActivity, Observer {
            // The check result carries a target ("id" or "face") first, the image second and a
            // count third. The image reaches the form only when the count is above zero, and the
            // !! throws if a null is posted.
            it!!.also {
                if (it.third > 0) {
                     when (it.first) {
                        "id" -> {
                            form.idCardImages.clear()
                            form.idCardImages.add(it.second)
                            updateFormUi(form)
                        }
                        "face" -> {
                            form.faceImages.clear()
                            form.faceImages.add(it.second)
                            updateFormUi(form)
                        }
                    }
                } else {
                    showToast("检测不到人脸，请重新提交")
                }
            }
        })
        // The page query runs after all observers are registered, so the pageData observer is in
        // place when the data arrives.
        viewModel.queryPage(this)
        // ID fields start as optional; choosing a community can make them required.
        initViewRequired(false)
    }

    /**
     * Each file becomes a file Uri and the viewer opens at index, the tapped image. reqCode brings the
     * result back through onActivityResult to updateImagesAfterEdit.
     */
    private fun editSelectImage(model: List<File>, reqCode: Int, index: Int = 0) {
        val data = ArrayList<Uri>()
        model.forEach {
            data.add(Uri.fromFile(it))
        }
        ImageViewerActivity.open(this, data, index, true, reqCode)
    }

    private fun showImagePicker() {
        // Position 0 opens the camera and any other position opens the gallery.
        BottomAlertDialog.Builder(supportFragmentManager)
                .setOptions(listOf("拍照", "相册"), OnOptionsClickListener { pos ->
                    if (pos == 0)
                        imagePickHelper.openCamera(object : ImagePickHelper.CameraCallback {
                            override fun onSuccessful(file: File) {
                                // New photos are put first: taking c.jpg with [a.jpg, b.jpg]
                                // already held gives [c.jpg, a.jpg, b.jpg].
                                updateFormUi(form.copy(rentImages = (mutableListOf(file) + form.rentImages).toMutableList()))
                            }

                            // A failed camera capture is silently ignored.
                            override fun onFailure(errorMsg: String) {
                            }
                        }, FileUtils.createImageFile(this))
                    else
                        imagePickHelper.openGallery(object : ImagePickHelper.CallBack {
                            override fun onSuccess(uris: List<Uri>) {
                                // Gallery Uris become files through their path, see Uri.toFile
                                // below.
                                val files = uris.map { it.toFile() }.toMutableList()
                                updateFormUi(form.copy(rentImages = (files + form.rentImages).toMutableList()))
                            }

                            override fun onFailure(errorMsg: String?) {
                                Toast.makeText(this@AddLandlordActivity, errorMsg ?: "", Toast.LENGTH_SHORT).show()
                            }

                        }, REQUEST_EDIT_IMAGE)
                }).build()
    }

    /**
     * Unlike the other pickers, the face image is not added here. It is verified against guids
     * first and then sent to the view model, and the faceCheckResult observer inserts it.
     */
    private fun showFaceImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
                .setOptions(listOf("拍照", "相册"), OnOptionsClickListener { pos ->
                    if (pos == 0)
                        imagePickHelper.openCamera(object : ImagePickHelper.CameraCallback {
                            override fun onSuccessful(file: File) {
                                imagePickHelper.openImageVerify(file, guids) { code, message, personFile ->
                                    if (code == 0)
                                        viewModel.checkFaceOrIdPhoto(personFile, "face")
                                    else
                                        showToast(message)
                                }
                            }

                            override fun onFailure(errorMsg: String) {
                            }
                        }, FileUtils.createImageFile(this))
                    else {
                        imagePickHelper.openGallery(object : ImagePickHelper.CallBack {
                            override fun onSuccess(uris: List<Uri>) {
                                // Only the first Uri the gallery returns is verified.
                                imagePickHelper.openImageVerify(uris[0].toFile(), guids) { code, message, personFile ->
                                    if (code == 0) {
                                        if (pos == 1)
                                            viewModel.checkFaceOrIdPhoto(personFile, "face")
                                        else
                                            viewModel.checkFaceOrIdPhoto(personFile, "face")
                                    } else showToast(message)
                                }
                            }

                            override fun onFailure(errorMsg: String?) {
                                Toast.makeText(this@AddLandlordActivity, errorMsg ?: "", Toast.LENGTH_SHORT).show()

                            }

                        })
                    }


                }).build()
    }

    /**
     * The camera adds the new ID photo in front of those already held, while a gallery pick
     * replaces the whole ID image list with the chosen files.
     */
    private fun showIDImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
                .setOptions(listOf("拍照", "相册"), OnOptionsClickListener { pos ->
                    if (pos == 0)
                        imagePickHelper.openCamera(object : ImagePickHelper.CameraCallback {
                            override fun onSuccessful(file: File) {
                                updateFormUi(form.copy(idCardImages = (mutableListOf(file) + form.idCardImages).toMutableList()))
                            }

                            override fun onFailure(errorMsg: String) {
                            }
                        }, FileUtils.createImageFile(this))
                    else {
                        imagePickHelper.openGallery(object : ImagePickHelper.CallBack {
                            override fun onSuccess(uris: List<Uri>) {
                                val files = uris.map { it.toFile() }.toMutableList()
                                updateFormUi(form.copy(idCardImages = files))

                            }

                            override fun onFailure(errorMsg: String?) {
                                Toast.makeText(this@AddLandlordActivity, errorMsg ?: "", Toast.LENGTH_SHORT).show()
                            }
                        })
                    }


                }).build()
    }

    /**
     * The given form becomes the current one before the views are filled, so every caller that
     * passes a copy also commits it. Fee fields are not written back here.
     */
    fun updateFormUi(form: AddLandlordForm) {
        this.form = form
        options_community.setText(form.community)
        options_building.setText(form.building)
        options_unit.setText(form.unit)
        options_room.setText(form.getRoomStr())
        options_idcard_type.setText(form.idCardType)
        input_price.setText(form.rentPrice)
        input_desc.setText(form.rentDesc)
        options_renting_type.setText(form.rentType)
        input_images.setImages(form.rentImages)
        input_images_face.setImages(form.faceImages)
        input_images_id.setImages(form.idCardImages)
        input_id_num.setText(form.idCardNum)
        input_name.setText(form.name)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Certification_True ->
                    finish()
                REQUEST_COMMUNITY -> data?.also {
                    val address = it.getParcelableExtra<Community>("extra_address")
                    // A new community clears building, unit and room, which belonged to the old
                    // community.
                    updateFormUi(form.copy(communityId = address.id, community = address.name, unitId = "", unit = "", buildingId = "", building = "", roomId = null, room = null))
                    currentCommunity = address
                    // Photos and ID fields are required unless the community's RequirePhoto is
                    // "2"; any other value, null included, makes them required.
                    initViewRequired(address.RequirePhoto != "2")
                }
                REQUEST_EDIT_IMAGE -> updateImagesAfterEdit(REQUEST_EDIT_IMAGE, data)
                REQUEST_EDIT_IMAGE_FACE -> updateImagesAfterEdit(REQUEST_EDIT_IMAGE_FACE, data)
                REQUEST_EDIT_IMAGE_ID -> updateImagesAfterEdit(REQUEST_EDIT_IMAGE_ID, data)
            }
        }
    }

    /**
     * Only the ID type and ID number views get the red border; the face and ID image views get
     * just the required flag.
     */
    fun initViewRequired(isRequired: Boolean) {
        options_idcard_type.isRequired = isRequired
        options_idcard_type.setShowRedBorder(isRequired)
        input_id_num.isRequired = isRequired
        input_id_num.setShowRedBorder(isRequired)
        input_images_face.isRequired = isRequired
        input_images_id.isRequired = isRequired
    }

    private fun updateImagesAfterEdit(reqCode: Int, data: Intent?) {
        data?.also {
            // The viewer returns the Uri strings of the images the user deleted.
            val removes = it.getStringArrayListExtra("extra_id_to_remove")
            // The request code picks which image list was being edited; an unknown code gives an
            // empty list and the later when updates nothing.
            val images = when (reqCode) {
                REQUEST_EDIT_IMAGE -> form.rentImages
                REQUEST_EDIT_IMAGE_FACE -> form.faceImages
                REQUEST_EDIT_IMAGE_ID -> form.idCardImages
                else -> emptyList()
            }
            val outImages = mutableListOf<File>()

            images.forEachIndexed { _, file ->
                if (!removes.contains(Uri.fromFile(file).toString())) {
                    outImages.add(file)
                }
            }
            when (reqCode) {
                REQUEST_EDIT_IMAGE -> updateFormUi(form.copy(rentImages = outImages))
                REQUEST_EDIT_IMAGE_FACE -> updateFormUi(form.copy(faceImages = outImages))
                REQUEST_EDIT_IMAGE_ID -> updateFormUi(form.copy(idCardImages = outImages))
            }
        }
    }

    companion object {
        private const val EXTRA_INIT_DATA = "extra_init_data"
        /**
         * Request codes for this screen's own launches; they must stay distinct so
         * onActivityResult can route each result.
         */
        private const val REQUEST_COMMUNITY = 0x214
        private const val REQUEST_EDIT_IMAGE = 0x215
        private const val REQUEST_EDIT_IMAGE_FACE = 0x216
        private const val REQUEST_EDIT_IMAGE_ID = 0x217
        private const val Certification_True = 0x218
        /**
         * The init extra is written only when initData is non-null, so onCreate sees a missing
         * extra and shows a blank form.
         */
        fun openForResult(activity: Activity, requestCode: Int, initData: LandlordInfo? = null) {
            activity.startActivityForResult(Intent(activity, AddLandlordActivity::class.java).also {
                if (initData != null)
                    it.putExtra(EXTRA_INIT_DATA, initData)
            }, requestCode)
        }

        /**
         * Same launch as above, started from a fragment so the result goes back to that fragment.
         */
        fun openForResult(fragment: Fragment, requestCode: Int, initData: LandlordInfo? = null) {
            fragment.startActivityForResult(Intent(fragment.context, AddLandlordActivity::class.java).also {
                if (initData != null)
                    it.putExtra(EXTRA_INIT_DATA, initData)
            }, requestCode)
        }
    }
}

// The building, unit and room lists are shown as key (id) / value (name) pairs.
private val me.nereo.smartcommunity.data.Building.key get() = id
private val me.nereo.smartcommunity.data.Building.value get() = name
private val me.nereo.smartcommunity.data.Unit.key get() = id
private val me.nereo.smartcommunity.data.Unit.value get() = name
private val me.nereo.smartcommunity.data.Room.key get() = id
private val me.nereo.smartcommunity.data.Room.value get() = name

/**
 * Builds a File from only the Uri's path, so the scheme and authority are dropped.
 */
private fun Uri.toFile() = File(path)
