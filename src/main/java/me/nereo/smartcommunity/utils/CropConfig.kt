/*
 * A crop's target width and height, with an aspect ratio defaulting to 1:1.
 */
package me.nereo.smartcommunity.utils

data class CropConfig(val width: Int, val height: Int,
                      val aspectRatioX: Float = 1f, val aspectRatioY: Float = 1f)
