/*
 * Dagger factory creating a new WebViewViewModel on each get call.
 */
package com.quavaren.webkit.webview.vm;

import dagger.internal.Factory;

public final class WebViewViewModel_Factory implements Factory
{
    @Override
    public final Object get() {
        return new WebViewViewModel();
    }
}
