/*
 * Shows a paged, pull-to-refresh list of communities and returns the one the user taps. onCreate
 * wires the refresh and load-more gestures to the view model's paging queries. It then renders
 * resultData triples: whether the page is the first, the communities, and whether more pages
 * exist. The community passed in by the caller is checked wherever it appears. A tap returns that
 * community under RESULT_SELECTED with RESULT_OK, while the back button closes with
 * RESULT_CANCELED.
 */
package me.nereo.smartcommunity.business.community.select

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import javax.inject.Inject
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.databinding.ActivityChangeCommunityBinding
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class SelectActivity : BaseActivity() {

    companion object {
        const val RESULT_SELECTED = "result_selected"
        private const val EXTRA_SELECT = "extra_select"
        private const val EXTRA_TITLE = "extra_title"

        /**
         * Both extras are optional: without them the layout's default title stays and no row
         * starts checked. The caller gets the choice back in onActivityResult under requestCode.
         */
        fun openForResult(activity: FragmentActivity, selected: Community? = null, title: String? = null, requestCode: Int) {
            val intent = Intent(activity, SelectActivity::class.java)
            if (selected != null) {
                intent.putExtra(EXTRA_SELECT, selected)
            }
            if (title != null) {
                intent.putExtra(EXTRA_TITLE, title)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var viewModel: SelectViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityChangeCommunityBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_community)

        // viewModelFactory is read here, so it has to be injected before this line; the lateinit
        // field throws if it is not.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectViewModel::class.java)

        binding.backBtn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        intent.getStringExtra(EXTRA_TITLE)?.let {
            binding.titleText.text = it
        }

        binding.swipeRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                viewModel.queryFirstPage()
            }
        })

        binding.swipeRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.queryNextPage()
            }
        })

        binding.swipeTarget.layoutManager = LinearLayoutManager(this)
        binding.swipeTarget.setHasFixedSize(true)

        adapter.register(CommunityWrapper::class.java, CommunityItemBinder(object : OnItemClickDelegate {
            override fun onItemClick(view: View, data: CommunityWrapper) {
                changeSelected(data)
            }
        }))

        binding.swipeTarget.adapter = adapter

        // Read once; every later page compares ids against it, so the caller's choice stays
        // checked across refreshes and paging.
        val selectCommunity: Community? = intent.getParcelableExtra(EXTRA_SELECT)

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        // Errors also stop both swipe indicators, since no resultData arrives to reset them.
        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
            binding.swipeRefresh.isRefreshing = false
            binding.swipeRefresh.isLoadingMore = false
        })

        viewModel.resultData.observe(this, Observer {
            it?.run {
                // For example, with selectCommunity id 7, a page of ids 5, 7, 9 becomes
                // unselected, selected, unselected wrappers.
                val data = second.map {
                    if (selectCommunity != null && it.id == selectCommunity.id) {
                        CommunityWrapper(it, true)
                    } else {
                        CommunityWrapper(it, false)
                    }

                }
                // A first page replaces the list. Later pages are appended in place to the
                // adapter's list, which therefore has to be mutable, and the list is then assigned
                // back.
                if (first) {
                    adapter.items = data
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    binding.swipeRefresh.isLoadingMore = false
                    (adapter.items as MutableList<Any>).addAll(data)
                    adapter.items = adapter.items
                }
                adapter.notifyDataSetChanged()
                // third decides whether load-more stays available, so the gesture is switched off
                // after the last page.
                binding.swipeRefresh.isLoadMoreEnabled = third
            }
        })

        // Starts the first load when the screen opens, passing true, unlike the refresh gesture's
        // call.
        viewModel.queryFirstPage(true)

    }

    /**
     * Rebuilds the list so that only the tapped community is checked. It then finishes at once
     * with that community as the result, so the redraw shows only briefly.
     */
    private fun changeSelected(item: CommunityWrapper) {
        val list = ArrayList<CommunityWrapper>()
        adapter.items.forEach {
            if (it is CommunityWrapper) {
                if (it.community.id == item.community.id) {
                    list.add( it.copy(selected = true))
                }else{
                    list.add( it.copy(selected = false))
                }
            }
        }
        adapter.items = list
        adapter.notifyDataSetChanged()
        val data = Intent()
        data.putExtra(RESULT_SELECTED, item.community)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
