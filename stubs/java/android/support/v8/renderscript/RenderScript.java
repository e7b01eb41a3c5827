/**
 * Stand-in for the RenderScript support library (renderscript-v8.jar from the SDK build-tools), which no registry here serves:
 * wraps the framework's android.renderscript.RenderScript, which has the same API.
 */
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {

    final android.renderscript.RenderScript mRs;

    private RenderScript(android.renderscript.RenderScript rs) {
        mRs = rs;
    }

    public static RenderScript create(Context context) {
        return new RenderScript(android.renderscript.RenderScript.create(context));
    }

    public void destroy() {
        mRs.destroy();
    }
}
