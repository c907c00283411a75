/*
 * Renders a masthead built around a scratch-card snippet, binding text, images, buttons and card
 * data in setData and rebinding part of them in updateData. When the data still calls for an
 * appear animation, setData shrinks the card to zero scale. The next attach or ON_RESUME marks the
 * data as animated and, 200 ms later, starts a spring whose listener is given the card. Taps on
 * the card, its inner buttons or the masthead button all end in
 * handleMastHeadScratchCardClickEvent, each picking its action differently. The shared currentData
 * carries the animation flags across binds and lifecycle events, and a main-thread handler keeps
 * the pending start until ON_DESTROY clears it.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.applyViewDefaults
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setOnClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView
import com.zomato.ui.lib.organisms.snippets.helper.PlayableSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetType40Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.ScratchCardSpringListener
import com.zomato.ui.lib.utils.TouchActionListener
import ticketnew.android.ui.R

class MastHeadScratchCardType1VH @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0,
                                                           val interaction: ScratchCardInteraction? = null) :
    MastHeadView<MastHeadScratchCardDataType1>(context, attrs, defStyleAttr, interaction),
    PlayableSnippet, LifecycleStateListenerView {
    private val scratchCardSnippet: ZV2ImageTextSnippetType40

    init {
        setupClickListeners()
        isClickable = false
        scratchCardSnippet = findViewById(R.id.scratch_card_snippet)
        scratchCardSnippet.minHeight = resources.getDimensionPixelOffset(R.dimen.size_200)
        // The masthead button tracks its button data, then forwards only buttonData's click action
        // through onScratchCardClicked, with no fallback to the card's actions.
        setOnClickListenerWithTracking(button, {
            currentData?.buttonData
        }, {
            onScratchCardClicked(this@MastHeadScratchCardType1VH)
        })
        // A card tap tracks the whole masthead data, then prefers the masthead clickAction and
        // falls back to the card's second bottom button action, so a null clickAction still yields
        // an action when that button exists.
        scratchCardSnippet.interaction = object : V2ImageTextSnippetType40Interaction {
            override fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?) {

                AtomicContextHolder.logger?.trackingProvider?.let {
                    it.trackEventWithName(getCurrentData())
                }

                interaction?.let {
                    val scratchCardClickAction = currentData?.clickAction ?: data?.bottomContainer?.button2Data?.clickAction
                    it.handleMastHeadScratchCardClickEvent(scratchCardClickAction, getCurrentData())
                }
            }

            // Inner buttons pass their own action straight through, but the event still carries
            // the masthead data rather than the card data.
            override fun onZV2ImageTextSnippetType40ButtonClicked(actionItemData: ActionItemData?, data: ButtonData?) {
                AtomicContextHolder.logger?.trackingProvider?.let {
                    it.trackEventWithName(data)
                }
                interaction?.handleMastHeadScratchCardClickEvent(actionItemData, getCurrentData())
            }
        }
        applyViewDefaults(scratchCardSnippet)
    }

    /**
     * Kotlin runs this null initializer after the init block above, so a value set before this
     * point would be reset; the init lambdas only read it at click time.
     */
    private var currentData: MastHeadScratchCardDataType1? = null

    override fun getCurrentData(): MastHeadScratchCardDataType1? = currentData

    override fun getLayoutId(): Int = R.layout.layout_masthead_scratch_card_type_1

    /**
     * Rebinds text, buttons and card data in place without touching sizes, images or the card's
     * scale, so a running or finished appear animation is left alone. A missing title or subtitle
     * is hidden as INVISIBLE, keeping its space.
     */
    fun updateData(type: MastHeadScratchCardDataType1?) {
        currentData = type

        if (type?.titleData != null) {
            title.bindText(ZTextData.createFromTextData(24, type.titleData))
        } else {
            title.visibility = View.INVISIBLE
        }

        if (type?.subtitleData != null) {
            subtitle1.bindText(ZTextData.createFromTextData(22, type.subtitleData))
        } else {
            subtitle1.visibility = View.INVISIBLE
        }

        setBottomButtonDataWithVisibility()

        setTopRightButtonDataAndDecoration()
        scratchCardSnippet.data = type?.scratchCardData
        scratchCardSnippet.setMargins(bottom = resources.getDimensionPixelOffset(R.dimen.size_32))
    }

    override fun setData(type: MastHeadScratchCardDataType1?) {
        super.setData(type)
        currentData = type
        // Computed before the null check, so null data still updates viewConstant; a 1080 px
        // screen with no aspect ratio gives 1080 / 0.781 ≈ 1382.8.
        viewConstant = getScreenWidth() / (currentData?.aspectRatio ?: 0.781f)
        type ?: return
        if (type.titleData != null) {
            title.bindText(ZTextData.createFromTextData(24, type.titleData))
        } else {
            title.visibility = View.INVISIBLE
        }

        if (type.subtitleData != null) {
            subtitle1.bindText(ZTextData.createFromTextData(22, type.subtitleData))
        } else {
            subtitle1.visibility = View.INVISIBLE
        }

        topImage.run {
            layoutParams.apply {
                // Height is a tenth of viewConstant and width 2.708 times that height; from 1382.8
                // this truncates to 138 px tall and 373 px wide.
                height = (viewConstant * 0.1).toInt()
                width = (height * 2.708).toInt()
            }

            if (type.topImageData != null) {
                bindImageData(type.topImageData)
            } else {
                visibility = View.INVISIBLE
            }
        }

        val buttonData = type.buttonData
        if (buttonData != null) {
            ZButton.bindButtonData(button, buttonData)
        } else {
            button.visibility = View.INVISIBLE
        }

        bgImage.bindImageData(type.bgImageData)
        lottieView.applyAnimationData(type.bgImageData?.animationData)

        scratchCardSnippet.data = type.scratchCardData
        // Scale is set both ways because a reused view keeps its old scale; zero hides the card
        // until the appear animation runs, one shows it at full size at once.
        if (type.shouldShowAnimation()) {
            scratchCardSnippet.run {
                scaleX = 0f
                scaleY = 0f
            }
        } else {
            scratchCardSnippet.run {
                scaleX = 1f
                scaleY = 1f
            }
        }
        setupViewSpacingsAndHeight()
        scratchCardSnippet.setMargins(bottom = resources.getDimensionPixelOffset(R.dimen.size_32))
        setUpOverlayData()
    }

    /**
     * The flag is set before posting, so a later attach or resume sees shouldShowAnimation as
     * false and queues no second start. trackOverlayImpressionEvent runs on every call.
     */
    override fun onAttachToWindow() {
        trackOverlayImpressionEvent()
        if (currentData?.shouldShowAnimation() == true) {
            currentData?.hasAlreadyAnimated = true
            scratchAnimationHandler.postDelayed({
                startScratchAnimation()
            }, 200)
        }
    }

    override fun onDetachFromWindow() {}

    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        when (lifeCycleEvent) {
            // Resume reuses the attach path, so tracking fires on each resume, and an animation
            // not yet shown can start then.
            Lifecycle.Event.ON_RESUME -> onAttachToWindow()
            // Clearing this flag makes ScratchCardClickListener ignore later taps until something
            // sets it back to true.
            Lifecycle.Event.ON_PAUSE -> currentData?.shouldTriggerAppearAnimation = false
            // Drops the pending delayed start so startScratchAnimation cannot run after the owner
            // is destroyed.
            Lifecycle.Event.ON_DESTROY -> scratchAnimationHandler.removeCallbacksAndMessages(null)
            else -> {
                // do nothing for the rest
            }
        }
    }

    private fun startScratchAnimation() {
        // Each call builds a fresh SpringSystem and spring, at rest at 0 with bounciness 0.2 and
        // speed 2.3. The listener gets the card view and a helper wrapping this holder's click
        // listener.
        val scratchSpringListener = ScratchCardSpringListener(scratchCardSnippet,
            LayoutAnimationHelper(ScratchCardClickListener(this@MastHeadScratchCardType1VH)))
        SpringSystem.create().createSpring().run {
            setCurrentValue(0.0)
            setVelocity(0.0)
            setAtRest()
            setSpringConfig(SpringConfig.fromBouncinessAndSpeed(0.2, 2.3))
            addListener(scratchSpringListener)
        }
    }

    /**
     * Uses the main looper, so the delayed start runs on the UI thread where the card view can be
     * changed.
     */
    private val scratchAnimationHandler = Handler(Looper.getMainLooper())

    /**
     * Single callback that receives the chosen action, which may be null, together with the
     * current masthead data.
     */
    interface ScratchCardInteraction: MastHeadView.BaseInteraction {
        fun handleMastHeadScratchCardClickEvent(actionItemType: ActionItemData?, data: MastHeadScratchCardDataType1?)
    }

    /**
     * Forwards a tap only when shouldTriggerAppearAnimation is exactly true; null or false, as
     * after ON_PAUSE, drops it without tracking. Its action choice matches a card tap: masthead
     * clickAction first, then the card's second bottom button.
     */
    private inner class ScratchCardClickListener(private val vh: MastHeadScratchCardType1VH) : TouchActionListener {
        override fun onClick(v: View) {
            if (vh.currentData?.shouldTriggerAppearAnimation == true) {
                AtomicContextHolder.logger?.trackingProvider?.let {
                    it.trackEventWithName(vh.currentData)
                }

                vh.interaction?.let {
                    val scratchCardClickAction = vh.currentData?.clickAction
                        ?: vh.currentData?.scratchCardData?.bottomContainer?.button2Data?.clickAction
                    it.handleMastHeadScratchCardClickEvent(scratchCardClickAction, vh.currentData)
                }
            }
        }

        override fun onPress(v: View) {}

        override fun onCancel(v: View) {}

    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Public route to the private startScratchAnimation for callers outside this class.
         */
        fun startScratchAnimation(vh: MastHeadScratchCardType1VH) = vh.startScratchAnimation()

        /**
         * Does nothing without an interaction; the action comes from buttonData alone and is null
         * when no button data is set.
         */
        internal fun onScratchCardClicked(vh: MastHeadScratchCardType1VH) {
            vh.interaction?.run {
                val scratchCardClickAction = vh.getCurrentData()?.run {
                    buttonData?.clickAction
                }
                handleMastHeadScratchCardClickEvent(scratchCardClickAction, vh.getCurrentData())
            }
        }
    }
}
