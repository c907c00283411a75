/*
 * Downloads a file through the system DownloadManager and optionally sets it up for sharing once
 * it completes. The call first needs a live activity. On versions before Android 10 it also needs
 * storage permission that is not denied. Then it checks whether the system downloads provider is
 * enabled. If that provider is disabled, a dialog offers its settings page and nothing is
 * downloaded. Otherwise a request built from the action data is enqueued, the download id and
 * share flag are saved to preferences when asked for, and an optional toast is shown.
 */
package com.zomato.android.zcommons.clickAction

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.android.zcommons.permissions.PermissionLauncherProvider
import com.zomato.android.zcommons.permissions.StoragePermissionMediaType
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zcommons.permissions.StoragePermissions
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import ticketnew.android.ui.R

object DownloadFileAndShareHandler {
    fun downloadAndShare(context: Context?, actionData: DownloadFileAndShareActionData) {
        // Returns with no effect when no activity is found or it is finishing or destroyed, since
        // the dialog and the permission request need a live activity.
        val activity = CommonsUiUtils.findActivity(context)
            ?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return

        // From Android 10 on, this permission check is skipped entirely. Below it, only DENIED
        // stops the flow; any other status goes on to the download.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (StoragePermissions.checkStoragePermission(
                    activity,
                    (activity as? PermissionLauncherProvider)?.getLauncher(),
                    true,
                    R.string.permission_storage_rationale_generic,
                    StoragePermissionMediaType.IMAGES,
                ) == StoragePermissionStatus.DENIED
            ) {
                return
            }
        }

        try {
            // If the downloads provider package is not installed, this call throws. The outer
            // catch then logs the exception and no download happens.
            val state =
                activity.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
            // Only these three disabled states block the download; the default and enabled states
            // go on to enqueue.
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
            ) {
                ZCustomDialog.Builder(activity).apply {
                        title = AtomicContextHolder.getString(R.string.download_manager_disabled_title)
                        positiveButtonText =
                            AtomicContextHolder.getString(R.string.permission_dialog_gotosettings)
                        listener = object : ZCustomDialog.Listener {
                            // Dismisses the dialog first, then opens the downloads provider's app
                            // details page so the user can re-enable it.
                            override fun onPositiveClick(dialog: ZCustomDialog?) {
                                dialog?.dismiss()
                                try {
                                    activity.startActivity(
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                            data =
                                                Uri.parse("package:com.android.providers.downloads")
                                        },
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    if (h_2.b != null) {
                                        CrashLogger.logException(e)
                                    }
                                    // Falls back to the applications list settings screen when
                                    // nothing handles the package-specific intent.
                                    try {
                                        activity.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
                                    } catch (e2: ActivityNotFoundException) {
                                        if (h_2.b != null) {
                                            CrashLogger.logException(e2)
                                        }
                                    }
                                }
                            }

                            // Cancelling only closes the dialog, and the download is not retried
                            // later.
                            override fun onNegativeClick(dialog: ZCustomDialog?) {
                            }
                        }
                    }.show()
                // Nothing is enqueued here, so the user has to start the action again after
                // enabling the provider.
                return
            }
            // With a null url nothing happens at all, not even the toast.
            actionData.url?.let { url ->
                val downloadManager =
                    context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                        ?: return
                val downloadUri = Uri.parse(url)
                val request = DownloadManager.Request(downloadUri).apply {
                    actionData.title?.text?.let { setTitle(it) }
                    actionData.subtitle?.text?.let { setDescription(it) }
                    // When sharing, there is no completion notification and no public Downloads
                    // destination, so DownloadManager's default location is used.
                    if (actionData.openShareSheet != true) {
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    }
                    try {
                        if (actionData.openShareSheet != true) {
                            setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                actionData.fileName ?: "-1",
                            )
                        }
                    } catch (e: NullPointerException) {
                        if (h_2.b != null) {
                            CrashLogger.logException(e)
                        }
                    }
                }
                val downloadId = downloadManager.enqueue(request)
                // The id and share flag are saved only when one of these flags is true; otherwise
                // earlier saved values stay. For example, with openShareSheet null and
                // shouldHandleDownloadCompleted true, the id is saved and share_downloaded_media
                // becomes false.
                if (actionData.openShareSheet == true ||
                    actionData.shouldHandleDownloadCompleted == true
                ) {
                    BasePreferencesManager.putLong(downloadId, "download_manager_id")
                    if (actionData.openShareSheet == true) {
                        BasePreferencesManager.putBoolean("share_downloaded_media", true)
                    } else {
                        BasePreferencesManager.putBoolean("share_downloaded_media", false)
                    }
                }
                // The toast shows right after enqueueing, before the download's outcome is known.
                actionData.toast?.text?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }
}
