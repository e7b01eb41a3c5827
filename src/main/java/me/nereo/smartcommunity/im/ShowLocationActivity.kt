/*
 * Shows a given location in an EaseShowLocationFragment with a back button. open() puts the title
 * and coordinates into the Intent, and onCreate passes those extras to the fragment the first time
 * the screen is created.
 */
package me.nereo.smartcommunity.im

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.widget.ImageView
import com.hyphenate.easeui.ui.EaseShowLocationFragment
import me.nereo.smartcommunity.R

class ShowLocationActivity: FragmentActivity() {

    private var fragment: EaseShowLocationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_location)
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // On recreation the fragment already exists in the container, so only the reference is
        // looked up; adding again would duplicate it.
        if (savedInstanceState != null) {
            fragment = supportFragmentManager.findFragmentById(R.id.container) as? EaseShowLocationFragment
            return
        }
        // The whole extras bundle, title and coordinates, goes to the fragment.
        fragment = EaseShowLocationFragment.newInstance(intent.extras)
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment!!)
            .commit()
    }

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        const val EXTRA_LAT = "EXTRA_LAT"
        const val EXTRA_LNG = "EXTRA_LNG"

        fun open(activity: FragmentActivity, lat: Double, lng: Double, title: String) {
            activity.run{
                startActivity(Intent(this, ShowLocationActivity::class.java).apply {
                    putExtra(EXTRA_TITLE, title)
                    putExtra(EXTRA_LAT, lat)
                    putExtra(EXTRA_LNG, lng)
                })
            }
        }
    }
}
