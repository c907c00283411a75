/*
 * Reacts to DownloadManager completion broadcasts, but only for the download whose id is stored in
 * preferences. On a match it clears the stored id and share flag. It then builds a PDF share
 * intent if sharing was requested, and finally tells the callback it finished.
 */
package com.zomato.android.zcommons.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zomato.commons.helpers.BasePreferencesManager

class DownloadCompleteReceiver(val callback: DownloadCallback) : BroadcastReceiver() {

    interface DownloadCallback {
        fun onFinished()
        fun onShareIntentReady(intent: Intent)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        // The default of -2 differs from the -1 fallback for a missing extra, so a missing extra
        // can never match an unset preference.
        val downloadId = BasePreferencesManager.getLong("download_manager_id", -2L)
        val shareMedia = BasePreferencesManager.getBoolean("share_downloaded_media", true)
        if (id != null && id == downloadId) {
            val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            // The reset happens before the callbacks, so a repeated broadcast for the same id is
            // ignored.
            BasePreferencesManager.putLong(-2L, "download_manager_id")
            BasePreferencesManager.putBoolean("share_downloaded_media", false)
            callback.run {
                if (shareMedia) {
                    val photoUri: Uri? = dm?.getUriForDownloadedFile(id)
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, photoUri)
                    }
                    onShareIntentReady(shareIntent)
                }
                onFinished()
            }
        }
    }
}
