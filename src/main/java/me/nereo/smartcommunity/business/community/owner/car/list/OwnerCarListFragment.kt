/*
 * Lists the owner's cars in a swipe-and-select list whose data and loading state come from
 * OwnerCarListViewModel as LiveData events. The base class asks for pages and reports clicks and
 * deletions, and these calls go on to the view model. Each view-model event is mapped to a dialog,
 * an indicator, the empty screen or a list bind. The action bar switches between "add car" and
 * "complete" through an ActionBarController. That controller must be known before
 * onActivityCreated runs, or the action-bar updates do nothing. Results from the add and detail
 * screens either reload the list or remove one car locally.
 */
package me.nereo.smartcommunity.business.community.owner.car.list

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
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity
import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class OwnerCarListFragment : SwipeAndSelectListFragment() {


    /**
     * The factory must be injected before onActivityCreated, because it is used there to build the
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: OwnerCarListViewModel

    /**
     * Every use of this field goes through a safe call, so with no controller the action bar is
     * simply left as it is.
     */
    private var actionBarController: ActionBarController? = null

    fun setActionBarController(controller: ActionBarController) {
        actionBarController = controller
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment that the system restores gets no newInstance call; its activity is the controller.
        if (actionBarController == null) actionBarController = activity as? ActionBarController
        resetActionBar()

        // The view model is scoped to this fragment, so it outlives configuration changes and
        // keeps the loaded list.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[OwnerCarListViewModel::class.java]
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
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
        // A null value is ignored. An empty list resets the action bar, which also leaves the
        // "complete" state, and shows an empty screen whose button opens the add screen.
        viewModel.showListData.observe(this, Observer {
            if (it != null) {
                if (it.isEmpty()) {
                    resetActionBar()
                    showEmptyUi(
                        R.drawable.icon_car_empty,
                        resources.getString(R.string.edit_car),
                        View.OnClickListener {
                            OwnerAddCarActivity.openForResult(this, REQUEST_ADD_NEW)
                        })
                } else {
                    bindListData(it)
                }
            }
        })

        // The initial load uses the true form, as does the reload after adding a car. Refreshes
        // started by the base class use the no-argument form.
        viewModel.queryFirstPage(true)
    }

    override fun queryFirstPage() {
        viewModel.queryFirstPage()
    }

    override fun queryNextPage() {
        viewModel.queryNextPage()
    }

    /**
     * Only Car entries are passed on. For example, if three items are selected and two of them are
     * cars, delete receives a list of two.
     */
    override fun onItemDelete(data: List<Any>) {
        val carList = mutableListOf<Car>()
        data.forEach {
            if (it is Car) {
                carList.add(it)
            }
        }
        viewModel.delete(carList)
    }

    override fun onItemClicked(data: Any) {
        if (data is Car) {
            OwnerCarDetailActivity.openForResult(this, data.id, REQUEST_DETAIL)
        }
    }

    override fun provideItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.swipe_content_car, parent, false)
    }

    /**
     * Approval states map as follows: -1 is not passed, 1 is passed and 0 is waiting. Any other
     * value, such as 2, shows the unknown text.
     */
    override fun bindItemData(itemView: View, data: Any) {
        val name: TextView = itemView.findViewById<TextView>(R.id.house_name)
        val state: TextView = itemView.findViewById<TextView>(R.id.house_state)
        if (data is Car) {
            name.text = "${resources.getString(R.string.car_number)}${data.carNo}"
            when (data.approveState) {
                -1 -> state.text = resources.getString(R.string.approval_status_not_pass)
                1 -> state.text = resources.getString(R.string.approval_status_pass)
                0 -> state.text = resources.getString(R.string.approval_status_wait)
                else -> state.text = resources.getString(R.string.approval_status_unknow)
            }
        }
    }

    override fun isDataTheSame(left: Any, right: Any): Boolean {
        return if (left is Car && right is Car) {
            left.id == right.id
        } else false
    }

    /**
     * Only brand, carNo and approveState are compared, so a change in any other Car field is not
     * treated as a content change.
     */
    override fun isDataContentTheSame(left: Any, right: Any): Boolean {
        return if (left is Car && right is Car) {
            left.brand == right.brand && left.carNo == right.carNo && left.approveState == right.approveState
        } else false
    }

    override fun onEnterEditorMode() {
        super.onEnterEditorMode()
        // Copying lastConfig keeps the title and changes only the action. Pressing "complete"
        // leaves editor mode and restores the add action.
        actionBarController?.updateActionBar(actionBarController?.lastConfig?.copy(
            actionText = resources.getString(R.string.complete),
            actionListener = View.OnClickListener {
                enterEditorMode(false)
                resetActionBar()
            }))
    }

    /**
     * Called when the fragment starts, when the list turns out empty and when editor mode ends.
     */
    internal fun resetActionBar() {
        actionBarController?.updateActionBar(actionBarController?.lastConfig?.copy(
            actionText = resources.getString(R.string.add_car),
            actionListener = View.OnClickListener {
                OwnerAddCarActivity.openForResult(this, REQUEST_ADD_NEW)
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful add reloads from the first page. A successful detail result removes the car
        // locally by the id returned under "result_id", with no reload.
        when (requestCode) {
            REQUEST_ADD_NEW -> {
                if (resultCode == Activity.RESULT_OK) viewModel.queryFirstPage(true)
            }
            REQUEST_DETAIL -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.removeLocalHouse(data.getStringExtra("result_id"))
                }
            }
        }
    }

    companion object {
        /**
         * These request codes tell the two child screens apart in onActivityResult.
         */
        private const val REQUEST_ADD_NEW = 530
        private const val REQUEST_DETAIL = 531

        /**
         * Sets the controller directly. A fragment restored by the system misses this call and
         * relies on the activity fallback in onActivityCreated.
         */
        fun newInstance(controller: ActionBarController): Fragment {
            val fragment = OwnerCarListFragment()
            fragment.setActionBarController(controller)
            return fragment
        }
    }
}
