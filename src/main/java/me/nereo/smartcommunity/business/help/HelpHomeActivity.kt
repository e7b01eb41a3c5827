/*
 * Hosts a two-page help screen in which a ViewPager shows a help page and a fault list, and two
 * tab views switch between them. Tab clicks and swipes both set which indicator is visible. Swipes
 * also decide the action button, which sends its clicks to the fault list. The view model is built
 * in onCreate from the injected factory, so injection has to happen before that point.
 */
package me.nereo.smartcommunity.business.help

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_help_home.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.base.ListFragment

/**
 * 帮助界面
 * */
class HelpHomeActivity : BaseActivity() {
    companion object {
        /**
         * Does nothing when context is null, because it returns before the intent is built.
         */
        fun open(context: Context?){
            if (context == null) return
            val intent = Intent(context, HelpHomeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private lateinit var viewModel: HelpHomeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Pages are served from the given list by index. The count is fixed at 2 to match the two
     * fragments built in onCreate, so position 0 is the help page and position 1 is the fault
     * list.
     */
    inner class MyPageAdapter(fragmentManager: FragmentManager, val list: List<ListFragment>) : FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): BaseFragment {
            return list[position]
        }
        override fun getCount(): Int {
            return 2
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_home)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HelpHomeViewModel::class.java)

        back_btn.setOnClickListener { finish() }

        // Tab clicks set the indicators at once and move the pager only when it is on another
        // page. The scroll then fires onPageSelected, which sets the indicators again along with
        // the action button.
        first_page.setOnClickListener {
            first_indicator.visibility = View.VISIBLE
            second_indicator.visibility = View.INVISIBLE
            if(view_pager.currentItem != 0){
                view_pager.setCurrentItem(0, true)
            }
        }

        second_page.setOnClickListener {
            first_indicator.visibility = View.INVISIBLE
            second_indicator.visibility = View.VISIBLE
            if(view_pager.currentItem != 1){
                view_pager.setCurrentItem(1, true)
            }
        }

        action_btn.setOnClickListener {
            // This casts the manager's second fragment, so it depends on the fault list being
            // attached second. Any other order throws ClassCastException.
            val current = supportFragmentManager.fragments[1] as FaultListFragment
            current.addNew()
        }

        // The order of this list sets the page order. Each fragment goes through bindEchoToOwner
        // before the adapter is attached.
        val list = listOf(HelpFragment.newInstance(), FaultListFragment.newInstance())
        list.forEach{
            bindEchoToOwner(it)
        }
        view_pager.adapter = MyPageAdapter(supportFragmentManager, list)
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This runs for swipes and for tab-triggered scrolls alike. Position 0 hides the
            // action button and any other position shows it.
            override fun onPageSelected(position: Int) {
                if(position == 0){
                    first_indicator.visibility = View.VISIBLE
                    second_indicator.visibility = View.INVISIBLE
                    action_btn.visibility = View.GONE
                }else{
                    first_indicator.visibility = View.INVISIBLE
                    second_indicator.visibility = View.VISIBLE
                    action_btn.visibility = View.VISIBLE
                }
            }

        })
    }
}
