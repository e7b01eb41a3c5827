package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.TimeUtils

object PersonToRentingInfo : Function<Person, RentingInfo>  {
    override fun apply(it: Person):  RentingInfo {
        return with(it){
            // The arguments are positional, so their order must match RentingInfo's constructor.
            // Null fills the fields that Person lacks, and only the three dates go through
            // TimeUtils.
            RentingInfo(
                    id, null, useType, rentType, rentState, name, idCard, idCardPhoto, sex, phone, photoUrl,
                    null, TimeUtils.yyyyMMddSplit(birthDay), region, null, address, null, areaName, null, buildingName,
                    null, unitName, null, roomName, TimeUtils.yyyyMMddSplit(startDate), TimeUtils.yyyyMMddSplit(endDate),
                    null, approveState, approveOpinion, null, heFee_FinishPay, signFlow_ShortUrl
            )
        }
    }
}
