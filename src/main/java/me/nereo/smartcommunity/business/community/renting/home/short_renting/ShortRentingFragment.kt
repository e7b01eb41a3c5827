/*
 * Lists ShortRentingViewModel's pages of RentingInfo, with each row leading to the lease detail
 * and a QR button per row. Only the detail screen is opened for a result, and it triggers a reload
 * when it comes back with RESULT_OK. The QR screen is opened plainly, so closing it changes
 * nothing here. As in the other renting lists, onViewCreated subscribes to the view model before
 * the first query, and bindUiData turns each page result into the adapter's item list.
 */
package me.nereo.smartcommunity.business.community.renting.home.short_renting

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
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

/**
 * The short-term tenants (page 0 of RentingFragment). A row opens the lease detail; the QR button
 * opens the tenant's door QR code, as the detail screen's QR area does.
 */
class ShortRentingFragment : ListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ShortRentingViewModel

    /**
     * The row handlers capture this fragment. The detail launch therefore reports back to this
     * fragment's onActivityResult, while the QR launch uses the nullable context read at click
     * time.
     */
    private val adapter = MultiTypeAdapter().apply {
        register(RentingInfo::class.java, RentingItemBinder(object : OnItemClickListener {
            override fun onClick(view: View, item: RentingInfo) {
                RentingDetailActivity.openForResult(this@ShortRentingFragment, item.id, REQUEST_DETAIL)
            }

            // Opens VisitorApplyDetailActivity with the lease id and expects no result, so
            // returning from it triggers no reload.
            override fun onQrcodeClick(view: View, item: RentingInfo) {
                VisitorApplyDetailActivity.open(context, item.id)
            }
        }))
        // The placeholder type that bindUiData shows when the first page holds no leases.
        register(NoVisitor::class.java, EmptyItemBinder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ShortRentingViewModel::class.java)

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        // finishLoading runs on failure as well as in bindUiData, so a failed query closes the
        // pending load just as a result would.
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
        // true is passed only on this initial load and after a changed detail; queryFirstPage
        // below calls the view model without it.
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
    private fun bindUiData(result: Triple<Boolean, List<RentingInfo>, Boolean>) {
        // Example: a first page of 0 leases shows one NoVisitor row. A later page of 5 after 15
        // rows shows 20. result.third is forwarded to enableLoadingMore.
        finishLoading()
        if (result.first) {
            adapter.items = if (result.second.isEmpty()) listOf(NoVisitor(R.drawable.icon_empty_renting)) else result.second
        } else {
            // A new list is built from the current items plus the page and assigned back, and
            // notifyDataSetChanged redraws all rows.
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
        // Only a detail screen closed with RESULT_OK reloads from the first page; any other
        // outcome keeps the loaded rows.
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            viewModel.queryFirstPage(true)
        }
    }

    companion object {
        /**
         * Within the 16-bit range that support-library fragments allow for startActivityForResult.
         */
        private const val REQUEST_DETAIL = 0x221

        fun newInstance(): ShortRentingFragment {
            return ShortRentingFragment()
        }
    }
}
