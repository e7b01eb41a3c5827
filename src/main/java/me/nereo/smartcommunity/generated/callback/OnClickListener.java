/*
 * Turns a view click into a call on a shared Listener, passing the integer source id given at
 * construction. One Listener can serve many views and tell them apart by that id.
 */
package me.nereo.smartcommunity.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0);
    }
}
