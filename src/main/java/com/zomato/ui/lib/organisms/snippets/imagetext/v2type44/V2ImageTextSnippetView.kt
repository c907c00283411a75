/*
 * Renders one type-44 image-and-text snippet row and plays optional animations on its image.
 * setData is the entry point: it stores the item in currentData, binds texts, tag, image and a
 * right-side lottie, and picks either a colour-switch styling or a plain background colour. When
 * the item asks for it, runSetDataAnimations runs later and starts, per configured animation type,
 * a wobble-plus-bounce, a scale bounce or a vertical bounce. The wobble chain reschedules itself
 * through shakeRepeatCount, which it shares with runSetDataAnimations, until the item's maximum
 * repeat count is reached. Clipping is switched off up the view tree so the moving image can draw
 * outside its parents.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import com.application.zomato.eduikit.billboardsnippets.crystal.ClickHandler
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ColorSwitchData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationConfig
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.AnimationDataListener
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ScaleDownBounceListener
import com.zomato.ui.lib.utils.ScaleUpBounceListener
import com.zomato.ui.lib.utils.ViewUtils2

import ticketnew.android.ui.R

/**
 * Image text snippet (type 44) with an animated image, an optional right side lottie
 * and an optional colour switch background.
 */
class V2ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = NONE,
    val interaction: Interaction? = null,
) : LinearLayout(ctx, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType44> {
    private val contentContainer: LinearLayout
    private val containerLayout: LinearLayout
    private val fillAnimContainer: View
    private val rightLottieContainer: ZLottieAnimationView
    /**
     * Pixel size of the size_51 dimension, passed as the image size when the image container is
     * set up.
     */
    private val imageSize: Int
    /**
     * Horizontal padding for the image-top tag, from the mini spacing dimension; setData uses 0
     * when it is null.
     */
    val sidePadding: Int?
    private val imageView: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val imageTopTag: ZTag
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val titleView: ZTextView
    /**
     * Last item given to setData, including null; the animation and colour code reads it after
     * setData returns, so it must stay the current item.
     */
    var currentData: V2ImageTextSnippetDataType44? = null

    private val imageShakeStartDelay: Long = 100
    private val imageShakeDuration: Long = 900
    private val imageShakeInterpolatorFactor: Float = 1.6f
    /**
     * The first bounce lifts the image by this share of its height, e.g. a 100 px image rises 17.5
     * px.
     */
    private val imageFirstBounceHeightRatio: Float = 0.175F
    /**
     * Lift used when the image height is still 0, for example before layout, so the bounce still
     * moves.
     */
    private val imageFirstBounceFallbackDistance: Float = ViewUtils.dpToPx(10).toFloat()
    private val imageFirstBounceStartDelay: Long = 150L
    private val imageFirstBounceDuration: Long = 300L
    private val imageBounceDuration: Long = 500
    private val containerAnimationDelay: Long = 500L

    /**
     * Number of finished shake runs; runSetDataAnimations resets it to 0 and
     * scheduleShakeAnimation stops once it reaches imageAnimationMaxRepeatCount.
     */
    internal var shakeRepeatCount: Int = 0
    /**
     * Rotation keyframes in degrees: the sign alternates and the size shrinks, ending at 0 so the
     * image comes back upright.
     */
    private val imageShakeDistances by lazy {
        floatArrayOf(
            -6f,
            5f,
            -4f,
            3f,
            -2f,
            0f,
        )
    }

    /**
     * A new animator is built on every read, so each scheduled run gets fresh listeners instead of
     * piling them onto one shared instance.
     */
    private val imageShakeAnimator: ObjectAnimator
        get() {
            return ObjectAnimator.ofFloat(imageView, View.ROTATION, *imageShakeDistances).apply {
                interpolator = AccelerateInterpolator(imageShakeInterpolatorFactor)
                startDelay = imageShakeStartDelay
                duration = imageShakeDuration
            }
        }

    /**
     * Reads imageView.height each time it is accessed, so the lift follows the image's current
     * laid-out size.
     */
    private val imageFirstBounceAnimator: ObjectAnimator
        get() = ObjectAnimator.ofFloat(
            imageView,
            View.TRANSLATION_Y,
            -(imageView.height.takeIf { it != 0 }?.times(imageFirstBounceHeightRatio)
                ?: imageFirstBounceFallbackDistance),
        )
            .apply {
                interpolator = DecelerateInterpolator()
                startDelay = imageFirstBounceStartDelay
                duration = imageFirstBounceDuration
            }

    /**
     * Brings the image back to translationY 0 with a bounce; it is started when the first bounce
     * ends.
     */
    private val imageBounceAnimator: ObjectAnimator
        get() = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, 0f).apply {
            duration = imageBounceDuration
            interpolator = BounceInterpolator()
        }

    /**
     * Layout inflation must come before the findViewById calls, because every view field below is
     * assigned from the inflated layout.
     */
    init {
        ViewUtils.getScreenWidth()
        resources.getDimensionPixelOffset(R.dimen.size_72)
        imageSize = resources.getDimensionPixelSize(R.dimen.size_51)
        sidePadding =
            context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        inflate(ctx, R.layout.layout_v2_image_text_snippet_type_44, this)
        contentContainer = findViewById(R.id.content_container)
        containerLayout = findViewById(R.id.container)
        fillAnimContainer = findViewById(R.id.fill_anim_container)
        rightLottieContainer = findViewById(R.id.right_lottie_container)
        imageView = findViewById(R.id.image)
        imageContainer = findViewById(R.id.imageContainer)
        imageTopTag = findViewById(R.id.image_top_tag)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        titleView = findViewById(R.id.title)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        clipChildren = false
        // Here the walk reaches only this view, which has no parent yet; onAttachedToWindow
        // repeats it once ancestors exist.
        disableClipChildrenUpward(imageView)
        setOnClickListener(ClickHandler(this, 6))
    }

    /**
     * Runs the clip walk again now that the view is attached, so the rotating or lifted image is
     * not cut off by ancestors.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disableClipChildrenUpward(imageView)
    }
    
    /**
     * A missing or unresolvable colour falls back to transparent, so a previous item's background
     * does not remain after rebinding.
     */
    private fun setSnippetBgColour(data: ColorData?) {
        ViewUtils.getColorFromData(context, data)?.let {
            setBackgroundColor(it.toInt())
        } ?: setBackgroundColor(resources.getColor(R.color.color_transparent))
    }

    /**
     * Schedules shake of the image based on given params
     */
    private fun scheduleShakeAnimation(containerAnimationConfig: ContainerAnimationConfig?, delay: Long) {
        // Without a maximum repeat count the limit is 0, so no shake runs; with a maximum of 3,
        // runs start at counts 0, 1 and 2, and the third end makes the count 3 and stops the
        // chain.
        if (shakeRepeatCount >= (currentData?.imageAnimationMaxRepeatCount ?: 0)) {
            return
        }
        val shakeAnimator = imageShakeAnimator
        val firstBounceAnimator = imageFirstBounceAnimator
        // Each finished shake counts itself and schedules the next run after
        // imageAnimationRepeatInterval, or immediately when that is absent.
        shakeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                ++shakeRepeatCount
                scheduleShakeAnimation(containerAnimationConfig, currentData?.imageAnimationRepeatInterval?.toLong() ?: 0L)
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        // When the lift ends, the image drops back with the bounce animator, giving the
        // lift-and-land part of the wobble.
        firstBounceAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                imageBounceAnimator.start()
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        // Both animators are posted on the image view after the delay. The first call passes
        // containerAnimationDelay, and later calls pass the repeat interval.
        imageView.postDelayed(AttachedAnimatorStarter(this, shakeAnimator, firstBounceAnimator), delay)
    }

    /**
     * A missing animation or an empty URL hides the container. Otherwise the size comes from the
     * data in dp, or from the size_80 dimension, e.g. height 60 becomes dpToPx(60) and a null
     * width uses size_80.
     */
    fun bindRightLottie(container: ZLottieAnimationView, data: AnimationData?) {
        if (data == null || data.url.isNullOrEmpty()) {
            if (rightLottieContainer.isAnimating) {
                rightLottieContainer.cancelAnimation()
            }
            container.visibility = GONE
            return
        }
        val size = container.resources.getDimensionPixelOffset(R.dimen.size_80)
        val params = container.layoutParams.apply {
            height = data.height?.let { ViewUtils.dpToPx(it.toInt()) } ?: size
            width = data.width?.let { ViewUtils.dpToPx(it.toInt()) } ?: size
        }
        container.layoutParams = params
        // Old listeners are removed first so rebinding a recycled view does not stack
        // AnimationDataListener instances.
        container.removeAllAnimatorListeners()
        container.addAnimatorListener(AnimationDataListener(data))
        container.visibility = VISIBLE
        container.setAnimationFromUrl(data.url)
        container.setRepeatCount(data.getRepeatCount())
        container.playAnimation()
    }

    /**
     * currentData is set before the null check, so a null item is recorded but the views keep what
     * was bound before.
     */
    override fun setData(data: V2ImageTextSnippetDataType44?) {
        currentData = data
        if (data == null) {
            return
        }

            AccessibilityUtils.setAccessibilityText(this, data.contentDescription?.accessibilityTextToRead)

            bindRightLottie(rightLottieContainer, data.rightImageData?.animationData)
            // Root container config
            ViewUtils.setLayoutConfig(contentContainer, currentData?.layoutConfig)
            // Card layout config
            ViewUtils.setLayoutConfig(
                containerLayout,
                currentData?.containerLayoutConfig ?: LayoutConfigData(0, 0, R.dimen.sushi_spacing_macro)
            )

                // Sets up the image container and image view with imageSize before the image
                // itself is loaded.
                ViewUtils2.setupImageContainer(imageContainer, imageView, data.imageData, imageSize, true)
            // The image container is hidden when the image URL is null, empty or blank.
            imageContainer.visibility = if (data.imageData?.url.isNullOrBlank()) GONE else VISIBLE
            ViewUtils.loadImage(imageView, data.imageData)
            imageView.alpha = data.imageAlpha
            ViewUtils.setTextData(
                titleView,
                ZTextData.Companion.createFromTextData(
                    35,
                    data.titleData,
                    colorAttribute = R.attr.color_text_default,
                    colorResId = R.color.sushi_black
                )
            )

            ViewUtils.setTextData(
                 subtitleView,ZTextData.Companion.createFromTextData(22, data.subtitleData)
            )
            
            ViewUtils.setTextData(
                 subtitle2View, ZTextData.Companion.createFromTextData(22, data.subtitle2Data, colorAttribute = R.attr.themeColor500)
            )

            imageTopTag.setZTagDataWithVisibility(
                ZTagData.Companion.fromTagData(data.tagData,
                    colorResId = R.color.sushi_red_500,
                    textColorResId = R.color.sushi_white,
                    tagType = 1,
                    boxBorderWidthResId = R.color.sushi_red_500
                )
            )
            // Padding is reset on every bind so the tag keeps the same side spacing on recycled
            // views.
            imageTopTag.setPadding(sidePadding ?: 0, 0, sidePadding ?: 0, 0)

            // Animations start 500 ms after bind; runSetDataAnimations then does nothing if the
            // image has been detached in the meantime.
            if (data.startImageAnimationOnBind) {
                imageView.postDelayed({
                    runSetDataAnimations(this)
                }, containerAnimationDelay)
            }

        // Use override animdata if exists or fall back to default
        val colorConfig = if( currentData?.shownViewBgAnimation == false) {
                // Colour-switch styling is taken only when shownViewBgAnimation is exactly false
                // and the first container animation holds ColorSwitchData; null or true leads to
                // the plain background branch.
                currentData?.imageData?.containerAnimation?.let { ListUtils.getSafely(0, it) }
                    ?.containerAnimationData as? ColorSwitchData
            } else null

        if (colorConfig != null) {
            // White, used as the text colour whenever colorConfig gives no colour for that text.
            var backgroundColor = ContextCompat.getColor(context, R.color.sushi_white)

            fillAnimContainer.visibility = VISIBLE
            // In this branch the snippet background takes the switch colour, while the fill
            // container takes the item's bgColor or the primary surface token.
            setSnippetBgColour(colorConfig.bgColor)
            fillAnimContainer.setBackgroundColor(
                context?.let { ViewUtils.resolveColor(it, currentData?.bgColor) }
                    ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            )

            titleView.setTextColor(
                ViewUtils.resolveColor(context, colorConfig.titleColor) ?: backgroundColor
            )
            subtitleView.setTextColor(
                ViewUtils.resolveColor(context, colorConfig.subtitleColor) ?: backgroundColor
            )
            // Subtitle 2 also uses the config's subtitleColor, so both subtitles always match
            // here.
            subtitle2View.setTextColor(
                ViewUtils.resolveColor(context, colorConfig.subtitleColor) ?: backgroundColor
            )

            // If hideTag is not true and tagData is null, the tag visibility set by
            // setZTagDataWithVisibility is left as it is.
            when {
                colorConfig.hideTag == true  -> {
                    imageTopTag.visibility = GONE
                }
                currentData?.tagData != null -> {   // Default to show
                    imageTopTag.visibility = VISIBLE
                }
            }

        } else {
            // Without a colour-switch config the fill layer is hidden and the item's own bgColor
            // is used for the snippet.
            fillAnimContainer.visibility = GONE
            setSnippetBgColour(currentData?.bgColor)
        }
    }

    interface Interaction {
        fun v2ImageTextSnippetType44SnippetClick(data: V2ImageTextSnippetDataType44?)
    }

    companion object {
        const val NONE = 0

        /**
         * Goes through every container animation entry in order, and types it does not know are
         * skipped. A wobble resets the repeat count and starts the shake chain after
         * containerAnimationDelay. A z-axis bounce scales the image to 1.45 over 450 ms and then
         * hands it to ScaleDownBounceListener. A y-axis bounce lifts it 11 dp over 350 ms and then
         * hands it to ScaleUpBounceListener.
         */
        fun runSetDataAnimations(view: V2ImageTextSnippetView) {
            if (!view.imageView.isAttachedToWindow) {
                return
            }
            view.currentData?.imageData?.containerAnimation?.forEach { containerAnimation->
                if (containerAnimation.containerAnimationType == "wobble_with_y_axis_bounce") {
                    view.shakeRepeatCount = 0
                    view.scheduleShakeAnimation(containerAnimation.containerAnimationConfig, view.containerAnimationDelay)
                } else if (containerAnimation.containerAnimationType == "z_axis_bounce") {
                    AnimatorUtil.getScaleAnimator(view.imageView, 450L, 1.45f).apply {
                        addListener(ScaleDownBounceListener(view.imageView))
                        start()
                    }
                } else if (containerAnimation.containerAnimationType == "y_axis_bounce") {
                    AnimatorUtil.getTranslationYAnimator(
                        view.imageView,
                        350L,
                        DecelerateInterpolator(),
                        -ViewUtils.dpToPx(11).toFloat()
                    ).apply {
                        addListener(ScaleUpBounceListener(view.imageView))
                        start()
                    }
                }
            }
        }

        /**
         * Recurses from a view up through each View parent and turns off child clipping on every
         * ViewGroup on the way. It stops at a view without a parent or when the parent is not a
         * View.
         */
        private fun disableClipChildrenUpward(v: View) {
            if (v.parent == null) return

            // Disable clip on children for ViewGroups
            if (v is ViewGroup) {
                v.clipChildren = false
            }

            // Walk upward to the parent if it's a View
            val parent = v.parent
            if (parent is View) {
                disableClipChildrenUpward(parent)
            }
        }
    }
}
