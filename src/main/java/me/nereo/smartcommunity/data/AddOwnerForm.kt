/*
 * Holds one owner, member or tenant registration form as immutable strings and checks it before it
 * is submitted. Callers change it through copy(), and reset() returns a copy with the personal and
 * housing fields cleared. Three validators each run a fixed, ordered list of checks and return
 * Pair(false, message) for the first one that fails, or Pair(true, ...) when every check passes.
 * All messages are read from resources through MyApplication.instance, so that instance must exist
 * before any validator runs. The photo and ID checks run only when the caller passes
 * isRequirePhoto = true.
 */
package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.RegexUtils

/**
 * Every field defaults to the empty string, and the validators treat empty, never null, as "not
 * filled in"; photos count as present when either the Url or the File variant is non-empty.
 */
data class AddOwnerForm(
    val id: String = "",
    val photoUrl: String = "",
    val photoFile: String = "",
    val idCardUrl: String = "",
    val idCardFile: String = "",
    val name: String = "",
    val userType: String = "",
    val phone: String = "",
    val idCard: String = "",
    val idCardType: String = "",
    val idCardTypeId: String = "",
    val address: String = "",
    val community: String = "",
    val communityId: String = "",
    val building: String = "",
    val buildingId: String = "",
    val unit: String = "",
    val unitId: String = "",
    val room: String = "",
    val roomId: String = "",
    val sex: String = "",
    val birthday: String = "",
    val region: String = "",
    val bankName: String = "",
    val bankAccount: String = "",
    val remark: String = "",
    val contractImageFiles: List<String> = mutableListOf(),
    val contractImagesUrl: String = "",
    val payImageFile: String = "",
    val payImageUrl: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val RequirePhoto: String = ""
) {

    /**
     * Recomputed on every access by splitting contractImagesUrl on commas and dropping empty
     * pieces, so "" gives an empty list and "a,,b," gives [a, b].
     */
    val contractImages: List<String>
        get() = contractImagesUrl.split(",").filter { it.isNotEmpty() }


    // id, ID card photo, ID type, contract and payment images are kept
    fun reset(): AddOwnerForm {
        // The receiver is left unchanged, so callers must keep the returned instance; note that
        // the idCard number is cleared even though the ID type fields survive.
        return copy(
            photoUrl = "",
            photoFile = "",
            name = "",
            userType = "",
            phone = "",
            idCard = "",
            address = "",
            community = "",
            communityId = "",
            building = "",
            buildingId = "",
            unit ="",
            unitId = "",
            room = "",
            roomId = "",
            sex = "",
            birthday = "",
            region = "",
            bankName = "",
            bankAccount = "",
            remark = "",
            startTime = "",
            endTime = "",
            RequirePhoto = ""

        )
    }

    //校验表单，主要规则：
    // 角色为租客时，需要选择租期
    fun valid(isRequirePhoto: Boolean): Pair<Boolean, String> {
        // These are var because the renter branch below replaces them; they only change which
        // message is shown, never which checks run.
        var emptyPhotoTips =
            MyApplication.instance.resources.getString(R.string.take_photo_toast)
        var emptyNameTips = MyApplication.instance.resources.getString(R.string.enter_name_toast)
        // Only the exact string "租住" switches to renter messages; any other userType, including
        // empty, keeps the defaults.
        if (userType == "租住") {
            emptyPhotoTips = MyApplication.instance.resources.getString(R.string.renter_photo_toast)
            emptyNameTips = MyApplication.instance.resources.getString(R.string.renter_name_toast)
        }
        // When false, all four identity checks are skipped entirely, so a form with no photos and
        // no ID can still pass.
        if (isRequirePhoto) {
            // Fails only when both the uploaded URL and the local file path are empty; either one
            // alone is enough.
            if (photoUrl.isEmpty() && photoFile.isEmpty()) {
                return Pair(
                    false,
                    emptyPhotoTips
                )
            }

            // Checked after the personal photo, so a form missing both reports the personal photo
            // first.
            if (idCardUrl.isEmpty() && idCardFile.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.take_id_card_photo)
                )
            }

            // Both the display name and the id of the ID type are required; if either one is
            // empty, the check fails.
            if (idCardTypeId.isEmpty() || idCardType.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.select_id_type_toast)
                )
            }

            if (idCard.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.id_card_number_toast)
                )
            }
        }


        // Check order decides the message: for example, a form with an empty name and an empty
        // community returns the name message, because this check comes first.
        if (name.isEmpty()) {
            return Pair(
                false,
                emptyNameTips
            )
        }

        if (userType.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_role_type_toast)
            )
        }

        // Community is checked by its display name, but building, unit and room are checked by
        // their id fields, so an empty communityId does not fail here.
        if (community.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_community_toast)
            )
        }

        if (buildingId.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_building_toast)
            )
        }

        if (unitId.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_unit_toast)
            )
        }

        if (roomId.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_room_toast)
            )
        }
        // The lease dates are required only for the "租住" user type and are checked after the room;
        // only their presence is tested, and the values are neither parsed nor compared.
        if (userType == "租住" && startTime.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.start_time_toast)
            )
        }
        if (userType == "租住" && endTime.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.end_time_toast)
            )
        }


        // On success the message is a literal rather than a resource string, so callers should
        // branch on the Boolean, not on the text.
        return Pair(true, "表单校验成功")
    }

    //成员表单校验
    fun validForMember(isRequirePhoto: Boolean): Pair<Boolean, String> {
        // Uses the member messages whatever the userType is, and, unlike valid(), has no renter
        // lease-date checks.
        val emptyPhotoTips =
            MyApplication.instance.resources.getString(R.string.member_photo_toast)
        val emptyNameTips = MyApplication.instance.resources.getString(R.string.member_name_toast)
        // Same four identity checks in the same order as valid(), so a member missing both photos
        // also sees the personal-photo message first.
        if (isRequirePhoto) {
            if (photoUrl.isEmpty() && photoFile.isEmpty()) {
                return Pair(
                    false,
                    emptyPhotoTips
                )
            }

            if (idCardUrl.isEmpty() && idCardFile.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.take_id_card_photo)
                )
            }

            if (idCardTypeId.isEmpty() || idCardType.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.select_id_type_toast)
                )
            }

            if (idCard.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.id_card_number_toast)
                )
            }
        }


        if (name.isEmpty()) {
            return Pair(
                false,
                emptyNameTips
            )
        }

        if (userType.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_role_type_toast)
            )
        }

        // The phone number is optional: an empty value passes, and a non-empty one must satisfy
        // RegexUtils.phone. This is the only validator that looks at phone.
        if (phone.isNotEmpty() && !RegexUtils.phone(phone)) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.effective_phone_toast)
            )
        }

        if (community.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_community_toast)
            )
        }

        if (buildingId.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_building_toast)
            )
        }

        if (unitId.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_unit_toast)
            )
        }

        if (roomId.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_room_toast)
            )
        }


        // Reached only after community, building, unit and room ids are all non-empty.
        return Pair(true, "表单校验成功")
    }

    //更新表单校验，这里给定了一个角色：
    // *、几个角色仅用于提示文案的不同，其他规则一致
    fun validForUpdate(role: Person.Role, isRequirePhoto: Boolean)
            : Pair<Boolean, String> {

        // Defaults are kept for any role not handled in the when below.
        var emptyPhotoTips = MyApplication.instance.resources.getString(R.string.take_photo_toast)
        var emptyNameTips = MyApplication.instance.resources.getString(R.string.enter_name_toast)

        // The role only selects the wording. For OWNER, a userType of "租住" gives renter text and
        // anything else gives owner text; MEMBER gives member text; every other role keeps the
        // defaults.
        when (role) {
            Person.Role.OWNER -> {
                if (userType == "租住") {
                    emptyPhotoTips =
                        MyApplication.instance.resources.getString(R.string.renter_photo_toast)
                    emptyNameTips =
                        MyApplication.instance.resources.getString(R.string.renter_name_toast)
                } else {
                    emptyPhotoTips =
                        MyApplication.instance.resources.getString(R.string.owner_photo_toast)
                    emptyNameTips =
                        MyApplication.instance.resources.getString(R.string.owner_name_toast)
                }
            }
            Person.Role.MEMBER -> {
                emptyPhotoTips =
                    MyApplication.instance.resources.getString(R.string.member_photo_toast)
                emptyNameTips = MyApplication.instance.resources.getString(R.string.member_name_toast)
            }
            else -> {}
        }

        // Same identity block as the other two validators, with the role-specific photo message as
        // the only difference.
        if (isRequirePhoto) {
            if (photoUrl.isEmpty() && photoFile.isEmpty()) {
                return Pair(
                    false,
                    emptyPhotoTips
                )
            }

            if (idCardUrl.isEmpty() && idCardFile.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.take_id_card_photo)
                )
            }

            if (idCardTypeId.isEmpty() || idCardType.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.select_id_type_toast)
                )
            }

            if (idCard.isEmpty()) {
                return Pair(
                    false,
                    MyApplication.instance.resources.getString(R.string.id_card_number_toast)
                )
            }
        }


        // The name message here depends on both the role and the userType, as chosen in the when
        // above.
        if (name.isEmpty()) {
            return Pair(
                false,
                emptyNameTips
            )
        }

        if (userType.isEmpty()) {
            return Pair(
                false,
                MyApplication.instance.resources.getString(R.string.select_role_type_toast)
            )
        }

        // Update validation stops after name and role, so a form with an empty community, room or
        // lease dates still passes here.
        return Pair(true, "表单校验成功")
    }
}
