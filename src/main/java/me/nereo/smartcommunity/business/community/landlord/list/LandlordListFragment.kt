/*
 * Shows landlords' houses as a paged, swipeable, multi-select list backed by
 * LandlordListViewModel. onActivityCreated links the view model's event streams to the base
 * class's loading dialog, toasts, refresh and load-more indicators, and sends list data through
 * LandlordListObserver. Paging, delete and click callbacks from the base class go back to the view
 * model or open the detail screen. The action bar button switches between "add landlord" and, in
 * editor mode, "complete". Results from the add and detail screens either reload the first page or
 * drop one item locally. viewModelFactory must be injected before onActivityCreated.
 */
package me.nereo.smartcommunity.business.community.landlord.list

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBarController
import me.nereo.smartcommunity.base.SwipeAndSelectListFragment
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity
import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class LandlordListFragment : SwipeAndSelectListFragment() {

    /**
     * Every use is a safe call, so with no controller the action bar is never updated.
     */
    private var actionBarController: ActionBarController? = null

    private lateinit var viewModel: LandlordListViewModel

    /**
     * Read in onActivityCreated to build the view model; a lateinit field that was never injected
     * throws there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun setActionBarController(controller: ActionBarController) {
        actionBarController = controller
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment that the system restores gets no newInstance call; its activity is the controller.
        if (actionBarController == null) actionBarController = activity as? ActionBarController
        resetActionBar()
        // viewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory)[LandlordListViewModel::class.java]
        // 显示加载progress dialog
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        })
        // 显示错误信息
        viewModel.showErrorMessage.observe(this, EventObserver { msg ->
            requireActivity().showToast(msg)
        })
        // 是否显示下拉刷新指示器
        viewModel.showRefreshIndicator.observe(this, EventObserver {
            showRefreshIndicator(it)
        })
        // 是否显示上拉加载指示器
        viewModel.showLoadMoreIndicator.observe(this, EventObserver {
            showLoadMoreIndicator(it)
        })
        // 是否启用上拉加载功能，如果没有下页了，那么就禁用
        viewModel.enableLoadMoreIndicator.observe(this, EventObserver {
            enableLoadingMore(it)
        })
        // Decides between the empty page and the list for each emitted value.
        viewModel.showListData.observe(this, LandlordListObserver(this))
        // 下拉刷新
        viewModel.queryFirstPage(true)
    }

    override fun queryFirstPage() {
        viewModel.queryFirstPage()
    }

    override fun queryNextPage() {
        viewModel.queryNextPage()
    }

    /**
     * Items that aren't LandlordInfo are dropped. If none match, an empty list is still passed to
     * delete.
     */
    override fun onItemDelete(data: List<Any>) {
        val datas = mutableListOf<LandlordInfo>()
        data.forEach {
            if (it is LandlordInfo){
                datas.add(it)
            }
        }
        viewModel.delete(datas)
    }

    override fun onItemClicked(data: Any) {
        if (data is LandlordInfo){
            // Opened for a result so that a deletion on the detail screen can be removed from this
            // list.
            LandlordHouseDetailActivity.openForResult(this, data.id, REQUEST_DETAIL)
        }
    }

    override fun provideItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.swipe_content_house, parent, false)
    }

    /**
     * If data isn't a LandlordInfo, neither view is written, so a reused row keeps its previous
     * text.
     */
    override fun bindItemData(itemView: View, data: Any) {
        val houseName = itemView.findViewById<TextView>(R.id.house_name)
        val houseState = itemView.findViewById<TextView>(R.id.house_state)
        if (data is LandlordInfo){
            if (data.address.isNotEmpty()){
                houseName.text = data.address
            }else{
                // The parts are joined with no separator, e.g. "A", "1", "2", "301" gives
                // "A12301".
                houseName.text = "${data.communityName}${data.buildingName}" +
                        "${data.unitName}${data.roomName}"
            }
            // 0 means waiting, 1 means passed and -1 means not passed; any other value, such as 2,
            // shows the unknown status.
            when(data.state){
                0 -> {
                    houseState.text = resources.getString(R.string.approval_status_wait)
                }
                1 -> {
                    houseState.text = resources.getString(R.string.approval_status_pass)
                }
                -1 -> {
                    houseState.text = resources.getString(R.string.approval_status_not_pass)
                }
                else -> {
                    houseState.text = resources.getString(R.string.approval_status_unknow)
                }
            }
        }
    }

    /**
     * Rows match only when both are LandlordInfo with equal id; any other pair counts as
     * different.
     */
    override fun isDataTheSame(left: Any, right: Any): Boolean {
        if (left is LandlordInfo && right is LandlordInfo){
            return left.id == right.id
        }
        return false
    }

    override fun isDataContentTheSame(left: Any, right: Any): Boolean {
        if (left is LandlordInfo && right is LandlordInfo){
            // Only address and state are compared, not the name parts used when address is empty.
            return left.address == right.address && left.state == right.state
        }
        return false
    }

    override fun onEnterEditorMode() {
        super.onEnterEditorMode()
        // Copies the last config and changes only the action text and listener, so the title
        // stays; tapping "complete" leaves editor mode and restores the add action.
        val newConfig = actionBarController?.lastConfig?.copy(
            actionText = resources.getString(R.string.complete),
            actionListener = View.OnClickListener {
                enterEditorMode(false)
                resetActionBar()
            }
        )
        actionBarController?.updateActionBar(newConfig)
    }

    /**
     * Internal so LandlordListObserver can restore the add action when the list becomes empty.
     */
    internal fun resetActionBar(){
        val newConfig = actionBarController?.lastConfig?.copy(
            actionText = resources.getString(R.string.add_landlord),
            actionListener = View.OnClickListener {
                AddLandlordActivity.openForResult(this@LandlordListFragment, REQUEST_ADD_NEW)
            }
        )
        actionBarController?.updateActionBar(newConfig)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful add reloads from the first page.
        if (requestCode == REQUEST_ADD_NEW){
            if (resultCode == Activity.RESULT_OK){
                viewModel.queryFirstPage(true)
            }
        }else if (requestCode == REQUEST_DETAIL){
            // A successful detail result carries the id under "result_id", and that item is
            // removed from the local list without a new query.
            if (resultCode == Activity.RESULT_OK && data != null){
                val deleteId = data.getStringExtra("result_id")
                viewModel.removeLocalInfo(deleteId)
            }
        }
    }

    companion object {
        /**
         * The controller is kept only in this instance's field, not in arguments, so it does not
         * survive recreation.
         */
        fun newInstance(controller: ActionBarController): Fragment {
            return LandlordListFragment().apply {
                setActionBarController(controller)
            }
        }

        /**
         * LandlordListObserver uses the literal 530 for its add button, so the two values must
         * stay equal for that add to trigger a reload.
         */
        private const val REQUEST_ADD_NEW = 530

        private const val REQUEST_DETAIL = 531
    }

}
