package com.quavaren.webkit.webview.ui;

import android.webkit.ValueCallback;

/**
 * The cast throws ClassCastException if a non-string value arrives.
 */
public final class StringValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        // The received string is not used.
        String stringValue = (String) value;
    }
}
