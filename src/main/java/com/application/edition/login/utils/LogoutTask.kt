package com.application.edition.login.utils

import android.content.Context
import android.widget.Toast

/**
 * Logs out through the repository and, on success, goes to the login screen; a failure is shown
 * as a toast and the user stays on the screen.
 *
 * @param allDevices If true, logs out from all devices. If false, logs out from current device only.
 */
suspend fun logoutTask(allDevices: Boolean, context: Context) {
    logoutWithCallbackCoroutine(allDevices, { success, errorMessage ->
        if (!success) Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }, context)
}
