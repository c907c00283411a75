/*
 * Click handler for a permission prompt dialog. It logs an analytics event if a handler is
 * registered, asks the system for RECORD_AUDIO permission, then dismisses the dialog.
 */
package com.zomato.ui.lib.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.common.base.VoiceSearchAnalyticsHolder

class MicPermissionClickListener(
    private val activity: Activity,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        VoiceSearchAnalyticsHolder.analyticsHandler?.trackJevent("MicPermissionGrant")
        requestPermission()
        dialog.dismiss()
    }

    /**
     * The user's answer reaches the activity's onRequestPermissionsResult with request code 7.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            7
        )
    }
}
