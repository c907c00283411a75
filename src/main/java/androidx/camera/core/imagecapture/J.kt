/*
 * Runs one of six unrelated jobs picked by kind, casting first and second to the types that job
 * needs. The jobs are: passing a capture failure to a ProcessingRequest, reporting a playback-rate
 * change to a YouTube player's listeners, sending an on-device install event while no timestamp is
 * stored for that application id, capping a bottom sheet's height, starting a batch of
 * RecyclerView move animations, and dash-underlining a title button line by line. An instance
 * keeps no state beyond its three constructor values, and a kind that does not match the runtime
 * types of first and second ends in a ClassCastException.
 */
package androidx.camera.core.imagecapture

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.camera.core.ImageCaptureException
import androidx.core.view.ViewCompat

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayerHolder
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.bottomsheets.ActionsBottomSheet
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getUnderlineBottomPadding
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.MoveAnimatorListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View

import kotlin.math.min

import ticketnew.android.ui.R

/**
 * Runnable whose work is chosen by [kind], with [first] and [second] as its inputs.
 */
public class J(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        // Any kind other than 0 to 4 falls to the last branch, so an unexpected value still casts
        // first to TextSnippetType15View.
        when (this.kind) {
            0 -> {
                // Skipped once the request is aborted; otherwise onImageCaptured() must have come
                // first, and the exception is handed to the request's executor rather than raised
                // on the calling thread.
                (this.first as ProcessingRequest).onProcessFailure(this.second as ImageCaptureException)
            }
            1 -> {
                val youTubePlayerHolder = this.first as YouTubePlayerHolder
                for (playerListener in youTubePlayerHolder.playerOwner.listeners) {
                    // Each listener gets the instance from playerOwner.getInstance() and the rate
                    // cast from second. The cast happens inside the loop, so with no listeners a
                    // wrong type in second goes unnoticed.
                    playerListener.onPlaybackRateChange(youTubePlayerHolder.playerOwner.getInstance(), this.second as PlayerConstants.PlaybackRate)
                }
            }
            2 -> {
                // Sends the install event once per application id.
                val context = this.first as Context
                val applicationId = this.second as String
                // If CrashShieldHandler already marks OnDeviceProcessingManager as crashing, the
                // whole branch is skipped. Any throwable raised inside goes to handleThrowable
                // instead of leaving run().
                if (!CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager::class.java)) {
                    try {
                        val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        val key = applicationId + "pingForOnDevice"
                        // The key is the application id plus a fixed suffix, so an id of "123"
                        // gives "123pingForOnDevice". A missing key reads as 0L, which means no
                        // ping has been recorded yet.
                        if (sharedPreferences.getLong(key, 0L) == 0L) {
                            if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                                try {
                                    RemoteServiceWrapper.sendInstallEvent(applicationId)
                                } catch (th: Throwable) {
                                    CrashShieldHandler.handleThrowable(th, RemoteServiceWrapper::class.java)
                                }
                            }
                            // The timestamp is written even when sendInstallEvent threw or was
                            // skipped by the shield, so a later run does not retry the event.
                            val edit = sharedPreferences.edit()
                            edit.putLong(key, System.currentTimeMillis())
                            edit.apply()
                        }
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, OnDeviceProcessingManager::class.java)
                    }
                }
            }
            3 -> {
                // Caps the sheet height to a fraction of the screen height.
                val view = this.first as View
                // Height is read from the measured view, so this must run after layout; before
                // layout it is 0 and both caps become 0.
                val height: Int = view.height
                val actionsBottomSheet = this.second as ActionsBottomSheet
                val screenHeight: Float = ViewUtils2.getScreenHeight().toFloat()
                val heightRatio: Float = actionsBottomSheet.heightRatio
                // Example: a view height of 1200, a screen of 2000 and a ratio of 0.5 give
                // min(1200, 1000) = 1000. A view shorter than the cap keeps its own height.
                val peekHeight = min(height, (screenHeight * heightRatio).toInt())
                // BottomSheetBehavior.from throws unless the parent's layout params carry a
                // BottomSheetBehavior inside a CoordinatorLayout.
                val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
                // false sets the peek height without animating it.
                bottomSheetBehavior.setPeekHeight(peekHeight, false)
                // The layout height gets the same cap, but nothing here requests a new layout
                // pass.
                view.layoutParams.height = min(height, (ViewUtils2.getScreenHeight() * heightRatio).toInt())
            }
            4 -> {
                // Runs the pending move animations of one batch.
                val itemAnimator = this.first as ZBaseItemAnimator
                @Suppress("UNCHECKED_CAST")
                val moveInfosList = this.second as ArrayList<ZBaseItemAnimator.MoveInfo>
                // If remove() returns false, the batch is no longer in movesList, and nothing is
                // started for it.
                if (itemAnimator.movesList.remove(moveInfosList)) {
                    for (moveInfo in moveInfosList) {
                        val holder = moveInfo.holder
                        val view2: View = holder.itemView
                        // Example: fromX 40 and toX 100 give changeInX 60. A zero delta leaves
                        // that axis without a translation target.
                        val changeInX = moveInfo.toX - moveInfo.fromX
                        val changeInY = moveInfo.toY - moveInfo.fromY
                        if (changeInX != 0) {
                            ViewCompat.animate(view2).translationX(0.0f)
                        }
                        if (changeInY != 0) {
                            ViewCompat.animate(view2).translationY(0.0f)
                        }
                        itemAnimator.moveAnimations.add(holder)
                        // ViewCompat.animate hands back the view's one animator, so the
                        // translation targets set above share this duration, listener and start.
                        val animateCompat = ViewCompat.animate(view2)
                        animateCompat.setDuration(itemAnimator.moveDurationFor(holder))
                        animateCompat.setListener(MoveAnimatorListener(itemAnimator, holder, changeInX, changeInY, animateCompat))
                        animateCompat.start()
                    }
                    // Clearing empties the caller's batch list after every holder has been
                    // started.
                    moveInfosList.clear()
                }
            }
            else -> {
                // Draws a dashed underline under each line of the title button.
                val textType15 = this.first as TextSnippetType15View
                // The builder works on a copy of the text, so all spans are added first and then
                // shown in one setText call.
                val titleTxtSpan = SpannableStringBuilder(textType15.titleButton.text)
                val titleButton = textType15.titleButton
                // titleButton.layout is read without a null check, so this must run after the
                // button's text has been laid out.
                val lineCount = titleButton.lineCount
                for (i2 in 0 until lineCount) {
                    val lineStart: Int = titleButton.layout.getLineStart(i2)
                    val lineEnd: Int = titleButton.layout.getLineEnd(i2)
                    val context = textType15.context
                    val buttonData = this.second as ButtonData
                    val underlineData = buttonData.underlineData
                    val color2: Int = ViewUtils2.getColorFromData(context, underlineData?.color)
                        ?: ViewUtils2.getDefaultColor(textType15.context)
                    val stroke = textType15.resources?.getDimension(R.dimen.sushi_spacing_between_small) ?: 0.0f
                    val offset = textType15.resources?.getDimension(buttonData.underlineData?.yOffset ?: R.dimen.sushi_spacing_between) ?: 0.0f
                    // A missing Resources gives 0 for each size. yOffset and strokeSize fall back
                    // to the named dimensions when underlineData or that field is null.
                    val strokeSize = textType15.resources?.getDimension(buttonData.underlineData?.strokeSize ?: R.dimen.border_stroke_width) ?: 0.0f
                    val radius = ViewUtils2.getUnderlineBottomPadding(textType15.context, buttonData.underlineData)
                    // Each line gets its own span from lineStart to lineEnd, so a wrapped title
                    // shows a separate underline under every line.
                    titleTxtSpan.setSpan(DashedUnderlineSpan("", DashedUnderlineConfig(color2, stroke, offset, strokeSize, radius)), lineStart, lineEnd, 33)
                }
                titleButton.setText(titleTxtSpan, TextView.BufferType.SPANNABLE)
                // Only the bottom padding changes, to the sushi_spacing_pico size; start, top and
                // end keep their values.
                titleButton.setPadding(titleButton.paddingStart, titleButton.paddingTop, titleButton.paddingEnd, textType15.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico))
            }
        }
    }
}
