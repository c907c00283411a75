package com.application.zomato.gooutandroid.host;

import android.webkit.WebView;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part that Robolectric's WebView leaves out: on a device, loadUrl("javascript:...") runs the script in
 * the page shown and the page keeps its address; Robolectric's shadow takes the script for the page's new address.
 * Here the script goes where evaluateJavascript puts it (registered in robolectric.properties).
 */
@Implements(WebView.class)
public class DeviceWebViewShadow extends ShadowWebView {
    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url != null && url.startsWith("javascript:")) {
            evaluateJavascript(url.substring("javascript:".length()), null);
        } else {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }
}
