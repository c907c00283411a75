/*
 * Turns the result of a multi-permission request into a StoragePermissionStatus for the activity's
 * view model. It picks the two permission names that apply to the running SDK level, reads their
 * grants from the result map, and chooses FULL, PARTIAL or DENIED. Any status other than DENIED
 * sets permissionGranted on the view model. DENIED builds a PermissionRequest2 over the same keys
 * and either shows the go-to-settings dialog or builds a permission dialog wired to the activity's
 * permissionLauncher.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import com.zomato.android.zcommons.permissions.ActivityResultDialogCallback
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.PermissionRequest2
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.sushilib.utils.theme.ThemeUtils
import ticketnew.android.ui.R

class StoragePermissionCallback(private val activity: SelectMediaActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // The primaryColor extra from the launching intent is used, falling back to the theme's
        // themeColor400; it only feeds the permission request below.
        val color = activity.intent.getIntExtra("primaryColor", ThemeUtils.getThemeColor(
            R.attr.themeColor400, activity))

        // On Tiramisu and above the keys are the granular image and video media permissions.
        var readMediaImages = ""
        var readMediaVideos = ""

        // Below Tiramisu the pair holds the two legacy storage permissions, so the variable names
        // fit only the newer branch.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            readMediaImages = "android.permission.READ_EXTERNAL_STORAGE"
            readMediaVideos = "android.permission.WRITE_EXTERNAL_STORAGE"
        } else {
            readMediaImages = "android.permission.READ_MEDIA_IMAGES"
            readMediaVideos = "android.permission.READ_MEDIA_VIDEO"
        }

        // A key missing from the result counts as not granted. For example, on Tiramisu a map
        // holding only READ_MEDIA_IMAGES=true gives read=true and write=false, which is FULL.
        val isReadPermissionGranted: Boolean = result.filter { it.key == readMediaImages }.values.firstOrNull() ?: false
        val isWritePermissionGranted: Boolean = result.filter { it.key == readMediaVideos }.values.firstOrNull() ?: false

        // Below Tiramisu, full access needs both storage grants; above it, either flag will do.
        val status: StoragePermissionStatus = when {
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    isReadPermissionGranted && isWritePermissionGranted) ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            (isReadPermissionGranted || isWritePermissionGranted)) -> {
                StoragePermissionStatus.FULL
            }
            // This branch is reached only when the FULL check failed. From Upside Down Cake, a
            // granted READ_MEDIA_VISUAL_USER_SELECTED alone gives PARTIAL, even with images and
            // video both false.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                val isReadPermissionVisualGranted = result.filter { it.key == "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                }.values.firstOrNull() ?: false
                when {
                    isReadPermissionVisualGranted -> {
                        StoragePermissionStatus.PARTIAL
                    }
                    else -> {
                        StoragePermissionStatus.DENIED
                    }
                }
            }
            else -> {
                // Below Upside Down Cake there is no partial state, so a failed FULL check is
                // always DENIED.
                StoragePermissionStatus.DENIED
            }
        }

        // The status is published before any dialog work, so observers see DENIED even when the
        // rationale path returns early; with a null view model nothing is published.
        activity.viewModel?.storagePermissionStatus?.setValue(status)
        if (status == StoragePermissionStatus.DENIED) {
            // The new request covers every key in the result, not only the two checked above.
            val pr2 = PermissionRequest2(
                result.keys.toTypedArray(),
                color,
                activity
            )
            // When showRationale is true, only the settings dialog is used and the permission
            // dialog below is skipped.
            if(pr2.showRationale) {
                PermissionDialogHelper.showGoToSettingsDialog(activity, null, pr2.requestCode)
                return
            }
            val dialogBuilder =
                PermissionDialogHelper.buildPermissionDialog(activity, pr2, pr2.requestCode)
            dialogBuilder.listener =
                ActivityResultDialogCallback(activity.permissionLauncher, pr2)
            val dialog = dialogBuilder.build()
            // With cancelable set to false, the back button and touches outside the dialog do not
            // dismiss it.
            dialog.setCancelable(false)
        } else {
            // With a null view model this does nothing.
            activity.viewModel?.permissionGranted = true
        }
    }
}
