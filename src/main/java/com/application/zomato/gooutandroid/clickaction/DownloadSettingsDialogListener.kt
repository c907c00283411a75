/*
 * Handles the dialog shown when the system download manager is disabled. Its positive button opens
 * the downloads provider's app-details settings screen and falls back to the general app list; its
 * negative button does nothing.
 */
package com.application.zomato.gooutandroid.clickaction

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog

class DownloadSettingsDialogListener(private val context: Context) :
    ZCustomDialog.Listener {
    override fun onPositiveClick(dialog: ZCustomDialog?) {
        dialog?.dismiss()
        // If the details screen cannot be opened, the error is logged only when h_2.b is non-null
        // and the manage-applications screen is tried; a second failure is logged the same way and
        // otherwise ignored.
        try {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:com.android.providers.downloads")
                }
            )
        } catch (e: ActivityNotFoundException) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
            try {
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                )
            } catch (e2: ActivityNotFoundException) {
                if (h_2.b != null) {
                    CrashLogger.logException(e2)
                }
            }
        }
    }

    override fun onNegativeClick(dialog: ZCustomDialog?) {
    }
}
