/*
 * Lists phone books in a vertical list and dials a number when one of its entries is tapped. The
 * view model is shared with the host activity. The fragment watches its loading, error and list
 * events and then requests the first page. Each list result updates the adapter and the load-more
 * state that comes from ListFragment.
 */
package me.nereo.smartcommunity.business.help

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import javax.inject.Inject

import android.arch.lifecycle.ViewModelProvider

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.data.PhoneDetail
import me.nereo.smartcommunity.data.TelephoneBook
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.dialCall
import me.nereo.smartcommunity.utils.showToast

class HelpFragment : ListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: HelpHomeViewModel
    private val adapter = MultiTypeAdapter()

    override fun configRecyclerView(recyclerView: RecyclerView) {
        adapter.register(TelephoneBook::class.java, TelephoneBookViewBinder(requireContext(), object: TelePhoneDelegate {
            override fun onClick(p: PhoneDetail) {
                requireContext().dialCall(p.phone)
            }
        }))
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to the activity, so every fragment in the same activity gets
        // the same view model instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(HelpHomeViewModel::class.java)

        viewModel.showProcessDialog.observe(this, EventObserver { isShowing ->
            if (isShowing) showLoadingDialog() else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver { message ->
            showToast(message)
        })
        viewModel.showListData.observe(this, Observer {
            if (it != null) bindListData(it)
        })

        queryFirstPage()
    }

    override fun queryFirstPage() {
        viewModel.query()
    }

    /**
     * The pair holds the books, or null, and a flag that goes to enableLoadingMore. Each result
     * replaces the whole list and is never appended.
     */
    fun bindListData(pair: Pair<List<TelephoneBook>?, Boolean>) {
        val first = pair.first
        finishLoading()
        if (first == null) {
            clearList()
        } else {
            // Only books that actually contain phone entries are shown
            val list = first.filter {
                it.list != null && it.list.isNotEmpty()
            }
            if (list.isNotEmpty()) {
                adapter.items = list
                adapter.notifyDataSetChanged()
            } else {
                clearList()
            }
        }
        enableLoadingMore(pair.second)
    }

    /**
     * The old size is read before the items are replaced, so the removal notice covers the whole
     * previous range. With zero items, the range is empty.
     */
    private fun clearList() {
        val start = 0
        val count = adapter.items.size
        adapter.items = emptyList<TelephoneBook>()
        adapter.notifyItemRangeRemoved(start, count)
    }

    companion object {
        fun newInstance(): ListFragment = HelpFragment()
    }

}
