/*
 * Lists the user's own visitor applications page by page and drives a new application as a chain
 * of screens. A tap on a row opens that application's detail screen. The action bar button or the
 * empty page's button asks for the camera permission and starts the scanner, and the scan text
 * goes to the view model for decoding. A decoded code opens the photo picker, and the picked file
 * goes back to the view model; its visitorEditorResult then opens the visitor form, and a
 * successful form reloads the first page. Every result returns through LiveData observed in
 * onActivityCreated, which registers all observers before the first load starts.
 */
package me.nereo.smartcommunity.business.community.visitor.history

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import java.io.File

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBarController
import me.nereo.smartcommunity.base.ListFragment
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.business.scanner.ScanAddVisitorActivity
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.Callback
import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.PermissionRequester
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

/**
 * 我的访客申请记录。已通过的记录可查看二维码；标题栏右侧按钮和空页面按钮重新发起访客申请
 * (扫描小区二维码 -> 人脸照片 -> 填写访客信息)。
 */
class VisitorHistoryFragment : ListFragment() {

    /**
     * Read in onActivityCreated to build the view model, so it must be set before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: VisitorHistoryViewModel

    /**
     * Null until newInstance or onActivityCreated sets it; while it is null, the title bar is left
     * untouched.
     */
    private var actionBarController: ActionBarController? = null

    /**
     * One adapter holds both the Person rows and the single NoVisitor placeholder; bindUiData
     * replaces or extends its items.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Built at construction with this fragment. onActivityCreated binds it through
     * bindEchoToOwner, and showImagePicker uses it after that.
     */
    private val imagePickHelper = ImagePickHelper(this)

    private val permissionRequester = PermissionRequester(this)

    fun setActionBarController(controller: ActionBarController) {
        actionBarController = controller
    }

    override fun configRecyclerView(recyclerView: RecyclerView) {
        // Each row opens the detail screen with the application's id and REF_MY_HISTORY.
        adapter.register(Person::class.java, HistoryItemBinder(object : OnItemActionClickDelegate {
            override fun onClick(view: View, data: Person) {
                VisitorApplyDetailActivity.open(context, data.id, VisitorApplyDetailActivity.REF_MY_HISTORY)
            }
        }))
        // The placeholder's button starts the same apply flow as the title bar button.
        adapter.register(NoVisitor::class.java, EmptyItemBinder(object : OnButtonClick {
            override fun onClick(view: View) {
                applyForVisit()
            }
        }))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment that the system restores gets no newInstance call; its activity is the controller.
        if (actionBarController == null) actionBarController = activity as? ActionBarController
        bindEchoToOwner(imagePickHelper)
        bindEchoToOwner(permissionRequester)
        // 标题栏右侧 "申请访问"
        actionBarController?.let {
            // copy replaces only the action listener of the last config, so the rest of the title
            // bar stays as it was.
            it.updateActionBar(it.lastConfig.copy(actionListener = View.OnClickListener { applyForVisit() }))
        }

        // Scoped to this fragment, so each fragment instance gets its own list state.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[VisitorHistoryViewModel::class.java]
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        })
        // finishLoading also ends any running refresh or load-more, so a failed page does not
        // leave the list loading.
        viewModel.showErrorMessage.observe(this, EventObserver {
            finishLoading()
            showToast(it)
        })
        // A plain Observer rather than EventObserver; a null value is skipped.
        viewModel.showListData.observe(this, Observer {
            it?.let { bindUiData(it) }
        })
        // 小区二维码解析成功后拍摄/选择人脸照片
        viewModel.decodeQrCodeResult.observe(this, EventObserver {
            showImagePicker()
        })
        viewModel.visitorEditorResult.observe(this, EventObserver {
            // The fragment is the caller, so the form's result returns to onActivityResult under
            // REQUEST_ADD_VISITOR_INTERNAL.
            VisitorAddActivity.openForResult(this, it.first, it.second, REQUEST_ADD_VISITOR_INTERNAL)
        })
        // The first load starts only after every observer above is registered.
        viewModel.queryFirstPage(true)
    }

    /**
     * The paging hooks of ListFragment hand off to the view model; their results come back through
     * showListData.
     */
    override fun queryFirstPage() {
        viewModel.queryFirstPage()
    }

    override fun queryNextPage() {
        viewModel.queryNextPage()
    }

    /**
     * Triple: (是否第一页, 数据, 是否还有下一页)。第一页为空时显示空页面。
     */
    private fun bindUiData(result: Triple<Boolean, List<Person>, Boolean>) {
        finishLoading()
        // The third value decides whether scrolling further may request the next page.
        enableLoadingMore(result.third)
        if (result.first) {
            // A first page with 0 items becomes one NoVisitor placeholder; a first page with 3
            // items shows those 3.
            adapter.items = if (result.second.isEmpty()) listOf(NoVisitor(R.drawable.icon_empty_common)) else result.second
        } else {
            // Later pages append: 10 rows plus a page of 10 gives 20.
            adapter.items = adapter.items + result.second
        }
        // The whole list is redrawn, since the items are replaced rather than compared.
        adapter.notifyDataSetChanged()
    }

    private fun applyForVisit() {
        // The scanner opens from the callback. The first text explains why the camera is needed,
        // and the second points to settings after the permission was refused.
        permissionRequester.requestPermission(
                Manifest.permission.CAMERA,
                "二维码扫描需要使用您的摄像头",
                "二维码扫描需要使用您的摄像头,但是该权限被禁止,您可以到设置中更改",
                object : Callback {
                    override fun call() {
                        // The scan returns under REQUEST_ADD_VISITOR, with its text in the
                        // SCAN_RESULT extra.
                        ScanAddVisitorActivity.openForResult(this@VisitorHistoryFragment, REQUEST_ADD_VISITOR)
                    }
                }
        )
    }

    private fun showImagePicker() {
        BottomAlertDialog.Builder(childFragmentManager)
                .setOptions(listOf(
                        resources.getString(R.string.take_photo),
                        resources.getString(R.string.picture1)
                ), object : OnOptionsClickListener {
                    override fun onClick(which: Int) {
                        // Option 0 (take photo) uses the face camera, and any other index uses the
                        // gallery; either image is cropped to 800 by 800.
                        imagePickHelper.startPick(if (which == 0) PickLocation.CAMERA_FACE else PickLocation.GALLERY,
                                object : PickImageCallback {
                                    override fun onImagePicked(image: File) {
                                        // The absolute path goes to startInputVisitor, and the
                                        // form opens when visitorEditorResult fires.
                                        viewModel.startInputVisitor(image.absolutePath)
                                    }

                                    // Cancelling stops the flow here without resetting anything.
                                    override fun onCancel() {}
                                },
                                CropConfig(800, 800))
                    }
                })
                .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ADD_VISITOR -> {
                // A cancelled scan, or one with no data, does nothing.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.decodeQrcode(data.getStringExtra("SCAN_RESULT"))
                }
            }
            REQUEST_ADD_VISITOR_INTERNAL -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reloads from the first page so that the new application shows.
                    viewModel.queryFirstPage(true)
                }
            }
        }
    }

    companion object {
        /**
         * Distinct codes keep the scanner result and the form result apart in onActivityResult.
         */
        private const val REQUEST_ADD_VISITOR = 0x123
        private const val REQUEST_ADD_VISITOR_INTERNAL = 0x124

        /**
         * A restored instance skips this call and takes the controller from its activity in
         * onActivityCreated instead.
         */
        fun newInstance(controller: ActionBarController): VisitorHistoryFragment {
            return VisitorHistoryFragment().apply {
                setActionBarController(controller)
            }
        }
    }
}
