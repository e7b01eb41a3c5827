/*
 * Lists the cameras available for remote door opening, grouped by community, and opens a door when
 * a camera's button is tapped. The recycler uses a community binder whose delegate forwards taps
 * to the view model's openDoor. The view model, set in onActivityCreated, drives loading dialogs,
 * error toasts, list data and door results through LiveData. Incoming lists are filtered, grouped
 * by community name and handed to the adapter.
 */
package me.nereo.smartcommunity.business.community.owner.manager

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.data.CamInfo
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class OwnerDoorListFragment : ListFragment() {


    companion object {
        fun newInstance(): ListFragment {
            return OwnerDoorListFragment().apply {
            }
        }
    }

    private lateinit var viewModel: OwnerDoorListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = MultiTypeAdapter()


    override fun configRecyclerView(recyclerView: RecyclerView) {
        // 这里可以进行列表数据源的配置
        adapter.register(CommunityGroup::class.java, CommunityGroupViewBinder(requireContext(),
                object : CamInfoDelegate {
                    override fun onClick(info: CamInfo) {
                        viewModel.openDoor(info)
                    }
                }))
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this fragment shares the view model instance with the
        // activity and keeps it across configuration changes.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(OwnerDoorListViewModel::class.java)
        viewModel.showProcessDialog.observe(this, EventObserver<Boolean> {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver<String> {
            showToast(it)
        })
        viewModel.showListData.observe(this, Observer<List<CamInfo>> {
            it?.apply {
                bindListData(this)
            }
        })
        // A result the view model already holds belongs to an earlier request.
        var skipHeldResult = viewModel.submitResult.value != null
        viewModel.submitResult.observe(this, Observer<Boolean> {
            // LiveData hands its held value to a new observer as soon as it becomes active, so the
            // first call here is that old value; the flag drops it once and lets later results
            // through.
            if (skipHeldResult) {
                skipHeldResult = false
                return@Observer
            }
            it?.apply {
                if (it) {
                    showToast(resources.getString(R.string.open_door_success))
                }
            }
        })
        viewModel.query(true)
    }

    override fun queryFirstPage() {
        viewModel.query(false)
    }

    fun bindListData(list: List<CamInfo>) {
        finishLoading()
        val validList = ArrayList<CamInfo>()
        list.forEach {
            // TextUtils.isEmpty treats null and empty alike, so entries missing either an id or a
            // name are dropped.
            if (!TextUtils.isEmpty(it.camId) && !TextUtils.isEmpty(it.camName)) {
                validList.add(it)
            }
        }
        if (validList.isEmpty()) {
            clearList()
        } else {
            // Groups by communityName; cameras keep their input order within a group, but group
            // order follows HashMap iteration. Example: A(c1), B(c2), C(c1) gives c1 [A, C] and c2
            // [B].
            val groups = HashMap<String, CommunityGroup>()
            validList.forEach {
                // Each new group starts with a mutable list, which is what makes the later cast to
                // MutableList valid.
                val group = groups[it.communityName] ?: CommunityGroup(it.communityName, mutableListOf()).apply {
                    groups[name] = this
                }
                (group.list as MutableList<CamInfo>).add(it)
            }
            val displayList = ArrayList<CommunityGroup>()
            groups.keys.forEach {
                groups[it]?.apply {
                    displayList += this
                }
            }
            adapter.items = displayList
            adapter.notifyDataSetChanged()
        }
        // Loading more is turned off after every bind, whether or not any entry survived the
        // filter.
        enableLoadingMore(false)
    }

    private fun clearList() {
        // The old count is read before the swap so the removal notice covers every row that was
        // shown.
        val size = adapter.items.size
        adapter.items = emptyList<Any>()
        adapter.notifyItemRangeRemoved(0, size)
    }

}
