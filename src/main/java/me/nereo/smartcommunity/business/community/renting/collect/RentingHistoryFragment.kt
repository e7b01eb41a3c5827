/*
 * Pages RentingInfo rows in from a RentingRegistrationViewModel scoped to this fragment.
 * onViewCreated subscribes the loading dialog, error toasts, page results and manage-result
 * toasts, then asks for the first page. After that, ListFragment's refresh and load-more come back
 * through queryFirstPage and queryNextPage. Every page result goes through bindUiData, which
 * rewrites the adapter's item list and hands the paging flag to enableLoadingMore.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

/**
 * The paged lease history of RentingRegistrationViewModel; a row opens the lease detail. Bound in
 * CollectRentingModule but hosted by no screen.
 */
class RentingHistoryFragment : ListFragment() {

    /**
     * Read in onViewCreated to build the view model, so injection must have filled it by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: RentingRegistrationViewModel

    /**
     * Built together with the fragment, before any view exists. The click handlers read context
     * only at tap time. Two item types are registered: lease rows and the NoHistory placeholder
     * that bindUiData inserts.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(RentingInfo::class.java, RentingHistoryItemBinder(object : OnHistoryItemClickListener {
            override fun onClick(view: View, item: RentingInfo) {
                RentingDetailActivity.open(context, item.id)
            }

            override fun onQrcodeClick(view: View, item: RentingInfo) {
                // The QR action opens VisitorApplyDetailActivity with the lease id and expects no
                // result back.
                VisitorApplyDetailActivity.open(context, item.id)
            }
        }))
        register(NoHistory::class.java, EmptyHistoryBinder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RentingRegistrationViewModel::class.java)

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        // finishLoading is called here as it is in bindUiData, so a failed query ends the pending
        // refresh or load-more the same way a result does.
        viewModel.showErrorMessage.observe(this, EventObserver {
            requireActivity().showToast(it)
            finishLoading()
        })
        viewModel.showListData.observe(this, Observer {
            if (it != null) {
                bindUiData(it)
            }
        })
        viewModel.manageResult.observe(this, EventObserver {
            requireActivity().showToast(it)
        })
        // The initial load passes true, while the refresh path in queryFirstPage below passes no
        // argument.
        viewModel.queryFirstPage(true)
    }

    override fun configRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    /**
     * A first page replaces the list, with a single NoHistory placeholder when it is empty; a later
     * page is appended.
     */
    private fun bindUiData(result: Triple<Boolean, List<RentingInfo>, Boolean>) {
        // Example: a first page of 0 items gives [NoHistory]. A later page of 10 after 20 rows
        // gives 30 rows. result.third goes unchanged to enableLoadingMore.
        finishLoading()
        if (result.first) {
            adapter.items = if (result.second.isEmpty()) listOf(NoHistory(R.drawable.icon_empty_renting)) else result.second
        } else {
            // A copy is extended and assigned back instead of editing adapter.items in place;
            // notifyDataSetChanged then redraws every row.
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

    companion object {
        fun newInstance(): RentingHistoryFragment {
            return RentingHistoryFragment()
        }
    }
}
