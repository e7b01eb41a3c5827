/*
 * Hands each picked image file to the activity view model's checkFaceExist, tagged "face"; a
 * cancelled pick is ignored.
 */
package me.nereo.smartcommunity.business.community.owner.add

import java.io.File

import me.nereo.smartcommunity.utils.PickImageCallback

class FaceImageCallback(private val listener: FaceImagePickerOptions): PickImageCallback {

    override fun onImagePicked(image: File) {
        listener.activity.viewModel.checkFaceExist("face", image)
    }

    override fun onCancel() {

    }
}
