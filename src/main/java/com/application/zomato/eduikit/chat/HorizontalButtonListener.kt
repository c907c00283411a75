/*
 * Renders one chat bubble from the chat_snippet_type_1 layout. setData picks between a single
 * title, optionally typed in word by word with a fade, and a ViewFlipper that cycles shimmer
 * texts, then hides one spacer to align the bubble. The typing runs as a coroutine that suspends
 * on one ValueAnimator per word, while flipping is driven both by the flipper's own auto-flip and
 * by a main-thread handler loop. Attaching to the window restarts flipping, and detaching stops
 * flipping, clears the handler, cancels the typing scope and marks the typing as done.
 */
package com.application.zomato.eduikit.chat

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import com.application.zomato.eduikit.shimmer.text.DTShimmerTextView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.quavaren.snippetregistrykt.protos.ChatSnippetType1
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.show
import com.zomato.ui.lib.utils.hide
import ticketnew.android.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class HorizontalButtonListener @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val viewRenderers: List<ViewRenderer<*, *>>
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTChatSnippetDataType1> {

    /**
     * Shared by startTitleFlipping, which posts the repeating flip loop, and onDetachedFromWindow,
     * which clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    var titleView: ZTextView? = null
    var titleShimmerFlipper: ViewFlipper? = null
    var leftSpace: View? = null
    var rightSpace: View? = null
    /**
     * Last non-null data passed to setData; it stays null until the first bind.
     */
    var textData:DTChatSnippetDataType1? = null
    /**
     * Scope of the running typing animation; it is cancelled before a new one starts and on
     * detach.
     */
    var animationJob: CoroutineScope? = null

    /**
     * The first two flags are always true; the third is true only for right alignment, the fourth
     * only for left, so a right-aligned bubble gives (true, true, true, false). The radius is
     * converted from dp and is null before any data is bound.
     */
    private fun getCornerRadiusData() = CornerRadiusData(
        true,
        true,
        textData?.alignment == ChatSnippetType1.Alignment.ALIGNMENT_TYPE_RIGHT,
        textData?.alignment == ChatSnippetType1.Alignment.ALIGNMENT_TYPE_LEFT,
        cornerRadius = textData?.let { ViewUtils2.dpToPx(it.cornerRadius) }
    )

    override fun getLayoutId(): Int {
        return R.layout.chat_snippet_type_1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the text-array path leaves the flipper visible, so this resumes cycling after the
        // view is reattached.
        if (textData != null && titleShimmerFlipper?.visibility == View.VISIBLE) {
            startTitleFlipping()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        titleShimmerFlipper?.stopFlipping()
        handler.removeCallbacksAndMessages(null)
        // Marking the typing as done makes a later setData with the same object bind the full
        // title instead of retyping it.
        textData?.textAnimationCompleted = true
        animationJob?.cancel()
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        titleShimmerFlipper = view.findViewById(R.id.title_shimmer_flipper)
        leftSpace = view.findViewById(R.id.left_space)
        rightSpace = view.findViewById(R.id.right_space)
    }

    override fun setData(text: DTChatSnippetDataType1?) {
        // Null data leaves the previous bind and its views untouched.
        text?:return
        textData = text

        // An absent or empty text array shows the single title; otherwise the texts cycle in the flipper
        val textArray = text.textArray
        if (textArray == null || HelperUtils.isEmpty(textArray)) {
            val typeAnimation = textData?.typeAnimation
            // Typing runs only once per data object, until textAnimationCompleted is set.
            if (typeAnimation != null && textData?.textAnimationCompleted != true) {
                animateTextChange()
            } else {
                titleView?.let { AtomicViewBinder.bindTextData(it, text.titleData) }
            }
            // A fraction of the screen width, e.g. 1080 px × 0.7 gives a maxWidth of 756 px.
            titleView?.maxWidth = (ViewUtils2.getScreenWidth() * text.maxWidthPercentage).toInt()
            text.backgroundColor?.let { backgroundColor ->
                titleView?.let {
                    // If the given colour cannot be resolved, a purple fallback at 0.85 alpha is
                    // used; the !! throws if that also resolves to null.
                    ViewUtils2.setBackgroundWithCornerRadius(
                        it,
                        ViewUtils2.getColor(
                            context,
                            backgroundColor
                        ) ?: ViewUtils2.getColor(
                            context,
                            ColorData(bucketData = BucketData(ColorToken.COLOR_BASE_PURPLE_500), alpha = 0.85)
                        )!!,
                        getCornerRadiusData()
                    )
                }
                titleView?.let {
                    ViewUtils2.setPaddingDimens(
                        it,
                        R.dimen.sushi_spacing_extra,
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_extra,
                        R.dimen.sushi_spacing_base
                    )
                }
            } ?: run {
                // Without a background colour the bubble has no background and only femto padding.
                titleView?.background = null
                titleView?.let {
                    ViewUtils2.setPaddingDimens(it, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                }
            }
            titleShimmerFlipper?.hide()
            titleView?.show()
        } else {
            titleShimmerFlipper?.show()
            // 2000 ms matches the repost delay of the handler loop in startTitleFlipping.
            titleShimmerFlipper?.setFlipInterval(2000)
            // The new text slides up from one parent height below into place, and the old one
            // slides up by one parent height, each over 500 ms.
            titleShimmerFlipper?.inAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f).apply { duration = 500 }
            titleShimmerFlipper?.outAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f).apply { duration = 500 }

            // Clearing first keeps a rebind from stacking views on the old ones.
            titleShimmerFlipper?.removeAllViews()
            // Children are added in reverse, so [a, b, c] becomes children c, b, a and c is shown
            // first.
            text.textArray?.reversed()?.forEach {
                val view = DTShimmerTextView(mContext)
                view.setDTShimmerTextData(it)
                titleShimmerFlipper?.addView(view)
            }
            titleShimmerFlipper?.apply {
                val params = layoutParams
                // Width is set only when layout params exist; reassigning them requests a new
                // layout.
                params?.let { it.width = (ViewUtils2.getScreenWidth() * text.maxWidthPercentage).toInt() }
                this.layoutParams = params
            }
            text.backgroundColor?.let { backgroundColor ->
                titleShimmerFlipper?.let {
                    ViewUtils2.setBackgroundWithCornerRadius(
                        it,
                        ViewUtils2.getColor(
                            context,
                            backgroundColor
                        ) ?: ViewUtils2.getColor(
                            context,
                            ColorData(bucketData = BucketData(ColorToken.COLOR_BACKGROUND_DARK))
                        )!!,
                        getCornerRadiusData()
                    )
                }
            } ?: run {
                titleShimmerFlipper?.background = null
                titleShimmerFlipper?.let {
                    ViewUtils2.setPaddingDimens(it, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                }
            }
            // Posting waits until the flipper has been laid out with its new children before the
            // loop starts.
            titleShimmerFlipper?.post { startTitleFlipping() }
            titleView?.hide()
        }
        // Any other alignment leaves both spacers as the previous bind left them.
        when (text.alignment) {
            ChatSnippetType1.Alignment.ALIGNMENT_TYPE_LEFT -> {
                leftSpace?.hide()
                rightSpace?.show()
            }

            ChatSnippetType1.Alignment.ALIGNMENT_TYPE_RIGHT -> {
                rightSpace?.hide()
                leftSpace?.show()
            }

            else -> {}
        }
    }

    // Types the title word by word, fading each new word in
    private fun animateTextChange() {
        // Holds the words revealed so far; each step appends the next word after a single space.
        var partialText: CharSequence = ""
        // Splitting on single spaces means consecutive spaces yield empty words, which still take
        // a fade step each.
        val words = textData?.titleData?.text?.split(" ")
        // Cancelling first stops two typing runs from writing to titleView at once.
        animationJob?.cancel()
        val scope = CoroutineScope(Dispatchers.Main)
        animationJob = scope
        // Words are revealed one after another because fadeInSpan suspends until each fade ends.
        // For "Hi there" the second step spans characters 2 to 8, the space included, over "Hi
        // there".
        scope.launch {
            words?.forEach { word ->
                val previousText = partialText
                partialText = if (previousText.isEmpty()) word else "$previousText $word"
                val spannable = SpannableString(partialText)
                val span = AlphaSpan(0f)
                // Only the newly added characters get the span, so earlier words keep their full
                // opacity.
                spannable.setSpan(span, previousText.length, partialText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fadeInSpan(span, spannable)
            }
        }
    }

    /**
     * Suspends until the fade ends. Every animation frame sets the span alpha and reassigns the
     * text so the span is redrawn. Cancelling the coroutine cancels the animator, and its end
     * callback then finds the continuation inactive.
     */
    private suspend fun fadeInSpan(span: AlphaSpan, spannable: SpannableString) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener {
                span.alpha = it.animatedValue as Float
                titleView?.text = spannable
            }
            animator.addListener(FnfRepository(continuation))
            continuation.invokeOnCancellation(NotificationSettingRepository(animator))
            animator.start()
        }

    companion object {
        internal const val DEFAULT_VALUE: Int = 0
    }
    /**
     * Clears pending callbacks so calls from both onAttachedToWindow and the post in setData never
     * run two loops. It then invokes ShimmerFlipAction with the displayed child every 2000 ms and
     * also starts the flipper's own auto-flip.
     */
    fun startTitleFlipping() {
        titleShimmerFlipper?.let { flipper ->
            val flipAction = ShimmerFlipAction()
            handler.removeCallbacksAndMessages(null)
            handler.post(object : Runnable {
                override fun run() {
                    flipAction.invoke(flipper, flipper.displayedChild)
                    handler.postDelayed(this, 2000L)
                }
            })
        }
        titleShimmerFlipper?.startFlipping()

    }
    /**
     * Scales the paint alpha from a 0 to 1 fraction, e.g. 0.5 gives 127, clamped to 0 to 255.
     */
    class AlphaSpan(var alpha: Float) : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {
            tp.alpha = (255f * alpha).toInt().coerceIn(0, 255)
        }
    }

}
