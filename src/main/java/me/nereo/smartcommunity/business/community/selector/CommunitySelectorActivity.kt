/*
 * Drives a community picker whose list fragments share this activity's CommunitySelectorViewModel.
 * onCreate first hands the view model the caller's from value and current community, then adds the
 * list fragment, wires the search box and area controls, and subscribes to the view model.
 * Location flows from a permission check into requestCurrentLocation, and the view model's city
 * result is what finally queries the first page. A picked community either goes back to the caller
 * as a result or, in jump mode, opens CommunityRoomActivity while this screen stays open. Area
 * changes come back through ChangeAreaActivity and are passed to updateSelectArea.
 */
package me.nereo.smartcommunity.business.community.selector

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_community_selector.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity
import me.nereo.smartcommunity.data.Address
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.utils.permissions.EasyPermissionsEx

/**
 * Picks a community of the current city and district. The forms get the picked Community back
 * under EXTRA_ADDRESS with RESULT_OK. In jump mode the list is sorted by distance and a pick opens
 * the rooms of that community instead.
 */
class CommunitySelectorActivity : BaseActivity() {

    companion object {
        /**
         * The key under which a non-jump pick returns its Community to the caller.
         */
        const val EXTRA_ADDRESS = "extra_address"
        private const val EXTRA_CURRENT = "extra_current"
        private const val EXTRA_FROM = "extra_from"
        private const val EXTRA_JUMP = "extra_jump"

        /**
         * Request codes for the permission request, the settings round trip and the area picker;
         * onRequestPermissionsResult and onActivityResult branch on them.
         */
        private const val REQUEST_LOCATION = 0x321
        private const val REQUEST_PERMISSION_SETTING = 0x322
        private const val REQUEST_CHANGE_AREA = 0x323

        /**
         * Both location permissions are checked and requested together.
         */
        private val locationPermissionsList = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)

        /**
         * from names the calling screen; it chooses the list the view model queries.
         */
        fun openForResult(activity: Activity, current: Community?, requestCode: Int, from: String, jump: Boolean = false) {
            // jump defaults to false, which means the result-returning mode.
            activity.startActivityForResult(createIntent(activity, current, from, jump), requestCode)
        }

        /**
         * The fragment overload starts the activity from the fragment, so the result is delivered
         * to that fragment rather than to its activity.
         */
        fun openForResult(fragment: Fragment, current: Community?, requestCode: Int, from: String, jump: Boolean = false) {
            fragment.startActivityForResult(createIntent(fragment.requireContext(), current, from, jump), requestCode)
        }

        private fun createIntent(context: android.content.Context, current: Community?, from: String, jump: Boolean): Intent {
            val intent = Intent(context, CommunitySelectorActivity::class.java)
            // EXTRA_CURRENT is left out when current is null. onCreate then reads null from
            // getParcelableExtra and passes that to setLastSelectedCommunity.
            if (current != null) {
                intent.putExtra(EXTRA_CURRENT, current)
            }
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_JUMP, jump)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CommunitySelectorViewModel

    /**
     * Read from the intent on every onCreate. It decides which list fragment is added, what the
     * search passes on, and what a pick does.
     */
    private var jump = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_selector)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunitySelectorViewModel::class.java)
        jump = intent.getBooleanExtra(EXTRA_JUMP, false)
        viewModel.setFrom(intent.getStringExtra(EXTRA_FROM))
        viewModel.setLastSelectedCommunity(intent.getParcelableExtra(EXTRA_CURRENT))

        back_btn.setOnClickListener {
            // Cancelling returns RESULT_CANCELED with no EXTRA_ADDRESS.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // The fragments share this activity's view model, so it is set up before they attach.
        if (savedInstanceState == null) {
            // Jump mode gets the distance-showing list; otherwise the plain list is used.
            val fragment: Fragment = if (jump) {
                CommunityListShowDistanceFragment.newInstance(true)
            } else {
                CommunityListFragment.newInstance(false)
            }
            // Skipped when recreating, because the fragment manager restores the fragment that was
            // already added.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.content_container, fragment)
                    .commit()
        }

        search_field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit, including the clear done by search_close_btn, reaches searchByInput with
            // the current jump mode. The close button turns INVISIBLE, keeping its space, while
            // the field is empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    search_close_btn.visibility = if (it.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    viewModel.searchByInput(it.toString(), jump)
                }
            }
        })
        search_close_btn.setOnClickListener {
            search_field.setText("")
        }

        location_text.setOnClickListener {
            // The view model decides whether to re-locate. When it does, it emits on
            // getQueryLocationInternal, which comes back to requestLocation so the permission
            // check still happens here.
            viewModel.queryLocation()
        }
        area_btn.setOnClickListener {
            // The current address is handed to the area picker, whose answer is read under
            // REQUEST_CHANGE_AREA in onActivityResult.
            ChangeAreaActivity.openForResult(this, viewModel.currentAddress, REQUEST_CHANGE_AREA)
        }

        viewModel.getShowProcessDialog().observe(this, EventObserver {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        })
        viewModel.getShowErrorMessage().observe(this, EventObserver {
            showToast(it)
        })
        viewModel.getQueryLocationInternal().observe(this, EventObserver {
            requestLocation()
        })
        viewModel.getHasLocationData().observe(this, Observer {
            // Null values are ignored. true hides the location tip (GONE) and false shows it.
            it ?: return@Observer
            location_tip.visibility = if (it) View.GONE else View.VISIBLE
        })
        // Until a location fix or a picked area sets the view model's address, there is no district
        // to list, so the list is only queried once one is known.
        viewModel.getCityResult().observe(this, Observer {
            it ?: return@Observer
            // Example: while first.name is empty the label shows the locating string; once it is
            // set, the city name is shown.
            location_text.text = if (it.first.name.isEmpty()) resources.getString(R.string.locating) else it.first.name
            area_btn.text = "·" + it.second.district
            // Passes the current search text and jump mode, so the query uses whatever filter is
            // typed.
            if (viewModel.currentAddress != null) {
                viewModel.queryFirstPage(true, search_field.text.toString(), jump)
            }
        })
        viewModel.getItemSelectEvent().observe(this, EventObserver {
            if (jump) {
                // The item's own cityServer is used first, falling back to the view model's
                // current one. If both are null, an empty name is passed.
                val cityServer = it.cityServer ?: viewModel.currentCityServer
                // The selector is not finished here, so going back from the rooms screen returns
                // to this list.
                CommunityRoomActivity.open(this, cityServer?.name ?: "", it.districtName, it)
            } else {
                val data = Intent()
                // The picked Community goes back under EXTRA_ADDRESS with RESULT_OK, then the
                // screen closes.
                data.putExtra(EXTRA_ADDRESS, it)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        })

        // Runs on every onCreate, including after recreation, so the location is looked up again
        // each time.
        requestLocation()
    }

    private fun requestLocation() {
        if (EasyPermissionsEx.hasPermissions(this, *locationPermissionsList)) {
            // With the permissions already held, the location is requested at once and no prompt
            // is shown.
            viewModel.requestCurrentLocation()
        } else {
            // Without them, a request is made under REQUEST_LOCATION, and its answer is handled in
            // onRequestPermissionsResult.
            EasyPermissionsEx.requestPermissions(this, "需要定位权限来查询小区列表", REQUEST_LOCATION, *locationPermissionsList)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // Only grantResults[0], the fine location entry, decides the outcome. An empty result
            // array counts as refused.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.requestCurrentLocation()
            } else {
                // Without location the user can still pick the district by hand.
                location_tip.visibility = View.VISIBLE
                // When the refusal is permanent, the user is sent toward the settings screen, and
                // the return is caught under REQUEST_PERMISSION_SETTING.
                if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, *locationPermissionsList)) {
                    EasyPermissionsEx.goSettings2Permissions(this, "需要定位权限来查询小区列表,但是该权限被禁止,您可以到设置中更改",
                            "去设置", REQUEST_PERMISSION_SETTING)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from settings repeats the permission check whatever the result code, so a
            // grant made there takes effect immediately.
            REQUEST_PERMISSION_SETTING -> requestLocation()
            REQUEST_CHANGE_AREA -> if (resultCode == Activity.RESULT_OK) {
                // A cancel, or a result without an Address under EXTRA_RESULT, leaves the selected
                // area unchanged.
                data?.getParcelableExtra<Address>(ChangeAreaActivity.EXTRA_RESULT)?.let {
                    viewModel.updateSelectArea(it)
                }
            }
        }
    }
}
