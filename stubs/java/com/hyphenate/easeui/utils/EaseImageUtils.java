/** Stand-in for the EaseUI kit's EaseImageUtils (the kit's source module, not served by any registry): names an image's thumbnail file and decodes an image scaled down to a size. */
package com.hyphenate.easeui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class EaseImageUtils {

    /** "th" + file name, next to the image: /a/b/c.jpg gives /a/b/thc.jpg. */
    public static String getThumbnailImagePath(String imagePath) {
        if (imagePath == null) {
            return "";
        }
        File file = new File(imagePath);
        return new File(file.getParentFile(), "th" + file.getName()).getAbsolutePath();
    }

    /** Decodes with the largest power-of-two sample size that keeps both sides at least the requested size; null if undecodable. */
    public static Bitmap decodeScaleImage(String imagePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }
}
