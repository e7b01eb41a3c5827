/*
 * Shows one landlord rental-house record, looked up by the id in the launching intent, and lets
 * the landlord switch its rental release on or off, edit its fields and photos, and save them.
 * onCreate wires the buttons to LandlordHouseViewModel and observes its LiveData. Each house-data
 * event goes into bindUiData, which fills the views and, unless the screen came from a message,
 * rebuilds the action bar and action buttons. isEdit, mRentingRoom and form are state shared
 * across these callbacks: isEdit decides whether delete_current acts as "edit" or "save", and form
 * carries the loaded id into the save request. Photo removals come back from ImageViewerActivity
 * through onActivityResult.
 */
package me.nereo.smartcommunity.business.community.landlord.house

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.webkit.URLUtil

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_landlord_house_detail.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.UpdateLandlordForm
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.PickMultiImageCallback
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.LabelValueView
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.OnItemClickListener
import me.nereo.smartcommunity.widgets.OnOptionsClickListener
import me.nereo.smartcommunity.widgets.createOkCancelMessageDialog
import me.nereo.smartcommunity.widgets.createRentingType

/** 出租屋状态*/
class LandlordHouseDetailActivity : BaseActivity() {

    /**
     * lateinit, so it must be injected before onCreate reaches the ViewModelProviders call, or
     * that access throws.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    private lateinit var viewModel: LandlordHouseViewModel
    private var gid: String? = null
    /**
     * False means view mode. The edit handlers set it to true, and it goes back to false only when
     * updateLandlordHouseResult emits.
     */
    var isEdit = false
    /**
     * Null until the first data event arrives, so release or cancel clicks before that do nothing.
     */
    var mRentingRoom: RentingRoom? = null
    /**
     * Only its id is filled from loaded data; the other fields are copied in from the views at
     * save time.
     */
    private var form = UpdateLandlordForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landlord_house_detail)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(LandlordHouseViewModel::class.java)

        bindEchoToOwner(imagePickHelper)
        gid = intent.getStringExtra(EXTRA_DATA)
        // With no id the screen cannot load anything. The return stops the observers and initPage
        // from running for a finishing activity.
        if (null == gid) {
            showToast("数据异常")
            finish()
            return
        }

        // When true, bindUiData hides both action_button and delete_current, so the record is
        // read-only.
        val fromMessage = intent.getBooleanExtra(EXTRA_FROM_MESSAGE, false)
        back_btn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // Rent code 0 cancels the release and 1 releases it; updateResult shows the matching toast
        // for each code.
        action_wait.setOnClickListener {
            mRentingRoom?.apply {
                viewModel.updateRent(
                    this,
                    0
                )
            }
        }
        action_release.setOnClickListener {
            mRentingRoom?.apply {
                viewModel.updateRent(
                    this,
                    1
                )
            }
        }
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) showLoadingDialog()
            else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver { showToast(it) })
        viewModel.deleteResult.observe(this, EventObserver { notifyDeleteSuccess(it) })
        // first carries the rent code: 0 shows "cancel release succeeded", 1 shows "release
        // succeeded", and any other value shows nothing.
        viewModel.updateResult.observe(this, EventObserver { info ->
            if (info.first == 0) showToast("取消放租成功")
            else if (info.first == 1) showToast("放租成功")
        })
        // The only observer that sets mRentingRoom before binding. bindUiData sets it again and
        // may repeat updateActionButtonState, which does no harm.
        viewModel.rentStateEvent.observe(this, Observer { info ->
            info?.apply {
                this@LandlordHouseDetailActivity.mRentingRoom = this
                updateActionButtonState(this)
                bindUiData(this, fromMessage)
            }
        })
        // Only the id is copied into form, so a later save targets this loaded record.
        viewModel.pageData.observe(this, Observer { info ->
            info?.apply {
                this@LandlordHouseDetailActivity.form = form.copy(id = this.id)
                bindUiData(this, fromMessage)
            }
        })
        viewModel.updateLandlordHouseResult.observe(this, Observer {
            it?.apply {
                this@LandlordHouseDetailActivity.form = form.copy(id = this.id)
                bindUiData(this, fromMessage)
            }
            this@LandlordHouseDetailActivity.isEdit = false
            updateActionBar(isEdit)
        })
        // gid is non-null here because of the early return above.
        viewModel.initPage(gid!!)
    }

    /**
     * Returns RESULT_OK with the id under RESULT_ID to the caller started by openForResult, then
     * closes.
     */
    private fun notifyDeleteSuccess(personId: String) {
        val intent = Intent()
        intent.putExtra(RESULT_ID, personId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Only state 1 allows release actions. rentState 0 shows release, while 1 or 2 shows cancel;
     * for example state 1 with rentState 2 shows action_wait only. Any other rentState leaves
     * visibility unchanged, and any other state hides both buttons and their container.
     */
    private fun updateActionButtonState(info: RentingRoom) {
        when {
            info.state == 1 -> {
                when (info.rentState) {
                    0 -> {
                        action_wait.visibility = View.GONE
                        action_release.visibility = View.VISIBLE
                    }
                    1, 2 -> {
                        action_wait.visibility = View.VISIBLE
                        action_release.visibility = View.GONE
                    }
                }
            }
            else -> {
                action_wait.visibility = View.GONE
                action_release.visibility = View.GONE
                action_button.visibility = View.GONE
            }
        }
    }

    private fun bindUiData(info: RentingRoom, fromMessage: Boolean) {
        mRentingRoom = info

        deposit.setValue(info.CASHPLEDGE.toString())
        unit_price.setValue(info.UNITPRICE_OF_WATER.toString())
        unit_price_of_electricity.setValue(info.UNITPRICE_OF_ELECTRICITY.toString())
        unit_price_of_coal.setValue(info.UNITPRICE_OF_COALGAS.toString())
        internet_fees.setValue(info.NETFEE.toString())
        trash_fee.setValue(info.GARBAGECHARGE.toString())

        address_value.setValue(info.address)
        type_value.setValue(info.rentTypeName)
        price_value.setValue(info.price)
        state_value.setValue(info.stateName)
        desc_value.setValue(info.desc)
        rentstate_value.setValue(info.rentStateName)
        house_image.setImageData(info.allImages)
        // The click handler reads house_image's current data rather than info, so photos added
        // during editing also open in the viewer.
        house_image.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                val uriList = ArrayList<Uri>()
                for (url in house_image.getImageData()) {
                    if (URLUtil.isFileUrl(url) || File(url).exists()) {
                        val file = File(url)
                        val uri = Uri.fromFile(file)
                        uriList.add(uri)
                    } else {
                        val uri = Uri.parse(url)
                        uriList.add(uri)
                    }
                }
                // In edit mode the viewer opens at position 0 with the true flag and
                // REQUEST_EDIT_IMAGE, so removals return via onActivityResult. In view mode no
                // result is requested.
                if (isEdit) ImageViewerActivity.open(
                    this@LandlordHouseDetailActivity,
                    uriList,
                    0,
                    true,
                    REQUEST_EDIT_IMAGE
                )
                else ImageViewerActivity.open(this@LandlordHouseDetailActivity, uriList)
            }

            override fun onFileItemClick(item: File) {
            }
        })

        // The approval opinion appears only for the rejected ("已拒绝") or approved ("已通过") state
        // names.
        if (info.stateName == "已拒绝" || info.stateName == "已通过") {
            state_message.visibility = View.VISIBLE
            state_message.setValue(info.approveOpinion?.trim()?.toString())
        } else {
            state_message.visibility = View.GONE
        }

        // From a message, the edit bar is never set up, so delete_current has no click handler.
        if (!fromMessage) {
            updateActionBar(isEdit)
            updateActionButtonState(info)
        } else {
            action_button.visibility = View.GONE
            delete_current.visibility = View.GONE
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }

    /**
     * delete_current serves as both the edit and the save button. Each call replaces its text and
     * click listener to match edit.
     */
    fun updateActionBar(edit: Boolean) {
        if (edit) {
            delete_current.visibility = View.VISIBLE
            delete_current.text = "保存"
            val childCount = content_layout.childCount
            for (i in 0 until childCount) {
                val child = content_layout.getChildAt(i)
                // Only LabelValueView children flagged isCanEdit are toggled; other rows stay
                // read-only.
                if (child is LabelValueView && child.isCanEdit)
                    child.setEditable(true)
            }
            house_image_layout.setOnClickListener {
                if (isEdit) {
                    // Five photos at most, e.g. with 3 shown the picker is asked for at most 2
                    // more (see showImagePicker).
                    if (house_image.getImageData().size >= 5) showToast("不能超过5张照片")
                    else showImagePicker()
                }
            }
            type_value.setOnClickListener {
                if (isEdit) {
                    createRentingType(
                        type_value.value,
                        this,
                        object : OnItemClick<String> {
                            override fun onSelect(data: String) {
                                type_value.setValue(data)
                            }
                        })
                }
            }
            tip_layout.visibility = View.VISIBLE
            action_button.visibility = View.GONE
            house_image_go.visibility = View.VISIBLE

            delete_current.setOnClickListener {
                // Fee text that does not parse as a number, such as "abc" or "", is sent as null.
                val updateForm = form.copy(
                    rentType = type_value.value,
                    rentPrice = price_value.value,
                    rentDesc = desc_value.value,
                    CASHPLEDGE = deposit.value.toDoubleOrNull(),
                    UNITPRICE_OF_WATER = unit_price.value.toDoubleOrNull(),
                    UNITPRICE_OF_ELECTRICITY = unit_price_of_electricity.value.toDoubleOrNull(),
                    UNITPRICE_OF_COALGAS = unit_price_of_coal.value.toDoubleOrNull(),
                    NETFEE = internet_fees.value.toDoubleOrNull(),
                    GARBAGECHARGE = trash_fee.value.toDoubleOrNull()
                )
                // Cleared first so the request holds exactly the images now shown, not earlier
                // content of the list.
                updateForm.rentImages.clear()
                for (imgUrl in house_image.getImageData()) {
                    updateForm.rentImages.add(imgUrl)
                }
                viewModel.updateLandlordHouse(updateForm)
            }
        } else {
            delete_current.visibility = View.VISIBLE
            delete_current.text = "编辑"
            val childCount = content_layout.childCount
            for (i in 0 until childCount) {
                val child = content_layout.getChildAt(i)
                if (child is LabelValueView && child.isCanEdit)
                    child.setEditable(false)
            }
            tip_layout.visibility = View.GONE
            action_button.visibility = View.VISIBLE
            house_image_layout.setOnClickListener(null)
            type_value.setOnClickListener(null)
            house_image_go.visibility = View.GONE

            // In view mode, a record with rentState 2 first shows a confirmation dialog with
            // tip_landlord_edit; editing starts only on OK. Other states switch to edit mode at
            // once.
            delete_current.setOnClickListener {
                if (!isEdit) {
                    if (mRentingRoom?.rentState == 2) {
                        val message = getString(R.string.tip_landlord_edit)
                        createOkCancelMessageDialog(
                            this,
                            message,
                            View.OnClickListener {
                                this@LandlordHouseDetailActivity.isEdit = true
                                updateActionBar(isEdit)
                            }, null
                        )
                    } else {
                        this@LandlordHouseDetailActivity.isEdit = true
                        updateActionBar(isEdit)
                    }
                }
            }
        }
    }

    /**
     * Option 0 uses the camera and option 1 the gallery. Picked paths are appended to house_image.
     */
    private fun showImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
            .setOptions(listOf("拍照", "相册"), object : OnOptionsClickListener {
                override fun onClick(which: Int) {
                    imagePickHelper.startPick(
                        if (which == 0) PickLocation.CAMERA
                        else PickLocation.GALLERY, object : PickMultiImageCallback {
                            override fun onImagePicked(image: List<String>) {
                                house_image.appendImageData(image)
                            }

                            override fun onCancel() {
                            }

                        }, 5 - house_image.getImageData().size
                    )
                }
            })
            .build()
    }

    /**
     * Each stored url is turned into the same string form used for the viewer's Uri list, so it
     * can be matched against the removed ids. The original url, not the converted one, is kept in
     * the new list.
     */
    private fun updateImagesAfterEdit(data: Intent?) {
        if (null != data) {
            val removeIds =
                data.getStringArrayListExtra("extra_id_to_remove")
            val imageUrls = house_image.getImageData()
            val realImageList = ArrayList<String>()
            for (url in imageUrls) {
                val uriStr = if (URLUtil.isFileUrl(url) || File(url).exists()) {
                    val file = File(url)
                    Uri.fromFile(file).toString()
                } else url
                if (!removeIds.contains(uriStr)) {
                    realImageList.add(url)
                }
            }
            house_image.setImageData(realImageList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the image viewer changes state; other request codes and
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            REQUEST_EDIT_IMAGE -> {    // 编辑图片
                updateImagesAfterEdit(data)
            }
        }
    }

    companion object {
        private const val EXTRA_DATA = "extra_data"
        const val RESULT_ID = "result_id"
        private const val EXTRA_FROM_MESSAGE = "extra_from_message"

        /**
         * Always opens in normal mode, and the result reports deletions back to the fragment.
         */
        fun openForResult(fragment: Fragment, id: String, requestCode: Int) {
            val intent = Intent(
                fragment.context,
                LandlordHouseDetailActivity::class.java
            )
            intent.putExtra(EXTRA_DATA, id)
            intent.putExtra(EXTRA_FROM_MESSAGE, false)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * A null context does nothing. FLAG_ACTIVITY_NEW_TASK allows starting from a context that
         * is not an activity. A null pid makes onCreate show a toast and finish.
         */
        fun openForMessage(context: Context?, pid: String?) {
            if (context == null) return
            val intent = Intent(
                context,
                LandlordHouseDetailActivity::class.java
            )
            intent.putExtra(EXTRA_DATA, pid)
            intent.putExtra(EXTRA_FROM_MESSAGE, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }

        private const val REQUEST_EDIT_IMAGE = 512

    }

    /**
     * Property initializers run during construction, so this exists before onCreate passes it to
     * bindEchoToOwner, even though it is declared last.
     */
    val imagePickHelper =
        ImagePickHelper(this)
}
