package com.zomato.commons.network.utils

import android.net.Uri

object UrlUtil {
    /** The url with its scheme lower-cased and surrounding blanks removed. */
    @JvmStatic
    fun normalizeUrl(url: String?): String = Uri.parse(url?.trim().orEmpty()).normalizeScheme().toString()
}
