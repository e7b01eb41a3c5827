/**
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView:2.x), which no registry here serves:
 * told of a single tap on the photo, with x and y as fractions (0..1) of the shown picture.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
