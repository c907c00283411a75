package com.application.zomato.eduikit.utils

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Forwards a tapped icon's action and then records a click on that icon; textView only supplies
 * the context for the forwarded action.
 */
class StaticIconActionHandler(val textView: StaticTextView, val icon: ZIconData)
    : AtomicViewBinder.ActionListener {
    /**
     * The action is forwarded only when h_2.b is set, and the click is tracked only when a logger
     * exists, so either step may be skipped independently.
     */
    override fun onAction(data: ActionItemData?) {
        // Hand the action over to the registered action handler
        h_2.b?.let {
            ClickActionDispatch.handleClickAction(it, data, textView.context)
        }
        // The tracking provider is only available while AtomicContextHolder.logger is set
        (if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null)?.trackClick(icon)
    }
}
