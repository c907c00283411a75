/*
 * Shows one story page built from stacked parallax images. The page reads its ZStoryType6Data from
 * the fragment arguments, inflates one image view per entry, and reveals the content once every
 * load has settled, or shows a retry state if all loads fail. The pager starts the page by calling
 * onDismiss. If the fragment is not yet added, isPendingUpdate defers that start until
 * bindStoryContent runs. Animations also wait for isContentReady through isStartPending, so
 * whichever of showContent and the start request comes last actually starts them.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import co.touchlab.kermit.h_2
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.application.edition.commons.filters.type2.FilterClickListener
import com.application.edition.login.ui.fragment.FragmentClickHandler
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ZParallaxImageView
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDeviceWidth
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.loadImageWithListener
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.zimageloader.ZImageLoader
import java.io.File
import ticketnew.android.ui.R

class ZStoryFragmentType6 : BaseCommonsKitFragment(), ZStoriesActionListener {

    /**
     * Set when onDismiss arrives before the fragment is added; the end of bindStoryContent replays
     * the start and clears this flag.
     */
    var isPendingUpdate = false
    /**
     * Read and cleared by touchListener on release; no code in this class sets it to true.
     */
    var isTouchPaused = false
    /**
     * Becomes true in showContent once the image loads have settled.
     */
    var isContentReady = false
    /**
     * Records a start request made before the content was ready; showContent consumes it.
     */
    var isStartPending = false
    var storyData: ZStoryType6Data? = null
    /**
     * Taken from the parent fragment in onAttach and cleared in onDetach; it is null when the
     * parent does not implement ZStoriesViewCallbacks.
     */
    var listener: ZStoriesViewCallbacks? = null

    var imageContainer: FrameLayout? = null
    var progressBar: ProgressBar? = null
    var bottomButton: ZButton? = null
    var topImage: ZRoundedImageView? = null
    var bottomTitle : ZTextView? = null
    var errorText: ZTextView? = null
    var retryButton: ZButton? = null
    var retryContainer: LinearLayout? = null
    var leftTapView: View? = null
    var rightTapView: View? = null

    /**
     * Index-aligned with storyData.parallaxImage, so an index here can look up that entry's
     * shouldIgnoreParallax.
     */
    val parallaxViews = arrayListOf<ZParallaxImageView?>()
    /**
     * Each image is given a negative margin of this size on every side, so it overflows the
     * container and has room to shift.
     */
    val topMargin = dpToPx(80)

    val longClickHandler = Type6LongClickListener(this)

    val touchListener =
        View.OnTouchListener { v, event ->
            v?.onTouchEvent(event)

            if (event.action == MotionEvent.ACTION_UP ||
                event.action == MotionEvent.ACTION_CANCEL
            ) {
                // Unpaused release consumes the event; after a long-press pause it clears the
                // pause flag, re-enables swipe and lets the event through.
                if (!isTouchPaused) {
                    true
                } else {
                    listener?.setSwipeEnabled(true)
                    isTouchPaused = false
                    false
                }
            } else {
                false
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callbacks come from the parent fragment rather than the activity.
        listener = parentFragment as? ZStoriesViewCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a ZStoryTypePiggybackData under this key; the cast is
        // non-nullable, so missing data throws.
        val serializableData =
            arguments?.getSerializable("zstory_type_data") as ZStoryTypePiggybackData
        // Only the first story is used; storyData stays null when that page is not type 6 data.
        storyData = serializableData.stories?.getOrNull(0)?.storyPageData as? ZStoryType6Data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_story_type6, container, false)

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageContainer = view.findViewById(R.id.imageContainer)
        bottomButton = view.findViewById(R.id.bottomButton)
        topImage = view.findViewById(R.id.topImage)
        errorText = view.findViewById(R.id.errorText)
        retryButton = view.findViewById(R.id.retryButton)
        retryContainer = view.findViewById(R.id.retryContainer)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        progressBar = view.findViewById(R.id.progress_bar)
        bottomTitle = view.findViewById(R.id.bottom_container_title)
        // The views must be looked up before binding, because bindStoryContent writes to all of
        // them.
        bindStoryContent()
    }

    /**
     * Rebuilds the page from scratch, and the retry button reuses it. Clearing the container and
     * parallaxViews first keeps a retry from adding duplicate images.
     */
    fun bindStoryContent() {
        // With a topMargin of 240 px and a 1080 px wide device, this gives 120 / 1080 ≈ 0.111;
        // image 0 then scales by 0.111 and image 2 by 0.333.
        val parallaxRatio = (topMargin / 2.0f) / getDeviceWidth()
        imageContainer?.removeAllViews()
        parallaxViews.clear()
        // INVISIBLE keeps the container's layout while the loads run behind the progress bar.
        imageContainer?.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE

        topImage?.loadImage(storyData?.topImage)
        bottomTitle?.setTextData(ZTextData.Companion.create(48, storyData?.bottomContainerData?.title))

        leftTapView?.setOnTouchListener(touchListener)
        leftTapView?.setOnLongClickListener(longClickHandler)
        // The two tap regions share the touch and long-press handling and differ only in their
        // click handler.
        leftTapView?.setOnClickListener(
            ClickDispatcher(this, 10)
        )

        rightTapView?.setOnTouchListener(touchListener)
        rightTapView?.setOnLongClickListener(longClickHandler)
        rightTapView?.setOnClickListener(FragmentClickHandler(this, 9))

        bottomButton?.bindButtonData(storyData?.buttonData, R.dimen.sushi_spacing_macro)
        bottomButton?.buttonType = 0
        bottomButton?.setButtonColorData(ColorData("black", "500", null, null, 0.45))
        bottomButton?.setPaddingDimens(
            R.dimen.size24,
            R.dimen.dimen_14,
            R.dimen.size24,
            R.dimen.dimen_14
        )
        bottomButton?.cornerRadius = dpToPx(48)
        bottomButton?.setOnClickListener(FilterClickListener(this, 6))

        // These tallies are local to each bind, so a retry starts again from zero; the listener
        // below captures them.
        var successCount = 0
        var failureCount = 0
        val callback =
            object : ZImageLoader.ImageLoaderListener {
                override fun onImageLoaded(bitmap: Bitmap?) {
                    successCount++
                    val images = storyData?.parallaxImage
                    // Reveals the page once every image has settled; for example, 3 images with 3
                    // loaded, or 2 loaded and 1 failed.
                    if (images != null && successCount + failureCount == images.count()) {
                        showContent(this@ZStoryFragmentType6)
                    }
                }

                override fun onImageLoadFailed(exception: Exception?, dataSource: MutableList<String>?) {
                    failureCount++
                    val images = storyData?.parallaxImage
                    if (images != null && successCount + failureCount == images.count()) {
                        // Falls into the error state only when no image loaded at all.
                        if (successCount == 0) {
                            imageContainer?.visibility = View.GONE
                            progressBar?.visibility = View.GONE
                            retryContainer?.visibility = View.VISIBLE
                            bottomButton?.visibility = View.GONE
                            topImage?.visibility = View.GONE
                            errorText?.text = getString(R.string.oops_something_went_wrong)
                            retryButton?.setOnClickListener {
                                // Retry runs the whole bind again: it clears the views, reloads
                                // every image and resets the tallies.
                                bindStoryContent()
                            }
                        } else {
                            showContent(this@ZStoryFragmentType6)
                        }
                    }
                }

                // A cancelled load is not counted toward the total.
                override fun onImageLoadCancelled() {
                    // Nothing to do here.
                }
            }

        storyData?.parallaxImage?.forEachIndexed { index, it ->
            val zParallaxContainer =
                layoutInflater.inflate(R.layout.z_full_page_image_view, imageContainer, false)
            val zParallaxImage = zParallaxContainer.findViewById<ZParallaxImageView>(R.id.image)
            zParallaxImage?.layoutParams = zParallaxImage?.layoutParams?.apply {
                height = MATCH_PARENT
                width = MATCH_PARENT
            }
            zParallaxImage.loadImageWithListener(it.image, null, callback)
            // The negative margins let each image extend topMargin beyond every edge of the
            // container.
            zParallaxImage.setMargins(-topMargin, -topMargin, -topMargin, -topMargin)
            // Entries with shouldIgnoreParallax keep their default scaling and are also skipped in
            // startParallaxAnimations.
            if (storyData?.parallaxImage?.getOrNull(index)?.shouldIgnoreParallax != true) {
                // The factor grows with the index, so later layers move further.
                zParallaxImage?.setScalingFactor((index + 1) * parallaxRatio)
            }
            imageContainer?.addView(zParallaxContainer)
            // The inner image view is stored; a missing view is stored as null and skipped when
            // animating.
            parallaxViews.add(zParallaxImage)
        }


        if (isPendingUpdate) {
            // The duration is multiplied by 1000, so a duration of 5 is passed as 5000.
            listener?.trackTap(storyData?.duration?.let { it * 1000 }, true, storyData)
            if (isContentReady) {
                startParallaxAnimations()
                isStartPending = false
            } else {
                isStartPending = true
            }
            isPendingUpdate = false
        }
    }

    /**
     * The pager calls this when the page is selected, which makes it the page's start signal.
     */
    override fun onDismiss() {

        // Before the fragment is added there are no views yet, so the start is deferred through
        // isPendingUpdate.
        if (isAdded) {
            listener?.trackTap(storyData?.duration?.let { it * 1000 }, true, storyData)

            if (isContentReady) {
                startParallaxAnimations()
                isStartPending = false
            } else {
                isStartPending = true
            }
            val actionData = storyData?.indexTrackingData?.actionData
            // The index API call is made only for ApiCallActionData actions.
            if (actionData is ApiCallActionData) {
                ApiCallUtils.callApi(kitTag, actionData, null)
            }

            // View tracking is sent only while the activity is neither finishing nor destroyed.
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                if (h_2.b != null) {
                    AtomicInitConfig.trackingProvider.trackView(
                        BaseTrackingData.Companion.from(storyData?.trackingDataList)
                    )
                }
            }

        } else {
            isPendingUpdate = true
        }
    }

    /**
     * Does nothing unless this fragment is the page the parent currently shows.
     */
    fun startParallaxAnimations() {
        // Only the page currently shown by the parent pager runs its animations
        if ("f${listener?.getCurrentIndex()}" == tag) {
            if (storyData?.isAnimationEffectDisabled != true) {
                parallaxViews.forEachIndexed { index, it ->
                    if (storyData?.parallaxImage?.getOrNull(index)?.shouldIgnoreParallax != true) {
                        // Runs for the story duration in milliseconds, or 1500 when no duration is
                        // set.
                        it?.runParallaxAnimation(storyData?.duration?.let { it * 1000 } ?: 1500)
                    }
                }
            }
            // Swipe is re-enabled for the current page even when animations are disabled.
            listener?.setSwipeEnabled(true)
        }
    }

    override fun getKitView(): CommonsKitTrackingListener? = null

    /*
     * ZStoriesActionListener Implementation
     * */

    override fun onNextStory() {}
    override fun onRetry() {}
    override fun onPreviousStory() {}

    companion object {
        @JvmStatic
        fun showContent(type6ZStoryFragment: ZStoryFragmentType6) {
            type6ZStoryFragment.imageContainer?.visibility = View.VISIBLE
            type6ZStoryFragment.progressBar?.visibility = View.GONE
            type6ZStoryFragment.retryContainer?.visibility = View.GONE
            if (type6ZStoryFragment.storyData?.buttonData != null) {
                type6ZStoryFragment.bottomButton?.visibility = View.VISIBLE
            } else {
                type6ZStoryFragment.bottomButton?.visibility = View.GONE
            }
            type6ZStoryFragment.topImage?.visibility = View.VISIBLE
            type6ZStoryFragment.isContentReady = true
            if (type6ZStoryFragment.isStartPending) {
                type6ZStoryFragment.startParallaxAnimations()
                type6ZStoryFragment.isStartPending = false
            }
        }
    }

}
