/*
 * Declares a web view client that inherits every WebViewClient callback unchanged.
 */
package com.quavaren.webkit.dtwebview

import android.webkit.WebViewClient

class DtWebViewClient:WebViewClient()
