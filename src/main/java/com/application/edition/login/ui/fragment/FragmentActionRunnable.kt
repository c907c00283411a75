/*
 * Runs one deferred UI action on target, selected by type. Type 0 expands the phone number bottom
 * sheet. Type 1 notifies YouTube player listeners, and type 2 starts the scratch card shimmer.
 * Type 3 grants a pending web audio-capture request, type 4 clears a message input's busy flag,
 * and any other type sets data on an image text snippet. Neither constructor checks the target. A
 * target that does not match type throws ClassCastException only when run executes.
 */
package com.application.edition.login.ui.fragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayerHolder
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetType3View

import ticketnew.android.ui.R

/**
 * [Runnable] that performs one of several deferred UI actions, selected by [type], on [target].
 */
class FragmentActionRunnable : Runnable {
    /**
     * Types 0 to 4 have their own branches in run; every other value falls through to the image
     * text snippet.
     */
    @JvmField
    val type: Int

    @JvmField
    val target: Any

    /**
     * Fixes type at 1, so this runnable always notifies the holder's player listeners.
     */
    constructor(holder: YouTubePlayerHolder, value: Float) {
        type = 1
        target = holder
    }

    constructor(target: Any, type: Int) {
        this.type = type
        this.target = target
    }

    override fun run() {
        when (type) {
            0 -> {
                val sheet = target as LoginPhoneNumberInputBottomSheet
                // Nothing happens if the dialog or its design_bottom_sheet view is absent.
                val view = sheet.dialog?.findViewById<View>(R.id.design_bottom_sheet)
                if (view != null) {
                    // Open the sheet expanded with a peek height of half the screen
                    val behavior = BottomSheetBehavior.from(view)
                    // Example: a screen height of 2000 px gives a peek height and max height of
                    // 1000 px.
                    behavior.setPeekHeight((ViewUtils2.getScreenHeight() * 0.5f).toInt(), false)
                    behavior.maxHeight = (ViewUtils2.getScreenHeight() * 0.5f).toInt()
                    behavior.isDraggable = true
                    behavior.isHideable = true
                    // State 3 is STATE_EXPANDED.
                    behavior.setState(3)
                    // Requests a layout pass so the new heights take effect.
                    sheet.view?.requestLayout()
                }
            }
            1 -> {
                val holder = target as YouTubePlayerHolder
                // Each listener receives the same instance returned by getInstance.
                for (listener in holder.playerOwner.listeners) {
                    listener.onApiChange(holder.playerOwner.getInstance())
                }
            }
            2 -> {
                val activity = target as DetailedScratchCardActivity
                val animation = activity.shimmerAnimation
                // Without an animation the view is neither animated nor made visible.
                if (animation != null) {
                    activity.binding.animatedView?.startAnimation(animation)
                    activity.binding.animatedView?.visibility = View.VISIBLE
                }
            }
            3 -> {
                (target as ZPLWebFragment).pendingPermissionRequest?.grant(arrayOf("android.webkit.resource.AUDIO_CAPTURE"))
            }
            4 -> {
                (target as BaseMessageInputSnippet).isBusy = false
            }
            else -> {
                ImageTextSnippetType3View.invokeSetData(target as ImageTextSnippetType3View)
            }
        }
    }
}
