/*
 * Binds ZVideoShowcaseSnippetData into a styled card. The card shows title and subtitle text, a
 * left image sized from its aspect ratio, an optional logo, a rating row, a top tag and vertical
 * subtitles. setData stores the snippet and gives its media to both VideoShowcaseVM and the video
 * controls. It also copies the adapter position and the snippet id into the model for its
 * completion callback. Most player calls are forwarded to toroPlayerImplementation. The
 * exceptions: canAutoPlay and canPause are fixed at true, and detaching releases only the view
 * model. Clicks and window attachment read back the stored snippetData.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.ItemHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.atomiclib.utils.video.toro.widget.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayableVideoItem
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.round
import ticketnew.android.ui.R

class VideoShowcaseViewHolder(
    view: View,
    val videoVM: VideoShowcaseVM,
    val toroPlayerImplementation: PlayableVideoItem,
    var listener: WeakReference<VideoShowcaseVR.VideoShowcaseListener>? = null
) : ItemHolder<ZVideoShowcaseSnippetData, VideoShowcaseVM>(view, videoVM), PlayableVideoItem, VideoPlayable {

    /**
     * Null until setData runs, so clicks and attach before binding send null or skip the media.
     */
    var snippetData: ZVideoShowcaseSnippetData? = null

    override fun getCurrentPlaybackInfo(): PlaybackInfo = toroPlayerImplementation.getCurrentPlaybackInfo()

    private val rootView: View = view
    private val container: CardView = view.findViewById(R.id.container)
    private val leftImage: ZRoundedImageView = view.findViewById(R.id.left_image)
    private val ratingSnippet: RatingSnippetItem = view.findViewById(R.id.ratingSnippet)
    private val subtitle1: ZTextView = view.findViewById(R.id.subtitle1)
    private val title: ZTextView = view.findViewById(R.id.title)
    private val topTag: ZTag = view.findViewById(R.id.topTag)
    private val verticalSubtitleView: VerticalSubtitleView = view.findViewById(R.id.verticalSubtitleView)
    private val verticalSubtitles: LinearLayout = view.findViewById(R.id.verticalSubtitles)
    private val videoControls: ZVideoSelectiveControlsType1 = view.findViewById(R.id.videoSelectiveControlsType1)
    private val logoImage: ZRoundedImageView = videoControls.findViewById(R.id.showcase_logo_image)
    /**
     * One-time card styling: a white stroked background with a grey border and card corner radius,
     * then elevation and shadow colours, then wiring the controls to the view model.
     */
    init {
        container?.context?.let { context ->
            ViewUtils.setStrokedBackground(
                container,
                ContextCompat.getColor(context, R.color.sushi_white),
                ViewUtils.getDimensionPixelOffset4(R.dimen.res_card_corner_radius, context),
                ContextCompat.getColor(context, R.color.sushi_grey_300),
                round(context.resources.getDimension(R.dimen.dimen_point_five)).toInt()
            )
        }
        with(container) {
            elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        }
        ViewUtils.setOutlineShadowColors(
            container,
            ContextCompat.getColor(container.context, R.color.color_transparent),
            ContextCompat.getColor(container.context, R.color.sushi_grey_600)
        )
        videoControls.setupVideoVMInteraction(videoVM)
    }

    /**
     * The listener is notified of the click first. Tracking is sent only if the view model has
     * videoData. Elapsed time is now minus startWatchTime; a start at 10_000 ms and a click at
     * 14_500 ms gives 4_500.
     */
    fun handleShowcaseClick() {
        listener?.get()?.onVideoShowcaseButtonClicked(snippetData?.clickAction, snippetData)
        videoVM?.videoData?.let { videoData ->
            val endTime = System.currentTimeMillis() - videoData.startWatchTime
            listener?.get()?.trackVideoShowcaseClicked(snippetData?.trackingDataList, endTime)
        }
    }

    override fun canAutoPlay(): Boolean = true

    override fun isPlaying(): Boolean = toroPlayerImplementation.isPlaying()

    override val videoData: BaseVideoData?
        get() = toroPlayerImplementation.videoData

    override fun getPlayerView(): View = toroPlayerImplementation.getPlayerView()

    /**
     * Media is applied to the view model and controls again here, because detaching releases the
     * view model.
     */
    override fun onAttachToWindow() {
        toroPlayerImplementation.onAttachToWindow()
        snippetData?.media?.let {
            videoVM?.setItem(it)
            videoControls?.setData(it)
        }
    }

    /**
     * Releases the view model only; toroPlayerImplementation is not released here.
     */
    override fun onDetachFromWindow() {
        videoVM.release()
    }

    override fun prepare(container: WeakReference<Container>, state: PlaybackInfo?) = toroPlayerImplementation.prepare(container, state)

    override fun pause() = toroPlayerImplementation.pause()


    override fun play() = toroPlayerImplementation.play()

    override fun release() = toroPlayerImplementation.release()

    /**
     * data must be a ZVideoShowcaseSnippetData or null, otherwise the cast throws.
     */
    override fun setData(data: Any?) {
        snippetData = data as ZVideoShowcaseSnippetData?
        ViewUtils.setTextDataHidden(title, snippetData?.title)
        ViewUtils.setTextDataHidden(subtitle1, snippetData?.subtitle1)

        // Height comes from a fixed dimension and width follows the image aspect ratio, defaulting
        // to 2.66. A 60 px height gives 159 px, since 159.6 is truncated by toInt.
        leftImage.layoutParams.apply {
            height = rootView.context.resources.getDimensionPixelOffset(R.dimen.video_showcase_left_image_height)
            width = (height * (snippetData?.leftImage?.aspectRatio ?: 2.66f)).toInt()
        }
        ViewUtils.setImageWithDefaults(leftImage, snippetData?.leftImage)
        // The logo is hidden explicitly when there is no image, so a reused holder does not keep
        // an earlier snippet's logo.
        if(snippetData != null && snippetData?.image != null){
            ViewUtils.setImageOrHideZ(logoImage, snippetData?.image, null)
        } else {
            logoImage?.visibility = View.GONE
        }
        snippetData?.media?.let {
            videoVM?.setItem(it)
            videoControls?.setData(it)
        }

        // An empty reference created on each bind and shared only with the touch listener set
        // below.
        val currentIndex = Ref.ObjectRef<String>()
        val id = snippetData?.id
        // The position is stored as a string, for example "3". The model passes it to the
        // completion listener with the snippet id.
        videoVM?.position = adapterPosition.toString()
        videoVM?.snippetId = id
        // Replacing the default false condition makes every end of playback report completion for
        // this snippet.
        videoVM.playableCondition = {
            true
        }
        videoVM?.touchListener = ShowcaseTouchListener(currentIndex, this)

        container?.setOnClickListener {
            handleShowcaseClick()
        }

        // An empty rating list is treated like a missing one, and the rating row is hidden.
        val ratingSnippetItemData = snippetData?.ratingSnippetItemData?.takeIf { it.isNotEmpty() }
        if (ratingSnippetItemData != null) {
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.updateRatingViews(null, ratingSnippetItemData)
        } else {
            ratingSnippet.visibility = View.GONE
        }

        topTag?.setZTagDataWithVisibility(
            ZTagData.create(
                tagData = snippetData?.topTag,
                defaultBgColorSushi = R.color.sushi_black
            )
        )
        // Alpha is one minus the tag's transparency, so 0.2 gives 0.8. With no transparency the
        // alpha is 0.5.
        topTag?.alpha = 1 - (snippetData?.topTag?.transparency?.toFloat() ?: 0.5f)
        // Only horizontal padding is set; if resources are unavailable it falls back to 0.
        val tagPadding = rootView.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        topTag?.setPadding(tagPadding ?: 0, 0, tagPadding ?: 0, 0)

        // When the list is present only verticalSubtitles is made visible here, and
        // verticalSubtitleView is handed to the builder as its container. Otherwise both views are
        // hidden.
        val verticalSubtitleList = snippetData?.verticalSubtitles?.takeIf { it.isNotEmpty() }
        if (verticalSubtitleList != null) {
            verticalSubtitles.visibility = View.VISIBLE
            GradientUtils.buildVerticalSubtitleLayout(
                rootView.context,
                verticalSubtitleList,
                verticalSubtitles,
                33,
                R.attr.color_text_secondary,
                R.dimen.sushi_spacing_micro,
                containerLayout = verticalSubtitleView
            )
        } else {
            verticalSubtitleView.visibility = View.GONE
            verticalSubtitles.visibility = View.GONE
        }


    }

    /**
     * Always allows pausing; the remaining player queries are forwarded to
     * toroPlayerImplementation.
     */
    override fun canPause(): Boolean = true

    override fun wantsToPlay(): Boolean = toroPlayerImplementation.wantsToPlay()

    override fun setContainer(container: Container?) = toroPlayerImplementation.setContainer(container)

    override fun getPlayerOrder(): Int = toroPlayerImplementation.getPlayerOrder()

    companion object {
        const val VIEW_TYPE = 0
    }
}
