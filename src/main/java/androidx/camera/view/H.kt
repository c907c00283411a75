/*
 * Runs one of several deferred actions chosen by mode, and each branch casts target to the type it
 * expects. Mode 0 reports that a screen flash has finished. Mode 3 fades a toast and its pointer,
 * mode 4 turns map gestures back on, mode 5 starts a shimmer sweep across a title, and mode 6
 * hands control to a snackbar. Modes with no branch of their own, 1 and 2 included, take the video
 * branch, which rebuilds a player from the view model's URL.
 */
package androidx.camera.view

import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleHelper
import com.zomato.chatsdk.location.ui.ChatCustomMapView
import com.zomato.dining.maps.view.ViewAnimatorListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6View
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.textfield.type3.TextFieldSnippetType3
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.utils.ViewUtils2
import ticketnew.android.ui.R

class H(val target: Any, val mode: Int) : Runnable {
    override fun run() {

        when (mode) {
            0 -> {
                (target as ImageCapture.ScreenFlashListener).onCompleted()
            }

            // ViewPropertyAnimator starts on its own without start(), so both views fade to fully
            // transparent over 500 ms together.
            3 -> {
               (target as GoldToggleHelper).toastContainer.animate().alpha(0f).setDuration(500)
               (target as GoldToggleHelper).triangleView.animate().alpha(0f).setDuration(500)
            }
            // This turns on every gesture type of the map at once.
            4 -> {
                (target as ChatCustomMapView).googleMap
                    .uiSettings
                    .setAllGesturesEnabled(true)
            }

            // The shine view is made visible before it is painted and animated. The sweep runs
            // along X from 0 to the subtitle's measured width minus the size_25 offset; for
            // example, a 400 px width and a 60 px offset give 340 px of travel. With duration 1500
            // and repeatCount 2 it plays three passes, 4.5 s in all. The listener is attached
            // before start().
            5 -> {
                val dataType = target as V3ImageTextSnippetType6View
                dataType.titleShine.visibility = View.VISIBLE
                ViewUtils2.applyGradient(
                    dataType.titleShine,
                    (target as V3ImageTextSnippetType6View).shimmerColors,
                    0,
                    0,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    null,
                    null,
                    null,
                    118
                )
                (target as V3ImageTextSnippetType6View).shimmerAnimator = ObjectAnimator.ofFloat(
                    dataType.titleShine,
                    View.TRANSLATION_X,
                    0.0f,
                    (target as V3ImageTextSnippetType6View).middleContainerSubtitle2.measuredWidth
                        .toFloat() -
                            dataType.context.resources
                        .getDimensionPixelOffset(R.dimen.size_25)
                            .toFloat()
                )
                (target as V3ImageTextSnippetType6View).shimmerAnimator
                    ?.duration = 1500
                (target as V3ImageTextSnippetType6View).shimmerAnimator?.repeatCount =
                    2
                (target as V3ImageTextSnippetType6View).shimmerAnimator?.interpolator =
                    null
                (target as V3ImageTextSnippetType6View).shimmerAnimator?.addListener(
                    ViewAnimatorListener(target as V3ImageTextSnippetType6View, 2)
                )
                (target as V3ImageTextSnippetType6View).shimmerAnimator?.start()
            }

            // This mode only hands off to the snackbar's own posted-run handling.
            6 -> {
                (target as SnackbarSnippetType3).handlePostedRun()
            }

            7 -> {
                target as TextFieldSnippetType3
            }

            else -> {

                // If videoData or its url is null, the return exits run() before anything is
                // built, so the player is left untouched.
                val exoPlayerViewHelperBuilder = ZExoPlayerViewHelper.Builder()

                exoPlayerViewHelperBuilder.host = (target as BaseVideoVM).toroPlayer
                exoPlayerViewHelperBuilder.uri = Uri.parse(
                    (target as BaseVideoVM).videoData?.url ?: return
                )
                (target as BaseVideoVM).videoData?.snippetVideoConfig
                val helper = exoPlayerViewHelperBuilder.build()
                // build() may return null, and then reinitializePlayer is not called.
                helper?.let { (target as BaseVideoVM).reinitializePlayer(it) }
            }

        }

    }


    constructor(textField: TextFieldSnippetType3, fetchPendingCta: String?) : this(textField, 7)

}
