/*
 * Hosts GroupInfoFragment inside an ActionBarActivity. Callers start it through openForResult,
 * whose bundle becomes the Intent extras and is passed on to the fragment when it is first
 * created. The activity binds the fragment as its EchoOwner on first creation and again after
 * restoration, and titles the action bar from the group_data string.
 */
package me.nereo.smartcommunity.im.group.detail

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.ActionBarActivity
import me.nereo.smartcommunity.base.EchoOwner

class GroupInfoActivity : ActionBarActivity() {
    companion object {
        const val MSG_ID = "msg_id"

        const val DATA_NAME = "data_name"

        const val EXTRA_GROUP_ID = "extra_group_id"

        const val EXTRA_GROUP = "extra_group"

        const val EXTRA_MEMBERS = "extra_members"

        fun openForResult(fragment: Fragment, requestCode: Int, bundle: Bundle?) {
            val intent = Intent(fragment.requireContext(), GroupInfoActivity::class.java).apply {
                putExtras(bundle)
            }

            // Starting from the fragment rather than its activity sends the result back to that
            // fragment's onActivityResult under this requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }

        const val RESULT_QUIT_GROUP = 0X332

        const val RESULT_DELETE_GROUP = 0X333

        const val RESULT_UPDATE_NAME = 0X334

        const val RESULT_SEEK_TO_AFTER_SEARCH = 0X335

    }

    override fun setUpFragment(containerId: Int, savedInstanceState: Bundle?) : Boolean {
        // Only a fresh start creates a fragment, because after recreation the fragment manager
        // restores the old one, and replacing it here would discard the restored fragment's state.
        if (savedInstanceState == null) {
            GroupInfoFragment.newInstance(controller = this, bundle = intent.extras)
                    .also { bindEchoToOwner(it as EchoOwner) }
                    .also {
                        supportFragmentManager.beginTransaction()
                                .replace(containerId, it)
                                .commit()
                    }
        } else {
            // The restored fragment still gets the results of the screens it opens from here.
            bindEchoToOwner(supportFragmentManager.findFragmentById(containerId) as EchoOwner)
        }
        return true
    }

    override fun configActionBar(): ActionBar {
        return ActionBar(title = resources.getString(R.string.group_data) + "（0）")
    }

}
