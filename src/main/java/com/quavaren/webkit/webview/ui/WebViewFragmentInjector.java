/*
 * Hilt_WebViewFragment casts its generated component to this to inject the fragment.
 */
package com.quavaren.webkit.webview.ui;

public interface WebViewFragmentInjector {
    void inject(WebViewFragment webViewFragment);
}
