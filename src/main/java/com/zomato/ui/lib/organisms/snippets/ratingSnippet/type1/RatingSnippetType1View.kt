/*
 * Draws a rating card that binds a title, subtitle, top-right icon, a star bar shown only for the
 * "stars" rating type, a bottom button, a rounded background and a Lottie overlay sized in dp.
 * Taps on the icon, the stars and the bottom button go to the optional RatingSnippetInteraction,
 * which receives the ActionItemData held in the tapped view's tag. A shine shimmer is posted to
 * start 500 ms after each bind or attach, and detaching cancels the pending start, the running
 * animator and the overlay animation. Views are found only after the first init block inflates the
 * layout, so that block must stay above the field declarations.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.sushilib.utils.color.ColorResolver
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import ticketnew.android.ui.R

/**
 * Type 1 rendition of Rating Snippet featuring
 * 1. Rating Stars
 * 2. Lottie based overlay animation
 */
class RatingSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: RatingSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZRatingSnippetType1Data>, ViewRenderer {

    /**
     * Callbacks implemented by the host; star taps and the bottom button report the rating type,
     * which falls back to "stars" for the button.
     */
    interface RatingSnippetInteraction {

        fun onRatingSelected(value: Int, ratingType: String, action: ActionItemData)

        fun onTopRightIconClicked(type: String?, action: ActionItemData?)

        fun onAnimationComplete(type: String)

        fun onBottomButtonClicked(value: Int?, ratingType: String?, action: ActionItemData?)

    }

    /**
     * Property initializers and init blocks run in declaration order, so this must come before the
     * findViewById fields; otherwise the non-null text fields would receive null.
     */
    init {
        LayoutInflater.from(ctx).inflate(R.layout.rating_snippet_type_1,this,true)
    }

    val titleText: StaticTextView = findViewById(R.id.title)
    /**
     * The nullable lookups let a layout omit these views, and every use below is null-guarded.
     */
    private val bottomButton: ZButton? = findViewById(R.id.bottom_button)
    val ratingBar: FeedbackRatingBar? = findViewById(R.id.rating_view)
    private val subtitleText: StaticTextView = findViewById(R.id.subtitle)
    private val overlayAnimation: ZLottieAnimationView? = findViewById(R.id.overlay_animation)
    private val topRightIcon: StaticIconView? = findViewById(R.id.top_right_icon)

    private val shineView: View? = findViewById(R.id.shine)

    var currentData: ZRatingSnippetType1Data? = null
    /**
     * This pixel offset is added to the rating bar's measured width to get the shimmer's travel
     * distance.
     */
    val SHIMMER_OFFSET = resources.getDimension(R.dimen.size_29)
    private var shimmerAnimator: ObjectAnimator? = null
    /**
     * One Runnable instance is kept so that removeCallbacks can cancel an earlier posting before a
     * new one is made.
     */
    private val shimmerStartRunnable = Runnable { startShimmer(this) }

    init {
        if (topRightIcon != null) {
            ViewUtils.setupClickListener(topRightIcon, { currentData }, {
                currentData?.let {
                    interaction?.onTopRightIconClicked(it.id, it.topRightIcon?.clickAction)
                }
            })
        }

        if (bottomButton != null) {
            ViewUtils.setupClickListener(bottomButton, { currentData }, {
                // A tap is forwarded only when the button text is non-empty, and the button's tag
                // must hold an ActionItemData for the cast to succeed. A rating value of 3.7 is
                // passed as 3.
                if (bottomButton.currentData?.text?.isEmpty() == false) {
                    interaction?.onBottomButtonClicked(
                        (currentData?.ratingSnippet?.ratingData as? RatingData)?.value?.toInt(),
                        currentData?.ratingSnippet?.ratingType ?: STARS,
                        bottomButton.tag as ActionItemData
                    )
                }
            })
        }
    }

    companion object {

        private const val STARS = "stars"

        @JvmStatic
        fun startShimmer(view: RatingSnippetType1View) {
            // The previous animator is cancelled first so repeated binds don't stack shimmer runs.
            // For example, a 300 px bar gives a distance of 300 plus SHIMMER_OFFSET, and with no
            // bar the device width is used.
            view.shimmerAnimator?.cancel()
            view.shimmerAnimator = LayoutAnimationHelper().startShimmer(
                view.shineView,
                view.ratingBar?.let { view.SHIMMER_OFFSET + it.measuredWidth.toFloat() } ?: ViewUtils.getDeviceWidth().toFloat())
        }
    }

    override fun setData(data: ZRatingSnippetType1Data?) {
        // Null data keeps the previous binding, including currentData.
        data ?: return
        currentData = data
        StaticViewUtils.setTextData(titleText, currentData?.zTitleData)
        StaticViewUtils.setTextData(subtitleText, currentData?.subtitleData)
        if (topRightIcon != null) {
            StaticViewUtils.setIconData(topRightIcon, currentData?.topRightIcon)
        }
        // Only the exact type "stars" shows the bar, while any other type or null hides it.
        when(currentData?.ratingSnippet?.ratingType) {
            STARS -> {
                ratingBar?.visibility = VISIBLE
                val ratingData = currentData?.ratingSnippet?.ratingData as? RatingData
                val ctx = context
                var colorData = ColorResolver(ctx).run {
                    // The unfilled-star colour type defaults to "yellow" when the data gives none.
                    iconColorType = ratingData?.starUnfilledColor?.type ?: "yellow"
                    ratingData?.starUnfilledColor?.tint?.let {
                        iconTint = it.toInt()
                    }
                    resolveColor()
                }
                ratingBar?.setData(
                    FeedbackRatingBarData(
                        (ratingData?.value)?.toInt() ?: 0,
                        R.dimen.sushi_spacing_loose,
                        R.dimen.sushi_spacing_base,
                        colorData
                    ).apply {
                        selectedStarColor = ctx?.let { ViewUtils.getColorFromData(it, ratingData?.starColor) }
                        unselectedStarColor = ctx?.let { ViewUtils.getColorFromData(it, ratingData?.starUnfilledColor) }
                    }
                )
                ratingBar?.onRatingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
                    // The bar reports only a picked rating (a tap), so a rating restored by
                    // setData raises no callback. The bar's tag must hold an ActionItemData, or
                    // the cast throws.
                    override fun onRatingChanged(rating: Int) {
                        interaction?.onRatingSelected(rating, STARS, ratingBar?.tag as ActionItemData)
                    }
                }
                ratingBar?.suppressCallback = null
            }
            else -> {
                ratingBar?.visibility = GONE
            }
        }
        // Rebinding drops any pending start before posting a new one, so one shimmer start follows
        // each bind.
        shineView?.removeCallbacks(shimmerStartRunnable)
        shineView?.postDelayed(shimmerStartRunnable, 500)

        // apply bottom button
        bottomButton?.setData(currentData?.bottomButton)
        // When the button or its font is missing, 32 is passed to getFontWeight instead of a
        // resolved font type.
        bottomButton?.setTextFontWeight(ZTextView.getFontWeight(currentData?.bottomButton?.let { button ->
            button.font?.let {
                ViewUtils.getFontType(it)
            }
        } ?: 32))
        // snippetBg
        currentData?.snippetBgColor?.let {
            // If snippetBgColor is set but borderColor is null, this inner let yields null, so the
            // elvis branch below draws the borderless background instead.
            currentData?.borderColor?.let {
                ViewUtils.setRoundedBackgroundWithBorder(
                    this,
                    ViewUtils.getColorOrNull(context, currentData?.snippetBgColor)?.let { color ->
                        color
                    } ?: resources.getColor(R.color.sushi_white),
                    resources.getDimension(R.dimen.sushi_spacing_extra),
                    context?.let { ctx -> ViewUtils.getColorFromData(ctx, currentData?.borderColor) }
                        ?: resources.getColor(R.color.sushi_white),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
            }
        } ?: kotlin.run {
            // The borderless path is used when no background colour is given, and an unresolvable
            // colour falls back to white.
            ViewUtils.setRoundedBackground(
                context.resources.getDimension(R.dimen.sushi_spacing_extra),
                ViewUtils.getColorOrNull(context, currentData?.snippetBgColor)?.let { it } ?: resources.getColor(R.color.sushi_white),
                this
            )
        }
        // animations
        currentData?.overlayAnimation?.let { data ->
            data.animationData?.apply {
                // The overlay loads its animation from the URL. Height and width are given in dp
                // and converted to pixels, and only the dimensions that are present replace the
                // layout params.
                this@RatingSnippetType1View.overlayAnimation?.setAnimationFromUrl(url)
                this@RatingSnippetType1View.overlayAnimation?.layoutParams?.let { params ->
                    height?.let {
                        params.height = ViewUtils.dpToPx(it.toInt())
                    }
                    width?.let {
                        params.width = ViewUtils.dpToPx(it.toInt())
                    }
                }
            }
        }
    }

    /**
     * Detach removes the pending start, so attaching schedules it again.
     */
    override fun onAttachToWindow() {
        shineView?.removeCallbacks(shimmerStartRunnable)
        shineView?.postDelayed(shimmerStartRunnable, 500)
    }

    override fun onDetachFromWindow() {
        // Removing the runnable keeps the shimmer from starting on a detached view, and the
        // running animator is cancelled next.
        shineView?.visibility = View.GONE
        shineView?.removeCallbacks(shimmerStartRunnable)

        shimmerAnimator?.run {
            cancel()
        }

        overlayAnimation?.apply {
           // Listeners are removed as well so that a cancelled overlay leaves no callbacks behind.
           cancelAnimation()
            removeAllAnimatorListeners()
        }
    }

}
