/*
 * Section header that inflates its layout into itself, then binds title, subtitle, image, optional
 * Lottie prefix and top images, a right button and a separator from SectionHeaderType5Data in
 * setData. The bound data is kept in a field that the attach callback and the shine animation read
 * later, so setData must run before either one can use the data. When the top image's Lottie
 * animation ends, a gradient band is swept across the title if the title declares a "shimmer"
 * container animation. Detaching pauses both Lottie views and cancels the sweep, and attaching
 * restarts the Lottie views only when no animationVerticalOffset is set.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.filters.type2.FilterClickListener
import com.application.edition.login.ui.fragment.FragmentClickHandler
import com.application.zomato.eduikit.container.type1.ContainerSnippetCallback
import com.application.zomato.eduikit.footer.snippet.type2.IndexedSecondaryInvoker
import com.zomato.dining.maps.view.ViewAnimatorListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.lottie.AnimationEndListener
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getSizeType
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import ticketnew.android.ui.R

class ZSectionHeaderType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val interaction: SectionHeaderType5Listener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<SectionHeaderType5Data> {

    /**
     * Computed once, as the last step of init, from the context.
     */
    val sizeType: Int
    /**
     * Last value passed to setData, including null; onAttachedToWindow and shineAnimation read it.
     */
    @JvmField internal var data: SectionHeaderType5Data? = null
    /**
     * These children are looked up as optional, and every use goes through a null-safe call.
     */
    internal val topImage: LottieImageView?
    internal val prefixImage: LottieImageView?
    private val titleView: ZTextView
    internal val titleShine: View?
    private val subtitleView: ZTextView
    private val imageView: ZRoundedImageView
    private val rightButton: ZButton?
    private val separatorView: ZSeparator

    /**
     * Used as the corner radius when image data is set on imageView.
     */
    private val cornerRadius = 10.44f
    internal val strokeWidth = 0.5f

    /**
     * Holds at most one sweep: shineAnimation cancels the old one before creating another, and
     * detach cancels it and clears the reference.
     */
    internal var shineAnimator: ObjectAnimator? = null

    init {
        // With attachToRoot set to true, inflate returns the root, so view is this header itself.
        val view = LayoutInflater.from(context).inflate(R.layout.section_header_type_5, this, true)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        topImage = view.findViewById<LottieImageView>(R.id.top_image)
        prefixImage = view.findViewById<LottieImageView>(R.id.prefix_image)
        titleView = view.findViewById<ZTextView>(R.id.title)
        titleShine = view.findViewById(R.id.title_shine)
        subtitleView = view.findViewById<ZTextView>(R.id.subtitle)
        imageView = view.findViewById<ZRoundedImageView>(R.id.image)
        rightButton = view.findViewById<ZButton>(R.id.right_button)
        separatorView = view.findViewById<ZSeparator>(R.id.separator)

        // Marks the whole header as an accessibility heading.
        AccessibilityUtils.setHeading(this, true)

        // Listeners are registered only if the layout has the button; the same applies to the top
        // image below.
        rightButton?.let {
            ViewUtils2.setClickListeners(
                it,
                ContainerSnippetCallback(this, 9),
                FilterClickListener(this, 9)
            )
        }
        topImage?.let {
            ViewUtils2.setClickListeners(
                it,
                IndexedSecondaryInvoker(this, 8),
                FragmentClickHandler(this, 15)
            )
        }
        sizeType = ViewUtils2.getSizeType(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With an animationVerticalOffset present, attaching does not start either Lottie view.
        if (data?.animationVerticalOffset == null) {
            prefixImage?.lottieAnimationView?.playAnimationSafely()
            topImage?.lottieAnimationView?.playAnimationSafely()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        prefixImage?.lottieAnimationView?.pauseAnimation()
        topImage?.lottieAnimationView?.pauseAnimation()
        shineAnimator?.cancel()
        shineAnimator = null
    }

    override fun setData(data: SectionHeaderType5Data?) {
        // Binding null stores null in the field but leaves every child showing what it showed
        // before.
        val imageView = this.imageView
        this@ZSectionHeaderType5.data = data

        if (data != null) {
            val titleData = ZTextData.createFromTextData(44, data.titleData, colorB = R.color.sushi_grey_900)
            ViewUtils2.setZTextData(titleView, titleData, 0, false, null, null, 30)

            imageView?.let {
                ViewUtils2.setImage(it, data.image, null, 6)

                ViewUtils2.setImageData(
                    it,
                    ZImageData.create(data.image),
                    radius = cornerRadius
                )
                // Image height is the data height converted with toPx; with no height in the data,
                // the size_20 dimension is used.
                it.layoutParams?.height = data.image?.height?.let { ViewUtils2.toPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.size_20)
            }
            prefixImage?.let {
                // The prefix view is shown only for non-null prefixImage data, and each of its
                // sides falls back to size_40 when the data omits it.
                if (data.prefixImage != null) {
                    it.visibility = View.VISIBLE
                    it.layoutParams?.apply {
                        width = data.prefixImage?.width?.let { ViewUtils2.toPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.size_40)
                        height = data.prefixImage?.height?.let { ViewUtils2.toPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.size_40)
                    }
                    LottieImageView.bindData(it, data.prefixImage, config = ZLottieAnimationView.LottieConfig(false))
                } else {
                    it.visibility = View.GONE
                }
            }
            topImage?.let {
                val image = data.topImage
                if (image != null) {
                    it.visibility = View.VISIBLE
                    // The end of the top image animation is the only trigger for the title shine.
                    LottieImageView.bindData(it, image, object : AnimationEndListener(data.topImage?.animationData) {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            shineAnimation()
                        }
                    }, ZLottieAnimationView.LottieConfig(false))
                    // shouldNotRepeat forces zero repeats; otherwise the data's repeatCount is
                    // used, or -1, which Lottie treats as infinite.
                    it.lottieAnimationView?.repeatCount = if (data.topImage?.animationData?.shouldNotRepeat == true) 0 else data.topImage?.animationData?.repeatCount ?: -1
                } else {
                    it.visibility = View.GONE
                }
            }
            // Read after the prefix branch, so it reflects the current data; it is false when the
            // layout has no prefix view.
            val isPrefixImageEnabled = prefixImage?.visibility == View.VISIBLE
            // Only the first spacing value depends on the prefix: macro when the prefix is
            // visible, femto when it is not; the other three are always femto.
            ViewUtils2.setSpacing(
                titleView,
                if (isPrefixImageEnabled) R.dimen.sushi_spacing_macro else R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            val subtitleData = ZTextData.createFromTextData(44, data.subtitleData, colorB = R.color.sushi_grey_900)
            ViewUtils2.setZTextData(subtitleView, subtitleData, 0, false, null, null, 30)

            rightButton?.setButtonData(data.rightButton, R.dimen.dimen_0)

            ViewUtils2.setSeparator(separatorView, data.separator, 0, null, 14)
        }
    }

    // Sweeps a gradient shine across the title when its container animation is of type "shimmer".
    private fun shineAnimation() {
        // Only the first container animation typed "shimmer" is used; with none, no sweep runs.
        val animData = data?.titleData?.containerAnimation?.find { it.containerAnimationType == "shimmer" }
        animData?.let { anim ->
            val animConfig = anim.containerAnimationConfig
            // A title with zero measured width would make the sweep end at zero, so nothing is
            // animated until it has been measured.
            if (titleView?.measuredWidth != 0) {
                try {
                    // The band starts fully off the title's left edge and stops at its right edge.
                    // For example, a 40 px shine over a 300 px title moves translationX from -40
                    // to 300.
                    val startX = -(titleShine?.width?.toFloat() ?: 0f)
                    val endX = titleView?.measuredWidth?.toFloat() ?: 0f

                    // The ShimmerData color wins; if it is absent or does not resolve, the primary
                    // background token is used.
                    val shineColor = ViewUtils2.resolveColorData(context, (anim.containerAnimationData as? ShimmerData)?.color) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

                    // Transparent, then the shine color, then transparent from left to right,
                    // which gives one bright band with faded edges.
                    val mGradientDrawable =
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                ViewUtils2.getColorFromToken(
                                    context,
                                    ColorToken.COLOR_BASE_TRANSPARENT
                                ),
                                shineColor,
                                ColorTokenUtils.getColor(
                                    context,
                                    ColorToken.COLOR_BASE_TRANSPARENT
                                )
                            )
                        )
                    titleShine?.background = mGradientDrawable

                    // Cancelled first so repeated animation ends do not leave several animators
                    // moving the same view.
                    shineAnimator?.cancel()
                    shineAnimator = ObjectAnimator.ofFloat(titleShine, "translationX", startX, endX)
                    shineAnimator?.apply {
                        // Defaults are 700 ms per pass, a 100 ms delay before the first pass and
                        // no repeats; repeatInterval is applied only as that start delay.
                        duration = animConfig?.duration?.toLong() ?: 700
                        startDelay = animConfig?.repeatInterval?.toLong() ?: 100
                        repeatCount = animConfig?.repeatCount ?: 0
                        interpolator = AccelerateInterpolator()
                        addListener(ViewAnimatorListener(this@ZSectionHeaderType5, 1))
                        start()
                    }
                } catch (e: Throwable) {
                    if (AtomicContextHolder.logger != null) {
                        CrashLogger.logException(e)
                    }
                    titleShine?.visibility = View.GONE
                }
            }
        }
    }
}
