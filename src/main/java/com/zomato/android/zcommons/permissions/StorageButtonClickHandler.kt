package com.zomato.android.zcommons.permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The buttons of the "manage storage access" alert, told apart by their identification id:
 * MANAGE_ACCESS asks for the media permissions again, so the system lets the user select more
 * items; SETTINGS opens this app's details screen in system settings.
 */
class StorageButtonClickHandler(
    private val permissionLauncher: ActivityResultLauncher<Array<String>>,
    private val mediaType: StoragePermissionMediaType,
    private val activity: Activity,
) : (ButtonData) -> Unit {

    override fun invoke(button: ButtonData) {
        when (button.identificationData?.id) {
            "MANAGE_ACCESS" -> permissionLauncher.launch(StoragePermissions.permissionsToRequest(mediaType))
            "SETTINGS" -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
