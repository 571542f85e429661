/*
 * Adapts a ResultHolder to ResultListener by casting each result to AdWebViewBridge and storing it
 * with setResult; any other type throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

final class ResultListenerAdapter implements ResultListener {
    private final ResultHolder listener;

    ResultListenerAdapter(ResultHolder holder) {
        this.listener = holder;
    }

    @Override
    public final void onResult(Object obj) {
        this.listener.setResult((AdWebViewBridge) obj);
    }
}
