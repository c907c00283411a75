/*
 * A media snippet view built from one inflated layout: a media view, four corner tags, an optional
 * bottom container holding an image-text row, and a separator. setData stores the item in
 * currentData and then binds each part, calling applyCornerRadius and bindMedia in the middle of
 * that pass. The click listeners set in init read currentData only when a click happens. Playback
 * calls from the host go to baseMediaView, and play2 starts playback only once a PlayerHost has
 * been given through setPlayerHost and that host allows it.
 */
package com.application.zomato.eduikit.imagetext.type21

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.shimmer.ShimmerAware
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.container.type2.ContainerSnippetType2
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.tooltip.TooltipHelper
import com.application.zomato.eduikit.tooltip.showOnAnchor
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.application.zomato.eduikit.viewpager.basegallery.circular.CircularBaseGalleryViewPager
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.atomiclib.utils.AtomicVisibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewVisibilityUtils
import ticketnew.android.ui.R

/**
 * interaction has no default value, so every constructor overload needs it. Click events reach it
 * only when it also implements the nested Interaction interface.
 */
open class DTImageTextSnippetType21View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: EdSnippetContract
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType21>,
    LifecycleAwareItem, TooltipAreaProvider, ShimmerAware {

    /**
     * Stays null until the first non-null setData. Clicks, playback checks and corner radius all
     * read it at the moment they run.
     */
    var currentData: DTImageTextSnippetDataType21? = null
    /**
     * Set only through setPlayerHost. While it is null, play2 never starts playback.
     */
    private var mediaPlayerHost: PlayerHost? = null
    /**
     * bindMedia hides this whenever it is non-null.
     */
    var carousel: CircularBaseGalleryViewPager? = null
    /**
     * The base spacing dimension. It serves as the default corner radius for the image-text row,
     * the media view and the bordered background.
     */
    var dimen12: Float
    var bottomContainerType2: ContainerSnippetType2?
    private val topLeftTag: ZTag?
    private val topRightTag: ZTag?
    private val bottomLeftTag: ZTag?
    private val bottomRightTag: ZTag?
    var baseMediaView: BaseMediaItemView?
    private val shimmerContainer: View?
    private val imageTextContainer: ConstraintLayout?
    private val leftImageView: ZRoundedImageView?
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val rightButton: ZButton?
    private val separator: DTSeparator?

    private val layoutId: Int
        get() = R.layout.dt_image_text_snippet_type_21

    init {
        dimen12 = resources.getDimension(R.dimen.sushi_spacing_base)
        // Inflating with this as the root attaches the layout's children to this view, so every
        // findViewById below depends on this call running first.
        View.inflate(context, layoutId, this)
        val container: ContainerSnippetType2? = findViewById(R.id.bottom_container_type_2)
        bottomContainerType2 = container
        // The bottom container gets the same interaction object, so its own events go through the
        // same contract.
        container?.setContainerInteraction(interaction)

        topLeftTag = findViewById(R.id.top_left_tag)
        topRightTag = findViewById(R.id.top_right_tag)
        bottomLeftTag = findViewById(R.id.bottom_left_tag)
        bottomRightTag = findViewById(R.id.bottom_right_tag)
        baseMediaView = findViewById(R.id.mediaView)
        shimmerContainer = findViewById(R.id.shimmer_container)
        imageTextContainer = findViewById(R.id.image_text_container)
        leftImageView = findViewById(R.id.image_text_container_left_image)
        titleView = findViewById(R.id.image_text_container_title)
        subtitleView = findViewById(R.id.image_text_container_subtitle)
        rightButton = findViewById(R.id.image_text_container_right_button)
        separator = findViewById(R.id.separator)

        // Rounded once at construction. setData does not change these corners again.
        imageTextContainer?.let { AtomicViewUtils.setRoundedCorners(it, dimen12) }

        baseMediaView?.let {
            // The { currentData } supplier is read at click time. Capturing the value here would
            // freeze the null it holds during init.
            AtomicViewUtils.setClickListenerWithData(it, { currentData }, {
                (interaction as? Interaction)?.onImageTextSnippetType21Clicked(currentData?.clickAction)
            })
        }

        // This is a click on the snippet root and fires the same callback as a click on the media
        // view. If interaction is not an Interaction, the safe cast yields null and the click does
        // nothing.
        setOnClickListener {
            (interaction as? Interaction)?.onImageTextSnippetType21Clicked(currentData?.clickAction)
        }

        rightButton?.let {
            // The button's action comes from deep inside the bottom container data. Any missing
            // level along that path sends a null action.
            AtomicViewUtils.setClickListenerWithData(it, { currentData }, {
                (interaction as? Interaction)?.onImageTextSnippetType21ButtonClicked(
                    currentData?.bottomContainerType2Data?.middleContainerData?.imageTextContainerData
                        ?.rightButtonData?.clickAction
                )
            })
        }

        imageTextContainer?.let {
            // A click on the image-text row reports the row's own clickAction, not the
            // snippet-level clickAction.
            AtomicViewUtils.setClickListenerWithData(it, { currentData }, {
                (interaction as? Interaction)?.onImageTextSnippetType21ContainerClicked(
                    currentData?.bottomContainerType2Data?.middleContainerData?.imageTextContainerData?.clickAction
                )
            })
        }
    }

    // With a bottom container the snippet itself is rounded, otherwise only the media view is.
    open fun applyCornerRadius() {
        // Each branch sets the other view back to 0, so a reused view does not keep an old radius.
        // For example, with bottom container data and no cornerRadius, the snippet takes
        // sushi_spacing_base and the media view takes 0.
        if (currentData?.bottomContainerType2Data != null) {
            AtomicViewUtils.setCornerRadius(0f, 0, baseMediaView)
            AtomicViewUtils.setCornerRadius(
                currentData?.cornerRadius ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                0,
                this
            )
        } else {
            AtomicViewUtils.setCornerRadius(0f, 0, this)
            AtomicViewUtils.setCornerRadius(currentData?.cornerRadius ?: dimen12, 0, baseMediaView)
        }
    }

    open fun bindMedia() {
        // Only the first media item is shown. A null or empty list hides the media view.
        val media = currentData?.medias?.firstOrNull()?.media
        if (media != null) {
            baseMediaView?.let { ViewVisibilityUtils.show(it) }
            baseMediaView?.setData(media)
        } else {
            baseMediaView?.let { ViewVisibilityUtils.hide(it) }
        }
        // The carousel is hidden whichever branch runs above.
        carousel?.let { ViewVisibilityUtils.hide(it) }
    }

    override fun stop() {
        baseMediaView?.stop()
    }

    override fun pause2() {
        baseMediaView?.pause2()
    }

    override fun play2() {
        val playerHost = getPlayerHost()
        // A missing host blocks playback in the same way as a host that refuses it.
        if (playerHost != null && playerHost.isPlaybackAllowed(this)) {
            baseMediaView?.play2()
        }
    }

    override fun canPlay(): Boolean {
        // Returns false for a missing URL and for a blank one such as "  ". Only a URL with
        // visible characters counts as playable.
        val url = currentData?.medias?.firstOrNull()?.media?.videoData?.url ?: return false
        return !url.isBlank()
    }

    /**
     * This is final and only pauses, so subclasses change pause behaviour through pause2.
     */
    final fun onViewPaused() {
        pause2()
    }

    override fun release() {
        baseMediaView?.releasePlayer()
    }

    override fun prepare() {
        baseMediaView?.preparePlayer()
    }

    /**
     * The snippet reports no media type, even when its first media item has video.
     */
    override fun getMediaType(): MediaType? = null

    open fun getPlayerHost(): PlayerHost? = mediaPlayerHost

    override fun setPlayerHost(playerHost: PlayerHost?) {
        mediaPlayerHost = playerHost
    }

    override fun getRootViewForArea(): View = this

    /**
     * Area checks measure the player surface when it exists, and fall back to the whole snippet
     * otherwise.
     */
    override fun getViewForArea(): View = baseMediaView?.playerView ?: this

    // Shows the first pending tooltip of the bottom container: middle container first, then the toggle.
    final override fun showTooltip() {
        val container = bottomContainerType2 ?: return
        val middleTooltipData = container.snippetData?.middleContainerData?.tooltipData
        // The middle container's tooltip wins whenever shouldShowTooltip accepts it. The toggle's
        // tooltip is tried only when that one is absent or rejected. If neither passes, nothing is
        // shown.
        val anchor = if (middleTooltipData != null && TooltipHelper.shouldShowTooltip(middleTooltipData)) {
            Pair(container.middleContainerView, middleTooltipData)
        } else {
            val toggleTooltipData = container.toggleData?.tooltipData
            if (toggleTooltipData != null && TooltipHelper.shouldShowTooltip(toggleTooltipData)) {
                Pair(container.rightToggleView, toggleTooltipData)
            } else {
                null
            }
        }
        if (anchor != null) {
            val (view, data) = anchor
            // The callback tells the container which tooltip was shown, using the same data that
            // picked the anchor.
            showOnAnchor(container.interaction, data, view, { container.onTooltipShown(data) }, TooltipDirection.BOTTOM)
        }
    }

    /**
     * Listeners are ignored here. Media events are not forwarded from this view.
     */
    override fun setMediaListener(listener: MediaListener?) {}

    final override fun play() {
        play2()
    }

    /** A pause request from the host stops playback; play() starts it again. */
    final override fun pause() {
        pause2()
    }

    /**
     * When showing, the view is passed even if it is null. When hiding, a null view is skipped.
     */
    final override fun setShimmerVisible(show: Boolean) {
        val view = shimmerContainer
        if (show) {
            AtomicVisibilityUtils.show(view)
        } else if (view != null) {
            ViewVisibilityUtils.hide(view)
        }
    }

    override fun setData(data: DTImageTextSnippetDataType21?) {
        // A null item returns early, so the previous bind and currentData stay as they were.
        if (data == null) {
            return
        }
        this.currentData = data
        if (data.bottomContainerType2Data != null) {
            bottomContainerType2?.setData(data.bottomContainerType2Data)
            // toggleData is set after setData. This keeps it only while bottom data exists, and in
            // the else branch it stays as it was.
            bottomContainerType2?.toggleData = data.toggleImageData
            bottomContainerType2?.let { ViewVisibilityUtils.show(it) }
        } else {
            bottomContainerType2?.let { ViewVisibilityUtils.hide(it) }
        }
        // The four corner tags follow the same steps: bind text, bind background, then show. A
        // missing tag becomes GONE, so it takes no layout space.
        val topLeftTagData = currentData?.topLeftTag
        if (topLeftTagData != null) {
            topLeftTag?.setTagData(topLeftTagData)
            topLeftTag?.setBackgroundColorOrGradient(topLeftTagData)
            topLeftTag?.visibility = View.VISIBLE
        } else {
            topLeftTag?.visibility = View.GONE
        }
        val topRightTagData = currentData?.topRightTag
        if (topRightTagData != null) {
            topRightTag?.setTagData(topRightTagData)
            topRightTag?.setBackgroundColorOrGradient(topRightTagData)
            topRightTag?.visibility = View.VISIBLE
        } else {
            topRightTag?.visibility = View.GONE
        }
        val bottomLeftTagData = currentData?.bottomLeftTag
        if (bottomLeftTagData != null) {
            bottomLeftTag?.setTagData(bottomLeftTagData)
            bottomLeftTag?.setBackgroundColorOrGradient(bottomLeftTagData)
            bottomLeftTag?.visibility = View.VISIBLE
        } else {
            bottomLeftTag?.visibility = View.GONE
        }
        val bottomRightTagData = currentData?.bottomRightTag
        if (bottomRightTagData != null) {
            bottomRightTag?.setTagData(bottomRightTagData)
            bottomRightTag?.setBackgroundColorOrGradient(bottomRightTagData)
            bottomRightTag?.visibility = View.VISIBLE
        } else {
            bottomRightTag?.visibility = View.GONE
        }
        applyCornerRadius()
        bindMedia()
        // This is null when the bottom container, its middle container or the row data is missing.
        // Every binder below then receives nulls.
        val imageTextContainerData = currentData?.bottomContainerType2Data?.middleContainerData?.imageTextContainerData
        separator?.bindDTSeparator(imageTextContainerData?.separatorData)
        // The row is hidden without its data, but the separator, image, texts and button are still
        // bound with null values.
        imageTextContainer?.visibility = if (imageTextContainerData != null) View.VISIBLE else View.GONE
        val dimensionPixelOffset = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        // The left image is bound with the loose spacing offset.
        leftImageView.bindRoundedImageWithDefaults(imageTextContainerData?.leftImage, 0f, 0f, -2, dimensionPixelOffset)
        AtomicViewBinder.bindStaticTextView(titleView, imageTextContainerData?.titleData)
        AtomicViewBinder.bindStaticTextView(subtitleView, imageTextContainerData?.subtitleData)
        if (imageTextContainer != null) {
            // The background falls back to transparent when the data has no usable colour.
            imageTextContainer.setBackgroundColor(
                AtomicViewUtils.getColorFromData(context, imageTextContainerData?.bgColorData)
                    ?: AtomicViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            )
        }
        // The button is bound with a zero dimension and the row's button data, which may be null.
        rightButton?.bindButtonData(imageTextContainerData?.rightButtonData, R.dimen.dimen_0)
        // This tests whether the container view exists, not whether bottom data was bound. So the
        // bordered background is drawn even for items without a bottom container, as long as the
        // layout has the view.
        if (bottomContainerType2 != null) {
            this.let { root ->
                val bgColor = AtomicViewUtils.getColorFromData(context, currentData?.bgColor)
                    ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
                val cornerRadius = currentData?.cornerRadius ?: dimen12
                // Only the first border colour is used. A missing list or missing colour falls
                // back to transparent.
                val borderColor = AtomicViewUtils.getColorFromData(
                    context,
                    currentData?.borderData?.colors?.let { HelperUtils.getItemAt(0, it) }
                ) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
                // A given width is converted to pixels. Without one, the pico spacing offset is
                // used.
                val borderWidth = currentData?.borderData?.width?.let { AtomicViewUtils.toPixels(it) }
                    ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                AtomicViewUtils.setBackgroundWithBorder(root, bgColor, cornerRadius, borderColor, borderWidth)
            }
        } else {
            // Clears any background drawn by an earlier bind.
            background = null
        }
    }

    /**
     * The contract the snippet's clicks are cast to. It also carries the container and toggle
     * interactions, so one implementation can handle events from the whole snippet.
     */
    interface Interaction : ContainerSnippetType1.ContainerSnippetInteraction, DTToggleImageView.ToggleImageInteraction {
        fun onImageTextSnippetType21Clicked(actionItemData: ActionItemData?)

        fun onImageTextSnippetType21ButtonClicked(actionItemData: ActionItemData?)

        fun onImageTextSnippetType21ContainerClicked(actionItemData: ActionItemData?)
    }
}
