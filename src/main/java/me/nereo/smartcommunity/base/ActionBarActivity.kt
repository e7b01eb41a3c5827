/*
 * Base screen that puts a title bar with back and action buttons above a content container.
 * onCreate fixes the bar configuration from configActionBar and applies it. It then lets the
 * subclass either place a fragment through setUpFragment or supply a view through
 * inflateContentView, which fills the container.
 */
package me.nereo.smartcommunity.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import kotlinx.android.synthetic.main.activity_action_bar_base.*

import me.nereo.smartcommunity.R

abstract class ActionBarActivity : BaseActivity(), ActionBarController {
    /**
     * Assigned once in onCreate; later updateActionBar calls change the views but not this value.
     */
    final override lateinit var lastConfig: ActionBar
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_action_bar_base)

        back_btn.setOnClickListener { finish() }

        lastConfig = configActionBar()
        updateActionBar(lastConfig)

        // A subclass that returns true has put a fragment into the container itself, so
        // inflateContentView is never called.
        val carriedFragment = setUpFragment(com.cndreamhunt.Community.R.id.real_container, savedInstanceState)

        if (!carriedFragment) {
            val inflater = LayoutInflater.from(this)
            val contentView = inflateContentView(inflater, real_container, savedInstanceState)
            if (contentView != null) {
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)
                real_container.addView(contentView, lp)
            }
        }

    }

    open fun configActionBar(): ActionBar {
        return ActionBar("BaseActivity")
    }

    override fun updateActionBar(config: ActionBar?) {
        // A null config leaves the bar exactly as it was.
        if (config == null) return
        title_text.text = config.title
        if (config.actionText == null) {
            action_btn.visibility = View.GONE
        } else {
            action_btn.visibility = View.VISIBLE
            action_btn.text = config.actionText
            // Without a listener the button keeps any listener set earlier.
            config.actionListener?.let {
                action_btn.setOnClickListener(it)
            }
        }
    }

    open fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        return false
    }

    open fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): View? {
        return null
    }
}
