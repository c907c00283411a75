/*
 * Starts a file download through the system DownloadManager when invoked. It first checks that the
 * downloads provider package is enabled and, if it is not, shows a dialog backed by
 * DownloadSettingsDialogListener. Otherwise it builds a request from downloadData, enqueues it,
 * saves the id in preferences when sharing or completion handling is asked for, and shows an
 * optional toast. Any exception is caught and logged only when h_2.b is non-null, so a failing
 * step ends the task quietly.
 */
package com.application.zomato.gooutandroid.clickaction

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import ticketnew.android.ui.R

class DownloadFileAndShareTask(
    private val clickActionHandler: GoOutClickActionHandler,
    private val activity: Activity,
    private val fragmentActivity: FragmentActivity,
    private val downloadData: DownloadFileAndShareActionData?
) : () -> Unit {
    override fun invoke() {
        try {
            val state = activity.packageManager.getApplicationEnabledSetting(
                "com.android.providers.downloads"
            )
            // The system download manager is disabled: offer to open its settings instead
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                ZCustomDialog.Builder(activity).apply {
                    title = AtomicContextHolder.getString(R.string.download_manager_disabled_title)
                    positiveButtonText = AtomicContextHolder.getString(R.string.permission_dialog_gotosettings)
                    listener = DownloadSettingsDialogListener(activity)
                }.show()
                // Returning here means nothing is enqueued, even when downloadData is complete.
                return
            }
            // Missing data, a missing URL or an unavailable download service ends the task
            // silently, with no toast.
            downloadData ?: return
            val url = downloadData.url ?: return
            val downloadManager = fragmentActivity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
            val downloadRequest = DownloadManager.Request(Uri.parse(url))
            downloadData.title?.text?.let { downloadRequest.setTitle(it) }
            downloadData.subtitle?.text?.let { downloadRequest.setDescription(it) }
            // If setting the public Downloads destination throws, the error is logged and the
            // request is still enqueued without that destination.
            try {
                // When fileName is null, the file is named "-1".
                val dest = (downloadData.fileName ?: "-1")
                downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, dest)
            } catch (e: Throwable) {
                if (h_2.b != null) {
                    CrashLogger.logException(e)
                }
            }

            // The completion notification is requested only when no share sheet is wanted; with
            // openShareSheet true, the request keeps DownloadManager's default visibility.
            if (downloadData.openShareSheet != true) {
                downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }

            val id = downloadManager.enqueue(downloadRequest)
            // The id and share flag are saved only when sharing or completion handling is
            // requested; for example, openShareSheet null with shouldHandleDownloadCompleted true
            // stores the id with share_downloaded_media false.
            if (downloadData.openShareSheet == true || downloadData.shouldHandleDownloadCompleted == true) {
                BasePreferencesManager.putLong(id, "download_manager_id")
                BasePreferencesManager.putBoolean("share_downloaded_media", downloadData.openShareSheet == true)
            }
            // The toast appears only after a successful enqueue and only if toast text is set.
            downloadData.toast?.text?.let { Toast.makeText(fragmentActivity, it, Toast.LENGTH_SHORT).show() }
        } catch (e: Throwable) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }
}
