/*
 * Client for the fragment's WebView that injects a bridge script from assets at each page start,
 * reports load, HTTP and SSL errors to AppErrorReporter, and hands selected deep links to other
 * apps. Main-frame load failures also switch the fragment's binding to an error state. When the
 * web-kit initializer has no appComponent, JPEG, PNG and WebP requests are answered from
 * ZImageLoader bitmaps, and matching font requests from bundled font resources. In every other
 * case it returns null, so WebView fetches the resource itself.
 */
package com.quavaren.webkit.webview.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.webkit.webview.utils.WebViewAssetHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.zimageloader.ZImageLoader
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import ticketnew.android.ui.R

class FragmentWebViewClient(val fragment: WebViewFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        val appContext = ResourceUtils.getAppContext()
        // The script is read from assets again on every page start, line by line, with a newline
        // after each line.
        val inputStream: InputStream = appContext.assets.open("android-bridge.js")
        val javascriptFileAsString: StringBuilder = StringBuilder()
        inputStream.use { input ->
            val bufferedReader = BufferedReader(InputStreamReader(input))
            bufferedReader.use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    javascriptFileAsString.append(line).append("\n")
                    line = reader.readLine()
                }
            }
        }
        // The whole script runs as a javascript: URL before the base call, so the bridge is set up
        // as each page begins.
        view?.loadUrl("javascript:${javascriptFileAsString}")
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // On API 23 and up, WebResourceError provides the description and error code used in the
        // report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppErrorReporter.reportError(
                12,
                "EVENT_NAME_WEB_VIEW_ERROR",
                "onReceivedError: ${error?.description} ${error?.errorCode} ${request?.isForMainFrame}",
                null
            )
            // Only main-frame failures change the UI; failed subresources are reported but leave
            // the page visible.
            if (request?.isForMainFrame == true && error != null) {
                fragment.binding?.let {
                    NoContentView.updateState(it.noContentView, NoContentView.NCVState.TypeError(), null, false, 6)
                }
                // This forwards to the four-argument overload, which this class does not override,
                // so the base WebViewClient version runs.
                onReceivedError(view, error.errorCode, error.description?.toString() ?: "", request.url?.toString() ?: "")
            }
        } else {
            AppErrorReporter.reportError(
                12,
                "EVENT_NAME_WEB_VIEW_ERROR",
                "onReceivedError: ${request?.isForMainFrame}",
                null
            )
            if (request?.isForMainFrame == true && error != null) {
                fragment.binding?.let {
                    NoContentView.updateState(it.noContentView, NoContentView.NCVState.TypeError(), null, false, 6)
                }
                // Error code and description are not available before API 23
                onReceivedError(view, 0, "", request.url?.toString() ?: "")
            }
        }
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Every HTTP error response is reported, from the main frame or a subresource, with only
        // its reason phrase.
        AppErrorReporter.reportError(
            12,
            "EVENT_NAME_WEB_VIEW_HTTP_ERROR",
            "onReceivedError: ${errorResponse?.reasonPhrase}",
            null
        )
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        AppErrorReporter.reportError(
            8,
            "EVENT_NAME_WEB_VIEW_SSL_ERROR",
            "onReceivedError: ${error?.primaryError}",
            error?.url
        )
        // The base implementation cancels the load, so the page does not go on after the SSL error
        // is reported.
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * This is the String-URL overload of request interception; null for either argument goes
     * straight to the base behavior.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        if (url == null || view == null) return super.shouldInterceptRequest(view, url)

        val webKitMozartInitializer = fragment.webViewUtils.webKitInitializer
        var resourceResponse: WebResourceResponse? = null


        // Local serving only happens while the initializer has no appComponent; otherwise
        // resourceResponse stays null.
        if (
            webKitMozartInitializer.appComponent == null
        ) {
            when {
                // The check is on the lowercased URL ending, so ".JPG" matches but "a.jpg?v=1"
                // does not. If ZImageLoader returns no bitmap, the request falls through to the
                // network.
                url.lowercase().endsWith(".jpg") || url.lowercase().endsWith(".jpeg") -> {
                    ZImageLoader.getBitmap(url)?.let {
                        resourceResponse = WebViewAssetHelper.bitmapToStream(it, Bitmap.CompressFormat.JPEG).let { stream ->
                            WebResourceResponse("image/jpg", "UTF-8", stream)
                        }
                    }
                }
                url.lowercase().endsWith(".png") -> {
                    ZImageLoader.getBitmap(url)?.let {
                        resourceResponse = WebViewAssetHelper.bitmapToStream(it, Bitmap.CompressFormat.PNG).let { stream ->
                            WebResourceResponse("image/png", "UTF-8", stream)
                        }
                    }
                }
                url.lowercase().endsWith(".webp") -> {
                    ZImageLoader.getBitmap(url)?.let {
                        // On API 30 and up the bitmap is re-encoded as lossy WebP; older versions
                        // use the single WEBP format.
                        resourceResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WebViewAssetHelper.bitmapToStream(it, Bitmap.CompressFormat.WEBP_LOSSY).let { stream ->
                                WebResourceResponse("image/webp", "UTF-8", stream)
                            }
                        } else {
                            // deprecated
                            WebViewAssetHelper.bitmapToStream(it, Bitmap.CompressFormat.WEBP).let { stream ->
                                WebResourceResponse("image/webp", "UTF-8", stream)
                            }
                        }
                    }
                }
                url.lowercase().endsWith(".ttf") -> {
                    try {
                        val srcSemiboldFontTTFFile = Regex("(?i).*vietnam.*(semibold).*ttf.*")
                        val srcMediumFontTTFFile = Regex("(?i).*vietnam.*(medium).*ttf.*")
                        val srcRegularFontTTFFile = Regex("(?i).*vietnam.*(regular).*ttf.*")
                        val srcBoldFontTTFFile = Regex("(?i).*vietnam.*(bold).*ttf.*")

                        // Semibold must be tested before bold, because every semibold URL also
                        // contains "bold". For example, ".../BeVietnam-SemiBold.ttf" matches both
                        // patterns, and this order maps it to vietnam_semibold.
                        val fileRes: Int? = when {
                            srcSemiboldFontTTFFile.matches(url) -> R.font.vietnam_semibold
                            srcMediumFontTTFFile.matches(url) -> R.font.vietnam_medium
                            srcRegularFontTTFFile.matches(url) -> R.font.vietnam_regular
                            srcBoldFontTTFFile.matches(url) -> R.font.vietnam_bold
                            else -> null
                        }

                        // A .ttf URL that matches none of the patterns gets null, so the font
                        // loads from the network.
                        fileRes?.let {
                            resourceResponse = WebViewAssetHelper.copyRawFontToCache(
                                resId = it,
                                context = AtomicContextHolder.context
                            ).let { stream ->
                                WebResourceResponse("font/ttf", "UTF-8", stream)
                            }
                        }
                    } catch (e: Exception) {
                        // If the font copy fails, the exception is logged and the response stays
                        // null, so WebView loads the font itself.
                        CrashLogger.logException(e)
                    }
                }
            }
        } // if (webKitMozartInitializer.webViewHolder == null)

        return resourceResponse
    } // shouldInterceptRequest

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Links are diverted when the URL scheme is exactly "spotify" or "youtube", or when the
        // host ends with one of those words.
        return if (request?.url?.scheme == "spotify" ||
            request?.url?.host?.endsWith("spotify") == true ||
            request?.url?.scheme == "youtube" ||
            request?.url?.host?.endsWith("youtube") == true) {
            try {
                // The request is non-null here because one of the safe-call checks above returned
                // true.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(fragment.context, "No app found", Toast.LENGTH_SHORT).show()
            }
            // Returning true stops the WebView from loading the link, even when no app could take
            // it and only the toast is shown.
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
