/*
 * Shows a QR code image fetched through QrcodeViewModel, lets the user open it full size, and
 * offers a button that leaves for the owner list. Views are wired in onActivityCreated, which runs
 * after onCreateView has inflated the layout, so each view!! lookup finds the inflated tree. The
 * view model's loading, error and data LiveData drive the dialog, the empty view and the image.
 * Loading starts with queryPage(1) only after every observer is registered.
 */
package me.nereo.smartcommunity.business.community.qrcode

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.easeui.ui.EaseShowBigImageActivity
import javax.inject.Inject
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBarController
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.widgets.ScaleFrameLayout

/**
 * 二维码
 */
class QrcodeFragment : BaseFragment() {

    /**
     * Must be set before onActivityCreated builds the view model from it, or the lateinit read
     * throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: QrcodeViewModel

    private var actionBarController: ActionBarController? = null

    fun setActionBarController(controller: ActionBarController) {
        this.actionBarController = controller
    }

    companion object {
        fun newInstance(): Fragment {
            return QrcodeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qrcode, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QrcodeViewModel::class.java)

        // Opens the owner list and then finishes the host activity, so going back does not return
        // to this screen.
        view!!.findViewById<Button>(R.id.action).setOnClickListener {
            OwnerListActivity.open(activity)
            activity?.finish()
        }

        view!!.findViewById<ImageView>(R.id.qrcode_image).setOnClickListener {
            // The tag is set only by the showListData observer, so before an image has loaded it
            // is null and a click does nothing.
            val url =  view!!.findViewById<ImageView>(R.id.qrcode_image).getTag(R.id.open)
            if (url != null) {
                EaseShowBigImageActivity.openWithUrl(activity, url as String)
            }
        }

        viewModel.showProcessDialog.observe(this, EventObserver({
            if (it) showLoadingDialog()
            else dismissLoadingDialog()
        }))

        viewModel.showErrorMessage.observe(this, EventObserver({
            view!!.findViewById<TextView>(R.id.empty_msg).text = it
            view!!.findViewById<ScaleFrameLayout>(R.id.empty_view).visibility = View.VISIBLE
        }))

        viewModel.showListData.observe(this, Observer {
            it?.let {
                view!!.findViewById<ImageView>(R.id.qrcode_image).setTag(R.id.open, it)
                loadImageFromUrl(it, view!!.findViewById<ImageView>(R.id.qrcode_image))
            }
        })

        // Page 1 passes the view model's positive-page filter; 0 or a negative page would be
        // dropped and nothing would load.
        viewModel.queryPage(1)
    }

}
