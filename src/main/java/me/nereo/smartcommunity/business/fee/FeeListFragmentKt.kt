/*
 * Top-level helpers for WeChat Pay: sendPayReq turns a server-built payment payload into a PayReq
 * and sends it through the WeChat SDK, while the other two functions produce a timestamp and a
 * nonce string.
 */
@file:JvmName("FeeListFragmentKt")

package me.nereo.smartcommunity.business.fee

import android.content.Context

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.UUID

import me.nereo.smartcommunity.data.api.PropertyFeePay

fun sendPayReq(context: Context?, propertyFeePay: PropertyFeePay) {
    val appid = propertyFeePay.appid
    val api = WXAPIFactory.createWXAPI(context, appid)
    api.registerApp(appid)
    val req = PayReq()
    req.appId = appid
    req.partnerId = propertyFeePay.partnerid
    req.prepayId = propertyFeePay.prepayid
    req.nonceStr = propertyFeePay.nonce_str
    req.timeStamp = propertyFeePay.timestamp
    // Fixed package value; every other field is copied unchanged from the payload, so its sign
    // must already match them.
    req.packageValue = "Sign=WXPay"
    req.sign = propertyFeePay.sign
    api.sendReq(req)
}

fun genTimeStamp(): Long{
    // Whole seconds since the epoch, e.g. 1700000000999 ms becomes 1700000000.
    return System.currentTimeMillis() / 1000
}

fun getNonceStr(): String{
    // Removing the four hyphens from the 36-character UUID leaves 32 uppercase hex characters.
    val uuid = UUID.randomUUID().toString()
    return uuid.replace("-", "").toUpperCase()
}
