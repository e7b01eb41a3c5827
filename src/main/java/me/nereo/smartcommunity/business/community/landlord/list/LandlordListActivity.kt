package me.nereo.smartcommunity.business.community.landlord.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity

class LandlordListActivity : ActionBarActivity() {

    companion object {
        fun open(context: Context?){
            // A null context makes the call return without starting anything.
            val intent = Intent(context ?: return, LandlordListActivity::class.java)
            context?.startActivity(intent)
        }

        fun open(fragment: Fragment){
            fragment.startActivity(
                Intent(fragment.requireContext(), LandlordListActivity::class.java)
            )
        }

        fun openForResult(fragment: Fragment, reqCode: Int){
            fragment.startActivityForResult(Intent(
                fragment.requireContext(), LandlordListActivity::class.java
            ), reqCode)
        }
    }

    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // Only add the fragment on a fresh start; after a restore the fragment manager brings back
        // the old fragment itself.
        if (savedInstanceState == null){
            supportFragmentManager.beginTransaction()
                .replace(containerId, LandlordListFragment.newInstance(this))
                .commit()
        }
        return true
    }

    override fun configActionBar(): ActionBar {
        val title = resources.getString(R.string.i_am_landlord)
        val addText = resources.getString(R.string.add_landlord)
        return ActionBar(
            title = title,
            actionText = addText
        )
    }
}
