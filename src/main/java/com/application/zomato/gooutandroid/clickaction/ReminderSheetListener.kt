/*
 * When a reminder sheet is dismissed, this reports an error with no message. If the view is a
 * ToggleIconView, it clears its loading flag and redraws its current state. Submission does
 * nothing.
 */
package com.application.zomato.gooutandroid.clickaction

import android.view.View
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.eduikit.custom.ToggleIconView
import java.lang.ref.WeakReference

class ReminderSheetListener(
    private val callback: ResultCallback?,
    private val viewRef: WeakReference<View>?
) : ClickActionHandler.ReminderSheetListener {
    override fun onDismissed() {
        callback?.onError(null)
        (viewRef?.get() as? ToggleIconView)?.apply {
            data?.isLoading = false
            updateState(data?.currentState, true)
        }
    }

    override fun onSubmitted() {

    }
}
