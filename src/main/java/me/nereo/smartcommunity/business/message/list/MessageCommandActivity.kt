/*
 * Handles a deep-link intent by checking the URI's scheme and host, parsing the "/notify" query
 * into a message type, page key and message GUID, and opening the matching detail screen. After
 * dispatch the view model is asked to mark the message read, and the activity finishes when that
 * result event arrives. It also finishes on a parse or launch exception, or when the URI is not
 * recognised. The loading dialog and error toasts follow the view model's events, which are
 * observed before dealUri runs.
 */
package me.nereo.smartcommunity.business.message.list

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.URLUtil

import com.facebook.stetho.common.LogUtil
import com.tencent.bugly.crashreport.CrashReport

import javax.inject.Inject

import me.nereo.smartcommunity.base.BaseActivity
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

/**
 * des: 跳转消息指令的activity页面
 */
class MessageCommandActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reads it; reading the lateinit property earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MessageListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MessageListViewModel::class.java)
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })

        // Finishing here rather than right after dispatch keeps this activity alive until the read
        // request reports success; the opened screen is already on top.
        viewModel.resultReadMsgIdEvent.observe(this, Observer {
            LogUtil.d("通知已读成功")
            finish()
        })
        // Runs after the observers are attached, so events triggered by readMessageId are
        // delivered.
        dealUri()
    }

    private fun dealUri() {
        if (intent == null) return
        // With no data URI the method returns without dispatching or finishing.
        val uri: Uri = intent?.data ?: return
        //判断scheme
        if ("smartcommunity" == uri.scheme && "app.smartcommunity.example" == uri.host) {
            //处理逻辑
            when (uri.path) {
                "/notify" -> {
                    // A non-numeric messageType makes toInt throw, which the catch below turns
                    // into a toast, a crash report and finish.
                    try {
                        val typeValue = uri.getQueryParameter("messageType") ?: ""
                        //获取type参数,为空时为-1
                        val messageType = if (typeValue.isNotEmpty())
                            // For example, messageType=7 gives 7, while a missing or empty
                            // parameter gives Message.TYPE_UNKNOWN without parsing.
                            typeValue.toInt() else Message.TYPE_UNKNOWN
                        val pageKey = uri.getQueryParameter("pageKey")
                        val messageGuid = uri.getQueryParameter("MessageGuid")
                        Log.d("description", "descriptionurl= $uri")
                        when (messageType) {

                            Message.TYPE_INFO, Message.TYPE_MANAGER_INFO -> {
                                val title = uri.getQueryParameter("title") ?: ""
                                // A null or empty pageKey opens nothing, but the message is still
                                // marked read below.
                                if (pageKey != null && pageKey.isNotEmpty()) {
                                    var url = pageKey
                                    if (!URLUtil.isNetworkUrl(url)) {
                                        val httpUrl = "http://$url"
                                        if (URLUtil.isNetworkUrl(httpUrl)) {
                                            url = httpUrl
                                        }
                                    }
                                    WebPageActivity.openForMessage(context(), url, title)
                                }
                            }
                            Message.TYPE_VISITOR_APPLY -> VisitorReviewActivity.openForMessage(context(), pageKey)// 进入来访审核界面
                            Message.TYPE_VISITOR_RESULT -> VisitorApplyDetailActivity.openForMessage(context(), pageKey, "REF_MESSAGE") // 进入来访申请详情界面
                            Message.TYPE_OWNER_RESULT -> OwnerInfoDetailActivity.openForMessage(context(), pageKey)// 进入认证审核界面
                            Message.TYPE_LANDLORD_RESULT -> LandlordHouseDetailActivity.openForMessage(context(), pageKey)// 进入房产申请界面
                            Message.TYPE_LONG_RENTING_APPLY -> RentingReviewActivity.openForMessage(context(), pageKey)// 进入租赁申请界面
                            Message.TYPE_LONG_RENTING_RESULT -> RentingDetailActivity.openFromMessage(context(), pageKey)// 进入租赁审核通过界面
                            Message.TYPE_HOUSE_RESULT -> OwnerHouseDetailActivity.openForMessage(context(), pageKey)
                            Message.TYPE_CAR_RESULT -> OwnerCarDetailActivity.openForMessage(context(), pageKey)
                            Message.TYPE_RENT_DUE -> RentingReletActivity.openForMessage(context(), pageKey)
                            // Unlike the other branches, this one passes messageGuid instead of
                            // pageKey, along with the constant 3.
                            Message.TYPE_RENTING_DETAIL -> RentingRegistrationDetailActivity.openFromMessage(context(), messageGuid, 3)
                            else -> {
                                // An unknown type only toasts; execution still reaches
                                // readMessageId below.
                                showToast("未知消息类型")
                            }
                        }
                        // Reached after every branch, including the unknown one; messageGuid may
                        // be null if the query lacks it.
                        viewModel.readMessageId(messageGuid)
                    } catch (e: Exception) {
                        // Catches failures from parsing as well as from launching the target
                        // screen.
                        showToast("customContent 异常了")
                        CrashReport.postCatchedException(e)
                        finish()
                    }
                }
                else -> {
                    //处理其他
                    LogUtil.d("转到" + uri.toString() + ",不能处理")
                    // Other paths finish without marking anything read.
                    finish()
                }
            }
        } else {
            // A wrong scheme or host closes the activity immediately.
            finish()
        }
    }

    companion object {

        /**
         * Starts with no data URI, so dealUri returns at its data check and the activity stays
         * open.
         */
        fun open(context: Context?) {
            // A null context returns before any intent is built.
            val intent = Intent(context ?: return, MessageCommandActivity::class.java)
            context?.startActivity(intent)
        }

        fun open(context: Context?, uri: Uri?) {
            val intent = Intent(context ?: return, MessageCommandActivity::class.java)
            // A null uri leaves the intent without data, with the same early return in dealUri.
            uri?.let {
                intent.data = it
            }
            context?.startActivity(intent)
        }
    }
}
