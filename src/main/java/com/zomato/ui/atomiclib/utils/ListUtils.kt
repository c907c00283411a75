/*
 * Every reader delegates to the package-level getListItemOrNull, so all of them behave alike and a
 * change there changes each one.
 */
package com.zomato.ui.atomiclib.utils

/**
 * Bounds-safe list readers: an index outside the list, or a null list, gives null.
 */
object ListUtils {

    /**
     * Qualified with the package so the call reaches the top-level function rather than recursing
     * into this method.
     */
    @JvmStatic
    fun <T> getListItemOrNull(index: Int, list: List<T?>?): T? =
        com.zomato.ui.atomiclib.utils.getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> safeGet(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> listItemOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    /**
     * A null collection counts as empty, so callers need no separate null check; unlike the
     * readers, it takes any Collection.
     */
    @JvmStatic
    fun isNullOrEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
