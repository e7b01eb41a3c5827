/*
 * A base list fragment that shows rows in a pull-to-refresh, load-more RecyclerView, with a
 * multi-select delete mode. Caller values are wrapped in ItemData rows, or replaced by a single
 * NoData placeholder, and every list change goes through setUiListData. That method diffs the old
 * and new rows on an AsyncTask and drops results made stale by dataVersion. Subclasses supply row
 * views, binding and equality checks, and the adapter's binder calls back into the fragment for
 * clicks, entering edit mode, select-all changes and single deletes. Edit mode is read from the
 * select panel's visibility, so methods that use view!! throw if called before onCreateView or
 * after the view is destroyed.
 */
package me.nereo.smartcommunity.base

import android.os.AsyncTask
import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.tubb.smrv.SwipeMenuRecyclerView

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.showToast

abstract class SwipeAndSelectListFragment : BaseFragment() {

    /**
     * The adapter's item list is the only record of what is shown; originDataList reads it back
     * for every diff, toggle and delete.
     */
    protected val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Binders are registered at construction, before any view exists. The DataItemBinder callbacks
     * and view provider forward to this fragment's overridable methods, so subclasses never deal
     * with the binder itself.
     */
    init {
        adapter.register(ItemData::class.java,
                DataItemBinder(object : OnItemClickListener {
                    override fun onContentClick(data: Any) {
                        this@SwipeAndSelectListFragment.onItemClicked(data)
                    }

                    override fun onEnterEdit() {
                        this@SwipeAndSelectListFragment.onEnterEditorMode()
                    }

                    override fun onSelectItemCountChange(selectAll: Boolean) {
                        this@SwipeAndSelectListFragment.updateSelectPanelToAll(selectAll)
                    }

                    override fun onDeleteClicked(data: ItemData) {
                        // A swipe-menu delete goes through askForDelete, and the row is removed
                        // only if the callback's onContinue runs.
                        this@SwipeAndSelectListFragment.askForDelete(object : OnDeleteCallBack {
                            override fun onContinue() {
                                this@SwipeAndSelectListFragment.deleteSingleItem(data)
                            }
                        })
                    }
                },
                object : ItemViewProvider {
                    override fun isDataTheSame(left: Any, right: Any): Boolean {
                        return this@SwipeAndSelectListFragment.isDataTheSame(left, right)
                    }

                    override fun provideItemView(inflater: LayoutInflater, parent: ViewGroup): View {
                        return this@SwipeAndSelectListFragment.provideItemView(inflater, parent)
                    }

                    override fun bindItemData(itemView: View, data: Any) {
                        this@SwipeAndSelectListFragment.bindItemData(itemView, data)
                    }
                }))

        // NoData rows, produced by showEmptyUi, render through EmptyItemBinder.
        adapter.register(NoData::class.java, EmptyItemBinder())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_swipe_select_list, container, false)
    }

    /**
     * Both hooks run from onViewCreated. configSwipeLayout runs before the refresh and load-more
     * listeners are set. configRecyclerView runs after the default LinearLayoutManager and fixed
     * size are set, but before the adapter is attached.
     */
    open fun configSwipeLayout(swipeLayout: SwipeToLoadLayout) {}
    open fun configRecyclerView(recyclerView: RecyclerView) {}

    abstract fun bindItemData(itemView: View, data: Any)

    /**
     * Used by the diff's areItemsTheSame on the unwrapped payloads to decide row identity.
     * isDataContentTheSame is consulted only once mode and selected already match.
     */
    abstract fun isDataTheSame(left: Any, right: Any): Boolean

    abstract fun isDataContentTheSame(left: Any, right: Any): Boolean

    abstract fun provideItemView(inflater: LayoutInflater, parent: ViewGroup): View

    open fun onItemClicked(data: Any) {}

    /**
     * Called by the swipe layout's refresh listener set in onViewCreated; queryNextPage is called
     * by its load-more listener.
     */
    open fun queryFirstPage() {
    }

    open fun queryNextPage() {
    }

    /**
     * Receives the unwrapped payloads. For batch deletes this callback is the only effect: the
     * rows stay in the adapter unless the override rebinds the list.
     */
    open fun onItemDelete(data: List<Any>) {}

    open fun onEnterEditorMode() {
        this.enterEditorMode(true)
    }

    /**
     * Does nothing unless the select panel is visible. Otherwise it sets isAll, swaps the toggle's
     * icon and label, and rebinds the button so the next tap does the opposite. For example, when
     * everything is selected the label reads cancel, and a tap clears all selections.
     */
    internal fun updateSelectPanelToAll(selectAll: Boolean) {
        val selectPanel = view!!.findViewById<LinearLayout>(R.id.select_panel)
        if (selectPanel.visibility == View.VISIBLE) {
            if (selectAll) {
                isAll = true

                view!!.findViewById<TextView>(R.id.all_select_text)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.address_list_selected, 0, 0, 0)
                view!!.findViewById<TextView>(R.id.all_select_text)
                        .text = resources.getString(R.string.cancel)

                view!!.findViewById<FrameLayout>(R.id.all_select_button)
                        .setOnClickListener {
                            adapterToggleSelectAll(false)
                            isAll = false
                        }
            } else {
                isAll = false
                view!!.findViewById<TextView>(R.id.all_select_text)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.address_list_unselected, 0, 0, 0)
                view!!.findViewById<TextView>(R.id.all_select_text)
                        .text = resources.getString(R.string.selection)

                view!!.findViewById<FrameLayout>(R.id.all_select_button)
                        .setOnClickListener {
                            adapterToggleSelectAll(true)
                            isAll = true
                        }
            }
        }
    }

    /**
     * Copies every ItemData into SELECT mode with selected set to selectAll, drops any other row
     * type such as NoData, diffs the result in, and syncs the panel label.
     */
    private fun adapterToggleSelectAll(selectAll: Boolean) {
        val newList = ArrayList<ItemData>()
        for (item in  originDataList()) {
            if (item is ItemData) {
                newList.add(item.copy(mode = ItemMode.SELECT, selected = selectAll))
            }
        }

        setUiListData(newList)
        updateSelectPanelToAll(selectAll)
    }

    /**
     * Removes the row synchronously instead of diffing. The dataVersion bump makes any diff still
     * running against the old list discard its result. Example: for rows [A, B, C], deleting B
     * finds index 1, installs [A, C] and notifies removal at 1.
     */
    internal fun deleteSingleItem(data: ItemData) {
        val index = originDataList().indexOf(data)
        if (index != -1) {
            this.dataVersion++
            val newList = ArrayList<Any?>(originDataList())
            newList.removeAt(index)
            adapter.setItems(newList)
            adapter.notifyItemRemoved(index)

            onItemDelete(listOf(data.data))
        }
    }

    /**
     * Set by the select-all toggle; becomes the selected flag of rows rebuilt by
     * adapterEnterEditMode and bindListData.
     */
    var isAll = false

    /**
     * Only rows in SELECT mode are sorted. If none are selected, a toast is shown and askForDelete
     * is never called.
     */
    private fun doDeleteSelectItems() {
        val selectList = ArrayList<ItemData>()
        val unSelectList = ArrayList<ItemData>()
        originDataList().forEach {
            if (it is ItemData && it.mode == ItemMode.SELECT) {
                if (it.selected) {
                    selectList.add(it)
                } else {
                    unSelectList.add(it)
                }
            }
        }

        if (selectList.size > 0) {
            askForDelete(object : OnDeleteCallBack {
                override fun onContinue() {
                    doDeleteItemsInternal(selectList, unSelectList)
                }
            })
        } else {
            requireActivity().showToast(resources.getString(R.string.delete_message_toast))
        }
    }


    /**
     * Passes only the selected rows' payloads to onItemDelete; the adapter is left untouched here.
     */
    private fun doDeleteItemsInternal(selectList: List<ItemData>, unSelectList: List<ItemData>) {
        val deleteItems = selectList.map { it.data }
        onItemDelete(deleteItems)
    }

    /**
     * Panel visibility and row mode change together, and isInEditMode reads that visibility, so
     * later bindListData calls stay in step with the rows.
     */
    protected fun enterEditorMode(entering: Boolean) {
        showSelectPanel(entering)
        adapterEnterEditMode(entering)
    }

    /**
     * Showing the panel always resets the toggle to the unselected label and icon, and wires the
     * select-all and delete buttons afresh.
     */
    private fun showSelectPanel(showOrHide: Boolean) {
        if (showOrHide) {
            view!!.findViewById<LinearLayout>(R.id.select_panel).visibility = View.VISIBLE

            view!!.findViewById<TextView>(R.id.all_select_text).text = resources.getString(R.string.selection)
            view!!.findViewById<TextView>(R.id.all_select_text)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.address_list_unselected, 0, 0, 0)

            view!!.findViewById<FrameLayout>(R.id.all_select_button)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            adapterToggleSelectAll(true)
                            isAll = true
                        }
                    })
            view!!.findViewById<Button>(R.id.delete_select_btn)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            doDeleteSelectItems()
                        }
                    })
        } else {
            view!!.findViewById<LinearLayout>(R.id.select_panel).visibility = View.GONE
        }
    }

    /**
     * Both directions copy isAll into selected, so rows left in NORMAL mode keep whatever flag
     * they last had.
     */
    private fun adapterEnterEditMode(entering: Boolean) {
        val newList = ArrayList<ItemData>()
        for (item in  originDataList()) {
            if (item is ItemData) {
                newList.add(item.copy(mode = if (entering) ItemMode.SELECT else ItemMode.NORMAL, selected = isAll))
            }
        }

        setUiListData(newList)
    }

    /**
     * The default confirms at once; an override can show a prompt and call onContinue only when
     * the user agrees.
     */
    open fun askForDelete(callback: OnDeleteCallBack) {
        callback.onContinue()
    }

    private fun originDataList(): MutableList<*> {
        return adapter.items
    }

    /**
     * Leaves edit mode first so the panel hides, then replaces all rows with one placeholder.
     */
    fun showEmptyUi(emptyImage: Int, tip : String? = null, click : View.OnClickListener? = null) {
        this.enterEditorMode(false)
        this.setUiListData(listOf(NoData(emptyImage, tip, click)))
    }

    /**
     * In edit mode, new rows arrive as SELECT rows with selected set to isAll, so a fresh page
     * follows an active select-all.
     */
    fun bindListData(list: List<Any>) {
        val newList = list.map { ItemData(data = it) }

        if (isInEditMode()) {
            val newListData = ArrayList<ItemData>()
            for (item in newList) {
                newListData.add(item.copy(mode = ItemMode.SELECT, selected = isAll))
            }

            this.setUiListData(newListData)
        } else {
            this.setUiListData(newList)
        }
    }

    /**
     * Edit mode has no flag of its own; it is defined by the select panel being visible.
     */
    private fun isInEditMode() = view!!.findViewById<LinearLayout>(R.id.select_panel).visibility == View.VISIBLE

    // Bumped on every list update so that stale diff results are dropped
    private var dataVersion = 0
    /**
     * Three cases. If the adapter is empty, a non-empty update is set at once with a full refresh.
     * If both lists are non-empty, the new list is diffed in the background. If the update is null
     * or empty, the old rows are cleared; for 3 old rows that notifies removal of range 0 to 3. An
     * empty adapter with an empty update changes nothing.
     */
    private fun setUiListData(update: List<Any>?) {

        this.dataVersion++
        val origin = originDataList()
        if (origin.isEmpty()) {
            if (update != null && update.size > 0) {
                adapter.setItems(update)
                adapter.notifyDataSetChanged()
            }
        } else if (update != null && update.isNotEmpty()) {
            (object : AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                // Captured on the main thread right after the increment, so it identifies this
                // update.
                private val version = dataVersion
                override fun doInBackground(vararg params: Void?): DiffUtil.DiffResult {
                    return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun getOldListSize(): Int {
                            return origin.size
                        }

                        override fun getNewListSize(): Int {
                            return update!!.size
                        }

                        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                            val oldItem = origin.get(oldItemPosition)
                            val newItem = update!!.get(newItemPosition)

                            // NoData rows match on image alone, and ItemData rows defer to the
                            // subclass. Mixed types never match, so switching between the
                            // placeholder and real rows is a full remove and insert.
                            if (oldItem is NoData && newItem is NoData) {
                                return oldItem.imageRes == newItem.imageRes
                            } else if (oldItem is ItemData && newItem is ItemData) {
                                return isDataTheSame(oldItem.data, newItem.data)
                            } else {
                                return false
                            }
                        }

                        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                            val oldItem = origin.get(oldItemPosition)
                            val newItem = update!!.get(newItemPosition)

                            if (oldItem is NoData && newItem is NoData) {
                                return oldItem.imageRes == newItem.imageRes
                            } else if (oldItem is ItemData && newItem is ItemData) {
                                // Mode and selection are compared before payload content, so
                                // entering edit mode or toggling a row rebinds it even when its
                                // data is unchanged.
                                return oldItem.mode == newItem.mode
                                        && oldItem.selected == newItem.selected
                                        && isDataContentTheSame(oldItem.data, newItem.data)
                            } else {
                                return false
                            }
                        }
                    })
                }

                override fun onPostExecute(result: DiffUtil.DiffResult) {

                    // Another setUiListData or deleteSingleItem has bumped the counter since this
                    // task started, so the diff describes a list that is no longer current.
                    if (version != dataVersion) {
                        //  swap ignored
                        return
                    }

                    // The new rows are installed before the diff is dispatched, so the positions
                    // it reports index into update.
                    adapter.setItems(update)
                    adapter.notifyDataSetChanged()
                    result.dispatchUpdatesTo(adapter)
                }
            }).execute()
        } else {
            // The size is read before clearing so the removed range covers every old row.
            val size = adapter.items.size
            adapter.setItems(emptyList<Any>())
            adapter.notifyItemRangeRemoved(0, size)
        }
    }

    fun showRefreshIndicator(show: Boolean) {
        view!!.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh).isRefreshing = show
    }

    fun showLoadMoreIndicator(show: Boolean) {
        view!!.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh).isLoadingMore = show
    }

    /**
     * When disabling, a running load-more indicator is stopped first so it is not left spinning.
     */
    fun enableLoadingMore(enable: Boolean) {
        if (!enable && view!!.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh).isLoadingMore) {
            view!!.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh).isLoadingMore = false
        }
        view!!.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh).setLoadMoreEnabled(enable)
    }

    /**
     * configSwipeLayout is called before the listeners are set. configRecyclerView is called
     * before the adapter is attached, so an override can replace the layout manager or fixed-size
     * setting.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.configSwipeLayout(view.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh))

        view.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                queryFirstPage()
            }
        })

        view.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                queryNextPage()
            }
        })

        view.findViewById<SwipeMenuRecyclerView>(R.id.swipe_target).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<SwipeMenuRecyclerView>(R.id.swipe_target).setHasFixedSize(true)

        this.configRecyclerView(view.findViewById<SwipeMenuRecyclerView>(R.id.swipe_target))

        view.findViewById<SwipeMenuRecyclerView>(R.id.swipe_target).adapter = adapter
    }


}
