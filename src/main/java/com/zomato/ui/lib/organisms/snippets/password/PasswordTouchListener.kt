package com.zomato.ui.lib.organisms.snippets.password

import android.view.MotionEvent
import android.view.View
import androidx.camera.core.processing.x

/**
 * Touch on the password edit text: when the finger lifts, the field is focused and the soft
 * keyboard opened on the next frame. The touch is not consumed, so the edit text still places the
 * cursor and its click listener still runs.
 */
class PasswordTouchListener(val snippet: PasswordInputView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            snippet.inputField.editText.post(x(snippet, 8))
        }
        return false
    }
}
