/*
 * Reads deeplinks from intents and uris. getDeeplinkUri takes the intent data, or parses the
 * deeplink string extra when the data is null, and returns the result only for an edition or
 * district scheme, ignoring case. getQueryParamMap flattens query parameters, giving each name its
 * first value or an empty string.
 */
package com.application.zomato.gooutandroid.deeplink

import android.content.Intent
import android.net.Uri

fun Intent.getDeeplinkUri(): Uri? {
    var uri = this.data
    if (uri == null) {
        uri = this.extras?.getString("deeplink")?.let(Uri::parse)
    }
    if (uri != null &&
        (uri.scheme.equals("edition", true) || uri.scheme.equals("district", true))
    ) {
        return uri
    }
    return null
}

fun Uri.getQueryParamMap(): HashMap<String, String> {
    val queryParamMap = HashMap<String, String>()
    for (key in this.queryParameterNames) {
        queryParamMap[key] = this.getQueryParameter(key) ?: ""
    }
    return queryParamMap
}
