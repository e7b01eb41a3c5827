package me.nereo.smartcommunity.business.community.renting.add.long_renting

import java.io.File

import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

/**
 * Option 0 shoots the ID card with the camera, any other option picks it from the gallery; the
 * crop keeps the card's 86.5 x 54 ratio. The image goes to the face check under the "id" key.
 */
class ShowIDImagePickerOptionClickListener(private val activity: AddLongRentingActivity) : OnOptionsClickListener {
    override fun onClick(which: Int) {
        activity.imagePickHelper.startPick(
                if (which == 0) PickLocation.CAMERA_IDCARD else PickLocation.GALLERY,
                object : PickImageCallback {
                    override fun onCancel() {

                    }

                    override fun onImagePicked(image: File) {
                        activity.viewModel.checkFaceExist("id", image)
                    }
                },
                CropConfig(600, 375, 86.5f, 54f))
    }
}
