/*
 * Option 0 takes the face photo with the camera, and any other option picks it from the gallery.
 */
package me.nereo.smartcommunity.business.community.owner.add

import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class FaceImagePickerOptions(val activity: AbstractOwnerActivity): OnOptionsClickListener {
    override fun onClick(which: Int) {
        // The crop is 800 x 800, and FaceImageCallback, built on this listener, is the pick's
        // callback.
        activity.imagePickHelper.startPick(
            if (which == 0) PickLocation.CAMERA_FACE else PickLocation.GALLERY,
            FaceImageCallback(this),
            CropConfig(800, 800)
        )
    }
}
