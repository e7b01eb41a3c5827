/*
 * Collects a fault report with a community address, free text and up to five images, then submits
 * it through HelpHomeViewModel. The current AddFaultForm is replaced by copies as the user edits,
 * and updateFormUi is the single place that stores a new form and redraws the address, text and
 * image strip. The strip shows the form's image URIs followed by an EmptyFaultImage tile while
 * there are fewer than five. Tapping that tile opens a camera or gallery picker, and tapping an
 * image opens ImageViewerActivity in edit mode, whose result removes images. LiveData from the
 * view model drives the loading dialog, error toasts, the address chooser and the submit outcome.
 */
package me.nereo.smartcommunity.business.help.fault

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import java.io.File

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.base.EchoOwner
import me.nereo.smartcommunity.business.help.FaultImageItemBinder
import me.nereo.smartcommunity.business.help.HelpHomeViewModel
import me.nereo.smartcommunity.business.help.OnImageClickListener
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import me.nereo.smartcommunity.data.AddFaultForm
import me.nereo.smartcommunity.data.UserCommunity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.PickMultiImageCallback
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.LabelValueView
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.OnOptionsClickListener
import me.nereo.smartcommunity.widgets.createUserCommunityDialog

class AddFaultActivity : BaseActivity() {

    private lateinit var viewModel: HelpHomeViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var imagePickHelper: ImagePickHelper

    /**
     * Holds the form's images, then at most one trailing EmptyFaultImage, as rebuilt by
     * updateFormUi.
     */
    var adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Replaced by copies on each edit, but picked images are appended to its images list in place.
     */
    var form: AddFaultForm = AddFaultForm()
    /**
     * Index of the tapped image among the String items only, so the viewer opens on that image.
     */
    private var editStartIndex = 0

    companion object {
        /**
         * Request code for the image viewer; onActivityResult handles only this code.
         */
        private var REQ_EDIT = 0x100
        /**
         * The caller receives RESULT_OK only after a successful submit; other exits set no result
         * here.
         */
        fun openForResult(activity: FragmentActivity, code: Int) {
            activity.startActivityForResult(Intent(activity, AddFaultActivity::class.java), code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_fault)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HelpHomeViewModel::class.java)
        imagePickHelper = ImagePickHelper(this)
        bindEchoToOwner(imagePickHelper)
        // Truncates at the start so the end of a long address stays visible on one line.
        findViewById<LabelValueView>(R.id.address_value).findViewById<TextView>(R.id.view_value).apply {
            setMaxLines(1)
            setSingleLine()
            setEllipsize(TextUtils.TruncateAt.START)
        }
        adapter.register(String::class.java, FaultImageItemBinder(this, object: OnImageClickListener {
            override fun onClick(view: View, url: String) {
                // Only String entries are real image URIs; this skips the trailing EmptyFaultImage
                // placeholder. The viewer opens at the image that was tapped.
                val items = mutableListOf<String>()
                adapter.items.forEach {
                    if (it is String) {
                        items.add(it)
                    }
                }
                editStartIndex = items.indexOf(url)
                editSelectImage(items, REQ_EDIT)
            }
        }))
        adapter.register(EmptyFaultImage::class.java, EmptyFaultImageItemBinder(this, object: OnImageClickListener{
            override fun onClick(view: View, url: String) {
                // A placeholder tile only opens the picker when it reports the url "add", which is
                // EmptyFaultImage's default key.
                if ("add" == url) {
                    showImagePicker()
                }
            }
        }))
        findViewById<RecyclerView>(R.id.images).setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        findViewById<RecyclerView>(R.id.images).addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 5dp converted to pixels on each side, so neighbouring tiles sit 10dp apart with
                // no vertical offset.
                outRect.left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
                outRect.right = outRect.left
                outRect.top = 0
                outRect.bottom = 0
            }

        })
        findViewById<RecyclerView>(R.id.images).setAdapter(adapter)
        // The initial empty form renders just the placeholder tile with its tip shown.
        updateFormUi(form)

        viewModel.showProcessDialog.observe(this, EventObserver {
            if(it) showLoadingDialog() else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })
        viewModel.showAddressListData.observe(this, Observer {
            // A null or empty address list shows no dialog.
            if (it == null || it.isEmpty()) return@Observer
            // Choosing an entry copies both its communityID and address into the form and redraws.
            createUserCommunityDialog(supportFragmentManager, it, form.communityID, object: OnItemClick<UserCommunity>{
                override fun onSelect(data: UserCommunity) {
                    updateFormUi(form.copy(communityID = data.communityID, address = data.address))
                }

            })
        })
        viewModel.submitResult.observe(this, EventObserver {
            val msg = resources.getString(if(it) R.string.submit_success else R.string.submit_fail)
            showToast(msg)
            // On failure the screen stays open with the form intact so the user can retry.
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        this.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<LabelValueView>(R.id.address_value).setOnClickListener {
            viewModel.getAddressList()
        }
        // updateFormUi calls setText, which also fires this watcher; it then copies the same text
        // back into the form.
        findViewById<EditText>(R.id.content).addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                form = form.copy(content = s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        findViewById<Button>(R.id.submit_button).setOnClickListener {
            // Data class copy is shallow, so the snapshot shares the images list with the live
            // form.
            val temp = form.copy()
            // valid() gives a pair: a pass flag and a message shown when it fails.
            val valid = temp.valid()
            if (valid.first) {
                viewModel.submitForm(temp)
            } else {
                showToast(valid.second)
            }
        }
    }

    private fun showImagePicker() {
        BottomAlertDialog.Builder(supportFragmentManager).apply {
            setOptions(listOf(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)),
                object : OnOptionsClickListener{
                    override fun onClick(which: Int) {
                        // Option 0 is the camera, any other option the gallery; the limit is the
                        // free slots, e.g. 2 images allow 3 more.
                        imagePickHelper.startPick(if (which == 0) PickLocation.CAMERA else PickLocation.GALLERY,
                            object : PickMultiImageCallback{
                                override fun onCancel() {
                                }

                                override fun onImagePicked(images: List<String>) {
                                    // 追加
                                    for(image in images){
                                        // Paths become file URI strings, and URIs already in the
                                        // form are skipped, so each is kept once.
                                        val uri = Uri.fromFile(File(image)).toString()
                                        if (!form.images.contains(uri)) form.images.add(uri)
                                    }
                                    updateFormUi(form)
                                }

                            }, 5 - form.images.size)
                    }
                }
            )
        }
            .build()

    }

    /**
     * Each string is parsed back into a Uri, and the viewer opens in edit mode at editStartIndex.
     */
    private fun editSelectImage(list: List<String>, reqCode: Int) {
        val data = mutableListOf<Uri>()
        for(item in list) data.add(Uri.parse(item))
        ImageViewerActivity.open(this, data, editStartIndex, true, reqCode)
    }

    /**
     * Stores the given form before redrawing, so callers pass a copy rather than assigning form
     * themselves.
     */
    internal fun updateFormUi(form: AddFaultForm) {
        this.form = form
        findViewById<LabelValueView>(R.id.address_value).setValue(form.address)
        findViewById<EditText>(R.id.content).setText(form.content)
        val list = mutableListOf<Any>()
        list.addAll(form.images)
        // E.g. 0 images gives one tile with the tip shown, 3 gives 3 images plus a tile without
        // the tip, and 5 gives no tile.
        if (list.size < 5) {
            list.add(EmptyFaultImage(list.size == 0))
        }
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from the viewer leave the images unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQ_EDIT -> updateImagesAfterEdit(data)
            }
        }
    }

    private fun updateImagesAfterEdit(data: Intent?) {
        data?.let {
            // The viewer returns the URI strings to drop; the kept images stay in their original
            // order.
            val removeList = it.getStringArrayListExtra("extra_id_to_remove")
            val images = form.images
            val actually = mutableListOf<String>()
            for(url in images){
                if (!removeList.contains(url)) actually.add(url)
            }
            // A new list is built, so the old images list is never filtered in place.
            updateFormUi(form.copy(images = actually))
        }
    }
}
