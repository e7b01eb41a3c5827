/*
 * Shows a paged list of rent charge records for the history type passed in the arguments, filtered
 * by a month and a room chosen on screen. onViewCreated connects the view model's LiveData to the
 * views, fills a room selection panel and asks for the first page. The month picker, the room
 * panel, the ListFragment paging hooks and a result from the detail screen all query again,
 * reading the filter back from the label text through getRentMonth and getRoomResourceGUID. Each
 * page arrives as a Triple, and bindUiData either replaces the list with it or appends it.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_renting_payment.*
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity
import me.nereo.smartcommunity.data.HistoryRoomRentCharge
import me.nereo.smartcommunity.data.HistoryRoomRentChargeForm
import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class RentingPaymentListFragment : ListFragment() {

    /**
     * Assigned in onViewCreated, so nothing may touch it before the view exists.
     */
    private lateinit var viewModel: RentingPaymentViewModel

    /**
     * Must be injected before onViewCreated runs, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val ARG_DATA = "arg_data"
        /**
         * Request code for the detail screen; onActivityResult reloads only when it matches and
         * the result is RESULT_OK.
         */
        private const val REQ_DETAIL = 0x100

        /**
         * The history type is stored under ARG_DATA; getCurrentType reads it back for the view
         * model and for click handling.
         */
        fun newInstance(historyType: String): RentingPaymentListFragment {
            val fragment = RentingPaymentListFragment()
            val args = Bundle()
            args.putString(ARG_DATA, historyType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Despite its name, it holds the rooms shown in rv_location_list; its binder is registered in
     * onViewCreated.
     */
    private val monthAdapter = MultiTypeAdapter()
    private var form: HistoryRoomRentChargeForm = HistoryRoomRentChargeForm()
    /**
     * GUID of the last room picked in the panel; it stays "" until a pick, and the "全部" entry also
     * sets it to "".
     */
    private var roomResourceGUID: String = ""
    /**
     * Main list adapter for section headers, charge records and the NoVisitor placeholder shown
     * when a first page is empty.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(SectionData::class.java, SectionBinder())
        register(HistoryRoomRentCharge::class.java, HistoryRentBinder(object : OnItemClick {
            override fun onItemClick(view: View, data: HistoryRoomRentCharge) {
                // The detail screen gets mode 1 for "房东" and mode 2 for "租客"; a click under any
                // other type opens nothing.
                if (getCurrentType() == "房东"){
                    RentingRegistrationDetailActivity.openFromDetailForResult(this@RentingPaymentListFragment,data.Guid, REQ_DETAIL,1)

                }else  if (getCurrentType() == "租客"){
                    RentingRegistrationDetailActivity.openFromDetailForResult(this@RentingPaymentListFragment,data.Guid, REQ_DETAIL,2)

                }
            }

            override fun onSelectLocationItemClick(view: View, data: LeasedOwnerRoom) {
            }

        }))
        register(NoVisitor::class.java, EmptyItemBinder())
    }

    /**
     * Gives "" when there are no arguments at all, and null when the arguments lack the key.
     */
    private fun getCurrentType(): String? = arguments.let { if (it != null) it.getString(ARG_DATA) else "" }

    /**
     * Pairs a month label with the charges that belong to it.
     */
    data class PaymentCategory(val date: String, val list: ArrayList<HistoryRoomRentCharge>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_renting_payment, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RentingPaymentViewModel::class.java)
        // The type goes to the view model before any query is issued.
        getCurrentType()?.let { viewModel.setType(it) }
        rv_location_list.layoutManager = LinearLayoutManager(requireContext())
        rv_location_list.setHasFixedSize(true)
        rv_location_list.adapter = monthAdapter
        monthAdapter.register(LeasedOwnerRoom::class.java, SelectAreaViewBinder(object : OnItemClick {
            override fun onItemClick(view: View, data: HistoryRoomRentCharge) {
            }

            override fun onSelectLocationItemClick(view: View, data: LeasedOwnerRoom) {
                form.copy(
                        sourceType = form.sourceType,
                        rentMonth = form.rentMonth,
                        roomResourceGUID = data.GUID
                )
                // Picking the "全部" entry stores its blank GUID, which drops the room filter from
                // later queries.
                roomResourceGUID = data.GUID
                fl_select_location.visibility = View.GONE
                location_select?.text = data.Address
                // Reloads the first page with the current month and the newly chosen room, passing
                // false where the initial load passes true.
                getRentMonth()?.let { getRoomResourceGUID()?.let { roomGuid -> viewModel.queryFirstPage(it, roomGuid, false) } }
            }

        }))

        // The room panel stays hidden until the room label is tapped, and a pick hides it again.
        location_select.setOnClickListener { fl_select_location.visibility = View.VISIBLE }
        filter_renting_month.setOnClickListener { filter_renting_month?.let { showMonthDialog(it) } }

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            requireActivity().showToast(it)
            finishLoading()
        })
        // Room list for the panel; with rooms A and B the adapter ends up holding [全部, A, B].
        viewModel.showListData1.observe(this, EventObserver {
            if (!it.isNullOrEmpty()) {
                // Prepend an "all" entry built from the first room
                val RoomAddressPopupWindow = it[0].copy(Address = "全部", RoomID = "", GUID = "")
                val list: ArrayList<LeasedOwnerRoom> = arrayListOf()
                list.add(RoomAddressPopupWindow)
                list.addAll(it)
                empty_view.visibility = View.GONE
                rv_location_list.visibility = View.VISIBLE
                monthAdapter.items = list
                monthAdapter.notifyDataSetChanged()
            } else {
                // With no rooms, the empty view replaces the panel list.
                empty_view.visibility = View.VISIBLE
                rv_location_list.visibility = View.GONE
            }
        })

        // A plain Observer, so after re-observing it gets the last value again; null values are
        // ignored.
        viewModel.showListData.observe(this, Observer {
            if (it != null) {
                bindUiData(it)
            }
        })

        viewModel.manageResult.observe(this, EventObserver { requireActivity().showToast(it) })
        // Loads the rooms for the panel with an empty argument.
        viewModel.getLeasedOwnerRoomList("")
        // Initial query; getRentMonth gives "" while the label reads "---/--", and
        // getRoomResourceGUID gives "" before any room is picked.
        roomResourceGUID?.let { viewModel.queryFirstPage(getRentMonth(), getRoomResourceGUID(), true) }
    }

    /**
     * Gives the ListFragment's list its layout manager and the record adapter.
     */
    override fun configRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Opens the picker at the month shown in the label, or at the current month when the label is
     * the "---/--" placeholder.
     */
    private fun showMonthDialog(v: View) {
        val calendar = Calendar.getInstance()
        var cur = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date(System.currentTimeMillis()))
        // Stays true unless a month is picked, so closing the picker any other way, the "清除"
        // button included, clears the month filter.
        var isCancel = true
        if (filter_renting_month?.text.toString() != "---/--") {
            cur = filter_renting_month.text.toString()!!
        }
        if (!cur.isNullOrEmpty()) {
            val ys = cur.split("-")
            val y = Integer.parseInt(ys[0])
            // Calendar months start at 0, so a label ending in "-07" sets MONTH to 6.
            val m = Math.max(0, Integer.parseInt(ys[1]))
            calendar.set(Calendar.YEAR, y)
            calendar.set(Calendar.MONTH, m - 1)
        }
        // The type flags enable only the year and month wheels; the picker is drawn inside
        // content_container.
        val dialog = TimePickerBuilder(v.context, object : OnTimeSelectListener {
            @SuppressLint("SetTextI18n")
            override fun onTimeSelect(date: Date?, v: View?) {
                isCancel = false
                val dateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
                // The label is the state of the month filter, since getRentMonth reads it back for
                // every query.
                filter_renting_month.text = dateFormat.format(date)
                form.copy(
                        sourceType = form.sourceType,
                        rentMonth = dateFormat.format(date),
                        roomResourceGUID = form.roomResourceGUID
                )
                getRentMonth()?.let { viewModel.queryFirstPage(it, getRoomResourceGUID()!!) }
            }
        }).setCancelText("清除")
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDividerColor(ContextCompat.getColor(v.context, R.color.diaglog_select_time))
                .setTextColorCenter(ContextCompat.getColor(v.context, R.color.diaglog_select_time))
                .setCancelColor(ContextCompat.getColor(v.context, R.color.black))
                .setDate(calendar)
                .setDecorView(content_container)
                .build()
        // Runs after onTimeSelect when a month is picked, so isCancel is already false by then.
        dialog.setOnDismissListener {
            if (isCancel) {
                filter_renting_month.text = "---/--"
                getRentMonth()?.let { viewModel.queryFirstPage(it, getRoomResourceGUID()!!) }
            }
        }
        dialog.show()

    }

    /**
     * first means a first page that replaces the list, second holds the records, and third says
     * whether more pages can be loaded.
     */
    private fun bindUiData(result: Triple<Boolean, List<HistoryRoomRentCharge>, Boolean>) {
        if (result.first) {
            if (result.second.isEmpty()) {
                // An empty first page shows a single NoVisitor placeholder instead of records.
                adapter.items = listOf(NoVisitor(R.drawable.icon_empty_renting))
            } else {
                adapter.items = result.second
            }
            finishLoading()
        } else {
            finishLoading()
            // Later pages are appended after the items already shown.
            val list = adapter.items as MutableList<Any>
            list.addAll(result.second)
            adapter.items = list
        }
        adapter.notifyDataSetChanged()
        enableLoadingMore(result.third)
    }

    /**
     * Paging hook of ListFragment; it queries with the current label-based filter.
     */
    override fun queryFirstPage() {
        getRentMonth()?.let { viewModel.queryFirstPage(it, getRoomResourceGUID()!!) }
    }

    override fun queryNextPage() {
        getRentMonth()?.let { viewModel.queryNextPage(it, getRoomResourceGUID()!!) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads from the first page after the detail screen reports RESULT_OK.
        if (resultCode == Activity.RESULT_OK&& requestCode == REQ_DETAIL) {
                getRentMonth()?.let { viewModel.queryFirstPage(it,getRoomResourceGUID()!!) }
        }
    }

    private fun getDataToCategory(list: List<HistoryRoomRentCharge>) {

    }
    /**
     * The "---/--" placeholder means no month filter, sent as "".
     */
    fun getRentMonth():String{
        return if(filter_renting_month.text.toString() == "---/--"){""}else filter_renting_month.text.toString()
    }
    fun getRoomResourceGUID():String{
        // Returns "" while the room label reads "全部", whatever roomResourceGUID holds.
        return if(location_select.text.toString() == "全部"){""}else roomResourceGUID
    }




}
