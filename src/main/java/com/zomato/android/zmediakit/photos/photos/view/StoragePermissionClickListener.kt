/*
 * Handles a tap on the storage-access control of SelectMediaActivity. It reaches the activity's
 * permission launcher and media type through the view model's selection callback, which must be a
 * SelectMediaCallbackImpl because the casts throw otherwise, and nothing happens when the view
 * model or callback is null. If a rationale should be shown for a legacy storage permission, it
 * requests read and write storage again. Otherwise it builds an alert offering to select more
 * media or change settings, and shows it with a StorageButtonClickHandler.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import com.zomato.android.zcommons.permissions.MediaTypeLabel
import com.zomato.android.zcommons.permissions.StorageButtonClickHandler
import com.zomato.android.zcommons.permissions.StoragePermissionMediaType
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class StoragePermissionClickListener(private val activity: SelectMediaActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.viewModel?.selectionCallback?.apply {
            val permissionLauncher: ActivityResultLauncher<Array<String>> =
                (this as SelectMediaCallbackImpl).activity.permissionLauncher
            val mediaType: StoragePermissionMediaType = (this as SelectMediaCallbackImpl).activity.mediaType
            val contextImpl: SelectMediaCallbackImpl = this as SelectMediaCallbackImpl
            var alert: AlertData?

            var permissionToAsk: String? = null
            val permissions: MutableList<String> = ArrayList()

            // Find the first storage permission for which a rationale should be shown
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // The loop stops at the first match, so READ_EXTERNAL_STORAGE wins when both qualify,
            // but below only the fact that one was found matters.
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(contextImpl.activity, permission)) {
                    permissionToAsk = permission
                    break
                }
            }

            // ask permission
            if (permissionToAsk != null) {
                // The request always carries both legacy permissions together, not just the one
                // that needed a rationale; results go to the callback the launcher was registered
                // with.
                val permissionsArray: MutableList<String> = ArrayList<String>()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissionsArray.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissionsArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                permissionLauncher.launch(permissionsArray.toTypedArray())
            } else {
                var color: ColorData
                // The positive button is tagged MANAGE_ACCESS and the negative one SETTINGS; the
                // two buttons share text type and medium size and differ in label, id and colour.
                alert = AlertData()
                val positiveButton = ButtonData()
                positiveButton.text = AtomicContextHolder.getFormattedString(
                    R.string.commons_kit_select_more,
                    MediaTypeLabel.getMediaTypeLabel(mediaType)
                )
                positiveButton.type = "text"
                positiveButton.size = "medium"
                val identificationData = IdentificationData("MANAGE_ACCESS", null)
                positiveButton.identificationData = identificationData
                positiveButton.color = ColorData("theme", "600")
                alert.positiveAction = positiveButton

                val negativeButton = ButtonData()
                negativeButton.text =
                    AtomicContextHolder.getString(R.string.commons_kit_change_settings)
                negativeButton.type = "text"
                negativeButton.size = "medium"
                negativeButton.identificationData = IdentificationData("SETTINGS", null)
                color = ColorData("grey", "800")
                negativeButton.color = color
                alert.negativeAction = negativeButton
                val textSizeData = TextSizeData("bold", "600")
                val title = TextData(    AtomicContextHolder.getString(R.string.commons_kit_manage_storage_access), null, textSizeData)
                alert.title = title
                // The subtitle's format string is filled with the app name and then the media-type
                // label, and the subtitle is drawn in grey while the title has no colour.
                val mediatype = AtomicContextHolder.getFormattedString(
                    R.string.commons_kit_partial_selected_message,
                    AtomicContextHolder.getString(R.string.app_name),
                    MediaTypeLabel.getMediaTypeLabel(mediaType)
                )
                val textSizeData1 = TextSizeData("regular", "300")
                color = ColorData("grey", "600")
                val subTitle = TextData(mediatype, color, textSizeData1)
                alert.subtitle1 = subTitle
                val imageData = ImageData("drawable://2131231446")
                alert.image = imageData

                // The handler is built from the same launcher, media type and activity used above,
                // and is passed to the dialog with the alert.
                val handler = StorageButtonClickHandler(permissionLauncher, mediaType, (this as SelectMediaCallbackImpl).activity)
                val activity: Activity? = ViewUtils2.getActivity(contextImpl.activity)
                // The dialog is created only while the resolved activity is alive, because a
                // dialog cannot be shown on a finishing or destroyed activity; when the check
                // fails, the tap has no visible effect.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                ) {
                    AlertDialogUtils.createAlertDialog(alert, contextImpl.activity, handler, null, null, null)
                }
            }
        }
    }
}
