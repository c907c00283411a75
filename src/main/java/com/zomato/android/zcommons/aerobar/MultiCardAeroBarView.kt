package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.core.d0
import com.google.android.material.motion.i_2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import ticketnew.android.ui.R

/**
 * Aero bar page for several carts at once: up to four item cards stacked with the first one in
 * front and the others peeking out under it (dimmed by their placeholders), and the right button
 * under the stack. A tap on the stack spreads the cards out one under the other, the stack's
 * height growing to fit them; a tap on the spread-out bar closes it again. New data deals the
 * cards out from behind the first one and tracks the refresh.
 */
class MultiCardAeroBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** What the aero bar holding the cards is told: whether they are spread out, and that the bar was dismissed. */
    interface AeroBarEventListener {
        val isExpanded: Boolean
        /** The stacked-card view this bar drives; an aerobar row collapses it when tapped. */
        val multiCardView: MultiCardAeroBarView?
        fun doOnDismiss()
    }

    companion object {
        private const val MAX_CARDS = 4
        private const val ANIMATION_DURATION = 300L
        private const val REFRESH_DELAY = 300L

        /**
         * Deals the stacked cards out from behind the first one, the stack's height growing from
         * one card to the whole stack; the end of it is tracked as a refresh. Nothing happens while
         * the bar animates, is spread out, or has not been laid out yet.
         */
        @JvmStatic
        fun refreshView(view: MultiCardAeroBarView) {
            if (view.isAnimating || view.multiCardData?.isExpanded == true) return
            val cardHeight = view.getCardHeight()
            if (cardHeight <= 0) return
            view.isAnimating = true
            view.shadowContainer?.visibility = GONE
            view.cards.forEachIndexed { index, card ->
                card.translationY = 0f
                card.animate().translationY(view.getCardOffset(index, false, cardHeight).toFloat())
                    .setDuration(ANIMATION_DURATION).start()
            }
            view.startHeightAnimation(
                cardHeight.toFloat(),
                view.getStackHeight(false, cardHeight).toFloat(),
                AnimationEndTrackingListener(view)
            )
        }
    }

    var multiCardData: MultiCardAeroBarData? = null
        private set

    /** The bar's actions; told when the cards spread out and close, and resumed after a refresh. */
    var actionsRef: WeakReference<AeroBarActions2>? = null

    var isAnimating = false

    /** The stack of cards; its height is what the expand, collapse and refresh animations change. */
    val animatedView: FrameLayout = FrameLayout(context).apply {
        clipChildren = false
        clipToPadding = false
    }

    private val cards: List<V2AeroBarItemViewWrapper> = List(MAX_CARDS) {
        V2AeroBarItemViewWrapper(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)
            visibility = GONE
        }
    }

    val firstItem: V2AeroBarItemViewWrapper? = cards[0]
    val secondItem: V2AeroBarItemViewWrapper? = cards[1]
    val thirdItem: V2AeroBarItemViewWrapper? = cards[2]
    val fourthItem: V2AeroBarItemViewWrapper? = cards[3]

    private val rightButton = ZButton(context)

    /** Holds the right button under the cards; shown only while the cards are stacked. */
    val shadowContainer: LinearLayout? = LinearLayout(context).apply {
        gravity = Gravity.END
        visibility = GONE
    }

    private val stackOffset = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val refreshRunnable = d0(this, 2)
    private var heightAnimator: ValueAnimator? = null

    private val cardCount: Int
        get() = min(multiCardData?.items?.size ?: 0, MAX_CARDS)

    init {
        clipChildren = false
        clipToPadding = false
        // The first card is added last, so it is drawn in front of the others.
        cards.asReversed().forEach { animatedView.addView(it) }
        shadowContainer?.addView(
            rightButton,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            clipChildren = false
            clipToPadding = false
            addView(animatedView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(shadowContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { onBarClicked() }
        rightButton.setOnClickListener { multiCardData?.aeroBarClickListener?.onClick(it) }
    }

    /** Shows data's cards (the first four) and button; stacked cards are dealt out again shortly after. */
    fun setData(data: MultiCardAeroBarData?) {
        multiCardData = data
        val items = data?.items.orEmpty()
        cards.forEachIndexed { index, card ->
            val item = items.getOrNull(index)
            if (item != null) {
                card.visibility = VISIBLE
                card.bindData(item)
            } else {
                card.visibility = GONE
            }
        }
        rightButton.setButtonData(data?.rightButtonData)
        shadowContainer?.visibility = if (canShowButton()) VISIBLE else GONE
        removeCallbacks(refreshRunnable)
        if (data?.isExpanded == true) {
            layoutCards(expanded = true)
        } else {
            reset()
            if (cardCount > 1) postDelayed(refreshRunnable, REFRESH_DELAY)
        }
    }

    /** The button shows while the cards are stacked and it has a text. */
    fun canShowButton(): Boolean =
        multiCardData?.isExpanded != true && !multiCardData?.rightButtonData?.text.isNullOrBlank()

    /** Puts the cards back into their resting stack at once, stopping any animation. */
    fun reset() {
        heightAnimator?.removeAllListeners()
        heightAnimator?.cancel()
        heightAnimator = null
        isAnimating = false
        multiCardData?.isExpanded = false
        cards.forEach { it.animate().cancel() }
        layoutCards(expanded = false)
    }

    /** Hides this bar, its cards put back in their resting stack. */
    fun hideAeroBar() {
        removeCallbacks(refreshRunnable)
        reset()
        visibility = GONE
    }

    /** Spreads the stacked cards out one under the other. */
    fun expand() {
        val data = multiCardData ?: return
        data.isExpanded = true
        actionsRef?.get()?.setExpanded(true)
        shadowContainer?.visibility = GONE
        cards.forEach { it.setPlaceholderVisible(false) }
        animateCards(expanded = true, endListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
    }

    /** Stacks the spread-out cards again; the bar is told at the end of it. */
    fun collapse() {
        val data = multiCardData ?: return
        data.isExpanded = false
        shadowContainer?.visibility = if (canShowButton()) VISIBLE else GONE
        animateCards(expanded = false, endListener = AnimationEndResetListener(this))
    }

    private fun onBarClicked() {
        if (isAnimating) return
        val data = multiCardData ?: return
        when {
            data.isExpanded -> collapse()
            cardCount > 1 -> expand()
            else -> data.aeroBarClickListener?.onClick(this)
        }
    }

    /** While several cards are stacked, a touch on the stack is the bar's (it spreads them out), not the front card's. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isAnimating) return true
        if (multiCardData?.isExpanded != true && cardCount > 1 && ev.y < animatedView.bottom) return true
        return super.onInterceptTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(refreshRunnable)
        heightAnimator?.removeAllListeners()
        heightAnimator?.cancel()
        heightAnimator = null
        isAnimating = false
        super.onDetachedFromWindow()
    }

    private fun getCardHeight(): Int = firstItem?.height?.takeIf { it > 0 } ?: firstItem?.measuredHeight ?: 0

    /** Spread out, each card sits a card's height under the one before; stacked, it peeks out by the stack offset. */
    private fun getCardOffset(index: Int, expanded: Boolean, cardHeight: Int): Int =
        if (expanded) index * cardHeight else index * stackOffset

    private fun getStackHeight(expanded: Boolean, cardHeight: Int): Int {
        val count = max(cardCount, 1)
        return if (expanded) count * cardHeight else cardHeight + (count - 1) * stackOffset
    }

    private fun layoutCards(expanded: Boolean) {
        val cardHeight = getCardHeight()
        cards.forEachIndexed { index, card ->
            card.translationY = getCardOffset(index, expanded, cardHeight).toFloat()
            card.setPlaceholderVisible(!expanded && index > 0)
        }
        animatedView.layoutParams?.height =
            if (cardHeight > 0) getStackHeight(expanded, cardHeight) else LayoutParams.WRAP_CONTENT
        animatedView.requestLayout()
    }

    private fun animateCards(expanded: Boolean, endListener: Animator.AnimatorListener) {
        val cardHeight = getCardHeight()
        isAnimating = true
        cards.forEachIndexed { index, card ->
            card.animate().translationY(getCardOffset(index, expanded, cardHeight).toFloat())
                .setDuration(ANIMATION_DURATION).start()
        }
        startHeightAnimation(animatedView.height.toFloat(), getStackHeight(expanded, cardHeight).toFloat(), endListener)
    }

    private fun startHeightAnimation(from: Float, to: Float, endListener: Animator.AnimatorListener) {
        heightAnimator?.removeAllListeners()
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(i_2(this@MultiCardAeroBarView, 1))
            addListener(endListener)
            start()
        }
    }
}
