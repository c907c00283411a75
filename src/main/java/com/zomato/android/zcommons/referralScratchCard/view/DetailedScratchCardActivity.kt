/*
 * Shows a scratch card for an item passed in through the launching intent, then runs the card's
 * action once it is scratched open or tapped. onCreate reads an InitModel and either hands its
 * data to the view model or asks it to fetch the card by id, then observes the view model's
 * LiveData to drive visibility, the bottom list, the loader and bottom sheets. setScratchEffect
 * shows the overlay and arms the reveal listener; onTouchEvent sends touches either to the scratch
 * view or to the tap and fling detector; onScratchRevealed fades the overlay and calls
 * handleSuccessAction. isScratchPending is shared by all of these and blocks taps, flings and
 * closing until the card has been scratched.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.UiActionLambda
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.databinding.ScratchCardBinding
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetInteraction
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardRepository
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModel
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModelInterface
import com.zomato.android.zcommons.utils.RefreshPageEvent
import com.zomato.android.zcommons.utils.ScratchCardRefreshEvent
import com.zomato.android.zcommons.utils.ZCommonsRepoHelper
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.ApiResponseCallback
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.kits.zcommonscore.base.interfaces.BaseViewModelInterface
import com.zomato.kits.zcommonscore.base.interfaces.BaseViewModelInterfaceProvider
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.lifecycle.LiveDataUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiInit
import com.zomato.ui.atomiclib.utils.ActivityUtils
import com.zomato.ui.atomiclib.utils.getColorFromColorData
import com.zomato.ui.atomiclib.utils.getFragmentActivity
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.runAfterLayout
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setViewCornerRadius
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionProvider
import com.zomato.ui.lib.utils.getSnippetRendererList
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.zimageloader.ZImageLoader
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Also gives the framework its view model through getViewModelInterface and receives bottom-sheet
 * callbacks through GenericBottomSheetInteraction.
 */
class DetailedScratchCardActivity : BaseAppCompactActivity(), GenericBottomSheetInteraction,
    BaseViewModelInterfaceProvider {

    /**
     * Read from the "init_model" intent extra in onCreate. Null when the extra is missing or has
     * another type.
     */
    var initModel: InitModel? = null
    lateinit var binding: ScratchCardBinding
    var adapter: UniversalAdapter? = null
    /**
     * Set once in onCreate before any observer is registered. It stays nullable, so every use goes
     * through a safe call.
     */
    var viewModel: DetailedScratchCardViewModelInterface? = null
    var gestureDetector: GestureDetectorCompat? = null

    // True while the scratch card still has to be scratched; taps and flings are ignored then
    var isScratchPending = false
    /**
     * Latest snippet from the view model. A tap on the card only runs a click action when this is
     * a V2ImageTextSnippetDataType40.
     */
    var snippetData: Any? = null
    var shimmerAnimation: TranslateAnimation? = null
    /**
     * Kept as a field so cancelAndNullifyScratchAnimation can remove this same instance if it is
     * still queued.
     */
    private val shimmerStartRunnable = Runnable {
        binding.tvShimmer.visibility = View.VISIBLE
        binding.tvShimmer.startAnimation(shimmerAnimation)
    }
    /**
     * Set only after the scratch action's API call succeeds. From then on, onStop posts a refresh
     * event.
     */
    var isCardScratched = false
    /**
     * The API action that succeeded. It is sent along with the refresh event so receivers can tell
     * which action caused it.
     */
    var scratchedActionData: ApiCallActionData? = null

    // True while a touch sequence is being forwarded to the scratch view
    var isScratchViewTouched = false
    /**
     * One shimmer pass takes 1800 ms. It starts 700 ms after cancelAndSetNewScratchAnimation runs.
     */
    val shimmerDuration: Long = 1800L
    /** Time (ms) between the card's scratch passing its threshold and its reveal running. */
    val animationDelay: Long = 500L
    /**
     * Built lazily on first access, which happens in onCreate when the view model factory is
     * created.
     */
    val repository by lazy {
        com.application.zomato.eduikit.imagetext.type50.TaggedSupplier(this, 4).invoke() as DetailedScratchCardRepository
    }

    companion object {
        val BACKGROUND_COLOR: Int =
            ResourceUtils.getColor(ticketnew.android.ui.R.color.color_black_alpha_ninety)
        /**
         * Used for the overlay title background when the card gives no scratch background colour.
         */
        val DEFAULT_SCRATCH_BACKGROUND_COLOR: Int = Color.parseColor("#3A2777")

        /** Runs the card's reveal with [clickAction] once [animationDelay] has passed. */
        fun scheduleDelayedAction(activity: DetailedScratchCardActivity, clickAction: ActionItemData?) {
            activity.binding.scratchview.postDelayed({ activity.onScratchRevealed(clickAction) }, activity.animationDelay)
        }

        /**
         * Showing with animate scales each view from half size up to full size around its centre
         * over 500 ms. This happens only when the view was not already VISIBLE, so repeated
         * "loaded" events don't replay the pop. Hiding sets INVISIBLE, not GONE, so the layout
         * keeps its space. The alpha goes to 0 either through animate() or at once.
         */
        fun setViewsVisibility(visible: Boolean, animate: Boolean, vararg views: View?) {
            for (view in views) {
                val previousVisibility = view?.visibility
                if (visible) {
                    view?.visibility = View.VISIBLE
                    if (animate && previousVisibility != View.VISIBLE) {
                        view?.alpha = 1f
                        val animation = ScaleAnimation(
                            0.5f,
                            1f,
                            0.5f,
                            1f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        animation.duration = 500
                        view?.animation = animation
                    } else {
                        view?.alpha = 1f
                    }
                } else {
                    view?.visibility = View.INVISIBLE
                    if (animate) {
                        view?.animate()?.alpha(0f)
                    } else {
                        view?.alpha = 0f
                    }
                }
            }
        }
    }

    override fun onActionItemClicked(data: ActionItemData?) {
        // no op
    }

    override fun getViewModelInterface(): BaseViewModelInterface? = viewModel

    override fun onDataMapReceived(hashMap: LinkedHashMap<*, *>) {
        // no op
    }

    /**
     * Reports RESULT_OK on every back press, whether or not the card was scratched, and then
     * closes with a fade transition.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        ActivityUtils.finishActivity(this)
        overridePendingTransition(
            ticketnew.android.ui.R.anim.fade_in,
            ticketnew.android.ui.R.anim.fade_out_fast
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            ticketnew.android.ui.R.anim.fade_in_fast,
            ticketnew.android.ui.R.anim.fade_out_fast
        )
        super.onCreate(savedInstanceState)
        val rootLayout = layoutInflater.inflate(
            ticketnew.android.ui.R.layout.activity_scratch_card_detailed,
            null,
            false
        )
        // Binding is made from a view inflated by hand. It must exist before the observers below
        // touch binding's views.
        binding = ScratchCardBinding.bind(rootLayout)
        viewModel = ViewModelProvider(
            this,
            DetailedScratchCardViewModel.Factory(repository)
        ).get(DetailedScratchCardViewModel::class.java)
        setContentView(binding.root)
        initModel = intent.getSerializableExtra("init_model") as? InitModel
        initModel?.let {
            // An id with no data triggers a fetch. Data in the intent is used directly. When both
            // are null, nothing is loaded and the card stays hidden.
            if (it.data == null && it.id != null) {
                viewModel?.fetchScratchCard(it.id, it.src)
            } else if (it.data != null) {
                viewModel?.setScratchCardData(it.data)
            }
        }
        // The card and top close button appear, with the scale pop, only once the page reports
        // loaded. Any other value hides them.
        viewModel?.getPageLoadedLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { loaded ->
                setViewsVisibility(loaded == true, true, binding.cardView, binding.closeButtonTop)
            }
        }
        viewModel?.getSnippetDataLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { data ->
                snippetData = data
                // Listeners are attached only once snippet data arrives. The gesture detector gets
                // the event first, and the activity's base onTouchEvent is the fallback.
                binding.cardView.setOnTouchListener { _, event ->
                    gestureDetector?.onTouchEvent(event) == true || super.onTouchEvent(event)
                }
                binding.scratchCardSnippet.setOnTouchListener { _, event ->
                    gestureDetector?.onTouchEvent(event) == true || super.onTouchEvent(event)
                }
            }
        }
        viewModel?.getSuccessActionLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { UiActionLambda(this, 4).invoke(it) }
        }
        viewModel?.getBottomCardItemsLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { items ->
                if (items != null) {
                    adapter?.setData(items)
                } else {
                    isScratchPending = false
                    binding.closeButton.callOnClick()
                }
            }
        }
        viewModel?.getStopShimmerLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { stopShimmer ->
                if (stopShimmer == true) {
                    // Only a true value stops the shimmer. False or null leave it running.
                    cancelAndNullifyScratchAnimation()
                }
            }
        }
        viewModel?.getNitroOverlayLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { data ->
                binding.nitroOverlay.setItem(data)
            }
        }
        // Each emission opens a new sheet tagged with currentTag.
        viewModel?.getBottomSheetDataLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { bottomSheetData ->
                val dialog = BaseGenericBottomSheet.newInstance(bottomSheetData, currentTag)
                dialog.show(supportFragmentManager, "GenericBottomSheet")
            }
        }
        viewModel?.getLoaderLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { showLoader ->
                binding.nitroOverlay.visibility = if (showLoader == true) View.VISIBLE else View.GONE
            }
        }
        // A true value lifts the scratch gate so taps and swipe-down can close the screen again.
        viewModel?.getResetSwipeLD()?.let { liveData ->
            LiveDataUtils.observe(liveData, this) { resetSwipeEnabled ->
                if (resetSwipeEnabled == true) {
                    isScratchPending = false
                }
            }
        }

        binding.rootContainer.setBackgroundColor(BACKGROUND_COLOR)
        // Clears the pending flag before delegating to the close button. This lets the top button
        // close the screen even when the card is unscratched.
        binding.closeButtonTop.setOnClickListener {
            isScratchPending = false
            binding.closeButton.callOnClick()
        }
        // Both setups run after setContentView, since they use binding views and the adapter
        // observed above.
        setupBottomSheetCard()
        setupGestureDetector()
        // A page view is tracked here only for data passed in the intent. Data fetched by id is
        // not tracked at this point.
        initModel?.data?.let { data ->
            trackPageViewEvent(data)
        }
    }

    private fun setupGestureDetector() {
        gestureDetector = GestureDetectorCompat(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // Taps are ignored while the card is still unscratched. A tap on the card runs
                    // the snippet's click action if it has one and closes otherwise. A tap outside
                    // the card closes.
                    if (!isScratchPending) {
                        val rect = Rect()
                        binding.cardView.getGlobalVisibleRect(rect)
                        // The raw event coordinates are absolute, so they are tested directly
                        // against the global rect.
                        if (rect.contains(e.rawX.toInt(), e.rawY.toInt())) {
                            (snippetData as? V2ImageTextSnippetDataType40)?.clickAction?.let { clickAction ->
                                trackPageWidgetClick()
                                handleSuccessAction(clickAction)
                                return true
                            }
                            binding.closeButton.callOnClick()
                        } else {
                            binding.closeButton.callOnClick()
                        }
                        return true
                    }
                    return false
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // A downward drag of more than 500 px closes the screen. For example, e1.y =
                    // 200 and e2.y = 750 gives 550, which closes; 600 gives only 400, which does
                    // not. With no start event, the start is taken as 0.
                    if (e2.y - (e1?.y ?: 0f) > 500f && !isScratchPending) {
                        binding.closeButton.callOnClick()
                        return true
                    }
                    return false
                }

                // Claiming ACTION_DOWN makes the touch listeners return true. The view then keeps
                // receiving the rest of the sequence, which tap and fling detection need.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }
            })
    }

    /**
     * Only the top corners of the bottom card are rounded, using the base spacing dimension.
     */
    private fun setupBottomSheetCard() {
        setViewCornerRadius(
            ResourceUtils.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_base
            ), 0, binding.bottomCardView
        )
        // The snippet interaction provider receives an empty tag when currentTag is null.
        val rendererList = getSnippetRendererList(
            com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider(currentTag ?: "", this)
        )

        adapter = UniversalAdapter(rendererList)

        // Spans per item come from ScratchCardSpanItemProvider, set up with this activity.
        binding.bottomCardRv.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                context = this,
                spanLayoutConfigProvider = ScratchCardSpanItemProvider(this)
            )
        binding.bottomCardRv.adapter = adapter
    }

    private fun trackPageViewEvent(
        data: DetailedScratchCardData
    ) {
        // Events are recorded only when AtomicUiInit has a communicator. Otherwise the call is
        // skipped.
        val trackingProvider = if (AtomicUiInit.communicator != null) AtomicTrackingProvider else null
        trackingProvider?.trackEvent(data, "page_success")
    }

    /**
     * Runs on each stop after a successful scratch, not just the first one. Backgrounding the
     * screen twice posts two refresh events.
     */
    override fun onStop() {
        super.onStop()
        if (isCardScratched) {
            EventBus.post(
                Event(
                    RefreshPageEvent,
                    RefreshPageData("refresh_event_card_scratched", scratchedActionData)
                )
            )
        }
    }

    /**
     * Opens the gate, fades the scratch layer over 300 ms, plays the reveal animation when its URL
     * is non-empty and tracks a "scratch" event. It then runs the card's action.
     */
    fun onScratchRevealed(clickActionData: ActionItemData?) {
        isScratchPending = false
        viewModel?.let { com.application.edition.commons.scratchCard.ScratchCardProvider(it, 4).invoke() }
        binding.scratchview.animate().setDuration(300).alpha(0f)
            .setListener(ScratchViewFadeListener(this)).start()
        viewModel?.getRevealAnimationImage()?.animationData?.let { animationData ->
            val url = animationData.url?.takeIf { it.isNotEmpty() }
            if (url != null) {
                binding.lottieAnimationView.setAnimationFromUrl(url)
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.lottieAnimationView.playAnimationSafely()
            } else {
                binding.lottieAnimationView.visibility = View.GONE
            }
        }
        viewModel?.getScratchCardData()?.let { data ->
            val trackingProvider = if (AtomicUiInit.communicator != null) AtomicTrackingProvider else null
            trackingProvider?.trackEvent(data, "scratch")
        }
        handleSuccessAction(clickActionData)
        // Detaching the listener stops a second reveal from running the action again.
        binding.scratchview.setRevealListener(null)
    }

    /**
     * Picks the handler by the type of the action payload. API calls go through the repository
     * helper, bottom sheets open here, and anything else goes to the registered click handler. A
     * null clickActionData reaches the else branch.
     */
    fun handleSuccessAction(
        clickActionData: ActionItemData?
    ) {
        when (val actionData = clickActionData?.actionData) {
            is ApiCallActionData -> {
                ZCommonsRepoHelper.getResponse(
                    currentTag,
                    actionData,
                    object : ApiResponseCallback<Any> {
                        override fun onFailure(e: Throwable?) {
                            // no op
                        }

                        override fun onSuccess(response: Any) {
                            // The response is re-serialised to a JSON tree and parsed as a
                            // DetailedScratchCardData.Container using the app's Gson.
                            val type = object : TypeToken<DetailedScratchCardData.Container>() {}.type
                            val responseContainer =
                                try {
                                    val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
                                    gson.fromJson<DetailedScratchCardData.Container>(
                                        gson.toJsonTree(response).asJsonObject,
                                        type
                                    )
                                } catch (e: Exception) {
                                    if (co.touchlab.kermit.h_2.b != null) {
                                        CrashLogger.logException(e)
                                    }
                                    null
                                }
                            // When parsing fails, responseContainer is null, so the view model
                            // receives null here.
                            viewModel?.setScratchCardData(responseContainer?.response)
                            // Asks for the "crystal" page to be refreshed through the
                            // refresh_pages action.
                            val list = ArrayList<RefreshPagesData>()
                            list.add(RefreshPagesData("crystal"))
                            val dataRefresh = ActionItemData("refresh_pages", list)
                            com.google.gson.internal.c_2.communicator.handleRefreshAction(dataRefresh, null, currentTag ?: "")
                            // These two fields are read by onStop, which posts the card-scratched
                            // refresh event.
                            isCardScratched = true
                            scratchedActionData = actionData
                            GlobalScope.launch(Dispatchers.Default) {
                            }
                            // Posted once per successful response, separately from the onStop
                            // event.
                            EventBus.post(Event(ScratchCardRefreshEvent))
                        }
                    },
                    fragmentManagerWeakReference = WeakReference(getFragmentActivity(this))
                )
            }
            is GenericBottomSheetData -> {
                // Hides the whole card screen so that only the bottom sheet stays visible.
                binding.rootContainer.visibility = View.GONE
                val dialog = BaseGenericBottomSheet.newInstance(actionData, currentTag)
                dialog.show(supportFragmentManager, "GenericBottomSheetV2")
            }
            else ->
                CommonsRegistry.getClickActionHandler(currentTag)?.also {
                    // Nothing happens when no handler is registered for currentTag.
                    it.handleClickAction(
                        clickActionData,
                        this,
                        flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                    )
                }
        }
    }

    /**
     * Sends null to the tracker when the snippet is not the expected type.
     */
    private fun trackPageWidgetClick() {
        val trackingProvider = if (AtomicUiInit.communicator != null) AtomicTrackingProvider else null
        trackingProvider?.trackClick(snippetData as? V2ImageTextSnippetDataType40)
    }

    /**
     * Touch routing for the whole screen. First the gesture detector may take the event, then
     * events inside the scratch view's rect are forwarded to it, and the rest fall back to the
     * base class.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }
        // The flag is cleared before routing, so the UP event can still reach the gesture detector
        // and end a tap.
        if (ev.action == MotionEvent.ACTION_UP) {
            isScratchViewTouched = false
        }
        // While the card is unscratched, or a stroke is in progress on the scratch view, the
        // detector is skipped so scratch strokes are not read as taps or flings.
        if (!isScratchPending && !isScratchViewTouched) {
            gestureDetector?.let {
                if (it.onTouchEvent(ev)) {
                    return true
                }
            }
        }
        // Touches inside the scratch view are forwarded to it in its own coordinates
        val r = Rect()
        binding.scratchview.getGlobalVisibleRect(r)
        // Example: with r.left = 40, r.top = 300 and a touch at (140, 420), the scratch view
        // receives (100, 120).
        return if (r.contains(ev.x.toInt(), ev.y.toInt())) {
            val childEv = MotionEvent.obtain(ev)
            childEv.setLocation(
                (ev.x - r.left),
                (ev.y - r.top)
            )
            // When the scratch view is still expecting a down event, the first forwarded event is
            // rewritten as ACTION_DOWN. This lets a stroke that began outside start scratching as
            // it enters.
            if (binding.scratchview.isWaitingForTouchDown) {
                childEv.action = MotionEvent.ACTION_DOWN
            }
            // Marks a stroke as in progress. Until the next ACTION_UP, the gesture detector is
            // bypassed.
            isScratchViewTouched = true
            binding.scratchview.onTouchEvent(childEv)
            true
        } else {
            super.onTouchEvent(ev)
        }
    }

    /**
     * With no scratch image, the overlay is hidden and nothing needs scratching. Otherwise the
     * overlay, titles and shimmer background are prepared, and the shimmer runs only when forced.
     */
    fun setScratchEffect(
        scratchImageData: ImageData?,
        scratchTextData: ZTextData?,
        scratchBackgroundColor: ColorData?,
        forceScratchAnimation: Boolean?,
        clickActionData: ActionItemData?,
    ) {
        if (scratchImageData == null) {
            isScratchPending = false
            binding.overlayContainer.visibility = View.GONE
            binding.nitroOverlay.overlayType = 0
        } else {
            // The gate is set only when there is an action to run on reveal. A card with an image
            // but no action can be tapped or flung away at once.
            isScratchPending = clickActionData != null
            binding.overlayContainer.visibility = View.VISIBLE
            binding.overlayImage.setImageData(
                scratchImageData,
                listener = object : ZImageLoader.ImageLoadListener {
                    override fun onLoadFailed(exception: Exception?, imageUrl: List<*>?) {
                        // no op
                    }

                    override fun onBitmapLoaded(resource: Bitmap?) {
                        // The reveal listener is armed only after the image loads and the overlay
                        // is laid out. If loading fails, scratching never triggers a reveal.
                        runAfterLayout(binding.overlayContainer) {
                            binding.scratchview.setRevealListener {
                                onScratchRevealed(clickActionData)
                            }
                        }
                    }

                    override fun onLoadStarted() {
                        // no op
                    }
                },
            )
            binding.overlayTitle.setTextData(scratchTextData)
            binding.overlayTitle2.setTextData(scratchTextData)
            binding.overlayTitle2.visibility = View.INVISIBLE
            binding.overlayTitle.setBackgroundColor(
                getColorFromColorData(scratchBackgroundColor) ?: DEFAULT_SCRATCH_BACKGROUND_COLOR
            )
            binding.tvShimmer.setGradientBackground(
                intArrayOf(
                    ContextCompat.getColor(this, ticketnew.android.ui.R.color.color_transparent),
                    ContextCompat.getColor(
                        this,
                        ticketnew.android.ui.R.color.color_white_with_alpha_forty
                    )
                ),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            // A null flag counts as false and removes any running shimmer.
            if (forceScratchAnimation == true) {
                cancelAndSetNewScratchAnimation()
            } else {
                cancelAndNullifyScratchAnimation()
            }

        }
    }

    /**
     * Cancels first, so there is never more than one pending start or listener.
     */
    private fun cancelAndSetNewScratchAnimation() {
        cancelAndNullifyScratchAnimation()
        // The shimmer slides from -0.2 to 1.2 of the parent's width. With a parent 1000 px wide,
        // it moves from -200 px to 1200 px, so it enters and leaves fully off-edge.
        shimmerAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            -0.2f,
            Animation.RELATIVE_TO_PARENT,
            1.2f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        shimmerAnimation?.fillAfter = true
        shimmerAnimation?.duration = shimmerDuration
        // The delayed start shows tvShimmer and runs the animation after 700 ms, unless cancel
        // removes it first.
        binding.tvShimmer.postDelayed(
            shimmerStartRunnable,
            700
        )
        // The listener is set after the post but before the 700 ms delay runs out, so it is in
        // place when the animation starts.
        shimmerAnimation?.setAnimationListener(ShimmerAnimationListener(this))
    }

    /**
     * Works when no shimmer is set: the null-safe calls do nothing. Removing the listener before
     * nulling the animation stops ShimmerAnimationListener from receiving further callbacks.
     */
    fun cancelAndNullifyScratchAnimation() {
        // This removes the pending delayed shimmer start on this view.
        binding.tvShimmer.removeCallbacks(shimmerStartRunnable)
        binding.tvShimmer.visibility = View.GONE
        shimmerAnimation?.cancel()
        binding.tvShimmer.clearAnimation()
        shimmerAnimation?.setAnimationListener(null)
        shimmerAnimation = null
    }

    /**
     * Passed through the "init_model" intent extra. An id is needed only when data is null.
     */
    class InitModel(
        val id: Int?,
        val src: String?,
        val data: DetailedScratchCardData? = null
    ) : Serializable
}
