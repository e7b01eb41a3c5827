/*
 * Shows a contract service bill for a guid passed in the intent and lets the user pay it through
 * WeChat. onCreate reads the guid, gets VerifyRealNameViewModel, sets up observers for the loading
 * dialog, error toasts, bill data and payment payload, and then asks for the bill. The bill
 * observer keeps the bill's Total, and the action button sends it with the guid and IP to start
 * payment. The PropertyFeePay that comes back is turned into a WeChat PayReq by sendPayReq. open
 * starts the screen with the guid extra.
 */
package me.nereo.smartcommunity.business.community.renting.verifyname

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.camera.utils.showToast
import me.nereo.smartcommunity.data.api.PropertyFeePay
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImageUtil
import me.nereo.smartcommunity.widgets.LabelValueView

class ContractServicleBillActivity : BaseActivity() {
    private lateinit var viewModel: VerifyRealNameViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Holds the total from the latest bill result and stays empty until a bill with a Total
     * arrives, so a tap before that sends an empty total.
     */
    private var total = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contractservicebill)
        // Without the guid no bill can be loaded, so the screen shows a toast and closes before
        // the view model is created.
        var guid = intent.getStringExtra(EXTRA_GUID)
        if (guid == null) {
            showToast(this, resources.getString(R.string.error_data_toast))
            finish();return
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)[VerifyRealNameViewModel::class.java]
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<Button>(R.id.action_btn).setOnClickListener {
            // Sends the guid, the result of ImageUtil.getIP and the stored total, so the button
            // pays whatever total the bill observer last saved.
            viewModel.contractServiceFeePay(guid,ImageUtil.getIP(this),total)
        }
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) showLoadingDialog()
            else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(this, it)
        })
        viewModel.servicleBillSubjectResult.observe(this, EventObserver {
            // A null Total leaves the earlier stored total unchanged, though the total row below
            // still receives the null.
            it.Total?.run { total = this }
            findViewById<LabelValueView>(R.id.community_value).setLabel(it.Address)
            // The community row shows the address as label and the current month as value,
            // formatted as a four-digit year, a dash and a two-digit month.
            findViewById<LabelValueView>(R.id.community_value).setValue(SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date(System.currentTimeMillis())))
            // Only the first bill item is shown; with an empty itemList no item is shown.
            it.itemList.firstOrNull()?.let { item ->
                findViewById<TextView>(R.id.contract_price_desc).setText(item.itemName)
                findViewById<TextView>(R.id.contract_price).setText(item.Price)
                findViewById<TextView>(R.id.input_contract_subtotal).setText(item.Price)
                findViewById<LabelValueView>(R.id.contract_value).setLabel(item.itemName)
                findViewById<LabelValueView>(R.id.contract_value).setValue(item.Price)
            }
            findViewById<LabelValueView>(R.id.total_value).setValue(it.Total)
        })

        // A plain Observer rather than EventObserver, so a null value is skipped here, and so is
        // the payload already held when this screen was created.
        val heldPayData = viewModel.contractServiceFeePaySubjectResult.value
        viewModel.contractServiceFeePaySubjectResult.observe(this, Observer {
            // The check compares by identity, so only a new payload object sent after this
            // observer is attached triggers a payment request.
            if (it !== heldPayData) it?.run { sendPayReq(this@ContractServicleBillActivity,this) }
        })
        viewModel.getContractServicleBillSubject(guid)
    }

    // Hands the server-prepared order to the WeChat app for payment
    fun sendPayReq(context: Context?, propertyFeePay: PropertyFeePay)
    {
        // The SDK instance is created and registered with the order's own appid before any request
        // is sent.
        val api = WXAPIFactory.createWXAPI(context, propertyFeePay.appid)
        val appid = propertyFeePay.appid
        api.registerApp(appid)

        val request = PayReq()
        request.appId = appid
        request.partnerId = propertyFeePay.partnerid
        request.prepayId = propertyFeePay.prepayid
        // Only packageValue is a fixed string; every other field is copied as-is from the server's
        // PropertyFeePay.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = propertyFeePay.nonce_str
        request.timeStamp = propertyFeePay.timestamp
        request.sign = propertyFeePay.sign

        // This only passes the request to WeChat; no payment result is handled in this class.
        api.sendReq(request)
    }

    companion object {
        /**
         * Key that open writes and onCreate reads to pass the guid.
         */
        private const val EXTRA_GUID = "guid"
        public fun open(context: Context?,guid: String) {
            // A null context makes open do nothing, so the later safe call always has a context.
            if (context == null) return
            val intent = Intent(context, ContractServicleBillActivity::class.java)
            intent.putExtra(EXTRA_GUID, guid)
            context?.startActivity(intent)
        }
    }
}
