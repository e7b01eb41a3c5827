/*
 * Converts a Person into a new RentingInfo as an RxJava mapping function. Most fields pass
 * straight through under new names, such as useType to userType, region to guestNation, areaName
 * to communityName and approveState to state.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.utils.TimeUtils

object PersonToRentingInfoMapper : Function<Person, RentingInfo> {
    /**
     * Named arguments make the mapping independent of RentingInfo's parameter order, so reordering
     * its parameters changes nothing here, and renaming one stops compilation instead of silently
     * moving a value to another field.
     */
    override fun apply(t: Person): RentingInfo {
        // Fields are copied one-to-one by meaning: birthDay, startDate and endDate each go
        // through TimeUtils.yyyyMMddSplit, and the start and end dates land in inTimeString and
        // outTimeString.
        return RentingInfo(
                id = t.id,
                guestPhoto = t.photoUrl,
                guestName = t.name,
                guestPhone = t.phone,
                userType = t.useType,
                guestIdCard = t.idCard,
                guestIdCardPhoto = t.idCardPhoto,
                guestSex = t.sex,
                guestBirthday = TimeUtils.yyyyMMddSplit(t.birthDay),
                guestNation = t.region,
                inTimeString = TimeUtils.yyyyMMddSplit(t.startDate),
                outTimeString = TimeUtils.yyyyMMddSplit(t.endDate),
                communityName = t.areaName,
                buildingName = t.buildingName,
                unitName = t.unitName,
                roomName = t.roomName,
                address = t.address,
                rentType = t.rentType,
                state = t.approveState,
                rentState = t.rentState,
                approveOpinion = t.approveOpinion,
                HeFee_FinishPay = t.HeFee_FinishPay,
                expireDay = t.expireDay
        )
    }
}
