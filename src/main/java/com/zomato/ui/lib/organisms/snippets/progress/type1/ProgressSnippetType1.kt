/*
 * Shows a progress bar and an optional right button, and reports button clicks and the end of the
 * bar's animation through ProgressSnippetType1Interaction. setData stores the item in data. The
 * click listener and the animation code read that field later, so they see whatever item is bound
 * when they run. Each bind with progress data clears any running animation, resets progress to
 * zero and posts a new ViewAnimation from 0 to endAlpha. The end listener compares the item
 * captured for that run with the current data, so it only reports the run for the item that is
 * still bound.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewAnimation
import ticketnew.android.ui.R

class ProgressSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ProgressSnippetType1Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ProgressSnippetType1Data> {

    companion object {
        const val ZERO: Int = 0
    }

    /**
     * This is the wait, in milliseconds, between the reset and the start of the new animation.
     */
    private val delay: Long = 30
    val progressBar: ZProgressBar
    private val rightButton: ZButton
    /**
     * This holds the most recently bound item. It must be assigned before setProgressData runs,
     * because the duration, the colour and the end check all read it.
     */
    private var data: ProgressSnippetType1Data? = null
    /**
     * This is the duration in units when the item gives none. It is multiplied by millisPerUnit,
     * so the default 5 becomes 5000 ms.
     */
    private val defaultDuration: Int = 5
    private val endAlpha: Float = 1f
    private val millisPerUnit: Long = 1000L

    init {
        val view = inflate(context, R.layout.layout_progress_snippet_type_1, this)
        progressBar = view.findViewById<ZProgressBar>(R.id.progress)
        rightButton = view.findViewById<ZButton>(R.id.right_button).apply {
            // data is read at click time, so a click reports the button of the item bound at that
            // moment, or null before any bind.
            setOnClickListener {
                interaction?.onProgressSnippetType1RightButtonClicked(data?.rightButtonData)
            }
        }
    }

    override fun setData(item: ProgressSnippetType1Data?) {
        item ?: return
        data = item
        ZButton.setButtonData(rightButton, item.rightButtonData)
        // setProgressData reads the duration and background colour from the stored data as well as
        // from this argument, which is why data is assigned first.
        setProgressData(data?.progressBarData)
    }

    private fun setProgressData(data: ProgressBarData?) {
        progressBar.apply {
            if (data != null) {
                visibility = View.VISIBLE
                val animation = ViewAnimation(progressBar, 0f, endAlpha).apply {
                    // displayDuration 3 gives 3000 ms. A null displayDuration falls back to
                    // defaultDuration.
                    duration =
                        (this@ProgressSnippetType1.data?.progressBarData?.displayDuration
                            ?: defaultDuration) * millisPerUnit
                    interpolator = AccelerateDecelerateInterpolator()
                }
                progressBar.setBackGroundColor(
                    this@ProgressSnippetType1.data?.progressBarData?.bgColorData
                )
                // This is captured once per run, so the end callback can tell whether a newer item
                // has replaced it.
                val boundItem = this@ProgressSnippetType1.data
                animation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        // The finish callback reports the item this animation was started for,
                        // and only while that item is still the one bound.
                        override fun onAnimationEnd(animation: Animation) {
                            if (boundItem === this@ProgressSnippetType1.data) {
                                interaction?.onProgressSnippetType1AnimationFinished(boundItem)
                            }
                        }

                        override fun onAnimationStart(animation: Animation) {
                        }
                    })
                // Clearing the running animation and resetting progress to zero first means
                // rebinding a recycled view starts from empty. Clearing still fires the old
                // animation's end callback, which reports nothing once another item is bound.
                progressBar.apply {
                    clearAnimation()
                    progress = ZERO
                    // The new animation starts delay ms after the reset, through the view's
                    // message queue, not synchronously inside setData.
                    postDelayed({ startAnimation(animation) }, delay)
                }
            } else {
                // Without progress data, the bar is removed from the layout.
                visibility = View.GONE
            }
        }
    }

    /**
     * The host supplies these callbacks through the constructor. Both are skipped when interaction
     * is null.
     */
    interface ProgressSnippetType1Interaction {
        fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?)
        fun onProgressSnippetType1RightButtonClicked(buttonData: ButtonData?)
    }
}
