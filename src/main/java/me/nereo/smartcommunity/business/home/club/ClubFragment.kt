/*
 * Loads the current account's bbsUrl into a web page whose close and back buttons are hidden. The
 * account comes from a ClubViewModel scoped to the activity, and each emitted account may trigger
 * a page load.
 */
package me.nereo.smartcommunity.business.home.club

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import javax.inject.Inject

import com.cndreamhunt.Community.R
import me.nereo.smartcommunity.business.webview.WebPageFragment
import me.nereo.smartcommunity.data.Account

class ClubFragment : WebPageFragment() {

    private lateinit var clubViewModel: ClubViewModel
    @Inject lateinit var clubViewModelFactory: ViewModelProvider.Factory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.findViewById<ImageView>(R.id.close_btn)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.back_btn)?.visibility = View.GONE

        // Scoping to requireActivity() rather than this fragment lets the ViewModel and its
        // subscription outlive the fragment's view and be shared within the activity.
        clubViewModel = ViewModelProviders.of(requireActivity(), clubViewModelFactory).get(ClubViewModel::class.java)
        clubViewModel.pageData.observe(this, Observer<Account> { account ->
            if(account != null) {
                val bbsUrl = account.bbsUrl
                // A new URL loads only when there is no back history and it differs from
                // currentUrl, so repeated account emissions never reset pages the user navigated
                // to.
                if(bbsUrl != null && !canGoBack() && bbsUrl != currentUrl) {
                    openUrl(bbsUrl)
                }
            }
        })
    }

    /**
     * The empty body turns inherited finish calls into no-ops for this page.
     */
    override fun finish() {
    }
}
