/*
 * Sends the user to the system app-details settings page for this app, picked by the activity's
 * package name, whenever the attached view is clicked.
 */
package com.zomato.android.zcommons.qrscan.view

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity

class AppSettingsClickListener(private val activity: FragmentActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }
}
