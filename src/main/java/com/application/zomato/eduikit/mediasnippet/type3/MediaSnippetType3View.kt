/*
 * A rounded ConstraintLayout card that shows a media item with a title, three subtitles, an
 * optional top banner, a bottom-right tag and one right-side control area (loader button, toggle
 * icon and toggle image). setData stores the data in snippetData, binds the texts and media, calls
 * updateControls and then paints the card shape. The click, tracking and toggle hooks set up in
 * init read snippetData through lambdas at event time, so they always act on the most recently
 * bound data. Playback calls are forwarded to mediaView, and starting playback also requires
 * permission from the PlayerHost given through setPlayerHost.
 */
package com.application.zomato.eduikit.mediasnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.custom.ActionItemHandler
import com.application.zomato.eduikit.custom.ToggleIconView
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.showOnAnchor
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.applyCornerClip
import com.zomato.ui.atomiclib.utils.applyRoundedCorners
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorIntOrNull
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setDrawableShape
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.lib.utils.hideView
import ticketnew.android.ui.R

/**
 * The listener is fixed at construction; the JvmOverloads constructors leave it null, and then
 * item clicks, toggle changes and tooltip contracts are all dropped.
 */
class MediaSnippetType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    private val listener: ItemInteractionListener? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<DTMediaSnippetDataType3>, LifecycleAwareItem,
    TooltipAreaProvider {

    /**
     * The default card radius, used for the initial rounding in init and as the fallback in
     * setData when data.cornerRadius is null.
     */
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)
    private val titleView: StaticTextView
    private val subtitle1View: StaticTextView
    private val subtitle2View: StaticTextView
    private val subtitle3View: StaticTextView
    private val topContainerTitleView: StaticTextView
    private val topContainerBgView: View
    private val mediaView: BaseMediaItemView
    private val bottomRightTag: ZTag
    internal val rightButton: ZButtonWithLoader
    internal val rightToggleIcon: ToggleIconView
    internal val rightToggleView: DTToggleImageView
    /**
     * Replaced on every setData, including with null, and read lazily by the click listener, the
     * tracking hook, the toggle binder and updateControls.
     */
    var snippetData: DTMediaSnippetDataType3? = null
    private var playerHost: PlayerHost? = null

    /**
     * Extends ToggleImageInteraction so that the same listener object can be handed straight to
     * rightToggleView.
     */
    interface ItemInteractionListener : DTToggleImageView.ToggleImageInteraction {
        fun onItemClicked(data: ActionItemData?)

        fun onToggleChanged(data: ActionItemData?)
    }

    init {
        // The layout must be inflated into this view before the findViewById calls below, or they
        // would find no children.
        View.inflate(context, R.layout.dt_media_snippet_type_3, this)
        applyRoundedCorners(cornerRadius, 0, this)
        setMarginDimens(end = R.dimen.sushi_spacing_base)

        titleView = findViewById(R.id.title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        topContainerTitleView = findViewById(R.id.top_container_title)
        topContainerBgView = findViewById(R.id.top_container_bg_view)
        mediaView = findViewById(R.id.mediaView)
        bottomRightTag = findViewById(R.id.bottom_right_tag)
        rightButton = findViewById(R.id.right_button)
        rightToggleIcon = findViewById(R.id.right_toggle_icon)
        rightToggleView = findViewById(R.id.right_toggle_view)

        // The media view is inset from the card by a small gap, so its corners are a bit larger.
        applyCornerClip(resources.getDimension(R.dimen.sushi_spacing_nano) + cornerRadius, 0, mediaView)
        mediaView.setMarginDimens(
            start = R.dimen.sushi_spacing_pico,
            top = R.dimen.sushi_spacing_pico,
            bottom = R.dimen.sushi_spacing_pico
        )

        // A click anywhere on the card reports the current clickAction, which may be null.
        setOnClickListener {
            listener?.onItemClicked(snippetData?.clickAction)
        }
        // The icon's click is wrapped with tracking that reads snippetData when clicked and gets
        // updateControls as its second callback, so the controls are rebound from snippetData
        // afterwards.
        TrackingHelper.setClickListenerWithTracking(
            rightToggleIcon,
            { snippetData },
            { updateControls() }
        )
        rightToggleIcon.setInteraction(ActionItemHandler { data ->
            listener?.onToggleChanged(data)
        })
        rightToggleView.setToggleImageInteraction(listener)
        // The toggle image data is read lazily, and updateControls is passed as the refresh
        // callback, the same pattern as the toggle icon.
        ToggleImageBinder.bind(
            rightToggleView,
            { snippetData?.toggleImageData },
            { updateControls() }
        )
    }

    /**
     * Picks the button data in this order: toggleButtonData in SELECTED state binds stateSelected,
     * any other state binds stateUnselected, and no toggleButtonData binds plain buttonData. For
     * example, state SELECTED with isLoading true binds stateSelected and turns the loader on.
     */
    fun updateControls() {
        val rightButton = rightButton
        rightToggleView.setData(snippetData?.toggleImageData)
        rightToggleIcon.setData(snippetData?.toggleIconData)
        val toggleButtonData = snippetData?.toggleButtonData
        if (toggleButtonData != null) {
            if (toggleButtonData.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                AtomicViewBinder.bindLoaderButtonStatic(
                    rightButton,
                    toggleButtonData.stateSelected
                )
            } else {
                AtomicViewBinder.bindLoaderButtonStatic(
                    rightButton,
                    toggleButtonData.stateUnselected
                )
            }
        } else {
            AtomicViewBinder.bindLoaderButtonStatic(
                rightButton,
                snippetData?.buttonData
            )
        }
        val toggleButtonData2 = snippetData?.toggleButtonData
        // The loader is shown only when toggle button data exists and isLoading is true; plain
        // buttonData never shows it.
        if (toggleButtonData2 != null && toggleButtonData2.isLoading) {
            rightButton.updateLoadingState(null, true)
        } else {
            rightButton.updateLoadingState(null, false)
        }
    }

    override fun pause2() {
        mediaView.pause2()
    }

    override fun play2() {
        // Playback starts only when a host is set and allows it; with no host, play2 does nothing.
        if (getPlayerHost()?.isPlaybackAllowed(this) == true) {
            mediaView.play2()
        }
    }

    override fun release() {
        mediaView.releasePlayer()
    }

    /**
     * Stopping only pauses, so the player stays prepared; release is the call that frees it.
     */
    override fun stop() {
        pause2()
    }

    override fun prepare() {
        mediaView.preparePlayer()
    }

    /**
     * The tooltip anchors on the toggle image and is shown only when that toggle carries tooltip
     * data; a listener that is not an EdSnippetContract is passed as null.
     */
    override fun showTooltip() {
        val tooltipData = snippetData?.toggleImageData?.tooltipData
        if (tooltipData != null) {
            showOnAnchor(
                listener as? EdSnippetContract,
                tooltipData,
                rightToggleView,
                direction = TooltipDirection.BOTTOM
            )
        }
    }

    /**
     * Always null for this snippet.
     */
    override fun getMediaType(): MediaType? {
        return null
    }

    /** The host's play call after a pause, e.g. on resume, starts playback again. */
    override fun play() {
        play2()
    }

    /** As in the other media snippets, pause() pauses the media view. */
    override fun pause() {
        pause2()
    }

    /**
     * Defers to the LifecycleAwareItem default; the explicit super qualifier names which inherited
     * implementation is meant.
     */
    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super<LifecycleAwareItem>.onLifecycleStateChanged(state)
    }

    /**
     * True only for a non-blank video URL; image-only media or unbound data returns false.
     */
    override fun canPlay(): Boolean {
        val videoUrl = snippetData?.mediaData?.videoData?.url
        return !videoUrl.isNullOrBlank()
    }

    /**
     * The tooltip and playback area is the media view's player view, while the root for that area
     * is the card itself.
     */
    override fun getViewForArea(): View {
        val playerView = mediaView.playerView
        return playerView
    }

    override fun getRootViewForArea(): View? {
        return this
    }

    override fun setData(data: DTMediaSnippetDataType3?) {
        this.snippetData = data
        // Null data is stored but nothing is unbound, so the views keep whatever was bound before.
        if (data == null) return
        mediaView.setData(data.mediaData)
        AtomicViewBinder.bindStaticTextView(subtitle1View, data.subtitle1Data)
        AtomicViewBinder.bindStaticTextView(titleView, data.titleData)
        AtomicViewBinder.bindStaticTextView(subtitle2View, data.subtitle2Data)
        AtomicViewBinder.bindStaticTextView(subtitle3View, data.subtitle3Data)

        // The tag is shown only when tag data exists, and it then gets both its text data and its
        // background color or gradient.
        bottomRightTag.run {
            data.bottomRightTagData?.let {
                setTagData(it)
                setBackgroundColorOrGradient(it)
                visibility = VISIBLE
            } ?: run {
                visibility = GONE
            }
        }

        AtomicViewBinder.bindStaticTextView(topContainerTitleView, data.topContainerData?.title)
        topContainerBgView.run {
            // The banner background follows the title: it is shown only when a title exists, and a
            // null gradient is handled by the background defaults.
            if (data.topContainerData?.title != null) {
                applyBackgroundWithDefaults(gradientColorData = data.topContainerData?.bgGradient)
                showView()
            } else {
                hideView()
            }
        }

        // Runs after snippetData has been assigned, since updateControls reads the controls' data
        // from that field.
        updateControls()

        // Card background and border fall back to transparent and the pico spacing when not set.
        this.let { root ->
            val bgColor = getColorIntOrNull(context, data.bgColor)
                ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
            // data.cornerRadius overrides the default sushi_spacing_base radius.
            val borderRadius = data.cornerRadius ?: cornerRadius
            // Only the first border color is used; a null border, null list or empty list falls
            // back to transparent.
            val strokeColor =
                getColorIntOrNull(context, data.borderData?.colors?.let { getListItemOrNull(0, it) })
                    ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
            // A set border width goes through dpToPx; otherwise the stroke is the pico spacing, so
            // an unset border still draws a transparent stroke of that width.
            val strokeWidth = data.borderData?.width?.dpToPx() ?: context.resources.getDimensionPixelOffset(
                R.dimen.sushi_spacing_pico
            )
            root.setDrawableShape(
                solidColor = bgColor,
                cornerRadius = borderRadius,
                strokeColor = strokeColor,
                strokeWidth = strokeWidth
            )
        }
    }

    override fun setMediaListener(listener: MediaListener?) {
    }

    fun getPlayerHost(): PlayerHost? {
        return playerHost
    }

    /**
     * The host stored here is the one play2 asks through getPlayerHost before starting playback.
     */
    override fun setPlayerHost(host: PlayerHost?) {
        playerHost = host
    }
}
