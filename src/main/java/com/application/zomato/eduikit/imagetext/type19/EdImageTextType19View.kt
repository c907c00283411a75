/*
 * Shows one snippet cell made of a top media area, a middle titled container and a bottom row with
 * an optional left image, title, two subtitles and a toggle image. onViewInflated looks up the
 * child views and wires the click and toggle handlers. Those handlers read snippetData when they
 * fire, so they always act on whatever setData stored last. Playback calls go to mediaView, and
 * play2 starts playback only when the attached PlayerHost allows it.
 */
package com.application.zomato.eduikit.imagetext.type19

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.showOnAnchor
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.applyImageContainerBackground
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageTextType19View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType19>,
    TooltipAreaProvider, LifecycleAwareItem {

    /**
     * This is null until the first non-null setData call. The click listener and the toggle binder
     * lambdas both read it at call time.
     */
    @JvmField var snippetData: EdImageTextSnippetDataType19? = null
    var mediaView: BaseMediaItemView? = null
    var titleView: StaticTextView? = null
    var middleTitleView: StaticTextView? = null
    var subtitle1View: StaticTextView? = null
    var subtitle2View: StaticTextView? = null
    var leftImageView: ZRoundedImageView? = null
    var leftImageFrame: FrameLayout? = null
    @JvmField var toggleImageView: DTToggleImageView? = null
    /**
     * This defaults to true and is changed only through setAsyncAllowedForSnippet.
     */
    var asyncAllowed: Boolean = true
    var middleContainerView: View? = null

    override fun getLayoutId(): Int = R.layout.ed_image_text_snippet_type_19

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        mediaView = view.findViewById(R.id.media)
        leftImageView = view.findViewById(R.id.left_image)
        leftImageFrame = view.findViewById(R.id.left_image_frame)
        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        toggleImageView = view.findViewById(R.id.right_toggle_view)
        middleTitleView = view.findViewById(R.id.middle_container_title)
        middleContainerView = view.findViewById(R.id.middle_container_view)
        // The margin is taken from the dimen_16 resource and applied to the media view only.
        ViewUtils.applySnippetBottomMargin(context.resources.getDimension(R.dimen.dimen_16), 0, mediaView)

        // clickAction is read when the click happens, so a rebound cell reports its current data.
        // With a null interaction the click does nothing.
        this.setOnClickListener { interaction?.onActionClick(snippetData?.clickAction) }

        // The getter and setter lambdas go through snippetData when they run. If no data has been
        // bound yet, the getter returns null and the setter does nothing.
        toggleImageView?.let { iv ->
            ToggleImageBinder.bind(
                iv,
                { snippetData?.toggleImageData },
                { data: DTToggleImageData? -> snippetData?.toggleImageData = data }
            )
        }
        // This works because Interaction extends ToggleImageInteraction, so one object handles
        // both the cell clicks and the toggle events.
        toggleImageView?.setToggleImageInteraction(interaction)
    }

    override fun setAsyncAllowedForSnippet(allowed: Boolean) {
        asyncAllowed = allowed
    }

    override fun isAsyncAllowedForSnippet(): Boolean {
        return asyncAllowed
    }

    override fun setMediaListener(mediaListener: MediaListener?) {}

    override fun getMediaType(): MediaType? {
        return null
    }

    fun getPlayerHost(): PlayerHost? {
        return playerHost
    }

    /**
     * This stays null until setPlayerHost is called, and while it is null play2 never starts
     * playback.
     */
    private var playerHost: PlayerHost? = null
    override fun setPlayerHost(host: PlayerHost?) {
        playerHost = host
    }

    override fun play() {
        // The host's play call after a pause, e.g. on resume, starts playback again.
        play2()
    }

    override fun pause2() {
        mediaView?.pause2()
    }

    override fun play2() {
        // A null host or a disallowing host makes this comparison false, so playback only starts
        // on an explicit true.
        if (playerHost?.isPlaybackAllowed(this) == true) {
            mediaView?.play2()
        }
    }

    override fun release() {
        mediaView?.releasePlayer()
    }

    override fun prepare() {
        mediaView?.preparePlayer()
    }

    /**
     * pause() and stop() both pause playback through pause2().
     */
    override fun pause() {
        pause2()
    }

    override fun stop() {
        pause2()
    }

    override fun canPlay(): Boolean {
        // This is true only when every link down to the video url is present and the url holds a
        // non-blank character. A missing media or video gives false.
        return snippetData?.topContainerData?.mediaData?.videoData?.url?.isNotBlank() == true
    }

    /**
     * The tooltip area is the whole cell, while the area view is the player view, which is null if
     * the media view is absent.
     */
    override fun getRootViewForArea(): View {
        return this
    }

    override fun getViewForArea(): View? {
        return mediaView?.playerView
    }

    override fun dismissTooltip() {
        val anchorView = toggleImageView ?: return
        val data = snippetData ?: return
        val toggleData = data.toggleImageData ?: return
        val tooltipData = toggleData.tooltipData ?: return

        showOnAnchor(
            interaction as? EdSnippetContract,
            tooltipData,
            anchorView,
            null,
            TooltipDirection.BOTTOM
        )
    }

    /**
     * A null argument leaves the previous snippetData and every child view as they were.
     */
    override fun setData(data: EdImageTextSnippetDataType19?) {
        if (data == null) {
            return
        }
        val context = mContext
        // The data is stored before any child binding, so the click and toggle lambdas see the new
        // item right away.
        this.snippetData = data

        mediaView?.run {
            setData(data.topContainerData?.mediaData)
        }

        middleTitleView?.let {
            AtomicViewBinder.setTextData(it, data.middleContainerData?.title)
        }

        middleContainerView?.applyBackgroundWithDefaults(
            data.middleContainerData?.bgColor,
            data.middleContainerData?.bgGradient,
        )

        // With no left image the frame is removed from layout entirely (GONE), so the bottom row
        // closes the gap.
        if (data.bottomContainerData?.leftImage == null) {
            leftImageFrame?.visibility = View.GONE
        } else {
            leftImageFrame?.visibility = View.VISIBLE
            leftImageView?.let {
                // The image itself is always bound at size_56 by size_56 with the
                // sushi_spacing_macro radius, whatever cornerRadius the data carries.
                it.bindRoundedImageWithDefaults(data.bottomContainerData?.leftImage,
                    width = resources.getDimensionPixelSize(R.dimen.size_56),
                    height = resources.getDimensionPixelSize(R.dimen.size_56),
                    cornerRadius = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context).toFloat()
                )
            }
            leftImageFrame?.let {
                // The container prefers the image's own cornerRadius. For example, with a null
                // cornerRadius it falls back to the same macro radius that the image uses.
                val cornerRadius = data.bottomContainerData?.leftImage?.cornerRadius
                    ?: ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context).toFloat()
                applyImageContainerBackground(context, imageData = data.bottomContainerData?.leftImage, containerView = it, cornerRadius = cornerRadius, padding = 0)
            }
        }

        toggleImageView?.setData(data.toggleImageData)
        titleView?.let { AtomicViewBinder.setTextData(it, data.bottomContainerData?.title) }
        AtomicViewBinder.setTextData(subtitle1View, data.bottomContainerData?.subtitle1)
        AtomicViewBinder.setTextData(subtitle2View, data.bottomContainerData?.subtitle2)
        // When data.bgColor resolves to null, the cell background falls back to transparent.
        val mDefaultBgColor = ViewUtils.getColor(context, data.bgColor) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // If data.cornerRadius is set, it is converted from dp to px. Otherwise the corner radius
        // uses the dimen_16 resource.
        val mDefaultCornerRadius = data.cornerRadius?.let { ViewUtils.dpToPxFloat(it) } ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_16).toFloat()
        // Only the first entry of borderData.colors is used. A null borderData or a null colors
        // list gives the subtle border colour.
        val mDefaultBorderColor = ViewUtils.getColor(context, data.borderData?.colors?.let { ListUtils.getOrNull(0, it) }) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_SUBTLE)
        // If a border width is given, it is converted from dp to px. Otherwise the width falls
        // back to the sushi_spacing_pico resource.
        val mDefaultBorderWidth = data.borderData?.width?.let { ViewUtils.dpToPx(it) } ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        ViewUtils.applyBorder(
            this,
            mDefaultBgColor,
            mDefaultCornerRadius,
            mDefaultBorderColor,
            mDefaultBorderWidth,
            null
        )
    }

    /**
     * A single implementation receives both the cell's clickAction and the toggle image callbacks.
     * The renderer shares one instance across all cells it creates.
     */
    interface Interaction : DTToggleImageView.ToggleImageInteraction {

        override fun onActionClick(actionItemData: ActionItemData?)

    }
}
