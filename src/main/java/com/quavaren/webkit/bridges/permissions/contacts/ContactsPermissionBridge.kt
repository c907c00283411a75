package com.quavaren.webkit.bridges.permissions.contacts

import android.Manifest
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
 * WebBridge implementation for handling contact list access permissions
 *
 * This class provides contact permission checking and requesting functionality
 * from the web layer.
 *
 * This bridge checks the current contact permission status and requests
 * permission if not granted, using the READ_CONTACTS permission.
 *
 * @property activity WeakReference to the FragmentActivity for permission checking
 */
class ContactsPermissionBridge(private val activity: WeakReference<FragmentActivity>) : WebBridge<WebBridgeParams> {

    /**
     * Returns the name of this bridge for JavaScript interface registration
     */
    override fun getName(): String {
        // JavaScript addresses this bridge by this exact string, so renaming it breaks the
        // web-side contacts permission request.
        return "shareContactsPermission"
    }

    /**
     * Handles contact permission requests from the web layer
     *
     * This method checks the current status of the contact permission
     * and requests permission if it hasn't been granted yet. It returns
     * a JSON object with the permission status.
     *
     * @param params The WebBridge parameters containing permission request details
     * @return JsonObject containing the permission status
     */
    override suspend fun execute(params: WebBridgeParams?): JsonObject {
        val context = activity.get()

        // A collected activity counts as not granted here instead of throwing, and execution falls
        // through to the request path.
        val hasPermission = if (context != null) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        } else false

        // An already granted permission answers at once with status true, without showing a system
        // prompt.
        if (hasPermission) {
            val permissionStatus = JsonObject()
            permissionStatus.addProperty("status", true)
            return permissionStatus
        }

        // With a null or non-BaseDActivity context nothing is launched, and the caller stays
        // suspended until cancelled.
        return suspendCancellableCoroutine { continuation ->
            val baseActivity = context as? BaseDActivity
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
                // This checks the permission again because it may have been granted since the
                // first check; invokeGrantedCallback then resumes with true without launching a
                // prompt.
                if(ContextCompat.checkSelfPermission(act, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED){
                    act.invokeGrantedCallback()
                } else {
                    act.contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                }
            }
        }
    }
}
