package me.nereo.smartcommunity.fee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.a as MMessageChecksum
import com.tencent.mm.opensdk.constants.Build as WeChatSdk
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import me.nereo.smartcommunity.wxapi.WXPayEntryActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.TextView
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity
import me.nereo.smartcommunity.business.fee.FeeHomeActivity
import me.nereo.smartcommunity.business.fee.FeeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static
import stubs.server.BackendServer

/**
 * The fee screens ask the backend for a prepay order and hand the PayReq built from its answer to the WeChat
 * SDK. The WeChat app can't be had here: the tests read the request handed on, and play WeChat's answer.
 */
@Config(shadows = [FeeTest.RecordingWXAPIFactory::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi.WXAPIFactory"])
class FeeTest : AppTest() {

    @Before
    fun forgetRequests() = RecordingWXAPIFactory.sent.clear()

    @Test
    fun payPropertyFee() {
        val list = unpaidList(feeScreen().get())
        val fee = row(list, 0)
        assertEquals("物业费", fee.findViewById<TextView>(R.id.fee_payname).text.toString())

        fee.performClick()
        waitUntil { RecordingWXAPIFactory.sent.isNotEmpty() }
        val req = RecordingWXAPIFactory.sent.single() as PayReq
        assertEquals(BackendServer.guids("order").last(), req.prepayId)
        assertTrue(req.checkArgs())

        // WeChat answers unpaid: the fee stays on the unpaid page.
        weChatAnswers(req, paid = false)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals(1, list.adapter!!.itemCount)

        // Paid: the server hears of it from WeChat, and the list reloads without the fee.
        BackendServer.completePayment(req.prepayId)
        weChatAnswers(req, paid = true)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    /** The fee screen made anew (e.g. turned) after a fee was handed to WeChat does not hand it on again. */
    @Test
    fun recreatedFeeScreenDoesNotPayAgain() {
        val screen = feeScreen()
        row(unpaidList(screen.get()), 0).performClick()
        waitUntil { RecordingWXAPIFactory.sent.isNotEmpty() }

        screen.recreate()
        row(unpaidList(screen.get()), 0)
        assertEquals(1, RecordingWXAPIFactory.sent.size)
    }

    @Test
    fun payContractServiceFee() {
        val account = signIn()
        api.saveOwner(account.token, "", "", "王五", "1", "320102199001011234", "0", "1001", "幸福家园", "", "", "", "",
                ROOM, "101", "男", "1990-01-01", "汉", "", "", "", "", "", "", "").blockingFirst()
        val person = BackendServer.guids("person").last()
        BackendServer.approve(person, 5)

        val screen = opened<ContractServicleBillActivity> { ContractServicleBillActivity.open(it, person) }
        waitUntil { screen.findViewById<TextView>(R.id.contract_price).text.isNotEmpty() }

        screen.findViewById<Button>(R.id.action_btn).performClick()
        waitUntil { RecordingWXAPIFactory.sent.isNotEmpty() }
        val req = RecordingWXAPIFactory.sent.single() as PayReq
        assertEquals(BackendServer.guids("order").last(), req.prepayId)
        assertTrue(req.checkArgs())
    }

    /** A signed-in user's approved house in 幸福家园, and its fee screen opened as the app opens it. */
    private fun feeScreen(): ActivityController<FeeHomeActivity> {
        val account = signIn()
        api.saveOwnerHouse(account.token, "1001", ROOM, "住宅", "", "", "", "0", "").blockingFirst()
        BackendServer.approve(BackendServer.guids("house").last(), 1)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        FeeHomeActivity.open(caller, ROOM, "幸福家园1栋1单元101", "1001")
        return Robolectric.buildActivity(FeeHomeActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
    }

    /** The unpaid page's list. */
    private fun unpaidList(screen: FeeHomeActivity) =
            screen.supportFragmentManager.fragments.filterIsInstance<FeeListFragment>().single().view!!.findViewById<RecyclerView>(R.id.swipe_target)

    /**
     * Plays WeChat handing a payment's answer back: the SDK's response intent, with the fields and checksum by which the
     * SDK knows it as WeChat's, delivered to the app's WXPayEntryActivity.
     */
    private fun weChatAnswers(req: PayReq, paid: Boolean) {
        val resp = PayResp()
        resp.errCode = if (paid) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
        resp.prepayId = req.prepayId
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://pay/${req.prepayId}"
        val version = WeChatSdk.SDK_INT
        val intent = Intent().setClassName(app, "me.nereo.smartcommunity.wxapi.WXPayEntryActivity").putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", MMessageChecksum.a(content, version, "com.tencent.mm"))
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        assertTrue(entry.isFinishing)
    }

    /** Hands the app's calls on to the real WeChat SDK and keeps the requests the app sends through it. */
    @Implements(WXAPIFactory::class)
    class RecordingWXAPIFactory {
        companion object {
            val sent = CopyOnWriteArrayList<BaseReq>()

            @JvmStatic
            @Implementation
            fun createWXAPI(context: Context?, appId: String?): IWXAPI {
                val real = reflector(Factory::class.java).createWXAPI(context, appId)
                return Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
                    if (method.name == "sendReq") sent.add(args[0] as BaseReq)
                    try {
                        method.invoke(real, *(args ?: arrayOf()))
                    } catch (e: InvocationTargetException) {
                        throw e.targetException
                    }
                } as IWXAPI
            }
        }

        @ForType(WXAPIFactory::class)
        interface Factory {
            @Static
            @Direct
            fun createWXAPI(context: Context?, appId: String?): IWXAPI
        }
    }

    companion object {
        private const val ROOM = "1001-B1-U1-R101"
    }
}
