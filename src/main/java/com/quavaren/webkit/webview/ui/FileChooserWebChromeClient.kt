/*
 * Answers a page's file-input request by storing the WebView's result callback on the fragment and
 * launching a system chooser for openable content through the fragment's launcher, with the page's
 * accepted types set on the intent.
 */
package com.quavaren.webkit.webview.ui

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserWebChromeClient(
    val fragment: WebViewFragment
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Cancel previous callback if exists
        fragment.fileChooserCallback?.onReceiveValue(null)
        // Any earlier callback is answered with null first, so that request ends before the new
        // one replaces it.
        fragment.fileChooserCallback = filePathCallback

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        // Support multiple types
        val acceptTypes = fileChooserParams?.acceptTypes?.filter { it.isNotEmpty() }?.toTypedArray()
        intent.type = if (acceptTypes.isNullOrEmpty()) "*/*" else acceptTypes[0]

        if (!acceptTypes.isNullOrEmpty() && acceptTypes.size > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        }

        val chooserIntent = Intent.createChooser(intent, "Select File")
        fragment.launcher.launch(chooserIntent)

        // Returning true tells WebView the app takes charge of calling filePathCallback.
        return true
    }
}
