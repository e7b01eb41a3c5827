/*
 * Hosts the group-chat list screen: sets the action-bar title and puts a GroupListFragment into
 * the container the base activity provides.
 */
package me.nereo.smartcommunity.im.contact

import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class GroupsActivity : ActionBarActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun configActionBar(): ActionBar {
        return ActionBar(title = resources.getString(R.string.group_chat))
    }

    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // Only adds the fragment on a fresh start; after recreation the fragment manager restores
        // the old one, and replacing it would throw away its restored state.
        if (null == savedInstanceState) {
            supportFragmentManager
                .beginTransaction()
                .replace(containerId, GroupListFragment.newInstance())
                .commit()
        }
        return true;
    }

}
