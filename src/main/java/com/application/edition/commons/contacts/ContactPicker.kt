/*
 * Opens a contact pick from a fragment activity; ContactPickerResultCallback reads the result,
 * notifies the listener and clears it.
 */
package com.application.edition.commons.contacts

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

class ContactPicker(val activity: FragmentActivity) {
    var callback: ContactSelectionListener? = null
    /**
     * Registered at construction, so the picker must be built before the activity is started, as
     * AndroidX requires for result launchers.
     */
    val launcher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactPickerResultCallback(this))
}
