/*
 * Shows the rooms of one community. The header text is built from intent extras, and
 * RentingRoomFragment is hosted in room_content. A renting-type dropdown and a debounced search
 * field drive reloading. Picking a filter item replaces the type label, closes the dropdown and
 * asks the fragment for its first page. Search edits call the view model with the current label
 * and text, which are read back from the views through rentingTypeName and searchKey. open builds
 * the intent carrying the three extras this activity reads.
 */
package me.nereo.smartcommunity.business.community.renting.community

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import android.arch.lifecycle.ViewModelProvider
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.Community

class CommunityRoomActivity : BaseActivity() {

    private lateinit var contentFragment : RentingRoomFragment
    private lateinit var viewModel : CommunityRoomModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_room)

        // ViewModelProviders returns the same CommunityRoomModel instance to this activity across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityRoomModel::class.java)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // Opening the dropdown copies the currently selected type into its title row, and tapping
        // that title closes it again.
        findViewById<TextView>(R.id.filter_renting_type).setOnClickListener {
            findViewById<LinearLayout>(R.id.filter_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.filter_list_title).text = (it as TextView).text
        }

        findViewById<TextView>(R.id.filter_list_title).setOnClickListener {
            findViewById<LinearLayout>(R.id.filter_layout).visibility = View.GONE
        }

        // The three filter items behave alike: the tapped text becomes the type label before the
        // reload, so rentingTypeName reads the new choice.
        findViewById<TextView>(R.id.filter_list_item_1).setOnClickListener {
            findViewById<TextView>(R.id.filter_renting_type).text = (it as TextView).text
            findViewById<LinearLayout>(R.id.filter_layout).visibility = View.GONE
            contentFragment.queryFirstPage()
        }

        findViewById<TextView>(R.id.filter_list_item_2).setOnClickListener {
            findViewById<TextView>(R.id.filter_renting_type).text = (it as TextView).text
            findViewById<LinearLayout>(R.id.filter_layout).visibility = View.GONE
            contentFragment.queryFirstPage()
        }

        findViewById<TextView>(R.id.filter_list_item_3).setOnClickListener {
            findViewById<TextView>(R.id.filter_renting_type).text = (it as TextView).text
            findViewById<LinearLayout>(R.id.filter_layout).visibility = View.GONE
            contentFragment.queryFirstPage()
        }

        // debounce emits only once typing pauses for 500 ms, on a computation thread, so observeOn
        // brings it back to the main thread before the views are read. RxTextView also emits the
        // field's current text on subscription, so one query runs about 500 ms after creation.
        RxTextView.textChanges(findViewById<EditText>(R.id.search_field))
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.toString()
                }.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The query reads its search text from the field through searchKey, not from
                    // the mapped value.
                    viewModel.queryFirstPage(this.rentingTypeName, this.searchKey, false)
                }

        val city = intent.getStringExtra(EXTRA_CITY)
        val districtName = intent.getStringExtra(EXTRA_DISTRICT)
        val community = intent.getParcelableExtra<Community>(EXTRA_COMMUNITY)

        // The fragment manager restores fragments on recreation, so adding again would stack a
        // duplicate. On recreation contentFragment is taken from the restored fragment instead.
        if (savedInstanceState == null && community != null) {
            // The header joins the city extra with the community's own districtName and name,
            // using · as the separator.
            findViewById<TextView>(R.id.location_text).text =  "${city}·${community.districtName}·${community.name}"
            contentFragment = RentingRoomFragment.newInstance(community)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.room_content, contentFragment)
                    .commit()
        } else if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentById(R.id.room_content) as? RentingRoomFragment)?.let {
                contentFragment = it
            }
        }
    }

    /**
     * The value is read from the label on every access, so it always reflects the last filter item
     * picked.
     */
    val rentingTypeName : String
        get() {
            return findViewById<TextView>(R.id.filter_renting_type).text.toString()
        }

    val searchKey : String
        get() {
            return findViewById<EditText>(R.id.search_field).text.toString()
        }

    companion object {
        private const val EXTRA_CITY = "extra_city"
        private const val EXTRA_DISTRICT = "extra_district"
        private const val EXTRA_COMMUNITY = "extra_community"
        /**
         * A null context returns without starting anything.
         */
        fun open(context: Context?, city: String, district: String, community: Community) {
            if (context == null) return
            val intent = Intent(context, CommunityRoomActivity::class.java)
            intent.putExtra(EXTRA_CITY, city)
            intent.putExtra(EXTRA_DISTRICT, district)
            intent.putExtra(EXTRA_COMMUNITY, community)
            context?.startActivity(intent)
        }
    }
}
