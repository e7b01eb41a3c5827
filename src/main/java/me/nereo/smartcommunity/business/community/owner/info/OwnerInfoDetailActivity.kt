/*
 * Shows the detail of one owner or family member, whose id arrives as an intent extra, in a
 * RecyclerView fed by OwnerInfoViewModel, and lets the user edit, add members or delete. onCreate
 * reads the extras, registers one ItemViewBinder per row type and subscribes to the view model's
 * LiveData, and pageData then drives bindUiData. bindUiData rebuilds the adapter list with the
 * Person first, then any members and an add row, then a delete row. The Person held in the adapter
 * and in the person field is what the edit, add and date checks read. Results from child screens
 * reload the page and report RESULT_OK to the caller.
 */
package me.nereo.smartcommunity.business.community.owner.info

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson

import java.io.File

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.activity_owner_info_detail.*

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity
import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.FamilyMember
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.UniversalItemDecoration
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.FieldEditEnable
import me.nereo.smartcommunity.widgets.FormImageField
import me.nereo.smartcommunity.widgets.FormInputField
import me.nereo.smartcommunity.widgets.FormOptionField
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.OnItemClickListener
import me.nereo.smartcommunity.widgets.ThumbImageView
import me.nereo.smartcommunity.widgets.createDeleteMessageDialog

class OwnerInfoDetailActivity : BaseActivity() {

    companion object {

        /**
         * Starts this screen from a fragment so the result returns to that fragment's
         * onActivityResult; fromMessage is always false here, so the edit button and delete row
         * stay available.
         */
        fun openForResult(fragment: Fragment, pid: String?, requestCode: Int, role: Person.Role? = Person.Role.OWNER) {
            val intent = Intent(fragment.context, OwnerInfoDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, pid)
            intent.putExtra(EXTRA_FROM_MESSAGE, false)
            intent.putExtra(EXTRA_ROLE, role)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the fragment overload, but the result returns to the given activity; the nested
         * member rows use this to open a member's detail.
         */
        fun openForResult(context: FragmentActivity, pid: String?, requestCode: Int, role: Person.Role? = Person.Role.OWNER) {
            val intent = Intent(context, OwnerInfoDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, pid)
            intent.putExtra(EXTRA_FROM_MESSAGE, false)
            intent.putExtra(EXTRA_ROLE, role)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens the screen in read-only mode: fromMessage is true, so bindUiData hides the edit
         * button and omits the delete row. No result is expected, and FLAG_ACTIVITY_NEW_TASK lets
         * the call work from a Context that is not an Activity; a null context makes the call
         * return without doing anything.
         */
        fun openForMessage(context: Context?, pid: String?, role: Person.Role? = Person.Role.OWNER) {
            if (context == null) return
            val intent = Intent(context, OwnerInfoDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, pid)
            intent.putExtra(EXTRA_FROM_MESSAGE, true)
            intent.putExtra(EXTRA_ROLE, role)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }


        /**
         * Intent extra keys shared by the three launchers and read back in onCreate.
         */
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_FROM_MESSAGE = "extra_from_message"
        private const val EXTRA_ROLE = "extra_role"

        /**
         * REQUEST_MEMBER_VIEW and REQUEST_EDIT hold the same value; onActivityResult does not
         * branch on requestCode, so every returning screen gets the same reload.
         */
        const val REQUEST_MEMBER_VIEW = 4629
        const val REQUEST_EDIT = 4629
        const val REQUEST_ADD_MEMBER = 4630
        /**
         * Key under which the deleted person's id is returned to the caller after a successful
         * delete.
         */
        const val RESULT_ID = "result_id"
        /**
         * Request code for the community selector opened from the expired-house dialog; its result
         * also goes through onActivityResult.
         */
        const val REQUEST_FIND_RENTING = 295
    }

    private lateinit var viewModel: OwnerInfoViewModel

    /**
     * Set once in onCreate from the intent; it picks the title, the row set that bindUiData builds
     * and the labels that PersonItemViewBinder shows.
     */
    private lateinit var role: Person.Role

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var adapter = MultiTypeAdapter()

    /**
     * Copy of the requested person id; it stays empty when the extra is missing, which keeps
     * onResume from loading anything.
     */
    var gid: String = ""

    /**
     * Latest Person delivered by pageData; it is null until the first bind, and the edit and add
     * checks read its endDate.
     */
    private var person: Person? = null

    /**
     * Kept so bindUiData can tell whether the contract dialog is already on screen before it opens
     * another one.
     */
    private var contractDialog: Dialog? = null

    /**
     * Reloads the page every time the screen returns to the foreground. On first start this
     * follows the load already made at the end of onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (gid.isNotEmpty()) {
            viewModel.initPage(gid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_info_detail)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnerInfoViewModel::class.java)

        val pid = intent.getStringExtra(EXTRA_DATA)
        gid = pid ?: ""
        // A null or empty id gives a toast and closes the screen before any listener or observer
        // is set up.
        if (pid.isNullOrEmpty()) {
            showToast(resources.getString(R.string.error_data_toast))
            finish()
            return
        }
        val fromMessage = intent.getBooleanExtra(EXTRA_FROM_MESSAGE, false)
        // The cast expects the role extra that each launcher writes; the first title set here is
        // replaced in bindUiData once the data says whether the owner is renting.
        role = intent.getSerializableExtra(EXTRA_ROLE) as Person.Role
        when (role) {
            Person.Role.OWNER -> {
                title_text.text = resources.getString(R.string.owner_detail)
            }
            Person.Role.MEMBER -> {
                title_text.text = resources.getString(R.string.member_detail)
            }
        }

        back_btn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // endDate is compared with the current time in seconds. For example, with now at 1000 and
        // endDate at 900, the range 0..1000 contains 900, so the house counts as expired and the
        // re-entry dialog opens instead of the editor. An endDate of 1200, or a null one, goes to
        // the editor.
        edit_owner_btn.setOnClickListener {
            val time = (System.currentTimeMillis() / 1000)
            val range: LongRange = 0L..time
            if (person?.endDate != null && range.contains(person?.endDate!!)) {
                showDatedDialog()
            } else {
                // Relies on bindUiData having placed the Person at index 0 of the adapter list.
                val p = adapter.items[0] as Person
                OwnerEditActivity.openForResult(this@OwnerInfoDetailActivity, REQUEST_EDIT, p.id, role)

            }
        }
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // One binder per row class; MultiTypeAdapter picks the binder by the class of each item in
        // the list that bindUiData builds.
        adapter.register(Person::class.java, PersonItemViewBinder(this, fromMessage, role))
        adapter.register(
            FamilyMember::class.java, FamilyMemberItemViewBinder(this, fromMessage, object : OnItemClick<FamilyMember> {
                override fun onSelect(data: FamilyMember) {
                    // Tapping a member opens another instance of this screen in member mode; when
                    // it finishes, onActivityResult reloads this owner's page.
                    openForResult(this@OwnerInfoDetailActivity, data.id, REQUEST_MEMBER_VIEW, role = Person.Role.MEMBER)
                }
            })
        )

        adapter.register(
            NoFamilyMember::class.java, NoFamilyMemberItemViewBinder(this, fromMessage, object : OnItemClick<NoFamilyMember> {
                override fun onSelect(data: NoFamilyMember) {
                    // The add-member row applies the same expiry check as the edit button before
                    // it opens the add form.
                    val time = (System.currentTimeMillis() / 1000)
                    val range: LongRange = 0L..time
                    if (person?.endDate != null && range.contains(person?.endDate!!)) {
                        showDatedDialog()
                    } else {
                        val p = adapter.items[0] as Person
                        // The owner Person is serialised to JSON with Gson and handed to the add
                        // form as a string.
                        val gson = Gson()
                        val json = gson.toJson(p)
                        OwnerAddActivity.openForResult(this@OwnerInfoDetailActivity, REQUEST_ADD_MEMBER, Person.Role.MEMBER, json)

                    }
                }
            })
        )

        adapter.register(DeleteBtn::class.java, DeleteBtnItemViewBinder(this, fromMessage, object : OnItemClick<DeleteBtn> {
            override fun onSelect(data: DeleteBtn) {
                // The confirmation text depends on the role; only the confirm listener acts, and
                // it deletes the Person carried by the DeleteBtn row.
                val message = if (role == Person.Role.OWNER) resources.getString(R.string.delete_owner_dialog) else resources.getString(R.string.delete_member_dialog)

                createDeleteMessageDialog(this@OwnerInfoDetailActivity, message, View.OnClickListener {
                    // The delete outcome returns through deleteResult, which closes the screen.
                    viewModel.delete(data.person.id)
                }, View.OnClickListener {

                })
            }
        }))
        list.adapter = adapter

        // Every row gets the same transparent inset on all four sides, taken from the
        // layout_margin_5 dimension.
        list.addItemDecoration(object : UniversalItemDecoration() {
            override fun getItemOffsets(position: Int, size: Int): Decoration {
                val offset = resources.getDimension(R.dimen.layout_margin_5).toInt()
                return ColorDecoration().apply {
                    decorationColor = Color.TRANSPARENT
                    top = offset
                    bottom = offset
                    left = offset
                    right = offset
                }
            }
        })

        // Events from the view model switch the loading dialog; wrapping them in EventObserver
        // keeps a delivered event from being handled again.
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

        // After a delete the screen returns RESULT_OK with the deleted id under RESULT_ID and
        // finishes.
        viewModel.deleteResult.observe(this, EventObserver {
            val intent = Intent()
            intent.putExtra(RESULT_ID, person?.id)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

        // Each non-null Person delivered here rebuilds the whole list, so reloads from onResume
        // and onActivityResult refresh every row.
        viewModel.pageData.observe(this, android.arch.lifecycle.Observer {
            it?.let {
                bindUiData(it, fromMessage)
            }
        })

        viewModel.initPage(pid)
    }

    /**
     * Runs on every pageData emission. It sets the approval button, the title and the edit button,
     * remembers the Person, and replaces the adapter items in a fixed order.
     */
    private fun bindUiData(person: Person, fromMessage: Boolean) {

        // Only approveState values 4 and 5 show the check button; any other value hides it.
        when (person.approveState) {
            4 -> {
                check_button.text = getString(R.string.approval_status4_name)
                check_button.visibility = View.VISIBLE
                check_button.setOnClickListener {
                    // Opens real-name verification for this person, passing the literal "2" that
                    // the code gives to that screen.
                    VerifyRealNameByCodeActivity.open(this, person.id, "2")
                }
            }
            5 -> {
                check_button.text = getString(R.string.subscribe_btn)
                check_button.visibility = View.VISIBLE
                // In state 5 with the fee paid, the contract dialog opens straight away. Because
                // this runs on every bind, it opens again on a reload unless it is still showing.
                // The click listener is only set when the fee is unpaid.
                if (person.HeFee_FinishPay) {
                    if (contractDialog?.isShowing != true) {
                        showContractdDialog(person.SignFlow_ShortUrl)
                    }
                } else {
                    check_button.setOnClickListener {
                        ContractServicleBillActivity.open(this, person.id)
                    }
                }
            }
            else -> {
                check_button.visibility = View.GONE
            }
        }
        // The Person is stored here, after the approval handling and before the list is built, so
        // the edit and add checks see the latest data.
        this@OwnerInfoDetailActivity.person = person
        when (role) {
            Person.Role.OWNER -> {
                // For an owner, the renting title is used when useType equals the literal used for
                // renting in PersonItemViewBinder; otherwise the owner title is used.
                title_text.text =  if(person?.useType == "租住") resources.getString(R.string.renting_detail) else  resources.getString(R.string.owner_detail)
            }
            Person.Role.MEMBER -> {
                title_text.text = resources.getString(R.string.member_detail)
            }
        }
        // Screens opened from a message never show the edit button.
        if (fromMessage) {
            edit_owner_btn.visibility = View.GONE
        } else {
            edit_owner_btn.visibility = View.VISIBLE
        }

        // Row order example: an owner with two members, not opened from a message, gives [Person,
        // member1, member2, NoFamilyMember, DeleteBtn], five rows. A member opened from a message
        // gives just [Person].
        val list = mutableListOf<Any>()
        list.add(person)

        when (role) {
            Person.Role.OWNER -> {
                // A null fmList adds no member rows, but the add row is still appended for owners.
                person.fmList?.let {
                    list.addAll(it)
                }
                list.add(NoFamilyMember())
            }
            else -> {

            }
        }
        if (!fromMessage) {
            list.add(DeleteBtn(person))
        }
        // The whole list is replaced and redrawn, so no per-item diffing takes place.
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows the contract prompt and keeps it in contractDialog so repeated binds do not stack
     * copies. Touching outside does not close it. The OK button closes it and opens the signing
     * URL in WebPageActivity only when the URL is not empty.
     */
    private fun showContractdDialog(url: String) {
        val dialog = Dialog(this)
        contractDialog = dialog

        dialog.setContentView(R.layout.dialog_verifyrealname_web)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.update_content).setTextColor(Color.parseColor("#686868"))
        dialog.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
            dialog.dismiss()
            if (url.length > 0) {
                WebPageActivity.open(this, url, "合同签署")
            }
        }

        dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Tells the user the house entry has expired and offers to re-enter it. The message line is
     * hidden, and the update button opens CommunitySelectorActivity for REQUEST_FIND_RENTING. Each
     * call builds a new dialog that is not stored anywhere.
     */
    private fun showDatedDialog() {
        val dialog = Dialog(this)

        dialog.setContentView(R.layout.dialog_change_location)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.update_content).setTextColor(Color.parseColor("#686868"))
        dialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.tv_update_message).apply {
            visibility = View.GONE
        }
        dialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.update_content).text = resources.getString(R.string.house_expires_and_must_re_enter)
        val updateBtn = dialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.update_btn)
        updateBtn.text = resources.getString(R.string.go_to_enter)
        updateBtn.setOnClickListener {
            dialog.dismiss()
            CommunitySelectorActivity.openForResult(this,null, REQUEST_FIND_RENTING, "OwnerInfoDetailActivity", true)
        }

        dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }


    /**
     * Binds the main Person row as a read-only form. It hides the submit area, disables editable
     * children and fills each field, then switches field visibility and labels by role and by
     * whether the use type is renting.
     */
    class PersonItemViewBinder(val context: Context, val fromMessage: Boolean, val role: Person.Role) :
        ItemViewBinder<Person, PersonItemViewBinder.ViewHolder>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val v = inflater.inflate(R.layout.view_person_detail_input, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: Person) {
            // The submit area belongs to the shared input layout, so it is hidden here to keep the
            // row for display only.
            holder.containerView.findViewById<LinearLayout>(R.id.submit_layout).visibility = View.GONE
            val child = holder.containerView as ViewGroup
            // Only direct children of the row root are checked, so fields nested inside inner
            // layouts are disabled only if they are themselves direct children.
            for (index in 0 until child.childCount) {
                val childView = child.getChildAt(index)
                if (childView is FieldEditEnable) {
                    childView.setViewEnable(false)
                }
            }


            val inputImagesFace = holder.containerView.findViewById<FormImageField>(R.id.input_images_face)
            val inputImagesId = holder.containerView.findViewById<FormImageField>(R.id.input_images_id)
            val inputName = holder.containerView.findViewById<FormInputField>(R.id.input_name)
            val optionsType = holder.containerView.findViewById<FormOptionField>(R.id.options_type)
            val inputIdCard = holder.containerView.findViewById<FormInputField>(R.id.input_idCard)
            val inputPhone = holder.containerView.findViewById<FormInputField>(R.id.input_phone)
            val optionsIdcardType = holder.containerView.findViewById<FormOptionField>(R.id.options_idcard_type)
            val optionsAddress = holder.containerView.findViewById<FormOptionField>(R.id.options_address)
            val optionsCommunity = holder.containerView.findViewById<FormOptionField>(R.id.options_community)
            val optionsBuilding = holder.containerView.findViewById<FormOptionField>(R.id.options_building)
            val optionsUnit = holder.containerView.findViewById<FormOptionField>(R.id.options_unit)
            val optionsRoom = holder.containerView.findViewById<FormOptionField>(R.id.options_room)
            val inputBankName = holder.containerView.findViewById<FormInputField>(R.id.input_bankName)
            val inputBankAccount = holder.containerView.findViewById<FormInputField>(R.id.input_bankAccount)
            val inputRemark = holder.containerView.findViewById<FormInputField>(R.id.input_remark)
            val payImageLayout = holder.containerView.findViewById<LinearLayout>(R.id.pay_image_layout)
            val contractImageLayout = holder.containerView.findViewById<LinearLayout>(R.id.contract_image_layout)
            val optionsStartTime = holder.containerView.findViewById<FormOptionField>(R.id.options_start_time)
            val optionsEndTime = holder.containerView.findViewById<FormOptionField>(R.id.options_end_time)
            val optionsSex = holder.containerView.findViewById<FormOptionField>(R.id.options_sex)
            val optionsBirthday = holder.containerView.findViewById<FormOptionField>(R.id.options_birthday)
            val inputNation = holder.containerView.findViewById<FormInputField>(R.id.input_nation)
            val statusName = holder.containerView.findViewById<FormInputField>(R.id.status_name)
            val statusMessage = holder.containerView.findViewById<FormInputField>(R.id.status_message)
            // Face and ID photos are set only when their URL is not empty.
            if (item.photoUrl.isNotEmpty()) {
                inputImagesFace.setImageData(arrayListOf(item.photoUrl))
            }
            if (item.idCardPhoto.isNotEmpty()) {
                inputImagesId.setImageData(arrayListOf(item.idCardPhoto))
            }

            //缴费凭证
            if (item.payImages != null && item.payImages != "") {
                // Payment proof is a single string shown as a one-item list. A tap collects every
                // path the thumbnail holds and opens them together in the viewer.
                holder.containerView.findViewById<ThumbImageView>(R.id.pay_image).setImageData(arrayListOf(item.payImages))
                holder.containerView.findViewById<ThumbImageView>(R.id.pay_image)
                    .setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(s: String) {
                            val images = ArrayList<Uri>()
                            holder.containerView.findViewById<ThumbImageView>(R.id.pay_image).getImageData().forEach {
                                // Each path is opened as a local file if it is an existing file.
                                // Anything else, file URLs included, is parsed as a URI. All images
                                // are then opened together in the image viewer.
                                if (!URLUtil.isFileUrl(it) && File(it).exists()) {
                                    images.add(Uri.fromFile(File(it)))
                                } else {
                                    images.add(Uri.parse(it))
                                }
                            }
                            ImageViewerActivity.open(context, images)
                        }

                        override fun onFileItemClick(item: File) {
                        }
                    })
            } else {
                // Clearing the data stops a recycled holder from showing the images of a previous
                // person.
                holder.containerView.findViewById<ThumbImageView>(R.id.pay_image).setImageData(emptyList())

            }
            //合同图片
            if (item.contractImageUrls != null && item.contractImageUrls != "") {
                // Contract images come from getContractImages and open the same way as the payment
                // image.
                holder.containerView.findViewById<ThumbImageView>(R.id.contract_image).setImageData(item.getContractImages())
                holder.containerView.findViewById<ThumbImageView>(R.id.contract_image)
                    .setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(s: String) {
                            val images = ArrayList<Uri>()
                            holder.containerView.findViewById<ThumbImageView>(R.id.contract_image).getImageData().forEach {
                                if (!URLUtil.isFileUrl(it) && File(it).exists()) {
                                    images.add(Uri.fromFile(File(it)))
                                } else {
                                    images.add(Uri.parse(it))
                                }
                            }
                            ImageViewerActivity.open(context, images)
                        }

                        override fun onFileItemClick(item: File) {
                        }
                    })
            } else {
                holder.containerView.findViewById<ThumbImageView>(R.id.contract_image).setImageData(emptyList())
            }

            inputName.setText(item.name)

            optionsType.setText(item.useType)
            inputIdCard.setText(item.idCard)
            inputPhone.setText(item.phone)
            optionsIdcardType.setText(item.certificateTypeName)
            optionsAddress.setText(item.address)
            optionsAddress.visibility = View.VISIBLE
            optionsCommunity.setText(item.areaName)
            optionsBuilding.setText(item.buildingName)
            optionsUnit.setText(item.unitName)
            optionsRoom.setText(item.roomName)

            // Owners hide phone and the community, building, unit and room fields and show bank
            // and remark fields. Members show phone and hide bank, remark and both dates.
            when (role) {
                Person.Role.OWNER -> {
                    inputName.setLabel(holder.containerView.resources.getString(R.string.owner_name))
                    inputImagesFace.setLabel(holder.containerView.resources.getString(R.string.owner_photo))
                    inputPhone.visibility = View.GONE
                    optionsCommunity.visibility = View.GONE
                    optionsBuilding.visibility = View.GONE
                    optionsUnit.visibility = View.GONE
                    optionsRoom.visibility = View.GONE
                    inputBankName.visibility = View.VISIBLE
                    inputBankAccount.visibility = View.VISIBLE
                    inputRemark.visibility = View.VISIBLE
                    // Only a renting owner shows the payment and contract image areas and the
                    // start and end dates; other owners hide all four.
                    if (item.useType == "租住") {
                        inputName.setLabel(holder.containerView.resources.getString(R.string.renting_name))
                        inputName.setHint(holder.containerView.resources.getString(R.string.renting_name_hint))
                        inputImagesFace.setLabel(holder.containerView.resources.getString(R.string.renting_photo))
                        payImageLayout.visibility = View.VISIBLE
                        optionsStartTime.visibility = View.VISIBLE
                        optionsEndTime.visibility = View.VISIBLE
                        contractImageLayout.visibility = View.VISIBLE
                    }else{
                        payImageLayout.visibility = View.GONE
                        contractImageLayout.visibility = View.GONE
                        optionsStartTime.visibility = View.GONE
                        optionsEndTime.visibility = View.GONE
                    }
                }
                Person.Role.MEMBER -> {
                    inputName.setLabel(holder.containerView.resources.getString(R.string.member_name))
                    inputImagesFace.setLabel(holder.containerView.resources.getString(R.string.member_photo))
                    inputPhone.visibility = View.VISIBLE
                    optionsCommunity.visibility = View.GONE
                    optionsBuilding.visibility = View.GONE
                    optionsUnit.visibility = View.GONE
                    optionsRoom.visibility = View.GONE
                    inputBankName.visibility = View.GONE
                    inputBankAccount.visibility = View.GONE
                    inputRemark.visibility = View.GONE
                    optionsEndTime.visibility = View.GONE
                    optionsStartTime.visibility = View.GONE
                }
            }
            // Dates go through TimeUtils.yyyyMMddDot for every role, even where the field is
            // hidden.
            optionsStartTime.setText(TimeUtils.yyyyMMddDot(item.startDate))
            optionsEndTime.setText(TimeUtils.yyyyMMddDot(item.endDate))
            optionsSex.setText(item.sex)
            optionsBirthday.setText(TimeUtils.yyyyMMddDot(item.birthDay))
            inputNation.setText(item.region)
            inputBankName.setText(item.bank)
            inputBankAccount.setText(item.bankAccount)
            inputRemark.setText(item.remark)
            statusName.visibility = View.VISIBLE
            statusName.setText(item.stateName)
            // The approval opinion is shown only for the two state names compared here, trimmed;
            // all other states hide it.
            if(item.stateName == "已拒绝" || item.stateName == "已通过") {
                statusMessage.visibility = View.VISIBLE
                statusMessage.setText(item.approveOpinion?.trim()?.toString())
            }else{
                statusMessage.visibility = View.GONE
            }


        }

        inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
    }

    /**
     * Binds a family member row with name, state and member number; tapping the whole row forwards
     * the member to the delegate.
     */
    class FamilyMemberItemViewBinder(
        val context: Context,
        val fromMessage: Boolean,
        val delegate: OnItemClick<FamilyMember>
    ) :
        ItemViewBinder<FamilyMember, FamilyMemberItemViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val v = inflater.inflate(R.layout.recycle_family_member_item, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: FamilyMember) {
            holder.containerView.findViewById<FormInputField>(R.id.input_member_name).setText(item.name)
            holder.containerView.findViewById<TextView>(R.id.state_text).text = item.stateName
            holder.containerView.findViewById<TextView>(R.id.index_text).text = item.memberNumber
            holder.containerView.setOnClickListener { delegate.onSelect(item) }
        }

        inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
    }

    /**
     * Marker item with no data; its row opens the add-member flow for owners.
     */
    class NoFamilyMember()

    /**
     * Carries the Person that a confirmed delete removes through the view model.
     */
    class DeleteBtn(val person: Person)

    /**
     * Binds the add-member row; tapping anywhere on it calls the delegate with the marker item.
     */
    class NoFamilyMemberItemViewBinder(
        val context: Context,
        val fromMessage: Boolean,
        val delegate: OnItemClick<NoFamilyMember>
    ) :
        ItemViewBinder<NoFamilyMember, NoFamilyMemberItemViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val v = inflater.inflate(R.layout.recycle_add_member_item, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: NoFamilyMember) {
            holder.containerView.setOnClickListener { delegate.onSelect(item) }
        }

        inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
    }

    /**
     * Binds the delete row; tapping it hands the DeleteBtn, with its Person, to the delegate,
     * which shows the confirmation dialog.
     */
    class DeleteBtnItemViewBinder(
        val context: Context,
        val fromMessage: Boolean,
        val delegate: OnItemClick<DeleteBtn>
    ) :
        ItemViewBinder<DeleteBtn, DeleteBtnItemViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val v = inflater.inflate(R.layout.recycle_delete_btn_item, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: DeleteBtn) {
            holder.containerView.setOnClickListener { delegate.onSelect(item) }
        }

        inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
    }

    /**
     * Every returning child screen, whatever its request or result code, triggers a reload of the
     * current person with false as the second argument once a Person has been bound. The screen
     * then marks its own result as RESULT_OK so its caller can refresh too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        person?.id?.let {
            viewModel.initPage(it, false)
        }
        setResult(Activity.RESULT_OK)
    }
}
