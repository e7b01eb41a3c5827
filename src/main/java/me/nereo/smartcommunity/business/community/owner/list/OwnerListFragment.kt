/*
 * Shows a paged list of owner property records (Person items) on top of
 * SwipeAndSelectListFragment, with each row showing an address, an expiry day and an
 * approval-state label. OwnerListViewModel pushes display state through observed LiveData streams
 * into the base class's loading, refresh, load-more and list-binding hooks. Paging and delete
 * requests go the other way, through the overridden hooks into the view model. The action bar
 * belongs to an ActionBarController: its last config is copied with new action text and a new
 * listener, switching between an add-owner action and a complete action in editor mode. Results
 * from the add and detail activities either reload the first page or drop one person from the
 * local list.
 */
package me.nereo.smartcommunity.business.community.owner.list

import android.app.Activity
import android.arch.lifecycle.Observer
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
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarController
import me.nereo.smartcommunity.base.OnDeleteCallBack
import me.nereo.smartcommunity.base.SwipeAndSelectListFragment
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.createDeleteMessageDialog

class OwnerListFragment: SwipeAndSelectListFragment() {

    companion object {
        /**
         * Request codes that onActivityResult matches to tell which launched activity has
         * returned.
         */
        private const val REQUEST_ADD_NEW = 530
        private const val REQUEST_DETAIL = 531
        private const val REQUEST_ADD_NEW_RENTER = 532

        /**
         * The controller is set through a setter, not the arguments Bundle; a fragment recreated by
         * the system takes its activity instead (onActivityCreated).
         */
        fun newInstance(controller: ActionBarController): Fragment {
            val f = OwnerListFragment()
            f.setActionBarController(controller)
            return f
        }
    }

    /**
     * Null until newInstance or onActivityCreated sets it; every use is a safe call, so with no
     * controller the action bar updates are skipped.
     */
    private var actionBarController: ActionBarController? = null
    fun setActionBarController(controller: ActionBarController) { actionBarController = controller }

    /**
     * Must be injected before onActivityCreated, which reads it to build the view model; reading a
     * lateinit before it is set throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OwnerListViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment that the system restores gets no newInstance call; its activity is the controller.
        if (actionBarController == null) actionBarController = activity as? ActionBarController

        // Installs the add-owner action before the observers are registered and the first query
        // runs.
        resetActionBar()

        // Scoped to this fragment, so the view model is kept across configuration changes and the
        // observers below attach to the same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OwnerListViewModel::class.java)
        viewModel.showProcessDialog.observe(this, EventObserver { show ->
            if (show) showLoadingDialog() else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            requireActivity().showToast(it)
        })
        viewModel.showRefreshIndicator.observe(this, EventObserver {
            showRefreshIndicator(it)
        })
        viewModel.showLoadMoreIndicator.observe(this, EventObserver {
            showLoadMoreIndicator(it)
        })
        viewModel.enableLoadMoreIndicator.observe(this, EventObserver {
            enableLoadingMore(it)
        })
        // Null lists are ignored; the other streams pass through EventObserver, but this one uses
        // a plain Observer.
        viewModel.showListData.observe(this, Observer {
            it?.let { list ->
                if (list.isEmpty()) {
                    resetActionBar() // 完成是无数据退出编辑状态
                    showEmptyUi(R.drawable.icon_house_empty,
                            resources.getString(R.string.owner_edit),
                            View.OnClickListener { // 编辑
                                OwnerAddActivity.openForResult(this, REQUEST_ADD_NEW)
                            })
                } else {
                    bindListData(list)
                }
            }
        })
        // The first load passes true, as does the reload after an add; the base refresh hook at
        // queryFirstPage calls the form with no argument.
        viewModel.queryFirstPage(true)
    }

    override fun queryFirstPage() { viewModel.queryFirstPage() }

    override fun queryNextPage() { viewModel.queryNextPage() }

    /**
     * Only Person instances go on to the view model delete; selected items of any other type are
     * dropped without notice.
     */
    override fun onItemDelete(data: List<Any>) {
        val modelData = ArrayList<Person>()
        data.forEach {
            if (it is Person) modelData.add(it)
        }
        viewModel.delete(modelData)
    }

    override fun onItemClicked(data: Any) {
        if (data is Person) {
            // Opens the detail screen by id; a RESULT_OK reply carrying result_id makes
            // onActivityResult remove that person locally.
            OwnerInfoDetailActivity.openForResult(this, data.id, REQUEST_DETAIL)
        }
    }

    override fun provideItemView(inflater: LayoutInflater, parent: ViewGroup): View
            = inflater.inflate(R.layout.swipe_content_house, parent, false)

    /**
     * The three views are looked up on every bind; for data that is not a Person, the row's texts
     * stay unchanged.
     */
    override fun bindItemData(itemView: View, data: Any) {
        val houseName = itemView.findViewById<TextView>(R.id.house_name)
        val houseState = itemView.findViewById<TextView>(R.id.house_state)
        val houseTime = itemView.findViewById<TextView>(R.id.house_time)
        if (data is Person) {
            houseName.text = data.address
            houseTime.text = data.expireDay

            // Maps approval codes -1 to 5 to labels; for example, approveState 0 shows the waiting
            // label, and any value outside that range, such as 6, gets the unknown label.
            when(data.approveState) {
                -1 -> houseState.text = resources.getString(R.string.approval_status_not_pass)
                0 -> houseState.text = resources.getString(R.string.approval_status_wait)
                1 -> houseState.text = resources.getString(R.string.approval_status_pass)
                2-> houseState.text = resources.getString(R.string.approval_status2)
                3-> houseState.text = resources.getString(R.string.approval_status3)
                4-> houseState.text = resources.getString(R.string.approval_status4)
                5-> houseState.text = resources.getString(R.string.approval_status5)
                else -> houseState.text = resources.getString(R.string.approval_status_unknow)
            }

        }
    }

    /**
     * Items match by id alone; pairs that are mixed or not Person never match.
     */
    override fun isDataTheSame(left: Any, right: Any): Boolean {
        if (left is Person && right is Person) {
            return left.id == right.id
        }
        return false
    }

    override fun isDataContentTheSame(left: Any, right: Any): Boolean {
        if (left is Person && right is Person) {
            // Address, approveState and expireDay count as content here.
            return left.address == right.address && left.approveState == right.approveState &&
                    left.expireDay == right.expireDay
        }

        // Pairs that are not Person always report different content.
        return false
    }

    override fun onEnterEditorMode() {
        super.onEnterEditorMode()

        // Copies the controller's last config and swaps only the action text and listener; with no
        // controller or no last config, null is passed to updateActionBar.
        val lastActionBar = actionBarController?.lastConfig
        var customActionBarConfig: ActionBar? = null
        if(lastActionBar != null) {
            customActionBarConfig = lastActionBar.copy(actionText = resources.getString(R.string.complete),
                    actionListener = View.OnClickListener {
                        enterEditorMode(false) // 退出编辑模式
                        // Puts the add-owner action back after leaving editor mode.
                        resetActionBar()
                    })
        }

        actionBarController?.updateActionBar(customActionBarConfig)
    }

    /**
     * Uses the same copy-and-swap as onEnterEditorMode, but here the action opens
     * OwnerAddActivity.
     */
    internal fun resetActionBar() {
        val lastActionBar = actionBarController?.lastConfig
        var customActionBarConfig: ActionBar? = null
        if(lastActionBar != null) {
            customActionBarConfig = lastActionBar.copy(actionText = resources.getString(R.string.add_owner),
                    actionListener = View.OnClickListener {
                        OwnerAddActivity.openForResult(this, REQUEST_ADD_NEW)
                    })
        }
        actionBarController?.updateActionBar(customActionBarConfig)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 添加业主
        if(requestCode == REQUEST_ADD_NEW) {
            // A successful add reloads from the first page so the new owner appears; a cancelled
            // add changes nothing.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.queryFirstPage(true)
            }
        }

        if(requestCode == REQUEST_DETAIL) { // 删除业主
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    // The detail screen returns the deleted person's id in the "result_id" extra;
                    // that person is removed from the local list and no reload is issued.
                    val deletePersonId = it.getStringExtra("result_id")
                    viewModel.removeLocalPerson(deletePersonId)
                }
            }
        }
    }

    /**
     * The dialog warns that related family members will also be deleted; only the confirm listener
     * calls onContinue, and the cancel listener is empty, so cancelling never continues the
     * delete.
     */
    override fun askForDelete(callback: OnDeleteCallBack) {
        createDeleteMessageDialog(requireContext(),
                "与该物业相关的家庭成员也将被删除，\n是否确定删除该物业？",
                View.OnClickListener {
                    callback.onContinue()
                },
                View.OnClickListener {

                }
        )
    }
}
