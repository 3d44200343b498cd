/*
 * Turns a platform click into a call on one shared handler, tagged with a fixed integer so one
 * handler can tell several views apart.
 */
package app.callback;

/**
 * The click listener that the binding classes set on their views: it hands each click to its
 * ClickHandler together with the source id it was created with.
 */
public final class CallbackListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public CallbackListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id is fixed when the listener is built; CarPolicyDetailsBindingImpl, for example,
        // builds one listener with 1 and one with 2 and switches on them.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
