/*
 * Handles the outcome of a location permission request for a SearchLocationFragment. A grant of
 * either fine or coarse location closes the fragment when GPS is on, or shows the GPS-disabled
 * snackbar when it is off. If both are denied, a remind-me snackbar is shown whose button runs an
 * ImageTextType42Supplier for the fragment.
 */
package com.quavaren.locationsearch

import android.Manifest
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.eduikit.imagetext.type42.ImageTextType42Supplier
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

class LocationPermissionCallback(private val fragment: SearchLocationFragment) :
    ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Comparing with true treats a missing key or a null entry as not granted.
        val fineLocationGranted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarseLocationGranted = result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        if (fineLocationGranted || coarseLocationGranted) {
            if (fragment.isGpsEnabled()) fragment.closeFragment()
            else fragment.showGpsDisabledSnackBar()
        } else {
            val context = fragment.context
            val binding = fragment.binding
            // Without a context or a binding, a denial shows nothing at all.
            if (context != null && binding != null) {
                val remindMeSnackBarData = SnackBarHelper.RemindMeSnackBarData(
                    title = ZTextData.Companion.createFromTextData(
                        33,
                        text = "Enable location access in settings"
                    ),
                    rightButton = ButtonData().apply {
                        type = "solid"
                        text = "Open Settings"
                    },
                    leftIcon = IconData(code = "e894", fontWeight = "400"),
                )
                // The cast requires the fragment's context to be a ContextWrapper, and each click
                // builds a new supplier with argument 2 before invoking it.
                SnackBarHelper.showRemindMeSnackBar(
                    context as ContextWrapper, binding.root, remindMeSnackBarData,
                    onClick = { ImageTextType42Supplier(fragment, 2).invoke() }
                )
            }
        }
    }
}
