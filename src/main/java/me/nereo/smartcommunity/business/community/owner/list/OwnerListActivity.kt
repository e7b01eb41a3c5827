/*
 * Screen that lists owners, with an action bar title and a right-hand action text, and the list
 * itself hosted in OwnerListFragment.
 */
package me.nereo.smartcommunity.business.community.owner.list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class OwnerListActivity : ActionBarActivity() {

    companion object {

        /**
         * Does nothing for a null context, so callers can pass a possibly detached fragment's
         * context.
         */
        fun open(context: Context?) {
            if (context == null) return
            val intent = Intent(context, OwnerListActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun configActionBar(): ActionBar {
        val title = resources.getString(R.string.i_am_owner)
        val right = resources.getString(R.string.add_owner)
        return ActionBar(title, right)
    }

    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second OwnerListFragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(containerId, OwnerListFragment.newInstance(this))
                    .commit()
        }
        return true
    }

}
