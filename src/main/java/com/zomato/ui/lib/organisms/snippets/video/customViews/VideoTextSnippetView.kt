/*
 * Shows a video with a title, a description, an optional restaurant card and an optional action
 * button, and forwards user and playback events to a listener. setData copies the snippet's video
 * into fresh controls data, sizes the player from the screen width, and hands the data to both the
 * view model and the controls. It then binds the text views and optional sections and wires
 * view-model callbacks to the listener. A view model passed to the constructor or to
 * setupVideoVMInteraction before setData receives the item and the callbacks; with none, only the
 * views are bound.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.formatHtml
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.StaticVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import ticketnew.android.ui.R

/**
 * The listener is fixed at construction. The view model can be replaced through
 * setupVideoVMInteraction, but callbacks are only attached during setData.
 */
class VideoTextSnippetView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val listener : VideoTextSnippetListener? = null, var videoViewModel : StaticVideoViewModel? = null) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<VideoTextSnippetDataType2> {

    val videoControls : ZVideoSelectiveControlsType2
    val actionButton : ZButton
    val descriptionView : ZTextView
    val ratingView : RatingSnippetItem
    val restaurantCard : LinearLayout
    val restaurantImage : ZRoundedImageView
    val ratingTag : ZTag
    val subtitleView : ZTextView
    val restaurantTitleView : ZTextView
    val titleView : ZTextView

    /**
     * Inflation must come first because every findViewById below looks up children added by this
     * layout.
     */
    init {
        View.inflate(context, R.layout.layout_video_text_snippet_type_2,this)
        this.videoControls = findViewById(R.id.videoSelectiveControlsType2)
        this.actionButton = findViewById(R.id.button)
        this.descriptionView = findViewById(R.id.description)
        this.ratingView = findViewById(R.id.ratingViewHorizontal)
        this.restaurantCard = findViewById(R.id.resCard)
        this.restaurantImage = findViewById(R.id.resImage)
        this.ratingTag = findViewById(R.id.resRating)
        this.subtitleView = findViewById(R.id.resSubtitle)
        this.restaurantTitleView = findViewById(R.id.resTitle)
        this.titleView = findViewById(R.id.title)
    }

    /**
     * Click handlers read this property when the click happens, so after a rebind they act on the
     * newest data, not the data present when the handler was set.
     */
    var snippetData : VideoTextSnippetDataType2? = null
    /**
     * Rebuilt on every setData call and never reused between binds.
     */
    var videoData : VideoSelectiveControlsType1Data? = null
    var lastTrackedTime: Long = 0
    var trackingIntervalMs : Long = 0L
    /** Wall-clock times (ms) of the start and end of the current seek; their difference is added to the video's totalSeekTime. */
    var seekStartTime: Long = 0L
    var seekEndTime: Long = 0L

    /**
     * Both a null list and an empty list hide the rating row.
     */
    private fun setUpRatingView(data : List<RatingSnippetItemData>?){
        if (data != null && !data.isEmpty()) {
            ratingView.visibility = View.VISIBLE
            ratingView.updateRatingViews(null, data)

        } else {
            ratingView.visibility = View.GONE
        }
    }

    /**
     * The controls get the same view model, so the player and this view share playback state.
     */
    fun setupVideoVMInteraction(videoVM: StaticVideoViewModel) {
        videoViewModel = videoVM
        videoControls.setupVideoVMInteraction(videoVM)
    }

    override fun setData(data: VideoTextSnippetDataType2?) {
        // A null argument returns at once, leaving the previous data and views as they were.
        data?.let { snippetData = it } ?: return

        videoData = VideoSelectiveControlsType1Data()
        // The next four lines override the copied config, so this snippet always autoplays, shows
        // the mute control, stays inline and keeps square corners, whatever the source data says.
        videoData?.setFrom(snippetData?.video)

        videoData?.snippetVideoConfig?.autoplay = 1
        videoData?.snippetVideoConfig?.showMute = 1
        videoData?.fullscreen = false
        videoData?.makeCornersRounded = false

        val videoLp = videoControls.layoutParams
        // Inside a LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams; any other
        // params type keeps its height. Example: a 1080 px screen with ratio 0.5625 gives 1080 /
        // 0.5625 = 1920 px.
        if (videoLp is LayoutParams) {
            // Height follows the screen width and the video's aspect ratio (9:16 when unknown)
            videoLp.height = (getScreenWidth(context) / (videoData?.aspectRatio ?: 0.5625f)).toInt()
            videoControls.layoutParams = videoLp
        }

        // The view model receives the item before the controls bind to it.
        videoViewModel?.setItem(videoData)
        videoData?.let { videoControls.setData(it) }

        // Tracking is sent on every time-text update from the view model, not once per play.
        videoViewModel?.onTimeTextChanged = {
            listener?.sendTracking()
        }

        snippetData?.restaurant.also { restaurant ->
            if (restaurant == null) {
                restaurantCard.visibility = View.GONE
            } else {
                restaurantCard.visibility = View.VISIBLE
                // A new state list animator is loaded on each bind that has a restaurant.
                restaurantCard.stateListAnimator = AnimatorInflater.loadStateListAnimator(restaurantCard.context, R.animator.scale_animator)
                restaurantCard.setOnClickListener {
                    listener?.onButtonClicked(snippetData?.restaurant?.clickAction)
                }
                restaurantImage.setImageData(ZImageData.Companion.fromImageData(snippetData?.restaurant?.image))
                ratingTag.setZTagData(ZTagData.Companion.fromTagData(snippetData?.restaurant?.tag))
                setUpRatingView(snippetData?.restaurant?.ratings)
                restaurantTitleView.setTextData(ZTextData.Companion.create(25, snippetData?.restaurant?.title, textColorAttr = R.attr.color_text_default))
                subtitleView.setTextData(ZTextData.Companion.create(13, snippetData?.restaurant?.subtitle, textColorAttr = R.attr.color_text_default))
            }
        }

        titleView.setTextData(ZTextData.Companion.create(35, snippetData?.title, textColorAttr = R.attr.color_text_default))
        // This replaces the text that setTextData set with the HTML-formatted version of the same
        // string; a missing title becomes an empty string.
        titleView.text = formatHtml(context, snippetData?.title?.text ?: "")

        descriptionView.setTextData(ZTextData.Companion.create(13, snippetData?.description, textColorAttr = R.attr.color_text_secondary))
        // Same as the title: the description is rendered through formatHtml, and null becomes an
        // empty string.
        descriptionView.text = formatHtml(context, snippetData?.description?.text ?: "")

        snippetData?.button.also { buttonData ->
            if (buttonData == null) {
                actionButton.visibility = View.GONE
            } else {
                actionButton.visibility = View.VISIBLE
                // The click action is read from snippetData when clicked, so a later rebind
                // changes where a stale click goes.
                actionButton.setButtonData(snippetData?.button)
                actionButton.setOnClickListener {
                    listener?.onButtonClicked(snippetData?.button?.clickAction)
                }
            }
        }

        if (snippetData?.video?.shareData != null)  {
            // The share button is a child of the controls layout and is looked up by id on every
            // bind; it is shown only when the video carries share data.
            videoControls.findViewById<ZIconFontTextView>(R.id.shareButton).visibility = View.VISIBLE
            videoControls.findViewById<ZIconFontTextView>(R.id.shareButton).setOnClickListener {
                listener?.onShareClicked()
            }
        } else {
            videoControls.findViewById<ZIconFontTextView>(R.id.shareButton).visibility = View.GONE
        }

        snippetData?.also { snippetData ->
            if (!snippetData.isTracked) {
                snippetData.isTracked = true
                listener?.apply {
                    snippetData.trackingDataList
                    sendTracking()
                }
            }
        }

        // On error the listener is told of the error and then asked to retry, in that order.
        videoViewModel?.onErrorListener = { _ ->
            listener?.onVideoError()
            listener?.onRetryClicked()
        }
        // Position changes, first play and play start all report onVideoStarted, so the listener
        // can get it more than once per playback.
        videoViewModel?.onPositionChanged = { _, _ ->
            listener?.onVideoStarted()
        }
        videoViewModel?.onFirstPlayListener = { _, _, _ ->
            listener?.onVideoStarted()
        }
        videoViewModel?.onPlayStarted = { _ ->
            listener?.onVideoStarted()
        }
        // Both the paused and pause callbacks report onVideoPaused.
        videoViewModel?.onPlayPaused = {
            listener?.onVideoPaused()
        }
        videoViewModel?.onPlayListener = {
        }
        videoViewModel?.onPauseListener = {
            listener?.onVideoPaused()
        }
    }

    /**
     * Implemented by the host to receive the events this view forwards; it also brings in the
     * video data provider and snippet interaction contracts.
     */
    interface VideoTextSnippetListener : VideoDataProvider, SnippetInteraction {
        fun onVideoError()
        fun onVideoStarted()
        fun onVideoCompleted()
        fun onVideoPaused()
        fun onFullscreenToggled()
        fun onMuteToggled()
        fun onShareClicked()
        fun onRetryClicked()
        fun onButtonClicked(data : ActionItemData?)
        fun sendTracking()
        fun fireDeeplink(deeplink: String?)
        fun onTitleClicked()
        fun onVideoClicked()
        fun onVideoFullyPlayed()
    }

    companion object {
        /** The constructor's default defStyleAttr. */
        const val DEFAULT_ATTR = 0
    }
}
