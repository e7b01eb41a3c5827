/*
 * Hands each picked image file to the activity view model's checkFaceExist, tagged "id" rather
 * than "face"; a cancelled pick does nothing.
 */
package me.nereo.smartcommunity.business.community.owner.add

import java.io.File

import me.nereo.smartcommunity.utils.PickImageCallback

class IdImageCallback(private val listener: IdImagePickerOptions): PickImageCallback {
    override fun onImagePicked(image: File) {
        listener.activity.viewModel.checkFaceExist("id", image)
    }

    override fun onCancel() {
    }
}
