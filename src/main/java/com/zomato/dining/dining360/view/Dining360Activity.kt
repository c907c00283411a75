/*
 * Runs a screen that shows restaurant 360-degree panoramas, which the user steps between through
 * hotspots and a horizontal strip of results. On creation the activity binds its views, builds the
 * view model and subscribes to its live data: header, bottom buttons, overlay, blocker and the
 * result list. Each result list emission rebuilds the adapter, fills the two lookup maps and loads
 * the first panorama. Loading goes through setupPanorama360, which fetches the image bitmap with
 * Glide, caches it by result id and hands it to the helper on a background dispatcher. The lookup
 * maps and caches are cleared before data is fetched and again when the activity is destroyed.
 */
package com.zomato.dining.dining360.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.maps.android.ui.IconGenerator
import com.panoramagl.PLSphericalPanorama
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.dining360.data.Dining360InitModel
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.dining.dining360.data.HotspotData
import com.zomato.dining.dining360.network.Dining360NetworkImpl
import com.zomato.dining.dining360.viewmodel.Dining360ViewModel
import com.zomato.dining.dining360.viewmodel.Dining360ViewModelImpl
import com.zomato.dining.utils.Base360Activity
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.lib.utils.applyGradient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ticketnew.android.ui.R

class Dining360Activity :
    Base360Activity(),
    com.panoramagl.hotspots.b_2,
    Dining360ViewModelImpl.Communicator,
    Dining360Adapter.Interaction {
    private var buttonContainer: LinearLayout? = null
    private var bottomGradient: View? = null
    /** Holds the bottom tags (tag1, tag2) of the bottom container data. */
    var bottomContainer: LinearLayout? = null
    var toolbarIcon: ZIconFontTextView? = null
    var resetIcon: ZIconFontTextView? = null
    var toolbarTitle: ZTextView? = null
    var iconsContainer: LinearLayout? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var adapter: Dining360Adapter? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    /** The panorama's container (content_view), hidden under a full-page overlay. */
    var contentContainer: ViewGroup? = null
    @JvmField
    var fullPageLottie: ZLottieAnimationView? = null
    var loaderLottie: ZLottieAnimationView? = null
    @JvmField
    var lottieTag: ZTag? = null
    @JvmField
    var lottieCross: ZIconFontTextView? = null
    @JvmField
    var initModel: Dining360InitModel? = null
    @JvmField
    var viewModel: Dining360ViewModel? = null
    /**
     * Keyed by the string form of each result's list position, so the first result is stored under
     * "0"; the reset icon reads that entry back.
     */
    val hotspotDataMap = HashMap<String, HotspotData>()
    /**
     * Keyed by each result's id; results with a null id are left out.
     */
    val resultDataMap = HashMap<String, Dining360ResultData>()
    private val panoramaMap = HashMap<String, PLSphericalPanorama>()
    private val bitmapCache = HashMap<String, Bitmap>()
    private val hotspotImageMap = HashMap<String, com.panoramagl.hotspots.a_2>()
    private var toolbarContainer: ConstraintLayout? = null
    private val repository by lazy { Dining360NetworkImpl() }
    private val helper by lazy { Dining360Helper() }
    /**
     * Six stops of the same night shade, going from fully opaque through alpha 0.8, 0.5, 0.3 and
     * 0.1 down to 0. The toolbar uses them top to bottom, so it is dark at the top, and the bottom
     * gradient uses the reversed list, so it is dark at the bottom edge.
     */
    private val gradientColors =
        arrayListOf(
            ColorData(colorName = "night", colorShade = "100"),
            ColorData(colorName = "night", colorShade = "100", alpha = 0.8.toDouble()),
            ColorData(colorName = "night", colorShade = "100", alpha = 0.5.toDouble()),
            ColorData(colorName = "night", colorShade = "100", alpha = 0.3.toDouble()),
            ColorData(colorName = "night", colorShade = "100", alpha = 0.1.toDouble()),
            ColorData(colorName = "night", colorShade = "100", alpha = 0.0.toDouble()),
        )

    /**
     * Shows the loader first because the panorama load that follows is asynchronous. It passes
     * null start coordinates for the new panorama.
     */
    override fun onHotspotClick(clickedResultData: Dining360ResultData) {
        setLoaderVisible(visible = true)
        setupPanorama360(clickedResultData, null, null)

        if (co.touchlab.kermit.h_2.b != null) {
            TrackingProvider.TrackingProviderDefaults.trackClick(
                provider = AtomicInitConfig.trackingProvider,
                data = clickedResultData,
                extras = null,
            )
        }
    }

    /**
     * Hands adapter actions to the view model with no user-interaction data attached.
     */
    override fun handleClickActions(data: ActionItemData?) {
        viewModel?.handleDining360ClickActions(
            clickActionData = data,
            userInteraction = null,
        )
    }

    override fun getNavigationBarConfig(): NavigationBarConfig = NavigationBarConfig.NIGHT

    /**
     * Keeps the chosen item on screen in the horizontal strip; selection state itself is kept by
     * the adapter.
     */
    override fun onItemSelected(position: Int) {
        recyclerView?.scrollToPosition(position)
    }

    /**
     * The activity passes itself as both the status bar styler and the container, and asks for the
     * dark status bar config.
     */
    override fun bindActivity(activity: Activity?) {
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(
            styler = this,
            statusBarConfig = StatusBarConfig.DARK_CONFIG,
            container = this,
        )
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Renders the hotspot marker off screen. The inflated layout is placed inside an
         * IconGenerator with a transparent background, and makeIcon draws it into a bitmap. The
         * arrow image is set only when the inflated root is a ZRoundedImageView. Any throwable is
         * logged and null is returned, so callers must handle a missing marker.
         */
        fun createHotspotBitmap(context: Context): Bitmap? {
            try {
                val view =
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.dining_360_hotspot, null, false)
                val markerOptions = IconGenerator(context)
                val cursor = view as? ZRoundedImageView
                cursor?.setImageResource(R.drawable.arrow)
                markerOptions.setBackground(
                    ColorDrawable(ContextCompat.getColor(context, R.color.color_transparent)),
                )
                markerOptions.setContentView(view)
                return markerOptions.makeIcon()
            } catch (e: Throwable) {
                AtomicContextHolder.logException(e)
                return null
            }
        }

        /**
         * The view starts 600 px to the right and slides to its place over 300 ms while fading in.
         * The separate fade-out animator only resets the alpha to zero before the set starts.
         */
        fun animateSlideIn(view: View) {
            val set = AnimatorSet()
            val slideIn =
                ObjectAnimator.ofFloat(view, "translationX", 600f, 0f) // Start off-screen
            // With no start value given, the fade-in animates from the view's current alpha to 1.
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1f)
            val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0f)
            fadeOut.setCurrentFraction(1f)

            slideIn.duration = 300
            set.playTogether(slideIn, fadeIn)
            // The listener is attached after start, but it still receives the end callback when
            // the 300 ms run finishes.
            set.start()
            set.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )
        }
    }

    /**
     * Statements run in this order: read the init model from the intent extra, bind views and
     * click handlers, set up the panorama view, build the view model, clear the caches, start the
     * fetch, then register the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initModel =
            intent?.getSerializableExtra("dining_360_init_map") as? Dining360InitModel
        setContentView(R.layout.activity_dining360)
        toolbarContainer = findViewById(R.id.toolbarContainer)
        buttonContainer = findViewById(R.id.button_container)
        val fillSpace: Space = findViewById(R.id.button_dummy_space)
        recyclerView = findViewById(R.id.recycler_view)
        bottomGradient = findViewById(R.id.bottom_gradient)
        bottomContainer = findViewById(R.id.bottom_container)
        toolbarIcon = findViewById(R.id.toolbar_icon)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        iconsContainer = findViewById(R.id.ll_icons)
        fullPageLottie = findViewById(R.id.full_page_lottie)
        loaderLottie = findViewById(R.id.loader_lottie)
        lottieTag = findViewById(R.id.lottie_tag)
        lottieCross = findViewById(R.id.lottie_cross)
        nitroOverlay = findViewById(R.id.nitroOverlay)
        resetIcon = findViewById(R.id.reset_icon)
        // The toolbar gradient is applied with a 0f corner radius argument.
        toolbarContainer?.let {
            it.applyGradient(
                GradientColorData(
                    colors = gradientColors,
                    orientation = "TOP_BOTTOM",
                ),
                0f,
            )
        }
        bottomGradient?.let {
            it.setGradientBackground(
                data =
                    GradientColorData(
                        colors = gradientColors.reversed(),
                        orientation = "TOP_BOTTOM",
                    ),
            )
        }
        loaderLottie?.setOnTouchListener(NoOpTouchListener())
        toolbarIcon?.setOnClickListener {
            onBackPressed()
        }
        lottieCross?.setOnClickListener {
            fullPageLottie?.visibility = View.GONE
            lottieTag?.visibility = View.GONE
            lottieCross?.visibility = View.GONE
        }
        lottieTag?.setOnClickListener {
            it.visibility = View.GONE
        }
        // Moves selection back to the first item, then redraws the whole strip so the old
        // highlight is cleared. It reloads the first panorama only if an entry exists under "0",
        // that is, after results have arrived. Unlike the hotspot click path, it does not show the
        // loader.
        resetIcon?.setOnClickListener {
            adapter?.selectedIndex = INITIAL_INDEX
            adapter?.notifyDataSetChanged()
            hotspotDataMap[INITIAL_INDEX.toString()]?.resultsData?.let {
                setupPanorama360(it, null, null)
            }
        }
        // A horizontal, non-reversed list holds the result thumbnails.
        recyclerView?.setLayoutManager(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
        )

        val findLayoutViewById = findViewById<ViewGroup>(R.id.content_view)
        contentContainer = findLayoutViewById
        // The panorama surface is attached to content_view before any data arrives, so later loads
        // only swap its contents.
        initPanoramaView(findLayoutViewById)

        // The view model is created only while the activity is neither finishing nor destroyed.
        // Otherwise viewModel stays null, and every later safe call, including the fetch and all
        // observers, is skipped.
        val vm =
            if (!isFinishing and !isDestroyed) {
                this
            } else {
                null
            }

        vm?.let { activity ->
            viewModel =
                ViewModelProvider(
                    activity,
                    Dining360ViewModelImpl.Factory(
                        repository = repository,
                        lifecycleOwner = this,
                        callback = { activity.finish() },
                    ),
                )[
                    Dining360ViewModelImpl::class.java,
                ]
        }

        // Clearing runs before the fetch, so results from an earlier run of onCreate cannot mix
        // with the new response.
        resultDataMap.clear()
        hotspotDataMap.clear()
        panoramaMap.clear()
        bitmapCache.clear()
        hotspotImageMap.clear()

        viewModel?.fetchData()

        // Rebuilds the bottom buttons from scratch on every emission. Each button sends its own
        // click action to the view model.
        viewModel?.bottomContainerData?.observe(this) { bottomContainerData ->
            buttonContainer?.removeAllViews()
            bottomContainerData?.buttonList?.forEach { buttonData ->
                val button = ZButton(this)
                button.setButtonData(buttonData)
                button.setOnClickListener {
                    viewModel?.handleDining360ClickActions(
                        clickActionData = buttonData?.clickAction,
                        userInteraction = null,
                    )
                }
                // The button is added before its params are read, because LinearLayout assigns
                // LinearLayout.LayoutParams during addView. That lets the cast succeed. Weight 1
                // then splits the row equally, so two buttons each take half the width minus the
                // macro margins.
                buttonContainer?.addView(button)
                val layoutParams =
                    button.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.apply {
                    weight = 1f
                    marginStart =
                        resources.getDimension(R.dimen.sushi_spacing_macro).toInt()
                    marginEnd =
                        resources.getDimension(R.dimen.sushi_spacing_macro).toInt()
                }
                // Setting the edited params back on the button makes the new weight and margins
                // take effect.
                button.layoutParams = layoutParams
            }
        }

        // Passes the overlay data straight through; a null emission clears the overlay item.
        viewModel?.overlayLD?.observe(this) { overlayData ->
            if (overlayData != null) {
                nitroOverlay?.setItem(overlayData)
            } else {
                nitroOverlay?.setItem(null)
            }
        }

        // Each emission builds a new adapter over the list, or over an empty list when the list is
        // null, and re-registers every result. The first item is loaded with the loader shown, so
        // an empty list leaves the panorama untouched.
        viewModel?.resultsData?.observe(this) { dataList ->
            adapter =
                Dining360Adapter(
                    items = dataList ?: listOf(),
                    interaction = this@Dining360Activity,
                )
            recyclerView?.setAdapter(adapter)
            // Each HotspotData records both the result id and its position. Hotspot lookups can
            // then go by either key.
            dataList?.forEachIndexed { index, it ->
                val hotspotData =
                    HotspotData(
                        resultsData = it,
                    )
                hotspotData.id = it.id
                hotspotData.index = index
                it.id?.let { id ->
                    resultDataMap[id] = it
                }
                hotspotDataMap[index.toString()] = hotspotData
            }
            dataList?.firstOrNull()?.let {
                setLoaderVisible(visible = true)
                setupPanorama360(it, null, null)
            }
        }

        // Replaces the toolbar title and rebuilds the icon row. Each icon shows its font code as
        // text, takes an equal share of the row through weight 1, and gets page-side padding above
        // and below.
        viewModel?.headerData?.observe(this) { toolbarData ->
            toolbarTitle?.text = toolbarData?.titleData?.text
            iconsContainer?.removeAllViews()
            val iconsListData = toolbarData?.iconsData
            iconsListData?.forEach {
                val iconView = ZIconFontTextView(this, null)
                iconView.setPadding(
                    0,
                    resources.getDimension(R.dimen.sushi_spacing_page_side).toInt(),
                    0,
                    resources.getDimension(R.dimen.sushi_spacing_page_side).toInt(),
                )
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                params.weight = 1f
                iconView.layoutParams = params
                iconsContainer?.orientation = LinearLayout.HORIZONTAL
                iconView.text = it?.code
                iconsContainer?.addView(iconView)
                // The lambda ignores the clicked view and uses the icon data captured from this
                // iteration.
                iconView.setOnClickListener { _ ->
                    viewModel?.handleDining360ClickActions(
                        clickActionData = it?.clickAction,
                        userInteraction = null,
                    )
                }
            }
        }

        // The overlay is shown only while blocker data is non-null; the overlay item itself is set
        // by the observer above.
        viewModel?.blockerData?.observe(this) { blockerData ->
            nitroOverlay?.visibility =
                if (blockerData != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Drops the cached bitmaps and lookup maps so the activity stops holding them after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultDataMap.clear()
        hotspotDataMap.clear()
        panoramaMap.clear()
        bitmapCache.clear()
        hotspotImageMap.clear()
    }

    /**
     * Called for each panorama frame. It posts a HotspotSelectTask with the frame time to the main
     * thread, because view work must run there.
     */
    override fun onFrameUpdate(timeInMilliSeconds: Long) {
        runOnUiThread(HotspotSelectTask(this, timeInMilliSeconds))
    }

    /**
     * After the base class starts the animation, the bottom text, if present, becomes a close tag.
     * The text's color is changed in place to white 500 on the passed object, and the tag gets a
     * loose corner radius and page-side padding on all sides. The cross icon is then shown to
     * dismiss the full-page animation. Without bottom text, the toolbar is brought above the
     * animation so its controls stay reachable.
     */
    override fun playLottieAnimation(
        data: TriggerAnimationActionData,
        animationView: ZLottieAnimationView?,
    ) {
        super.playLottieAnimation(data, animationView)
        val closeButtonText = data.bottomText
        if (closeButtonText != null) {
            val tagTextData =
                TagData(
                    tagText = closeButtonText.apply {
                        color =
                            ColorData(
                                colorName = "white",
                                colorShade = "500",
                            )
                    },
                    tagSize = TagDataSize.DEFAULT,
                ).apply {
                    cornerRadius =
                        ResourceUtils.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_loose,
                        ).toFloat()
                }
            lottieTag?.setTagData(
                tagTextData,
                R.color.sushi_white,
                defaultTextColorRes = R.color.sushi_black,
            )
            lottieTag?.setBackgroundColorOrGradient(tagTextData)
            lottieTag?.setPaddingDimens(
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
            )
            lottieCross?.visibility = View.VISIBLE
        } else {
            toolbarContainer?.bringToFront()
        }
    }

    /**
     * Only TriggerAnimationActionData is forwarded as such. Any other action type reaches
     * handleTriggerAnimation as null, and the full-page lottie view is passed as the target.
     */
    override fun onActionClicked(
        data: ActionItemData?,
    ) {
        handleTriggerAnimation(data?.actionData as? TriggerAnimationActionData, fullPageLottie)
    }

    /**
     * Showing the loader reloads the same animation asset each time, plays it at double speed and
     * attaches a failure listener bound to this activity. Hiding only changes visibility and does
     * not stop playback.
     */
    fun setLoaderVisible(visible: Boolean) {
        if (visible) {
            loaderLottie?.visibility = View.VISIBLE
            loaderLottie?.setAnimation("loader360.lottie")
            loaderLottie?.speed = 2f
            loaderLottie?.playAnimationSafely()
            loaderLottie?.setFailureListener(LoadErrorCallback(this))
        } else {
            loaderLottie?.visibility = View.GONE
        }
    }

    // Uses the cached bitmap when present, otherwise downloads it first and caches it.
    fun setupPanorama360(
        hotspotData: Dining360ResultData,
        initialX: Float?,
        initialY: Float?,
    ) {
        try {
            // A result with no id is never found in the cache, so its image is downloaded on every
            // call.
            if (bitmapCache.containsKey(hotspotData.id)) {
                bitmapCache[hotspotData.id]?.let { bitmap ->
                    lifecycleScope.launch(Dispatchers.Default) {
                        helper.setupPanorama360(
                            hotspotData,
                            this@Dining360Activity,
                            bitmap,
                            initialX,
                            initialY,
                        )
                    }
                }
            } else {
                // The download is tied to this activity through Glide.with(this). On failure only
                // the loader is hidden, so the previous panorama stays on screen.
                Glide
                    .with(this)
                    .asBitmap()
                    .load(hotspotData.imageData?.url)
                    .into(
                        object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                setLoaderVisible(visible = false)
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                // The bitmap is cached only when the result has an id; a later
                                // call for the same id skips the download.
                                hotspotData.id?.let { id ->
                                    bitmapCache[id] =
                                        resource
                                }
                                lifecycleScope.launch(Dispatchers.Default) {
                                    helper.setupPanorama360(
                                        hotspotData,
                                        this@Dining360Activity,
                                        resource,
                                        initialX,
                                        initialY,
                                    )
                                }
                            }
                        },
                    )
            }
        } catch (e: Throwable) {
            // Throwables raised while starting the load are logged, not rethrown. Errors inside
            // the launched coroutines are not caught here.
            AtomicContextHolder.logException(e)
        }
    }
}
