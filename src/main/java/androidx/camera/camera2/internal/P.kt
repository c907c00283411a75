package androidx.camera.camera2.internal

import android.graphics.drawable.Drawable
import android.view.View
import androidx.camera.core.Y
import androidx.camera.video.Recorder
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.camera.video.internal.compat.quirk.c_2
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.appsflyer.internal.AFd1bSDK
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3CarouselView

/**
 * Runs one of several small tasks on [b], chosen by [a].
 */
class P(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val reopen = b as Camera2CameraImpl.e_2.a_2
                // getAndSet makes the reopen run at most once per instance, even if several
                // threads post it; only the first caller sees false and schedules Q.
                if (!reopen.b.getAndSet(true)) {
                    reopen.`this$1`.`this$0`.c.execute(Q(reopen))
                }
            }
            1 -> {
                val encoderImpl = b as EncoderImpl
                Y.a("Recorder")
                // The encoder is only deactivated early when the device reports
                // DeactivateEncoderSurfaceBeforeStopEncoderQuirk; otherwise nothing beyond the log
                // call happens.
                if (c_2.a.b(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null) {
                    Recorder.q(encoderImpl)
                }
            }
            2 -> {
                val lottieDrawable: Drawable = b as LottieDrawable
                val callback: Drawable.Callback? = lottieDrawable.callback
                // A drawable with no callback is not attached to a view, so there is nothing to
                // invalidate.
                if (callback != null) {
                    callback.invalidateDrawable(lottieDrawable)
                }
            }
            3 -> AFd1bSDK.b(b as AFd1bSDK)
            4 -> {
                val detailedScratchCardActivity = b as DetailedScratchCardActivity
                val animationView: View = detailedScratchCardActivity.binding.animationView
                val width = detailedScratchCardActivity.binding.scratchContainer.width
                val height = detailedScratchCardActivity.binding.scratchContainer.height
                // The animation view is resized to the scratch container's current size, so this
                // must run after layout or both sizes may be zero.
                animationView.layoutParams = ConstraintLayout.LayoutParams(width, height)
            }
            else -> (b as ResCardV2Type3CarouselView).isPressed = true
        }
    }
}
