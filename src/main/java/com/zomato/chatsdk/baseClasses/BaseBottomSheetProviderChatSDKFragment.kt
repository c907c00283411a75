/*
 * Base bottom sheet fragment that builds its own dialog to change back-press handling and, on
 * newer API levels, to colour the window area past the display height with the host activity's
 * navigation bar colour. Every lifecycle callback also reports an event to ChatEventTracker, keyed
 * by the fragment's canonical class name.
 */
package com.zomato.chatsdk.baseClasses

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.tracking.UI_EVENT_TYPE
import com.zomato.chatsdk.chatcorekit.tracking.UI_TYPE

abstract class BaseBottomSheetProviderChatSDKFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog (requireActivity(), theme) {
            override fun onBackPressed() {
                // A fragment implementing ChatBaseCallback always finishes on back: onComplete
                // runs, then the sheet is dismissed, and its child fragments are not popped.
                if (this@BaseBottomSheetProviderChatSDKFragment is ChatBaseCallback) {
                    (this@BaseBottomSheetProviderChatSDKFragment as ChatBaseCallback).onComplete()
                    dismiss()
                } else {
                    // Otherwise, back pops the child back stack while any child fragment is
                    // attached, and only when there are no children does the dialog's default back
                    // behaviour run.
                    if (childFragmentManager.fragments.isNotEmpty()) {
                        childFragmentManager.popBackStack()
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        }
        // The check is strictly greater than M, so this runs from API 24 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val window = dialog.window
            window?.let {
                val metrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(metrics)
                val dimColor = GradientDrawable()
                dimColor.shape = GradientDrawable.RECTANGLE
                // Falls back to white when the fragment has no activity or the activity has no
                // window.
                dimColor.setColor(activity?.window?.navigationBarColor ?: Color.WHITE)
                val navigationBarDim = GradientDrawable()
                // Full display height in pixels, used as the top inset of the coloured layer.
                val pixelsFilled = metrics.heightPixels
                val layers = arrayOf<Drawable>(navigationBarDim, dimColor)
                val windowBackground = LayerDrawable(layers)
                windowBackground.run {
                    // Layer 1 is the coloured rectangle, and insetting its top by the display
                    // height means it paints only window rows below that height. For example, with
                    // a 2000 px display and a 2130 px tall window, only the bottom 130 px are
                    // coloured. Layer 0 has no colour set.
                    setLayerInsetTop(1, pixelsFilled)
                }
                window.setBackgroundDrawable(windowBackground)
            }
        }
        return dialog

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // canonicalName is null for anonymous and local classes, so such subclasses report a null
        // name.
        ChatEventTracker.trackUiEvent(
            javaClass.canonicalName,
            UI_TYPE.FRAGMENT, UI_EVENT_TYPE.ATTACHED
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatEventTracker.trackUiEvent(
            javaClass.canonicalName,
            UI_TYPE.FRAGMENT, UI_EVENT_TYPE.CREATED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatEventTracker.trackUiEvent(
            javaClass.canonicalName,
            UI_TYPE.FRAGMENT, UI_EVENT_TYPE.DESTROYED
        )
    }

    override fun onDetach() {
        super.onDetach()
        ChatEventTracker.trackUiEvent(
            javaClass.canonicalName,
            UI_TYPE.FRAGMENT, UI_EVENT_TYPE.DETACHED
        )
    }

    override fun onPause() {
        super.onPause()
        ChatEventTracker.trackUiEvent(
            javaClass.canonicalName,
            UI_TYPE.FRAGMENT, UI_EVENT_TYPE.PAUSED
        )
    }

    override fun onResume() {
        super.onResume()
        ChatEventTracker.trackUiEvent(
            javaClass.canonicalName,
            UI_TYPE.FRAGMENT, UI_EVENT_TYPE.RESUMED
        )
    }

    override fun onStart() {
        super.onStart()
        ChatEventTracker.trackUiEvent(
            javaClass.canonicalName,
            UI_TYPE.FRAGMENT, UI_EVENT_TYPE.STARTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Stop uses the separate tracker call that also gets isRemoving, which tells a stop during
        // removal from an ordinary one.
        ChatEventTracker.trackUiEventInternalUltron(
            javaClass.canonicalName,
            UI_TYPE.FRAGMENT, UI_EVENT_TYPE.STOPPED, isRemoving
        )
    }
}
