/*
 * Holds the query parameters for looking up past rent charges: a query type that defaults to 1,
 * plus a year-month and a room guid that both default to empty strings. Equality, hashing and
 * toString all cover the same three fields.
 */
package me.nereo.smartcommunity.data

data class HistoryRoomRentChargeForm(
        val sourceType: Int = 1,            //查询类型
        val rentMonth: String = "",    //指定年月
        val roomResourceGUID: String = ""  //房屋guid
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryRoomRentChargeForm) return false

        if (sourceType != other.sourceType) return false
        if (rentMonth != other.rentMonth) return false
        if (roomResourceGUID != other.roomResourceGUID) return false

        return true
    }

    /**
     * Folds the fields together with multiplier 31: for sourceType 1 the result starts at 1,
     * becomes 31 + rentMonth.hashCode(), and then 31 times that plus roomResourceGUID.hashCode().
     */
    override fun hashCode(): Int {
        var result = sourceType
        result = 31 * result + rentMonth.hashCode()
        result = 31 * result + roomResourceGUID.hashCode()
        return result
    }

    override fun toString(): String {
        return "HistoryRoomRentChargeForm(sourceType=$sourceType, rentMonth=$rentMonth, roomResourceGUID=$roomResourceGUID)"
    }

}
