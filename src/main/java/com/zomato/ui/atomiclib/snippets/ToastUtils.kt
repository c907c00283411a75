/*
 * Shared toast helpers: one maps a ttl string to a display time, and one checks whether a dialog
 * is still showing in a live Activity.
 */
package com.zomato.ui.atomiclib.snippets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.zomato.ui.atomiclib.utils.getActivityFromContext

/**
 * For example, "long" gives 3000 ms, while "medium", null and any unmatched string give 2000 ms.
 */
fun getDurationMillis(ttl: String?): Long {
    return when (ttl) {
        "Short" -> 1000L
        "medium" -> 2000L
        "long" -> 3000L
        else -> 2000L
    }
}

/**
 * Returns false for a dialog that is not showing, or whose Activity (found from context) is
 * missing, finishing or destroyed.
 */
fun Dialog.canShowDialog(context: Context?): Boolean {
    if (!isShowing) return false
    val ownerActivity : Activity? = getActivityFromContext(context)
    return ownerActivity != null && !ownerActivity.isDestroyed && !ownerActivity.isFinishing
}
