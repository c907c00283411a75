/*
 * Passes an aerobar action item and the aerobar's context to ClickActionDispatch, using the
 * handler read from h_2.b; when that is null, the action is dropped without effect.
 */
package com.application.edition.commons.aerobar

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.data.action.ActionItemData

internal suspend fun Aerobar.handleActionItem(it: ActionItemData) {
    val handler: GoOutAtomicInitHandler? = h_2.b
    if (handler != null) {
        ClickActionDispatch.handleClickAction(
            handler,
            it,
            context,
        )
    }
}
