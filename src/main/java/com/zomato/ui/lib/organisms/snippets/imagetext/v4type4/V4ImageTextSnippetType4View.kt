/*
 * Renders a rounded card that inflates a fixed layout and, on each setData call, paints either a
 * gradient or a solid background with a border, binds a title and subtitle, and shows two optional
 * images. Each image appears either as a static image or as a Lottie animation loaded from a URL.
 * The view keeps the last bound item in snippetData, and the click handler reads it at click time,
 * so a click after rebinding reports the current item to Interaction. Attaching resumes both
 * animation views and detaching pauses them, so animations started in setData stop while the view
 * is off screen.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageWithDefaults
import com.zomato.ui.atomiclib.utils.setOnClickListenerWithTrackingData
import com.zomato.ui.atomiclib.utils.setPaddingFromResources
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke
import ticketnew.android.ui.R

/**
 * With a null interaction, clicks still reach the listener set in init, but the callback is
 * skipped.
 */
class V4ImageTextSnippetType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V4ImageTextSnippetDataType4?> {

    /**
     * Read once at construction and repeated for all eight radius entries in setData, so every
     * corner gets the same radius.
     */
    private val cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var topLeftImageView: ZLottieImageView? = null
    private var rightImageView: ZLottieImageView? = null

    /**
     * Holds the last value passed to setData, including null. Being internal, other code in the
     * module can read it.
     */
    internal var snippetData: V4ImageTextSnippetDataType4? = null

    init {
        inflate(ctx, R.layout.layout_v4_image_text_snippet_type4, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        topLeftImageView = findViewById(R.id.top_left_image)
        rightImageView = findViewById(R.id.right_image)

        // Clips children to the view's outline, so images near the edges do not draw past the
        // rounded background corners.
        clipToOutline = true

        setPaddingFromResources(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_femto
        )

        // The data lambda reads snippetData when it is invoked rather than capturing it here,
        // because at init the field is still null.
        setOnClickListenerWithTrackingData({
            snippetData
        }, {
            // Before any data is bound, or after setData(null), a click does nothing.
            snippetData?.let { interaction?.onV4ImageTextSnippetType4Clicked(it) }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resume rather than play, so an animation paused on detach continues from where it
        // stopped.
        topLeftImageView?.lottieAnimationView?.resumeAnimation()
        rightImageView?.lottieAnimationView?.resumeAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        topLeftImageView?.lottieAnimationView?.pauseAnimation()
        rightImageView?.lottieAnimationView?.pauseAnimation()
    }

    override fun setData(item: V4ImageTextSnippetDataType4?) {
        snippetData = item
        // A null item clears snippetData but leaves the previous background, texts and images on
        // screen.
        if (item == null) return

        // A gradient takes precedence; bgColorData is used only when bgGradientData is null.
        if (snippetData?.bgGradientData != null) {
            snippetData?.bgGradientData?.let {
                // The border colour is the first entry of borderData.colors. If there is no border
                // data, the list is empty, or the colour does not resolve, it falls back to
                // transparent. The width falls back to the femto spacing dimension, so a
                // transparent stroke of that width is still applied.
                this.setGradientBackgroundWithStroke(
                    it,
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    (context?.resolveColor(snippetData?.borderData?.colors?.let { colors -> getItemSafely(0, colors) })
                        ?: context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT)),
                    snippetData?.borderData?.width?.let { width -> dpToPx(width) } ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                )
            }
        } else {
            // The solid fill comes from bgColorData, defaulting to sushi_white when it is absent
            // or unresolvable. The border logic matches the gradient branch.
            this.setRoundedBackgroundWithStroke(
                (((context?.getColorOrNull(snippetData?.bgColorData)) ?: resources.getColor(R.color.sushi_white)) ),
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                ),
                (context?.resolveColor(snippetData?.borderData?.colors?.let { colors -> getItemSafely(0, colors) })
                    ?: context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT)),
                snippetData?.borderData?.width?.let { width -> dpToPx(width) } ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                null,
                null,
            )
        }

        // Both texts are rebound on every non-null call. Null title or subtitle data is passed
        // straight through to createFromTextData.
        titleView?.bindText(ZTextData.Companion.createFromTextData(
            22, snippetData?.titleData, colorId = R.color.sushi_grey_900))
        subtitleView?.bindText(ZTextData.Companion.createFromTextData(
            12, snippetData?.subtitleData, colorId = R.color.sushi_grey_700
        ))


        // A missing or empty themed animation URL selects the static image. Otherwise the Lottie
        // view is used, and the inner view not chosen is set to GONE.
        if (snippetData?.topLeftImageData != null) {
            topLeftImageView?.visibility = View.VISIBLE
            if (snippetData?.topLeftImageData?.animationData?.themedAnimationData?.url.isNullOrEmpty()) {
                topLeftImageView?.imageView?.visibility = View.VISIBLE
                topLeftImageView?.lottieAnimationView?.visibility = View.GONE
                // Width and height fall back to the size_112 and size_32 dimensions when the image
                // data leaves them null.
                topLeftImageView?.imageView?.layoutParams?.width = snippetData?.topLeftImageData?.width ?: resources.getDimensionPixelOffset(R.dimen.size_112)
                topLeftImageView?.imageView?.layoutParams?.height = snippetData?.topLeftImageData?.height ?: resources.getDimensionPixelOffset(R.dimen.size_32)
                setImageWithDefaults(topLeftImageView?.imageView, snippetData?.topLeftImageData)
            } else {
                topLeftImageView?.imageView?.visibility = View.GONE
                topLeftImageView?.lottieAnimationView?.visibility = View.VISIBLE
                topLeftImageView?.lottieAnimationView?.setAnimationFromUrl(snippetData?.topLeftImageData?.animationData?.themedAnimationData?.url)
                // Unlike the right image, no repeatCount is set here, so the animation plays with
                // whatever count the Lottie view already holds.
                topLeftImageView?.lottieAnimationView?.playAnimation()
                topLeftImageView?.lottieAnimationView?.layoutParams?.width = snippetData?.topLeftImageData?.width ?: resources.getDimensionPixelOffset(R.dimen.size_112)
                topLeftImageView?.lottieAnimationView?.layoutParams?.height = snippetData?.topLeftImageData?.height ?: resources.getDimensionPixelOffset(R.dimen.size_32)
            }
        }else {
            // Only the container is hidden; its inner views keep the visibility from the last
            // bind.
            topLeftImageView?.visibility = View.GONE
        }

        if (snippetData?.rightImageData != null) {
            rightImageView?.visibility = View.VISIBLE
            if (snippetData?.rightImageData?.animationData?.themedAnimationData?.url.isNullOrEmpty()) {
                rightImageView?.imageView?.visibility = View.VISIBLE
                rightImageView?.lottieAnimationView?.visibility = View.GONE
                // The right image defaults to size_72 in both directions when no size is given.
                rightImageView?.imageView?.layoutParams?.width = snippetData?.rightImageData?.width ?: resources.getDimensionPixelOffset(R.dimen.size_72)
                rightImageView?.imageView?.layoutParams?.height = snippetData?.rightImageData?.height ?: resources.getDimensionPixelOffset(R.dimen.size_72)
                setImageWithDefaults(rightImageView?.imageView, snippetData?.rightImageData)
            } else {
                rightImageView?.imageView?.visibility = View.GONE
                rightImageView?.lottieAnimationView?.visibility = View.VISIBLE
                rightImageView?.lottieAnimationView?.setAnimationFromUrl(snippetData?.rightImageData?.animationData?.themedAnimationData?.url)
                // When the data gives no repeat count, the animation is set to repeat once.
                rightImageView?.lottieAnimationView?.repeatCount = snippetData?.rightImageData?.animationData?.themedAnimationData?.repeatCount ?: 1
                rightImageView?.lottieAnimationView?.playAnimation()
                rightImageView?.lottieAnimationView?.layoutParams?.width = snippetData?.rightImageData?.width ?: resources.getDimensionPixelOffset(R.dimen.size_72)
                rightImageView?.lottieAnimationView?.layoutParams?.height = snippetData?.rightImageData?.height ?: resources.getDimensionPixelOffset(R.dimen.size_72)
            }
        }else {
            // Hiding the container here leaves the right Lottie view's animation state as it was.
            rightImageView?.visibility = View.GONE
        }


    }

    /**
     * Implemented by the host to receive clicks; it is called only with non-null bound data.
     */
    interface Interaction {
        fun onV4ImageTextSnippetType4Clicked(snippetData: V4ImageTextSnippetDataType4)
    }
}
