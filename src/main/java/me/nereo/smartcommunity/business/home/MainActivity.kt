package me.nereo.smartcommunity.business.home

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.business.home.club.ClubFragment
import me.nereo.smartcommunity.business.home.im.ImFragment
import me.nereo.smartcommunity.business.home.main.HomeFragment
import me.nereo.smartcommunity.business.home.me.MeFragment
import me.nereo.smartcommunity.databinding.ViewBottomBarBinding
import me.nereo.smartcommunity.im.common.EaseUserMissingEvent
import me.nereo.smartcommunity.im.common.GroupAvatarMissingEvent
import me.nereo.smartcommunity.im.common.RedDotEvent
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.OnBottomItemClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The tab host: home, IM, forum and me, switched by the bottom bar. All four fragments are added
 * once and only shown or hidden, so each keeps its state.
 */
class MainActivity : BaseActivity() {

    companion object {
        private const val TAG_TAB = "main_tab_"

        fun open(context: Context?) {
            val intent = Intent(context ?: return, MainActivity::class.java)
            context?.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MainViewModel

    private lateinit var bottomBar: ViewBottomBarBinding

    private lateinit var fragments: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)

        // The order is the bottom bar's index: 0 home, 1 im, 2 discuss, 3 me. Fragments restored
        // by the fragment manager are reused.
        val transaction = supportFragmentManager.beginTransaction()
        fragments = listOf<() -> Fragment>({ HomeFragment() }, { ImFragment() }, { ClubFragment() }, { MeFragment() })
                .mapIndexed { index, create ->
                    supportFragmentManager.findFragmentByTag(TAG_TAB + index) ?: create().also {
                        transaction.add(R.id.main_container, it, TAG_TAB + index)
                    }
                }
        transaction.commitNow()
        // The city picker is started by the activity, so its result reaches the home tab from
        // here.
        bindEchoToOwner(fragments[0] as HomeFragment)

        bottomBar = ViewBottomBarBinding.bind(findViewById(R.id.bottom_bar))
        bottomBar.itemClick = object : OnBottomItemClickListener {
            override fun onItemClick(index: Int) {
                selectTab(index)
            }
        }
        selectTab(0)

        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })

        viewModel.getUserData()
        viewModel.updateDeviceToken()
    }

    override fun onResume() {
        super.onResume()
        // A new version seen by the upgrade check marks the me tab.
        bottomBar.reddot3.visibility = if (viewModel.getVersionState()) View.VISIBLE else View.GONE
    }

    private fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
        bottomBar.currentSelected = index
        EventBus.getDefault().post(RedDotEvent(index))
    }

    override fun onBackPressed() {
        val current = fragments[bottomBar.currentSelected]
        if (current !is BaseFragment || !current.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Group avatars that the conversation list found missing are built from the members'
     * avatars.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupAvatarMissing(event: GroupAvatarMissingEvent) {
        viewModel.sendAvatarUpdateRequest(event)
    }

    /**
     * IM users that the conversation list does not know are fetched in batches.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onImUserMissing(event: EaseUserMissingEvent) {
        viewModel.sendUserFetchRequest(event)
    }
}
