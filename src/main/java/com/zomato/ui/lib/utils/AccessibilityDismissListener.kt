/*
 * Announces a localized "popup dismissed" string to accessibility services through the shared
 * application context whenever a dialog it is attached to is dismissed; it keeps no state, so one
 * object serves any number of dialogs.
 */
package com.zomato.ui.lib.utils

import android.content.DialogInterface
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import ticketnew.android.ui.R

object AccessibilityDismissListener : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        AccessibilityUtils.announceForAccessibility(
            AtomicContextHolder.context,
            AtomicContextHolder.getString(R.string.accessibility_popup_dismissed)
        )
    }
}
