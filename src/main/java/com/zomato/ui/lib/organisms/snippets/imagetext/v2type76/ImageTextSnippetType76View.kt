package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.application.zomato.eduikit.billboardsnippets.crystal.ClickHandler
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.zomato.ui.atomiclib.atom.CurvedEdgeView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType12

import eightbitlab.com.blurview.BlurView

import java.util.Timer

import ticketnew.android.ui.R

/**
 * Snippet view that binds V2ImageTextSnippetType76Data and shows either a looping video or an
 * auto-scrolling horizontal image carousel behind a title, subtitle and right button. It also
 * listens to a LifecycleOwner so video playback follows the host's resume and pause.
 */
class ImageTextSnippetType76View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    var interaction: V2ImageTextSnippetType76Interaction? = null
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), DataBindable<V2ImageTextSnippetType76Data>, LifecycleEventObserver {

    /**
     * Corner radius for both blur view backgrounds; the other two spacings are the fallback card
     * corner radius and the border width in setData.
     */
    private val macroSpacing = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
    val baseSpacing = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
    val picoSpacing = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)
    /**
     * Written first in setData and read later by the lifecycle callbacks, onAttachedToWindow and
     * the animateHeight update listener, so they always act on the last bound item.
     */
    var currentData: V2ImageTextSnippetType76Data? = null
    /**
     * Holds the pending auto-scroll timer; scheduleAutoScroll replaces it, and both detaching and
     * switching to video cancel it and set it to null.
     */
    var timer: Timer? = null
    /**
     * Used by setVideo when the thumbnail has no aspect ratio; a ratio of 2 makes the video half
     * as tall as it is wide.
     */
    val DEFAULT_RATIO = 2f
    val blurView: BlurView
    val blurViewRight: BlurView
    val bottomContainerTitle: ZTextView
    val recyclerTopView: View
    val recyclerView: RecyclerView
    val rightButton: ZButton
    val rightTitle: ZTextView
    val subtitleView: ZTextView
    val titleView: ZTextView
    val bgImageView: ZRoundedImageView
    val titleImageView: ZRoundedImageView
    val titleImageContainer: FrameLayout
    val topRightImageView: ZRoundedImageView
    val topLeftImageView: ZRoundedImageView
    val videoView: MediaSnippetType1VideoView
    val infoContainer: LinearLayout
    val adapter: UniversalAdapter

    /**
     * Must be set before the view is attached or bound, because only onAttachedToWindow and
     * setData register this view as an observer of its lifecycle.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Callback contract for the whole card and for its right button; the button variant accepts a
     * null item.
     */
    interface V2ImageTextSnippetType76Interaction {
        fun onV2ImageTextSnippetType76ButtonClicked(item: V2ImageTextSnippetType76Data?)
        fun onV2ImageTextSnippetType76Clicked(item: V2ImageTextSnippetType76Data)
    }

    init {
        // Inflating with attachToRoot set to true puts the layout's children inside this view, so
        // the findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_76, this, true)
        blurView = findViewById(R.id.blur_view)
        blurViewRight = findViewById(R.id.blur_view_right)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        recyclerTopView = findViewById(R.id.recycler_top_view)
        recyclerView = findViewById(R.id.recycler_view)
        rightButton = findViewById(R.id.right_button) as ZButton
        rightTitle = findViewById(R.id.right_title)
        subtitleView = findViewById(R.id.subtitle1)
        titleView = findViewById(R.id.title)
        bgImageView = findViewById(R.id.bgImage)
        titleImageView = findViewById(R.id.titleImage)
        titleImageContainer = findViewById(R.id.titleImageContainer)
        topRightImageView = findViewById(R.id.topRightImage)
        val separator1 = findViewById<LinearLayout>(R.id.separator1)
        topLeftImageView = findViewById(R.id.top_left_image)
        videoView = findViewById(R.id.video_view)
        infoContainer = findViewById(R.id.info_container)
        elevation = resources.getDimensionPixelOffset(R.dimen.elevation_medium).toFloat()
        // The state list animator scales the card when its pressed state changes, and the
        // elevation above gives it a shadow.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipToPadding = false
        setOnClickListener(ClickDispatcher2(this, 14))
        rightButton?.setOnClickListener(SnippetClickDispatcher(this, 15))

        // The view over the carousel takes touches and clicks itself, so taps there go to these
        // listeners instead of reaching the recycler items.
        recyclerTopView.setOnTouchListener(TouchClickListener())
        recyclerTopView.setOnClickListener(ClickHandler(this, 7))
        videoView.playerView.videoSurfaceView?.setOnClickListener(
            com.application.zomato.eduikit.accordiansnippet.type1.SnippetClickDispatcher(
                this,
                10
            )
        )
        // Both blur views get a rounded rectangle background, and the outline is taken from that
        // background, so the blurred content is clipped to the rounded corners.
        ViewUtils.setupBlurView(blurView, this).a = 20f
        blurView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = macroSpacing.toFloat()
        }
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        ViewUtils.setupBlurView(blurViewRight, this).a = 20f
        blurViewRight.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = macroSpacing.toFloat()
        }
        blurViewRight.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurViewRight.clipToOutline = true
        // The adapter has a single renderer, so every carousel item must be an
        // ImageTextSnippetDataType12, which is what setMediaData adds.
        val viewRenderer = ArrayList<ViewRenderer<*, *>>()
        viewRenderer.add(ImageTextViewRendererType12(null, 3))
        adapter = UniversalAdapter(viewRenderer)
        // The custom manager replaces the default smooth scroll with AutoSmoothScroller for
        // carousel scrolling.
        recyclerView.layoutManager = SmoothLinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        recyclerView.adapter = adapter
        val size = resources.getDimensionPixelOffset(R.dimen.size_20)
        val dotHeight = resources.getDimensionPixelOffset(R.dimen.dimen_10)
        // Clearing first keeps dots from the layout file from adding to the ones created below.
        separator1.removeAllViews()

        // Enough dots to span the screen width
        val childCount = (ViewUtils.getScreenWidth() / (size / 2)) + 1

        for (index in 1..childCount) {

            val curvedEdgeView = CurvedEdgeView(context)

            curvedEdgeView.layoutParams = ConstraintLayout.LayoutParams(
                size,
                dotHeight
            )

            // The colour is read again for each dot, and every dot gets its own Paint filled with
            // that colour.
            val dividerColor = resources.getColor(R.color.color_white_with_alpha_sixty);
            val dividerLineThickness = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one);

            val paint = Paint()
            paint.style = Paint.Style.FILL;
            paint.color = dividerColor;
            curvedEdgeView.paint = paint
            curvedEdgeView.isFlipped = false

            separator1.addView(curvedEdgeView)
        }
    }

    /**
     * Only acts when the bound media is a video. On resume it starts a visible video that is not
     * playing, and on pause it resets a visible video that is playing, so playback stops while the
     * host is in the background.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if ("video" != currentData?.media?.type) return
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (videoView.visibility == View.VISIBLE && !videoView.isVideoPlaying()) videoView.videoVM?.bindExplicitPlay()
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (videoView.visibility == View.VISIBLE && videoView.isVideoPlaying()) videoView.videoVM?.resetView()
            }
            else -> {}
        }
    }

    /**
     * Reattaching restarts the carousel timer that onDetachedFromWindow cancelled and starts the
     * video again. The observer is added here because detaching removes it.
     */
    override fun onAttachedToWindow() {
        scheduleAutoScroll(recyclerView)
        if ("video" == currentData?.media?.type) videoView.videoVM?.bindExplicitPlay()
        lifecycleOwner?.lifecycle?.addObserver(this)
        super.onAttachedToWindow()
    }

    /**
     * Cancels the carousel timer and resets the video, so neither keeps running off screen, and
     * stops listening to the lifecycle.
     */
    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        videoView.videoVM?.resetView()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    companion object {
        const val staticMarker = 0
    }

    /**
     * Any exception thrown while starting the scroll is logged instead of thrown, so a failed
     * auto-scroll does not crash the screen.
     */
    class SmoothLinearLayoutManager(context: Context?, horizontal: Int, b: Boolean) :
        LinearLayoutManager(context, horizontal, b) {

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State?,
            position: Int
        ) {
            try {
                val scroller = AutoSmoothScroller(recyclerView.context)
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            } catch (e: java.lang.Exception) {
                AtomicContextHolder.logException(e)
            }
        }
    }

    /**
     * Binds every part of the card from item. currentData is assigned first because setMediaData,
     * the animation and the lifecycle callbacks read it instead of the parameter.
     */
    override fun setData(item: V2ImageTextSnippetType76Data?) {
        currentData = item
        ViewUtils.setTextData(
            subtitleView,
            ZTextData.create(22, item?.subtitleData, textColorAttr = R.attr.color_text_default)
        )
        GradientUtils.setImageViewSize(titleImageView, currentData?.titleImage, 5.16f, R.dimen.size_30)
        ViewUtils.setImageData(titleImageView, currentData?.titleImage)
        // isAnimated is set to true after the first run, so binding the same data object again
        // does not replay the reveal.
        if (currentData?.shouldAnimate == true && currentData?.isAnimated == false) {
            // Both widths start at zero so the title image and subtitle grow from nothing as
            // animateHeight runs.
            titleImageContainer.layoutParams?.width = 0
            subtitleView.layoutParams?.width = 0
            // An explicit width in dp is converted to pixels. Otherwise width is height times
            // aspectRatio: a height of 30 with ratio 5.16 gives about 155. With neither value,
            // null makes animateHeight use 400.
            val finalWidth = if (currentData?.titleImage?.width != null) {
                currentData?.titleImage?.width?.let { dpToPx(it) }
            } else if (currentData?.titleImage?.aspectRatio != null) {
                currentData?.titleImage?.height?.let {
                    ViewUtils.convertToInt(it * (currentData?.titleImage?.aspectRatio ?: 1f))
                }
            } else {
                null
            }
            animateHeight(titleImageContainer, subtitleView, finalWidth)
            currentData?.isAnimated = true
        }
        ViewUtils.setTextData(
            titleView,
            ZTextData.create(57, currentData?.titleData, textColorAttr = R.attr.color_text_default)
        )
        ViewUtils.setTextData(
            rightTitle,
            ZTextData.create(57, currentData?.rightTitle, textColorAttr = R.attr.color_text_default)
        )
        ViewUtils.setImageData(bgImageView, currentData?.bgImage)
        GradientUtils.setImageViewSize(topRightImageView, currentData?.topRightImage, 2.3f, R.dimen.size24)
        ViewUtils.setImageData(topRightImageView, currentData?.topRightImage)
        // The right blur panel is shown only when the top right image has a non-blank URL; the
        // left panel below follows the same rule for the top left image.
        blurViewRight.visibility =
            if (currentData?.topRightImage?.url.isNullOrBlank()) View.GONE else View.VISIBLE

        rightButton.setButtonData(currentData?.rightButton)
        setMediaData(currentData)
        GradientUtils.setImageViewSize(topLeftImageView, currentData?.topLeftImageData, 4.093f, R.dimen.dimen_17)
        ViewUtils.setImageData(topLeftImageView, currentData?.topLeftImageData)

        blurView.visibility =
            if (currentData?.topLeftImageData?.url.isNullOrBlank()) View.GONE else View.VISIBLE

        ViewUtils.setTextData(
            bottomContainerTitle,
            ZTextData.create(33, currentData?.bottomContainer?.title, textColorRes = R.color.sushi_white)
        )
        bottomContainerTitle.setBackgroundColor(
            ViewUtils.getColorFromData(context, currentData?.bottomContainer?.bgColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white)
        )

        // A missing corner radius falls back to baseSpacing, and the same value rounds both the
        // card background and the carousel.
        val cornerRadius: Float = currentData?.cornerRadius ?: baseSpacing.toFloat()

        ViewUtils.setBackgroundAndBorder(
            this,
            ViewUtils.getColorFromData(context, currentData?.bgColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white),
            cornerRadius,
            ViewUtils.getColorFromData(context, currentData?.borderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white),
            picoSpacing
        )
        ViewUtils.applyRoundedCorners(cornerRadius, 0, recyclerView)
        ViewUtils.applyRoundedCorners(cornerRadius, 0, this)
        // Removing before adding keeps the view registered once when setData runs many times on
        // one view.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * Chooses between video and carousel from media.type. The video path cancels the carousel
     * timer. The other path stops any playing video and rebuilds the carousel.
     */
    private fun setMediaData(item: V2ImageTextSnippetType76Data?) {
        when {
            "video" == currentData?.media?.type -> {
                if (timer != null) {
                    timer?.cancel()
                    timer = null
                }
                setVideo(item)
            }
            else -> {
                if (videoView.visibility == View.VISIBLE && videoView.isVideoPlaying()) videoView.videoVM?.resetView()
                videoView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                recyclerTopView.visibility = View.VISIBLE

                // Clearing before refilling keeps repeated binds from adding another 100 items
                // each time.
                adapter?.clearItems()
                val size = currentData?.images?.size ?: 0
                // Repeat the images to fill the carousel
                for (index in 0..99) {
                    val imageData = currentData?.images?.let {
                        if (size > 0) ListUtils.getListItemOrNull(index % size, it) else null
                    }
                    adapter?.addItem(
                        adapter.items.size,
                        ImageTextSnippetDataType12(
                            image = imageData
                        )
                    )
                }
                // Rescheduled after the items change, because scheduleAutoScroll reads the
                // adapter's item count when the task is created.
                scheduleAutoScroll(recyclerView)
            }
        }
    }

    /**
     * Shows the video only when media.mediaData is a NetworkVideoData; otherwise the carousel is
     * hidden and nothing else changes.
     */
    private fun setVideo(item: V2ImageTextSnippetType76Data?) {

        if ("video" != currentData?.media?.type) return
        recyclerView.visibility = View.GONE
        recyclerTopView.visibility = View.GONE

        val source = item?.media?.mediaData as? NetworkVideoData
        source?.let {
            // The thumbnail's aspect ratio sets both the player's ratio and the view height below,
            // falling back to DEFAULT_RATIO.
            val ratio: Float = source.thumbnail?.aspectRatio ?: DEFAULT_RATIO
            videoView.visibility = View.VISIBLE
            videoView.pausePlayRewindForward.visibility = View.GONE
            videoView.leftBottomControlsContainer.visibility = View.GONE
            videoView.applyCornerRadius()
            ViewUtils.setImageData(videoView.thumbnailView, source.thumbnail)
            val videoData = MediaSnippetType1VideoData().apply {
                shouldKeepScreenOn = false
                shouldTakeAudioFocus = false
                setFrom(source)
                snippetVideoConfig?.showMute = 0
                aspectRatio = ratio
            }

            val layoutParams = videoView.layoutParams
            // Height follows from the current width: a width of 1000 with ratio 2 gives a height
            // of 500.
            layoutParams.height = (layoutParams.width / ratio).toInt()
            videoView.layoutParams = layoutParams
            // The info block is moved below the video and placed between the parent's start and
            // the right button, because the carousel it may otherwise follow is gone.
            val rootParams = infoContainer.layoutParams as? ConstraintLayout.LayoutParams
            rootParams?.let {
                it.topToBottom = videoView.id
                it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                it.endToStart = rightButton.id
            }

            // The bottom title is placed under the info block and pinned to the parent's sides and
            // bottom.
            val brandingParams = bottomContainerTitle.layoutParams as? ConstraintLayout.LayoutParams
            brandingParams?.let {
                it.topToBottom = infoContainer.id
                it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }

            // A new view model is built on every bind and handed to the video view, which later
            // code reaches through videoView.videoVM.
            val videoVM = MediaSnippetType1VideoViewModel(
                videoView, videoData, VideoVMListener(videoView)
            )

            videoVM.setItem(videoData)
            videoVM.createPlayerViewHelper(videoView.playerView)

            videoView.setupVideoVMInteraction(videoVM)
            videoView.setData(videoData)
            videoView.playerView.setResizeMode(4)
            if (videoView.visibility == View.VISIBLE && !videoView.isVideoPlaying()) videoView.videoVM?.bindExplicitPlay()

        }
    }

    /**
     * Despite its name, this grows the width of view from 0 to height (400 when null) over 3
     * seconds, slowing as it ends. The subtitle widens in proportion: at 100 of 400 the progress
     * is 0.25, so a subtitleWidth of 200 gives 50.
     */
    fun animateHeight(view: View, subtitle: View?, height: Int?) {
        val targetHeight = height ?: 400
        ValueAnimator.ofInt(0, targetHeight).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                view.layoutParams?.width = animatedValue
                view.requestLayout()
                val widthProgress = animatedValue.toFloat() / targetHeight.toFloat()
                if (subtitle != null) {
                    subtitle.layoutParams?.width = (
                            widthProgress * (currentData?.subtitleWidth?.toFloat()
                                ?: 0f)).toInt()
                    subtitle.requestLayout()
                }
            }
            start()
        }
    }

    /**
     * Any earlier timer is cancelled first, so at most one auto-scroll task is pending. Nothing is
     * scheduled for an empty adapter. Otherwise one AutoScrollTask, given the current item count,
     * runs on a new Timer after one second.
     */
    fun scheduleAutoScroll(recyclerView: RecyclerView) {
        timer?.cancel()
        val itemCount = adapter.items.size
        if (itemCount == 0) return
        timer = Timer()
        val delay = 1000L
        timer?.schedule(AutoScrollTask(recyclerView, itemCount), delay)
    }

    /**
     * When the video ends, this calls bindExplicitPlay again on the view's current view model, the
     * same call used to start playback on attach and resume.
     */
    class VideoVMListener(private val videoView: MediaSnippetType1VideoView) : MediaSnippetType1VideoViewModel.Listener2 {
        override fun handleExplicitPlay() {}
        override fun handleVideoEnded() {
            videoView.videoVM?.bindExplicitPlay()
        }

        override fun onRenderedFirstFrame() {}
    }
}
