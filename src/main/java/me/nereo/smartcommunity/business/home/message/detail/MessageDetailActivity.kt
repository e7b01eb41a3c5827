/*
 * Shows the title and body of one message. open() starts the screen with a message id extra.
 * onCreate ties the view model's three LiveData streams to the loading dialog, a toast, and the
 * content or empty views. Only then does it ask the view model to load that id, so the observers
 * are in place before anything is emitted.
 */
package me.nereo.smartcommunity.business.home.message.detail

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_message_detail.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class MessageDetailActivity : BaseActivity() {

    private lateinit var viewModel: MessageDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID"

        /**
         * Returns without starting anything when context is null. A null messageId is still put as
         * the extra, and onCreate later turns it into an empty string.
         */
        fun open(context: Context?, messageId: String?) {
            if (context == null) return
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_ID, messageId)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_detail)

        // viewModelFactory is lateinit, so it must be injected before this line runs, or reading
        // it throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(MessageDetailViewModel::class.java)

        back_btn.setOnClickListener { finish() }

        viewModel.run {
            showProcessDialog.observe(this@MessageDetailActivity, EventObserver {
                if (it) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            })
            showErrorMessage.observe(this@MessageDetailActivity, EventObserver {
                showToast(it)
            })
            // A null Message hides the content container and shows the empty image. A non-null one
            // fills the title and body from its content field.
            showListData.observe(this@MessageDetailActivity, Observer {
                if (it == null) {
                    content_container.visibility = View.GONE
                    empty_image.visibility = View.VISIBLE
                } else {
                    content_container.visibility = View.VISIBLE
                    empty_image.visibility = View.GONE
                    message_title.text = it.content.title
                    message_content.text = it.content.content
                }
            })
        }

        // A missing extra becomes "", which queryPage sends down the error path instead of making
        // a request, so the user sees a toast and no content.
        val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID) ?: ""
        viewModel.queryPage(messageId)
    }
}
