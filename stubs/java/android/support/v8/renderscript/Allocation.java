/**
 * Stand-in for the RenderScript support library (renderscript-v8.jar from the SDK build-tools), which no registry here serves:
 * wraps the framework's android.renderscript.Allocation.
 */
package android.support.v8.renderscript;

import android.graphics.Bitmap;

public class Allocation {

    final android.renderscript.Allocation mAllocation;

    private Allocation(android.renderscript.Allocation allocation) {
        mAllocation = allocation;
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap b) {
        return new Allocation(android.renderscript.Allocation.createFromBitmap(rs.mRs, b));
    }

    public void copyTo(Bitmap b) {
        mAllocation.copyTo(b);
    }

    public void destroy() {
        mAllocation.destroy();
    }
}
