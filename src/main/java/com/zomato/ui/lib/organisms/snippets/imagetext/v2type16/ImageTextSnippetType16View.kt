/*
 * Renders one card from a ZV2ImageTextSnippetDataType16 item. The card has a main image with tags
 * and an overlay, title and subtitle texts, a row of small top-left images, two info containers, a
 * stepper, ratings, a toggle action and a bottom container. Construction inflates the layout,
 * looks up every child view once and applies fixed styling. setData stores the item in currentData
 * and then runs a fixed sequence of private binders, each of which shows, hides, sizes or
 * positions one region. Some binders depend on state left by earlier ones: setOverlay reads
 * currentData, setRightToggleButton reads the top info container's visibility, and setTopTitle
 * reads the cornerRadius recomputed just before it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.billboardsnippets.type2.MultiTypeClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.sushilib.utils.theme.SushiThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindStaticTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.alignmentToGravity
import com.zomato.ui.atomiclib.utils.applyImageFilter
import com.zomato.ui.atomiclib.utils.applyTextGravity
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.clipToRoundedOutline
import com.zomato.ui.atomiclib.utils.colorWithAlpha
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.floatDpToPx
import com.zomato.ui.atomiclib.utils.getColorFromColorData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getGradientOrientation
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.loadZImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.setMarginsFromRes
import com.zomato.ui.atomiclib.utils.setMarginsPx
import com.zomato.ui.atomiclib.utils.setPaddingFromRes
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedOutline
import com.zomato.ui.atomiclib.utils.setSizeFromZImageData
import com.zomato.ui.atomiclib.utils.setTextWithIcon
import com.zomato.ui.atomiclib.utils.toTextSize
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer
import com.zomato.ui.lib.snippets.GenericSeparatorView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.addVerticalSubtitles
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.lib.utils.setSizeFromImageData
import ticketnew.android.ui.R

/**
 * Taps, stepper increments and toggle presses all reach the optional interaction. A null
 * interaction leaves them without a receiver.
 */
class ImageTextSnippetType16View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType16Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType16> {

    /**
     * Extends ToggleInteraction, so setRightToggleButton can pass this same object to the toggle
     * binder through a cast.
     */
    interface ImageTextType16Interaction : ToggleInteraction {
        fun handleV2ImageTextSnippetType16Tap(data: ZV2ImageTextSnippetDataType16?)
        fun onV2ImageTextSnippetType16StepperIncrement(data: ZV2ImageTextSnippetDataType16?)
    }

    /**
     * The last non-null item given to setData, assigned before any binder runs. setOverlay reads
     * the image filter from it, and setRightToggleButton forwards it to the toggle binder.
     */
    internal var currentData: ZV2ImageTextSnippetDataType16? = null
    /**
     * Passed as the second argument of setSizeFromImageData for every top-left image, whether it
     * is one of the two fixed views or a view built at bind time.
     */
    private val topImageScale = 2.5f
    /**
     * A value in dp, used when the first top-left image gives no leading offset. At -4,
     * setRootContainerMargin turns it into a positive leadingMargin equal to the pixel size of 4
     * dp.
     */
    private val defaultImageLeadingOffset = -4
    /**
     * Used as the bottom container icon's text size when the icon data gives no size.
     * TextView.textSize takes the value in sp.
     */
    private val defaultIconSize = 12f
    /**
     * Passed as the maximum line count for each vertical subtitle.
     */
    private val verticalSubtitleLines = 1
    /**
     * Cleared at the start of every setData.
     */
    private val spannableBuilder = SpannableStringBuilder()

    /**
     * Property initialisers and init blocks run in source order, so this inflation must stay above
     * the findViewById fields. If it moved below them, every lookup would run before the layout
     * exists, and each non-null field would fail at its null check.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_16, this)
    }

    /**
     * The fields typed as nullable are used only through safe calls, so their regions are skipped
     * when the layout lacks those ids. The non-null fields must be present in the inflated layout.
     */
    private val priceStepperContainer: LinearLayout? = findViewById(R.id.price_stepper_container)
    private val restaurantName: ZTextView? = findViewById(R.id.restaurant_name)
    private val subtitle2: ZTextView? = findViewById(R.id.subtitle2)
    private val subtitle3: ZTextView? = findViewById(R.id.subtitle3)
    private val subtitle4: ZTextView? = findViewById(R.id.subtitle4)
    private val subtitle5: ZTextView? = findViewById(R.id.subtitle5)
    private val subtitle5Image: ZRoundedImageView = findViewById(R.id.subtitle5_image)
    private val stepper: ZStepper? = findViewById(R.id.stepper)
    private val separator: ZSeparator? = findViewById(R.id.seperator)
    private val multiTagView: ZMultiTagView = findViewById(R.id.multitag_view)
    private val bottomContainer: LinearLayout = findViewById(R.id.bottomContainer)
    private val bottomContainerIcon: ZIconFontTextView = findViewById(R.id.bottomContainerIcon)
    private val bottomContainerTitle: ZTextView = findViewById(R.id.bottomContainerTitle)
    private val bottomContainerTopSeparator: GenericSeparatorView = findViewById(R.id.bottomContainerTopSeparator)
    private val bottomRightTag: ZTag = findViewById(R.id.bottom_right_tag)
    private val image: ZRoundedImageView = findViewById(R.id.image)
    private val imageTagContainer: LinearLayout = findViewById(R.id.imageTagContainer)
    private val infoContainerImage: ZRoundedImageView = findViewById(R.id.info_container_image)
    private val imageTag: ZImageTagView = findViewById(R.id.image_tag)
    private val infoContainerTitle: ZTextView = findViewById(R.id.info_container_title)
    private val infoContainer: LinearLayout = findViewById(R.id.info_container)
    private val topInfoContainerTitle: ZTextView = findViewById(R.id.top_info_container_title)
    private val topInfoContainer: FrameLayout = findViewById(R.id.top_info_container)
    private val lottieAnimationView: ZLottieAnimationView = findViewById(R.id.lottieAnimationView)
    private val ratingSnippet: RatingSnippetItem = findViewById(R.id.ratingSnippet)
    private val rightAction: ZButton = findViewById(R.id.rightAction)
    private val rightActionContainer: FrameLayout = findViewById(R.id.rightActionContainer)
    private val rightActionLottieContainer: FrameLayout = findViewById(R.id.rightActionLottieContainer)
    private val rootContainer: LinearLayout = findViewById(R.id.root_container)
    private val imageFrameLayout: FrameLayout = findViewById(R.id.image_frame_layout)
    private val topImage1: ZRoundedImageView = findViewById(R.id.topImage1)
    private val topImage2: ZRoundedImageView = findViewById(R.id.topImage2)
    private val title: ZTextView = findViewById(R.id.title)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val subtitleImage: ZRoundedImageView = findViewById(R.id.subtitle_image)
    private val textContainer: LinearLayout = findViewById(R.id.textContainer)
    private val topLeftImageContainer: LinearLayout = findViewById(R.id.topLeftImageContainer)
    private val verticalSubtitleView: VerticalSubtitleView = findViewById(R.id.verticalSubtitleView)
    private val verticalSubtitlesLayout: LinearLayout = findViewById(R.id.verticalSubtitlesLL)
    private val imageBottomSubtitlesContainer: LinearLayout = findViewById(R.id.llImageBottomSubtitles)
    private val topTitleContainer: LinearLayout = findViewById(R.id.top_title_container)
    private val topTextTitle: StaticTextView = findViewById(R.id.top_text_title)
    private val topTextTitlePrefixImage: ZRoundedImageView = findViewById(R.id.top_text_title_prefix_image)
    private val prefixImage: ZRoundedImageView = findViewById(R.id.image1)
    private val bottomLeftTag: ZTag = findViewById(R.id.bottom_left_tag)
    private val overlayImage: ZRoundedImageView = findViewById(R.id.overlay_image)
    private val tagText: StaticTextView = findViewById(R.id.tag_text)

    /**
     * Starts at sushi_corner_radius and is recomputed on every bind by
     * setMultiTagSubtitleImageRadius. setTopTitle runs later in setData and clips the image frame
     * with the updated value.
     */
    internal var cornerRadius: Float
    /**
     * Used as the padding between icon and text in the bottom container title.
     */
    private val smallSpacing: Float
    /**
     * Pixel size of dimen_16, passed twice to bindTagWithDefaults for the bottom-left image tag.
     */
    private val defaultSpacing: Int

    init {
        cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
        resources.getDimensionPixelOffset(R.dimen.corner_radius_nano)
        smallSpacing = resources.getDimensionPixelOffset(R.dimen.dimen_11).toFloat()
        defaultSpacing = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        // Used only for this first outline on rootContainer. setPrefixImage calls
        // setRoundedOutline again on every bind with a different radius.
        val defaultBorder = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()

        rootContainer.setRoundedOutline(
            defaultBorder,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_600),
        )
        // Lets children draw into the bottom padding added next instead of being cut off at it.
        clipToPadding = false
        setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
        )
        // Raises the top-left image row and the multi-tag view so they draw above views with lower
        // elevation in the same parent.
        topImageContainerElevation()
        multiTagView.elevation =
            (resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)).toFloat()
        // The main image keeps a fixed 1.45 ratio, and setTitleSubtitleImage may also give it a
        // size from the data.
        image.setAspectRatio(1.45f)
        // The whole card is one click target, and the listener is built with this view.
        setOnClickListener(MultiTypeClickListener(this, 12))
        // Gives rootContainer state-driven animation from the scale_animator resource, such as a
        // change on press.
        rootContainer.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator,
            )
        // Gives the toggle container a white fill and a white stroke of sushi_stoke_width_small
        // pixels.
        setBackgroundWithStroke(
            ContextCompat.getColor(context, R.color.sushi_white),
            rightActionContainer,
            ContextCompat.getColor(context, R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
        )
        // The listener is built with this view. With no stepper in the layout the safe call skips
        // the setup, and setStepperContainer also skips the stepper.
        stepper?.setStepperInterface(ImageTextType16StepperListener(this@ImageTextSnippetType16View))
    }

    /**
     * Called only from init, so the elevation is set once per view and not on each bind.
     */
    private fun topImageContainerElevation() {
        topLeftImageContainer.elevation =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()
    }

    /**
     * Wraps only bottomLeftImage in TagData. It runs whenever any of the three bottom tags is
     * present, so the image may be null here.
     */
    private fun setBottomLeftImage(item: ZV2ImageTextSnippetDataType16?) {
        val data = TagData(image = item?.bottomLeftImage)
        imageTag.bindTagWithDefaults(data, defaultSpacing, defaultSpacing)
    }

    /**
     * Hides the left tag when there is no data. Otherwise the tag is bound with a transparent
     * default background.
     */
    private fun setBottomLeftTag(item: ZV2ImageTextSnippetDataType16) {
        val bottomTagData = item.bottomLeftTagData
        if (bottomTagData == null) {
            bottomLeftTag.visibility = View.GONE
            return
        }
        bottomLeftTag.setTagDataWithDefaults(
            data = bottomTagData,
            bgColorRes = R.color.color_transparent,
        )
        // Runs after the tag is bound, so a size taken from the tag text's font is the last one
        // applied. If any link in that chain is null, whatever size the bind left stays in place.
        item.bottomLeftTagData?.tagText?.font?.toTextSize()?.let { bottomLeftTag.setTextSize(it) }
    }

    /**
     * Binds even when bottomRightTag is null, with black as the default colour.
     */
    private fun setBottomRightTag(item: ZV2ImageTextSnippetDataType16) {
        bottomRightTag.setTagDataWithDefaults(
            data = item.bottomRightTag,
            defaultColorRes = R.color.sushi_black,
        )
        // Alpha is one minus the tag's transparency. A transparency of 0.3 gives alpha 0.7, and a
        // missing value gives full opacity.
        val tagTransparencyColor = item.bottomRightTag?.transparency?.toFloat() ?: 0f
        bottomRightTag.alpha = 1 - tagTransparencyColor
    }

    /**
     * Shows a text tag over the image when bottomTagContainer has a title, and hides it otherwise.
     * The background and border come from the data, with defaults used for any missing value.
     */
    private fun setBottomTagText(item: ZV2ImageTextSnippetDataType16) {
        val bottomTag = item.bottomTagContainer?.title ?: run {
            tagText.visibility = View.GONE
            return
        }
        val data: ZTextData? =
            ZTextData.createFromTextData(
                tagType = 30,
                textData = bottomTag,
                textColorAttr = R.attr.color_base_white,
            )
        tagText.bindStaticTextData(data)
        val defaultRadius = getDimenPx(R.dimen.sushi_spacing_micro, context)
        // A corner radius from the data is in dp and is converted to px. Without one, the px size
        // of sushi_spacing_micro is used; for example, 6 in the data becomes the pixel size of 6
        // dp.
        val radius = (item.bottomTagContainer?.cornerRadius?.dpToPx() ?: defaultRadius).toFloat()
        val bgColor = item.bottomTagContainer?.bgColor
        // The default background is the slate 800 token at 0.82 alpha. It is used when the data
        // colour is absent or cannot be resolved.
        val defaultColor =
            context.colorWithAlpha(context.getColorFromToken(ColorToken.COLOR_BASE_SLATE_800), 0.82)
        val finalBgColor = context.getColorFromColorData(bgColor) ?: defaultColor

        // Only the top-end and bottom-end corners are rounded.
        val radii =
            floatArrayOf(
                0f,
                0f,
                radius,
                radius,
                radius,
                radius,
                0f,
                0f,
            )
        val borderColorFromData =
            item.bottomTagContainer?.borderColor
        // The default border is white at 0.4 alpha, used under the same fallback rule as the
        // background.
        val defaultBorderColor =
            context.colorWithAlpha(context.getColorFromToken(ColorToken.COLOR_BASE_WHITE), 0.4)
        val finalBorderColor =
            context.getColorFromColorData(borderColorFromData) ?: defaultBorderColor
        // A border width from the data is in dp. Without one, the px size of dimen_point_five is
        // used.
        val borderWidth = (
            item.bottomTagContainer?.borderWidth?.floatDpToPx()
                ?: getDimenPx(R.dimen.dimen_point_five, context)
            ).toFloat()
        ViewUtils2.setBorderBackground(
            tagText,
            finalBgColor,
            radii,
            finalBorderColor,
            borderWidth,
            Border.Config(false),
        )
        // The tag is made visible only after text and background are set. The early return above
        // hides it, so a reused view that was hidden by an earlier item is shown again here.
        tagText.visibility = View.VISIBLE
    }

    /**
     * Hides the tag row only when the right tag, the left image and the left tag data are all
     * null. Otherwise all three binders run, and each one handles its own null.
     */
    private fun setBottomTagsContainer(item: ZV2ImageTextSnippetDataType16?) {
        val hasTag = (item?.bottomRightTag != null)
        if (!hasTag && item?.bottomLeftImage == null && item?.bottomLeftTagData == null) {
            imageTagContainer.visibility = View.GONE
        } else {
            imageTagContainer.visibility = View.VISIBLE
            // This branch is reached only with a non-null item, because a null item makes all
            // three checks above null and takes the hide branch.
            setBottomLeftTag(item!!)
            setBottomRightTag(item)
            setBottomLeftImage(item)
        }
    }

    /**
     * A maxContainerHeight of Int.MIN_VALUE means wrap content, and any other value is used as the
     * text container's height.
     */
    private fun setContainerHeight(item: ZV2ImageTextSnippetDataType16) {
        val layoutParam =
            textContainer.layoutParams
        val height =
            if (item.maxContainerHeight == Int.MIN_VALUE) {
                LinearLayout.LayoutParams.WRAP_CONTENT
            } else {
                item.maxContainerHeight
            }
        // Returns early when the height is unchanged. Assigning layoutParams requests a new
        // layout, and doing that on every bind would be wasted work.
        if (layoutParam.height == height) return
        layoutParam.height = height
        textContainer.layoutParams = layoutParam
    }

    /**
     * Binds the optional bottom strip: a top separator, a title that may carry icons, an icon, and
     * a background colour.
     */
    private fun setDataToBottomContainer(item: ZV2ImageTextSnippetDataType16) {
        val data = item.bottomContainer
        val separatorType = item.bottomContainer?.topSeparator
        // The separator shows only when both the bottom container and its topSeparator exist.
        if (data != null && separatorType != null) {
            bottomContainerTopSeparator.visibility = View.VISIBLE
            bottomContainerTopSeparator.setData(separatorType)
            // Insets the separator's inner line by sushi_spacing_mini on both sides. This is
            // skipped when the separator view has no line_separator child.
            val lineSeparator = bottomContainerTopSeparator.findViewById<View>(R.id.line_separator)
            lineSeparator?.setMarginsFromRes(
                startMargin = R.dimen.sushi_spacing_mini,
                endMargin = R.dimen.sushi_spacing_mini,
            )
        } else {
            bottomContainerTopSeparator.visibility = View.GONE
        }

        val containerData = item.bottomContainer?.titleData
        // Visibility depends only on titleData. The icon and background below are still bound when
        // the container is hidden.
        val shouldShowBottomContainer = containerData != null

        if (shouldShowBottomContainer) {
            bottomContainer.visibility = View.VISIBLE
        } else {
            bottomContainer.visibility = View.GONE
        }
        val bottomContainerPadding = getDimenPx(R.dimen.sushi_spacing_micro, context)
        bottomContainerTitle.compoundDrawablePadding = bottomContainerPadding
        item.bottomContainer?.let { bottomContainer ->
            val startIconText =
                bottomContainer.titleData?.startIconName
            val endIconText =
                bottomContainer.titleData?.endIconName
            val hasIcon =
                (!startIconText.isNullOrEmpty()) || (!endIconText.isNullOrEmpty())
            // A non-empty start icon wins over the end icon. For example, a start of "" and an end
            // of "x" give isPrefix false, so the end icon is drawn with endIconCount, or 1 when
            // that is null.
            if (hasIcon) {
                val isPrefix =
                    startIconText.isNullOrEmpty().not()
                // isPrefix is true whenever a non-empty start icon exists; otherwise the end icon
                // is used.
                val iconText =
                    if (isPrefix) startIconText ?: "" else endIconText ?: ""
                // The icon size comes from sushi_textsize_100, not from the data.
                val textSize =
                    getDimenPx(R.dimen.sushi_textsize_100, context).toFloat()
                val text =
                    bottomContainer.titleData?.text?.toString() ?: ""
                // Falls back to black when the title data is null or gives no colour. The value is
                // passed as the icon's text colour.
                val textColor =
                    bottomContainer.titleData?.getTextColor(bottomContainerTitle.context) ?: ContextCompat.getColor(
                        context,
                        R.color.sushi_black,
                    )
                // Count and color come from the start icon when it is non-empty, otherwise from
                // the end icon; a missing count means one icon.
                val iconCount =
                    if (isPrefix) {
                        bottomContainer.titleData?.startIconCount ?: 1
                    } else {
                        bottomContainer.titleData?.endIconCount ?: 1
                    }
                val iconColor =
                    if (isPrefix) {
                        bottomContainer.titleData?.getIconStartColor(context)
                    } else {
                        bottomContainer.titleData?.getIconEndColor(context)
                    }
                val textTypeFromData =
                    bottomContainer.titleData?.textViewType
                bottomContainerTitle.setTextWithIcon(
                    isPrefix = isPrefix,
                    iconText = iconText,
                    text = text,
                    iconSize = textSize,
                    iconTextColor = textColor,
                    iconPadding = smallSpacing,
                    iconColor = iconColor,
                    iconCount = iconCount,
                    textViewType = textTypeFromData,
                )
            } else {
                // With no icon name on either side, the title is bound as plain text.
                this@ImageTextSnippetType16View.bottomContainerTitle.bindTextData(bottomContainer.titleData)
            }
        }

        val iconData = item.bottomContainer?.icon
        bottomContainerIcon.bindIconData(iconData)

        // The data's icon size becomes the text size. A missing size falls back to 12.
        var iconSize = item.bottomContainer?.icon?.size?.toFloat()
        iconSize = iconSize ?: defaultIconSize
        bottomContainerIcon.textSize = iconSize
        val colorData = item.bottomContainer?.bgColor
        // Without a bgColor the background is removed, so a recycled view does not keep the
        // previous item's colour.
        colorData?.let {
            bottomContainer.setBackgroundColor(colorData.getColor(context))
        } ?: run {
            bottomContainer.background = null
        }
        // Must run after the separator's visibility is decided above. A visible separator takes
        // the larger micro top margin and the container takes femto; with no separator the two are
        // swapped.
        if (bottomContainerTopSeparator.visibility == View.VISIBLE) {
            bottomContainerTopSeparator.setMarginsFromRes(topMargin = R.dimen.sushi_spacing_micro)
            bottomContainer.setMarginsFromRes(topMargin = R.dimen.sushi_spacing_femto)
        } else {
            bottomContainerTopSeparator.setMarginsFromRes(topMargin = R.dimen.sushi_spacing_femto)
            bottomContainer.setMarginsFromRes(topMargin = R.dimen.sushi_spacing_micro)
        }
    }

    /**
     * Binds the multi-tag row and the subtitle image, then recomputes cornerRadius for this item.
     */
    private fun setMultiTagSubtitleImageRadius(item: ZV2ImageTextSnippetDataType16) {
        val tagData: MultiTagData? = item.multiTagData
        multiTagView.setMultiTagDataWithVisibility(tagData)
        val imageData = item.subtitleImageData
        subtitleImage.loadZImageData(imageData, null)
        val layoutParams = subtitle.layoutParams as? LinearLayout.LayoutParams
        // The subtitle is set apart from its image by sushi_spacing_micro only when the item has a
        // subtitle image. Without one the subtitle starts flush.
        layoutParams?.marginStart =
            if (item.subtitleImageData != null) {
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            } else {
                0
            }
        subtitle.layoutParams = layoutParams
        // A corner radius from the data is in dp and is converted to px, so 8 becomes the pixel
        // size of 8 dp. Without one, the radius resets to sushi_corner_radius, so an earlier
        // item's radius does not carry over.
        cornerRadius =
            item.cornerRadius?.let { it.dpToPx().toFloat() }
                ?: resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
    }

    /**
     * With overlay data, the main image is tinted with the overlay colour (0 when it cannot be
     * resolved) and the overlay image is loaded. Without it, the image gets back its own filter
     * from currentData, or none, and the overlay image is hidden.
     */
    private fun setOverlay(overlay: V2ImageTextSnippetType16OverlayContainerData?) {
        if (overlay != null) {
            val iconColor = context.getColorOrNull(overlay.color)
            image.setColorFilter(iconColor ?: 0)
            overlayImage.loadImageData(overlay.image)
        } else {
            val colorFilter =
                currentData?.imageData
                    ?.imageFilter
            colorFilter?.let {
                image.applyImageFilter(it)
            } ?: run {
                image.setColorFilter(null)
            }
            overlayImage.visibility = View.GONE
        }
    }

    /**
     * The root container's outline radius depends on whether a prefix image exists: size_4 without
     * one, sushi_spacing_pico with one.
     */
    private fun setPrefixImage(imageData: ImageData?) {
        if (imageData == null) {
            rootContainer.setRoundedOutline(resources.getDimension(R.dimen.size_4), null, null)
            prefixImage.visibility = View.GONE
            return
        }
        rootContainer.setRoundedOutline(resources.getDimension(R.dimen.sushi_spacing_pico), null, null)
        // Sizes the prefix image from its data with factor 0.75, falling back to the size_72
        // dimension.
        prefixImage.setSizeFromImageData(imageData, 0.75f, R.dimen.size_72)
        prefixImage.bindImageData(imageData)
    }

    private fun setRatingItem(item: ZV2ImageTextSnippetDataType16) {
        val itemList: List<RatingSnippetItemData>? =
            item.ratingData
        when {
            // A null or empty rating list hides the rating row. Otherwise the row is shown and
            // redrawn with the item's rating size.
            itemList.isNullOrEmpty() -> {
                ratingSnippet.visibility = View.GONE
            }
            else -> {
                ratingSnippet.visibility = View.VISIBLE
                ratingSnippet.updateRatingViews(
                    item.ratingSize,
                    itemList,
                )
            }
        }
    }

    private fun setRightToggleButton(item: ZV2ImageTextSnippetDataType16) {
        if (item.rightToggleButton != null) {
            rightActionContainer.visibility = View.VISIBLE
            rightActionLottieContainer.visibility = View.VISIBLE
            // The toggle animation is size_28 square by default. The bookmark and collection
            // toggle types use size_45.
            var size = R.dimen.size_28
            when (item.rightToggleButton?.toggleType) {
                "bookmark",
                "collection",
                ->
                    size = R.dimen.size_45
            }
            val sizeInPx = getDimenPx(size, context)
            // The larger size takes a femto top margin and the smaller one takes macro.
            if (size == R.dimen.size_45) {
                rightActionLottieContainer.setMarginsFromRes(topMargin = R.dimen.sushi_spacing_femto)
            } else {
                rightActionLottieContainer.setMarginsFromRes(topMargin = R.dimen.sushi_spacing_macro)
            }
            // Width and height get the same pixel value, so the animation view is square.
            lottieAnimationView.layoutParams = lottieAnimationView.layoutParams.apply {
                width = sizeInPx
                height = sizeInPx
            }
            val data = item.rightToggleButton
            // The interaction is declared as ImageTextType16Interaction, which extends
            // ToggleInteraction. The cast therefore yields null only when no interaction is set.
            val interaction =
                this.interaction as?
                        ToggleInteraction
            // A missing uniqueId is passed as an empty string.
            val uniqueId = item.rightToggleButton?.uniqueId ?: ""
            rightAction.context?.let { getDimenPx(R.dimen.sushi_textsize_100, it) }
            SnippetHelper.bindWithGradient(
                rightAction,
                data,
                interaction,
                uniqueId,
                lottieAnimationView,
                rightActionContainer,
                currentData = currentData,
            )

            // Reads the top info container's visibility, which bindInfoContainer set earlier in
            // setData. If the order changes, the margin follows the previous item. A visible top
            // info container pushes the toggle down by size_30.
            val topContainerMargin =
                if (topInfoContainer.visibility == View.VISIBLE) {
                    R.dimen.size_30
                } else {
                    R.dimen.sushi_spacing_macro
                }
            rightActionContainer.setMarginsFromRes(topMargin = topContainerMargin)
        } else {
            rightActionContainer.visibility = View.GONE
            rightActionLottieContainer.visibility = View.GONE
        }
    }

    /**
     * Pulls the top-left image row out past the card's start edge and sets the matching start
     * margins of the root container and the multi-tag row.
     */
    private fun setRootContainerMargin(item: ZV2ImageTextSnippetDataType16) {
        val list = item.topLeftImages
        val imageLeadingOffset = list?.firstOrNull()?.imageLeadingOffset ?: defaultImageLeadingOffset
        val leadingMargin =
            if (list.isNullOrEmpty()) {
                0
            } else {
                // Only a negative offset produces an overhang. For example, an offset of -6 dp at
                // density 3 gives -18 px, so leadingMargin is 18; any offset of zero or more gives
                // 0.
                val margin = imageLeadingOffset.dpToPx()
                if (margin < 0) margin * -1 else 0
            }
        val defaultPadding = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_base)
        // When topTitleTextHeight is present, it is added as is to sushi_spacing_macro, pushing
        // the image row and the multi-tag row below the top title.
        val topPadding =
            item.topTitleTextHeight?.let {
                AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_macro) + it
            } ?: 0
        topLeftImageContainer.setMarginsPx(
            startMargin = -leadingMargin,
            topMargin = defaultPadding + topPadding,
        )
        // With a prefix image the containers are pulled back by its trailing offset plus the leading margin.
        val trailingMargin =
            if (item.prefixImageData != null) {
                -1 * (item.prefixImageData?.imageTrailingOffset?.let { leadingMargin + it.dpToPx() } ?: 0)
            } else {
                leadingMargin
            }
        rootContainer.setMarginsPx(startMargin = trailingMargin)
        multiTagView.setMarginsPx(
            startMargin = trailingMargin,
            topMargin = defaultPadding + topPadding,
        )
    }

    /**
     * The stepper shows only when the item has stepper data. A missing size type is passed as 2.
     */
    private fun setStepperContainer(item: ZV2ImageTextSnippetDataType16) {
        if (item.stepper != null) {
            stepper?.visibility = View.VISIBLE
            stepper?.setZStepperSizeType(item.stepper?.sizeType ?: 2)
        } else {
            stepper?.visibility = View.GONE
        }
        subtitle2?.let { bindSubtitle(it, item) }
        subtitle3?.let { bindSubtitle(it, item) }
        // Reads the visibility that the stepper code and the two subtitle binds just left, so it
        // must stay after them. The whole price row hides when none of the three is visible.
        priceStepperContainer?.visibility =
            if (
                (stepper?.visibility == View.VISIBLE) ||
                (subtitle2?.visibility == View.VISIBLE) ||
                (subtitle3?.visibility == View.VISIBLE)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun setSubtitlesWithPrefixImages(item: ZV2ImageTextSnippetDataType16) {
        val subtitle4Text = item.subtitle4?.text
        val subtitle5Text = item.subtitle5?.text
        // The row of subtitles 4 and 5 hides only when both texts are null or empty.
        val shouldHide = subtitle4Text.isNullOrEmpty() && subtitle5Text.isNullOrEmpty()
        imageBottomSubtitlesContainer.visibility =
            if (shouldHide) {
                View.GONE
            } else {
                View.VISIBLE
            }
        subtitle4.bindTextData(item.subtitle4)
        subtitle5.bindTextData(item.subtitle5)
        val imageData = item.subtitle5ImageData
        // Sizes the subtitle5 image from its data with ratio 3.77, falling back to the size_9
        // height.
        subtitle5Image.setSizeFromZImageData(
            data = imageData,
            aspectRatio = 3.77f,
            defaultHeightRes = R.dimen.size_9,
        )
        subtitle5Image.loadZImageData(item.subtitle5ImageData, null)
        if (subtitle5 != null) {
            val layoutparam = subtitle5.layoutParams as? LinearLayout.LayoutParams
            // Subtitle 5 is set apart by sushi_spacing_micro only when its image exists.
            layoutparam?.marginStart =
                if (item.subtitle5ImageData != null) {
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                } else {
                    0
                }
            subtitle5.layoutParams = layoutparam
        }
    }

    /**
     * Gives the main image a size derived from screen width before loading it, then binds title
     * and subtitle.
     */
    private fun setTitleSubtitleImage(item: ZV2ImageTextSnippetDataType16) {
        item.imageData?.let { imageData ->
            val maxItemsPerScreenValue = item.noOfItemsPerScreen
            val logger = AtomicContextHolder.logger
            // Runs only when the image has no dimension yet, a logger is set, and the number of
            // items per screen is above zero.
            if (imageData.imageDimensionInterface == null && logger != null &&
                maxItemsPerScreenValue != null && !(maxItemsPerScreenValue <= 0f)
            ) {
                val actualAspectRatio = imageData.aspectRatio
                if (actualAspectRatio != null && !(actualAspectRatio <= 0f)) {
                    // Size the image so that the given number of items fits the screen width.
                    val availableScreenWidth =
                        getScreenWidth(AtomicContextHolder.context)
                    // For example, a 1080 px screen with 2.5 items per screen gives a width of
                    // 432. With an aspect ratio of 1.5, the height is 288, and both are truncated
                    // to Int.
                    val imageWidth =
                        availableScreenWidth.toFloat() / maxItemsPerScreenValue.toFloat()
                    val imageHeight =
                        imageWidth.toFloat() / actualAspectRatio.toFloat()
                    // Stored on the image data itself, so later binds of the same data find a
                    // dimension and skip this calculation.
                    imageData.imageDimensionInterface = SimpleImageDimension(
                        imageWidth.toInt(),
                        imageHeight.toInt(),
                    )
                }
            }
        }
        image.loadZImageData(item.imageData, null)
        title.bindTextData(item.titleData)
        subtitle.bindTextData(item.subtitleData)
    }

    private fun setTopContainer(item: ZV2ImageTextSnippetDataType16) {
        val topContainerData = item.topContainer?.titleData
        // The separator shows only when the top container has a title.
        if (topContainerData != null) {
            separator?.visibility = View.VISIBLE
        } else {
            separator?.visibility = View.GONE
        }
        restaurantName.bindTextData(item.topContainer?.titleData)
    }

    /**
     * Fills the top-left row. Up to two images use the fixed topImage1 and topImage2 views, and
     * more than two use new views built on each bind.
     */
    private fun setTopLeftImages(item: ZV2ImageTextSnippetDataType16) {
        val list = item.topLeftImages
        when {
            list.isNullOrEmpty() -> {
                topImage1.visibility = View.GONE
                topImage2.visibility = View.GONE
                topLeftImageContainer.visibility = View.GONE
            }

            else -> {
                topLeftImageContainer.visibility = View.VISIBLE
                when {
                    list.size <= 2 -> {
                        // A null parent means an earlier bind removed the fixed views. They are
                        // re-added with topImage1 first, so index 0 goes to the first slot.
                        if (topImage1.parent == null) {
                            topLeftImageContainer.removeAllViews()
                            topLeftImageContainer.addView(topImage1)
                            topLeftImageContainer.addView(topImage2)
                        }
                        // With a single image, index 1 is requested through safeGet for the second
                        // view.
                        topImage1.setSizeFromImageData(safeGet(0, list), topImageScale, R.dimen.dimen_16)
                        topImage2.setSizeFromImageData(safeGet(1, list), topImageScale, R.dimen.dimen_16)
                        topImage1.loadImageData(safeGet(0, list))
                        topImage2.loadImageData(safeGet(1, list))
                    }
                    else -> {
                        topImage1.visibility = View.GONE
                        topImage2.visibility = View.GONE
                        // More than two images replace every child of the container, including the
                        // two fixed views, with new views built per image; a later bind with two
                        // or fewer puts the fixed views back into the container.
                        topLeftImageContainer.removeAllViews()
                        item.topLeftImages?.forEach {
                            // A new view is created for every image on every bind of this branch.
                            // None is reused.
                            val imageView = ZRoundedImageView(context)
                            imageView.layoutParams =
                                ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                )
                            imageView.loadImageData(it)
                            imageView.setSizeFromImageData(it, topImageScale, R.dimen.dimen_16)
                            topLeftImageContainer.addView(imageView)
                            // Set after addView, once the view has layout params from its parent.
                            imageView.setMarginsFromRes(bottomMargin = R.dimen.size_3)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows an optional titled band above the image frame, or removes it and its clipping when the
     * item has none.
     */
    private fun setTopTitle(topContainer: TopContainer?) {
        if (topContainer == null) {
            // Clears the outline so the frame is no longer clipped to the rounded shape set when a
            // top title was shown.
            imageFrameLayout.outlineProvider = null
            imageFrameLayout.setMarginsFromRes(topMargin = R.dimen.sushi_spacing_femto)
            topTextTitle.visibility = View.GONE
            topTitleContainer.visibility = View.GONE
            return
        }
        topTitleContainer.visibility = View.VISIBLE
        topTitleContainer.setPaddingFromRes(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_mini,
            R.dimen.sushi_spacing_base,
            R.dimen.size_32,
        )
        // Uses the cornerRadius recomputed earlier in this setData.
        clipToRoundedOutline(cornerRadius, 0, imageFrameLayout)
        // The image frame overlaps the bottom of the top title container.
        imageFrameLayout.setMarginsPx(topMargin = -AtomicContextHolder.getDimenSize(R.dimen.size_27))
        // A title with a prefix image is aligned to the start. Without one it is centred and the
        // prefix view is hidden.
        if (topContainer.titleData?.prefixImage != null) {
            topTextTitle.setGravity(Gravity.START)
            topTextTitlePrefixImage.loadImageData(topContainer.titleData?.prefixImage)
        } else {
            topTextTitle.setGravity(Gravity.CENTER)
            topTextTitlePrefixImage.visibility = View.GONE
        }
        val data =
            ZTextData.createFromTextData(
                tagType = 20,
                textData = topContainer.titleData,
                textColor = R.color.sushi_white,
                maxLines = 1,
            )
        topTextTitle.bindStaticTextData(data)
        val bgGradient = topContainer.bgGradient
        if (bgGradient != null) {
            // Draws the gradient with cornerRadius as the radius and a top-to-bottom orientation
            // when the gradient gives none. The border defaults to white, and its width defaults
            // to 0 when the data has none.
            setGradientBackground(
                view = topTitleContainer,
                gradientColorData = bgGradient,
                defaultRadius = cornerRadius,
                defaultOrientation = getGradientOrientation(
                    topContainer.bgGradient,
                ) ?: GradientDrawable.Orientation.TOP_BOTTOM,
                defaultBorderColor = context.getColorOrNull(
                    topContainer.borderColor,
                ) ?: SushiThemeUtils.resolveColor(context, R.color.sushi_white),
                defaultBorderWidth = topContainer.borderWidth?.floatDpToPx() ?: 0,
            )
        } else {
            // Without a gradient the band has no background, so an earlier item's gradient does
            // not remain.
            topTitleContainer.background = null
        }
    }

    private fun setVerticalSubtitles(item: ZV2ImageTextSnippetDataType16) {
        // Vertical subtitles are read only when the item is also a RescardsSnippetData. For any
        // other item both subtitle views are hidden.
        val verticalSubtitles =
            (item as? RescardsSnippetData)?.verticalSubtitles
        if (verticalSubtitles != null) {
            addVerticalSubtitles(
                verticalSubtitlesLayout.context,
                subTitles = verticalSubtitles,
                subTitlesContainer = verticalSubtitlesLayout,
                fontType = 23,
                defaultColor = R.attr.color_text_secondary,
                defaultMargin = R.dimen.sushi_spacing_micro,
                maxLine = verticalSubtitleLines,
                singleLineView = verticalSubtitleView,
            )
        } else {
            verticalSubtitlesLayout.visibility = View.GONE
            verticalSubtitleView.visibility = View.GONE
        }
    }

    /**
     * Binds one info container: its visibility, background, alpha, image and title. setData calls
     * it for both the info container and the top info container.
     */
    fun bindInfoContainer(data: TopContainer?, container: View, title: ZTextView) {
        // Hides the container when either the data or its title is null.
        if (data == null || data.titleData == null) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        // Background priority is gradient, then bgColor, then none.
        data.bgGradient?.let { bgGradient ->
            container.background = bgGradient.getLinearGradientColorDrawable(context)
        } ?: run {
            context.getColorOrNull(data.bgColor)?.let {
                container.setBackgroundColor(it)
            } ?: run {
                container.background = null
            }
        }
        // Alpha is one minus the bgColor transparency, even when a gradient is used. For example,
        // a transparency of 0.25 gives 0.75.
        val alpha = data.bgColor?.transparency?.toFloat() ?: 0f
        container.alpha = 1 - alpha
        infoContainerImage.loadImageData(data.image)
        val textData =
            ZTextData.createFromTextData(
                tagType = 32,
                textData = data.titleData,
                textColor = R.color.sushi_white,
            )
        title.bindTextData(textData)
        title.compoundDrawablePadding = getDimenPx(R.dimen.sushi_spacing_mini, context)
        // The title gravity follows the title's alignment value.
        title.applyTextGravity(alignmentToGravity(data.titleData?.alignment))
    }

    /**
     * Binds subtitle2 or subtitle3 depending on which of these views is passed. Any other view
     * gets no text.
     */
    fun bindSubtitle(
        subtitle: ZTextView,
        item: ZV2ImageTextSnippetDataType16,
    ) {
        if (subtitle == subtitle2) {
            subtitle.bindTextData(item.subtitle2)
        }
        if (subtitle == subtitle3) {
            subtitle.bindTextData(item.subtitle3)
        }
    }

    override fun setData(data: ZV2ImageTextSnippetDataType16?) {
        // A null item is ignored, leaving the previous content on screen.
        if (data == null) return
        // Set before any binder, because setOverlay and setRightToggleButton read currentData.
        currentData = data
        spannableBuilder.clear()
        setTitleSubtitleImage(data)
        setDataToBottomContainer(data)
        setSubtitlesWithPrefixImages(data)
        setVerticalSubtitles(data)
        setTopLeftImages(data)
        setBottomTagsContainer(data)
        setTopContainer(data)
        setStepperContainer(data)
        setRatingItem(data)
        setRootContainerMargin(data)
        // These two calls must stay ahead of setRightToggleButton, which reads the top info
        // container's visibility.
        bindInfoContainer(data.infoContainer, infoContainer, infoContainerTitle)
        bindInfoContainer(data.topInfoContainer, topInfoContainer, topInfoContainerTitle)
        setRightToggleButton(data)
        // Must stay ahead of setTopTitle, which clips with the cornerRadius computed here.
        setMultiTagSubtitleImageRadius(data)
        // A new outline provider is installed on every bind, built with this view.
        rootContainer.outlineProvider = ImageTextType16OutlineProvider(this@ImageTextSnippetType16View)
        setContainerHeight(data)
        setTopTitle(data.topTextContainer)
        setPrefixImage(data.prefixImageData)
        setOverlay(data.overlayContainer)
        setBottomTagText(data)
        // Report the impression only once per data item.
        if (data.isTracked.not() && h_2.b != null) {
            // Reports the item through the app context's trackView.
            AtomicInitConfig.appContext.trackView(data)
        }
        // The flag is set on every bind, whether or not tracking ran. An item bound while the
        // second condition fails is marked as tracked without being reported.
        data.isTracked = true
    }
}
