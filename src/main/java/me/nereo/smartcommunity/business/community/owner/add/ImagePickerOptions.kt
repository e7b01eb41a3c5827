/*
 * Handles the choice in a camera-or-gallery option list for the owner's image field. Index 0 opens
 * the camera and any other index the gallery, and the picked images go to an ImagesCallback bound
 * to this listener.
 */
package me.nereo.smartcommunity.business.community.owner.add

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.PickMultiImageCallback
import me.nereo.smartcommunity.widgets.FormImageField
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class ImagePickerOptions(val activity: AbstractOwnerActivity): OnOptionsClickListener {
    /**
     * Both counts are read from the R.id.input_images field at the moment of the click.
     */
    override fun onClick(which: Int) {
        // Passes the free slot count, maxImages minus images already held; e.g. 9 allowed with 3
        // held leaves 6.
        activity.imagePickHelper.startPick(
            if (which == 0) PickLocation.CAMERA else PickLocation.GALLERY,
            ImagesCallback(this),
            activity.findViewById<FormImageField>(R.id.input_images).maxImages -
                activity.findViewById<FormImageField>(R.id.input_images).imageData.size
        )
    }
}
