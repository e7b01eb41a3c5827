/*
 * Adapts the widget's text-change callback into a call on a shared Listener. The new string is
 * passed along with the integer source id fixed at construction, so one Listener can handle many
 * fields.
 */
package me.nereo.smartcommunity.generated.callback;

public final class OnTextChangeListener implements me.nereo.smartcommunity.widgets.OnTextChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnTextChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChange(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnTextChange(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnTextChange(int mSourceId , java.lang.String callbackArg_0);
    }
}
