/*
 * Renders an ImageTextSnippetDataType30 item as one RecyclerView row: an image or Lottie animation
 * in a card, a title, a subtitle with a prefix image, a second subtitle, a right icon or button,
 * and an optional top container strip. The renderer inflates the layout and gives its listener to
 * each holder it creates. bindData writes every view from the item and stores the item in
 * boundData, and the click handlers set once in the holder's init read boundData when a click
 * happens. The image card takes one of two styling paths, chosen by whether imageData1 is present,
 * and bindImage sizes the image inside it. Lottie playback is resumed and paused through the
 * window attach callbacks.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zomato.sushilib.utils.widgets.IconDrawableUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.WindowAttachListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.utils.gone
import com.zomato.ui.lib.utils.visible
import com.zomato.zimageloader.ZImageLoader

import ticketnew.android.ui.R

/**
 * Binds only ImageTextSnippetDataType30 items, and passes the optional listener to every holder so
 * that clicks reach it.
 */
class ImageTextViewRendererType30(private val listener: ImageTextListener? = null) :
    ViewRenderer<ImageTextSnippetDataType30, ImageTextViewRendererType30.ImageTextViewHolder>(
        ImageTextSnippetDataType30::class.java
    ) {

    override fun bindViewHolder(
        item: ImageTextSnippetDataType30,
        holder: ImageTextViewHolder?
    ) {
        // The base bind runs first, then the holder writes the item's data into its views; a null
        // holder skips the view binding.
        super.bindViewHolder(item, holder)
        holder?.bindData(item)
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView, not this call, adds the row to the
     * parent.
     */
    override fun createViewHolder(parent: ViewGroup): ImageTextViewHolder =
        ImageTextViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_image_text_snippet_type_30, parent, false),
            listener
        )

    /**
     * Looks up all child views once at construction; any of them may be null if the layout lacks
     * that id, which is why every use below goes through a safe call.
     */
    class ImageTextViewHolder(
        private val rootView: View,
        val listener: ImageTextListener? = null
    ) : RecyclerView.ViewHolder(rootView), WindowAttachListener {

        // Holds the last bound item and is replaced on each bindData; before the first bind it is
        // null, so an early click reports null actions and tracking data.
        var boundData: ImageTextSnippetDataType30? = null

        private val image: ZRoundedImageView? = rootView.findViewById(R.id.image)
        private val lottieView: ZLottieAnimationView? = rootView.findViewById(R.id.lottie_animation_view)
        private val imageCard: CardView? = rootView.findViewById(R.id.imageCard)
        private val subtitle: ZTextView? = rootView.findViewById(R.id.subtitle)
        private val title: ZTextView? = rootView.findViewById(R.id.title)
        private val rightIcon: ZIconFontTextView? = rootView.findViewById(R.id.rightIcon)
        private val container: View? = rootView.findViewById(R.id.container)
        private val space: View? = rootView.findViewById(R.id.space)
        private val paddedRoot: View? = rootView.findViewById(R.id.root)
        private val containerTitle: ZTextView? = rootView.findViewById(R.id.container_title)
        private val containerSubtitle: ZTextView? = rootView.findViewById(R.id.container_subtitle)
        private val rightButton: ZButton? = rootView.findViewById(R.id.right_button)

        // Fallback pixel size for image and Lottie width and height when the data gives no
        // dimension.
        private val defaultImageSize = rootView.context.resources.getDimensionPixelSize(R.dimen.size_32)
        // Radius used for all four corners of the bordered row background and for the right-hand
        // corners of the top container.
        private val cornerRadius: Float = rootView.resources.getDimension(R.dimen.sushi_corner_radius)

        private val subtitle2: StaticTextView? = rootView.findViewById(R.id.subtitle_2)
        private val subtitleLayout: LinearLayout? = rootView.findViewById(R.id.layout_subtitle_1)
        private val subtitlePrefixImage: ZRoundedImageView? = rootView.findViewById(R.id.subtitle_1_prefix_image)

        // The listeners are registered once per holder, not per bind, and each reads boundData
        // when it fires, so a recycled holder reports the item currently shown.
        init {
            rootView.setOnClickListener {
                listener?.onImageTextClick(boundData?.clickAction, boundData?.trackingDataList)
            }
            // The supplier is evaluated lazily, so the button click hands over the current item's
            // button data along with only the first tracking entry.
            rightButton?.let { button ->
                ViewUtils.setButtonClickListener(
                    button,
                    supplier = { boundData?.rightButton },
                    clickDispatcher = { b, data ->
                        listener?.onButtonClick(data, boundData?.trackingDataList?.firstOrNull())
                    }
                )
            }

            // The icon click passes the icon's own click action but the full tracking list of the
            // item.
            rightIcon?.setOnClickListener {
                listener?.onIconClick(boundData?.rightIcon?.clickAction, boundData?.trackingDataList)
            }
        }

        // bindData resets or overwrites each view it touches, so leftovers from a previously bound
        // item do not show through after recycling.
        fun bindData(data: ImageTextSnippetDataType30) {
            boundData = data
            val layoutConfigData = data.layoutConfigData
            // Layout config wins when present; otherwise only horizontal padding on rootView
            // changes, and the existing top and bottom padding stay.
            if (layoutConfigData != null) {
                ViewUtils.setLayoutConfigData(paddedRoot, layoutConfigData)
            } else {
                val horizontalPadding = data.horizontalPadding
                if (horizontalPadding != null) {
                    // The raw value is used as pixels after truncation, so 12.7 becomes 12 px on
                    // both sides.
                    val padding = horizontalPadding.toInt()
                    rootView.setPadding(padding, rootView.paddingTop, padding, rootView.paddingBottom)
                } else {
                    // Without a horizontal padding value, the sides are reset to 0 so that a
                    // recycled row does not keep the previous item's padding.
                    rootView.setPadding(0, rootView.paddingTop, 0, rootView.paddingBottom)
                }
            }
            subtitle?.let { zSubtitle ->
                val subtitleData = data.subtitleData
                val subtitlePrefixImage = subtitlePrefixImage
                val subtitleLayout = subtitleLayout
                // The subtitle shows only for non-blank text, so a text of only spaces hides it
                // just as null does; on hide, the wrapping layout and prefix image are hidden as
                // well.
                if (subtitleData != null && !subtitleData.text.isNullOrBlank()) {
                    subtitleLayout?.visible()
                    // The prefix image is sized to a 12dp-resource height with a default ratio of
                    // 1, so it is 12dp square unless the image data gives another ratio.
                    ViewUtils.setImageDimensions(
                        view = subtitlePrefixImage,
                        item = subtitleData.prefixImage,
                        defaultRatio = 1f,
                        height = R.dimen.dimen_12
                    )
                    ViewUtils.setImageData(subtitlePrefixImage, subtitleData.prefixImage)
                    ViewUtils.bindTextData(zSubtitle, ZTextData.Companion.createFromTextData(24, subtitleData))
                    zSubtitle.gravity = ViewUtils.getTextGravity(
                        subtitleData.alignment
                    )
                    zSubtitle.visibility = View.VISIBLE
                } else {
                    zSubtitle.visibility = View.GONE
                    subtitleLayout?.gone()
                    subtitlePrefixImage?.gone()
                }
            }

            // The title has the same visibility rule as the subtitle: it is gone for null or blank
            // text.
            title?.let { zTitle ->
                val titleData = data.titleData
                if (titleData != null && !titleData.text.isNullOrBlank()) {
                    ViewUtils.bindTextData(zTitle, ZTextData.Companion.createFromTextData(24, titleData))
                    zTitle.gravity = ViewUtils.getTextGravity(
                        titleData.alignment
                    )
                    zTitle.visibility = View.VISIBLE
                } else {
                    zTitle.visibility = View.GONE
                }
            }

            rightIcon?.let {
                ViewUtils.setIconData(it, data.rightIcon)
            }

            // The button is rebound on every bind even when data.rightButton is null, so every
            // step below has to tolerate null button data.
            rightButton?.let { button ->
                button.setButtonData(data.rightButton, R.dimen.dimen_0)
                // The suffix icon size is taken from the text-size resource mapped from the icon's
                // size type, and it is converted to pixels here.
                val iconSize = button.resources.getDimensionPixelSize(
                    ZTextView.TextStyleHelper.getTextSizeRes(
                        ViewUtils.getIconTextSizeType(data.rightButton?.suffixIcon)
                    )
                )
                // The icon tint comes from the icon's own color and falls back to the default text
                // color token when that color does not resolve.
                IconDrawableUtils.setSuffixIcon(
                    button,
                    data.rightButton?.suffixIcon?.code,
                    iconSize,
                    ViewUtils.getColorFromData(button.context, data.rightButton?.suffixIcon?.color)
                        ?: ColorTokenUtils.getColor(
                            button.context,
                            ColorToken.COLOR_TEXT_DEFAULT
                        )
                )

                // Without font data the weight is fixed at 500.
                button.setTextFontWeight(
                    data.rightButton?.font?.run {
                        ZTextView.TextStyleHelper.getFontWeight(ViewUtils.getTextViewType(this))
                    } ?: 500
                )

                // Icon-only buttons, meaning null or empty text with a suffix icon, get tighter
                // drawable padding (femto) and mini and micro padding; all other buttons get nano
                // drawable padding and femto padding on every side.
                if (data.rightButton?.text.isNullOrEmpty() && data.rightButton?.suffixIcon != null) {
                    button.compoundDrawablePadding = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_femto)
                    ViewUtils.setPaddingDimens(
                        button,
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_micro
                    )
                } else {
                    button.compoundDrawablePadding = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_nano)
                    ViewUtils.setPaddingDimens(
                        button,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto
                    )
                }

                // The text color is overridden only when the data color resolves; otherwise the
                // color set by setButtonData stays.
                ViewUtils.getColorFromData(button.context, data.rightButton?.color)?.let {
                    button.setTextColor(it)
                }
            }

            // Falls back to imageData when imageData1 is absent or the root view is missing
            data.imageData1?.let { imageData1 ->
                imageCard?.radius = imageData1.border?.radius?.run { ViewUtils.dpToPxFloat(this) }
                    ?: AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_macro).toFloat()
                // On this path the card is raised with nano elevation, against femto on the
                // fallback path below.
                imageCard?.cardElevation = (rootView.resources?.getDimension(R.dimen.sushi_spacing_nano) ?: 0f)
                // The card background uses the first border color, so the image sits on a colored
                // frame; the primary surface token is the fallback.
                imageCard?.setCardBackgroundColor(
                    ViewUtils.getColorFromData(
                        itemView.context,
                        ListUtils.getItemOrNull(0, imageData1.border?.colors)
                    ) ?: ViewUtils.getColorFromToken(itemView.context, ColorToken.COLOR_SURFACE_PRIMARY)
                )
                // On this path the image is always shown as a static image, and the Lottie view is
                // neither shown nor hidden here.
                image?.let { imageView ->
                    data.imageData1?.let { imageData ->
                        bindImage(imageView, data, imageData)
                        ViewUtils.applyImageFilter(imageView, imageData.imageFilter)
                        ZImageLoader.loadImage(
                            view = imageView,
                            url = imageData.themedImageData.url,
                            placeHolderImage = 0,
                            config = imageData.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                        )
                    }
                }

                // The image is inset from the card edges by the border width, so the card's
                // background shows as a frame; the default is micro spacing.
                val border = imageData1.border?.width?.run { ViewUtils.dpToPx(this) }
                val borderWidth = border ?: AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_micro)
                ViewUtils.setMarginDimens(
                    imageCard,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano
                )
                image?.let {
                    ViewUtils.setMarginsPx(
                        it,
                        borderWidth,
                        borderWidth,
                        borderWidth,
                        borderWidth
                    )
                }
                // Compact vertical padding (pico) is used when the framed imageData1 image is
                // shown.
                paddedRoot?.setPadding(
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )
            } ?: run {
                // The fallback path gives square corners unless the image's border radius is set,
                // and a transparent card unless a border color resolves.
                imageCard?.radius =
                    data.imageData?.border?.radius?.run { ViewUtils.dpToPxFloat(this) }
                        ?: 0f

                imageCard?.cardElevation = (rootView.resources?.getDimension(R.dimen.sushi_spacing_femto) ?: 0f)

                imageCard?.setCardBackgroundColor(
                    ViewUtils.getColorFromData(
                        itemView.context,
                        ListUtils.getItemOrNull(0, data.imageData?.border?.colors)
                    ) ?: ContextCompat.getColor(imageCard.context, R.color.color_transparent)
                )

                // Animation data takes priority over a static image: the Lottie view is shown and
                // sized from the image's dp width and height, or from defaultImageSize when those
                // are absent.
                data.imageData?.themedImageData?.let { imageData ->
                    if (imageData.animationData != null) {
                        lottieView?.visibility = View.VISIBLE
                        image?.visibility = View.GONE
                        lottieView?.run {
                            (layoutParams as ViewGroup.LayoutParams).apply {
                                height = imageData.height?.run { ViewUtils.dpToPx(this) }
                                    ?: defaultImageSize
                                width = imageData.width?.run { ViewUtils.dpToPx(this) }
                                    ?: defaultImageSize
                                // The params object is re-assigned so the view requests a new
                                // layout with the changed size.
                                layoutParams = this
                            }
                        }
                        // Repeating animations loop with INFINITE; otherwise the repeat count is
                        // 0, so the animation plays once.
                        lottieView?.run {
                            ZLottieAnimationView.applyAnimationData(
                                this,
                                imageData.animationData,
                                if (imageData.animationData?.repeat == true) ValueAnimator.INFINITE else 0
                            )
                        }
                    } else {
                        lottieView?.visibility = View.GONE
                        // The static image path hides Lottie and sizes and loads the image the
                        // same way as the imageData1 path.
                        image?.apply {
                            visibility = View.VISIBLE

                            bindImage(
                                this,
                                data,
                                imageData
                            )
                            ViewUtils.applyImageFilter(this, imageData.imageFilter)
                            ZImageLoader.loadImage(
                                view = this, url = imageData.themedImageData.url,
                                placeHolderImage = 0,
                                config = imageData.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                            )
                        }
                    }
                } ?: kotlin.run {
                    // With no image at all, both views are hidden and the drawable is cleared, so
                    // a recycled row cannot show the previous item's picture.
                    lottieView?.visibility = View.GONE
                    image?.visibility = View.GONE
                    image?.setImageDrawable(null)
                }

                // Same framing as above, but with thinner defaults: pico inset and femto card
                // margins.
                val borderWidthRaw = data.imageData?.border?.width?.run { ViewUtils.dpToPx(this) }
                val borderWidth =
                    borderWidthRaw ?: AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_pico)
                ViewUtils.setMarginDimens(
                    imageCard,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto
                )

                image?.let {
                    ViewUtils.setMarginsPx(
                        it,
                        borderWidth,
                        borderWidth,
                        borderWidth,
                        borderWidth
                    )
                }
                // With no imageData1, the row gets more vertical padding (macro instead of pico).
                paddedRoot?.setPadding(
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                )
            }

            // The second subtitle is always passed to StaticViewUtils, even when its data is null,
            // leaving the empty case to that helper.
            val subtitle2TextData = ZTextData.Companion.createFromTextData(13, data.subtitle2Data)
            StaticViewUtils.setTextData(subtitle2, subtitle2TextData)

            // A per-item textVerticalPadding replaces the pico default, and it is applied as end
            // padding to both subtitle rows.
            val padding = boundData?.layoutSpacingConfig?.textVerticalPadding
                ?: rootView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            ViewUtils.updateViewPadding(
                subtitleLayout,
                endPadding = padding
            )
            ViewUtils.updateViewPadding(
                subtitle2,
                endPadding = padding
            )
            // Resolved once here and reused by both background branches below.
            val background = ViewUtils.getBgColorFromData(rootView.context, data.bgColor)
            // A border color switches the row to a rounded, stroked background with small
            // elevation; the fill defaults to white and the stroke to grey 200 when their colors
            // do not resolve.
            data.borderColor?.run {
                val bgColor = background ?: rootView.resources.getColor(R.color.sushi_white)
                // Eight values, an x and y radius for each of the four corners, all equal, so the
                // whole row is evenly rounded.
                val radius = floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
                ViewUtils.setRoundedBackgroundWithStroke(
                    view = rootView,
                    bgColor = bgColor,
                    cornerRadii = radius,
                    borderColor = ViewUtils.getColorFromData(rootView.context, this)
                        ?: rootView.resources.getColor(R.color.sushi_grey_200),
                    borderWidth = rootView.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
                    null,
                    null
                )
                rootView.elevation = rootView.resources.getDimension(R.dimen.elevation_micro)
            } ?: run {
                if (background != null) {
                    rootView.setBackgroundColor(background)
                } else {
                    rootView.background = null
                }
                rootView.elevation = 0f
            }

            // The spacer appears only when a top container and title data are both present.
            space?.visibility = if (data.topContainer != null && data.titleData != null) View.VISIBLE else View.GONE

            val topContainer = data.topContainer
            if (topContainer != null) {
                container?.visibility = View.VISIBLE
                container?.let {
                    // In the usual eight-value corner order (x,y pairs from top-left, clockwise),
                    // this rounds only the top-right and bottom-right corners, leaving the left
                    // edge square.
                    ViewUtils.setRoundedBackground(
                        view = it,
                        bgColor = ViewUtils.getColorFromData(rootView.context, topContainer.bgColor)
                            ?: rootView.resources.getColor(R.color.sushi_grey_200),
                        cornerRadii = floatArrayOf(
                            0f,
                            0f,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            0f,
                            0f
                        )
                    )
                }
                containerTitle?.let {
                    ViewUtils.setTextData(
                        it,
                        ZTextData.Companion.createFromTextData(34, topContainer.titleData)
                    )
                }
                containerSubtitle?.let {
                    ViewUtils.setTextData(
                        it,
                        ZTextData.Companion.createFromTextData(
                            20,
                            topContainer.subtitleData,
                            defaultTextColor = R.color.sushi_grey_500
                        )
                    )
                }
            } else {
                container?.visibility = View.GONE
                // Without a top container, the padded root is stretched to full width; with one,
                // its width is left unchanged.
                val rootLayoutParams = paddedRoot?.layoutParams
                rootLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                paddedRoot?.layoutParams = rootLayoutParams
            }
        }

        // Sizes the image view inside its card. The size comes from the first source that has both
        // values it needs: item-level width and height, then image width and height, then height
        // with aspect ratio, then width with aspect ratio, else defaultImageSize square.
        fun bindImage(
            view: ZRoundedImageView?,
            data: ImageTextSnippetDataType30,
            imageData: ImageData
        ) {
            var reqHeight: Int
            var reqWidth: Int
            if (data.imageWidth != null && data.imageHeight != null) {
                // The item-level dimensions are used as given, while the image dimensions in the
                // branches below go through dpToPx.
                reqWidth = data.imageWidth ?: defaultImageSize
                reqHeight = data.imageHeight ?: defaultImageSize
            } else if (imageData.width != null && imageData.height != null) {
                reqHeight = imageData.height?.run { ViewUtils.dpToPx(this) } ?: defaultImageSize
                reqWidth = imageData.width?.run { ViewUtils.dpToPx(this) } ?: defaultImageSize
            } else if (imageData.aspectRatio != null && imageData.height != null) {
                // Width follows from height: if dpToPx(40) gives 80 and the aspectRatio is 1.5,
                // reqWidth is 120.
                reqHeight = imageData.height?.run { ViewUtils.dpToPx(this) } ?: defaultImageSize
                reqWidth =
                    (reqHeight.toFloat() * (imageData.aspectRatio ?: 1f)).toInt()
            } else if (imageData.aspectRatio != null && imageData.width != null) {
                // Height follows from width: if dpToPx(60) gives 120 and the ratio is 1.5,
                // reqHeight is 80.
                reqWidth = imageData.width?.run { ViewUtils.dpToPx(this) } ?: defaultImageSize
                reqHeight =
                    (reqWidth.toFloat() / (imageData.aspectRatio ?: 1f)).toInt()
            } else {
                reqHeight = defaultImageSize
                reqWidth = defaultImageSize
            }

            // The stroke width is in pixels after truncation, and it is 0 when there is no border
            // width.
            val strokeWidth = imageData.border?.width?.run { ViewUtils.floatDpToPx(this).toInt() } ?: 0
            // The corner radius is reduced by the stroke so the image's corners fit inside the
            // border; 8dp at 2x density with a 4px stroke gives 12f. It is null when no radius is
            // set.
            val radius = imageData.border?.radius?.run { ViewUtils.dpToPxFloat(this) - strokeWidth }

            // The view shrinks by the stroke on both sides: 80x120 with a 4px stroke becomes 72
            // high and 112 wide.
            val size = reqHeight - (strokeWidth * 2)
            val sizeWidth = reqWidth - (strokeWidth * 2)
            // New layout params are set only when the size changed, which avoids a relayout on
            // rebinding the same dimensions, and they center the image vertically.
            if (view != null && (view.layoutParams.width != sizeWidth || view.layoutParams.height != size)) {
                val lp =
                    FrameLayout.LayoutParams(
                        sizeWidth,
                        size
                    )
                lp.gravity = Gravity.CENTER_VERTICAL
                view.layoutParams = lp
            }

            // When the data gives no corner radii, the top-left and bottom-right corners default
            // to 0 and the top-right to macro spacing. The bottom-left is half the width for a
            // square image (36f for 72x72) and macro spacing otherwise.
            ViewUtils.setImageCornerRadii(
                zImageData = imageData,
                view = view,
                defaultTopLeftCornerRadius = radius
                    ?: view!!.resources.getDimension(R.dimen.dimen_0),
                defaultTopRightCornerRadius = radius
                    ?: view!!.resources.getDimension(R.dimen.sushi_spacing_macro),
                defaultBottomLeftCornerRadius = if (size == sizeWidth) {
                    (sizeWidth / 2).toFloat()
                } else {
                    view!!.resources.getDimension(R.dimen.sushi_spacing_macro)
                },
                defaultBottomRightCornerRadius = radius
                    ?: view!!.resources.getDimension(R.dimen.dimen_0)
            )
        }

        // Lottie resumes only while the row is attached, so off-screen rows do not keep animating.
        override fun onAttachToWindow() {
            lottieView?.resumeAnimation()
        }

        // Pausing on detach keeps the current frame, so a reattached row continues from where it
        // stopped.
        override fun onDetachFromWindow() {
            lottieView?.pauseAnimation()
        }
    }
}
