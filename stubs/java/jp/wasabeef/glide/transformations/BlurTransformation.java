/**
 * Stand-in for glide-transformations (jp.wasabeef:glide-transformations:2.0.2), which no registry here serves:
 * a Glide 3 bitmap transformation that shrinks the picture by {@code sampling} (averaging each
 * sampling x sampling block) and then box-blurs it with {@code radius}, in Java, into a bitmap
 * taken from Glide's BitmapPool.
 */
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BlurTransformation implements Transformation<Bitmap> {

    private final BitmapPool mBitmapPool;
    private final int mRadius;
    private final int mSampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        mRadius = Math.max(0, radius);
        mSampling = Math.max(1, sampling);
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        int scaledWidth = Math.max(1, width / mSampling);
        int scaledHeight = Math.max(1, height / mSampling);

        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Whole blocks are averaged here, while the library draws the picture scaled down through
        // a Canvas with bitmap filtering, so the pixels can differ slightly.
        int[] scaled = downsample(pixels, width, height, scaledWidth, scaledHeight);
        // This stub uses a box blur in Java, while the library uses RenderScript and falls back to
        // a stack blur, so the same radius gives a somewhat different softness.
        boxBlur(scaled, scaledWidth, scaledHeight, mRadius);

        Bitmap bitmap = mBitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        bitmap.setPixels(scaled, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    /** Each output pixel is the mean of its block of input pixels, per channel. */
    private int[] downsample(int[] pixels, int width, int height, int outWidth, int outHeight) {
        if (outWidth == width && outHeight == height) {
            return pixels;
        }
        int[] out = new int[outWidth * outHeight];
        for (int oy = 0; oy < outHeight; oy++) {
            int y0 = oy * height / outHeight;
            int y1 = Math.max(y0 + 1, (oy + 1) * height / outHeight);
            for (int ox = 0; ox < outWidth; ox++) {
                int x0 = ox * width / outWidth;
                int x1 = Math.max(x0 + 1, (ox + 1) * width / outWidth);
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = y0; y < y1; y++) {
                    for (int x = x0; x < x1; x++) {
                        int p = pixels[y * width + x];
                        a += p >>> 24;
                        r += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                    }
                }
                int n = (y1 - y0) * (x1 - x0);
                out[oy * outWidth + ox] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        return out;
    }

    /** A horizontal then a vertical running-sum box blur; edges repeat the border pixel. */
    private static void boxBlur(int[] pixels, int width, int height, int radius) {
        if (radius <= 0) {
            return;
        }
        int[] tmp = new int[pixels.length];
        blurPass(pixels, tmp, width, height, radius, 1, width);
        blurPass(tmp, pixels, height, width, radius, width, 1);
    }

    /**
     * Blurs {@code lines} lines of {@code length} pixels each; {@code step} is the distance
     * between neighbours in a line and {@code lineStep} between the starts of lines.
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, length) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / window) << 24 | (int) (r / window) << 16
                        | (int) (g / window) << 8 | (int) (b / window);
                int leaving = in[start + clamp(i - radius, length) * step];
                int entering = in[start + clamp(i + radius + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + mRadius + ", sampling=" + mSampling + ")";
    }
}
