/*
 * Adapts ResultCallback for a form sheet's loader button. On success and on error it makes the
 * same runAfterLayout(null, false) call on the button, but only while the sheet is still attached
 * to a live activity.
 */
package com.application.edition.commons.bottomsheet.form

import com.application.edition.commons.utils.ResultCallback
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader

class LoaderCallback(val sheet: GenericFormBottomSheet?, val button: ZButtonWithLoader?) : ResultCallback {
    /**
     * The block runs only if the sheet is non-null and added, and its activity is non-null, not
     * finishing and not destroyed; otherwise it is silently dropped.
     */
    private fun safeHandle(block: () -> Unit) {
        val fragment = sheet?.takeIf { it.isAdded }
        val activity = fragment?.activity
        // Kotlin's infix and evaluates both flags without short-circuiting; with these two getters
        // the result equals &&.
        val activeActivity = activity?.takeIf { !it.isFinishing and !it.isDestroyed }
        if (activeActivity != null) block()
    }

    override fun onSuccess() {
        safeHandle { button?.runAfterLayout(null, false) }
    }

    /**
     * The message is ignored, so an error resets the button exactly as success does.
     */
    override fun onError(message: String?) {
        safeHandle { button?.runAfterLayout(null, false) }
    }
}
