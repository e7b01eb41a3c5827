/*
 * Shows, creates and edits one month's rent bill for a leased room: the rent plus metered
 * electricity, water and gas charges, and up to six free-form extra charges. onCreate reads the
 * "type" extra and takes one of two paths. Type 0 fills the form from a LeasedOwnerRoom passed in
 * the intent. Types 1–3 ask the view model for a saved bill and fill the form when
 * showRentChargeDetailData fires. The views themselves hold the bill, with each item's server Guid
 * kept as its view tag, and every text watcher calls getTotalAmount, which rebuilds the item list
 * from the views through getItemList and shows the sum. Submitting builds an AddRoomRentChargeFrom
 * in updateSubmit and sends it to add or edit according to fromType, and the result observers set
 * RESULT_OK before either finishing or locking the form again.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_renting_registe_detail.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.camera.utils.showToast
import me.nereo.smartcommunity.data.AddRoomRentChargeFrom
import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.RoomRentChargeDetail
import me.nereo.smartcommunity.data.RoomRentChargeDetailItem
import me.nereo.smartcommunity.utils.DoubleUtil
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.widgets.HackedSwipeMenuLayout
import me.nereo.smartcommunity.widgets.LabelValueView

/**
 * Screen for one rent bill; it must be started through one of the companion launchers so that the
 * EXTRA_DATA and "type" extras are present.
 */
class RentingRegistrationDetailActivity : BaseActivity() {
    companion object {
        /**
         * Carries the room or bill GUID; onCreate shows an error toast and finishes at once when
         * this extra is missing, so every launcher puts it.
         */
        private const val EXTRA_DATA = "extra_data" // data 必传
        /**
         * Chooses the title in onCreate; every launcher in the companion puts false, so the title
         * shown is bill_detail.
         */
        private const val EXTRA_FROM_REGISTER = "extra_from_register" // 是否登记

        /**
         * Starts the screen from any context; a null context returns without doing anything.
         */
        fun open(context: Context?, guid: String?) {
            if (context == null) return
            val intent = Intent(context, RentingRegistrationDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, guid)
            intent.putExtra(EXTRA_FROM_REGISTER, false)
            context?.startActivity(intent)
        }

        /**
         * Only this launcher passes the LeasedOwnerRoom parcelable and the month, both of which
         * the type 0 branch in onCreate reads; the caller gets RESULT_OK after a successful add.
         */
        fun openForResult(fragment: Fragment, item: LeasedOwnerRoom, type: Int, month: String, requestCode: Int) {
            val intent = Intent(fragment.context, RentingRegistrationDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, item.GUID)
            intent.putExtra(EXTRA_FROM_REGISTER, false)
            intent.putExtra("LeasedOwnerRoom", item)
            intent.putExtra("type", type)
            intent.putExtra("month", month)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Passes only the GUID and type, which suits types 1–3, because those load the saved bill
         * through the view model by GUID.
         */
        fun openFromDetailForResult(fragment: Fragment, guid: String?, requestCode: Int,type:Int) {
            val intent = Intent(fragment.context, RentingRegistrationDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, guid)
            intent.putExtra(EXTRA_FROM_REGISTER, false)
            intent.putExtra("type", type)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK because Android requires it when startActivity is called
         * from a context that is not an Activity.
         */
        fun openFromMessage(context: Context?, guid: String?, type:Int) {
            if (context == null) return
            val i = Intent(context, RentingRegistrationDetailActivity::class.java)
            i.putExtra(RentingRegistrationDetailActivity.EXTRA_DATA, guid)
            i.putExtra(EXTRA_FROM_REGISTER, false)
            i.putExtra("type", type)
            // Without this flag, starting from a non-Activity context such as an application or
            // service context throws at startActivity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(i)
        }
    }

    private lateinit var viewModel: RentingRegistrationDetailViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Copy of the "type" extra, assigned in onCreate; it decides whether submit calls add (0) or
     * edit (any other value), and it decides which buttons are shown.
     */
    var fromType:Int? = 0
    private var isEdit = false
    private lateinit var mRentingInfo: RentingInfo
    /**
     * Bill month sent as RentMonth; it starts as the current yyyy-MM and is then replaced by the
     * intent's month (type 0) or by the loaded bill's RentMonth.
     */
    var month: String? = ""
    /**
     * Room resource GUID put into RoomResourceGUID on submit; type 0 takes it from the parcelable
     * room, and types 1–3 take it from EXTRA_DATA.
     */
    var Guid: String = ""
    /**
     * Set only on the type 0 path, so for an edited bill updateSubmit sends the initial empty
     * string.
     */
    var RoomID: String = ""
    private lateinit var leasedOwnerRoom: LeasedOwnerRoom
    private lateinit var rentChargeDetail: RoomRentChargeDetail


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renting_registe_detail)

        if (intent.getStringExtra(RentingRegistrationDetailActivity.EXTRA_DATA) == null) {
            showToast(this, resources.getString(R.string.error_data_toast))
            finish()
            return
        }

        // Requires viewModelFactory to be injected before this line runs; the view model is scoped
        // to this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RentingRegistrationDetailViewModel::class.java)
        // Default month is the current year and month in yyyy-MM form; both branches below may
        // overwrite it.
        month= SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date(System.currentTimeMillis()))
        if (intent.getBooleanExtra(RentingRegistrationDetailActivity.EXTRA_FROM_REGISTER, false)) {
            tv_title.text = resources.getString(R.string.rent_house_registration)
        } else {
            tv_title.text = resources.getString(R.string.bill_detail)
        }
        back_btn.setOnClickListener {
            finish()
        }
        // Switches a view-only bill into edit mode: it unlocks the meter readings and custom rows,
        // and it shows the add-row area and the submit button.
        edit_btn.setOnClickListener {
            changeEditState(true)
            edit_btn.visibility = View.GONE
            layout_addMore.visibility = View.VISIBLE
            action_button.visibility = View.VISIBLE
            action_btn.text = "提交"
        }

        // One handler serves both a new and an edited bill; fromType at click time picks the
        // view-model call.
        action_btn.setOnClickListener {
            var inputSubtotal = findViewById<TextView>(R.id.input_renting_subtotal)
            if(inputSubtotal.text.toString().equals("")){
                showToast(this, "请输入月租")
                return@setOnClickListener
            }
            val submit: AddRoomRentChargeFrom = updateSubmit()
            // Type 0 posts a new charge record; types 1, 2 and 3 all go to the edit call.
            when (fromType) {
                0//新增跳转
                -> viewModel.addRoomRentChargeSubject(submit)
                else-> viewModel.editRoomRentChargeSubject(submit)//编辑详情
            }


        }


        viewModel.apply {

            // Shows or hides the shared loading dialog from the view model's progress events.
            showProcessDialog.observe(this@RentingRegistrationDetailActivity, EventObserver {
                if (it) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            })

            showErrorMessage.observe(this@RentingRegistrationDetailActivity, EventObserver {
                showToast(this@RentingRegistrationDetailActivity, it)
            })

            pageData.observe(this@RentingRegistrationDetailActivity, Observer {
                it?.let {
                    mRentingInfo = it
                }
            })

            // Pairs of renting info and an action string; "relent" and "unrent" each get their own
            // toast, and any pair marks the result RESULT_OK for the caller.
            pageChangeData.observe(this@RentingRegistrationDetailActivity, Observer {
                it?.let {
                    mRentingInfo = it.first
                    when (it.second) {
                        "relent" -> {
                            showToast(this@RentingRegistrationDetailActivity, resources.getString(R.string.renewal_successful))
                            isEdit=false
                        }
                        "unrent" -> {
                            showToast(this@RentingRegistrationDetailActivity, resources.getString(R.string.without_success))
                            isEdit=false
                        }
                    }

                    setResult(Activity.RESULT_OK)
                }
            })
        }

        // The click handlers and the result observers are registered before the type dispatch
        // below, so the request issued in the 1–3 branch has its observer in place.
        bindUiData()
        reposonListener()
        //0表示新增，1、2、3表示查看明细（只有1可编辑），其他值视为数据错误
        fromType=intent?.getIntExtra("type",-1)
        when (fromType) {
            //新增跳转
            0 -> {
                // The room supplies the address, lease price, unit prices and last readings that
                // initRentChargeDetaiView copies into the form.
                leasedOwnerRoom= intent.getParcelableExtra("LeasedOwnerRoom")
                Guid= leasedOwnerRoom.GUID
                RoomID=leasedOwnerRoom.RoomID
                month=intent?.getStringExtra("month")
                // A new bill starts from room data only; no saved detail exists yet.
                initRentChargeDetaiView(null,leasedOwnerRoom)
                edit_btn.visibility = View.GONE
                layout_addMore.visibility = View.VISIBLE
                action_button.visibility = View.VISIBLE
                action_btn.text = "提交"
                // Computes the first total from the values just written into the form.
                getTotalAmount(false)
            }
            //明细，只有1可以编辑
            1, 2, 3->{
                // The form stays empty until the detail observer in reposonListener receives the
                // bill.
                Guid=intent.getStringExtra(RentingRegistrationDetailActivity.EXTRA_DATA)
                viewModel.getRoomRentChargeDetail(Guid)
                // Only type 1 may switch to edit mode; types 2 and 3 are read-only, although an
                // unpaid bill can show the pay label.
                if(fromType==1){
                    edit_btn.visibility=View.VISIBLE
                }else{
                    edit_btn.visibility=View.GONE
                }
            }
            else->{
                showToast(this, resources.getString(R.string.error_data_toast))
                finish()
                return
            }
        }
    }
    var itemMap: HashMap<String, RoomRentChargeDetailItem> = HashMap()


    /**
     * 开关编辑框
     */
    fun changeEditState(editState: Boolean) {
        var contentLayoutElectricity = findViewById<View> (R.id.content_layout_electricity)
        changeEditStateForView(contentLayoutElectricity, editState)
        var contentLayoutWater = findViewById<View> (R.id.content_layout_water)
        changeEditStateForView(contentLayoutWater, editState)
        var contentLayoutCoal = findViewById<View> (R.id.content_layout_coal)
        changeEditStateForView(contentLayoutCoal, editState)
        // Rows added afterwards through add_btn are inflated enabled and are not touched by this
        // loop.
        val listSize = ll_add_root.getChildCount()
        if (listSize > 0) {
            for (i in 0 until  listSize) {
                var view = ll_add_root.getChildAt(i)
                val taitleText = view.findViewById<EditText>(com.cndreamhunt.Community.R.id.input_name)
                val valueText = view.findViewById<EditText>(com.cndreamhunt.Community.R.id.input_price)
                taitleText.setEnabled(editState)
                valueText.setEnabled(editState)
            }

        }

    }

    /**
     * Each meter section is an included layout with the same reading ids, so one helper covers all
     * three.
     */
    fun changeEditStateForView(view: View, editState: Boolean) {
        var inputDegreesLastMonth=view.findViewById<EditText>(R.id.input_degrees_last_month)
        var inputDegreesThisMonth=view.findViewById<EditText>(R.id.input_degrees_this_month)
        inputDegreesLastMonth.setEnabled(editState)
        inputDegreesThisMonth.setEnabled(editState)
    }

    var addSwipeMenuLayoutList: MutableList<HackedSwipeMenuLayout> = arrayListOf()
    var nameEditTextList: MutableList<EditText> = arrayListOf()
    var priceEditTextList: MutableList<EditText> = arrayListOf()
    /**
     * 所方法回调数据拉去监听
     */
    fun reposonListener() {
        viewModel.apply {
            showRoomData.observe(this@RentingRegistrationDetailActivity, EventObserver
            {
                leasedOwnerRoom=it
            })
            /**
             * 编辑回调
             */
            editRentChargeData.observe(this@RentingRegistrationDetailActivity, EventObserver {
                if(it){
                    showToast(this@RentingRegistrationDetailActivity, "编辑成功")
                    setResult(Activity.RESULT_OK)
                    changeEditState(false)
                    edit_btn.visibility = View.VISIBLE
                    layout_addMore.visibility = View.GONE
                    action_button.visibility = View.GONE
                }else{
                    showToast(this@RentingRegistrationDetailActivity, "编辑失败")
                }

            })
            // A successful add sets RESULT_OK and closes the screen at once.
            addRentChargeData.observe(this@RentingRegistrationDetailActivity, EventObserver {
                if(it){
                    showToast(this@RentingRegistrationDetailActivity, "新增成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }else{
                    showToast(this@RentingRegistrationDetailActivity, "新增失败")

                }

            })
            // Fills the form from a saved bill; the first three items are taken by position as
            // electricity, water and gas, matching the order in which getItemList builds the list.
            showRentChargeDetailData.observe(this@RentingRegistrationDetailActivity, EventObserver {
                rentChargeDetail=it
                month=it.RentMonth
                initRentChargeDetaiView(rentChargeDetail,null)
                (it.ItemList).forEachIndexed { index, item ->
                    if(index>2){
                        addMore(item)
                    }
                }

                // An unpaid bill (IsPay 0) opened as type 2 or 3 shows the action button with the
                // pay label.
                if(it.IsPay==0){
                    if(fromType in (2..3)){
                        action_btn.visibility=View.VISIBLE
                        action_button.visibility=View.VISIBLE
                        action_btn.text="缴费"
                    }
                }

                // Setting input_renting_price fires the watcher that initRentChargeDetaiView
                // registered just above, which copies the price into the rent subtotal and
                // recomputes the total.
                val leasePrice = rentChargeDetail?.LeasePrice
                renting_value.setValue(leasePrice.toString())
                input_renting_price.setText(leasePrice.toString())

                // Locks the inputs after filling them, then recomputes so that total_value matches
                // what was loaded.
                changeEditState(false)
                getTotalAmount(false)
            })

        }
    }

    /**
     * 界面数据初始化
     */
    fun initRentChargeDetaiView(rentChargeDetail: RoomRentChargeDetail?, lRoom: LeasedOwnerRoom?) {
        val electricityLayout: View = findViewById<View>(R.id.content_layout_electricity)
        addInitIncludeView(lRoom, electricityLayout, "电费", rentChargeDetail)

        val waterLayout: View = findViewById<View>(R.id.content_layout_water)
        addInitIncludeView(lRoom, waterLayout, "水费", rentChargeDetail)

        val coalLayout: View = findViewById<View>(R.id.content_layout_coal)
        addInitIncludeView(lRoom, coalLayout, "煤气费", rentChargeDetail)

        if (lRoom != null) {
            community_value.setLabel(lRoom.Address)
            // renting_value receives the lease price as received, before any replacement below, so
            // it can show 面议 while the editable fields hold 0.
            renting_value.setValue(lRoom.LeasePrice.toString())
            if (lRoom.LeasePrice.equals("面议")){
                lRoom.LeasePrice = "0"
            }
            input_renting_price.setText(lRoom.LeasePrice.toString())
            input_renting_subtotal.setText(input_renting_price.text)
        }


        if (lRoom != null) {
            community_value.setLabel(lRoom.Address)
        }
        // The community row shows the bill month as its value, with the address as its label on
        // the new-bill path.
        community_value.setValue(month)

        input_renting_price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            // The rent subtotal is what getTotalAmount and updateSubmit read, so each change to
            // the price is copied into it before recomputing.
            override fun afterTextChanged(edit: Editable) {
                input_renting_subtotal.setText(input_renting_price.text)
                renting_value.setValue(input_renting_price.text.toString())
                getTotalAmount(false)
            }
        })

    }

    /**
     * Prepares one meter section. The mode picks the summary LabelValueView and the item's
     * position in the detail's ItemList: 0 for electricity, 1 for water, 2 for gas. A room
     * supplies the unit price and last reading; a saved item then overrides the unit price, both
     * readings and the subtotal. Finally it adds reading watchers that recompute the subtotal and
     * the total.
     */
    fun addInitIncludeView(leasedOwnerRoom:LeasedOwnerRoom?,view: View, mode: String,rentChargeDetail: RoomRentChargeDetail?) {
        val unitPriceView = view.findViewById<TextView>(com.cndreamhunt.Community.R.id.input_unit_price)
        val subtotalView = view.findViewById<TextView>(R.id.input_subtotal)
        val etDegreesLastMonth = view.findViewById<EditText>(R.id.input_degrees_last_month)
        val etDegreesThisMonth = view.findViewById<EditText>(R.id.input_degrees_this_month)
        val singleValueView: LabelValueView
        val index: Int
        when(mode){
            "电费"->{
                singleValueView = electricity_value
                index = 0
                if(leasedOwnerRoom!=null){
                    unitPriceView.setText(leasedOwnerRoom.UNITPRICE_OF_ELECTRICITY.toString())
                    etDegreesLastMonth.setText(leasedOwnerRoom.Last_ELECTRICITY_Num.toString())
                }
            }
            "水费"->{
                singleValueView = water_value
                index = 1
                if(leasedOwnerRoom!=null){
                    unitPriceView.setText(leasedOwnerRoom.UNITPRICE_OF_WATER.toString())
                    etDegreesLastMonth.setText(leasedOwnerRoom.Last_WATER_Num.toString())
                }
            }
            "煤气费"->{
                singleValueView = coal_value
                index = 2
                if(leasedOwnerRoom!=null){
                    unitPriceView.setText(leasedOwnerRoom.UNITPRICE_OF_COALGAS.toString())
                    etDegreesLastMonth.setText(leasedOwnerRoom.Last_COALGAS_Num.toString())
                }
            }
            else->{
                singleValueView = renting_value
                index = -1
            }
        }
        // For example, a bill with only two items leaves the gas section (index 2) as the earlier
        // steps set it.
        rentChargeDetail?.let {
            // 明细中没有对应项时不再初始化本项
            if (index >= it.ItemList.size) {
                return@let
            }
            val itemBean = it.ItemList[index]
            itemBean?.let {
                itemBean.UnitPriceItem?.let {
                    unitPriceView.setText(it)
                }

                itemBean.LastReadNum?.let {
                    etDegreesLastMonth.setText(it.toString())
                }

                itemBean.ThisReadNum?.let {
                    etDegreesThisMonth.setText(it.toString())
                }

                itemBean.Charge?.let{
                    subtotalView.setText(it.toString())
                    singleValueView.setValue(it.toString())
                }

                // The item's Guid is stored on the section view, so getIncludeViewValue puts it
                // back into the item when the list is rebuilt for the total or for submit.
                itemBean.Guid?.let{
                    view.setTag(it)
                }
            }
        }
        // Created on the main thread in onCreate, so the warning toast runs there; message 1 is
        // the only message posted to it.
        val taskHandler = Handler(Handler.Callback {
            showToast(this@RentingRegistrationDetailActivity, "本月度数不能小于上月度数")
            false
        })

        etDegreesLastMonth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            // Runs only when the unit price and both readings are filled; a reading below last
            // month's sets the subtotal to 0 and schedules the warning.
            override fun afterTextChanged(edit: Editable) {
                if (unitPriceView.length() > 0 && etDegreesLastMonth.length() > 0 && etDegreesThisMonth.length() > 0) {
                    val unitPrice = unitPriceView.text.toString().toDouble()
                    val lastMonth = etDegreesLastMonth.text.toString().toInt()
                    val thisMonth = etDegreesThisMonth.text.toString().toInt()
                    if (lastMonth > thisMonth) {
                        // Removing before resending lets only the last bad keystroke within 800 ms
                        // show the toast. For example, with last month 120, typing 1, then 15,
                        // then 150 reschedules the toast twice, and the final valid value cancels
                        // it.
                        taskHandler.removeMessages(1)
                        taskHandler.sendEmptyMessageDelayed(1, 800)

                        subtotalView.setText("0")
                        singleValueView.setValue(subtotalView.text.toString())
                    } else {
                        taskHandler.removeMessages(1)
                        // The subtotal is DoubleUtil.mul of the unit price and the units used; for
                        // example, last 100 and this 130 gives 30 units times the unit price.
                        subtotalView.setText(DoubleUtil.mul(unitPrice, (thisMonth - lastMonth).toDouble()).toString())
                        singleValueView.setValue(subtotalView.text.toString())
                    }
                    getTotalAmount(false)
                }
            }
        })

        etDegreesThisMonth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            // Same rule as the last-month watcher, so editing either reading keeps the subtotal
            // and the total current.
            override fun afterTextChanged(edit: Editable) {
                if (unitPriceView.length() > 0 && etDegreesLastMonth.length() > 0 && etDegreesThisMonth.length() > 0) {
                    val unitPrice = unitPriceView.text.toString().toDouble()
                    val lastMonth = etDegreesLastMonth.text.toString().toInt()
                    val thisMonth = etDegreesThisMonth.text.toString().toInt()

                    if (lastMonth > thisMonth) {
                        taskHandler.removeMessages(1)
                        taskHandler.sendEmptyMessageDelayed(1, 800)

                        subtotalView.setText("0")
                        singleValueView.setValue(subtotalView.text.toString())
                    } else {
                        taskHandler.removeMessages(1)
                        subtotalView.setText(DoubleUtil.mul(unitPrice, (thisMonth - lastMonth).toDouble()).toString())
                        singleValueView.setValue(subtotalView.text.toString())
                    }
                    getTotalAmount(false)
                }
            }
        })


    }


    /**
     * 组装提交数据
     */
    fun updateSubmit(): AddRoomRentChargeFrom {
        val submit = AddRoomRentChargeFrom()
        val value: String? = findViewById<TextView>(R.id.input_renting_subtotal).getText().toString()
        if (value != null) submit.LeasePrice = value.toDouble()
        submit.RentMonth = month
        if (RoomID != null) submit.RoomID = RoomID!!
        // Guid is non-null by declaration, so this assertion never fails.
        submit.RoomResourceGUID = this.Guid!!
        submit.itemDetailList = getItemList(true)
        return submit
    }


    /**
     * 计算总金额
     */
    fun getTotalAmount(isSubmit: Boolean): Double {
        var total = 0.0
        //月租单独计算
        val rentChargeSubtotal = findViewById<TextView>(R.id.input_renting_subtotal).getText().toString()
        // An empty rent subtotal adds nothing, so a total can be shown before a price is entered.
        if (rentChargeSubtotal != null && rentChargeSubtotal.length > 0) {
            total = DoubleUtil.add(total, rentChargeSubtotal.toDouble())
        }
        var mapList: List<RoomRentChargeDetailItem> = getItemList(isSubmit)
        for (item in mapList) {
            total = DoubleUtil.add(total, item.Charge)
        }
        findViewById<LabelValueView>(R.id.total_value).setValue(total.toString())
        return total
    }

    /**
     * 拿取所有展示列表数据
     */
    fun getItemList(isSubmit: Boolean):ArrayList<RoomRentChargeDetailItem> {
        var itemList =ArrayList<RoomRentChargeDetailItem>()
        //电费
        val electricityLayout = findViewById<View>(R.id.content_layout_electricity)
        getIncludeViewValue(electricityLayout, "电费", isSubmit)?.let {
            itemList.add(it)
        }
        //水费
        val waterLayout = findViewById<View>(R.id.content_layout_water)
        getIncludeViewValue(waterLayout, "水费", isSubmit)?.let {
            itemList.add(it)
        }


        //煤气费
        val coalLayout = findViewById<View>(R.id.content_layout_coal)
        getIncludeViewValue(coalLayout, "煤气费", isSubmit)?.let {
            itemList.add(it)
        }
        // Custom rows with an empty name or price give null and are left out of the list.
        val listSize = ll_add_root.getChildCount()
        if (listSize > 0) {
            for (i in 0 until  listSize) {
                var view:View = ll_add_root.getChildAt(i)
                getAddMoreViewValue(view)?.let {
                    itemList.add(it)
                }
            }
        }

        return itemList
    }

    /**
     * 前三个item 电费 水费 煤气费 拿取到所有编辑value
     */
    fun getIncludeViewValue(view: View, name: String, isSubmit: Boolean?): RoomRentChargeDetailItem {
        val unitPriceView = view.findViewById<TextView>(com.cndreamhunt.Community.R.id.input_unit_price)
        val subtotalView = view.findViewById<TextView>(R.id.input_subtotal)
        var etDegreesLastMonth = view.findViewById<EditText>(R.id.input_degrees_last_month)
        var etDegreesThisMonth = view.findViewById<EditText>(R.id.input_degrees_this_month)
        var guid: String? = null
        if (view.getTag() != null) {
            guid = view.getTag().toString()
        }
        if (etDegreesLastMonth.text.length > 0 && etDegreesThisMonth.text.length > 0) {
            return RoomRentChargeDetailItem(subtotalView.text.toString().toDouble(), guid, etDegreesLastMonth.text.toString().toInt(), etDegreesThisMonth.text.toString().toInt(), name, unitPriceView.text.toString())
        } else {
            if (etDegreesLastMonth.text.length > 0 && etDegreesThisMonth.text.length === 0) {
                // 提交时本月度数未填则按上月度数计
                if (isSubmit!!) {
                    // Setting the text fires the section's watcher; equal readings give a 0
                    // subtotal and a nested getTotalAmount(false) before this item is returned.
                    etDegreesThisMonth.setText(etDegreesLastMonth.text)
                    // For example, last 100 with this month blank is submitted as 100 and 100 with
                    // charge 0.
                    return RoomRentChargeDetailItem(0.0, guid, etDegreesLastMonth.text.toString().toInt(), etDegreesThisMonth.text.toString().toInt(), name, unitPriceView.text.toString())
                }
            }
        }
        return RoomRentChargeDetailItem(0.0, guid, 0, 0, name, unitPriceView.text.toString())
    }

    /**
     *自定义收费项
     */
    fun getAddMoreViewValue(view: View): RoomRentChargeDetailItem? {
        var nameEditText = view.findViewById<EditText>(com.cndreamhunt.Community.R.id.input_name)
        var priceEditText = view.findViewById<EditText>(com.cndreamhunt.Community.R.id.input_price)
        var guid: String? = null
        if (view.getTag() != null) {
            guid = view.getTag().toString()
        }
        if (nameEditText.length() > 0 && priceEditText.length() > 0) {
            return RoomRentChargeDetailItem(priceEditText.text.toString().toDouble(), guid, null, null, nameEditText.text.toString(), null)
        }

        return null
    }



    /**
     * 每个单元项点击处理
     */
    private fun bindUiData() {
        renting_value.setOnClickListener {
            changeUnitPriceDetailUI("月租")
        }
        electricity_value.setOnClickListener {
            changeUnitPriceDetailUI("电费")
        }

        water_value.setOnClickListener {
            changeUnitPriceDetailUI("水费")
        }

        coal_value.setOnClickListener {
            changeUnitPriceDetailUI("煤气费")
        }

        add_btn.setOnClickListener {
            // The count includes rows built from a loaded bill, so a bill that already has 6 extra
            // items cannot get another.
            if (ll_add_root.getChildCount() < 6) {
                addMore(null)
            } else {
                showToast(this@RentingRegistrationDetailActivity, "自定义收费项不能超过6项")
            }
        }

    }

    /**
     * 处理 单项是否显示
     */
    private fun changeUnitPriceDetailUI(mode: String) {
        when (mode) {
            "月租" -> {
                renting_month_layout.visibility = if (renting_month_layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            "电费" -> {

                content_layout_electricity.visibility =
                        if (content_layout_electricity.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            "水费" -> {
                content_layout_water.visibility = if (content_layout_water.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            "煤气费" -> {
                content_layout_coal.visibility = if (content_layout_coal.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

    }

    /**
     *新增的view
     */
    private fun addMore(itemBean: RoomRentChargeDetailItem?) {
        // Passing false as attachToRoot keeps the row unattached so that it is added exactly once,
        // by the addView call below.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_in_renting_registe_detail_add, ll_add_root, false)
        ll_add_root.addView(view)
        val swipeMenuLayout = view.findViewById<HackedSwipeMenuLayout>(com.cndreamhunt.Community.R.id.sml)
        val nameEditText = view.findViewById<EditText>(com.cndreamhunt.Community.R.id.input_name)
        val priceEditText = view.findViewById<EditText>(com.cndreamhunt.Community.R.id.input_price)
        val deleteBtn = view.findViewById<TextView>(com.cndreamhunt.Community.R.id.delete_btn)
        // A saved item's Guid goes onto the row's tag, so getAddMoreViewValue sends it back with
        // the row's values.
        itemBean?.let{
            itemBean.Guid?.let{
                view.setTag(it)
            }

            itemBean.itemName?.let{
                nameEditText.setText(it)
            }
            // The charge is shown through toString, so a charge of 50 appears as "50.0".
            priceEditText.setText(itemBean.Charge.toString())
        }
        swipeMenuLayout.setSwipeEnable(true)
        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int){}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int)  = Unit

            override fun afterTextChanged(edit: Editable) {
                if (nameEditText.length() > 0 &&
                        priceEditText.length() > 0) {
                    getTotalAmount(false)
                }
            }
        })
        priceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int)  = Unit

            override fun afterTextChanged(edit: Editable) {
                if (nameEditText.length() > 0 &&
                        priceEditText.length() > 0) {
                    getTotalAmount(false)
                }
            }
        })
        // Removing the row drops it from the next getItemList, and the total is recomputed at once
        // without it.
        deleteBtn.setOnClickListener {
            ll_add_root.removeView(view)
            getTotalAmount(false)
        }
    }
}
