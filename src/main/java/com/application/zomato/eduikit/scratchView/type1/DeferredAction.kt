/*
 * Wraps two delayed UI jobs as a no-argument function, so they can be handed to code that runs
 * them later, such as runWhenAttached in ImageLoadCallback. Type 0 turns the loaded overlay image
 * into the scratch layer of a ScratchViewSnippetType1 and attaches its reveal listener. Any other
 * type binds an ImageTextData into the second item of an InteractiveSnippetType6View. Target and
 * payload are cast according to type, so the caller must pair them correctly.
 */
package com.application.zomato.eduikit.scratchView.type1

import android.os.Handler
import android.os.Looper
import android.view.View
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.utils.captureViewAsJpeg
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View

// Runs one of two deferred view tasks, selected by type.
class DeferredAction(private val type: Int, private val target: View, private val payload: Any) : (() -> Unit) {
    override fun invoke() {
        when (type) {
            0 -> {
                // Type 0 expects the overlay image as target and the snippet as payload; these
                // casts sit outside the try, so a mismatch throws rather than being logged.
                val image = target as ZRoundedImageView
                val self = payload as ScratchViewSnippetType1
                try {
                    // The image as currently drawn is captured and rescaled to the view's width
                    // and height, and that bitmap becomes the scratch layer.
                    val snapshot = image.captureViewAsJpeg()
                    val scaledBitmap = ViewUtils.getScaledBitmap(image.width, image.height, snapshot)

                    scaledBitmap?.let { trueBitmap ->
                        val scratchView = self.scratchView
                        scratchView?.overlayWidth = image.width
                        scratchView?.overlayHeight = image.height
                        self.scratchView?.scratchBitmap = trueBitmap
                        scratchView.showView()
                        // The static overlay image is hidden 500 ms after the scratch layer is
                        // shown, leaving the scratch layer as the only cover.
                        Handler(Looper.getMainLooper()).postDelayed({
                            self.overlayImage?.hideView()
                        }, 500)
                        scratchView?.setRevealListener(ScratchRevealListener(self, scratchView))
                    }
                } catch (ex: Exception) {
                    // Capture and scaling failures are logged and not rethrown, so the scratch
                    // layer stays unconfigured.
                    CrashLogger.logException(ex)
                }
            }

            else -> {
                val view = target as InteractiveSnippetType6View
                val secondItem = view.secondItemLayout
                val width = view.currentItems?.itemWidth ?: view.defaultItemWidth
                view.bindItem(payload as ImageTextData, secondItem, width)
            }
        }
    }
}
