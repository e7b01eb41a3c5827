/*
 * Lets the user pick a city, either by searching and tapping a city row or by using the current
 * location. The activity passes search text, taps and location requests to PickLocationViewModel,
 * and redraws itself from that view model's LiveData and event streams. A tapped city goes to
 * updateCityServer. When updateServerResult later emits, the activity returns that CityServer
 * under EXTRA_ADDRESS with RESULT_OK and finishes. Location permission is checked first, then the
 * runtime request is made, then the settings screen is offered, and permission is checked again on
 * return from settings.
 */
package me.nereo.smartcommunity.business.user.login.location

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.hyphenate.easeui.widget.EaseSidebar

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_choose_location.*

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.utils.permissions.EasyPermissionsEx

class PickLocationActivity : BaseActivity() {

    companion object {
        const val EXTRA_ADDRESS = "extra_address"
        private const val REQUEST_LOCATION = 547
        private const val REQUEST_PERMISSION_SETTING = 548
        private val locationPermissionsList = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)

        /**
         * Does nothing when context is null. An address, if given, becomes the view model's last
         * selected address, and the result reaches the caller's onActivityResult under
         * requestCode.
         */
        fun openForResult(context: FragmentActivity?, address: CityServer?, requestCode: Int) {
            val intent = Intent(context ?: return, PickLocationActivity::class.java)
            if (address != null)
                intent.putExtra(EXTRA_ADDRESS, address)
            context?.startActivityForResult(intent, requestCode)
        }

    }

    /**
     * Assigned in onCreate before any listener or observer is registered, so every callback below
     * can use it.
     */
    private lateinit var viewModel: PickLocationViewModel

    /**
     * Must be injected before onCreate reaches the ViewModelProviders call, otherwise reading this
     * lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds SectionData headers and CityData rows in one flat list, and tryScrollToPosition reads
     * header positions from it.
     */
    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_location)
        back_btn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PickLocationViewModel::class.java)
        // Null when the activity was opened without an address, and passed to the view model as
        // is.
        val address = intent.getParcelableExtra<CityServer>(EXTRA_ADDRESS)
        viewModel.setLastSelectedAddress(address)
        adapter.register(SectionData::class.java, SectionBinder())
        adapter.register(CityData::class.java, CityViewBinder(object : OnItemClickDelegate {
            override fun onItemClick(view: View, data: CityServer) {
                // The activity does not finish here; it closes only once updateServerResult emits
                // for this tap.
                viewModel.updateCityServer(data)
            }

        }))
        location_list.layoutManager = LinearLayoutManager(this)
        location_list.setHasFixedSize(true)
        location_list.adapter = adapter
        sidebar.setCallback(object : EaseSidebar.Callback {
            override fun onSelect(s: String) {
                tryScrollToPosition(s)
            }
        })
        search_field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Empty text still sends an empty query instead of skipping the search. INVISIBLE
            // keeps the clear button's space in the layout.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        search_close_btn.visibility = View.VISIBLE
                        viewModel.searchByInput(it.toString())
                    } else {
                        search_close_btn.visibility = View.INVISIBLE
                        viewModel.searchByInput("")
                    }
                }
            }
        })
        search_close_btn.setOnClickListener {
            // setText("") also fires onTextChanged, so the empty query is sent from there as well
            // as by the next line.
            search_field.setText("")
            viewModel.searchByInput("")
        }
        location_text.setOnClickListener {
            requestLocation()
        }
        viewModel.updateServerResult.observe(this, Observer {
            it?.let {
                notifyAddressSelected(it)
            }
        })
        // An invalid city means there is no fix yet. With permission held, the label shows the
        // locating text; without it, a fixed prompt appears, and tapping the label goes through
        // requestLocation.
        viewModel.cityResult.observe(this, Observer { city ->
            city?.let {
                if (it.isValid()) {
                    location_text.text = "${resources.getString(R.string.current_city)}${it.name}"
                } else {
                    if (EasyPermissionsEx.hasPermissions(this, *locationPermissionsList)) {
                        location_text.text = "${resources.getString(R.string.locating)}…"
                    } else {
                        location_text.text = "点击开启定位权限"
                    }
                }
            }
        })
        viewModel.showProcessDialog.observe(this, EventObserver { show ->
            if (show) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver { msg ->
            showToast(msg)
        })
        viewModel.showRefreshIndicator.observe(this, Observer {
            it?.let {
            }
        })
        viewModel.showLoadMoreIndicator.observe(this, Observer {
            it?.let {

            }
        })
        viewModel.enableLoadMoreIndicator.observe(this, Observer {
            it?.let {

            }
        })
        // An empty list only hides the list container and leaves the adapter's old items in place.
        // A non-empty list replaces every item and redraws the whole list.
        viewModel.showListData.observe(this, Observer {
            it?.let {
                if (it.isEmpty()) {
                    empty_view.visibility = View.VISIBLE
                    location_list_container.visibility = View.INVISIBLE
                } else {
                    empty_view.visibility = View.GONE
                    location_list_container.visibility = View.VISIBLE
                    adapter.setItems(it)
                    adapter.notifyDataSetChanged()
                }
            }
        })
        viewModel.queryLocationInternal.observe(this, EventObserver<Boolean> {
        })
        // Runs after every observer above is attached, so the first posted results are seen. The
        // current field text is passed as the initial query.
        viewModel.queryFirstPage(true, search_field.text.toString())
    }

    // Scrolls to the section with the given label, or else to the nearest preceding section present in the list.
    private fun tryScrollToPosition(label: String) {
        val size = adapter.items.size
        if (size == 0) return

        val sections = sidebar.sections
        val sectionMap = mutableMapOf<String, Int>()
        var position = -1
        // Walks backward from the end, recording each header, and stops at the first header equal
        // to label. So sectionMap holds only the headers after a match, or all headers when none
        // matches.
        for (i in (size - 1) downTo 0) {
            val item = adapter.items[i]
            if (item is SectionData) {
                sectionMap[item.label] = i
                if (item.label == label) {
                    position = i
                    break
                }
            }
        }
        // Example: headers A at 0, C at 5 and F at 9 with label D. The backward loop records all
        // three without a match. The search then steps back through sidebar.sections from D and
        // finds C, so the list scrolls to 5.
        if (position == -1) {
            // If label is not in sidebar.sections, indexOf gives -1, the loop is skipped and the
            // list scrolls to the top.
            var index = sections.indexOf(label)
            while (index >= 0) {
                val key = sections[index]
                if (sectionMap.containsKey(key)) {
                    position = sectionMap[key]!!
                    break
                }
                index--
            }
        }
        location_list.scrollToPosition(if (position == -1) 0 else position)
    }

    /**
     * Uses the same EXTRA_ADDRESS key that openForResult uses for input, so callers read and write
     * one key.
     */
    private fun notifyAddressSelected(address: CityServer) {
        val intent = Intent()
        intent.putExtra(EXTRA_ADDRESS, address)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * With permissions missing, the outcome arrives in onRequestPermissionsResult under
     * REQUEST_LOCATION.
     */
    private fun requestLocation() {
        if (EasyPermissionsEx.hasPermissions(this, *locationPermissionsList)) {
            requestLocationInternal()
        } else {
            EasyPermissionsEx.requestPermissions(this, "需要定位权限来查询您当前所在城市是否支持我们的服务", REQUEST_LOCATION, *locationPermissionsList)
        }
    }

    private fun requestLocationInternal() {
        viewModel.requestCurrentLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_LOCATION -> {
                // Only grantResults[0] is checked. After a refusal, the settings screen is offered
                // only when a permission is permanently denied; a plain refusal ends here.
                if (grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocationInternal()
                } else {
                    if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, *locationPermissionsList)) {
                        EasyPermissionsEx.goSettings2Permissions(this, "需要定位权限来查询您当前所在城市是否支持我们的服务,但是该权限被禁止,您可以到设置中更改",
                                "去设置", REQUEST_PERMISSION_SETTING)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from settings checks permissions again whatever resultCode is, and
            // requests them again if they are still missing.
            REQUEST_PERMISSION_SETTING -> requestLocation()
        }
    }
}
