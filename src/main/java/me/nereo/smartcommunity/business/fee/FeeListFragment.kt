/*
 * Shows a paged, pull-to-refresh list of fee items and starts payments for them. The fragment
 * forwards user actions to an activity-scoped FeeHomeViewModel and renders its LiveData: list
 * contents, error toasts, refresh and load-more indicators, a loading dialog, and payment
 * payloads, which it hands to sendPayReq. A sticky Boolean that arrives through EventBus between
 * onResume and onDestroy reports the payment outcome, and on success it reloads the first page.
 * Both arguments come from newInstance and are read back through roomId and areaCode on every
 * query.
 */
package me.nereo.smartcommunity.business.fee

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_fee_list.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.data.FeeInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImageUtil
import me.nereo.smartcommunity.utils.showToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeeListFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: FeeHomeViewModel

    companion object {
        /**
         * Stores showPay under ARG_SHOW_PAY and areaCode under AREACODE; roomId() later returns
         * the showPay value, so this string is what every page query receives.
         */
        fun newInstance(showPay: String, areaCode: String): Fragment {
            return FeeListFragment().apply {
               arguments = Bundle().apply { putString(ARG_SHOW_PAY, showPay); putString(AREACODE, areaCode) }
            }
        }
        private const val ARG_SHOW_PAY = "ARG_HAS_PAY"
        private const val AREACODE = "AREACODE"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_fee_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here means a sticky payment result posted while the fragment was away is
        // delivered as soon as it resumes; the isRegistered check keeps repeated resumes from
        // registering twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the posting thread; true shows a toast and reloads the first page with the same
     * extra true flag as the initial load, while false or null shows the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun payResult(result: Boolean?){
        if(result == true){
            showToast("支付成功")
            viewModel.queryFirstPage(roomId(), true)
        }else{
            showToast("支付失败")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the view model and its LiveData outlive this view and are
        // shared with anything else in the same activity that requests FeeHomeViewModel.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[FeeHomeViewModel::class.java]
        val adapter = FeeAdapter(context, object : OnItemPayClickListener {
            override fun onClick(view: View, guid: String) {
                // Asks the view model for payment parameters of the tapped item; the answer
                // arrives later through payData, observed below.
                viewModel.getPropertyFeePay(guid, areaCode(), "1", ImageUtil.getIP(context))
            }
        })
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        swipe_target.layoutManager = manager
        swipe_target.adapter = adapter

        swipe_target.addOnScrollListener(RvScrollListener(sticky_header, header_textview))

        swipe_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                //clear sticky header
                sticky_header.visibility = View.GONE
                viewModel.queryFirstPage(roomId())
            }
        })

        swipe_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.queryNextPage(roomId())
            }
        })

        // Captured before observing because activity-scoped LiveData hands its last value to a new
        // observer at once; the identity comparison keeps a recreated view from resending an old
        // payment.
        val heldPayData = viewModel.payData.value
        viewModel.payData.observe(viewLifecycleOwner, Observer {
            // Each new non-null payment payload starts a WeChat Pay request; null values and the
            // payload already held when this view was created are ignored.
            if (it !== heldPayData) it?.run { sendPayReq(context, it) }
        })

        viewModel.showListData.observe(viewLifecycleOwner, Observer<List<FeeInfo>> {
            // A null list gives false here, so the empty text is hidden and the adapter keeps its
            // old rows.
            if (it?.size == 0){
                tv_no_data.visibility = View.VISIBLE
            } else{
                tv_no_data.visibility = View.GONE
            }
            if(it != null){
                adapter.setList(it)
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.showErrorMessage.observe(viewLifecycleOwner, EventObserver<String>{
            requireActivity().showToast(it)
        })

        viewModel.showRefreshIndicator.observe(viewLifecycleOwner, EventObserver<Boolean>{
            showRefreshIndicator(it)
        })

        viewModel.showLoadMoreIndicator.observe(viewLifecycleOwner, EventObserver<Boolean>{
            showLoadMoreIndicator(it)
        })

        viewModel.enableLoadMoreIndicator.observe(viewLifecycleOwner, EventObserver<Boolean>{
            enableLoadingMore(it)
        })

        viewModel.showProcessDialog.observe(viewLifecycleOwner, EventObserver<Boolean>{
            if(it){ showLoadingDialog() } else { dismissLoadingDialog() }
        })
        viewModel.queryFirstPage(roomId(), true)
    }

    private fun roomId(): String{
        // Falls back to "1" when there are no arguments or the key is missing.
        return arguments?.getString(ARG_SHOW_PAY, "1")?:"1"
    }
    private fun areaCode(): String{
        return arguments?.getString(AREACODE, "")?:""
    }

    fun showRefreshIndicator(show: Boolean){
        swipe_refresh.isRefreshing = show
    }

    fun showLoadMoreIndicator(show: Boolean){
        swipe_refresh.isLoadingMore = show
    }
    fun enableLoadingMore(enable: Boolean){
        // An active load-more animation is stopped first so that disabling load-more does not
        // leave it running.
        if(!enable && swipe_refresh.isLoadingMore) swipe_refresh.isLoadingMore = false
        swipe_refresh.isLoadMoreEnabled = enable
    }
}
