/*
 * Hosts OwnerCarListFragment as the screen's only content and gives the action bar a "my car"
 * title with an "add car" action. The activity passes itself to the fragment as its
 * ActionBarController, and the fragment then rewrites the action text and listener. Other screens
 * enter through open.
 */
package me.nereo.smartcommunity.business.community.owner.car.list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class OwnerCarListActivity : ActionBarActivity() {
    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, OwnerCarListFragment.newInstance(this))
                .commit()
        }
        return true
    }

    /**
     * The fragment copies this config through lastConfig, so the title stays the same and only the
     * right-hand action changes later.
     */
    override fun configActionBar(): ActionBar {
        val title = resources.getString(R.string.my_car)
        val right = resources.getString(R.string.add_car)
        return ActionBar(title, right)
    }

    companion object {

        /**
         * for start this activity
         */

        fun open(context: Context?) {
            if (context == null) return
            val intent = Intent(context, OwnerCarListActivity::class.java)
            context?.startActivity(intent)
        }
    }


}
