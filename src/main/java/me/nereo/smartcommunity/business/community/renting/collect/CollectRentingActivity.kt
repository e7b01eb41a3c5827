/*
 * Hosts the rent-collection screen: open() starts it from any context, setUpFragment puts a
 * CollectRentingFragment into the container, and configActionBar titles the bar with the
 * rent-collection string.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class CollectRentingActivity : ActionBarActivity() {
    companion object {

        /**
         * A null context makes this a no-op: no intent is built or started.
         */
        fun open(context: Context?) {
            if (context == null) return
            val intent = Intent(context, CollectRentingActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // The fragment is added only when there is no saved state; after a recreation the call
        // falls through to the base class instead.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(containerId, CollectRentingFragment.newInstance()).commit()
            return true
        }
        return super.setUpFragment(containerId, savedInstanceState)
    }

    override fun configActionBar(): ActionBar {
        val title = resources.getString(R.string.i_want_to_collect_rent)
        return ActionBar(title)
    }

}
