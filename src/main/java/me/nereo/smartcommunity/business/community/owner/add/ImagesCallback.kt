/*
 * Appends picked image paths to the activity's input_images field and mirrors that field's full
 * list into the form's contractImageFiles; cancel changes nothing.
 */
package me.nereo.smartcommunity.business.community.owner.add

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.PickMultiImageCallback
import me.nereo.smartcommunity.widgets.FormImageField

class ImagesCallback(val listener: ImagePickerOptions): PickMultiImageCallback {
    override fun onImagePicked(image: List<String>) {
        (listener.activity.findViewById(R.id.input_images) as FormImageField).appendImageData(image)
        // Copying the field's whole list keeps earlier picks in the form, not only this batch.
        listener.activity.form = listener.activity.form.copy(
            contractImageFiles = (listener.activity.findViewById(R.id.input_images) as FormImageField).imageData
        )
    }

    override fun onCancel() {

    }
}
