/*
 * Converts a Person into a RentingInfo. Person fields go into their matching constructor slots,
 * and the remaining slots get empty strings or null.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.TimeUtils

object PersonToRentingInfo : Function<Person, RentingInfo>  {
    override fun apply(it: Person):  RentingInfo {
        return with(it){
            // The arguments are positional, so their order must follow the RentingInfo constructor
            // exactly. Moving one can silently land a value in the wrong field. birthDay,
            // startDate and endDate pass through TimeUtils.yyyyMMddSplit first.
            RentingInfo(
                    id, "", useType, rentType, rentState, name, idCard, idCardPhoto, sex, phone, photoUrl,
                    "", TimeUtils.yyyyMMddSplit(birthDay), region, null, address, "", areaName, "", buildingName,
                    "", unitName, "", roomName, TimeUtils.yyyyMMddSplit(startDate), TimeUtils.yyyyMMddSplit(endDate),
                    null, approveState, approveOpinion, "", HeFee_FinishPay, SignFlow_ShortUrl
            )
        }
    }
}
