/*
 * Holds editable rental listing data; the six fee fields are nullable and default to 0.00. valid()
 * returns a pass flag together with a message.
 */
package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

data class UpdateLandlordForm(
        val id: String = "",
        val rentPrice: String = "",
        val rentDesc: String = "",
        val rentType: String = "",
        val rentImages: MutableList<String> = mutableListOf(),
        val UNITPRICE_OF_WATER: Double? = 0.00, //水费单价
        val UNITPRICE_OF_ELECTRICITY: Double? = 0.00, //电费单价
        val UNITPRICE_OF_COALGAS: Double? = 0.00, //燃气费单价
        val CASHPLEDGE: Double? = 0.00, //押金/元
        val GARBAGECHARGE: Double? = 0.00,
        val NETFEE: Double? = 0.00
) {
    fun valid(): Pair<Boolean, String> {
        // Only rentType is checked: an empty value fails with the localized select_rent_type_toast
        // string, and anything else passes, even spaces.
        return if (rentType.length == 0) {
            Pair(false, MyApplication.getInstance().resources.getString(R.string.select_rent_type_toast))
        } else Pair(true, "表单校验成功")
    }

    /**
     * Returns true whatever the field values are.
     */
    fun enable(): Boolean {
        //TODO 校验
        return true
    }

}
