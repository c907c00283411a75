package com.google.android.gms.common

import android.content.Context
import co.touchlab.kermit.h_2
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.data.action.ActionItemData
import okhttp3.Credentials

/** The app's click action entry point, which R8 moved into this package. */
object ClickActionEntryPoint {
    /** Runs [actionItemData] in [context] through the app's handler, when the app has set one. */
    @JvmStatic
    fun handleClickAction(actionItemData: ActionItemData?, context: Context?) {
        h_2.b?.let { ClickActionDispatch.handleClickAction(it, actionItemData, context) }
    }

    /**
     * The basic-auth credential ("Basic " and base64 of "user:password") for a dev-options user
     * name and password, or null unless both are set.
     */
    @JvmStatic
    fun basicAuthCredential(username: String?, password: String?): String? =
        if (username.isNullOrBlank() || password.isNullOrBlank()) null else Credentials.basic(username, password)
}
