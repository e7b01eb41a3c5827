/*
 * Hosts the owner's house list: on first creation it places an OwnerHouseListFragment in the
 * container, passing itself as the fragment's action bar controller, and builds an action bar from
 * the owner-house title and the add-house action text.
 */
package me.nereo.smartcommunity.business.community.owner.house.list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class OwnerHouseListActivity : ActionBarActivity() {

    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // After recreation, the fragment manager restores the existing fragment, so replacing it
        // again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(containerId, OwnerHouseListFragment.newInstance(this))
                    .commit()
        }
        return true
    }

    override fun configActionBar(): ActionBar {
        val title = resources.getString(R.string.owner_house)
        val actionText = resources.getString(R.string.add_house)
        return ActionBar(title, actionText)
    }

    companion object {
        fun open(context: Context?) {
            if (context == null) return
            val intent = Intent(context, OwnerHouseListActivity::class.java)
            intent.run {
                context?.startActivity(this)
            }
        }
    }
}
