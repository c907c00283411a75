/*
 * Dagger factory whose get returns a new PhoenixBridgeCallbackHandler each time it is called.
 */
package com.quavaren.webkit.webview.utils;

import dagger.internal.Factory;

public final class PhoenixBridgeCallbackHandler_Factory implements Factory
{
    @Override
    public final Object get() {
        return new PhoenixBridgeCallbackHandler();
    }
}
