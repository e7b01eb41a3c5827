/*
 * Shows a three-column grid of feature tiles loaded from the view model, and sends each tile tap
 * to a screen directly, through a camera-permission prompt, or through the view model for pages
 * that depend on the account. Events from the view model show and hide the loading dialog, raise
 * toasts, open the image picker and open the visitor editor. The menu result fills the adapter.
 * Scans come back through onActivityResult under two request codes. Code 291 handles shopping
 * scans. Code 35 starts a chain that runs decodeQrcode, then the image picker, then
 * startInputVisitor, then VisitorAddActivity.
 */
package me.nereo.smartcommunity.business.home.models

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import java.io.File
import javax.inject.Inject
import kotlin.Pair
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity
import me.nereo.smartcommunity.business.common.UnderDevelopActivity
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListActivity
import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity
import me.nereo.smartcommunity.business.community.renting.home.RentingHomeActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity
import me.nereo.smartcommunity.business.help.HelpHomeActivity
import me.nereo.smartcommunity.business.scanner.CodeScannerActivity
import me.nereo.smartcommunity.business.scanner.ScanAddVisitorActivity
import me.nereo.smartcommunity.business.scanner.ScannerResultActivity
import me.nereo.smartcommunity.business.ship.ShipHomeActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.Constants
import me.nereo.smartcommunity.data.Model
import me.nereo.smartcommunity.utils.Callback
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.PermissionRequester
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.UniversalItemDecoration
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class AllModelsActivity: BaseActivity() {

    private lateinit var viewModel: AllModelViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both helpers are built with this activity at field initialisation and are handed to
     * bindEchoToOwner in onCreate, before any pick or permission request can be made.
     */
    private val imagePickHelper = ImagePickHelper(this)
    private val permissionRequester = PermissionRequester(this)
    var adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_module)

        // viewModelFactory has to be injected before this line runs, or reading the lateinit
        // property throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllModelViewModel::class.java)
        bindEchoToOwner(imagePickHelper)
        bindEchoToOwner(permissionRequester)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.model_list).layoutManager = GridLayoutManager(this, 3)
        // Every tile gets an offset of 1 on each side, drawn in the split-line colour, so
        // neighbouring tiles show dividing lines between them.
        findViewById<RecyclerView>(R.id.model_list).addItemDecoration(object : UniversalItemDecoration() {
            override fun getItemOffsets(position: Int, size: Int): Decoration {
                val decoration = ColorDecoration()
                decoration.top = 1
                decoration.bottom = 1
                decoration.left = 1
                decoration.right = 1
                decoration.decorationColor = ContextCompat.getColor(this@AllModelsActivity, R.color.splitLine)
                return decoration
            }
        })
        // Taps are routed by model id, and an id not matched by any branch does nothing.
        adapter.register(Model::class.java, ModelItemViewBinder(this, object : ModelDelegate {
            override fun onClick(item: Model) {
                when(item.id) {
                    Constants.ID_GO_HOME -> {
                        QrcodeActivity.open(this@AllModelsActivity)
                    }
                    Constants.ID_VISITOR_ADD -> {
                        // The scanner opens only after the camera permission is granted. Its
                        // result returns under request code 35, which onActivityResult passes to
                        // decodeQrcode.
                        permissionRequester.requestPermission(Manifest.permission.CAMERA, "二维码扫描需要使用您的摄像头", "二维码扫描需要使用您的摄像头,但是该权限被禁止,您可以到设置中更改",
                                object: Callback{
                                    override fun call() {
                                        ScanAddVisitorActivity.openForResult(this@AllModelsActivity, 35)
                                    }
                                })
                    }
                    Constants.ID_HELP -> {
                        HelpHomeActivity.open(this@AllModelsActivity)
                    }
                    Constants.ID_FINANCIAL -> {
                        UnderDevelopActivity.open(this@AllModelsActivity, resources.getString(R.string.financial), R.drawable.finance_default_developing)
                    }
                    Constants.ID_SHIP -> {
                        ShipHomeActivity.open(this@AllModelsActivity)
                    }
                    Constants.ID_RENTING -> {
                        CommunitySelectorActivity.openForResult(this@AllModelsActivity,null,292,"AllModelsActivity",true)
                    }
                    Constants.ID_REGISTER -> {
                        RentingHomeActivity.open(this@AllModelsActivity)
                    }
                    // These ids need account data, so the view model pairs the tapped model with
                    // an Account and emits the pair through modelClickResult.
                    Constants.ID_SHOPPING, Constants.ID_STAFF, Constants.ID_RECRUIT,
                    Constants.ID_FIX, Constants.ID_ATT, Constants.ID_FEE -> {
                        viewModel.modelClick(item)
                    }
                    Constants.ID_WEBPAGE -> {
                        viewModel.modelClick(item)
                    }
                    Constants.ID_OPENDOOR -> {
                        OwnerDoorListActivity.open(this@AllModelsActivity)
                    }
                }
            }
        }))
        findViewById<RecyclerView>(R.id.model_list).adapter = adapter

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })
        // The event's value is not used; any decode result simply opens the photo source chooser.
        viewModel.decodeQrCodeResult.observe(this, EventObserver {
            showImagePicker()
        })

        viewModel.visitorEditorResult.observe(this, EventObserver {
            // The two values of the pair go to the visitor editor as its first two arguments, with
            // 0 as the request code.
            VisitorAddActivity.openForResult(this, it.first, it.second, 0)
        })

        viewModel.modelClickResult.observe(this, EventObserver {
            // Shopping without a configured URL starts the code scanner
            if (it.first.id == Constants.ID_SHOPPING && (it.second.YNShoppingCenterUrl.isNullOrBlank())) {
                permissionRequester.requestPermission(Manifest.permission.CAMERA, "二维码扫描需要使用您的摄像头", "二维码扫描需要使用您的摄像头,但是该权限被禁止,您可以到设置中更改",
                        object: Callback{
                            override fun call() {
                                CodeScannerActivity.openForResult(this@AllModelsActivity, 291)
                            }
                        })
            }
            // This call runs for every click result, so requesting the shopping scanner above does
            // not stop the usual web-page routing.
            dealWithModelClick(this, it)
        })

        (viewModel.menuListResult as LiveData<List<Model>>)
                .observe(this, Observer {
                    // Null values are ignored, so the grid keeps its earlier items; a non-null
                    // list replaces all items and redraws the whole grid.
                    if (it != null) {
                        adapter.items = it
                        adapter.notifyDataSetChanged()
                    }
                })

        // The menu is requested only after every observer is attached, so the loaded list reaches
        // the adapter.
        viewModel.queryMenuList(false)
    }

    companion object {
        fun open(context: Context?) {
            // With a null context the method returns without starting anything.
            val intent = Intent(context ?: return, AllModelsActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * Routing follows a fixed precedence. A non-empty h5Url on the model always wins.
         * Otherwise attendance has its own screen, and otherwise a URL is taken from the account
         * by id. Example: an ID_FEE model with an empty h5Url opens WYFeePayH5Url. If that URL is
         * null or empty, nothing opens.
         */
        fun dealWithModelClick(activity: FragmentActivity?, pair: Pair<Model, Account>) {
            if (pair.first.h5Url.isNotEmpty()) {
                WebPageActivity.open(activity, pair.first.h5Url, pair.first.name, pair.second)
            } else {
                if (pair.first.id == Constants.ID_ATT) {
                    // A null attendanceUrl is passed on as an empty string, and the method returns
                    // here so the URL lookup below is skipped.
                    SelectOwnerToAttendanceActivity.open(activity, pair.second.attendanceUrl ?: "")
                    return
                }

                val url = when(pair.first.id) {
                    Constants.ID_STAFF -> {
                        pair.second.staffManagerUrl
                    }
                    Constants.ID_RECRUIT -> {
                        pair.second.recruitUrl
                    }
                    Constants.ID_FIX -> {
                        pair.second.maintenanceUrl
                    }
                    Constants.ID_SHOPPING ->{
                        pair.second.YNShoppingCenterUrl
                    }
                    Constants.ID_FEE -> {
                        pair.second.WYFeePayH5Url
                    }
                    else -> {
                        null
                    }
                }
                // A null or empty URL, including every id that falls into the else branch, ends
                // the method without opening a page.
                if (url != null && url.isNotEmpty()) {
                    WebPageActivity.open(activity, url, pair.first.name, pair.second)
                }
            }
        }
    }

    /**
     * Option index 0 picks from the camera and any other index picks from the gallery. The picked
     * image is cropped with CropConfig(800, 800), and its absolute path goes to startInputVisitor.
     * Cancelling does nothing.
     */
    private fun showImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager)
                .setOptions(listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)),
                        object : OnOptionsClickListener {
                            override fun onClick(which: Int) {
                                imagePickHelper.startPick(if (which == 0) PickLocation.CAMERA else PickLocation.GALLERY,
                                        object : PickImageCallback {
                                            override fun onImagePicked(image: File) {
                                                viewModel.startInputVisitor(image.absolutePath)
                                            }

                                            override fun onCancel() {
                                            }
                                        }, CropConfig(800, 800))
                            }
                        })
                .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 291 && resultCode == Activity.RESULT_OK && data != null) {
            val qr = data.getStringExtra("SCAN_RESULT")
            if (qr.startsWith("http") || qr.startsWith("www")) {
                WebPageActivity.open(this, qr, resources.getString(R.string.shopping))
            } else {
                ScannerResultActivity.open(this, qr)
            }
        } else if (requestCode == 35 && resultCode == Activity.RESULT_OK && data != null) {
            // The visitor scan comes back under request code 35. Its raw text goes to
            // decodeQrcode, and the decodeQrCodeResult event from that call then opens the image
            // picker.
            val qr = data.getStringExtra("SCAN_RESULT")
            viewModel.decodeQrcode(qr)
        }
    }
}
