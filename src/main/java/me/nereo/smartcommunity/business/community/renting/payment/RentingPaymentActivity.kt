/*
 * Screen that hosts RentingPaymentListFragment in its payment_content container, created with the
 * historyType value. It builds RentingPaymentViewModel from the injected factory, and its back
 * button finishes the activity.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity

class RentingPaymentActivity : BaseActivity() {

    companion object {
        fun open(context: Context?) {
            // A null context returns silently, so callers need no null check.
            if (context == null) return
            val intent = Intent(context, RentingPaymentActivity::class.java)
            context?.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: RentingPaymentViewModel

    private lateinit var contentFragment: RentingPaymentListFragment

    private val adapter = MultiTypeAdapter()

    private val historyType = "租客"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rent_payment)

        // viewModelFactory must already be injected at this point, or reading the lateinit throws.
        // ViewModelProviders keeps one instance per activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[(RentingPaymentViewModel::class.java)]

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }

        // On recreation the fragment manager restores the existing fragment, so a second copy is
        // not added. In that case contentFragment is left unassigned.
        if (savedInstanceState == null) {
            contentFragment = RentingPaymentListFragment.newInstance(historyType)
            supportFragmentManager.beginTransaction()
                .replace(R.id.payment_content, contentFragment)
                .commit()
        }
    }
}
