/*
 * Runs the home screen: a grid of feature tiles, a message button with an unread dot, and a city
 * button, all driven by a HomeViewModel. onViewCreated binds the click listeners, and
 * onActivityCreated builds the view model from the injected factory, registers a local broadcast
 * receiver, subscribes to every view model stream and then calls queryLocation. Most flows are
 * round trips: a click or a screen result hands data to the view model, which answers through an
 * event that this fragment turns into a dialog, a permission request or an activity launch.
 * Results come back through onActivityResult and onRequestPermissionsResult, which route on the
 * request codes in the companion object.
 */
package me.nereo.smartcommunity.business.home.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.hyphenate.easeui.utils.EaseCommonUtils

import java.io.File

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.text.isBlank

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.home.models.AllModelsActivity
import me.nereo.smartcommunity.business.common.UnderDevelopActivity
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListActivity
import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity
import me.nereo.smartcommunity.business.community.renting.home.RentingHomeActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.business.help.HelpHomeActivity
import me.nereo.smartcommunity.business.message.list.MessageListActivity
import me.nereo.smartcommunity.business.scanner.CodeScannerActivity
import me.nereo.smartcommunity.business.scanner.ScanAddVisitorActivity
import me.nereo.smartcommunity.business.scanner.ScannerResultActivity
import me.nereo.smartcommunity.business.ship.ShipHomeActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.Constants
import me.nereo.smartcommunity.data.Model
import me.nereo.smartcommunity.im.common.UserConflictActivity
import me.nereo.smartcommunity.utils.Callback
import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.LocationWrapper
import me.nereo.smartcommunity.utils.PermissionRequester
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.HomeModelView
import me.nereo.smartcommunity.widgets.OnOptionsClickListener
import me.nereo.utils.permissions.EasyPermissionsEx

/**
 * viewModelFactory must be injected before onActivityCreated runs, because the view model is built
 * from it there.
 */
class HomeFragment : BaseFragment() {

    /**
     * Kept so the same receiver instance can be unregistered later, both in initReceiver and in
     * onDestroy; null while nothing is registered.
     */
    private var mReceiver: BroadcastReceiver? = null

    private lateinit var messageDotView: View
    private lateinit var modelList: HomeModelView

    /**
     * Reached through the queryLocationInternal event. If both location permissions are already
     * held, it asks the view model straight away; otherwise it requests them under
     * REQUEST_LOCATION, and onRequestPermissionsResult resumes the lookup.
     */
    private fun requestLocation() {
        val context = requireContext()
        if (EasyPermissionsEx.hasPermissions(context, *locationPermissionsList)) {
            requestLocationInternal()
        } else {
            EasyPermissionsEx.requestPermissions(this,
                "需要定位权限来查询您当前所在城市是否支持我们的服务",
                REQUEST_LOCATION, *locationPermissionsList
            )
        }
    }

    private fun requestLocationInternal() {
        viewModel.requestCurrentLocation()
    }

    private fun clearMessageDot() {
        messageDotView.visibility = View.GONE
    }

    private fun showMessageDot() {
        messageDotView.visibility = View.VISIBLE
    }

    /**
     * Assigned in onActivityCreated. The listeners set in onViewCreated read it only when clicked,
     * which happens after it has been assigned.
     */
    private lateinit var viewModel: HomeViewModel

    /**
     * Created along with the fragment and bound with bindEchoToOwner in onActivityCreated;
     * showImagePicker uses it to start a pick.
     */
    internal val imagePickHelper = ImagePickHelper(this)

    private val permissionRequester = PermissionRequester(this)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modelList = view.findViewById(R.id.model_list)
        modelList.setOnItemClickListener(object : HomeModelView.OnItemClickListener {
            override fun onItemClick(item: Model) {
                // Each tile either opens its screen directly or goes through viewModel.modelClick,
                // whose answer comes back on modelClickResult. An id that matches no branch does
                // nothing.
                when (item.id) {
                    Constants.ID_ALL -> {
                        AllModelsActivity.open(context)
                    }
                    Constants.ID_HELP -> {
                        HelpHomeActivity.open(context)
                    }
                    Constants.ID_FINANCIAL -> {
                        // 我要理财
                        UnderDevelopActivity.open(context, "我要理财", R.drawable.finance_default_developing )
                    }
                    Constants.ID_VISITOR_ADD -> {
                        // Camera access is needed before scanning. The scanned text returns under
                        // REQUEST_ADD_VISITOR and is passed to decodeQrcode, which starts the
                        // visitor chain described at decodeQrCodeResult.
                        permissionRequester.requestPermission(
                            Manifest.permission.CAMERA,
                            "二维码扫描需要使用您的摄像头",
                            "二维码扫描需要使用您的摄像头,但是该权限被禁止,您可以到设置中更改",
                            Callback {
                                ScanAddVisitorActivity.openForResult(this@HomeFragment,
                                    REQUEST_ADD_VISITOR)
                            }
                        )

                    }
                    Constants.ID_SHIP -> {
                        ShipHomeActivity.open(context)
                    }
                    Constants.ID_RENTING -> {
                        CommunitySelectorActivity.openForResult(this@HomeFragment, null, REQUEST_FIND_RENTING, "HomeFragment", true)
                    }
                    Constants.ID_REGISTER -> {
                        RentingHomeActivity.open(context)
                    }
                    Constants.ID_SHOPPING, Constants.ID_STAFF, Constants.ID_RECRUIT,
                    Constants.ID_FIX, Constants.ID_ATT ,Constants.ID_FEE-> {
                        viewModel.modelClick(item)
                    }
                    Constants.ID_GO_HOME -> {
                        QrcodeActivity.open(context)
                    }
                    Constants.ID_WEBPAGE -> {
                        viewModel.modelClick(item)
                    }
                    Constants.ID_OPENDOOR -> {
                        OwnerDoorListActivity.open(context)
                    }
                }
            }
        })
        messageDotView = view.findViewById<View>(R.id.message_dot)
        view.findViewById<View>(R.id.message_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MessageListActivity.open(context)
            }
        })
        // Opens the location picker seeded with the view model's current address.
        this.view!!.findViewById<TextView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PickLocationActivity.openForResult(activity, viewModel.currentAddress,
                    REQUEST_PICK_LOCATION)
            }
        })
    }

    /**
     * Runs on every return to this screen, so the unread dot and the tile list pick up changes
     * made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        viewModel.queryUnread()
        viewModel.queryMenuList()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it lasts across view rebuilds for as long
        // as the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        bindEchoToOwner(imagePickHelper)
        bindEchoToOwner(permissionRequester)
        initReceiver()
        viewModel.showProcessDialog.observe(this, EventObserver { show ->
            if (show) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {

            showToast(requireActivity(), it)
        })

        // This is one step of the visitor flow. A scanned code goes to decodeQrcode, and this
        // event then offers a photo. The picked path goes to startInputVisitor, and
        // visitorEditorResult opens VisitorAddActivity.
        viewModel.decodeQrCodeResult.observe(this, EventObserver {
            showImagePicker()
        })

        viewModel.decodeShoppingScanResult.observe(this, EventObserver {
            WebPageActivity.open(context, it)
        })

        viewModel.visitorEditorResult.observe(this, EventObserver {
            VisitorAddActivity.openForResult(this,
                it.first, it.second, REQUEST_ADD_VISITOR_INTERNAL
            )
        })

        // The triple holds a flag for whether to ask, the address text shown, and the location
        // used if the user accepts; a null value or a false flag shows nothing.
        viewModel.shouldChangeLocation.observe(this, Observer {
            if (it != null && it.first) {
                showChangeLocationDialog(it.second, it.third)
            }
        })

        // A non-null server renames the city button to the server's name and then reloads the user
        // data for it.
        viewModel.currentServer.observe(this, Observer {
            if (it != null) {
                view!!.findViewById<TextView>(R.id.back_btn).text = it.name
                viewModel.getUserData()
            }
        })

        viewModel.hasUnreadResult.observe(this, Observer {
            if (it != null) {
                if (it) {
                    showMessageDot()
                } else {
                    clearMessageDot()
                }
            }
        })

        viewModel.menuListResult.observe(this, Observer {
            println("$it" + "itititititit")
            if (it != null) {
                modelList.setModels(it)
            }
        })

        // Finishing the host activity after opening the conflict screen keeps the user from
        // navigating back into the home screen.
        viewModel.reLoginEvent.observe(this, EventObserver {
            UserConflictActivity.open(context, it)
            requireActivity().finish()
        })

        // Only a true value acts: a toast, the login screen, then the host activity finishes.
        viewModel.logoutEvent.observe(this, EventObserver {
            if (it) {
                showToast(requireActivity(), resources.getString(R.string.please_re_login))
                LoginActivity.open(requireContext(), true)
                requireActivity().finish()
            }
        })
        viewModel.queryLocationInternal.observe(this, EventObserver{ // 查询本地位置
            requestLocation()
        })
        // A true result refreshes the unread state, so the dot can change without waiting for
        // onResume.
        viewModel.resultEvent.observe(this, EventObserver{
            if (it) {
                viewModel.queryUnread()
            }
        })
        viewModel.modelClickResult.observe(this, EventObserver{
            // For the shopping tile, a null or blank YNShoppingCenterUrl counts as missing (the
            // `?: true` makes null count as blank), and the code then starts a camera scan under
            // REQUEST_SHOPPING_SCAN. dealWithModelClick below still runs for every result,
            // including this one.
            if(it.first.id == Constants.ID_SHOPPING && (it.second.YNShoppingCenterUrl?.isBlank() ?: true)){
                permissionRequester.requestPermission(
                    Manifest.permission.CAMERA,
                    "二维码扫描需要使用您的摄像头",
                    "二维码扫描需要使用您的摄像头,但是该权限被禁止,您可以到设置中更改",
                    Callback {
                        CodeScannerActivity.openForResult(this@HomeFragment, REQUEST_SHOPPING_SCAN)
                    }
                )
            }
            AllModelsActivity.dealWithModelClick(activity, it)
        })
        // Called last, after every observer above is attached, so the events it leads to have
        // subscribers.
        viewModel.queryLocation()
    }

    /**
     * Listens on the app-local broadcast bus for the message-list-changed action, so new messages
     * can light the dot without a refresh.
     */
    private fun initReceiver() {
        val filter = IntentFilter()
        filter.addAction("action_msglist_changed")

        // onActivityCreated runs again when the view is rebuilt; the receiver registered before goes first
        mReceiver?.let { LocalBroadcastManager.getInstance(context!!).unregisterReceiver(it) }
        mReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                if ("action_msglist_changed" == intent.action) {
                    val topActivityName = EaseCommonUtils.getTopActivity(context)
                    // The dot is set only while MainActivity is the top activity. If another
                    // screen is in front, the change is picked up by queryUnread when onResume
                    // runs.
                    if (MainActivity::class.java.name == topActivityName) {
                        showMessageDot()
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(context!!).registerReceiver(mReceiver!!,
            filter)
    }

    /**
     * Unregisters and clears the receiver, so a later initReceiver never unregisters a stale one
     * twice.
     */
    override fun onDestroy() {
        if (mReceiver != null) {
            val broadcastManager = LocalBroadcastManager.getInstance(context!!)
            broadcastManager.unregisterReceiver(mReceiver!!)
            mReceiver = null
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The lookup resumes only if both permissions are held after the prompt; if they were
        // denied, nothing else happens.
        if (requestCode == REQUEST_LOCATION
            && EasyPermissionsEx.hasPermissions(requireContext(), *locationPermissionsList)) {
            requestLocationInternal()
        }
    }

    /**
     * Confirming dismisses the dialog and asks the view model for the server that matches the
     * detected location; cancelling only dismisses it, so the current server stays as it is.
     */
    private fun showChangeLocationDialog(address: String, location: LocationWrapper) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_change_location)

        // Full width with a transparent window background, so the layout's own shape is what
        // shows.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.findViewById<TextView>(R.id.update_content).text =
            "${resources.getString(R.string.you_current_city)}：$address"
        dialog.findViewById<View>(R.id.update_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                viewModel.queryServerWithLocation(location)
            }
        })
        dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes that match no branch here are ignored.
        when (requestCode) {
            REQUEST_SHOPPING_SCAN -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val content = data.getStringExtra("SCAN_RESULT")
                    if(content.startsWith("http") || content.startsWith("www")){
                        viewModel.decodeShoppingScan(content)
                    }else{
                        ScannerResultActivity.open(this.context, content)
                    }
                }
            }
            REQUEST_ADD_VISITOR -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val content = data.getStringExtra("SCAN_RESULT")
                    viewModel.decodeQrcode(content)
                }
            }
            REQUEST_PICK_LOCATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    // If no intent came back, server is null, and that null is still passed to
                    // forceUpdateAddress.
                    val server = data?.getParcelableExtra<CityServer>("extra_address")
                    viewModel.forceUpdateAddress(server)
                }
            }
        }
    }

    /**
     * Option index 0 picks from the camera (CAMERA_FACE) and any other index picks from the
     * gallery. The picked file's absolute path goes to startInputVisitor, and a cancelled pick
     * does nothing.
     */
    private fun showImagePicker() {
        BottomAlertDialog.Builder(childFragmentManager)
            .setOptions(listOf(
                resources.getString(R.string.take_photo),
                resources.getString(R.string.picture1)
            ), object : OnOptionsClickListener {
                override fun onClick(which: Int) {
                    imagePickHelper.startPick(if (which == 0) PickLocation.CAMERA_FACE else PickLocation.GALLERY,
                        object : PickImageCallback {
                            override fun onImagePicked(image: File) {
                                viewModel.startInputVisitor(image.absolutePath)
                            }

                            override fun onCancel() { }
                        },
                        CropConfig(800, 800))
                }
            })
            .build()
    }

    /**
     * The request codes are distinct, so onActivityResult and onRequestPermissionsResult can tell
     * apart the flows that share this fragment.
     */
    companion object {

        private const val REQUEST_ADD_VISITOR = 0x123
        private const val REQUEST_ADD_VISITOR_INTERNAL = 0x124
        private const val REQUEST_FIND_RENTING = 0x125

        private const val REQUEST_LOCATION = 0x1111
        private const val REQUEST_PICK_LOCATION = 0x1112
        private const val REQUEST_SHOPPING_SCAN = 0x23
        // 定位权限申请
        private val locationPermissionsList: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
