/*
 * Hosts MyRentingFragment under an action bar titled with the my_renter string. Other screens
 * start it through the companion open().
 */
package me.nereo.smartcommunity.business.community.renting.my

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class MyRentingListActivity : ActionBarActivity() {
    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // Only a fresh launch adds the fragment. After recreation the fragment manager restores
        // the old one itself, so the base class handles it and no second copy is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(containerId, MyRentingFragment.newInstance()).commit()
            return true
        }
        return super.setUpFragment(containerId, savedInstanceState)
    }

    override fun configActionBar(): ActionBar {
        return ActionBar(resources.getString(R.string.my_renter))
    }
    
    companion object {
        fun open(context: Context?) {
            // A null context makes open a silent no-op.
            if (context == null) return
            val intent = Intent(context, MyRentingListActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
