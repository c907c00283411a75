/*
 * Reads cached hash entries from preferences and builds the content URI used to query another
 * package's hash provider; the two functions share no state.
 */
package com.zomato.karma.uniqueHash

import android.net.Uri
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.karma.KarmaSdk

object UniqueHashHelper {

    fun getCachedHashes(): List<UniqueHashData> {
        val json =
            BasePreferencesManager.getString("unique_hash_cached_hashes", "")
        // Any parse failure, including a null array from the stored JSON, ends as an empty list.
        return runCatching {
            val arr = KarmaSdk.gson.fromJson(json, Array<UniqueHashData>::class.java)
            arr.toList()
        }.getOrNull()
            ?: emptyList()
    }

    fun buildFetchUniqueHashUri(packageName: String): Uri {
        val authority = "$packageName.UniqueHashCheckerContentProvider"
        val providerUri = Uri.parse("content://$authority")
        return Uri.parse("$providerUri/fetchUniqueHash")
    }
}
