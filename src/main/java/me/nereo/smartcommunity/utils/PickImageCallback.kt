package me.nereo.smartcommunity.utils

import java.io.File

/**
 * Callback of pick single image
 */
interface PickImageCallback {
    /**
     * Receives exactly one chosen image as a File.
     */
    fun onImagePicked(image: File)
    fun onCancel()
}
