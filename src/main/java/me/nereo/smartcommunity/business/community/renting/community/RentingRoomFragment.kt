package me.nereo.smartcommunity.business.community.renting.community

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailActivity
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

/**
 * The rooms for rent in one community. The view model is the host activity's, so the activity's
 * search box and this list's refresh and paging share one query; the rent type and search key are
 * read from the host when a page is asked for.
 */
class RentingRoomFragment : ListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CommunityRoomModel

    private val adapter = MultiTypeAdapter().apply {
        register(RentingRoom::class.java, RoomViewBinder(object : OnItemClickDelegate {
            override fun onItemClick(view: View, room: RentingRoom) {
                RoomDetailActivity.open(context, room)
            }
        }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CommunityRoomModel::class.java)
        // The rooms are queried by the community's id.
        viewModel.setCode(arguments?.getParcelable<Community>(ARG_COMMUNITY)?.id)

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            requireActivity().showToast(it)
            finishLoading()
        })
        viewModel.resultData.observe(this, Observer {
            if (it != null) {
                bindUiData(it)
            }
        })
        val host = activity as? CommunityRoomActivity
        viewModel.queryFirstPage(host?.rentingTypeName ?: "", host?.searchKey ?: "", true)
    }

    override fun configRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    /**
     * A first page replaces the list and a later page is appended; the third value says whether
     * another page may follow.
     */
    private fun bindUiData(result: Triple<Boolean, List<RentingRoom>, Boolean>) {
        finishLoading()
        if (result.first) {
            adapter.items = result.second
        } else {
            val list = adapter.items.toMutableList()
            list.addAll(result.second)
            adapter.items = list
        }
        adapter.notifyDataSetChanged()
        enableLoadingMore(result.third)
    }

    override fun queryFirstPage() {
        val host = activity as? CommunityRoomActivity
        viewModel.queryFirstPage(host?.rentingTypeName ?: "", host?.searchKey ?: "")
    }

    override fun queryNextPage() {
        val host = activity as? CommunityRoomActivity
        viewModel.queryNextPage(host?.rentingTypeName ?: "", host?.searchKey ?: "")
    }

    companion object {
        private const val ARG_COMMUNITY = "arg_community"

        fun newInstance(community: Community): RentingRoomFragment {
            val fragment = RentingRoomFragment()
            val args = Bundle()
            args.putParcelable(ARG_COMMUNITY, community)
            fragment.arguments = args
            return fragment
        }
    }
}
