package com.zomato.commons.helpers

/** The item at [index], or null when the list is null or the index is out of range. */
fun <T> getOrNull(index: Int, list: List<T>?): T? = HelperUtils.getOrNull(index, list)

/** The string, or "" for null. */
fun getNonNullString(str: String?): String = str ?: ""

/** "1" for true, "0" for false. */
fun Boolean.booleanToString(): String = HelperUtils.booleanToString(this)
