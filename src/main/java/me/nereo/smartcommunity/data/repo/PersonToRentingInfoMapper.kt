package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.TimeUtils

object PersonToRentingInfoMapper : Function<Person, RentingInfo> {
    override fun apply(t: Person): RentingInfo {
        // Fields are copied one-to-one by position in meaning: birthDay, startDate and endDate
        // each go through TimeUtils.yyyyMMddSplit, and the start and end dates land in from_area
        // and to_area, while heFee_FinishPay becomes before_settle_amount.
        return RentingInfo(
                id = t.id,
                profilePicUrl = t.photoUrl,
                realName = t.name,
                phone = t.phone,
                use_type = t.useType,
                idNumber = t.idCard,
                idNumberFront = t.idCardPhoto,
                sex = t.sex,
                birthday = TimeUtils.yyyyMMddSplit(t.birthDay),
                province = t.region,
                from_area = TimeUtils.yyyyMMddSplit(t.startDate),
                to_area = TimeUtils.yyyyMMddSplit(t.endDate),
                areaName = t.areaName,
                buildingName = t.buildingName,
                unitName = t.unitName,
                roomName = t.roomName,
                address = t.address,
                rent_cate = t.rentType,
                approve_state = t.approveState,
                rent_state = t.rentState,
                approve_opinion = t.approveOpinion,
                before_settle_amount = t.heFee_FinishPay,
                expire_day = t.expireDay
        )
    }
}
