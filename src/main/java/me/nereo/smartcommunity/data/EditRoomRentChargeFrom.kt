/*
 * Mutable holder of token, Guid, LeasePrice and charge detail items.
 */
package me.nereo.smartcommunity.data

class EditRoomRentChargeFrom(var token :String, var Guid : String, var LeasePrice : Double, var itemDetailList : List<RoomRentChargeDetailItem>)
