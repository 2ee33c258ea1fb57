/*
 * Adapts a View click into a call on a shared Listener, tagging it with the fixed sourceId given
 * at construction so one Listener can tell which of several views was clicked.
 */
package com.obnefen.realitycheck.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.obnefen.realitycheck.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.obnefen.realitycheck.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
