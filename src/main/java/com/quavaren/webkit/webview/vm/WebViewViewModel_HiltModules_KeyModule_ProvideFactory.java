/*
 * Dagger factory whose get always returns Boolean.TRUE and builds nothing.
 */
package com.quavaren.webkit.webview.vm;

import dagger.internal.Factory;

public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory
{
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
