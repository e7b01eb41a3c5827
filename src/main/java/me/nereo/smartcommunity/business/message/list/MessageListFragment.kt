/*
 * Shows the user's messages in a swipeable, selectable list backed by MessageListViewModel, and
 * opens a detail screen chosen by each message's type when a row is tapped. onActivityCreated
 * builds the view model, subscribes to its one-shot events (loading dialog, error toast, refresh
 * and load-more indicators) and to its list data, then requests the first page. The base class
 * calls queryFirstPage, queryNextPage, onItemDelete and onItemClicked, and each forwards to the
 * view model. Every action bar change goes through an optional ActionBarController, copying its
 * last config so only the action text and listener change.
 */
package me.nereo.smartcommunity.business.message.list

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBarController
import me.nereo.smartcommunity.base.SwipeAndSelectListFragment
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.Message
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class MessageListFragment : SwipeAndSelectListFragment() {

    companion object {
        /**
         * Request code tested in onActivityResult; only a result with this code and RESULT_OK
         * reloads the list.
         */
        private const val REQUEST_ADD_NEW = 530

        /**
         * The controller is kept in a field rather than in the fragment arguments, and every use
         * of it is null-safe, so without one the action bar is simply never updated.
         */
        fun newInstance(controller: ActionBarController): Fragment {
            val f = MessageListFragment()
            f.setActionBarController(controller)
            return f
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated; the query, delete and click overrides all use it, so calling
     * them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MessageListViewModel
    private var actionBarController: ActionBarController? = null

    fun setActionBarController(controller: ActionBarController) {
        actionBarController = controller
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built before any observer is attached and before the first query, because every observer
        // and override below reads this field.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MessageListViewModel::class.java]
        viewModel.showProcessDialog.observe(this, EventObserver(fun(showOrHide) {
            if (showOrHide) showLoadingDialog() else dismissLoadingDialog()
        }))
        viewModel.showErrorMessage.observe(this, EventObserver(fun(message) {
            requireActivity().showToast(message)
        }))
        viewModel.showRefreshIndicator.observe(this, EventObserver(::showRefreshIndicator))
        viewModel.showLoadMoreIndicator.observe(this, EventObserver(::showLoadMoreIndicator))
        viewModel.enableLoadMoreIndicator.observe(this, EventObserver(::enableLoadingMore))
        // A null value is ignored; an empty list clears the action text, in case editor mode was
        // showing it, before showing the empty placeholder; a non-empty list is bound.
        viewModel.showListData.observe(this, Observer {
            it?.let {
                if (it.isEmpty()) {
                    resetActionBar()
                    showEmptyUi(R.drawable.icon_empty_common)
                } else bindListData(it)
            }
        })
        viewModel.queryFirstPage(true)
    }

    override fun onEnterEditorMode() {
        super.onEnterEditorMode()
        // Copies the last config so title and other settings survive. If there is no controller
        // nothing happens, and if it has no last config, updateActionBar receives null.
        val config = actionBarController?.lastConfig
        // The action shows the complete label; tapping it leaves editor mode and clears the action
        // text again through resetActionBar.
        actionBarController?.updateActionBar(config?.copy(actionText = resources.getString(R.string.complete), actionListener = View.OnClickListener {
            enterEditorMode(false)
            resetActionBar()
        }))
    }

    private fun resetActionBar() {
        val config = actionBarController?.lastConfig
        // Setting actionText to null removes the action while keeping the rest of the last config.
        actionBarController?.updateActionBar(config?.copy(actionText = null))
    }

    override fun queryFirstPage() {
        viewModel.queryFirstPage()
    }

    override fun queryNextPage() {
        viewModel.queryNextPage()
    }

    override fun onItemDelete(data: List<Any>) {
        // Only Message items are forwarded; any other selected objects are dropped, so an
        // all-foreign selection sends an empty list to delete.
        val list = mutableListOf<Message>()
        data.forEach {
            if (it is Message) list.add(it)
        }
        viewModel.delete(list)
    }

    override fun onItemClicked(data: Any) {
        if (data is Message) {
            // Each result, apply and due type hands content.value to its matching activity. An
            // unknown type only shows a toast, and every branch falls through to readMessage.
            when (data.type) {
                // TYPE_INFO and TYPE_MANAGER_INFO carry a URL in content.value; an empty value opens nothing, but
                // the message is still marked read below.
                Message.TYPE_INFO, Message.TYPE_MANAGER_INFO -> { // web
                    var url = data.content.value
                    if (!url.isNullOrEmpty()) {
                        if (!URLUtil.isNetworkUrl(url))
                            if (URLUtil.isNetworkUrl("http://$url"))
                                url = "http://$url"
                        // A missing title becomes an empty string so the web page always receives
                        // non-null text.
                        WebPageActivity.openForMessage(context, url, data.content.title ?: "")
                    }
                }
                Message.TYPE_VISITOR_APPLY -> {
                    VisitorReviewActivity.open(context, data.content.value)
                }
                Message.TYPE_VISITOR_RESULT -> {
                    VisitorApplyDetailActivity.open(context, data.content.value, "REF_MESSAGE")
                }
                Message.TYPE_OWNER_RESULT -> {
                    OwnerInfoDetailActivity.openForMessage(context, data.content.value)
                }
                Message.TYPE_LANDLORD_RESULT -> {
                    LandlordHouseDetailActivity.openForMessage(context, data.content.value)
                }
                Message.TYPE_LONG_RENTING_APPLY -> {
                    RentingReviewActivity.open(context, data.content.value)
                }
                Message.TYPE_LONG_RENTING_RESULT -> {
                    RentingDetailActivity.openFromMessage(context, data.content.value)
                }
                Message.TYPE_HOUSE_RESULT -> {
                    OwnerHouseDetailActivity.openForMessage(context, data.content.value)
                }
                Message.TYPE_CAR_RESULT -> {
                    OwnerCarDetailActivity.openForMessage(context, data.content.value)
                }
                Message.TYPE_RENT_DUE -> {
                    RentingReletActivity.openForMessage(context, data.content.value)
                }
                Message.TYPE_RENTING_DETAIL -> {
                    RentingRegistrationDetailActivity.openFromMessage(context, data.content.value, 3)
                }
                else -> {
                    requireActivity().showToast("未知消息类型")
                }
            }
            // Runs for every Message click, including unknown types and empty URLs, so the row's
            // unread state is updated even when no screen opens.
            viewModel.readMessage(data)
        }
    }

    override fun provideItemView(inflater: LayoutInflater, parent: ViewGroup): View =
            inflater.inflate(R.layout.swipe_content_message, parent, false)

    override fun bindItemData(itemView: View, data: Any) {
        if (data is Message) {
            val iconType = itemView.findViewById<ImageView>(R.id.imageView5)
            val tvTitle = itemView.findViewById<TextView>(com.cndreamhunt.Community.R.id.message_title)
            val tvTime = itemView.findViewById<TextView>(R.id.message_time)
            val tvDesc = itemView.findViewById<TextView>(R.id.message_desc)
            val newLabel = itemView.findViewById<View>(R.id.new_label)
            // The new label is visible exactly when hasRead() is false, and because rows may be
            // rebound, both cases set visibility explicitly.
            if (data.hasRead()) newLabel.visibility = View.GONE else newLabel.visibility = View.VISIBLE
            tvTitle.text = data.content.title
            tvDesc.text = data.content.content
            // getTime returns an empty string for a null, empty or unparsable date, which leaves
            // the time view blank.
            tvTime.text = getTime(data.date)
            // TYPE_RENT_DUE and any unlisted type get the notification icon through the else branch.
            when (data.type) {
                Message.TYPE_INFO -> {
                    iconType.setImageResource(R.drawable.icon_message_notification)
                }
                Message.TYPE_VISITOR_APPLY, Message.TYPE_LONG_RENTING_APPLY, Message.TYPE_RENTING_DETAIL -> {
                    iconType.setImageResource(R.drawable.icon_message_visitor)
                }
                Message.TYPE_VISITOR_RESULT, Message.TYPE_OWNER_RESULT, Message.TYPE_LANDLORD_RESULT, Message.TYPE_LONG_RENTING_RESULT, Message.TYPE_HOUSE_RESULT, Message.TYPE_CAR_RESULT -> {
                    iconType.setImageResource(R.drawable.icon_message_result)
                }
                Message.TYPE_MANAGER_INFO -> {
                    iconType.setImageResource(R.drawable.icon_message_wg)
                }
                else -> {
                    iconType.setImageResource(R.drawable.icon_message_notification)
                }
            }
        }
    }

    /**
     * Converts the server timestamp text into a short display string: month, day and time for the
     * current year, with the year added for any other year.
     */
    private fun getTime(dateStr: String?): String {
        var displayTime = ""
        if (dateStr == null || dateStr.isEmpty()) {
            return displayTime
        }
        try {
            // The input has no zone, so it is read as Asia/Shanghai time; the output formatters
            // use the device default zone, so the shown time is converted to local time.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            // SimpleDateFormat.parse reads from the start and ignores trailing text such as
            // fractional seconds, but throws ParseException if the prefix does not match.
            val date = sdf.parse(dateStr)
            val timeCal = Calendar.getInstance()
            timeCal.time = date
            val now = Calendar.getInstance()
            now.time = Date()
            // Only calendar years are compared: a timestamp from the current year gives the MM-dd
            // HH:mm form, while one from any other year, even a day ago across a year boundary,
            // gives the full yyyy-MM-dd HH:mm form.
            displayTime = (if (now.get(Calendar.YEAR) - timeCal.get(Calendar.YEAR) == 0) {
                SimpleDateFormat("MM-dd HH:mm")
            } else {
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            }).format(date)
        } catch (e: Exception) {
            // Any failure is swallowed and displayTime keeps its empty initial value.
            e.printStackTrace()
        }
        return displayTime
    }

    /**
     * Two rows are the same item when both are Message objects with equal ids; any non-Message
     * pair never matches.
     */
    override fun isDataTheSame(left: Any, right: Any): Boolean =
            if (left is Message && right is Message) {
                left.id == right.id
            } else false

    /**
     * Content counts as unchanged only when both content and state are equal, so a read-state
     * change alone makes the row's content differ and lets its new label be updated.
     */
    override fun isDataContentTheSame(left: Any, right: Any): Boolean =
            if (left is Message && right is Message) {
                left.content == right.content && left.state == right.state
            } else false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD_NEW && resultCode == Activity.RESULT_OK) {
            // Passes true, as the initial load in onActivityCreated does, rather than the plain
            // queryFirstPage used by the base class.
            viewModel.queryFirstPage(true)
        }
    }

}
