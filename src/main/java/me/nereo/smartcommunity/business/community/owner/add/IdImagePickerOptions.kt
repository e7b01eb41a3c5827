/*
 * Option 0 shoots the ID card with the camera, and any other option picks it from the gallery.
 */
package me.nereo.smartcommunity.business.community.owner.add

import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class IdImagePickerOptions(val activity: AbstractOwnerActivity): OnOptionsClickListener {
    override fun onClick(which: Int) {
        // The crop is 600 x 375 and keeps the card's 86.5 x 54 ratio; IdImageCallback is the
        // pick's callback.
        activity.imagePickHelper.startPick(
            if (which == 0) PickLocation.CAMERA_IDCARD else PickLocation.GALLERY,
            IdImageCallback(this),
            CropConfig(600, 375, 86.5f, 54f)
        )
    }
}
