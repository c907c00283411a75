package com.quavaren.webkit.bridges.permissions.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseDActivity
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * WebBridge implementation for handling camera permissions
 *
 * This class provides camera permission checking and requesting functionality
 * from the web layer.
 *
 * This bridge checks the current camera permission status and requests
 * permission if not granted, using the standard Camera permission.
 *
 * @property activity WeakReference to the FragmentActivity for permission checking
 */
class CameraPermissionBridge(private val activity: WeakReference<FragmentActivity>) : WebBridge<WebBridgeParams> {

    /**
     * Returns the name of this bridge for JavaScript interface registration
     */
    override fun getName(): String {
        // JavaScript addresses this bridge by this exact string, so renaming it breaks the
        // web-side camera permission request.
        return "cameraPermission"
    }

    /**
     * Handles camera permission requests from the web layer
     *
     * This method checks the current status of the Camera permission
     * and requests permission if it hasn't been granted yet. It returns
     * a JSON object with the permission status.
     *
     * @param params The WebBridge parameters containing permission request details
     * @return JsonObject containing the permission status
     */
    override suspend fun execute(params: WebBridgeParams?): JsonObject {
        // If the activity has been collected, get() returns null and this cast throws, so the call
        // fails before any permission check.
        val context = activity.get() as Activity

        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        // An already granted permission answers at once with status true, without showing a system
        // prompt.
        if (hasPermission) {
            val permissionStatus = JsonObject()
            permissionStatus.addProperty("status", true)
            return permissionStatus
        }

        // The coroutine stays suspended until one of the activity callbacks resumes it; if the
        // activity is not a BaseDActivity, nothing is launched and the caller waits until it is
        // cancelled.
        return suspendCancellableCoroutine { continuation ->
            val baseActivity = activity.get() as? BaseDActivity
            baseActivity?.let { act ->
                act.permissionGrantedCallback = {
                    val updatedStatus = JsonObject()
                    updatedStatus.addProperty("status", true)
                    continuation.resume(updatedStatus)
                }
                // Assigning these callbacks replaces any set by an earlier request, so only the
                // latest pending call is resumed.
                act.permissionDeniedCallback = {
                    val deniedStatus = JsonObject()
                    deniedStatus.addProperty("status", false)
                    continuation.resume(deniedStatus)
                }
                // The camera request goes through the launcher named storagePermissionLauncher, so
                // its result has to reach the granted and denied callbacks set just above.
                act.storagePermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
