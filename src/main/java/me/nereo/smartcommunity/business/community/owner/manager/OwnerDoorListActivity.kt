/*
 * Screen for remote door opening: it places OwnerDoorListFragment in the given container and
 * titles the action bar from a string resource.
 */
package me.nereo.smartcommunity.business.community.owner.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class OwnerDoorListActivity : ActionBarActivity() {


    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // placed only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(containerId, OwnerDoorListFragment.newInstance())
                    .commit()
        }
        return true
    }

    override fun configActionBar(): ActionBar {
        return ActionBar(
                resources.getString(R.string.open_door_remote),
                null
        )
    }


    companion object {

        fun open(context: Context?) {
            // A null context makes open do nothing.
            if (context == null) return
            val intent = Intent(context, OwnerDoorListActivity::class.java)
            context?.startActivity(intent)
        }

    }

}
