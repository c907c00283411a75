/*
 * A list cell that shows an audio clip with text, an image, a button and a play control, and keeps
 * its progress in step with a shared player. setData stores the item and binds the views, and
 * refreshUi rebinds the text for the item's current config and redraws the play control. Playback
 * state reaches the cell in two ways: through stateListener when this cell is the one registered
 * with AudioPlaybackManager, or through setAudioState, from list payloads, for other cells. Both
 * write the state into the item and then run updatePlaybackForState, which starts or cancels a
 * progress animator. Attaching and detaching hand over the manager's single listener slot and
 * pause playback that this cell owns.
 */
package com.application.zomato.eduikit.audio.type1

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.custom.audio.AudioPlayView
import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager
import com.application.zomato.eduikit.custom.audio.AudioState
import com.application.zomato.eduikit.custom.audio.AudioStateListener
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class AudioSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: AudioSnippetInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdAudioSnippetDataType1> {
    companion object {
        /**
         * Zero is used both as the starting progress and as the fallback animator duration when
         * the player reports no duration.
         */
        const val INITIAL_PROGRESS = 0
    }

    interface SnippetPlaybackInteraction {
        fun onPlaybackStarted(audioLink: String?)

        fun onPlaybackEnded()
    }

    interface AudioSnippetInteraction {
        fun onActionClicked(item: ActionItemData?)

        fun onSecondaryActionClicked(item: ActionItemData?)
    }

    internal var audioPlayView: AudioPlayView? = null

    private var leftImageView: ZRoundedImageView? = null

    internal var data: EdAudioSnippetDataType1? = null

    private var playbackInteraction: SnippetPlaybackInteraction? = null

    private var progressAnimator: ValueAnimator? = null

    override fun getLayoutId() = R.layout.audio_snippet_type_1

    private var separatorView: DTSeparator? = null

    private var leftTitleView: StaticTextView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var button: ZButton? = null

    fun setSnippetPlaybackInteraction(pInteraction: SnippetPlaybackInteraction) {
        playbackInteraction = pInteraction
    }

    private fun setDataBasedOnConfig(config: EdAudioSnippetDataType1.AudioSnippetConfigDataType1?) {
        leftTitleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = config?.leftTitleData
            )
        }
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = config?.titleData
            )
        }
        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = config?.subtitleData
            )
        }
        subtitle2View?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = config?.subtitle2Data
            )
        }
    }

    /**
     * The first block cancels the animator for paused, default and ended states. The second block
     * then handles each state: ended and default reset position and progress to zero, and ended
     * also notifies playbackInteraction. Playing restarts the animator from scratch, so a repeated
     * playing state never leaves two animators running.
     */
    fun updatePlaybackForState(state: AudioState?) {
        when {
            state == AudioState.AUDIO_STATE_PAUSED ||
                state == AudioState.AUDIO_STATE_DEFAULT ||
                state == AudioState.AUDIO_STATE_ENDED
            -> progressAnimator?.cancel()
        }

        when {
            state == AudioState.AUDIO_STATE_ENDED -> {
                data?.audioPlayData?.currentPosition = 0L
                data?.audioPlayData?.currentProgress = INITIAL_PROGRESS
                playbackInteraction?.onPlaybackEnded()
            }

            state == AudioState.AUDIO_STATE_PLAYING -> {
                playbackInteraction?.onPlaybackStarted(data?.audioPlayData?.audioLink)
                progressAnimator?.cancel()
                progressAnimator =
                    ValueAnimator.ofInt(INITIAL_PROGRESS, 100).apply {
                        // Runs for the player's duration in milliseconds, so a 30000 ms clip gives
                        // a 30 s animation. With no player or duration this is 0, and the animator
                        // ends at once.
                        duration = (AudioPlaybackManager.player?.duration?.toInt() ?: INITIAL_PROGRESS).toLong()
                        interpolator = LinearInterpolator()
                    }
                // setFrameDelay is static, so this setting is not limited to this animator.
                ValueAnimator.setFrameDelay(500L)
                // The animated value itself is ignored; each tick only copies the player's real
                // position into the item and redraws. Ticks are skipped while the duration is zero
                // or the position is still zero or unknown.
                progressAnimator?.addUpdateListener { animator ->
                    animator.takeIf {
                        AudioPlaybackManager.player?.duration != 0L &&
                            (AudioPlaybackManager.player?.currentPosition ?: 0L) != 0L
                    }?.let {
                        data?.audioPlayData?.currentPosition = AudioPlaybackManager.player?.currentPosition ?: 0L
                        audioPlayView?.updateAudioViews()
                    }
                }
                progressAnimator?.start()
            }

            state == AudioState.AUDIO_STATE_DEFAULT -> {
                data?.audioPlayData?.currentPosition = 0L
                data?.audioPlayData?.currentProgress = INITIAL_PROGRESS
            }
        }
    }

    /**
     * The state is written into the item before refreshUi reads it, and updatePlaybackForState
     * runs last so the animator reacts to the new state.
     */
    fun setAudioState(state: AudioState) {
        val audioUrl = data?.audioPlayData?.url
        // The item whose media is currently loaded is updated through its state listener instead.
        if (audioUrl != AudioPlaybackManager.currentMediaId) {
            data?.audioPlayData?.audioState = state
            refreshUi()
            updatePlaybackForState(state)
        }
    }

    /**
     * The manager holds a single listener, so comparing this object with
     * AudioPlaybackManager.stateListener tells whether this cell currently owns playback.
     */
    internal val stateListener =
        object : AudioStateListener {
            override fun onAudioStateChanged(state: AudioState) {
                data?.audioPlayData?.audioState = state
                refreshUi()
                updatePlaybackForState(state)
            }
        }

    fun refreshUi() {
        setDataBasedOnConfig(data?.getCurrentConfig())
        audioPlayView?.updateAudioViews()
    }

    /**
     * This only acts when the item is marked paused. If another cell's listener is registered, the
     * player is paused and that cell is told it is paused when the loaded media is this url, or
     * default otherwise. This cell then takes over the listener slot.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (data?.audioState == AudioState.AUDIO_STATE_PAUSED) {
            val url = data?.audioPlayData?.url
            stateListener.takeIf { it != AudioPlaybackManager.stateListener }?.let {
                AudioPlaybackManager.player?.pause()
                val state =
                    if (AudioPlaybackManager.currentMediaId == url) {
                        AudioState.AUDIO_STATE_PAUSED
                    } else {
                        AudioState.AUDIO_STATE_DEFAULT
                    }
                AudioPlaybackManager.stateListener?.onAudioStateChanged(state)
            }

            AudioPlaybackManager.stateListener = this.stateListener
        }
    }

    /**
     * If this cell owns a playing session, the player is paused, the pause is reported back
     * through this cell's own listener, and volumeLockActive is cleared. The registration is then
     * dropped so the manager no longer calls a detached view, and the animator is stopped.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (AudioPlaybackManager.player?.isPlaying == true &&
            AudioPlaybackManager.stateListener == stateListener
        ) {
            AudioPlaybackManager.player?.pause()
            AudioPlaybackManager.stateListener?.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED)
            AudioPlaybackManager.volumeLockActive = false
        }
        if (stateListener == AudioPlaybackManager.stateListener) {
            AudioPlaybackManager.stateListener = null
        }
        progressAnimator?.cancel()
    }

    /**
     * The views are looked up once here, and every later bind skips a view that was not found, so
     * this must run before setData.
     */
    override fun onViewInflated(itemView: View) {
        super.onViewInflated(itemView)
        separatorView = itemView.findViewById(R.id.separator)
        button = itemView.findViewById(R.id.button)
        leftTitleView = itemView.findViewById(R.id.left_title)
        titleView = itemView.findViewById(R.id.title)
        subtitleView = itemView.findViewById(R.id.subtitle)
        subtitle2View = itemView.findViewById(R.id.subtitle2)
        audioPlayView = itemView.findViewById(R.id.audio_play_view)
        leftImageView = itemView.findViewById(R.id.left_image)

        button?.let {
            TrackingHelper.setTrackingClickListener(
                view = it,
                trackingData = { data },
                listener = {
                    interaction?.onActionClicked(data?.buttonData?.clickAction)
                },
            )
        }

        // A click on the whole cell only fires when a click action exists, while the button passes
        // the action on even when it is null.
        setOnClickListener { data?.buttonData?.clickAction?.let { interaction?.onActionClicked(it) } }
    }

    override fun setData(data: EdAudioSnippetDataType1?) {
        // With null input the previous item and the bound views are kept unchanged.
        data?.let { this.data = it } ?: return

        button?.let {
            AtomicViewBinder.bindButton(
                button = it,
                data = this.data?.buttonData,
            )
        }

        audioPlayView?.setDataWithVisibility(this.data?.audioPlayData)

        // The separator shows unless shouldHideSeparator is exactly true, so null counts as shown.
        separatorView?.isVisible = this.data?.shouldHideSeparator != true

        leftImageView?.bindRoundedImageWithDefaults(
            imageData = this.data?.leftImage,
            width = ResourceUtils.getDimensionPixelSize(R.dimen.size_90),
            height = ResourceUtils.getDimensionPixelSize(R.dimen.size_90),
        )

        refreshUi()
    }
}
