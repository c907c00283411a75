/*
 * Renders a snippet with one audio player per entry of the bound data in its top section, and a
 * bottom image and icon section that is revealed only after playback ends. setData rebuilds the
 * players and binds the bottom views. When a player reports playback end while the data's
 * bottomContainerVisible flag is false, a ValueAnimator grows the bottom container from 0 to the
 * size_42 dimension, and BottomContainerHeightListener and BottomContainerShowListener finish the
 * reveal. The flag lives on the data object, so rebinding the same data keeps the container shown;
 * lifecycle changes are passed on to the players.
 */
package com.application.zomato.eduikit.appleMusic.type1

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.audio.type1.AudioSnippetView
import com.application.zomato.eduikit.base.lifecycle.LifecycleStateListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setDimenSpacing
import ticketnew.android.ui.R

class AppleMusicSnippetHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: AppleMusicActionListener? = null,
) :
    AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdAppleMusicSnippetDataType1>,
    LifecycleStateListener {

    /**
     * These references stay null until onViewInflated runs; every use goes through safe calls, so
     * binding before inflation silently skips these views.
     */
    var topContainer: LinearLayout? = null
    var bottomContainer: ViewGroup? = null
    var bottomContainerImage: ZRoundedImageView? = null
    var bottomContainerIcon: StaticIconView? = null

    /**
     * Holds the bound data object itself, which the playback callbacks and
     * BottomContainerShowListener write to, so lastPlayedAudioLink and bottomContainerVisible
     * persist on the model.
     */
    @JvmField var snippetData: EdAppleMusicSnippetDataType1? = null
    /**
     * Only the most recently started reveal animation is kept here.
     */
    var visibilityAnimator: ValueAnimator? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling triggers BottomContainerHeightListener, which snaps the container to its full
        // height, so a detached view is not left half-expanded with a running animator.
        visibilityAnimator?.cancel()
    }

    override fun getLayoutId(): Int = R.layout.apple_music_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        topContainer = view.findViewById(R.id.top_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomContainerImage = view.findViewById(R.id.bottom_container_image)
        bottomContainerIcon = view.findViewById(R.id.bottom_container_icon)

        // Both the tracking-event supplier and the click handler are built around this holder.
        bottomContainer?.setTrackingClickListener(
            (app.rive.runtime.kotlin.SwitchedValueGetter(this, 3) as () -> UiTrackingEvent?),
            AppleMusicClickListener(this, 0)
        )
    }

    /**
     * Only direct children of the top container that implement LifecycleStateListener receive the
     * state; the bottom container gets nothing.
     */
    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        topContainer?.let { container ->
            for (index in 0 until container.childCount) {
                val lifecycleStateListener = container.getChildAt(index) as? LifecycleStateListener
                lifecycleStateListener?.onLifecycleStateChanged(state)
            }
        }
    }

    override fun setData(data: EdAppleMusicSnippetDataType1?) {
        // Null input returns early, leaving the previously bound data and views as they were.
        data ?: return
        snippetData = data

        // A recycled holder is bound again, so without this clear the players from the old data
        // would remain above the new ones.
        topContainer?.removeAllViews()
        snippetData?.apply {
            topContainerData?.forEach { audioData ->
                val audioSnippetView = AudioSnippetView(context).apply {
                    inflate2(AppleMusicType1HandlerInvoker(0))
                    bindOrDefer(null) { setData(audioData) }
                    setDimenSpacing(top = R.dimen.size_8)
                    setSnippetPlaybackInteraction(
                        object : AudioSnippetView.SnippetPlaybackInteraction {
                            override fun onPlaybackStarted(audioLink: String?) {
                                // Writes to whichever data object the holder holds at that moment,
                                // through the field rather than the captured audioData.
                                snippetData?.lastPlayedAudioLink = audioLink
                            }

                            override fun onPlaybackEnded() {
                                snippetData?.run {
                                    // This guard makes the reveal play at most once per data
                                    // object: BottomContainerShowListener sets the flag to true as
                                    // soon as the animation starts, so a second player ending
                                    // later skips this block.
                                    if (!bottomContainerVisible) {
                                        val collapsedHeight = this@AppleMusicSnippetHolder.resources.getDimensionPixelSize(
                                            R.dimen.size_42
                                        )
                                        visibilityAnimator =
                                            ValueAnimator.ofInt(0, collapsedHeight)
                                                .apply {
                                                    duration = 500L
                                                    // Each frame writes the animated value into
                                                    // layoutParams.height and requests layout, because
                                                    // changing the params alone does not re-measure the
                                                    // view.
                                                    addUpdateListener {
                                                        bottomContainer?.layoutParams?.height =
                                                            it.animatedValue as Int
                                                        bottomContainer?.requestLayout()
                                                    }

                                                    // If the animation is cancelled, this listener jumps
                                                    // the height to its end value; the show listener
                                                    // makes the container visible when the animation
                                                    // starts.
                                                    addListener(
                                                        BottomContainerHeightListener(
                                                            this@AppleMusicSnippetHolder,
                                                            collapsedHeight
                                                        )
                                                    )
                                                    addListener(
                                                        BottomContainerShowListener(
                                                            this@AppleMusicSnippetHolder
                                                        )
                                                    )
                                                    start()
                                                }

                                        // tracking container when it animates to VISIBLE
                                        if (co.touchlab.kermit.h_2.b != null) {
                                            // The view event for the bottom container data is
                                            // reported when the reveal starts, not when it
                                            // finishes.
                                            TrackingProvider.TrackingProviderDefaults.trackView(
                                                AtomicInitConfig.config,
                                                snippetData?.bottomContainerData
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    )
                    // The holder's own listener is passed down, so every player reports to the
                    // same interaction that the renderer supplied.
                    interaction = this@AppleMusicSnippetHolder.interaction
                }
                topContainer?.addView(audioSnippetView)
            }
        }

        // The image and icon are bound on every setData, even while the container is hidden, so
        // they are already in place when the reveal shows it.
        val imageData = snippetData?.bottomContainerData?.imageData
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.size24)
        bottomContainerImage.bindRoundedImageWithDefaults(
            imageData,
            height = resources.getDimensionPixelSize(R.dimen.size_104),
            cornerRadius = cornerRadius.toFloat()
        )

        val iconData: IconData? = snippetData?.bottomContainerData?.iconData
        StaticViewUtils.bindIcon(iconView = bottomContainerIcon, iconData = iconData)
        // Visibility follows the stored flag, so a container already revealed comes back VISIBLE
        // after a rebind instead of animating again.
        bottomContainer?.visibility =
            if (snippetData?.bottomContainerVisible == true) VISIBLE else GONE
    }

    /**
     * Extends the player interaction, so one object can serve both the audio players and this
     * snippet's own actions.
     */
    interface AppleMusicActionListener : AudioSnippetView.AudioSnippetInteraction {
        fun onItemAction(item: ActionItemData?, tabId: String?)

        fun onAppleMusicActionClicked(action: ActionItemData?, audioLink: String?)
    }
}
