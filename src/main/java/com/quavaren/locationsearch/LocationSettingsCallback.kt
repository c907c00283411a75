/*
 * After the launched activity returns, ignores its result and checks GPS alone, closing the
 * fragment if GPS is on and otherwise showing the GPS-disabled snackbar.
 */
package com.quavaren.locationsearch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class LocationSettingsCallback(private val fragment: SearchLocationFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (fragment.isGpsEnabled()) fragment.closeFragment()
        else fragment.showGpsDisabledSnackBar()
    }
}
