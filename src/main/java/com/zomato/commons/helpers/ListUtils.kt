package com.zomato.commons.helpers

/**
 * Null-safe list helpers.
 */
object ListUtils {

    /** The item at [index], or null when the list is null or the index is out of range. */
    @JvmStatic
    fun <T> safeGet(index: Int, list: List<T?>?): T? = HelperUtils.getOrNull(index, list)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T?>?): T? = safeGet(index, list)

    @JvmStatic
    fun isNullOrEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
