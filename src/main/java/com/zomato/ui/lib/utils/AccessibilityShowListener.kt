/*
 * Announces a localized "popup shown" string to accessibility services whenever a dialog it
 * listens to is shown; being a stateless object, it can be set on any number of dialogs at once.
 */
package com.zomato.ui.lib.utils

import android.content.DialogInterface
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import ticketnew.android.ui.R

object AccessibilityShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        AccessibilityUtils.announceForAccessibility(
            AtomicContextHolder.context,
            AtomicContextHolder.getString(R.string.accessibility_popup_show)
        )
    }
}
