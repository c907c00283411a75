/*
 * Renders a card snippet with a title, three subtitles, a tag, a rounded image, a top banner, a
 * right-side button and a toggle image, and sends taps to an interaction callback. The constructor
 * inflates the layout and wires the click handlers once. setData stores the data and binds the
 * views, and the click lambdas read snippetData at tap time, so they follow later setData calls. A
 * player view field, when set, follows host lifecycle events and the media play and pause calls.
 * Lifecycles are kept on a stack, and only one of them is observed at a time.
 */
package com.application.zomato.eduikit.youtubesnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.application.edition.commons.ExitFullscreenCallback
import com.application.zomato.eduikit.base.MediaControllable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.databinding.YoutubeSnippetType3Binding
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.showOnAnchor
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayer
import com.application.zomato.eduikit.youtubeplayer.listeners.AbstractYouTubePlayerListener
import com.application.zomato.eduikit.youtubeplayer.listeners.FullscreenEventListener
import com.application.zomato.eduikit.youtubeplayer.utils.YouTubeDataBinder
import com.application.zomato.eduikit.youtubeplayer.views.YouTubePlayerView
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AtomicUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.UiUtils
import java.util.Stack
import ticketnew.android.ui.R

/**
 * Besides the layout, this view is a lifecycle observer and a media control target. interaction is
 * a var because ON_DESTROY sets it to null.
 */
class YoutubeSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: YoutubeSnippetType3View.YoutubeSnippetType3Interaction? = null,
    val lifecycleOwner: LifecycleOwner? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<YoutubeSnippetDataType3>,
    TooltipAreaProvider,
    LifecycleEventObserver,
    MediaControllable,
    LifecycleAware {

    /**
     * This holds the latest setData argument and is assigned even when that argument is null. The
     * click lambdas and updateToggleViews read it lazily.
     */
    @JvmField var snippetData: YoutubeSnippetDataType3? = null

    /**
     * This is null until bindViews runs from init.
     */
    @JvmField internal var binding: YoutubeSnippetType3Binding? = null
    /**
     * onReady sets this and ON_DESTROY clears it. Entering fullscreen calls play on it.
     */
    internal var youTubePlayer: YouTubePlayer? = null

    /**
     * detachLifecycle pushes onto this stack and attachLifecycle removes from it. Only the top
     * entry keeps this view as an observer.
     */
    private val lifecycleStack = Stack<Lifecycle>()

    /**
     * This is a no-op, so a media listener passed here is not kept.
     */
    override fun setMediaListener(mediaListener: MediaListener?) {
    }

    override fun getMediaType(): MediaType? {
        return null
    }

    /**
     * On entry this listener hands the host the fullscreen view, this snippet and the exit
     * callback. It then starts playback on the captured player, if there is one.
     */
    internal val fullscreenListener =
        object : FullscreenEventListener {
            override fun onEnterFullscreen(
                fullscreenView: View,
                exitFullscreen: ExitFullscreenCallback,
            ) {
                interaction?.onFullscreenEnter(fullscreenView, this@YoutubeSnippetType3View, exitFullscreen)
                youTubePlayer?.play()
            }

            override fun onExitFullscreen() {
                interaction?.onFullscreenExit(this@YoutubeSnippetType3View)
            }
        }

    internal val playerListener =
        object : AbstractYouTubePlayerListener() {
            // The ready player is stored so fullscreen entry can play it. The video data is taken
            // from snippetData at ready time, so a later setData does not reach the player through
            // this listener.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@YoutubeSnippetType3View.youTubePlayer = youTubePlayer
                youTubePlayer?.let {
                    YouTubeDataBinder.bind(youTubePlayer = it, data = snippetData?.youTubeData)
                }
            }
        }

    internal var youTubePlayerView: YouTubePlayerView? = null

    private fun bindViews() {
        // The layout is inflated with this view as root, so the binding that follows wraps this
        // view itself.
        LayoutInflater.from(context).inflate(R.layout.youtube_snippet_type_3, this)
        binding = YoutubeSnippetType3Binding.bind(this)
        // This pushes the owner's lifecycle onto the stack and starts observing it. With no owner
        // it does nothing.
        detachLifecycle(lifecycleOwner?.lifecycle)
        ViewUtils.setPaddingDimens(
            this,
            null,
            null,
            null,
            R.dimen.sushi_spacing_base,
        )
        ViewUtils.applyRoundedCorners(spacing, 0, this)

        // The toggle view gets the interaction value held at construction time.
        binding?.rightToggleView?.setToggleImageInteraction(interaction)

        binding?.run {
            // The image and the whole card both forward clickAction from the data present at the
            // time of the tap.
            image.setTrackingClickListener(
                { snippetData },
                { interaction?.handleClickAction(snippetData?.clickAction) },
            )
            this@YoutubeSnippetType3View.setTrackingClickListener(
                { snippetData },
                { interaction?.handleClickAction(snippetData?.clickAction) },
            )
            rightButton.setTrackingClickListener(
                { snippetData },
                {
                    // With toggleButtonData in SELECTED state, stateSelected is used, and any
                    // other state gives stateUnselected. If toggleButtonData is null, or the
                    // chosen state is null, the button falls back to buttonData.
                    val buttonData =
                        snippetData?.toggleButtonData?.let {
                            when (it.currentState) {
                                ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> {
                                    it.stateSelected
                                }

                                else -> {
                                    it.stateUnselected
                                }
                            }
                        } ?: snippetData?.buttonData
                    interaction?.handleButtonClickAction(buttonData?.clickAction)
                },
            )
            // Toggle data is supplied lazily, so each tap sees the current snippetData.
            ToggleImageBinder.bindToggleImageView(
                rightToggleView,
                {
                    snippetData?.toggleImageData
                },
                { actionData ->
                    interaction?.handleClickAction(actionData)
                },
            )
        }
    }

    override fun setData(data: YoutubeSnippetDataType3?) {
        snippetData = data
        // On null the views keep their old content even though snippetData is now cleared.
        data ?: return

        binding?.title?.let { AtomicViewBinder.bindStaticTextView(it, data.title) }
        binding?.subtitle1?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitle1) }
        binding?.subtitle2?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitle2) }
        binding?.subtitle3?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitle3) }

        binding?.apply {
            bottomRightTag.bindTag(data.tagData, null)
            image.bindRoundedImageWithDefaults(data.imageData)
        }

        // Each bind resets to the thumbnail state: the player view is hidden and the play icon is
        // shown.
        youTubePlayerView?.visibility = GONE

        binding?.apply {
            playIcon.visibility = VISIBLE

            AtomicViewBinder.bindStaticTextView(topContainerTitle, data.topContainer?.title)

            // The banner background is shown whenever data.title is non-null, whatever
            // topContainer holds. Its gradient comes from topContainer.
            data.title
                ?.let {
                    applyBackgroundWithDefaults(
                        topContainerBgView,
                        null,
                        data.topContainer?.bgGradient,
                    )
                    AtomicUtils.show(topContainerBgView)
                }
                ?: run {
                    UiUtils.gone(topContainerBgView)
                }
        }

        // This runs after snippetData is assigned, because updateToggleViews reads the field
        // rather than the argument.
        updateToggleViews()

        // Each missing value falls back separately. A null bgColor or border color gives
        // transparent, and a null cornerRadius gives spacing. The stroke uses the first border
        // color, and a null border width gives the sushi_spacing_pico offset.
        this.let { view ->
            val backgroundColor =
                ViewUtils.getColorFromData(context, data.bgColor)
                    ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
            val cornerRadius = data.cornerRadius ?: spacing
            val strokeColor =
                ViewUtils.getColorFromData(
                    context,
                    data.borderData
                        ?.colors
                        ?.let { AtomicUtils.getSafely(0, it) },
                ) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
            val strokeWidth =
                data.borderData
                    ?.width
                    ?.let { ViewUtils.dpToPx(it) }
                    ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            ViewUtils.setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, null)
        }
    }

    /**
     * This binds the button and the toggle image from snippetData. If toggleButtonData exists but
     * the chosen state is null, the button is bound with null. Unlike the click handler, it does
     * not fall back to buttonData here.
     */
    internal fun updateToggleViews() {
        binding?.rightToggleView?.setData(snippetData?.toggleImageData)

        if (snippetData?.toggleButtonData != null) {
            if (snippetData?.toggleButtonData?.currentState ==
                ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
            ) {
                binding?.rightButton?.let {
                    AtomicViewBinder.bindLoaderButton(it, snippetData?.toggleButtonData?.stateSelected)
                }
            } else {
                binding?.rightButton?.let {
                    AtomicViewBinder.bindLoaderButton(it, snippetData?.toggleButtonData?.stateUnselected)
                }
            }
        } else {
            binding?.rightButton?.let {
                AtomicViewBinder.bindLoaderButton(it, snippetData?.buttonData)
            }
        }

        // The loading flag comes only from toggleButtonData. Plain buttonData always leaves the
        // button out of its loading state.
        if (snippetData?.toggleButtonData?.isLoading == true) {
            binding?.rightButton?.setLoadingState(null, true)
            return
        }
        binding?.rightButton?.setLoadingState(null, false)
    }

    /**
     * This is declared before init, so its delegate already exists when bindViews reads it during
     * construction.
     */
    private val spacing by lazy { resources.getDimension(R.dimen.sushi_spacing_base) }

    /**
     * Property initializers above run first, so the listeners, the stack and spacing are ready
     * when bindViews uses them.
     */
    init {
        bindViews()
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only resume, pause and destroy act on the player view. The other events are listed so
        // the when covers every case.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                youTubePlayerView?.resume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                youTubePlayerView?.pause()
            }

            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_ANY,
            -> {
            }

            // After release, the player and interaction references are dropped and both listeners
            // are detached from the player view.
            Lifecycle.Event.ON_DESTROY -> {
                youTubePlayerView?.release()
                youTubePlayer = null
                interaction = null
                youTubePlayerView?.removeFullscreenListener(fullscreenListener)
                youTubePlayerView?.removeYouTubePlayerListener(playerListener)
            }
        }
    }

    /**
     * Tooltip placement is measured against this whole card.
     */
    override fun getRootViewForArea(): View {
        return this
    }

    /**
     * This shows the toggle image's tooltip below rightToggleView. interaction is passed as the
     * container only when it is an EdSnippetContract, and null otherwise. Nothing happens if the
     * binding, data, toggle data or tooltip is null.
     */
    override fun dismissTooltip() {
        binding?.let { binding ->
            val anchorView = binding.rightToggleView
            snippetData?.let { snippetData ->
                snippetData.toggleImageData?.let { toggleImageData ->
                    toggleImageData.tooltipData?.let { toolTip ->
                        showOnAnchor(
                            container = interaction as? EdSnippetContract,
                            tooltipData = toolTip,
                            view = anchorView,
                            direction = TooltipDirection.BOTTOM,
                        )
                    }
                }
            }
        }
    }

    // Stops observing the given lifecycle and hands observation back to the previous one on the stack.
    override fun attachLifecycle(lifecycle: Lifecycle?) {
        lifecycle ?: return
        // Stack.remove drops only the first matching entry. If the same lifecycle was pushed
        // twice, one copy stays and may be observed again.
        lifecycleStack.remove(lifecycle)
        lifecycle.removeObserver(this)
        // If the stack is now empty, no lifecycle is observed.
        val lastLifecycle = lifecycleStack.lastOrNull()
        lastLifecycle?.addObserver(this)
    }

    /**
     * Both media entry points delegate to the numbered variants, which drive the player view.
     */
    override fun pause() {
        pause2()
    }

    override fun play() {
        play2()
    }

    // Only the most recently pushed lifecycle is observed.
    override fun detachLifecycle(lifecycle: Lifecycle?) {
        lifecycle ?: return
        // Observation is removed from every stacked lifecycle before the new one is pushed.
        // Pushing an already stacked lifecycle adds a second entry.
        lifecycleStack.forEach { it?.removeObserver(this) }
        lifecycleStack.push(lifecycle)
        lifecycle.addObserver(this)
    }

    override fun pause2() {
        youTubePlayerView?.pause()
    }

    override fun play2() {
        youTubePlayerView?.resume()
    }

    /**
     * This is a no-op, so stop leaves the player untouched.
     */
    override fun stop() {
    }

    /**
     * Hosts implement this to receive fullscreen handoff, card and image taps, and button taps.
     * Toggle-image callbacks are inherited from the toggle interaction.
     */
    interface YoutubeSnippetType3Interaction : DTToggleImageView.ToggleImageInteraction {
        fun onFullscreenExit(mediaView: LifecycleAware?)

        fun onFullscreenEnter(
            fullscreenView: View,
            mediaView: LifecycleAware?,
            exitFullscreen: ExitFullscreenCallback,
        )

        fun handleClickAction(actionItemData: ActionItemData?)

        fun handleButtonClickAction(actionItemData: ActionItemData?)
    }
}
