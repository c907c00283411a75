/*
 * Holds a context and both network configurations. config exposes only the standard-timeout one,
 * and appComponent stays null until a caller assigns it.
 */
package com.quavaren.webkit.init

import android.content.Context
import com.application.zomato.gooutandroid.deeplink.ResolveLinksRepository

class WebKitInitializer(
    val context: Context,
    val webViewNetworkConfig: WebViewNetworkConfig,
    val webViewExtendedTimeoutNetworkConfig:WebViewExtendedTimeoutNetworkConfig
) {
    val config: WebViewNetworkConfig get() = webViewNetworkConfig

    var appComponent: ResolveLinksRepository? = null

    companion object
}
