package com.google.android.gms.internal.mlkit_common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/** The app's click action dispatch, which R8 moved into this package. */
object w {
    /**
     * Hands [actionItemData] to the handler's click action handler for the activity behind
     * [context]; without an activity there is nothing to run the action on.
     */
    @JvmStatic
    fun c(handler: GoOutAtomicInitHandler, actionItemData: ActionItemData?, context: Context?) {
        val activity = context as? FragmentActivity ?: return
        handler.edClickActionHandler.handleAction(WeakReference(activity), actionItemData)
    }
}

/** [w.c] under the names that other callers use. */
object ClickActionHandler {
    fun handleClickAction(handler: GoOutAtomicInitHandler, actionItemData: ActionItemData?, context: Context?) =
        w.c(handler, actionItemData, context)
}

fun handleActionItem(handler: GoOutAtomicInitHandler, actionItemData: ActionItemData?, context: Context?) =
    w.c(handler, actionItemData, context)
