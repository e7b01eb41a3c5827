/**
 * Stand-in for the RenderScript support library (renderscript-v8.jar from the SDK build-tools), which no registry here serves:
 * wraps the framework's android.renderscript.ScriptIntrinsicBlur.
 */
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {

    private final android.renderscript.ScriptIntrinsicBlur mBlur;

    private ScriptIntrinsicBlur(android.renderscript.ScriptIntrinsicBlur blur) {
        mBlur = blur;
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        return new ScriptIntrinsicBlur(android.renderscript.ScriptIntrinsicBlur.create(rs.mRs, e.mElement));
    }

    public void setRadius(float radius) {
        mBlur.setRadius(radius);
    }

    public void setInput(Allocation ain) {
        mBlur.setInput(ain.mAllocation);
    }

    public void forEach(Allocation aout) {
        mBlur.forEach(aout.mAllocation);
    }

    public void destroy() {
        mBlur.destroy();
    }
}
