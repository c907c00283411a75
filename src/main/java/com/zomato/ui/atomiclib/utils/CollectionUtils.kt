/*
 * Each method is another name for the package-level getListItemOrNull, exposed as @JvmStatic so
 * Java can call CollectionUtils.getSafely and the rest.
 */
package com.zomato.ui.atomiclib.utils

/**
 * Bounds-safe readers for lists; an index outside the list, or a null list, gives null.
 */
object CollectionUtils {

    /**
     * The package qualifier is needed, since an unqualified call would resolve to this member and
     * recurse.
     */
    @JvmStatic
    fun <T> getListItemOrNull(index: Int, list: List<T?>?): T? =
        com.zomato.ui.atomiclib.utils.getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemAtIndex(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)
}
