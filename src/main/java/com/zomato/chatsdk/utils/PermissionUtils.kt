package com.zomato.chatsdk.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Runtime permission checks and the dialog that explains a missing permission. */
object PermissionUtils {

    /** Taps on the permission dialog: the primary button (grant or open settings) and the secondary one. */
    interface PermissionCallback {
        fun onPrimaryClick(isPermanentlyDenied: Boolean)
        fun onSecondaryClick()
    }

    interface PermissionDialogInteraction : PermissionCallback

    /** Icon, message and the two buttons of the permission dialog. */
    data class PermissionDialogData(
        val iconData: IconData?,
        val headerData: ZTextData?,
        val rightButtonData: ButtonData?,
        val leftButtonData: ButtonData?
    ) {
        /** The second icon of a dialog that asks for two permissions at once. */
        var iconData2: IconData? = null

        /** The form the media picker writes: the primary button on the right, the secondary on the left. */
        constructor(
            iconData: IconData?,
            description: ZTextData?,
            primaryButton: ButtonData?,
            secondaryButton: ButtonData?,
            iconData2: IconData? = null
        ) : this(iconData, description, primaryButton, secondaryButton) {
            this.iconData2 = iconData2
        }
    }

    /** True when [permission] is not granted and the system will no longer ask for it. */
    @JvmStatic
    fun isPermissionPermanentlyDenied(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    @JvmStatic
    fun showPermissionDialog(
        activity: Activity,
        data: PermissionDialogData?,
        isPermanentlyDenied: Boolean,
        callback: PermissionCallback
    ) {
        // No dialog data (a permission set without texts) shows nothing, like a closing activity.
        if (data == null || activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage(data.headerData?.text)
            .setPositiveButton(data.rightButtonData?.text) { dialog, _ ->
                dialog.dismiss()
                callback.onPrimaryClick(isPermanentlyDenied)
            }
            .setNegativeButton(data.leftButtonData?.text) { dialog, _ ->
                dialog.dismiss()
                callback.onSecondaryClick()
            }
            .show()
    }
}
