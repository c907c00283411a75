/*
 * Null-tolerant helpers for lists, strings, bundles and booleans that return null, an empty value
 * or a blank string for bad input instead of throwing. All the index lookups forward to getOrNull,
 * and isEmpty and isNonEmpty forward to the Collection form of isNullOrEmpty.
 */
package com.zomato.commons.helpers

import android.os.Bundle
import android.text.TextUtils

object HelperUtils {

    @JvmStatic
    fun <T> List<T>?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? {
        // Example: index 3 or -1 on a three-item list returns null, and so does a null list, so a
        // null result can also mean the stored item itself was null.
        if (list == null || index < 0 || index >= list.size)
            return null
        return list[index]
    }

    @JvmStatic
    fun nullToEmpty(str: String?): String {
        // TextUtils.isEmpty treats null and zero length alike, so the !! runs only on a non-empty
        // string.
        return if (TextUtils.isEmpty(str)) {
            ""
        } else {
            str!!
        }
    }

    @JvmStatic
    fun toBundle(data : Map<String, String>?): Bundle {
        val bundle = Bundle()
        // A null or empty map gives back an empty Bundle.
        if (data.isNullOrEmpty())
            return bundle
        data?.forEach { (key, value) ->
            bundle.putString(key, value)
        }
        return bundle
    }

    /**
     * true becomes "1", false becomes "0", and null becomes an empty string.
     */
    @JvmStatic
    fun booleanToString(bool: Boolean?) = bool?.let { if (it) "1" else "0" } ?: ""

    // The same lookups under the other names that their callers use.

    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getItemAtIndex(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getObjectAtIndex(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getItemSafely(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> safeGet(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getItemAtPosition(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun <T> getListItemOrNull(index: Int, list: List<T>?): T? = getOrNull(index, list)

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = isNullOrEmpty(collection)

    @JvmStatic
    fun isNonEmpty(collection: Collection<*>?): Boolean = !isNullOrEmpty(collection)
}
