/*
 * Dagger factory returning a fresh WebViewNetworkConfig from every get call.
 */
package com.quavaren.webkit.init;

import dagger.internal.Factory;

public final class WebViewNetworkConfig_Factory implements Factory
{
    @Override
    public final Object get() {
        return new WebViewNetworkConfig();
    }
}
