/*
 * Screen that hosts VisitorManageFragment under an action bar titled with the visitor record
 * string.
 */
package me.nereo.smartcommunity.business.community.visitor.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class VisitorManageActivity : ActionBarActivity() {

    companion object {
        /**
         * A null context makes this do nothing.
         */
        fun open(context: Context?) {
            context?.startActivity(Intent(context, VisitorManageActivity::class.java))
        }
    }

    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // The fragment is added only on a fresh start; on recreation the fragment manager restores
        // it, and the base class handles that case.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(containerId, VisitorManageFragment.newInstance())
                    .commit()
            return true
        }
        return super.setUpFragment(containerId, savedInstanceState)
    }

    override fun configActionBar(): ActionBar {
        val title = resources.getString(R.string.visitor_record)
        return ActionBar(title)
    }
}
