/*
 * Runnable that performs one deferred action selected by a, with b as the target and c as its
 * argument, each cast to the types that branch expects. The branches cover a camera surface
 * request, Graph request batch completion, a background queue task, a player quality change, a
 * card title animation and a text field refresh. Any a other than 0 or 3 to 6 goes to the text
 * field branch.
 */
package androidx.camera.view

import android.animation.ValueAnimator
import android.util.Pair
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.google.firebase.firestore.util.BackgroundQueue
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ShineAnimatorListener
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.TranslationUpdateListener
import com.zomato.ui.lib.organisms.snippets.textfield.MqttTextfieldViewHolder
import java.util.ArrayList

class w(
    @JvmField val a: Int,
    @JvmField val b: Any,
    @JvmField val c: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (a) {
            0 -> {
                // b is the view's own surface provider (its mSurfaceProvider), so the request is
                // handed back to it.
                (b as Preview.SurfaceProvider).onSurfaceRequested(c as SurfaceRequest)
            }
            3 -> {
                val callbacks = b as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val requests = c as GraphRequestBatch
                // Per-request callbacks fire first, in list order, and only then do the
                // batch-level callbacks run with the whole batch.
                for (pair in callbacks) {
                    val second = pair.second
                    pair.first.onCompleted(second)
                }
                for (callback in requests.callbacks) {
                    callback.onBatchCompleted(requests)
                }
            }
            4 -> {
                val queue = b as BackgroundQueue
                (c as Runnable).run()
                // The release is reached only after the task in c returns normally.
                queue.a.release()
            }
            5 -> {
                val player = b as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
                val playbackQuality = c as PlayerConstants.PlaybackQuality
                // Every registered listener receives the same quality value.
                for (listener in player.a.listeners) {
                    listener.onPlaybackQualityChange(player.a.getInstance(), playbackQuality)
                }
            }
            6 -> {
                val holder = b as ResCardV2Type16Holder
                // Cancels any running title animation so that a new one never overlaps it.
                holder.titleAnimator?.cancel()
                val container = holder.subInfoTitleView
                val measuredWidth = container?.measuredWidth ?: 0
                // A width of 0 means the view is unmeasured or absent; in that case, as with empty
                // text, no animation starts.
                if (measuredWidth > 0) {
                    val text = holder.cardData?.subInfoContainerData?.titleData?.text
                    if (!text.isNullOrEmpty()) {
                        // Slides the title in from one full width to the left, so a width of 200
                        // animates the translation from -200 to 0 over 700 ms after a 1.5 s delay,
                        // overshooting slightly at the end.
                        val animator = ValueAnimator.ofFloat(-measuredWidth.toFloat(), 0f)
                        animator.setDuration(700L)
                        animator.setStartDelay(1500L)
                        animator.setInterpolator(OvershootInterpolator(1.5f))
                        animator.addUpdateListener(TranslationUpdateListener(holder))
                        animator.addListener(ShineAnimatorListener(holder))
                        animator.start()
                        // Stored so that the next run can cancel it.
                        holder.titleAnimator = animator
                        return
                    }
                }
                if (container != null) {
                    // A null c falls back to hiding the view.
                    container.visibility = (c as Int?) ?: View.GONE
                }
            }
            else -> {
                val holder = b as MqttTextfieldViewHolder
                val inflatedView = holder.targetView
                val inputField = holder.inputField
                // The length stays 0 when the input field or its EditText is missing.
                var length = 0
                if (inputField != null) {
                    val editText = inputField.editText
                    if (editText != null) {
                        length = editText.length()
                    }
                }
                holder.setTextAndUpdate(inflatedView, length, (c as TextFieldData).maxTextLength)
            }
        }
    }
}
