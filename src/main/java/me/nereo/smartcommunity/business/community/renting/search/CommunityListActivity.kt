/*
 * Shows a searchable list of communities near the device's location. It first checks for location
 * permission, then asks CommunityListModel for the current location and reacts to the model's
 * LiveData outputs. When cityResult arrives, it shows the content and queries the first page using
 * whatever is already typed in the search field. Typing forwards each change to the model, and
 * tapping a row opens CommunityRoomActivity with the resolved city and district. The
 * permission-settings page and the area picker are started for a result, and onActivityResult
 * tells their results apart by request code.
 */
package me.nereo.smartcommunity.business.community.renting.search

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_community_list.*
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity
import me.nereo.smartcommunity.data.Address
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.utils.permissions.EasyPermissionsEx

@Deprecated("use CommunitySelectorActivity instead")
class CommunityListActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener or observer is attached, so every callback below can
     * read it.
     */
    private lateinit var viewModel: CommunityListModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_list)
        // viewModelFactory must already be injected at this point, because reading an unset
        // lateinit property throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityListModel::class.java)

        back_btn.setOnClickListener { finish() }

        // A click is ignored until the model has both a city server and an address, that is,
        // before location has resolved.
        adapter.register(CommunityData::class.java, CommunityViewBinder(object : OnItemClickDelegate {
            override fun onItemClick(view: View, data: Community) {
                val cityServer = viewModel.currentCityServer ?: return
                val address = viewModel.currentAddress ?: return

                CommunityRoomActivity.open(view.context, cityServer.name, address.district, data)
            }
        }))
        community_list.layoutManager = LinearLayoutManager(this)
        community_list.setHasFixedSize(true)
        community_list.adapter = adapter

        search_field.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit re-queries, including clearing the field, which searches with an empty
            // string. INVISIBLE keeps the close button's space in the layout while the field is
            // empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        search_close_btn.visibility = View.VISIBLE
                        viewModel.searchByInput(s.toString())
                    } else {
                        search_close_btn.visibility = View.INVISIBLE
                        viewModel.searchByInput("")
                    }
                }
            }
        })

        search_close_btn.setOnClickListener {
            search_field.setText("")
            viewModel.searchByInput("")
        }

        // Opens this app's system details page so the user can grant a permission that was
        // permanently denied. Coming back lands in onActivityResult, which re-checks the
        // permission.
        go_setting_btn.setOnClickListener {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
        }

        // Does nothing until an address is known, since the area picker is started with the
        // current address.
        area_btn.setOnClickListener {
            viewModel.currentAddress?.let {
                ChangeAreaActivity.openForResult(this, it, REQUEST_CHANGE_AREA)
            }
        }

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })

        viewModel.showRefreshIndicator.observe(this, Observer {
            it ?: return@Observer
        })
        viewModel.showLoadMoreIndicator.observe(this, Observer {
            it ?: return@Observer
        })
        viewModel.enableLoadMoreIndicator.observe(this, Observer {
            it ?: return@Observer
        })
        // The pair holds the city in first and the address in second. For a district "D", the
        // button reads "·D". Its arrival means location succeeded, so the no-permission panel is
        // hidden here.
        viewModel.cityResult.observe(this, Observer {
            it ?: return@Observer
            showHavePermission()
            location_text.text = it.first.name
            area_btn.text = "·" + it.second.district
            viewModel.queryFirstPage(query = search_field.text.toString())
        })

        // An empty list only swaps which view is visible. The adapter keeps its previous items,
        // hidden behind the empty view.
        viewModel.showListData.observe(this, Observer {
            it ?: return@Observer
            if (it.isEmpty()) {
                empty_view.visibility = View.VISIBLE
                community_list.visibility = View.INVISIBLE
            } else {
                empty_view.visibility = View.GONE
                community_list.visibility = View.VISIBLE
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        })

        // Both panels stay hidden until either a location result or a permanent denial decides
        // which one to show.
        initViewVisible()

        requestLocation()
    }

    /**
     * 系统定位
     */
    private fun requestLocation() {
        // The spread operator passes the array as varargs, so both fine and coarse location must
        // already be granted to skip the request.
        if (EasyPermissionsEx.hasPermissions(this, *locationPermissionsList)) {
            requestLocationInternal()
        } else {
            EasyPermissionsEx.requestPermissions(this,
                    "需要定位权限来查询小区列表",
                    REQUEST_LOCATION, *locationPermissionsList)
        }
    }

    private fun requestLocationInternal() {
        viewModel.requestCurrentLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // Only the first grant result is checked. An empty array, which the platform delivers
            // when the request is interrupted, counts as a denial. If the denial is not permanent,
            // neither panel is shown.
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 用户授权被拒绝
                if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, *locationPermissionsList)) {
                    showNoPermission()
                }
            } else {
                requestLocationInternal()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings page is handled whatever its result code; other results only with RESULT_OK.
        if (resultCode == Activity.RESULT_OK || requestCode == REQUEST_PERMISSION_SETTING) {
            if (requestCode == REQUEST_PERMISSION_SETTING) {
                // The settings page returns no meaningful result code, so the permission check
                // simply runs again.
                requestLocation()
            } else if (requestCode == REQUEST_CHANGE_AREA) {
                // A missing extra or a null data intent leaves the selected area unchanged.
                val address = data?.getParcelableExtra<Address>("extra_result")
                if (address != null) {
                    viewModel.updateSelectArea(address)
                }
            }
        }
    }

    private fun initViewVisible() {
        no_permission_content.visibility = View.GONE
        real_content.visibility = View.GONE
    }

    private fun showNoPermission() {
        no_permission_content.visibility = View.VISIBLE
        real_content.visibility = View.GONE
    }

    private fun showHavePermission() {
        no_permission_content.visibility = View.GONE
        real_content.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Distinct request codes let onRequestPermissionsResult and onActivityResult route each
         * result back to the flow that started it.
         */
        private const val REQUEST_LOCATION = 0x223
        private const val REQUEST_PERMISSION_SETTING = 0x224
        private const val REQUEST_CHANGE_AREA = 0x225

        private val locationPermissionsList = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /**
         * A null context makes this a no-op instead of throwing.
         */
        fun open(context: Context?) {
            if (context == null) return
            val intent = Intent(context, CommunityListActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
