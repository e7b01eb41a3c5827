package me.nereo.smartcommunity.utils

/**
 * the location where the image been selected
 */
enum class PickLocation {
    /**
     * Apart from GALLERY, every value is a camera capture variant.
     */
    CAMERA,
    GALLERY,
    CAMERA_IDCARD,
    CAMERA_FACE,
    CAMERA_ATT
}
