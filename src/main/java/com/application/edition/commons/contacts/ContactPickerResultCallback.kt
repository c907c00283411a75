/*
 * Turns a contact-pick result into a Contact by querying the returned URI for display name and
 * number. It then tells the picker's listener about the contact or a cancellation and sets the
 * listener to null.
 */
package com.application.edition.commons.contacts

import android.app.Activity
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.application.edition.commons.crashlogger.CrashLogger

class ContactPickerResultCallback(val picker: ContactPicker) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

        // A non-OK result returns here without calling or clearing the listener. So does a missing
        // result intent.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        val intent = result.data ?: return
        val contactData = intent.data

        try {

            // A result intent with no contact URI is treated as a cancellation.
            if (contactData == null) {
                picker.callback?.onPickCancelled()
                picker.callback = null
                return
            }

            val projection =
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)

            // Only the first row is read, and use closes the cursor. A null cursor, an empty
            // result or a null number leaves contact null, and a missing column throws into the
            // catch below.
            val contact = picker.activity.contentResolver.query(contactData, projection, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        val number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        if (number != null) Contact(name = name, number = number) else null
                    } else {
                        null
                    }
                }

            // Without both a contact and a listener, the listener, if any, hears a cancellation;
            // it is then cleared either way.
            val picker1 = picker.callback

            if (contact != null && picker1 != null) {
                picker1.onContactPicked(contact)
            } else {
                picker1?.onPickCancelled()
            }
            picker.callback = null
        } catch (exception: Exception) {
            // On a query failure the listener is told the pick was cancelled and then cleared.
            CrashLogger.logException(ContactsException(exception))
            picker.callback?.onPickCancelled()
            picker.callback = null
        }
    }
}
