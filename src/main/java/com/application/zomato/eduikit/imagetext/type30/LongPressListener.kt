/*
 * Handles a long press by logging a "long_press" event for the host's current data, but only when
 * a logger is registered, and then passing the action item to the host's interaction.
 */
package com.application.zomato.eduikit.imagetext.type30

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class LongPressListener(
    val host: ImageTextSnippetView,
    val actionItem: ActionItemData
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        host.data?.let {
            val logger = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
            logger?.trackEvent(
                it,
                "long_press",
                null)
        }

        host.interaction?.onActionLongPressed(actionItem)
        // Returning true consumes the long press.
        return true
    }
}
