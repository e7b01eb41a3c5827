/*
 * Option 0 takes the image with the plain camera, and any other option picks it from the gallery;
 * PayImageCallback is the pick's callback.
 */
package me.nereo.smartcommunity.business.community.owner.add

import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class PayImagePickerOptions(val activity: AbstractOwnerActivity): OnOptionsClickListener {
    override fun onClick(which: Int) {
        // Unlike the face and ID pickers, this pick passes no crop config.
        activity.imagePickHelper.startPick(
            if (which == 0) PickLocation.CAMERA else PickLocation.GALLERY,
            PayImageCallback(this)
        )
    }
}
