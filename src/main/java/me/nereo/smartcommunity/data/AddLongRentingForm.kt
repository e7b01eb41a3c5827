/*
 * Holds the entries of a long-term renting form as immutable strings, all empty by default, and
 * checks them before submission. reset returns a copy that clears every field except the ID-card
 * image and type, so those carry over to the next entry. valid walks the fields in a fixed order
 * and reports only the first gap, with its message read from the app's resources.
 */
package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

data class AddLongRentingForm(
    val houseId: String = "",
    val photoUrl: String = "",
    val photoFile: String = "",
    val idCardUrl: String = "",
    val idCardFile: String = "",
    val name: String = "",
    val userType: String = "",
    val idCard: String = "",
    val idCardType: String = "",
    val idCardTypeId: String = "",
    val community: String = "",
    val communityId: String = "",
    val building: String = "",
    val buildingId: String = "",
    val unit: String = "",
    val unitId: String = "",
    val room: String = "",
    val roomId: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val sex: String = "",
    val birthday: String = "",
    val region: String = "",
    val bankName: String = "",
    val bankAccount: String = "",
    val RequirePhoto: String = "",
) {
    fun reset(): AddLongRentingForm {
        return this.copy(
            houseId = "",
            photoUrl = "",
            photoFile = "",
            idCardUrl = idCardUrl,
            idCardFile = idCardFile,
            name = "",
            userType = "",
            idCard = "",
            idCardType = idCardType,
            idCardTypeId = idCardTypeId,
            community = "",
            communityId = "",
            building = "",
            buildingId = "",
            unit = "",
            unitId = "",
            room = "",
            roomId = "",
            startTime = "",
            endTime = "",
            sex = "",
            birthday = "",
            region = "",
            bankName = "",
            bankAccount = "",
            RequirePhoto = "",
        );
    }

    /**
     * Returns true with a success text, or false with the message for the first empty field; if
     * both name and roomId are empty, only the owner_name_toast text comes back, since name is
     * checked first.
     */
    fun valid(isRequirePhoto: Boolean): Pair<Boolean, String> {
        // When isRequirePhoto is false, the photo, ID type and ID number may all stay empty and
        // the checks start at name.
        if (isRequirePhoto) {
            // Either an uploaded URL or a local file path is enough to pass.
            if (photoUrl.isEmpty() && photoFile.isEmpty()) {
                return Pair(false, MyApplication.instance.resources.getString(R.string.owner_photo_toast));
            }

            // Both the type name and its id must be set.
            if (idCardTypeId.isEmpty() || idCardType.isEmpty()) {
                return Pair(false, MyApplication.instance.resources.getString(R.string.select_id_type_toast));
            }

            if (idCard.isEmpty()) {
                return Pair(false, MyApplication.instance.resources.getString(R.string.id_card_number_toast));
            }
        }

        if (name.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.owner_name_toast));
        }

        if (userType.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.select_role_type_toast));
        }

        // Community is checked by its name, while building, unit and room are checked by their
        // ids.
        if (community.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.select_community_toast));
        }

        if (buildingId.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.select_building_toast));
        }

        if (unitId.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.select_unit_toast));
        }

        if (roomId.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.select_room_toast));
        }

        if (startTime.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.start_time_toast));
        }

        if (endTime.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.end_time_toast));
        }
        return Pair(true, "表单校验成功")
    }
}
