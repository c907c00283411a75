package com.zomato.android.zcommons.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ticketnew.android.ui.R

/** How much of the shared media the app may read; PARTIAL is the user's own selection (Android 14+). */
enum class StoragePermissionStatus { FULL, PARTIAL, DENIED }

/** Which shared media a screen needs. */
enum class StoragePermissionMediaType { IMAGES, VIDEOS, IMAGES_AND_VIDEOS }

/** The words that name a media type in the permission texts. */
object MediaTypeLabel {
    @JvmStatic
    fun getMediaTypeLabel(mediaType: StoragePermissionMediaType?): String {
        val res = when (mediaType) {
            StoragePermissionMediaType.VIDEOS -> R.string.commons_kit_media_label_videos
            StoragePermissionMediaType.IMAGES_AND_VIDEOS -> R.string.commons_kit_media_label_photos_and_videos
            else -> R.string.commons_kit_media_label_photos
        }
        return com.zomato.ui.atomiclib.init.AtomicContextHolder.getString(res)
    }

    @JvmStatic
    fun getLabel(mediaType: StoragePermissionMediaType?): String = getMediaTypeLabel(mediaType)
}

/** Reads, and on request asks for, the permissions to read shared photos and videos. */
object StoragePermissions {

    private fun fullPermissions(mediaType: StoragePermissionMediaType): Array<String> = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        mediaType == StoragePermissionMediaType.IMAGES -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        mediaType == StoragePermissionMediaType.VIDEOS -> arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        else -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    private fun isGranted(activity: Activity, permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The current status for [mediaType]. When it is DENIED, [shouldRequest] is set and a [launcher] is given, the
     * permissions are asked for (the result arrives through the launcher), after a toast with [rationaleRes] when
     * the system says a rationale is due. Null only without an activity.
     */
    @JvmStatic
    fun checkStoragePermission(
        activity: Activity?,
        launcher: ActivityResultLauncher<Array<String>>?,
        shouldRequest: Boolean,
        rationaleRes: Int?,
        mediaType: StoragePermissionMediaType,
    ): StoragePermissionStatus? {
        activity ?: return null
        val permissions = fullPermissions(mediaType)
        val status = when {
            permissions.all { isGranted(activity, it) } -> StoragePermissionStatus.FULL
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                isGranted(activity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> StoragePermissionStatus.PARTIAL
            else -> StoragePermissionStatus.DENIED
        }
        if (status == StoragePermissionStatus.DENIED && shouldRequest && launcher != null) {
            if (rationaleRes != null && permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                Toast.makeText(activity, rationaleRes, Toast.LENGTH_LONG).show()
            }
            launcher.launch(permissionsToRequest(mediaType))
        }
        return status
    }

    /** What is asked for [mediaType]; from Android 14 on the user may also grant a selection of items. */
    internal fun permissionsToRequest(mediaType: StoragePermissionMediaType): Array<String> {
        val permissions = fullPermissions(mediaType)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions + Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        } else {
            permissions
        }
    }
}

/** Checks, and asks for, the single permissions the kit's screens use. */
object PermissionChecks {
    /** The request code the screens' permission results are matched with. */
    const val CAMERA_REQUEST_CODE = 4
    const val MICROPHONE_REQUEST_CODE = 5
    const val PHONE_REQUEST_CODE = 6

    @JvmStatic
    fun isPreMarshmallow(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    /** True when granted; otherwise asks for it and returns false. */
    private fun checkOrRequest(activity: Activity?, permission: String, requestCode: Int): Boolean {
        activity ?: return false
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return false
    }

    @JvmStatic
    fun requestCameraPermission(activity: Activity?): Boolean =
        checkOrRequest(activity, Manifest.permission.CAMERA, CAMERA_REQUEST_CODE)

    @JvmStatic
    fun checkMicrophonePermission(activity: Activity?): Boolean =
        checkOrRequest(activity, Manifest.permission.RECORD_AUDIO, MICROPHONE_REQUEST_CODE)

    @JvmStatic
    fun checkPhonePermission(activity: Activity?): Boolean =
        checkOrRequest(activity, Manifest.permission.CALL_PHONE, PHONE_REQUEST_CODE)
}
