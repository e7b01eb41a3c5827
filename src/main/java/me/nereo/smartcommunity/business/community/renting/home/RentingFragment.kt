/*
 * Hosts a two-page pager of short-term (page 0) and long-term (page 1) rental lists, with two tab
 * headers, their indicators and an add button whose label and form type follow the visible page.
 * Tab clicks move the pager, and the pager's page-change callback updates indicators and label, so
 * both paths end in the same state. When the add form returns RESULT_OK, the visible list reloads
 * its first page.
 */
package me.nereo.smartcommunity.business.community.renting.home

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
import android.widget.Button

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingActivity
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingFragment
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingFragment

class RentingFragment: BaseFragment() {

    companion object {
        fun newInstance(): RentingFragment {
            return RentingFragment()
        }

        /**
         * Request code that onActivityResult uses to recognise the add form's result.
         */
        private const val REQUEST_ADD = 275
    }

    /**
     * Adapter local to this fragment with no page titles; it shadows the same-named top-level
     * adapter inside this class, and its fixed count of 2 needs a list of at least two fragments.
     */
    inner class MyPageAdapter(fragmentManager: FragmentManager, val list: List<BaseFragment>): FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment = list[position]
        override fun getCount(): Int = 2
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: RentingViewModel

    private lateinit var actionAdd: Button

    private lateinit var viewpager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_renting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and built with the injected factory, so
        // injection must finish before onViewCreated, or the lateinit factory throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RentingViewModel::class.java)
        actionAdd = view.findViewById<Button>(R.id.action_btn)
        // The listener reads viewpager only when clicked; viewpager is assigned further down, so
        // the lateinit is set by then.
        actionAdd.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // "1" opens the long-term form, "2" the short-term one
                AddLongShortRentingActivity.openForResult(this@RentingFragment, REQUEST_ADD, if (viewpager.currentItem == 0) {
                    "2"
                } else {
                    // Page 0 holds the short-term list and page 1 the long-term list, so the code
                    // follows the visible page; any other index falls back to "2".
                    if (viewpager.currentItem == 1) {
                        "1"
                    } else {
                        "2"
                    }
                })
            }
        })
        viewpager = view.findViewById<ViewPager>(R.id.view_pager)
        val sjQuery = view.findViewById<View>(R.id.sj_query)
        val jjQuery = view.findViewById<View>(R.id.jj_query)
        val sjIndicator = view.findViewById<View>(R.id.sj_indicator)
        val jjIndicator = view.findViewById<View>(R.id.jj_indicator)

        sjQuery.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                sjIndicator.visibility = View.VISIBLE
                jjIndicator.visibility = View.INVISIBLE
                // The indicators change at once; the pager moves only if needed, and
                // onPageSelected then sets the same indicators plus the button label.
                if (viewpager.currentItem != 0) {
                    viewpager.setCurrentItem(0, true)
                }
            }
        })

        jjQuery.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                sjIndicator.visibility = View.INVISIBLE
                jjIndicator.visibility = View.VISIBLE
                if (viewpager.currentItem != 1) {
                    viewpager.setCurrentItem(1, true)
                }
            }
        })
        val shortRentingFragment = ShortRentingFragment.newInstance()
        val longRentingFragment = LongRentingFragment.newInstance()
        // This order fixes the page indexes, short-term at 0 and long-term at 1, which the click
        // handlers, onPageSelected and onActivityResult rely on.
        val frags = listOf<BaseFragment>(shortRentingFragment, longRentingFragment)
        for (frg in frags) {
            bindEchoToOwner(frg)
        }
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        viewpager.adapter = MyPageAdapter(this@RentingFragment.childFragmentManager, frags)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps indicators and button label in line when the user swipes, not only on tab
            // clicks.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    sjIndicator.visibility = View.VISIBLE
                    jjIndicator.visibility = View.INVISIBLE
                    actionAdd.text = "+ " + resources.getString(R.string.renting_short_register)
                } else {
                    sjIndicator.visibility = View.INVISIBLE
                    jjIndicator.visibility = View.VISIBLE
                    actionAdd.text = "+ " + resources.getString(R.string.renting_long_register)
                }
            }
        })
        // Sets the label for the page shown before any page change; with two pages the else branch
        // is not reached.
        actionAdd.text = "+ " + when (viewpager.currentItem) {
            0 -> resources.getString(R.string.renting_short_register)
            1 -> resources.getString(R.string.renting_long_register)
            else -> resources.getString(R.string.register_renter)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and any other request code, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ADD -> {
                    // Takes the fragment from the adapter's list at the visible index; the cast
                    // below requires it to be a ListFragment and throws otherwise.
                    val curFragment = (viewpager.adapter as MyPageAdapter).getItem(viewpager.currentItem)
                    (curFragment as ListFragment).queryFirstPage()
                }
                else -> {

                }
            }
        }
    }
}
