/*
 * Holds the fields of a landlord-registration form (location, rooms, rent, identity photos and
 * fees) and checks them before use. valid walks the fields in a fixed order and returns the first
 * failure as a false pair with a message, mostly read from the application's string resources, or
 * a true pair once every check passes. Two helpers flatten the room name and room id lists into
 * single strings. Photo and identity checks run only when the caller asks for them.
 */
package me.nereo.smartcommunity.data

import java.io.File

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

/**
 * Every field has a default, so a form can be built empty and filled in with copy; only the two
 * Base64 string fields can be reassigned in place.
 */
data class AddLandlordForm(
    val id: String = "",
    val name: String = "",
    val communityId: String = "",
    val community: String = "",
    val buildingId: String = "",
    val building: String = "",
    val unitId: String = "",
    val unit: String = "",
    val roomId: MutableList<String>? = null,
    val room: MutableList<String>? = null,
    val rentPrice: String = "",
    val rentDesc: String = "",
    val rentType: String = "",
    val rentImages: MutableList<File> = mutableListOf(),
    val faceImages: MutableList<File> = mutableListOf(),
    val idCardImages: MutableList<File> = mutableListOf(),
    val idCardNum: String = "",
    val idCardType: String = "",
    val idCardTypeId: String = "",
    val CertificateType: Int = 0,
    val UNITPRICE_OF_WATER: Double? = 0.0,//水费单价
    val UNITPRICE_OF_ELECTRICITY: Double? = 0.0,//电费单价
    val UNITPRICE_OF_COALGAS: Double? = 0.0,//煤气费单价
    val CASHPLEDGE: Double? = 0.0,//押金
    val GARBAGECHARGE: Double? = 0.0,//垃圾费
    val NETFEE: Double? = 0.0,//网费
    val rentImagesUrlStrs: String = "",
    var faceImageBase64Str: String = "",
    var idCardBase64Str: String = ""
) {
    /**
     * Joins room names with " , ", so ["101","102"] gives "101 , 102"; a null or empty list gives
     * "".
     */
    fun getRoomStr() = StringBuilder().also {
        room?.forEachIndexed { index,s-> it.append(s); if(index!=room.size-1) it.append(" , ") }
    }.toString()
    /**
     * Same join as getRoomStr but over roomId with a bare comma, so ["a","b"] gives "a,b".
     */
    fun getRoomIdStr() = StringBuilder().also {
        roomId?.forEachIndexed { index,s-> it.append(s); if(index!=roomId.size-1) it.append(",") }
    }.toString()

    fun enable(): Boolean = true

    /**
     * The checks stop at the first failure, so the caller sees only one message at a time, in the
     * order the checks appear here.
     */
    fun valid(isRequirePhoto: Boolean): Pair<Boolean, String> {
        if (name.isEmpty()) {
            return Pair(false, MyApplication.getInstance().resources.getString(R.string.name_input_toast))
        }
        // When isRequirePhoto is false, face and ID images, the ID type and the ID number are not
        // checked at all.
        if (isRequirePhoto) {
            if (faceImages.isEmpty()) {
                return Pair(false, MyApplication.getInstance().resources.getString(R.string.face_image_toast))
            }

            if (idCardImages.isEmpty()) {
                return Pair(false, MyApplication.getInstance().resources.getString(R.string.id_card_image_toast))
            }
            if (idCardTypeId.isEmpty() || idCardType.isEmpty()) {
                return Pair(false, MyApplication.getInstance().resources.getString(R.string.select_id_type_toast))
            }

            if (idCardNum.isEmpty()) {
                return Pair(false, MyApplication.getInstance().resources.getString(R.string.enter_idcard_toast))
            }
        }

        // Community is checked by its name, while building and unit are checked by their ids.
        if (community.isEmpty()) {
            return Pair(false, MyApplication.getInstance().resources.getString(R.string.select_community_toast))
        }
        if (buildingId.isEmpty()) {
            return Pair(false, MyApplication.getInstance().resources.getString(R.string.select_building_toast))
        }
        if (unitId.isEmpty()) {
            return Pair(false, MyApplication.getInstance().resources.getString(R.string.select_unit_toast))
        }
        // Room selection is judged from roomId alone, whether it is null or empty; the room name
        // list is not checked.
        if (roomId.isNullOrEmpty()) {
            return Pair(false, MyApplication.getInstance().resources.getString(R.string.select_room_toast))
        }
        if (rentType.isEmpty()) {
            return Pair(false, MyApplication.getInstance().resources.getString(R.string.select_rent_type_toast))
        }
        // The fee fields fail only when null or negative, so the 0.0 defaults pass.
        if (UNITPRICE_OF_WATER == null || UNITPRICE_OF_WATER < 0) {
            return Pair(false, "请输入水费单价")
        }
        if (UNITPRICE_OF_ELECTRICITY == null || UNITPRICE_OF_ELECTRICITY < 0) {
            return Pair(false, "请输入电费单价")
        }
        if (UNITPRICE_OF_COALGAS == null || UNITPRICE_OF_COALGAS < 0) {
            return Pair(false, "请输入煤气费单价")
        }
        if (CASHPLEDGE == null || CASHPLEDGE < 0) {
            return Pair(false, "请输入押金")
        }
        if (GARBAGECHARGE == null || GARBAGECHARGE < 0) {
            return Pair(false, "请输入垃圾费")
        }
        if (NETFEE == null || NETFEE < 0) {
            return Pair(false, "请输入网费")
        }
        return Pair(true, "表单校验成功")
    }
}
