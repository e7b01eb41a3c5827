/*
 * Hosts the message list screen by filling the container with MessageListFragment and titling the
 * action bar from the message_list string resource.
 */
package me.nereo.smartcommunity.business.message.list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class MessageListActivity : ActionBarActivity() {
    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(containerId, MessageListFragment.newInstance(this))
                    .commit()
        }
        return true
    }

    override fun configActionBar(): ActionBar {
        return ActionBar(resources.getString(R.string.message_list))
    }

    companion object {

        fun open(context: Context?) {
            // A null context returns without starting anything.
            val intent = Intent(context ?: return, MessageListActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
