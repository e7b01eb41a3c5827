/*
 * Shows the community selector list as section headers and city rows in a RecyclerView, and lets
 * the activity's sidebar of labels jump to a section. Paging, loading indicators, list data and
 * item clicks all go through a CommunitySelectorViewModel shared at activity scope, which this
 * fragment observes and feeds with the text of the activity's search field. configRecyclerView
 * sets adapter and contentList, so it must run before any sidebar tap or list data arrives.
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

class CommunityListFragment : ListFragment() {
    private var slideBar:EaseSidebar? = null
    private lateinit var contentList: RecyclerView
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var viewModel: CommunitySelectorViewModel

    /**
     * Read by the binder's delegate each time a row binds, so a change through setNeedShowLocation
     * only shows on rows bound after it.
     */
    private var needShowLocation = false

    /**
     * Gives false when the fragment has no arguments or the key is absent.
     */
    private fun shouldShowDistance(): Boolean = arguments?.getBoolean(ARG_SHOW_DISTANCE) ?: false

    companion object {
        private const val ARG_SHOW_DISTANCE = "arg_show_distance"

        fun newInstance(showDistance:Boolean):CommunityListFragment {
            val fragment = CommunityListFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_SHOW_DISTANCE, showDistance)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun configRecyclerView(recyclerView: RecyclerView) {
        // SectionData rows are the anchors that tryScrollToPosition searches for, and NoVisitor is
        // the placeholder that bindUiData shows on empty results.
        val adapter = MultiTypeAdapter()
        adapter.register(SectionData::class.java, SectionBinder())
        adapter.register(CityData::class.java, CityViewBinder(shouldShowDistance(), object : OnItemClickDelegate {
            override fun needShowLocation(): Boolean {
                return this@CommunityListFragment.needShowLocation
            }

            override fun onItemClick(view: View, data: Community) {
                viewModel.onItemSelected(data)
            }
        }))
        adapter.register(NoVisitor::class.java, EmptyItemBinder())
        this.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = this.adapter

        contentList = recyclerView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so other fragments of the same activity asking for this class
        // get the same view model and see the same selection and data.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CommunitySelectorViewModel::class.java)

        // The sidebar lives in the activity layout and may be absent, in which case no callback is
        // set and jumping by label is unavailable.
        slideBar = requireActivity().findViewById(R.id.sidebar)
        slideBar?.let {
            it.setCallback(object : EaseSidebar.Callback{
                override fun onSelect(s: String) {
                    tryScrollToPosition(s)
                }
            })
        }

        // The fragment is the lifecycle owner here, and null values are ignored.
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

    /**
     * Example: items [A@0, city@1, C@2, city@3], sidebar [A, B, C], s = "B". The backward scan
     * maps C to 2 and A to 0 without a match, then the fallback tries B (absent) and A, giving
     * position 0.
     */
    private fun tryScrollToPosition(s: String) {
        val count = adapter.items.size
        // Nothing to scroll to before data is bound.
        if(count == 0) {
            return
        }
        slideBar?.let {
            val sections = it.sections
            val positionMap = linkedMapOf<String, Int>()
            var position = -1
            // Scans from the end so each label maps to its earliest index; it stops at an exact
            // match, so the map is only complete when no match is found.
            for(i in (count - 1) downTo 0) {
                val item = adapter.items[i]
                if(item is SectionData) {
                    positionMap[item.label] = i
                    if(item.label == s) {
                        position = i
                        break
                    }
                }
            }
            // No exact section match: fall back to the nearest preceding section in the sidebar
            if(position == -1) {
                // A label not in the sidebar gives -1, which skips the loop and leaves position at
                // -1.
                var mapIndex = sections.indexOf(s)
                while (mapIndex >= 0) {
                    val key = sections[mapIndex]
                    if(positionMap.containsKey(key)) {
                        position = positionMap[key]!!
                        break
                    }
                    mapIndex --
                }
            }

            // Falls back to the top of the list when no section at or before the label exists.
            if(position == -1) {
                position = 0
            }

            // Keeps the index inside the adapter's range before scrolling.
            if(position > count - 1) {
                position = count - 1
            }
            contentList.scrollToPosition(position)
        }
    }

    private fun bindUiData(result: List<Any>) {
        if(result.isEmpty()) {
            // An empty result is replaced by a single placeholder row, so the list is never blank.
            adapter.items = listOf(NoVisitor(me.nereo.smartcommunity.R.drawable.icon_empty_common))
        } else {
            adapter.items = result
        }
        // The whole list is rebound on every emission.
        adapter.notifyDataSetChanged()
    }

    override fun queryFirstPage() {
        viewModel.queryFirstPage(query = getQueryString())
    }

    override fun queryNextPage() {
        viewModel.queryNextPage(getQueryString())
    }

    private fun getQueryString():String {
        // Returns an empty query when the fragment is not attached.
        val activity = this.activity ?: return ""
        val etSearch = activity.findViewById<EditText>(R.id.search_field)
        return etSearch?.text.toString()
    }

    /**
     * Issues no refresh itself.
     */
    fun setNeedShowLocation(b: Boolean) {
        needShowLocation = b
    }

}
