/*
 * Lets the user pick a location on an EaseMapFragment and returns it to the caller as result
 * extras. The fragment reports the chosen point through onSelect and its readiness through
 * onReady, which switches the action button. Tapping the action button packs the latest point into
 * the result Intent and finishes. The companion starts the screen for a result and reads title,
 * address and coordinates back from the returned Intent.
 */
package me.nereo.smartcommunity.im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.easeui.ui.EaseMapFragment
import com.tencent.mapsdk.raster.model.LatLng
import me.nereo.smartcommunity.R

class SendLocationActivity: FragmentActivity(), EaseMapFragment.LocationReadyListener {

    /**
     * Kept so a fragment restored by the FragmentManager is reused instead of a new one being
     * created.
     */
    private var fragment: EaseMapFragment? = null

    /**
     * Latest point from onSelect; it can go back to null if the fragment reports null.
     */
    private var curLocation: EaseMapFragment.LocationPoint? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_location)
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.action_btn).setOnClickListener {
            // With no point selected yet, the tap does nothing and the screen stays open.
            curLocation?.let{
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(EXTRA_TITLE, it.title)
                    putExtra(EXTRA_ADDRESS, it.address)
                    putExtra(EXTRA_LAT, it.latLng.latitude)
                    putExtra(EXTRA_LNG, it.latLng.longitude)
                })
                finish()
            }
        }

        // After recreation the FragmentManager has already restored the fragment; adding another
        // would stack a second map in the container.
        fragment = supportFragmentManager.findFragmentById(R.id.container) as? EaseMapFragment
        if (fragment == null) {
            // The launch extras are handed to the fragment as they are.
            fragment = EaseMapFragment.newInstance(intent.extras)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment!!)
                .commit()
        }
    }

    override fun onSelect(point: EaseMapFragment.LocationPoint?) {
        curLocation = point
    }

    override fun onReady(isReady: Boolean) {
        // The send button follows the readiness flag each time the fragment reports it.
        findViewById<TextView>(R.id.action_btn).isEnabled = isReady
    }

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        const val EXTRA_LAT = "EXTRA_LAT"
        const val EXTRA_LNG = "EXTRA_LNG"

        fun openForResult(activity: FragmentActivity, code: Int) {
            activity.startActivityForResult(Intent(activity, SendLocationActivity::class.java), code)
        }

        /**
         * A null Intent or a missing extra gives an empty string.
         */
        fun getTitle(data: Intent?): String {
            return data?.getStringExtra(EXTRA_TITLE) ?: ""
        }

        fun getAddress(data: Intent?): String {
            return data?.getStringExtra(EXTRA_ADDRESS) ?: ""
        }

        /**
         * A null Intent gives LatLng(0.0, 0.0), and a missing extra also falls back to 0.0.
         */
        fun getLatLng(data: Intent?): LatLng {
            return data?.let {
                LatLng(
                    data.getDoubleExtra(EXTRA_LAT, 0.0),
                    data.getDoubleExtra(EXTRA_LNG, 0.0)
                )
            } ?: LatLng(0.0, 0.0)
        }
    }
}
