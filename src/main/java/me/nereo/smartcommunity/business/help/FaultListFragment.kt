package me.nereo.smartcommunity.business.help

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.URLUtil

import java.io.File

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.business.help.fault.AddFaultActivity
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import me.nereo.smartcommunity.data.FaultInfo

/**
 * 我的报修: the fault reports of the user, page by page, with an empty image when there are none.
 */
class FaultListFragment : ListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: HelpHomeViewModel
    private val adapter = MultiTypeAdapter()

    companion object {
        private const val REQ_ADD_FAULT = 0x200

        fun newInstance(): FaultListFragment = FaultListFragment()
    }

    override fun configRecyclerView(recyclerView: RecyclerView) {
        adapter.register(FaultInfo::class.java, FaultInfoItemBinder(requireContext(), object : OnItemClickListener {
            override fun onClick(view: View, item: FaultInfo) {
            }

            override fun onImageClick(view: View, item: FaultInfo) {
                // The same URLs the row shows: bare host paths get an http scheme.
                val uris = item.imgUrl.split(",").filter { it.isNotEmpty() }.map {
                    Uri.parse(if (URLUtil.isNetworkUrl(it) || File(it).exists() || URLUtil.isFileUrl(it)) it else "http://$it")
                }
                ImageViewerActivity.open(requireContext(), uris)
            }
        }))
        adapter.register(NoFault::class.java, EmptyItemBinder())
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shared with HelpFragment, which shows the dialog and the error toasts of this view model.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(HelpHomeViewModel::class.java)
        viewModel.showErrorMessage.observe(this, Observer { finishLoading() })
        viewModel.showFaultListData.observe(this, Observer {
            if (it != null) bindListData(it)
        })
        viewModel.queryFirstPage(true)
    }

    override fun queryFirstPage() {
        viewModel.queryFirstPage()
    }

    override fun queryNextPage() {
        viewModel.queryNextPage()
    }

    /**
     * first: whether this is the first page, second: the faults, third: whether more may follow.
     */
    private fun bindListData(result: Triple<Boolean, List<FaultInfo>, Boolean>) {
        finishLoading()
        if (result.first) {
            adapter.items = if (result.second.isEmpty()) listOf(NoFault(R.drawable.icon_empty_common)) else result.second
        } else {
            adapter.items = adapter.items + result.second
        }
        adapter.notifyDataSetChanged()
        enableLoadingMore(result.third)
    }

    /**
     * Opens the fault form; the host activity hands its result back to this fragment.
     */
    fun addNew() {
        AddFaultActivity.openForResult(requireActivity(), REQ_ADD_FAULT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_ADD_FAULT && resultCode == Activity.RESULT_OK) {
            viewModel.queryFirstPage(true)
        }
    }
}
