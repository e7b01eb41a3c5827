/*
 * Lists the visitor applications the owner has received, page by page, with accept and reject
 * actions on each row that go to the view model. The view model's LiveData drive the loading
 * dialog, error toasts, list pages and the outcome message of each action. All observers are
 * registered in onActivityCreated before the first load starts.
 */
package me.nereo.smartcommunity.business.community.visitor.manage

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
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

/**
 * 访客管理：业主收到的访客申请，待审核的可同意或拒绝。
 */
class VisitorManageFragment : ListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: VisitorManageViewModel

    private val adapter = MultiTypeAdapter()

    override fun configRecyclerView(recyclerView: RecyclerView) {
        adapter.register(Person::class.java, ManageItemBinder(object : OnItemActionClickDelegate {
            // Accept and reject hand the whole row to the view model; this fragment only toasts
            // manageResult and never reloads the list itself.
            override fun onAcceptClick(clicked: View, data: Person) {
                viewModel.accept(data)
            }

            override fun onRejectClick(clicked: View, data: Person) {
                viewModel.reject(data)
            }
        }))
        // Unlike the history list, this placeholder has no button.
        adapter.register(NoVisitor::class.java, EmptyItemBinder())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so each instance gets its own list state.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[VisitorManageViewModel::class.java]
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            // A failed page also ends the running refresh or load-more.
            finishLoading()
            showToast(it)
        })
        viewModel.showListData.observe(this, Observer {
            it?.let { bindUiData(it) }
        })
        viewModel.manageResult.observe(this, EventObserver {
            showToast(it)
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
     * Triple: (是否第一页, 数据, 是否还有下一页)。第一页为空时显示空页面。
     */
    private fun bindUiData(result: Triple<Boolean, List<Person>, Boolean>) {
        finishLoading()
        enableLoadingMore(result.third)
        if (result.first) {
            // An empty first page becomes one NoVisitor placeholder; a later page of 10 rows added
            // to 10 existing rows gives 20.
            adapter.items = if (result.second.isEmpty()) listOf(NoVisitor(R.drawable.icon_empty_common)) else result.second
        } else {
            adapter.items = adapter.items + result.second
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(): VisitorManageFragment {
            return VisitorManageFragment()
        }
    }
}
