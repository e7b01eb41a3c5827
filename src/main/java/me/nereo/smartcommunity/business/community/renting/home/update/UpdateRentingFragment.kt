/*
 * Lists the landlord's houses as LandlordInfo rows from an UpdateRentingViewModel scoped to this
 * fragment. Each row's four buttons hand the house straight to the view model to release or cancel
 * a long or short letting. The view model answers on refreshListEvent with the updated house,
 * which replaces the matching row without reloading. Full pages still arrive on resultData and go
 * through bindUiData. A house registered through the empty placeholder's button reloads from the
 * first page.
 */
package me.nereo.smartcommunity.business.community.renting.home.update

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity
import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.OnItemClick

/**
 * The landlord's houses (page 1 of RentingHomeActivity), each with a button to release it for rent
 * or to withdraw it. A changed house replaces its row in place; the empty page's button opens the
 * house registration.
 */
class UpdateRentingFragment : ListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: UpdateRentingViewModel

    /**
     * The row handlers read the lateinit viewModel only when a button is tapped, so it must
     * already have been assigned in onViewCreated by then.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(LandlordInfo::class.java, RentingItemBinder(object : OnItemActionClickDelegate {
            // Each button maps one-to-one onto a view model call, passing the row's LandlordInfo
            // unchanged. The outcome comes back later on refreshListEvent or showErrorMessage.
            override fun onCancelLongRenting(view: View, data: LandlordInfo) {
                viewModel.cancelLongRent(data)
            }

            override fun onReleaseLongRenting(view: View, data: LandlordInfo) {
                viewModel.releaseLongRent(data)
            }

            override fun onCancelShortRenting(view: View, data: LandlordInfo) {
                viewModel.cancelShortRent(data)
            }

            override fun onReleaseShortRenting(view: View, data: LandlordInfo) {
                viewModel.releaseShortRent(data)
            }
        }))
        // The empty placeholder is clickable here. It opens AddLandlordActivity through this
        // fragment, so the result reaches this fragment's onActivityResult under REQUEST_ADD.
        register(NoVisitor::class.java, EmptyItemBinder(object : OnItemClick<NoVisitor> {
            override fun onSelect(data: NoVisitor) {
                AddLandlordActivity.openForResult(this@UpdateRentingFragment, REQUEST_ADD)
            }
        }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UpdateRentingViewModel::class.java)

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        // finishLoading runs on failure as well, so a failed query or action ends the pending load
        // just as a page result does.
        viewModel.showErrorMessage.observe(this, EventObserver {
            requireActivity().showToast(it)
            finishLoading()
        })
        viewModel.resultData.observe(this, Observer {
            if (it != null) {
                bindUiData(it)
            }
        })
        // Example: rows [A id 1, B id 2] and an update for id 2 give [A, updated B]. An id with no
        // matching row leaves the list unchanged but still redraws it. Placeholders are never
        // replaced, since only LandlordInfo rows are compared.
        viewModel.refreshListEvent.observe(this, Observer { info ->
            if (info != null) {
                // The row with the same id is replaced by the updated copy.
                adapter.items = adapter.items.map { if (it is LandlordInfo && it.id == info.id) info else it }
                adapter.notifyDataSetChanged()
            }
        })
        // true is passed on the first load and after a house is added; the refresh path in
        // queryFirstPage omits it.
        viewModel.queryFirstPage(true)
    }

    override fun configRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    /**
     * A first page replaces the list, with a single NoVisitor placeholder when it is empty; a later
     * page is appended.
     */
    private fun bindUiData(result: Triple<Boolean, List<LandlordInfo>, Boolean>) {
        // Example: an empty first page gives one NoVisitor row whose click opens the house
        // registration. A later page of 10 after 10 rows leaves 20. result.third goes to
        // enableLoadingMore.
        finishLoading()
        if (result.first) {
            adapter.items = if (result.second.isEmpty()) listOf(NoVisitor(R.drawable.icon_empty_renting)) else result.second
        } else {
            // The current items are copied and extended rather than mutated, then reassigned
            // before the full redraw.
            val list = adapter.items.toMutableList()
            list.addAll(result.second)
            adapter.items = list
        }
        adapter.notifyDataSetChanged()
        enableLoadingMore(result.third)
    }

    override fun queryFirstPage() {
        viewModel.queryFirstPage()
    }

    override fun queryNextPage() {
        viewModel.queryNextPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the registration screen reloads the first page; a cancel keeps the
        // current rows.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) {
            viewModel.queryFirstPage(true)
        }
    }

    companion object {
        /**
         * A code within the 16-bit range that support-library fragments require for
         * startActivityForResult.
         */
        private const val REQUEST_ADD = 0x231

        fun newInstance(): UpdateRentingFragment {
            return UpdateRentingFragment()
        }
    }
}
