package me.nereo.smartcommunity.utils

/**
 * Callback of pick image
 */
interface PickMultiImageCallback {
    /**
     * Unlike PickImageCallback, images arrive as strings rather than File objects.
     */
    fun onImagePicked(image: List<String>)
    fun onCancel()
}
