/*
 * Routes touches to one of three behaviours chosen by the integer mode fixed at construction. The
 * target is cast to the type that mode expects, so a mismatched pair throws ClassCastException on
 * the first touch. Mode 0 forwards every event to the activity's gradient view and panorama
 * controller. Mode 1 spots lifts over an edit text's start or end compound drawable. Any other
 * mode turns a press into a click.
 */
package com.zomato.dining.sneakpeek

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.zomato.sushilib.molecules.inputfields.InputFieldContainer
import com.zomato.ui.lib.snippets.PhoneNumberEditSnippet

/**
 * Touch listener shared by several views; [mode] selects how touches on [target] are handled.
 */
class SneakPeakTouchListener(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val mode: Int
) : View.OnTouchListener {

    /**
     * Returning true consumes the event, so the touched view's own touch handling does not run for
     * it.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val sneakPeakActivity = target as SneakPeakActivity
                sneakPeakActivity.gradientView?.onTouchEvent(motionEvent)
                // Both receivers get the same event, and the event is consumed even when both are
                // null.
                sneakPeakActivity.panoramaController?.k(motionEvent)
                return true
            }
            1 -> {
                val inputFieldContainer = target as InputFieldContainer
                // Index 2 is the end slot; the absolute right drawable is used only when no
                // relative end drawable is set.
                val drawable: Drawable? = inputFieldContainer.editText.compoundDrawablesRelative[2]
                    ?: inputFieldContainer.editText.compoundDrawables[2]
                val drawable2: Drawable? = inputFieldContainer.editText.compoundDrawablesRelative[0]
                    ?: inputFieldContainer.editText.compoundDrawables[0]
                // Only action 1 (ACTION_UP) is examined; presses and moves fall through to return
                // false and reach the edit text.
                if (motionEvent.action == 1) {
                    if (drawable2 != null) {
                        // A touch on the start drawable is consumed without notifying the listener
                        if (inputFieldContainer.layoutDirection == 0) {
                            // Direction 0 is left-to-right, where the start drawable sits on the
                            // left; e.g. drawable width 48, left 10, padding 16 swallows rawX up
                            // to 74.
                            if (motionEvent.rawX <= drawable2.bounds.width() + inputFieldContainer.editText.left + inputFieldContainer.editText.paddingLeft) {
                                return true
                            }
                        } else if (motionEvent.rawX >= inputFieldContainer.editText.right - drawable2.bounds.width()) {
                            return true
                        }
                    }
                    // The start drawable is checked first, so a touch inside both regions is
                    // consumed without notifying the listener.
                    if (drawable != null) {
                        if (inputFieldContainer.layoutDirection == 0) {
                            if (motionEvent.rawX >= inputFieldContainer.editText.right - drawable.bounds.width()) {
                                inputFieldContainer.drawableClickListener?.onDrawableClicked()
                                return true
                            }
                        } else if (motionEvent.rawX <= inputFieldContainer.editText.left + inputFieldContainer.editText.paddingLeft + drawable.bounds.width()) {
                            inputFieldContainer.drawableClickListener?.onDrawableClicked()
                            return true
                        }
                    }
                }
                return false
            }
            else -> {
                // Action 0 (ACTION_DOWN): the helper is told first, then performClick runs the
                // view's own click listener.
                if (motionEvent.action == 0) {
                    val phoneNumberEditSnippet = target as PhoneNumberEditSnippet
                    phoneNumberEditSnippet.helper?.onClick(view)
                    view.performClick()
                    return true
                }
                return false
            }
        }
    }
}
