/*
 * Lets the user pick an owner record from a list, then opens either a fee screen or an attendance
 * web page for it, depending on the "Type" extra set by one of the two companion starters. The
 * activity first hooks its views up to the view model's LiveData and then asks for the first page.
 * The view model loads the list; the activity filters it, shows it and handles clicks. Each chosen
 * person is saved as the last click, and the next time the screen opens that record appears as a
 * shortcut above the list.
 */
package me.nereo.smartcommunity.business.attendance

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.activity_select_attendace.*
import kotlinx.android.synthetic.main.recycle_select_attendance_item.view.*
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.fee.FeeHomeActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.UniversalItemDecoration
import me.nereo.smartcommunity.utils.showToast

class SelectOwnerToAttendanceActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen in attendance mode, and the given url becomes the base of the web
         * address built in onCreate. It does nothing when context is null.
         */
        fun open(context: Context?, url:String) {
            val starter = Intent(context ?: return, SelectOwnerToAttendanceActivity::class.java)
            starter.putExtra("URL",url)
            starter.putExtra("Type","ATTActivity")
            context?.startActivity(starter)
        }
        /**
         * Starts the screen in fee mode and sets no URL extra, so clicks go to FeeHomeActivity
         * instead of the web page.
         */
        fun openForFeeActivity(context: Context?) {
            val starter = Intent(context ?: return, SelectOwnerToAttendanceActivity::class.java)
            starter.putExtra("Type","FeeActivity")
            context?.startActivity(starter)
        }
    }

    private lateinit var viewModel: SelectOwnerToAttendanceViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val adapter = MultiTypeAdapter()
    /**
     * Holds the base web address with the token query added, set in onCreate. A click later adds
     * "&appUserID=" and the person's id, giving for example
     * "<url>?appToken=<token>&appUserID=<id>".
     */
    private var URL = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_attendace)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SelectOwnerToAttendanceViewModel::class.java)
        // The view model must exist before this line because the token comes from it. An empty
        // token falls back to the fixed appToken value in the first branch.
        URL = if (viewModel.getToken().isEmpty()){
            "${intent.getStringExtra("URL")}?appToken=1"
        }else{
            "${intent.getStringExtra("URL")}?appToken=${viewModel.getToken()}"
        }
        // initView reads the saved last click from the view model, so it also has to run after the
        // view model is created.
        initView()
        viewModel.showProcessDialog.observe(this, EventObserver { isShow ->
            if (isShow) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {msg ->
            showToast(msg)
        })
        viewModel.showListData.observe(this, Observer { result ->
            result?.let { it ->
                // only approved owners are listed
                val temp = ArrayList<Person>()
                for (item: Person in it){
                    if (item.approveState == 1){
                        temp.add(item)
                    }
                }
                // An empty filtered list shows the no-attendance hint instead of an empty list.
                // That includes the case where no person has approveState 1.
                if (temp.size>0){
                    tv_no_attendance.visibility = View.GONE
                }else{
                    tv_no_attendance.visibility = View.VISIBLE
                }
                // The adapter gets a fresh list on every emission and the whole list is redrawn.
                adapter.items = temp
                adapter.notifyDataSetChanged()
            }
        })
        // This runs last so the observers above are in place before loading starts, and each call
        // reloads page 1.
        viewModel.initPage()
    }
    private fun initView() {
        back_btn.setOnClickListener {
            finish()
        }
        // The shortcut block is filled only when an earlier selection saved a person. Otherwise it
        // keeps the visibility set in the layout.
        viewModel.getLastClick()?.let { data ->
            ll_last_visibility.visibility = View.VISIBLE
            tv_last_attendance_address.text = data.address
            tv_last_attendance_name.text = data.areaName
            ll_last_attendance.setOnClickListener{
                // Uses the same routing as a list click, except the shortcut entry is not saved
                // again as the last click.
                if (intent.getStringExtra("Type") == "FeeActivity"){
                    FeeHomeActivity.open(this,data.roomId,data.address,data.areaCode)
                }else{
                    WebPageActivity.open(this, "$URL&appUserID=${data.id}")
                }
            }
        }
        rcv_all_attendance.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rcv_all_attendance.adapter = adapter

        // A row click first stores the person as the new last click, which makes it the shortcut
        // next time, and then navigates according to the Type extra.
        adapter.register(Person::class.java, PresonItemBinder(object : OnItemClick<Person> {
            override fun onSelect(data: Person) {
                viewModel.saveLastClick(data)
                if (intent.getStringExtra("Type") == "FeeActivity"){
                    FeeHomeActivity.open(this@SelectOwnerToAttendanceActivity,data.roomId,data.address,data.areaCode)
                }else{
                    WebPageActivity.open(this@SelectOwnerToAttendanceActivity, "$URL&appUserID=${data.id}","考勤打卡")
                }
            }
        }))

        // Gives every row the same margin on all four sides, read from layout_margin_3 and cut to
        // whole pixels.
        rcv_all_attendance.addItemDecoration(object : UniversalItemDecoration() {
            override fun getItemOffsets(position: Int, size: Int): Decoration {
                val margin = resources.getDimension(R.dimen.layout_margin_3).toInt()
                return ColorDecoration().apply {
                    decorationColor = 0
                    top = margin
                    bottom = margin
                    left = margin
                    right = margin
                }
            }
        })
    }
    /**
     * Callback that the item binder uses to pass a clicked row's Person back to the activity.
     */
    interface OnItemClick<T> {
        fun onSelect(data: T)
    }

    /**
     * Binds a Person into the row layout, which reuses the view ids of the shortcut block, and
     * passes row clicks to onItemClick.
     */
    class PresonItemBinder(val onItemClick: OnItemClick<Person>) : ItemViewBinder<Person, PresonItemBinder.ViewHolder>() {
        inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

        override fun onBindViewHolder(holder: ViewHolder, item: Person) {
            holder.containerView.tv_last_attendance_name.text = item.areaName
            holder.containerView.tv_last_attendance_address.text = item.address
            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            holder.containerView.ll_last_attendance.setOnClickListener {
                onItemClick.onSelect(item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val itemView = inflater.inflate(R.layout.recycle_select_attendance_item, parent, false)
            return ViewHolder(itemView)
        }
    }

}
