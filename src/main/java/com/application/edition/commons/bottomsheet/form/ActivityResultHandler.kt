/*
 * Handles activity results for two callers chosen by caseId. Case 0 takes an ActivityResult
 * carrying country_code and country_flag_url extras and pushes them into the form sheet's phone
 * number snippet. Every other case takes a list of media URIs for V2SelectMediaActivity. It keeps
 * read permission on each URI, forwards the list to the activity's view model and then requires
 * the media kit communicator to be set.
 */
package com.application.edition.commons.bottomsheet.form

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.application.zomato.eduikit.phonenumber.type1.DTPhoneNumberSnippetDataType1
import com.application.zomato.eduikit.phonenumber.type1.PhoneNumberCountryUpdate
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity
import com.zomato.android.zmediakit.mediapicker.viewmodel.MediaPickerEvent
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * The result arrives as Any?, so each branch casts it; a result of the wrong type throws
 * ClassCastException.
 */
class ActivityResultHandler(val target: Any, val caseId: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (caseId) {
            0 -> {
                val res = result as ActivityResult
                // Any result code other than RESULT_OK leaves the form unchanged.
                if (res.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = res.data
                    val code = data?.getStringExtra("country_code")
                    val url = data?.getStringExtra("country_flag_url")
                    val sheet = target as GenericFormBottomSheet
                    // Only the first phone number item is updated, and a form without one is
                    // skipped; missing extras still send null code and URL.
                    val index = sheet.adapter.items.indexOfFirst { it is DTPhoneNumberSnippetDataType1 }
                    if (index != -1) sheet.adapter.updateItem(index, PhoneNumberCountryUpdate(code, url))
                }
            }
            else -> {
                val uris = result as List<Uri>?
                val activity = target as V2SelectMediaActivity
                // A null or empty selection closes the activity only when it has a view model;
                // otherwise it reaches the else branch and the empty or null list is forwarded.
                if (uris.isNullOrEmpty() && activity.hasViewModel()) {
                    activity.finishSafely()
                } else {
                    uris?.forEach { uri ->
                        uri?.let {
                            // Each URI has its own runCatching, so one failed grant is logged and
                            // the remaining URIs are still processed.
                            runCatching { activity.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }.onFailure { ex -> AtomicContextHolder.logException(ex) }
                        }
                    }
                    // The event is sent before the communicator check, so it is delivered even
                    // when that check then throws.
                    activity.viewModel?.onIntent(MediaPickerEvent.OnMultipleMediaSelected(uris))
                    // The communicator has to be initialized at this point.
                    MediaKitCommunicatorHolder.mediaKitCommunicator ?: throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                    activity.initModel?.selectedMediaSource
                    uris?.size
                }
            }
        }
    }
}
