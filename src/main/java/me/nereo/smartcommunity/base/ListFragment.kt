/*
 * Abstract list screen that inflates a SwipeToLoadLayout wrapped around a RecyclerView.
 * Pull-to-refresh is wired to queryFirstPage and load-more to queryNextPage. Subclasses set up
 * both views through the config hooks, then call finishLoading when a query completes so that both
 * indicators stop.
 */
package me.nereo.smartcommunity.base

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import me.nereo.smartcommunity.R

/**
 * 列表类Fragment
 */
abstract class ListFragment : BaseFragment() {

    /**
     * Set in onViewCreated. The helper methods below throw UninitializedPropertyAccessException if
     * they are called before the view has been created.
     */
    private lateinit var swipeRefresh: SwipeToLoadLayout

    /**
     * 配置RecyclerView
     */
    abstract fun configRecyclerView(recyclerView: RecyclerView)

    /**
     * 查询第一页数据
     */
    open fun queryFirstPage() { }
    /**
     * 查询下一页
     */
    open fun queryNextPage() { }

    open fun configSwipeLayout(swipeLayout: SwipeToLoadLayout) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_base_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh = view.findViewById<SwipeToLoadLayout>(R.id.swipe_refresh).apply {
            // configSwipeLayout runs before the two listeners are attached, so any refresh or
            // load-more listener that a subclass sets there is replaced.
            configSwipeLayout(this)
            setOnRefreshListener {
                queryFirstPage()
            }
            setOnLoadMoreListener {
                queryNextPage()
            }
        }
        configRecyclerView(view.findViewById<RecyclerView>(R.id.swipe_target))
    }

    /**
     * 完成加载数据
     */
    fun finishLoading() {
        // Both flags are cleared, so the same call ends the animation whether the query began with
        // a refresh or a load-more.
        swipeRefresh.isRefreshing = false
        swipeRefresh.isLoadingMore = false
    }

    /**
     * 开启加载更多功能
     */
    fun enableLoadingMore(enable: Boolean) {
        swipeRefresh.isLoadMoreEnabled = enable
    }

    /**
     * 显示下拉刷新动画
     */
    fun showRefreshIndicator(show: Boolean) {
        swipeRefresh.isRefreshing = show
    }

    /**
     * 显示加载更多动画
     */
    fun showLoadMoreIndicator(show: Boolean) {
        swipeRefresh.isLoadingMore = show
    }

}
