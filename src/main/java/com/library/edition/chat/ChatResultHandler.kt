/*
 * Receives the chat screen's result and finishes the ChatInitHelper that launched it, unless the
 * code is in 1..5.
 */
package com.library.edition.chat

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ChatResultHandler(private val activity: ChatInitHelper) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode

        // For example, a code of -1 or 0 closes the screen, while 3 keeps it open.
        if (
            !(resultCode in 1..5)
        ) {
            // Any result code outside 1..5 closes this screen.
            activity.finish()
        }
    }
}
