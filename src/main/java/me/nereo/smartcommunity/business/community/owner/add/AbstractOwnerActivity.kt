/*
 * Drives an owner-registration form screen that subclasses lay out and bind to a view model. The
 * activity keeps one AddOwnerForm value as the screen's state. Text inputs replace it directly.
 * Pickers, view-model query results and returned activity results build a changed copy and pass it
 * to updateFormUi, which stores it and redraws every field. Community, building, unit and room are
 * chosen in that order, and choosing a higher level clears the levels below it. Subclasses must
 * assign viewModel and set their layout before calling init, because init looks up the form's
 * views and registers observers on viewModel.
 */
package me.nereo.smartcommunity.business.community.owner.add

import android.app.Activity
import android.app.DatePickerDialog
import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import android.widget.ImageView
import java.io.File
import java.util.Calendar
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.formatDateTime
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.FormImageField
import me.nereo.smartcommunity.widgets.FormInputField
import me.nereo.smartcommunity.widgets.FormOptionField
import me.nereo.smartcommunity.widgets.OnItemClickListener
import me.nereo.smartcommunity.widgets.OnOptionsClickListener
import me.nereo.smartcommunity.widgets.createOkMessageDialog
import me.nereo.smartcommunity.widgets.showOptionsPickDialog

/**
 * Base for the add-owner screens. It owns the form state and the wiring, and leaves layout and
 * initView to subclasses.
 */
abstract class AbstractOwnerActivity : BaseActivity() {

    companion object {
        /**
         * The three request codes are distinct so that onActivityResult can route each returned
         * result to its handler.
         */
        private const val REQUEST_COMMUNITY = 4628
        private const val REQUEST_CONTRACT_IMAGE = 4629
        private const val REQUEST_PAY_IMAGE = 4630
        /**
         * This lives in the companion, so one value is shared by every instance of every subclass.
         * It is written only through setCommunityType. While empty, the community selector opens
         * in its "OwnerAddActivity" mode.
         */
        var CommunityType = ""
    }

    /**
     * Passed to the community selector so it can show the current choice. It is set only when a
     * community result comes back.
     */
    private var currentCommunity: Community? = null

    /**
     * This is lateinit, so a subclass must assign it before init runs. Otherwise the first access
     * throws.
     */
    open lateinit var viewModel: OwnerAddViewModel

    /**
     * Treated as immutable. Every change builds a copy with form.copy and reassigns this field, so
     * a stale reference never sees later edits.
     */
    var form: AddOwnerForm = AddOwnerForm()

    val imagePickHelper = ImagePickHelper(this)

    fun setCommunityType(type: String) { CommunityType = type }

    /**
     * Only calls super. Layout, view model and the call to init are left to the subclass.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    abstract fun initView()

    /**
     * Must run after the content view is set. The findViewById results are used without null
     * checks, so a missing view fails here.
     */
    protected fun init() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            // Reports a cancelled result so the caller can tell that nothing was saved.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        findViewById<FormImageField>(R.id.input_images_face).setOnAddImageClick {
            showFaceImagePicker()
        }

        findViewById<FormImageField>(R.id.input_images_id).setOnAddImageClick {
            showIDImagePicker()
        }

        // Tapping an existing face or ID image reopens the picker instead of the viewer, so the
        // single photo is replaced rather than edited.
        findViewById<FormImageField>(R.id.input_images_face).setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                showFaceImagePicker()
            }

            override fun onFileItemClick(item: File) {
                showFaceImagePicker()
            }
        })

        findViewById<FormImageField>(R.id.input_images_id).setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                showIDImagePicker()
            }

            override fun onFileItemClick(item: File) {
                showIDImagePicker()
            }
        })
        // These listeners copy typed text into form without calling updateFormUi, so typing does
        // not trigger a full redraw.
        findViewById<FormInputField>(R.id.input_name).setOnTextChangedListener { content ->
            form = form.copy(name = content)
        }
        findViewById<FormInputField>(R.id.input_phone).setOnTextChangedListener { content ->
            form = form.copy(phone = content)
        }
        findViewById<FormInputField>(R.id.input_idCard).setOnTextChangedListener { content ->
            form = form.copy(idCard = content)
        }
        findViewById<FormInputField>(R.id.input_nation).setOnTextChangedListener { content ->
            form = form.copy(region = content)
        }
        findViewById<FormInputField>(R.id.input_bankName).setOnTextChangedListener { content ->
            form = form.copy(bankName = content)
        }
        findViewById<FormInputField>(R.id.input_bankAccount).setOnTextChangedListener { content ->
            form = form.copy(bankAccount = content)
        }
        findViewById<FormInputField>(R.id.input_remark).setOnTextChangedListener { content ->
            form = form.copy(remark = content)
        }

        findViewById<FormOptionField>(R.id.options_type).setOnOptionClick {
            showOwnerTypePicker()
        }
        findViewById<FormOptionField>(R.id.options_idcard_type).setOnOptionClick {
            showIdTypePicker()
        }

        // Both branches open the same selector with the same request code. They differ only in the
        // mode string and the trailing false argument.
        findViewById<FormOptionField>(R.id.options_community).setOnOptionClick {
            if(CommunityType.isEmpty()){
                CommunitySelectorActivity.openForResult(this, currentCommunity,
                    REQUEST_COMMUNITY,"OwnerAddActivity")
            }else{
                CommunitySelectorActivity.openForResult(this, currentCommunity,
                    REQUEST_COMMUNITY,"OwnerRentingAddActivity",false)
            }
        }
        // The query is asynchronous. Its result arrives through the queryBuildingResult observer,
        // which shows the picker. Unit and room follow the same pattern, each keyed by the id
        // chosen one level up.
        findViewById<FormOptionField>(R.id.options_building).setOnOptionClick {
            viewModel.queryBuildingList(form.communityId)
        }
        findViewById<FormOptionField>(R.id.options_unit).setOnOptionClick {
            viewModel.queryUnitList(form.buildingId)
        }
        findViewById<FormOptionField>(R.id.options_room).setOnOptionClick {
            viewModel.queryRoomList(form.unitId)
        }
        findViewById<FormOptionField>(R.id.options_sex).setOnOptionClick {
            showSexPicker()
        }
        findViewById<FormOptionField>(R.id.options_birthday).setOnOptionClick {
            showDatePick()
        }

        findViewById<FormOptionField>(R.id.options_end_time).setOnOptionClick {
            showEndDatePick()
        }
        findViewById<FormOptionField>(R.id.options_start_time).setOnOptionClick {
            showStartDatePick()
        }

        findViewById<FormImageField>(R.id.input_images).setOnAddImageClick {
            showImagePicker()
        }
        findViewById<FormImageField>(R.id.input_images_pay).setOnAddImageClick {
            showPayImagePicker()
        }
        findViewById<FormImageField>(R.id.input_images).setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                // The tapped image is located by value so the viewer opens on it. A File item is
                // matched by its absolute path against the field's string list.
                val images = findViewById<FormImageField>(R.id.input_images).getImageData()
                editSelectImage(images,REQUEST_CONTRACT_IMAGE, images.indexOf(item))
            }

            override fun onFileItemClick(item: File) {
                val images = findViewById<FormImageField>(R.id.input_images).getImageData()
                editSelectImage(images,REQUEST_CONTRACT_IMAGE, images.indexOf(item.absolutePath))
            }
        })

        findViewById<FormImageField>(R.id.input_images_pay).setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                if(item?.isEmpty()!!){
                    showPayImagePicker()
                }else{
                    // The payment field always opens the viewer at index 0, since it holds at most
                    // one image.
                    editSelectImage(findViewById<FormImageField>(R.id.input_images_pay).getImageData(),REQUEST_PAY_IMAGE)
                }
            }

            override fun onFileItemClick(item: File) {
                if(item?.exists()!!)
                    editSelectImage(findViewById<FormImageField>(R.id.input_images_pay).getImageData(),REQUEST_PAY_IMAGE)
                else
                    showPayImagePicker()
            }
        })

        // A true event shows the shared loading dialog and a false event dismisses it.
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            // Errors starting with "个人照片" get a modal dialog that needs an OK tap. All other
            // errors are only toasted.
            if (it.startsWith("个人照片")) {
                createOkMessageDialog(this, it, null)
            } else {
                showToast(this, it)
            }
        })

        // An empty list is reported by toast and no picker opens.
        viewModel.queryBuildingResult.observe(this, EventObserver {
            if (it.isEmpty()) {
                showToast(this, resources.getString(me.nereo.smartcommunity.R.string.no_buildings_in_the_community))
            } else {
                var buildings = it.map { building -> building.name }
                showOptionsPickDialog(buildings, "选择楼号") { pos ->
                    updateFormUi(form.copy(building = it[pos].name, buildingId = it[pos].id, unit = "", unitId = "", room = "", roomId = ""))
                }
            }
        })
        viewModel.queryUnitResult.observe(this, EventObserver {
            if (it.isEmpty()) {
                showToast(this, resources.getString(me.nereo.smartcommunity.R.string.no_units_below_the_building))
            } else {
                var units = it.map { unit -> unit.name }
                showOptionsPickDialog(units, "选择单元号") { pos ->
                    updateFormUi(form.copy(unit = it[pos].name, unitId = it[pos].id, room = "", roomId = ""))
                }
            }
        })
        viewModel.queryRoomResult.observe(this, EventObserver {
            if (it.isEmpty()) {
                showToast(this, resources.getString(me.nereo.smartcommunity.R.string.no_room_below_the_unit))
            } else {
                // The picker lists each room's address, but the form stores the room's code and
                // id.
                var rooms: List<String> = it.map { room -> room.address }
                showOptionsPickDialog(rooms, "选择房间号后四位") { pos ->
                    updateFormUi(form.copy(room = it[pos].code, roomId = it[pos].id))
                }
            }
        })

        // Each result is a triple: a target tag, the checked file, and a count. A count above zero
        // accepts the file. A plain Observer is used, so a null value throws at the double-bang.
        viewModel.faceCheckResult.observe(this, Observer {
            when(it!!.third > 0) {
                true -> {
                    when(it.first) {
                        "face" -> {
                            // The URL is cleared so that updateFormUi takes its local-file branch
                            // and shows the checked image. A tag other than "face" or "id" is
                            // ignored.
                            updateFormUi(form.copy(photoUrl = "", photoFile = it.second.absolutePath))
                        }
                        "id" -> {
                            updateFormUi(form.copy(idCardUrl = "", idCardFile = it.second.absolutePath))
                        }
                    }
                }
                else -> {
                    showToast(this, resources.getString(R.string.can_not_catch_a_face_please_resubmit))
                }
            }
        })
    }

    /**
     * Existing local paths and file: URLs become file Uris, and anything else is parsed as a
     * remote Uri. The order is kept and the viewer opens at index, the tapped image, in edit mode,
     * returning through reqCode.
     */
    private fun editSelectImage(list:List<String>, reqCode: Int, index: Int = 0) {
        var list4Edit = arrayListOf<Uri>()
        list.forEach {
            if(URLUtil.isFileUrl(it) || File(it).exists()) {
                list4Edit.add(Uri.fromFile(File(it)))
            } else {
                list4Edit.add(Uri.parse(it))
            }
        }

        ImageViewerActivity.open(this, list4Edit, index, true, reqCode)
    }

    /**
     * Stores the form first, then redraws it. For each image field, a non-empty URL wins over the
     * local file. When both are empty, the image field is left as it was rather than cleared.
     */
    open fun updateFormUi(form: AddOwnerForm) {
        this.form = form

        if(form.photoUrl.isEmpty()){
            if(form.photoFile.isNotEmpty()){
                // Face and ID files go in as File objects through setImages, while the payment
                // file goes in as a path string through setImageData.
                findViewById<FormImageField>(R.id.input_images_face).setImages(arrayListOf(File(form.photoFile)))

            }
        }else{
            findViewById<FormImageField>(R.id.input_images_face).setImageData(arrayListOf(form.photoUrl))
        }

        if(form.idCardUrl.isEmpty()){
            if(form.idCardFile.isNotEmpty()){
                findViewById<FormImageField>(R.id.input_images_id).setImages(arrayListOf(File(form.idCardFile)))
            }
        }else{
            findViewById<FormImageField>(R.id.input_images_id).setImageData(arrayListOf(form.idCardUrl))
        }

        if(form.payImageUrl.isEmpty()){
            if(form.payImageFile.isNotEmpty()){
                findViewById<FormImageField>(R.id.input_images_pay).setImageData(arrayListOf(form.payImageFile))
            }
        }else{
            findViewById<FormImageField>(R.id.input_images_pay).setImageData(arrayListOf(form.payImageUrl))
            this.form = form.copy(payImageUrl = form.payImageUrl)
        }
        if(form.contractImagesUrl.isEmpty()){
            if(form.contractImageFiles.isNotEmpty()){
                findViewById<FormImageField>(R.id.input_images).setImageData(form.contractImageFiles)
            }
        }else{
            // When a contract URL string is present, the field shows contractImages. A fresh
            // ArrayList copy of that list becomes contractImageFiles in the stored form.
            findViewById<FormImageField>(R.id.input_images).setImageData(form.contractImages)
            var newlist = ArrayList<String>()
            newlist.addAll(form.contractImages)
            this.form = form.copy(contractImageFiles = newlist)
        }

        // Every text field is rewritten from the form, including inputs that have just updated it
        // themselves.
        findViewById<FormInputField>(R.id.input_name).setText(form.name)
        findViewById<FormOptionField>(R.id.options_type).setText(form.userType)
        findViewById<FormInputField>(R.id.input_phone).setText(form.phone)
        findViewById<FormInputField>(R.id.input_idCard).setText(form.idCard)
        findViewById<FormOptionField>(R.id.options_idcard_type).setText(form.idCardType)
        findViewById<FormOptionField>(R.id.options_address).setText(form.address)
        findViewById<FormOptionField>(R.id.options_community).setText(form.community)
        findViewById<FormOptionField>(R.id.options_building).setText(form.building)
        findViewById<FormOptionField>(R.id.options_unit).setText(form.unit)
        findViewById<FormOptionField>(R.id.options_room).setText(form.room)
        findViewById<FormOptionField>(R.id.options_sex).setText(form.sex)
        findViewById<FormOptionField>(R.id.options_birthday).setText(form.birthday)
        findViewById<FormInputField>(R.id.input_nation).setText(form.region)
        findViewById<FormInputField>(R.id.input_bankName).setText(form.bankName)
        findViewById<FormInputField>(R.id.input_bankAccount).setText(form.bankAccount)
        findViewById<FormInputField>(R.id.input_remark).setText(form.remark)
        findViewById<FormOptionField>(R.id.options_end_time).setText(form.endTime)
        findViewById<FormOptionField>(R.id.options_start_time).setText(form.startTime)
    }

    /**
     * Captured once when the activity is created. Every date picker opens on this date, not on the
     * value already in the field.
     */
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * 月份从0开始的 所以月份要先加1
     */
    private var currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var currentday = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private fun showDatePick() {
        // The listener's month is 0-based, so it is shifted up by one before building an unpadded
        // string. For example, month index 0 and day 5 give "...-1-5", which matches the
        // "yyyy-M-d" pattern passed to formatDateTime along with "yy-MM-dd".
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, y, m, d ->
            updateFormUi(form.copy(birthday = "$y-${m + 1}-$d".formatDateTime("yy-MM-dd", "yyyy-M-d")))
        }, currentYear, currentMonth - 1, currentday).show()
    }


    /**
     * Same construction as the birthday picker, stored in startTime.
     */
    private  fun showStartDatePick(){
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, y, m, d ->
            updateFormUi(form.copy(startTime = "$y-${m + 1}-$d".formatDateTime("yy-MM-dd", "yyyy-M-d")))
        }, currentYear, currentMonth - 1, currentday).show()
    }

    /**
     * Same construction, stored in endTime. Nothing here checks that the end falls after the
     * start.
     */
    private  fun showEndDatePick(){
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, y, m, d ->
            updateFormUi(form.copy(endTime = "$y-${m + 1}-$d".formatDateTime("yy-MM-dd", "yyyy-M-d")))
        }, currentYear, currentMonth - 1, currentday).show()
    }

    private fun showSexPicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
            .setOptions(listOf("男", "女"), object : OnOptionsClickListener {
                override fun onClick(position: Int) {
                    // Position 0 maps to "男" and any other position maps to "女", matching the
                    // order of the options list.
                    updateFormUi(form.copy(sex = if (position != 0) "女" else "男"))
                }
            }).build()
    }

    private fun showIdTypePicker() {
        // A region containing "马来西亚" switches to the mxy_id_card_types array. The stored
        // idCardTypeId is the picked index as a string, so it depends on the array's order.
        if(form.region.contains("马来西亚")){
            showOptionsPickDialog(resources.getStringArray(R.array.mxy_id_card_types).toList(), "证件类型") { pos ->
                updateFormUi(form.copy(idCardType = resources.getStringArray(R.array.mxy_id_card_types).toList()[pos], idCardTypeId = pos.toString()))
            }
        }else{
            showOptionsPickDialog(resources.getStringArray(R.array.id_card_types).toList(), "证件类型") { pos ->
                updateFormUi(form.copy(idCardType = resources.getStringArray(R.array.id_card_types).toList()[pos], idCardTypeId = pos.toString()))
            }
        }
    }

    /**
     * The face, contract, payment and ID pickers all offer the same two options. They differ only
     * in the options handler they pass.
     */
    private fun showFaceImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
            .setOptions(
                listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)),
                FaceImagePickerOptions(
                    this
                )
            ).build()
    }

    private fun showImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
            .setOptions(
                listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)),
                ImagePickerOptions(
                    this
                )
            ).build()
    }

    private fun showPayImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
            .setOptions(
                listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)),
                PayImagePickerOptions(
                    this
                )
            ).build()
    }

    private fun showOwnerTypePicker() {
        // The owner types array is read again inside the callback to map the picked position back
        // to its label.
        showOptionsPickDialog(resources.getStringArray(R.array.owner_types).toList(),
            resources.getString(R.string.options_type4)) { pos ->
            updateFormUi(form.copy(userType = resources.getStringArray(R.array.owner_types).toList()[pos]))
        }
    }

    /**
     * Required and red-border flags move together for the ID type and ID number. The two image
     * fields only change their required flag.
     */
    open fun initViewRequired(isRequired:Boolean) {
        findViewById<FormOptionField>(R.id.options_idcard_type).setIsRequired(isRequired)
        findViewById<FormOptionField>(R.id.options_idcard_type).setShowRedBorder(isRequired)
        findViewById<FormInputField>(R.id.input_idCard).setIsRequired(isRequired)
        findViewById<FormInputField>(R.id.input_idCard).setShowRedBorder(isRequired)
        findViewById<FormImageField>(R.id.input_images_face).setIsRequired(isRequired)
        findViewById<FormImageField>(R.id.input_images_id).setIsRequired(isRequired)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a back press in the selector, leave the form
        // unchanged.
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQUEST_COMMUNITY -> {
                    if(data != null) {
                        // The chosen community arrives under "extra_address" and is used as
                        // non-null.
                        val community = data.getParcelableExtra<Community>("extra_address")
                        // A new community clears building, unit and room with their ids, just as a
                        // new building clears the levels below it.
                        updateFormUi(form.copy(community = community.name, communityId = community.id,building = "",buildingId = "" ,unit = "",unitId = "" ,room = "" ,roomId = ""))
                        currentCommunity = community
                        // RequirePhoto equal to "2" makes the ID and photo fields optional. Any
                        // other value makes them required.
                        initViewRequired(!community.RequirePhoto.equals("2"))
                    }
                }
                REQUEST_CONTRACT_IMAGE -> {
                    updateImagesAfterEdit(REQUEST_CONTRACT_IMAGE, data)
                }
                REQUEST_PAY_IMAGE -> {
                    updateImagesAfterEdit(REQUEST_PAY_IMAGE, data)
                }

            }
        }
    }


    private fun showIDImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
            .setOptions(
                listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)),
                IdImagePickerOptions(
                    this
                )
            ).build()
    }

    //编辑图片返回时的关键代码
    private fun updateImagesAfterEdit(reqCode: Int, data: Intent?) {
        // Without result data, the images stay exactly as shown.
        if(data == null) return

        // The viewer returns the Uri strings of the images to drop, in the same form
        // editSelectImage sent them.
        val imageToRemoved = data.getStringArrayListExtra("extra_id_to_remove")
        when(reqCode){
            REQUEST_CONTRACT_IMAGE -> {
                val oldList = findViewById<FormImageField>(R.id.input_images).getImageData()
                val newList = getNewImageList(oldList, imageToRemoved)
                findViewById<FormImageField>(R.id.input_images).setImageData(newList)
                // The contract URL value is the kept list joined by commas. For example, two kept
                // images give "a,b", and an empty list gives "".
                this.form = form.copy(contractImageFiles = newList, contractImagesUrl = newList.joinToString(","))
            }
            REQUEST_PAY_IMAGE -> {
                val oldList = findViewById<FormImageField>(R.id.input_images_pay).getImageData()
                val newList = getNewImageList(oldList, imageToRemoved)
                findViewById<FormImageField>(R.id.input_images_pay).setImageData(newList)
                // The payment image is a single value, so the first remaining entry is kept. An
                // empty list clears it and the local file to "".
                this.form = form.copy(payImageUrl = if(newList.isEmpty()) "" else newList[0],
                    payImageFile = if(newList.isEmpty()) "" else form.payImageFile)
            }
        }
    }

    private fun getNewImageList(oldImageFile: List<String>, imageToRemove: ArrayList<String>): List<String> {
        var list = ArrayList<String>()
        oldImageFile.forEach {
            val imageUrl = if(URLUtil.isFileUrl(it) || File(it).exists()) {
                Uri.fromFile(File(it)).toString()
            } else {
                it
            }
            // The check is by value, so every copy of a removed entry is dropped.
            if(!imageToRemove.contains(imageUrl)) {
                list.add(it)
            }
        }

        return list
    }
}
