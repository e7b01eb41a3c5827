/*
 * Shows the community selector as a flat list of city rows with distances, without section headers
 * or sidebar jumping. It shares the activity-scoped CommunitySelectorViewModel, observing its
 * indicators and list data and passing it the search field text. Both query paths ask the view
 * model for distance data. configRecyclerView sets adapter and contentList, so it must run before
 * list data arrives.
 */
package me.nereo.smartcommunity.business.community.selector

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.cndreamhunt.Community.R
import com.hyphenate.easeui.widget.EaseSidebar
import javax.inject.Inject
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.data.Community

class CommunityListShowDistanceFragment : ListFragment() {
    private var slideBar:EaseSidebar? = null
    private lateinit var contentList: RecyclerView
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var viewModel: CommunitySelectorViewModel

    /**
     * This flag only goes to CityViewBinder. The queries below pass true no matter what it holds.
     */
    private fun shouldShowDistance(): Boolean = arguments?.getBoolean(ARG_SHOW_DISTANCE) ?: false

    /**
     * Starts true, and this class has no setter, so every bound row is told to show location.
     */
    private var needShowLocation = true

    companion object {
        private const val ARG_SHOW_DISTANCE = "arg_show_distance"

        fun newInstance(showDistance:Boolean):CommunityListShowDistanceFragment {
            val fragment = CommunityListShowDistanceFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_SHOW_DISTANCE, showDistance)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun configRecyclerView(recyclerView: RecyclerView) {
        val adapter = MultiTypeAdapter()
        // Only city rows and the empty placeholder are registered, so list data sent to this
        // fragment must not contain SectionData items.
        adapter.register(CityData::class.java, CityViewBinder(shouldShowDistance(), object : OnItemClickDelegate {
            override fun needShowLocation(): Boolean {
                return this@CommunityListShowDistanceFragment.needShowLocation
            }

            override fun onItemClick(view: View, data: Community) {
                viewModel.onItemSelected(data)
            }
        }))
        adapter.register(NoVisitor::class.java, EmptyItemBinder())
        this.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // setPadding takes pixels, so the 20 px top gap varies in size with screen density.
        recyclerView.setPadding(0, 20, 0, 0)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = this.adapter

        contentList = recyclerView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The same view model instance as any other fragment of this activity that requests it.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CommunitySelectorViewModel::class.java)

        slideBar = requireActivity().findViewById(R.id.sidebar)
        // No section rows exist here, so the sidebar is hidden rather than wired to a callback.
        slideBar?.visibility = View.GONE

        // Null values are ignored, and the fragment is the lifecycle owner.
        viewModel.showRefreshIndicator.observe(this, Observer {
            it?.let { this.showRefreshIndicator(it) }
        })

        viewModel.showLoadMoreIndicator.observe(this, Observer {
            it?.let { this.showLoadMoreIndicator(it) }
        })

        viewModel.enableLoadMoreIndicator.observe(this, Observer {
            it?.let { this.enableLoadingMore(it) }
        })

        viewModel.showListData.observe(this, Observer {
            it?.let { this.bindUiData(it) }
        })
    }

    private fun bindUiData(result: List<Any>) {
        if(result.isEmpty()) {
            // An empty result shows one placeholder row instead of a blank list.
            adapter.items = listOf(NoVisitor(me.nereo.smartcommunity.R.drawable.icon_empty_common))
        } else {
            adapter.items = result
        }
        adapter.notifyDataSetChanged()
    }

    override fun queryFirstPage() {
        // Requests the first page with the current search text and distance data.
        viewModel.queryFirstPage(query = getQueryString(), isShowDistance = true)
    }

    override fun queryNextPage() {
        viewModel.queryNextPage(getQueryString(), true)
    }

    private fun getQueryString():String {
        // An empty query is used when the fragment is detached.
        val activity = this.activity ?: return ""
        val etSearch = activity.findViewById<EditText>(R.id.search_field)
        return etSearch?.text.toString()
    }

}
