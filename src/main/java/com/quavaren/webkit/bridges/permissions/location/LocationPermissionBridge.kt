/*
 * Answers the web page's locationPermission request with a JSON object whose "status" is true or
 * false for fine location access. execute returns at once if the permission is already held.
 * Otherwise it suspends, stores GrantedCallback and DeniedCallback on the BaseDActivity, and then
 * either fires the granted callback directly or launches the activity's location permission
 * launcher. Whichever callback the activity invokes later resumes the suspended call.
 */
package com.quavaren.webkit.bridges.permissions.location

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
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationPermissionBridge(val activityRef: WeakReference<FragmentActivity>) :
  WebBridge<WebBridgeParams> {

  override fun getName(): String {
    return "locationPermission"
  }

  override suspend fun execute(params: WebBridgeParams?): JsonObject? {
    val activity = activityRef.get()
    // A null activity skips this fast path and goes on to the suspending branch.
    if (activity != null &&
      ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
      PackageManager.PERMISSION_GRANTED
    ) {
      val jsonRef = JsonObject()
      jsonRef.addProperty(KEY_STATUS, true)
      return jsonRef
    }

    // Suspends until the activity reports the permission result through the callbacks
    return suspendCancellableCoroutine { continuation ->
      val activityRef = activityRef.get()
      val baseActivity = activityRef as? BaseDActivity
      if (baseActivity != null) {
        // Both callbacks share one continuation, and they replace any callbacks that an earlier
        // call left on the activity.
        baseActivity.permissionGrantedCallback = GrantedCallback(continuation)
        baseActivity.permissionDeniedCallback = DeniedCallback(continuation)
        // The permission is checked again because it may have been granted since the first check;
        // if so, the call resumes at once without any request dialog.
        if (ContextCompat.checkSelfPermission(
            baseActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
          ) ==
          PackageManager.PERMISSION_GRANTED
        ) {
          baseActivity.invokeGrantedCallback()
        } else {
          baseActivity.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
      }
    }
  }

  class GrantedCallback(val continuation: CancellableContinuation<JsonObject?>) : () -> Unit {
    override fun invoke() {
      val jsonRef = JsonObject()
      jsonRef.addProperty(KEY_STATUS, true)
      continuation.resume(jsonRef)
    }
  }

  /**
   * Resumes execute with {"status": false} when the activity reports a denial.
   */
  class DeniedCallback(val continuation: CancellableContinuation<JsonObject?>) : () -> Unit {
    override fun invoke() {
      val jsonRef = JsonObject()
      jsonRef.addProperty(KEY_STATUS, false)
      continuation.resume(jsonRef)
    }
  }

  companion object {
    private const val KEY_STATUS = "status"
  }
}
