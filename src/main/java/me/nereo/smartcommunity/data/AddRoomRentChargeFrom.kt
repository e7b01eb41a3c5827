/*
 * Mutable holder for a room rent charge: unit price, month, charge details, room identifiers and
 * token.
 */
package me.nereo.smartcommunity.data

class AddRoomRentChargeFrom {

    var LeasePrice = 0.00 // 单价
    var RentMonth: String? = ""
    lateinit var itemDetailList: List<RoomRentChargeDetailItem> // 租金明细
    var RoomID = ""
    var RoomResourceGUID = ""
    var token = ""
}
