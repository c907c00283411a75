package com.quavaren.webkit.webview.ui;

import android.webkit.ValueCallback;

/**
 * The cast throws ClassCastException if a non-string value arrives.
 */
public final class StringValueCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
        // The received string is not used.
        String stringValue = value;
    }
}
