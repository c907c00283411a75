/*
 * Constant-only class: lazyKey is the compile-time int 0, nothing more.
 */
package com.quavaren.webkit.webview.vm;

public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey
{
    public static final int lazyKey = 0;
}
