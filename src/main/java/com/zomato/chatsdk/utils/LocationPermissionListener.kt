/*
 * Handles the two buttons of a location-permission dialog. The secondary button is only tracked
 * and forwarded. The primary one either opens this app's system settings page or asks again for
 * fine location permission, then forwards the choice and tracks whether it was the settings
 * variant.
 */
package com.zomato.chatsdk.utils

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.zomato.chatsdk.activities.ShareLocationPermissionListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker

class LocationPermissionListener(private val activity: BaseAppCompactActivity, private val listener: ShareLocationPermissionListener?) : PermissionUtils.PermissionDialogInteraction {
    override fun onSecondaryClick() {
        ChatEventTracker.trackEvent("LOCATION_PERMISSION_DIALOG_SECONDARY_BUTTON_CLICKED")
        listener?.onSecondaryClick()
    }

    override fun onPrimaryClick(isSettings: Boolean) {
        if (isSettings) {
            // Opening settings is skipped for a finishing or destroyed activity, but the listener
            // and tracking below still run.
            if (activity.isFinishing.not().and(activity.isDestroyed.not())) {
                val intent: Intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri: Uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }
        } else {
            // Request code 1 is what the activity's permission-result callback receives for this
            // request.
            ActivityCompat.requestPermissions(
                activity, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), 1
            )
        }
        listener?.onPrimaryClick(isSettings)
        ChatEventTracker.trackEventWithMetadata("LOCATION_PERMISSION_DIALOG_PRIMARY_BUTTON_CLICKED", mapOf("VAR_IS_SETTINGS_BUTTON" to isSettings.toString()))
    }
}
