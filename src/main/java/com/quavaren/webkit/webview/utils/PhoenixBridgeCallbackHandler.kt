/*
 * Declares an empty class with no members, state or behavior.
 */
package com.quavaren.webkit.webview.utils

class PhoenixBridgeCallbackHandler
