/*
 * A mutable holder of four strings (Guids, type, flowid and authcode), each required by the
 * constructor with no defaults.
 */
package me.nereo.smartcommunity.data

class VerifyRealNameFrom(Guids: String, type: String, flowid: String, authcode: String) {

    var Guids: String = Guids

    var type: String = type
    var flowid: String = flowid
    var authcode: String = authcode
}
