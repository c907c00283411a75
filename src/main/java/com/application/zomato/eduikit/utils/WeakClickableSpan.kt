/*
 * A ClickableSpan that passes the button's click action to a listener, which it holds only weakly.
 */
package com.application.zomato.eduikit.utils

import android.text.style.ClickableSpan
import android.view.View

import com.zomato.ui.atomiclib.data.button.ButtonData

import java.lang.ref.WeakReference

class WeakClickableSpan(
    private val actionRef: WeakReference<AtomicViewBinder.ActionListener>?,
    private val buttonData: ButtonData) : ClickableSpan() {
    override fun onClick(widget: View) {
        // If the reference is null or its listener has already been collected, the tap is dropped
        // silently.
        actionRef?.get()?.onAction(buttonData.clickAction)
    }
}
