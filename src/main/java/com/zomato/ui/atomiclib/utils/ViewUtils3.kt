/*
 * Small helpers for views, lists, strings, numbers and activities. Null or out-of-range input
 * gives a neutral result, such as null, an empty string, false or no action. The helpers that
 * touch an activity first check whether it is finishing or destroyed, and skip the work on a dying
 * screen. The extension forms at the end forward to the plain functions.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet

/**
 * Counts as gone when finishing or destroyed; either one alone is enough.
 */
fun isActivityGone(activity: Activity?): Boolean {
    return if (activity == null) {
        true
    } else activity.isFinishing || activity.isDestroyed
}

fun <T> getListItemOrNull(
    index: Int,
    list: List<T?>?,
): T? {
    if (list == null) {
        return null
    }
    // Negative indexes and indexes ≥ size return null; e.g. index 3 on a list of size 3 gives
    // null, and so does a null element.
    return if (index in list.indices) {
        list[index]
    } else {
        null
    }
}

fun hideView(view: View?) {
    view?.visibility = View.GONE
}

fun String.isDigitsString(): Boolean {
    // An empty string gives false; "123" gives true, while "-1" and "1.5" give false, since every
    // character must be a digit.
    return !TextUtils.isEmpty(this) && TextUtils.isDigitsOnly(
        this
    )
}

fun Double?.isNonZero(): Boolean {
    return this != null && this != 0.0
}

fun finishActivity(activity: Activity?) {
    // Skips activities that are already finishing or destroyed, so finish is not called on them
    // again.
    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
        activity.finish()
    }
}

fun nonNullCharSequence(text: CharSequence?): CharSequence {
    // Null and empty both become "", so callers never get null back.
    return if (TextUtils.isEmpty(text)) "" else text!!
}

fun nonNullString(text: String?): String {
    return if (TextUtils.isEmpty(text)) "" else text!!
}

fun percentOf(base: Int, percentage: Int): Int {
    // Multiplies first and then truncates in integer math: percentOf(250, 15) = 3750 / 100 = 37. A
    // product beyond the Int range wraps.
    return base * percentage / 100
}

// Runs the block only while the sheet is added and its activity is alive
fun GenericFormBottomSheet.runIfSheetAttached(block: GenericFormBottomSheet.() -> Unit) {
    // If the sheet is not added, nothing runs; a null activity returns early.
    this.takeIf { it.isAdded }?.let {
        val activity = it.activity
        activity
            ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            block()
        }
    }
}

fun showView(view: View?) {
    view?.visibility = View.VISIBLE
}

/**
 * The JVM names stop these extensions from clashing with the plain showView, hideView and
 * percentOf, which compile to the same static signatures.
 */
@JvmName("showViewExt")
fun View?.showView(): Unit = showView(this)

@JvmName("hideViewExt")
fun View?.hideView(): Unit = hideView(this)

fun <T> List<T?>?.getListItemOrNull(index: Int): T? = getListItemOrNull(index, this)

@JvmName("percentOfExt")
fun Int.percentOf(percentage: Int): Int = percentOf(this, percentage)
