/*
 * Holds the inputs of a form for adding a house, each defaulting to an empty string, and checks
 * the required ones. valid returns a pair of a pass flag and a message to show.
 */
package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

data class AddHouseForm(
    val communityId: String = "", // 小区id
    val community: String = "", // 小区
    val buildingId: String = "", // 楼栋id
    val building: String = "", // 楼栋
    val unitId: String = "", // 单元id
    val unit: String = "", // 单元
    val roomId: String = "", // 房间id
    val room: String = "", // 房间
    val useType: String = "", //使用类型
    val houseNum: String = "", // 房产证号
    val housePayNum: String = "", // 认购书/合同编号
    val hasPayFixFee: String = "", // 是否需要补交三项费用
    val makeupDate: String = "", // 支付时间
    val liveInDate: String = "", // 入住时间
    val desc: String = "" // 备注
) {
    /**
     * Checks run top to bottom and the first empty field decides the result, so a form with both
     * community and roomId empty gets only the community prompt.
     */
    fun valid(): Pair<Boolean, String> {
        return when {
            // The community is checked by its name, while building, unit and room are checked by
            // their ids.
            community.isEmpty() -> false to MyApplication.instance.resources.getString(R.string.select_community_toast)
            buildingId.isEmpty() -> false to MyApplication.instance.resources.getString(R.string.select_building_toast)
            unitId.isEmpty() -> false to MyApplication.instance.resources.getString(R.string.select_unit_toast)
            roomId.isEmpty() -> false to MyApplication.instance.resources.getString(R.string.select_room_toast)
            houseNum.isEmpty() -> false to MyApplication.instance.resources.getString(
                R.string.house_property_number_toast
            )
            housePayNum.isEmpty() -> false to MyApplication.instance.resources.getString(
                R.string.subscription_certificate_number_toast
            )
            else -> true to "表单校验成功"
        }
    }
}
