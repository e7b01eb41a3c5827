package me.nereo.smartcommunity.business.community.renting.add.long_renting

import java.io.File

import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

/**
 * Option 0 takes the face photo with the camera, any other option picks it from the gallery. The
 * picked image goes to the face check under the "face" key.
 */
class ShowImagePickerOptionClickListener(private val activity: AddLongRentingActivity) : OnOptionsClickListener {
    override fun onClick(which: Int) {
        activity.imagePickHelper.startPick(
                if (which == 0) PickLocation.CAMERA_FACE else PickLocation.GALLERY,
                object : PickImageCallback {
                    override fun onCancel() {

                    }

                    override fun onImagePicked(image: File) {
                        activity.viewModel.checkFaceExist("face", image)
                    }
                },
                CropConfig(300, 300, 1f, 1f))
    }
}
