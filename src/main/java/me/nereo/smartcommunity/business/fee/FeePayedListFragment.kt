/*
 * Shows a paged, pull-to-refresh list of FeeInfo items whose queries are keyed by the string
 * passed to newInstance. The activity-scoped FeePayedViewModel does the loading: the swipe
 * gestures call queryFirstPage or queryNextPage with roomId(), and the view model's LiveData
 * streams push results back. Those streams fill the adapter, toggle the empty-state text, show
 * toasts and drive the refresh, load-more and dialog indicators. viewModelFactory must be injected
 * before onViewCreated runs, because the lateinit field is read there.
 */
package me.nereo.smartcommunity.business.fee

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_fee_list.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.data.FeeInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class FeePayedListFragment : BaseFragment() {

    private lateinit var viewModel: FeePayedViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {

        private const val ARG_SHOW_PAY = "ARG_HAS_PAY"

        /**
         * Stores showPay in the arguments bundle under ARG_SHOW_PAY; roomId() later reads it back
         * and sends it with every query.
         */
        fun newInstance(showPay: String): Fragment{
            return FeePayedListFragment().apply {
                val args = Bundle()
                args.putString(ARG_SHOW_PAY, showPay)
                arguments = args
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fee_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FeePayedViewModel::class.java)

        val feeAdapter = FeePayedAdapter(context)
        val layoutManager = LinearLayoutManager(context)

        layoutManager.orientation = LinearLayoutManager.VERTICAL

        layoutManager.findFirstCompletelyVisibleItemPosition()
        swipe_target.layoutManager = layoutManager
        swipe_target.adapter = feeAdapter

        // Keeps the sticky header in sync with the scrolled list.
        swipe_target.addOnScrollListener(
            RvScrollListener(
                sticky_header,
                header_textview
            ))
        // Pull-to-refresh reloads from the first page, while load-more asks for the next page with
        // the same key.
        swipe_refresh.setOnRefreshListener {
            viewModel.queryFirstPage(roomId())
        }
        swipe_refresh.setOnLoadMoreListener { viewModel.queryNextPage(roomId()) }

        // A null list hides tv_no_data and leaves the adapter untouched. An empty list shows
        // tv_no_data, and apply returns the list, so run is skipped and the adapter is emptied. A
        // non-empty list fails takeIf, hides tv_no_data and replaces the adapter contents.
        viewModel.showListData.observe(viewLifecycleOwner, Observer<List<FeeInfo>> {
            it?.takeIf { it.isEmpty() }?.apply { tv_no_data.visibility = View.VISIBLE }
                ?: run { tv_no_data.visibility = View.GONE }
            it?.apply {
                feeAdapter.setList(it)
                feeAdapter.notifyDataSetChanged()
            }
        })
        viewModel.showErrorMessage.observe(viewLifecycleOwner, EventObserver {
            requireActivity().showToast(it)
        })

        viewModel.showRefreshIndicator.observe(viewLifecycleOwner, EventObserver {
            showRefreshIndicator(it)
        })

        viewModel.showLoadMoreIndicator.observe(viewLifecycleOwner, EventObserver {
            showLoadMoreIndicator(it)
        })

        viewModel.enableLoadMoreIndicator.observe(viewLifecycleOwner, EventObserver {
            enableLoadingMore(it)
        })

        viewModel.showProcessDialog.observe(viewLifecycleOwner, EventObserver {
            when(it) {
                true -> showLoadingDialog()
                false -> dismissLoadingDialog()
            }
        })

        // Query the initial data
        viewModel.queryFirstPage(roomId(), true)
    }


    private fun roomId(): String {
        // Falls back to "1" both when arguments are null and when the key is absent.
        return arguments?.getString(ARG_SHOW_PAY, "1") ?: "1"
    }



    fun showRefreshIndicator(show: Boolean) {
        swipe_refresh.isRefreshing = show
    }

    fun showLoadMoreIndicator(show: Boolean) {
        swipe_refresh.isLoadingMore = show
    }


     /**
      * When loading more is disabled during a load, the load-more indicator is cleared first so it
      * is not left showing once load-more is switched off.
      */
     fun enableLoadingMore(enable: Boolean) {
         swipe_refresh.let {
             if (!enable && it.isLoadingMore) {
                 it.isLoadingMore = false
             }
         }
        swipe_refresh.isLoadMoreEnabled = enable
    }

}
