package com.zomato.android.zcommons.referralScratchCard.view

import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.camera.core.d0
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.source.M
import androidx.media3.exoplayer.source.N
import app.rive.runtime.kotlin.b_2
import com.application.edition.commons.base.CallbackDispatcher
import com.application.edition.commons.base.CaseDispatcher
import com.application.edition.commons.discovery.ui.DiscoveryFactory
import com.application.edition.crystal.ui.CrystalDispatchLambda
import com.application.edition.login.ui.fragment.DispatchLambda
import com.application.zomato.eduikit.base.callbacks.UiCallbackDispatcher
import com.application.zomato.eduikit.billboardsnippets.type2.MultiTypeClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.databinding.ActivityDetailedScratchCardV2Binding
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardRepo
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewContractV2
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModelV2
import com.zomato.android.zcommons.utils.RefreshPageEvent
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.utils.getSnippetRendererList
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Scratch card details screen: the card with its scratch layer in the middle, the texts and button
 * of the bottom container under it, and a bottom sheet with the snippets, opened once the card is
 * revealed. The data comes from the init model, or is fetched by id.
 */
open class DetailedScratchCardActivityV2 : BaseAppCompactActivity() {

    var initModel: InitModel? = null
    lateinit var binding: ActivityDetailedScratchCardV2Binding
    var viewModel: DetailedScratchCardViewContractV2? = null
    var adapter: UniversalAdapter? = null

    /** The card's snippet data, replaced only when new snippet data arrives. */
    var currentData: Any? = null

    /** The shimmer sweep over the scratch layer; null when the card shows no shimmer. */
    var translateAnimation: TranslateAnimation? = null

    /** Pause between two shimmer sweeps, and the length of one sweep. */
    val SHIMMER_DURATION_MS: Long = 1800L

    /** True when the card has an action to run once it is scratched. */
    var hasAction = false

    /** True once the card has been scratched or revealed. */
    var isCardRevealed = false

    private var scratchAction: ActionItemData? = null
    private var gestureDetector: GestureDetectorCompat? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    val repository by lazy {
        DiscoveryFactory(this, 4).invoke() as DetailedScratchCardRepo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailedScratchCardV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val model = ViewModelProvider(
            this,
            DetailedScratchCardViewModelV2.ViewModelFactory(repository)
        ).get(DetailedScratchCardViewModelV2::class.java)
        viewModel = model

        // Results of a fetch by id reach the view model through the repository's result.
        repository.resultLD.observe(this, Observer(DispatchLambda(model, 4)::invoke))
        model.bottomContainerLD.observe(this, Observer(CallbackDispatcher(this, 5)::invoke))
        model.pageHeaderLD.observe(this, Observer(com.application.edition.commons.hubs.CallbackDispatcher(this, 1)::invoke))
        model.successActionLD.observe(this, Observer(CrystalDispatchLambda(this, 4)::invoke))
        model.bottomButtonLD.observe(this, Observer(b_2(this, 8)::invoke))
        model.bgAnimationLD.observe(this, Observer(DispatchLambda(this, 5)::invoke))
        model.itemsLD.observe(this) { items ->
            if (items != null) {
                UiCallbackDispatcher(this, 5).invoke(items)
            }
        }
        // Each data update brings the card's background image with the texts over the card.
        model.topContainerLD.observe(this) { topContainer ->
            ViewUtils2.setImageData(binding.cardWrapper, model.scratchCardData?.bgImage)
            ViewUtils2.setTextData(
                binding.titleText,
                ZTextData.Companion.createFromTextData(24, topContainer?.titleData, color = R.color.sushi_white)
            )
            ViewUtils2.setTextData(
                binding.subtitleText,
                ZTextData.Companion.createFromTextData(22, topContainer?.subtitleData, color = R.color.sushi_white)
            )
        }
        model.shouldHideCrossLD.observe(this) { shouldHide ->
            binding.closeButton.visibility = if (shouldHide == true) View.GONE else View.VISIBLE
        }
        model.nitroOverlayLD.observe(this) { overlayData ->
            binding.scratchCardLayout.setItem(overlayData)
        }
        // The retry overlay posts true here; a card that has no data yet is fetched again.
        model.cardFlagLD.observe(this) { flag ->
            if (flag == true && model.scratchCardData == null) {
                CaseDispatcher(this, 5).invoke(null)
            }
        }

        binding.closeButton.setOnClickListener { closeWithTransition() }
        binding.leftIcon.setOnClickListener { closeWithTransition() }
        binding.overlayTitle2.setOnClickListener(MultiTypeClickListener(this, 7))
        setupBottomSheet()
        setupGestureDetector()

        // A missing or wrong-typed extra leaves initModel null and nothing is loaded. Data given
        // in the init model wins over a fetch by id.
        initModel = intent.getSerializableExtra("init_model") as? InitModel
        val data = initModel?.data
        if (data != null) {
            model.updateData(data)
        } else {
            CaseDispatcher(this, 5).invoke(null)
        }
    }

    private fun setupBottomSheet() {
        adapter = UniversalAdapter(getSnippetRendererList(CommonsSnippetInteractionProvider(currentTag ?: "", this)))
        binding.bottomCardRv.layoutManager = SpanLayoutConfigGridLayoutManager(
            context = this,
            spanLayoutConfigProvider = RvItemDataProvider(this)
        )
        binding.bottomCardRv.adapter = adapter
        val behavior = BottomSheetBehavior.from<View>(binding.snippetsContainer)
        // The sheet starts hidden; the fade callback is added after, so only a later swipe to
        // hidden closes the screen.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(BottomSheetFadeCallback(this))
        bottomSheetBehavior = behavior
    }

    private fun setupGestureDetector() {
        gestureDetector = GestureDetectorCompat(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // A card still waiting to be scratched ignores taps.
                    if (hasAction && !isCardRevealed) {
                        return false
                    }
                    val clickAction = (currentData as? V2ImageTextSnippetDataType40)?.clickAction ?: return false
                    handleActionItem(clickAction)
                    return true
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // A downward drag of more than 500 px closes the screen.
                    if (e2.y - (e1?.y ?: 0f) > 500f) {
                        closeWithTransition()
                        return true
                    }
                    return false
                }

                // Without true on down the detector never reports the later tap or fling.
                override fun onDown(e: MotionEvent): Boolean = true
            }
        )
    }

    override fun onBackPressed() {
        closeWithTransition()
    }

    open fun closeWithTransition() {
        ViewUtils2.finishActivity(this)
        overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
    }

    /**
     * Sets up the scratch layer over the card: the cover image and text, its colour, the shimmer
     * and the action run once the card is scratched. Without an image there is nothing to
     * scratch, and the card shows revealed.
     */
    fun bindScratchContent(
        image: ImageData?,
        text: ZTextData?,
        bgColor: ColorData?,
        showShimmer: Boolean?,
        actions: ActionItemData?
    ) {
        scratchAction = actions
        hasAction = actions != null
        if (image == null) {
            isCardRevealed = true
            binding.frontCardView.visibility = View.GONE
            binding.overlayView.visibility = View.GONE
            binding.scratchCardLayout.overlayType = 0
            binding.snippetsContainer.post(N(this, 4))
            return
        }
        binding.frontCardView.visibility = View.VISIBLE
        ViewUtils2.setImageData(binding.scratchCardImage, image)
        binding.scratchCardImage.visibility = View.GONE
        ViewUtils2.setTextData(binding.overlayTitle, text)
        ViewUtils2.setTextData(binding.overlayTitle2, text, View.INVISIBLE)
        binding.overlayTitle2.visibility = View.INVISIBLE
        binding.overlayTitle.setBackgroundColor(
            ViewUtils2.getColorFromColorData(this, bgColor) ?: DEFAULT_SCRATCH_BACKGROUND_COLOR
        )
        stopShimmer()
        if (showShimmer == true) {
            // The sweep runs from 20% left of the card to 120% right, so it starts and ends off
            // the card; DelayedStartListener starts the next sweep after a pause.
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -0.2f,
                Animation.RELATIVE_TO_PARENT, 1.2f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
            ).apply {
                duration = SHIMMER_DURATION_MS
                fillAfter = true
                setAnimationListener(DelayedStartListener(this@DetailedScratchCardActivityV2))
            }
        }
        // The scratch layer is built from the overlay once its image has loaded.
        ViewUtils2.setImageData(binding.overlayImage, image, null, ScratchImageListener(this, actions))
    }

    /**
     * Runs a second after the cover image has loaded: starts the shimmer, when the card has one.
     */
    fun onDeferredAction() {
        d0(this, 3).run()
    }

    /** Schedules the card's bounce once the scratch layer is ready. */
    open fun scheduleDelayedAction() {
        binding.cardView.postDelayed(M(this, 3), 500)
    }

    fun stopShimmer() {
        // Null removes every pending sweep posted on the shimmer view.
        binding.shimmerView.removeCallbacks(null)
        translateAnimation?.setAnimationListener(null)
        translateAnimation?.cancel()
        binding.animatedView.clearAnimation()
        binding.animatedView.visibility = View.GONE
        translateAnimation = null
    }

    /**
     * The card is scratched past its threshold, or revealed without scratching: the scratch layer
     * fades out, an API action refreshes the pages behind and any other action goes to the click
     * handler, and the bottom sheet opens.
     */
    fun handleScratchComplete(clickAction: ActionItemData?) {
        // Progress keeps coming while the finger moves; removing the listener runs this once.
        binding.scratchView.setRevealListener(null)
        isCardRevealed = true
        stopShimmer()
        binding.scratchView.animate().alpha(0f).setDuration(300).setListener(OverlayHideListener(this)).start()
        if (clickAction?.actionData is ApiCallActionData) {
            requestPagesRefresh(clickAction)
        } else {
            handleActionItem(clickAction)
        }
        binding.snippetsContainer.postDelayed(N(this, 4), 500)
    }

    /** Reveals the card without scratching, running its action. */
    fun revealCard() {
        handleScratchComplete(scratchAction)
    }

    fun dismissCard() {
        closeWithTransition()
    }

    /** Tells the pages behind that the card was scratched, with the API action behind it. */
    open fun requestPagesRefresh(actionItemData: ActionItemData?) {
        EventBus.post(
            Event(
                RefreshPageEvent,
                RefreshPageData("refresh_event_card_scratched", actionItemData?.actionData as? ApiCallActionData)
            )
        )
    }

    fun handleActionItem(actionItemData: ActionItemData?) {
        if (isFinishing || isDestroyed) return
        getClickActionHandler(currentTag)?.handleClickAction(
            actionData = actionItemData,
            context = this,
            flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
        )
    }

    /** Opens the bottom sheet with the snippets; only a sheet with items is shown. */
    fun showBottomSheet() {
        if (binding.snippetsContainer.visibility != View.VISIBLE) return
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Called when the scratch layer is set up or its image fails to load. This screen has nothing
     * waiting on it; subclasses start their postponed work here.
     */
    open fun onSheetDismissed() {
    }

    /** The stamp shows only for an image with a URL. */
    open fun getVisibilityForUrl(imageData: ImageData?): Int {
        return if (imageData?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Shows or hides the views; nulls are skipped. Animated changes fade over 300 ms, and a hidden
     * view is gone once the fade ends.
     */
    open fun setViewsVisible(visible: Boolean, animated: Boolean, vararg view: View?) {
        for (v in view) {
            v ?: continue
            v.animate().cancel()
            if (visible) {
                v.visibility = View.VISIBLE
                if (animated) {
                    v.alpha = 0f
                    v.animate().alpha(1f).setDuration(300).start()
                } else {
                    v.alpha = 1f
                }
            } else if (animated) {
                v.animate().alpha(0f).setDuration(300).withEndAction { v.visibility = View.GONE }.start()
            } else {
                v.visibility = View.GONE
            }
        }
    }

    /** Touches on the card's snippet that the gesture detector does not take go to the activity. */
    open fun onTouchEventFallback(event: MotionEvent): Boolean {
        return gestureDetector?.onTouchEvent(event) == true || super.onTouchEvent(event)
    }

    class InitModel(
        val id: Int?,
        val src: String?,
        val data: DetailedScratchCardData? = null,
        val shouldAnimate: Boolean? = null
    ) : Serializable

    companion object {
        val DEFAULT_SCRATCH_BACKGROUND_COLOR: Int = Color.parseColor("#3A2777")

        /** Touches on a card snippet go to the gesture detector, which decides taps and flings. */
        @JvmStatic
        fun onTouchViaGesture(activity: DetailedScratchCardActivityV2, event: MotionEvent?): Boolean {
            event ?: return false
            return activity.gestureDetector?.onTouchEvent(event) == true
        }

        @JvmStatic
        fun onTouchViaGestureFallback(activity: DetailedScratchCardActivityV2, event: MotionEvent): Boolean {
            return activity.onTouchEventFallback(event)
        }
    }
}
