/*
 * Shows the owner's houses as a swipeable, selectable list driven by OwnerHouseListViewModel. Once
 * the activity exists, the fragment takes the action bar controller, subscribes to the view
 * model's dialog, error, indicator and list streams, and then loads the first page. The base class
 * calls back here for paging, item views, diffing, deletes and clicks. The action bar switches
 * between an add-house action and, in editor mode, a complete action, and results from the add and
 * detail screens either reload the list or drop one house locally.
 */
package me.nereo.smartcommunity.business.community.owner.house.list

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
import me.nereo.smartcommunity.base.ActionBarController
import me.nereo.smartcommunity.base.SwipeAndSelectListFragment
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class OwnerHouseListFragment: SwipeAndSelectListFragment() {
    /**
     * This stays null until newInstance sets it or it is taken from the activity; every use is
     * null-safe, so without a controller the bar is simply not updated.
     */
    private var actionBarController: ActionBarController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OwnerHouseListViewModel

    fun setActionBarController(controller: ActionBarController) {
        actionBarController = controller
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment that the system restores gets no newInstance call; its activity is the controller.
        if (actionBarController == null) actionBarController = activity as? ActionBarController
        // This sets the add-house action before any data arrives; it is set again whenever the
        // list turns out empty.
        resetActionBar()

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(OwnerHouseListViewModel::class.java)
        // One-shot events go through EventObserver, while the list data below uses a plain
        // Observer and is rebound on each emission.
        viewModel.showProcessDialog.observe(this, EventObserver { isShow ->
            if(isShow) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver { message ->
            requireActivity().showToast(message)
        })
        viewModel.showRefreshIndicator.observe(this, EventObserver { value -> showRefreshIndicator(value) })
        viewModel.showLoadMoreIndicator.observe(this, EventObserver { value -> showLoadMoreIndicator(value) })
        viewModel.enableLoadMoreIndicator.observe(this, EventObserver { value -> enableLoadingMore(value) })
        viewModel.showListData.observe(this, Observer { data ->
            data?.run {
                // An empty result shows a placeholder whose tap opens the add screen under the
                // same request code as the action bar, so both paths reload the list on success.
                if(this.isEmpty()) {
                    resetActionBar()
                    showEmptyUi(
                            emptyImage = R.drawable.icon_no_house,
                            tip = resources.getString(R.string.edit_house),
                            click = View.OnClickListener { OwnerAddHouseActivity.openForResult(this@OwnerHouseListFragment, REQUEST_ADD_NEW) })
                } else {
                    bindListData(this)
                }
            }
        })
        // The base class's own refresh goes through the no-argument override below; only this
        // first load and the reload after an add pass true.
        viewModel.queryFirstPage(true)
    }

    override fun queryFirstPage() {
        viewModel.queryFirstPage()
    }

    override fun queryNextPage() {
        viewModel.queryNextPage()
    }

    /**
     * Only House items are forwarded and anything else in the selection is dropped, so a selection
     * with no houses still calls delete with an empty list.
     */
    override fun onItemDelete(data: List<Any>) {
        viewModel.delete(ArrayList<House>().apply {
            data.forEach { item ->
                if(item is House) {
                    add(item)
                }
            }
        })
    }

    override fun onItemClicked(data: Any) {
        if(data is House) {
            OwnerHouseDetailActivity.openForResult(this, data.id, REQUEST_DETAIL)
        }
    }

    override fun provideItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.swipe_content_house, parent, false)
    }

    override fun bindItemData(itemView: View, data: Any) {
        val nameView = itemView.findViewById<TextView>(R.id.house_name)
        val stateView = itemView.findViewById<TextView>(R.id.house_state)
        if(data is House) {
            nameView.text = data.address
            // approveState: 1 approved, -1 rejected, 0 pending
            when(data.approveState) {
                1 -> stateView.text = resources.getString(R.string.approval_status_pass)
                -1 -> stateView.text = resources.getString(R.string.approval_status_not_pass)
                0 -> stateView.text = resources.getString(R.string.approval_status_wait)
                else -> stateView.text = resources.getString(R.string.approval_status_unknow)
            }
        }
    }

    /**
     * Two items are the same entry when both are House objects with equal ids, even if their
     * addresses differ; any pair that is not two Houses counts as different.
     */
    override fun isDataTheSame(left: Any, right: Any): Boolean {
        if(left is House && right is House) {
            return (left.id == right.id)
        }
        return false
    }

    /**
     * Content counts as unchanged only when both displayed fields, address and approveState,
     * match, so a change in any other field does not trigger a rebind.
     */
    override fun isDataContentTheSame(left: Any, right: Any): Boolean {
        if(left is House && right is House) {
            return (left.address == right.address && left.approveState == right.approveState)
        }
        return false
    }

    override fun onEnterEditorMode() {
        super.onEnterEditorMode()
        // The last config is copied so the title stays and only the action changes; tapping
        // complete leaves editor mode and restores the add action.
        actionBarController?.lastConfig?.copy(
                actionText = resources.getString(R.string.complete),
                actionListener = View.OnClickListener {
                    enterEditorMode(false)
                    resetActionBar()
                })
                .let {
                    actionBarController?.updateActionBar(it)
                }
    }

    /**
     * Like the editor-mode bar, this copies the last config, but it sets the add-house text and a
     * listener that opens the add screen.
     */
    private fun resetActionBar() {
        actionBarController?.lastConfig?.copy(
                actionText = resources.getString(R.string.add_house),
                actionListener = View.OnClickListener {
                    OwnerAddHouseActivity.openForResult(this, REQUEST_ADD_NEW)
                }
        ).let {
            actionBarController?.updateActionBar(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful add reloads from the first page, while a successful detail result only
        // removes the house whose id arrives as the "result_id" extra, with no query; cancelled
        // results and a null intent change nothing.
        if(requestCode == REQUEST_ADD_NEW) {
            if(resultCode == Activity.RESULT_OK) {
                viewModel.queryFirstPage(true)
            }
        } else if(requestCode == REQUEST_DETAIL) {
            if(resultCode == Activity.RESULT_OK) {
                data?.run {
                    var resultId = getStringExtra("result_id")
                    viewModel.removeLocalHouse(resultId)
                }
            }
        }
    }

    companion object {
        /**
         * The two codes must stay distinct, because onActivityResult tells the add and detail
         * flows apart only by them.
         */
        private const val REQUEST_ADD_NEW = 530
        private const val REQUEST_DETAIL = 531
        /**
         * The controller goes through a setter rather than arguments; a fragment recreated by the
         * system takes its activity instead (onActivityCreated).
         */
        fun newInstance(controller: ActionBarController): Fragment {
            return OwnerHouseListFragment().apply {
                setActionBarController(controller)
            }
        }
    }
}
