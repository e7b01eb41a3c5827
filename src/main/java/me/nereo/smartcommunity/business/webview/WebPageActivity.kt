/*
 * Hosts a single WebPageFragment that shows a web page. The fragment is built from the URL, title
 * and optional account that the companion's open helpers put into the launching Intent. On first
 * creation the fragment is made from those extras and added to the container; after a restore, the
 * fragment the FragmentManager brought back is reused. Back presses go to the fragment first and
 * reach the default activity handling only when it declines them.
 */
package me.nereo.smartcommunity.business.webview

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.Account

class WebPageActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: WebPageViewModel

    private lateinit var fragment: WebPageFragment

    companion object {
        fun open(context: Context?, url: String, title: String = "") {
            // A null context makes the call return without starting anything.
            val intent = Intent(context ?: return, WebPageActivity::class.java)
            intent.putExtra("extra_url", url)
            intent.putExtra("extra_title", title)
            intent.putExtra("extra_back_visible_alway", true)
            context?.startActivity(intent)
        }

        fun openForMessage(context: Context?, url: String, title: String = "") {
            val intent = Intent(context ?: return, WebPageActivity::class.java)
            intent.putExtra("extra_url", url)
            intent.putExtra("extra_title", title)
            intent.putExtra("extra_back_visible_alway", true)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }

        fun open(context: Context?, url: String, title: String = "", account: Account?) {
            val intent = Intent(context ?: return, WebPageActivity::class.java)
            intent.putExtra("extra_url", url)
            intent.putExtra("extra_title", title)
            // The account extra is added only when one is given, so the fragment may receive no
            // account.
            account?.let { intent.putExtra("extra_account", it) }
            intent.putExtra("extra_back_visible_alway", true)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(WebPageViewModel::class.java)
        setUpFragment(R.id.container, savedInstanceState)
    }

    fun setUpFragment(containerId: Int, savedInstanceState: Bundle?): Boolean {
        // When restoring, the fragment is looked up by container id; a fresh instance is made from
        // intent.extras when there is no saved state or the lookup finds no WebPageFragment.
        fragment = (if (savedInstanceState != null)
            supportFragmentManager.findFragmentById(containerId) as? WebPageFragment
        else null) ?: WebPageFragment.newInstance(intent.extras)
        // Only a fresh start adds the fragment, because on restore the FragmentManager has already
        // reattached the fragment it found.
        if (savedInstanceState == null) {
            bindEchoToOwner(fragment)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(containerId, fragment).commit()
        }
        return true
    }

    override fun onBackPressed() {
        if (!fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
