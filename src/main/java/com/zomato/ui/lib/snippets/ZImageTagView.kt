/*
 * Renders a tag made of an image, an optional Lottie animation and a text label inside a
 * LinearLayout inflated from image_tag_view. bindTag and bindTagWithDefaults size the image
 * explicitly and paint only the text view's background. bindTagWithLayout and bindTagStyle route
 * through bindTagContent, then paint the whole view's background with a color or gradient, border
 * and corner radii. A null TagData hides the view in bindTag, bindTagWithLayout and bindTagStyle.
 * The Lottie view is inflated from its ViewStub on first use in loadAnimation and kept in
 * lottieAnimationView for later binds, while pixel sizes and the fallback grey are resolved once
 * at construction.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import com.zomato.ui.lib.utils.UiUtils
import ticketnew.android.ui.R

@Suppress("LeakingThis")
open class ZImageTagView @JvmOverloads constructor(context: Context, open val attrs: AttributeSet? = null, open val defStyleAttr: Int = 0, open val defStyleRes: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    val image: ZRoundedImageView
    val text: ZTextView
    val lottieAnimationStub: ViewStub
    /**
     * Null until loadAnimation first inflates lottieAnimationStub; it is then reused, because a
     * ViewStub can be inflated only once.
     */
    var lottieAnimationView: ZLottieAnimationView? = null
    /**
     * Default width and height handed to TagsHelper.resolveImageSize in bindTagContent, while
     * defaultImageSize below is the default for bindTagWithDefaults.
     */
    private val imageSize: Int
    private val defaultImageSize: Int
    /**
     * Read from a dimen named as a negative spacing and set as the text view's elevation in
     * bindTag.
     */
    private val elevation: Float
    private val horizontalPadding: Int
    private val textMarginTop: Int
    private val textSpacing: Float
    private val defaultTagColor: Int

    init {
        imageSize = ViewUtils2.dimen(R.dimen.dimen_10, context)
        defaultImageSize = ViewUtils2.dimen(R.dimen.dimen_15, context)
        elevation = (ViewUtils2.dimen(R.dimen.sushi_spacing_micro_negative, context)).toFloat()
        horizontalPadding = ViewUtils2.dimen(R.dimen.sushi_spacing_mini, context)
        // Passed as the first margin argument to ViewUtils2.setMargins for the text in bindTag.
        textMarginTop = ViewUtils2.dimen(R.dimen.sushi_spacing_nano_negative, context)
        // Used as the text view's corner radius in bindTag and read with getDimensionPixelOffset
        // rather than ViewUtils2.dimen.
        textSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
        defaultTagColor = ContextCompat.getColor(context, R.color.sushi_grey_500)
        // Inflation attaches the children to this layout and must run before the findViewById
        // calls below, which would otherwise find nothing.
        LayoutInflater.from(context).inflate(R.layout.image_tag_view, this)
        image = findViewById(R.id.ztag_image)
        text = findViewById(R.id.ztag_text)
        lottieAnimationStub = findViewById(R.id.ztag_anim_view_stub)
    }

    /**
     * Shows the themed image at the requested pixel size with sharp corners, or hides the image
     * view when the URL is null or empty.
     */
    fun loadImage(imageData: ImageData?, imageWidth: Int, imageHeight: Int) {
        val themedImageData = imageData?.themedImageData
        val imageUrl = themedImageData?.url
        if (imageUrl?.isNotEmpty() == true) {
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // Before the first layout pass width and height are 0, so the first bind sets params
            // unless both requested sizes are 0; the new LinearLayout.LayoutParams also replaces
            // any gravity set by setImageGravity and any margins.
            if (image.height != imageHeight || image.width != imageWidth) {
                val layoutParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
                image.layoutParams = layoutParams
            }
            ViewUtils2.loadImage(image, themedImageData)
            ViewUtils2.applyCorners(0, 0, image)
        } else {
            image.visibility = GONE
        }
    }

    /**
     * Binds a tag with an explicitly sized image and styles only the text view: one line with end
     * ellipsis, the given vertical padding, and a tagColorData background (grey 500 when
     * unresolved) rounded by textSpacing.
     */
    fun bindTag(
        item: TagData?,
        imageWidth: Int,
        imageHeight: Int,
        verticalPadding: Int,
    ) {
        val imageData = item?.image?.themedImageData
        item?.apply {
            visibility = VISIBLE
            loadImage(imageData, imageWidth, imageHeight)
            val animationUrl = image?.animationData?.url
            // A missing or empty animation URL hides an already inflated Lottie view instead of
            // inflating the stub.
            if (animationUrl?.isNotEmpty() == true) {
                // suffixExists is false here, so loadAnimation always gives the animation the
                // sushi_spacing_femto bottom spacing.
                loadAnimation(imageData?.animationData, imageWidth, imageHeight, false)
            } else {
                lottieAnimationView?.visibility = GONE
            }
            val textData = this@apply.tagText
            val tagColorData = this@apply.tagColorData
            val textValue = textData?.text
            // Empty or missing text hides only the text view; the image and animation stay as
            // bound above.
            if (textValue?.isNotEmpty() == true) {
                text.visibility = VISIBLE
                text.elevation = elevation
                ViewUtils2.setMargins(text, textMarginTop, 0, 0, 0)
                text.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding,
                )
                ViewUtils2.setTextData(
                    text,
                    ZTextData.createFromTextData(
                        type = 21,
                        data = textData,
                        maxLines = 1,
                        textEllipsize = TextUtils.TruncateAt.END,
                    ),
                )
                // The background is drawn with radius 0 and the rounding comes from
                // applyCornerRadius on the next line, so the two calls must stay in this order.
                ViewUtils2.setBackgroundColorWithRadius(0f, ViewUtils2.resolveColor(context, tagColorData) ?: defaultTagColor, text)
                ViewUtils2.applyCornerRadius(text, textSpacing)
            } else {
                text.visibility = GONE
            }
        } ?: let {
            // A null item hides the whole tag view.
            this@ZImageTagView.visibility = GONE
        }
    }

    /**
     * Both image sides default to defaultImageSize and the vertical text padding is 0.
     */
    fun bindTagWithDefaults(
        item: TagData?,
        imageWidth: Int = defaultImageSize,
        imageHeight: Int = defaultImageSize,
    ) {
        bindTag(item, imageWidth, imageHeight, 0)
    }

    /**
     * Binds content through bindTagContent with the default CENTER_INSIDE scale, paints the view's
     * background from the tag, and applies the layout's four paddings.
     */
    fun bindTagWithLayout(
        item: TagData?,
        layout: LayoutConfigData,
    ) {
        item?.apply {
            setVisibility(VISIBLE)
            bindTagContent(item, null)
            // Runs after bindTagContent and overrides the image spacing it set, using size_4
            // instead of size_3 when the text is visible.
            val bottomSpacing = if (text.isVisible) R.dimen.size_4 else R.dimen.sushi_spacing_femto
            ViewUtils2.bottomSpacing(this@ZImageTagView.image, resources = bottomSpacing)
            setBackgroundColorOrGradient(item)
            setPadding(layout.paddingStart, layout.paddingTop, layout.paddingEnd, layout.paddingBottom)
        } ?: let {
            visibility = GONE
        }
    }

    /**
     * Hides the view when the tag has neither image nor tagText. Background, border and padding
     * are applied only for non-empty text, so an image-only tag keeps whatever background and
     * padding the view already had.
     */
    fun bindTagStyle(
        item: TagData?,
        addPadding: Boolean = true,
        scaleType: ImageView.ScaleType? = ImageView.ScaleType.CENTER_INSIDE,
    ) {
        item?.apply {
            if (image == null && tagText == null) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                bindTagContent(this, scaleType)
                val text = this.tagText?.text
                if (text?.isNotEmpty() == true) {
                    // Radius precedence is cornerRadius converted with dpToPx, then border.radius
                    // converted with dpToPxInt, then sushi_spacing_micro; with no cornerConfig a
                    // result of 8 px becomes eight 8f entries below.
                    val cornerRadiusPx =
                        this.cornerRadius?.let { ViewUtils2.dpToPx(it) }
                            ?: this.border?.radius?.let { ViewUtils2.dpToPxInt(it) }
                            ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    // A cornerConfig overrides the uniform radius corner by corner, and a missing
                    // corner becomes 0f; entries are x/y pairs in the order top-left, top-right,
                    // bottom-right, bottom-left, as GradientDrawable corner radii use.
                    val radii =
                        cornerConfig?.let {
                            val topLeftRadius = (it.topLeftRadius?.let { radius -> ViewUtils2.dpToPxFloat(radius) } ?: 0f)
                            val topRightRadius = (it.topRightRadius?.let { radius -> ViewUtils2.dpToPxFloat(radius) } ?: 0f)
                            val bottomRightRadius = (it.bottomRightRadius?.let { radius -> ViewUtils2.dpToPxFloat(radius) } ?: 0f)
                            val bottomLeftRadius = (it.bottomLeftRadius?.let { radius -> ViewUtils2.dpToPxFloat(radius) } ?: 0f)

                            // Convert to FloatArray where each corner gets two values (for x, y radius)
                            floatArrayOf(
                                topLeftRadius, topLeftRadius,
                                topRightRadius, topRightRadius,
                                bottomRightRadius, bottomRightRadius,
                                bottomLeftRadius, bottomLeftRadius,
                            )
                        }
                    val bgColor = ViewUtils2.color(context, this.tagColorData) ?: defaultTagColor
                    // Border color precedence is borderColor, then the first entry of
                    // border.colors, then the transparent color token.
                    val borderColor =
                        ViewUtils2.color(context, this.borderColor)
                            ?: ViewUtils2.color(context, this.border?.colors?.let { ViewUtils3.getSafely(0, it) })
                            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
                    // border.width is truncated to Int as given, with no dp conversion here;
                    // without it the width is dimen_point_five.
                    val borderWidth =
                        this.border?.width?.toInt()
                            ?: resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                    // A gradient takes precedence over tagColorData, and bgColor goes unused on
                    // that branch.
                    val gradient = this.gradientColorData
                    if (gradient != null) {
                        UiUtils.setGradientBackgroundWithBorder(
                            view = this@ZImageTagView,
                            gravity = GradientDrawable.Orientation.LEFT_RIGHT,
                            colorObject = gradient,
                            radiusArray =
                                radii
                                    ?: floatArrayOf(
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                    ),
                            borderColor = borderColor,
                            borderWidth = borderWidth,
                        )
                    } else {
                        ViewUtils2.setRoundedBackgroundWithRadii(
                            view = this@ZImageTagView,
                            color = bgColor,
                            radiusArray =
                                radii
                                    ?: floatArrayOf(
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                        cornerRadiusPx.toFloat(),
                                    ),
                            borderColor = borderColor,
                            borderWidth = borderWidth,
                            null,
                            null,
                        )
                    }
                    // Horizontal padding comes from sushi_spacing_micro and vertical padding from
                    // corner_radius_nano.
                    if (addPadding) {
                        setPadding(
                            this@ZImageTagView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                            this@ZImageTagView.resources.getDimensionPixelOffset(R.dimen.corner_radius_nano),
                            this@ZImageTagView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                            this@ZImageTagView.resources.getDimensionPixelOffset(R.dimen.corner_radius_nano),
                        )
                    } else {
                        setPadding(0, 0, 0, 0)
                    }
                }
            }
        } ?: kotlin.run {
            // A null item hides the whole view.
            this@ZImageTagView.visibility = GONE
        }
    }

    /**
     * Shared by bindTagWithLayout and bindTagStyle: sizes and loads the image, binds the text with
     * ZTextData type 21, shows or hides the animation, then sets icon padding and the image's
     * bottom spacing.
     */
    fun bindTagContent(
        item: TagData,
        scaleType: ImageView.ScaleType?,
    ) {
        val imageData = item.image?.themedImageData
        val (imageWidth: Int, imageHeight: Int) = TagsHelper.resolveImageSize(imageData, imageSize, imageSize)

        // Unlike loadImage, this edits the existing params in place, so gravity set by
        // setImageGravity survives the resize.
        if (image.width != imageWidth || image.height != imageHeight) {
            val layoutParams = image.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageHeight
            image.layoutParams = layoutParams
        }

        image.scaleType = scaleType ?: ImageView.ScaleType.CENTER_INSIDE
        ViewUtils2.loadImage(image, imageData)
        ViewUtils2.setTextDataWithNullCheck(
            text,
            ZTextData.createFromTextData(
                type = 21,
                data = item.tagText,
            ),
        )

        val animationUrl = item.image?.animationData?.url
        if (animationUrl?.isNotEmpty() == true) {
            // suffixExists is true, so the animation gets size_3 bottom spacing whenever the text
            // is visible.
            loadAnimation(imageData?.animationData, imageWidth, imageHeight, true)
        } else {
            lottieAnimationView?.visibility = GONE
        }

        // A prefix or a suffix icon gives sushi_spacing_between as the text's compound drawable
        // padding; with neither icon it is sushi_spacing_femto.
        if (item.tagText?.prefixIcon != null) {
            text.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
        } else if (item.tagText?.suffixIcon == null) {
            text.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else {
            text.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
        }

        // Depends on the text view's visibility, so it must stay after the text binding above.
        val bottomSpacing = if (text.isVisible) R.dimen.size_3 else R.dimen.sushi_spacing_femto
        ViewUtils2.bottomSpacing(image, resources = bottomSpacing)
    }

    /**
     * Inflates the stub on first call, resizes the Lottie view only when its current size differs,
     * applies the themed animation data, then sets its bottom spacing from suffixExists and the
     * text's visibility.
     */
    fun loadAnimation(
        animationData: AnimationData?,
        animationWidth: Int,
        animationHeight: Int,
        suffixExists: Boolean,
    ) {
        val animationInfo = animationData?.themedAnimationData

        if (lottieAnimationView == null) {
            val lottieView = lottieAnimationStub.inflate()
            lottieAnimationView =
                lottieView as? ZLottieAnimationView
        }

        lottieAnimationView?.let { lottieAnimationView ->
            if (lottieAnimationView.height != animationHeight || lottieAnimationView.width != animationWidth) {
                // Builds fresh LinearLayout params when the inflated view has none attached.
                val layoutParams = lottieAnimationView.layoutParams ?: LayoutParams(animationWidth, animationHeight)
                layoutParams.width = animationWidth
                layoutParams.height = animationHeight
                lottieAnimationView.layoutParams = layoutParams
            }
            ZLottieAnimationView.applyAnimationData(
                lottieAnimationView = lottieAnimationView,
                animationData = animationInfo,
            )
            val bottomSpacing =
                if (suffixExists && this.text.isVisible) {
                    R.dimen.size_3
                } else {
                    R.dimen.sushi_spacing_femto
                }
            ViewUtils2.bottomSpacing(lottieAnimationView, resources = bottomSpacing)
        }
    }

    /**
     * A gradient takes precedence over a solid color. Without a gradient a background is drawn
     * only when cornerRadius is set, and otherwise the current background is left unchanged.
     */
    fun setBackgroundColorOrGradient(item: TagData?) {
        val gradientColorData = item?.gradientColorData

        if (gradientColorData != null) {
            if (gradientColorData.cornerRadius == 0f) {
                // A gradient whose cornerRadius is exactly 0f takes the tag's cornerRadius
                // converted from dp, or 0F; this writes into the gradient object itself, so later
                // binds of the same data see the new radius.
                gradientColorData.cornerRadius = item?.cornerRadius?.let { ViewUtils2.dpToPx(it) }?.toFloat() ?: 0F
            }
            ViewUtils2.setGradientBackground(
                view = this,
                gradient = gradientColorData,
            )
        } else {
            item?.apply {
                if (cornerRadius != null) {
                    val bgColor =
                        ViewUtils2.color(context, tagColorData)
                            ?: context.resources.getColor(R.color.color_transparent)
                    val cornerRadius = this.cornerRadius?.let { ViewUtils2.dpToPx(it) }?.toFloat() ?: 0F
                    val borderColor =
                        ViewUtils2.color(context, this.borderColor)
                            ?: context.resources.getColor(R.color.color_transparent)
                    // The border is sushi_spacing_pico wide when a borderColor is given and
                    // sushi_spacing_femto otherwise.
                    val borderWidth =
                        if (this.borderColor != null) {
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                        } else {
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        }
                    ViewUtils2.setRoundedBackground(
                        this@ZImageTagView,
                        bgColor,
                        cornerRadius,
                        borderColor,
                        borderWidth,
                        null,
                    )
                }
            }
        }
    }

    /**
     * Takes effect only while the image has LinearLayout params; a later resize in loadImage
     * replaces those params and drops this gravity.
     */
    fun setImageGravity(gravity: Int) {
        val params = image.layoutParams
        if (params is LayoutParams) {
            params.gravity = gravity
            image.layoutParams = params
        }
    }

    fun setTextViewType(type: Int) {
        text.setTextViewType(type)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Static form of [ZImageTagView.bindTagStyle] for a possibly-null view. */
        @JvmStatic
        fun bindTagStyle(view: ZImageTagView?, zTagData: TagData?) {
            view?.bindTagStyle(zTagData)
        }

        /** Static form of [ZImageTagView.bindTagWithLayout]; a null tag hides the view. */
        @JvmStatic
        fun bindTagWithLayout(view: ZImageTagView?, item: TagData?, layout: LayoutConfigData) {
            view?.bindTagWithLayout(item, layout)
        }
    }
}
