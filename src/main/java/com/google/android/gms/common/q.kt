package com.google.android.gms.common

import android.content.Context
import co.touchlab.kermit.h_2
import com.google.android.gms.internal.mlkit_common.w
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The app's click action entry point, which R8 moved into this package. */
object q {
    /** Runs [actionItemData] in [context] through the app's handler, when the app has set one. */
    @JvmStatic
    fun b(actionItemData: ActionItemData?, context: Context?) {
        h_2.b?.let { w.c(it, actionItemData, context) }
    }
}
