/*
 * A runnable whose behaviour depends on kind. Kind 0 expects the scratch-card activity as target
 * and an optional ActionItemData as payload. It snapshots the overlay container and installs the
 * result as the scratchable layer. Any other kind expects a ResPageV2ViewModelImpl and a String
 * map, and passes the map on as params. A target or payload of the wrong type throws
 * ClassCastException when cast.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import androidx.camera.view.f_2
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.dining.resPageV2.ResPageV2ViewModelImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import java.io.ByteArrayOutputStream

class ScratchTask(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Renders the overlay into a bitmap and sets it up as the scratch layer
            0 -> {
                val activity = target as DetailedScratchCardActivityV2
                // The sheet is dismissed before the snapshot, whichever branch follows.
                activity.onSheetDismissed()
                val scratchImageView = activity.binding.overlayContainer
                // Before layout, or with zero size, no snapshot is taken and the bytes are null. A
                // measured container is drawn into an ARGB_8888 bitmap of the same size.
                val bitmap =
                    if (scratchImageView.width > 0 && scratchImageView.height > 0) {
                        val bitmap =
                            Bitmap.createBitmap(
                                scratchImageView.width, scratchImageView.height,
                                Bitmap.Config.ARGB_8888
                            )
                        val canvas = Canvas(bitmap)
                        scratchImageView.draw(canvas)
                        val myByteArrayOutputStream = ByteArrayOutputStream()
                        // Quality 100 keeps as much detail as JPEG allows. The alpha channel from
                        // the ARGB_8888 bitmap is not kept in this format.
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            myByteArrayOutputStream
                        )
                        myByteArrayOutputStream.toByteArray()
                    } else null

                // The bytes, possibly null, are passed with the container's size. A null result
                // leads to the else branch below.
                val croppedBitmap =
                    ViewUtils.getScaledBitmap(
                        activity.binding.overlayContainer.width,
                        activity.binding.overlayContainer.height,
                        bitmap
                    )
                val w = activity.binding.overlayContainer.width.toFloat()
                val h = activity.binding.overlayContainer.height.toFloat()
                if (croppedBitmap != null) {
                    activity.binding.scratchView.apply {
                        // The overlay size and bitmap are set together, so the scratch view paints
                        // its layer at the container's size.
                        overlayHeight = h.toInt()
                        overlayWidth = w.toInt()
                        scratchBitmap = croppedBitmap
                    }
                    activity.setViewsVisible(true, false, activity.binding.scratchView)
                    activity.scheduleDelayedAction()
                    val clickAction = payload as ActionItemData?
                    activity.binding.scratchView.setRevealListener(ScratchViewListener(activity, clickAction))
                    // With no click action the layer is shown but cannot be scratched.
                    activity.binding.scratchView.isScratchEnabled = clickAction != null
                    // When accessibility is on, completion is handed over right away instead of
                    // waiting for scratch progress.
                    if (AccessibilityUtils.IS_ENABLED) {
                        activity.handleScratchComplete(clickAction)
                    }
                } else {
                    // This is the fallback when no scratch bitmap could be built, using the
                    // opposite visibility flags.
                    activity.setViewsVisible(false, true, activity.binding.scratchView)

                }
                // This runs in both branches, so overlayType is reset whether or not the scratch
                // layer was built.
                activity.binding.scratchCardLayout.overlayType = 0
                // Posts a follow-up on the main looper after 500 ms.
                Handler(Looper.getMainLooper()).postDelayed(f_2(activity, 6), 500)

            }

            else -> {
                // Every kind except 0 ends up here, including kinds that were never meant for this
                // branch.
                val viewModel = target as ResPageV2ViewModelImpl
                val trackingData = payload as Map<String, String>
                viewModel.updateParams(trackingData)
            }
        }
    }
}
