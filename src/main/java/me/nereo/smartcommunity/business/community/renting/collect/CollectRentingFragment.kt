/*
 * Shows a two-page pager for rent collection, with registration on page 0 and a payment list on
 * page 1. Two tab views and the pager's page listener both set the same pair of indicator views,
 * so tapping and swiping stay in step. The view model comes from the injected factory. When a
 * launched activity returns RESULT_OK under REQUEST_ADD, the visible page reloads its first page.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment

class CollectRentingFragment : BaseFragment() {
    private lateinit var viewModel: CollectRentingViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewpager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(me.nereo.smartcommunity.R.layout.fragment_collect_renting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory must be injected before this runs; passing this scopes the view model to the
        // fragment, so it outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CollectRentingViewModel::class.java)
        viewpager = view.findViewById<ViewPager>(com.cndreamhunt.Community.R.id.view_pager)
        val rentRegistration = view.findViewById<View>(R.id.rent_registration)
        val rentHistory = view.findViewById<View>(R.id.rent_history)
        val sjIndicator = view.findViewById<View>(R.id.sj_indicator)
        val jjIndicator = view.findViewById<View>(R.id.jj_indicator)
        // Tab 0 shows its own indicator and hides the other. It scrolls only if the pager is
        // elsewhere, so a repeated tap changes nothing.
        rentRegistration.setOnClickListener {
            sjIndicator.visibility = View.VISIBLE
            jjIndicator.visibility = View.INVISIBLE
            if (viewpager.currentItem != 0) {
                viewpager.setCurrentItem(0, true)
            }
        }
        rentHistory.setOnClickListener {
            sjIndicator.visibility = View.INVISIBLE
            jjIndicator.visibility = View.VISIBLE
            if (viewpager.currentItem != 1) {
                viewpager.setCurrentItem(1, true)
            }
        }
        // payment list shown from the landlord's side
        val list = listOf<BaseFragment>(
                RentingRegistrationFragment.newInstance(),
                RentingPaymentListFragment.newInstance("房东")
        )
        list.forEach { bindEchoToOwner(it) }
        // childFragmentManager is used because the pages are nested inside this fragment; the
        // adapter hands them out by position from the list.
        viewpager.adapter = MyPageAdapter(childFragmentManager, list)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the indicators in step with swipes; any position other than 0 counts as the
            // second tab.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    sjIndicator.visibility = View.VISIBLE
                    jjIndicator.visibility = View.INVISIBLE
                } else {
                    sjIndicator.visibility = View.INVISIBLE
                    jjIndicator.visibility = View.VISIBLE
                }
            }
        })
    }


    companion object {
        fun newInstance(): CollectRentingFragment {
            return CollectRentingFragment()
        }
        /**
         * Request code checked in onActivityResult; only results carrying it together with
         * RESULT_OK trigger a refresh.
         */
        private const val REQUEST_ADD = 0x113
    }

    inner class MyPageAdapter(fragmentManager: FragmentManager, val list: List<BaseFragment>)
        : FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
           return list[position]
        }

        /**
         * Reports a fixed two pages, matching the two fragments in the list built in
         * onViewCreated.
         */
        override fun getCount(): Int {
            return 2
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, a result with RESULT_OK and REQUEST_ADD takes the page at currentItem from
        // the adapter, casts it to ListFragment and calls queryFirstPage on it.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD) {
            val adapter = viewpager.adapter as MyPageAdapter
            val fragment = adapter.getItem(viewpager.currentItem) as ListFragment
            fragment.queryFirstPage()
        }
    }
}
