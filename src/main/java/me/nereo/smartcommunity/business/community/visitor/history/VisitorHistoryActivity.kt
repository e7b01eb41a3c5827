/*
 * Hosts the visitor history screen: it sets the action bar title and action text, and adds
 * VisitorHistoryFragment only on first creation.
 */
package me.nereo.smartcommunity.business.community.visitor.history

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity
import me.nereo.smartcommunity.base.EchoOwner

class VisitorHistoryActivity : ActionBarActivity(){
    override fun configActionBar(): ActionBar = ActionBar(resources.getString(R.string.my_footprint), resources.getString(R.string.apply_for_visits))

    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only when there is no saved state; otherwise the base class decides.
        if(savedInstanceState == null) {
            val fragment = VisitorHistoryFragment.newInstance(this)
            // When the fragment is an EchoOwner, it is bound before the transaction commits.
            if(fragment is EchoOwner) {
                bindEchoToOwner(fragment)
            }
            supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
            return true
        }
        return super.setUpFragment(containerId, savedInstanceState)
    }

    companion object {

        fun open(context: Context?) {
            // A null context makes this call a no-op.
            if (context == null) return
            val intent = Intent(context, VisitorHistoryActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
