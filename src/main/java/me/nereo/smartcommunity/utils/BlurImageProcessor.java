/*
 * Shrinks a bitmap, runs RenderScript's intrinsic Gaussian blur over the smaller copy, and returns
 * the blurred result. Every RenderScript object it creates is destroyed before returning, and both
 * the input bitmap and the scaled copy are recycled.
 */
package me.nereo.smartcommunity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;

/**
 * 高斯模糊处理
 */
public class BlurImageProcessor {

    public static Bitmap blur(Context context, Bitmap bitmap, float scaleRadio, float radius) {
        // Scaling first lowers the blur cost; for example a 1080x1920 bitmap with scaleRadio 0.25
        // becomes 270x480, because each side is multiplied and then rounded.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scaleRadio), Math.round(bitmap.getHeight() * scaleRadio),
                false);
        // A separate bitmap of the same size and config gives the kernel somewhere to write, since
        // its input and output allocations are different.
        Bitmap outBitmap = Bitmap.createBitmap(newBitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, newBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
        // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25.
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        // The caller's bitmap is recycled here, so it must not be drawn or read after this call
        // returns.
        bitmap.recycle();
        newBitmap.recycle();
        return outBitmap;
    }
}
