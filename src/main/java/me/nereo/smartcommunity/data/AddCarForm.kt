/*
 * Holds a car entry form whose fields default to empty strings, and checks it with valid(), which
 * returns a pass flag and a message to show.
 */
package me.nereo.smartcommunity.data

import kotlin.Pair

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

/**
 * 新增一个汽车项目
 */
data class AddCarForm(
        //车主名字
        val ownerName: String ="" ,
        //车品牌
        val carBrand: String = "",
        //车类型
        val carType: String = "",
        //排量
        val displacement: String = "",
        //车牌号
        val carNum: String = "",
        //车颜色
        val carColor: String = ""
) {
    /**
     * 校验提交表单，true为校验通过
     * @return Pair /false,字符提示信息/
     */
    fun valid(): Pair<Boolean, String> {
        // Checks run owner, plate number, then brand, so only the first empty one is reported; an
        // empty owner and plate yield the owner toast.
        if (ownerName.length == 0) {
            return Pair(false, MyApplication.getInstance().getResources().getString(R.string.car_owner_toast))
        }
        if (carNum.length == 0) {
            return Pair(false, MyApplication.getInstance().getResources().getString(R.string.car_number_toast))
        }
        if (carBrand.length == 0) {
            return Pair(false, MyApplication.getInstance().getResources().getString(R.string.car_brand_toast))
        }
        // Type, displacement and colour are never checked and may stay empty.
        return Pair(true, "表单校验成功")
    }
}
