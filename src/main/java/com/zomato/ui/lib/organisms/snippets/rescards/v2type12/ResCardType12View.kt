/*
 * Binds a ZV2ResCardData12 onto an inflated card layout. setData fills in the title, subtitle, a
 * rating row with a right button, a top image-or-Lottie container, a bottom row built at runtime,
 * an additional info strip, a background image or Lottie, and an info bubble with two triangles.
 * The click listeners are wired once in init and read cardData only when a click happens, so they
 * always act on the data bound most recently. Each click goes to the optional InteractionListener
 * with the matching click action. The first init block has to inflate the layout before the
 * findViewById properties run, because Kotlin initialises properties and init blocks in the order
 * they are declared. onAttachToWindow and onDetachFromWindow resume and pause the three Lottie
 * views.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.zomato.sushilib.utils.theme.SushiColorUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.lottie.AnimationDataListener
import com.zomato.ui.atomiclib.lottie.ZLottieImageTextView
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import com.zomato.ui.lib.utils.BackgroundUtils
import com.zomato.ui.lib.utils.NudgeInfoData

import kotlin.math.sqrt

import ticketnew.android.ui.R

class ResCardType12View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: InteractionListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV2ResCardData12>, ViewRenderer {

    /**
     * Holds the last non-null value given to setData. The click lambdas and createBottomItem's
     * nudge check read it, so until the first bind every click reports a null action.
     */
    var cardData: ZV2ResCardData12? = null
    /**
     * Default width and height in pixels for prefix images, Lottie views and the right icon when
     * the data gives no size of its own.
     */
    private val imageSize = AtomicContextHolder.getDimenSize(R.dimen.dimen_16)

    // The layout has to be inflated before the views below are looked up
    init {
        // Passing this as the root attaches the layout's children directly to this
        // ConstraintLayout, which is what lets the findViewById calls below find them.
        inflate(ctx, R.layout.v2_res_card_type_12, this)
    }

    /**
     * Callbacks for the card. Each click callback receives the clickAction of the part that was
     * tapped, and that action is null when the data has none.
     */
    interface InteractionListener {
        fun onZV2ResType12SubtitleClicked(item: ActionItemData?)
        fun onZV2ResType12BottomContainerClicked(item: ActionItemData?)
        /**
         * Also receives the clicked button view itself, which the other click callbacks do not
         * get.
         */
        fun onZV2ResType12RightButtonClicked(item: ActionItemData?, button: View?)
        fun onZV2ResType12TopContainerClicked(item: ActionItemData?)
        fun onZV2ResType12AdditionalInfoClicked(item: ActionItemData?)
        /**
         * Called from createBottomItem once for each visible bottom row while the bound data
         * carries nudgeInfoData.
         */
        fun onNudgeVisible(view: View, data: NudgeInfoData)

        /**
         * Called from setData once for each bottom row that is actually added, together with that
         * row's tooltip container.
         */
        fun onZV2ResType12Impression(view: View?, toolTipDataContainer: ZTooltipDataContainer?)
    }

    /**
     * These initialisers run after the inflating init block and before the init block that uses
     * them, so every lookup sees the inflated children.
     */
    private val menuInfoContainer = findViewById<FrameLayout>(R.id.res_menu_info_container)
    private val menuInfoTitle = findViewById<ZTextView>(R.id.res_menu_info_container_title)
    private val triangleAbove = findViewById<ZTriangle>(R.id.res_menu_triangle_view_above)
    private val triangleBelow = findViewById<ZTriangle>(R.id.res_menu_triangle_view_below)
    private val topContainer = findViewById<ZLottieImageTextView>(R.id.top_container)
    private val titleView = findViewById<ZTextView>(R.id.title)
    private val subtitleView = findViewById<ZTextView>(R.id.subtitle)
    private val subtitleButton = findViewById<ZButton>(R.id.subtitle_button)
    val ratingSnippetItem = findViewById<RatingSnippetItem>(R.id.rating_snippet)
    private val rightButton = findViewById<ZButton>(R.id.right_button)
    private val bottomContainer = findViewById<LinearLayout>(R.id.bottom_container_ll)
    val bgImage = findViewById<ZRoundedImageView>(R.id.bg_image)
    private val bgLottie = findViewById<ZLottieAnimationView>(R.id.bg_lottie)
    private val infoText = findViewById<ZTextView>(R.id.info_text)
    private val additionalInfoContainer = findViewById<LinearLayout>(R.id.additional_info_container)
    private val infoPrefixImage = findViewById<ZRoundedImageView>(R.id.info_prefix_image)
    private val infoPrefixLottie = findViewById<ZLottieAnimationView>(R.id.info_prefix_lottie)
    private val rightIcon = findViewById<ZIconFontTextView>(R.id.right_icon)

    init {
        // Gives the info bubble a ripple as its starting background. setData later either passes
        // the bubble to setRoundedBackground or sets its background to null.
        BackgroundUtils.setRippleBackground(menuInfoContainer, R.color.sushi_green_050, null)
        // The first lambda supplies the tracking payload and is evaluated at click time, so it
        // reflects the current cardData and not the data present when init ran.
        ViewUtils2.setTrackedClickListener(menuInfoContainer, { cardData?.infoContainerData }, {
            interaction?.onZV2ResType12BottomContainerClicked(
                cardData?.infoContainerData?.clickAction
            )
        })
        // Taps on the rating snippet are reported through the bottom-container callback, just like
        // taps on the info bubble. The listener can only tell the two apart by the action it
        // receives.
        ViewUtils2.setTrackedClickListener(ratingSnippetItem, { cardData?.ratingContainerData }, {
            interaction?.onZV2ResType12BottomContainerClicked(
                cardData?.ratingContainerData?.clickAction
            )
        })
        // Uses the extension function instead of the ViewUtils2 helper, because the right-button
        // callback also needs the clicked view, passed as it.
        setTrackedClickListener(rightButton, { cardData?.ratingContainerData?.rightButton }, {
            interaction?.onZV2ResType12RightButtonClicked(
                cardData?.ratingContainerData?.rightButton?.clickAction,
                it
            )
        })
        ViewUtils2.setTrackedClickListener(subtitleButton, { cardData?.subtitleButtonData }, {
            interaction?.onZV2ResType12SubtitleClicked(
                cardData?.subtitleButtonData?.clickAction
            )
        })
        ViewUtils2.setTrackedClickListener(additionalInfoContainer, { cardData?.additionalInfoData }, {
            interaction?.onZV2ResType12AdditionalInfoClicked(
                cardData?.additionalInfoData?.clickAction
            )
        })
        ViewUtils2.setTrackedClickListener(topContainer, { cardData?.topContainerData }, {
            interaction?.onZV2ResType12TopContainerClicked(
                cardData?.topContainerData?.clickAction
            )
        })
        // context.apply lets this stand for the Context when the dimension is resolved.
        context.apply {
            // Side length of both pointer triangles, in pixels.
            val defaultSideDimension = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, this)
            // Height of an equilateral triangle with the given side
            val defaultHeightDimension =
                (sqrt(3.0f) / 2.0f * defaultSideDimension).toInt()
            // A 16 px side, for example, gives 0.866 × 16 = 13.86, which toInt truncates to a
            // height of 13 px. If layoutParams is null, the safe call yields null and null is
            // assigned back.
            triangleAbove.layoutParams = (triangleAbove.layoutParams)?.apply {
                height = defaultHeightDimension
                width = defaultSideDimension
            }
            triangleBelow.layoutParams = (triangleAbove.layoutParams)?.apply {
                height = defaultHeightDimension
                width = defaultSideDimension
            }
        }
    }

    /**
     * Builds one horizontal row holding a prefix image and a single line of text for a
     * BottomContainerData. It returns null, and the caller adds nothing, when the title text is
     * null, empty or blank. Otherwise it returns the row with the click listener, background,
     * suffix icon and prefix image set. The row is new on every call, so nothing carries over from
     * an earlier bind.
     */
    private fun createBottomItem(itemData: BottomContainerData): LinearLayout? {
        val itemTV = ZTextView(context).apply {
            // Every row gets the same fixed ids. With several rows in the container, an id lookup
            // returns the first matching view.
            id = R.id.bottom_text
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // Caps the text at 70% of the screen width, so 756 px on a 1080 px screen. Longer text
            // is cut off with an ellipsis at the end of its single line.
            maxWidth = (ViewUtils2.getScreenWidth(context) * 0.7F).toInt()
        }
        val prefixIV = ZRoundedImageView(context).apply {
            id = R.id.prefix_image
            val imgLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A small top offset, plus an end margin that separates the image from the text.
            imgLayoutParams.setMargins(
                0, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), 0
            )
            layoutParams = imgLayoutParams
        }
        return LinearLayout(context)
            .apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Centres the row inside its parent container.
                ViewUtils2.setLayoutGravity(this, Gravity.CENTER)
                addView(prefixIV)
                addView(itemTV)
                // The listener captures this item's own itemData rather than cardData, so each row
                // reports its own clickAction.
                ViewUtils2.setTrackedClickListener(this, { itemData }, {
                    interaction?.onZV2ResType12BottomContainerClicked(itemData.clickAction)
                })
                when {
                    // Only titleData decides whether the row is dropped, while the visible text is
                    // set from zTextData. A dropped row also fires no nudge callback.
                    itemData.titleData?.text.isNullOrBlank() -> {
                        visibility = View.GONE
                        return null
                    }
                    else -> {
                        visibility = View.VISIBLE
                        itemTV.also {
                            ViewUtils2.setTextData(itemTV, itemData.zTextData)
                            // Whether a suffix icon is shown depends on suffixIconData and its
                            // colour. The drawable comes from zSuffixIconData, and the colour
                            // falls back to sushi_black when resolveColor returns null.
                            itemData.suffixIconData?.let { suffixIconData ->
                                itemTV.setTextDrawableEnd(itemData.zSuffixIconData?.icon)
                                itemTV.setCompoundDrawableColor(
                                    ViewUtils2.resolveColor(
                                        context,
                                        suffixIconData.color
                                    )
                                        ?: SushiColorUtils.getColor(context, R.color.sushi_black)
                                )
                            } ?: run {
                                // With no suffix icon, the end drawable is cleared.
                                itemTV.setTextDrawableEnd(null)
                            }
                        }
                        // The background and padding are applied only when bgColor is present. The
                        // fill falls back to sushi_grey_050, the border colour to the first listed
                        // colour or sushi_grey_200, and the border width is taken as given,
                        // converted only by toInt.
                        itemData.bgColor?.let {
                            // The border radius is converted from dp to px. For example, 8 dp
                            // becomes 16 px on a density-2 screen. A missing border or radius
                            // gives 0, which means square corners.
                            val cornerRadius =
                                itemData.border?.radius?.let { ViewUtils2.dpToPx(it) }?.toFloat() ?: 0f
                            // The eight equal values give every corner the same radius on both
                            // axes.
                            ViewUtils2.setRoundedRectBackground(
                                this,
                                ViewUtils2.resolveColor(context, itemData.bgColor)
                                    ?: SushiColorUtils.getColor(context, R.color.sushi_grey_050),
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
                                ViewUtils2.resolveColor(context, itemData.border?.colors?.firstOrNull())
                                    ?: SushiColorUtils.getColor(context, R.color.sushi_grey_200),
                                itemData.border?.width?.toInt() ?: 0,
                                null,
                                null
                            )
                            // Padding is added only together with the coloured background, so a
                            // plain row keeps no extra padding around its content.
                            ViewUtils2.setPaddingRes(this, R.dimen.sushi_spacing_macro
                                , R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_mini)
                        }  ?: run {
                            // Without bgColor the row has no background.
                            background = null
                        }
                        itemData.prefixImageData?.let { prefixImage ->
                            ViewUtils2.loadImage(
                                prefixIV,itemData.zPrefixImageData)
                            // Falls back to imageSize for whichever dimension the image data does
                            // not supply.
                            val prefixSize = TagsHelper.getImageDimensions(prefixImage, imageSize, imageSize)
                            ViewUtils2.setViewSize(prefixIV,
                                prefixSize.first,
                                prefixSize.second)
                            // Only an explicit true takes the centred branch: a femto top padding
                            // and centre gravity. Null or false gives a nano top padding and
                            // gravity 0.
                            if (itemData.shouldAlignPrefixImage == true) {
                                ViewUtils2.setPaddingValues(
                                    prefixIV, top = ViewUtils2.getDimenPx(
                                        R.dimen.sushi_spacing_femto, prefixIV.context
                                    )
                                )
                                ViewUtils2.setLayoutGravity(prefixIV, Gravity.CENTER)
                            } else {
                                ViewUtils2.setPaddingValues(
                                    prefixIV, top = ViewUtils2.getDimenPx(
                                        R.dimen.sushi_spacing_nano, prefixIV.context
                                    )
                                )
                                ViewUtils2.setLayoutGravity(prefixIV, 0)
                            }
                        } ?: run {
                            // The prefix image is hidden when there is no prefix image data, so
                            // the text starts at the row's edge.
                            prefixIV.visibility = View.GONE
                        }
                        // Fires once per visible row. A card with three visible rows therefore
                        // calls onNudgeVisible three times with the same nudge data.
                        if (cardData?.nudgeInfoData != null) {
                            interaction?.onNudgeVisible(this, cardData?.nudgeInfoData!!)
                        }
                    }
                }
            }
    }

    /**
     * Shows a looping Lottie from data.url, or clears and hides the view when data is null. With
     * hasSized true, the view is resized from the data's width, height and heightRatio, falling
     * back to imageSize. The background call passes false so the view keeps its layout size.
     */
    private fun loadAnimation(lottieView: ZLottieAnimationView, data: AnimationData?, hasSized: Boolean) {
        if (data == null) {
            lottieView.clearAnimation()
            lottieView.visibility = View.GONE
            return
        }
        if (hasSized) {
            val animationSize = TagsHelper.getScaledDimensions(
                imageSize, imageSize,
                data.width?.toInt(), data.height?.toInt(), data.heightRatio
            )
            // Resizing requires the view to already have layout params. Without them the method
            // throws instead of skipping the resize.
            val lp = lottieView.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            lp.width = animationSize.first
            lp.height = animationSize.second
            lottieView.layoutParams = lp
        }
        lottieView.apply {
            visibility = View.VISIBLE
            setAnimationFromUrl(data.url)
            // The repeat count comes from the data, and RESTART makes each repeat begin again from
            // the first frame.
            repeatCount = data.getRepeatCount()
            repeatMode = LottieDrawable.RESTART
            // Old listeners are removed first so that rebinding the same view does not stack one
            // AnimationDataListener per bind.
            removeAllAnimatorListeners()
            setAnimatorListener(AnimationDataListener(data))
            playAnimationSafely()
        }
    }

    /**
     * Resumes each Lottie only when its bound data says it should play. The background is checked
     * only when its mediaData is AnimationData; image media casts to null and is skipped.
     */
    override fun onAttachToWindow() {
        val bgAnimation = (cardData?.bgMedia?.mediaData as? AnimationData)
        if (bgAnimation?.shouldPlayLottie() == true) {
            bgLottie.resumeAnimationSafely()
        }
        val animationData = cardData?.additionalInfoData?.prefixImageData?.animationData
        if (animationData?.shouldPlayLottie() == true) {
            infoPrefixLottie.resumeAnimationSafely()
        }
        val topContainerlottieAnimationView = cardData?.topContainerData?.imageData?.animationData
        if (topContainerlottieAnimationView?.shouldPlayLottie() == true) {
            topContainer.lottieImageView.lottieAnimationView.resumeAnimationSafely()
        }
    }

    /**
     * Pauses all three Lottie views whatever data is bound, so none keeps running while the card
     * is off screen.
     */
    override fun onDetachFromWindow() {
        bgLottie.pauseAnimationSafely()
        infoPrefixLottie.pauseAnimationSafely()
        topContainer.lottieImageView.lottieAnimationView.pauseAnimationSafely()
    }

    /**
     * A null argument is ignored and the previous binding stays. cardData is set first so that the
     * click lambdas and createBottomItem already see the new data. Each section below reads only
     * its own part of data.
     */
    override fun setData(data: ZV2ResCardData12?) {
        if (data == null) return
        cardData = data
        // A missing description sets contentDescription to null.
        contentDescription = data.contentDescription?.accessibilityTextToRead
        ViewUtils2.setTextData( titleView,data.titleData)
        ViewUtils2.setTextData( subtitleView,data.subtitleData)
        // The rating row is shown only when ratingContainerData has ratingData. Otherwise it is
        // hidden.
        data.ratingContainerData?.ratingData?.let { ratingData ->
            ratingSnippetItem.apply {
                visibility = View.VISIBLE
                // When the inner rating is a V2TagRatingData, its tag size and title font are
                // overwritten on the data object itself. The change stays visible to whoever holds
                // that data.
                ratingData.ratingData?.let {
                    (it as? V2TagRatingData)?.tagSize = RATING_DIMEN_TYPES.RES_CARD_TAG_SIZE
                    (it as? V2TagRatingData)?.titleData?.font = null
                }
                setRatingSnippetItem(ratingData)
            }
        } ?: run {
            ratingSnippetItem.visibility = View.GONE
        }
        ZButton.bindButtonData(rightButton, data.ratingContainerData?.rightButton)
        // The right button takes clicks only when it has a clickAction.
        rightButton.isClickable = data.ratingContainerData?.rightButton?.clickAction != null
        ZButton.bindButtonData(subtitleButton, data.subtitleButtonData)
        // Typeface and text size both follow the subtitle button's font. When font is null,
        // getTextSizeType is skipped and text size type 2 is used.
        subtitleButton.typeface = ViewUtils2.typefaceFor(
            data.subtitleButtonData?.font,
            context
        )
        // Uses COMPLEX_UNIT_PX because getDimenSize already returns pixels. Passing that value as
        // SP would scale it a second time.
        subtitleButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AtomicContextHolder.getDimenSize(
                ZTextView.Companion.getTextSizeRes(
                    data.subtitleButtonData?.font?.let { ViewUtils2.getTextSizeType(it) }
                        ?: 2
                )
            ).toFloat()
        )
        subtitleButton.compoundDrawablePadding =
            AtomicContextHolder.getDimenOffset(
                R.dimen.sushi_spacing_micro
            )

        // Binds the top container, or hides it when topContainerData is null.
        data.topContainerData.let { topContainerData ->
            if (topContainerData != null) {
                topContainer.setData(topContainerData)

                val animationSize = when {
                    // A null or empty animation URL means a static image: it is stretched with
                    // FIT_XY and adjustViewBounds, and sized from imageData width, height and
                    // aspectRatio. Otherwise the animation listener is replaced and the size comes
                    // from the animation data. Both branches fall back to imageSize.
                    topContainerData.imageData?.animationData?.url.isNullOrEmpty() -> {
                        topContainer.lottieImageView.imageView.scaleType = ImageView.ScaleType.FIT_XY
                        topContainer.lottieImageView.imageView.adjustViewBounds = true
                        TagsHelper.getScaledDimensions(
                            imageSize, imageSize,
                            topContainerData.imageData?.width,
                            topContainerData.imageData?.height,
                            topContainerData.imageData?.aspectRatio
                        )
                    }

                    else -> {
                        // Clearing the listeners before adding one keeps repeated binds from
                        // stacking listeners.
                        topContainer.lottieImageView.lottieAnimationView.removeAllAnimatorListeners()
                        topContainer.lottieImageView.lottieAnimationView
                            .setAnimatorListener(
                                AnimationDataListener(topContainerData.imageData?.animationData)
                            )
                        TagsHelper.getScaledDimensions(
                            imageSize, imageSize,
                            topContainerData.imageData?.animationData?.width?.toInt(),
                            topContainerData.imageData?.animationData?.height?.toInt(),
                            topContainerData.imageData?.animationData?.heightRatio
                        )
                    }
                }
                (topContainer.lottieImageView.layoutParams as LinearLayout.LayoutParams).marginEnd = 0
                // Assigning the same params object back triggers requestLayout, so the marginEnd
                // change above takes effect. The cast in the previous line requires the image
                // view's parent to be a LinearLayout.
                topContainer.lottieImageView.layoutParams = topContainer.lottieImageView.layoutParams
                // The last argument is true only when the animation URL is non-empty, which
                // matches the branch chosen above.
                topContainer.setLottieImageSize(
                    animationSize.first, animationSize.second, null, R.dimen.sushi_spacing_nano,
                    topContainerData.imageData?.animationData?.url.isNullOrEmpty()
                            == false
                )
            } else {
                // A missing top container hides the whole section.
                topContainer.visibility = View.GONE
            }
        }

        // Clears all old rows first, so rebinding a recycled card never leaves rows from the
        // previous data behind.
        bottomContainer.apply {
            removeAllViews()
            // The list takes priority, and the single bottomContainerData is used only when the
            // list is null. An empty list leaves the container visible with no children.
            data.bottomContainerItems?.let { bottomItems ->
                visibility = View.VISIBLE
                // Rows dropped by createBottomItem are skipped, but index still counts them. With
                // three entries, indexes 0 and 1 get the macro end margin and index 2 gets femto.
                // If entry 2 is dropped, entry 1 still keeps macro.
                bottomItems.forEachIndexed { index, bottomItemData ->
                    createBottomItem(bottomItemData)?.let { bottomItemCreated ->
                        interaction?.onZV2ResType12Impression(
                            bottomItemCreated,
                            bottomItemData.toolTipDataContainer
                        )
                        bottomItemCreated.apply {
                            // The margin is set only when the row has layout params, and
                            // createBottomItem always gives them.
                            layoutParams?.let {
                                ViewUtils2.setMarginRes(this,
                                   end =  if (index < bottomItems.count() - 1) {
                                        R.dimen.sushi_spacing_macro
                                    } else {
                                        R.dimen.sushi_spacing_femto
                                    })
                            }
                        }.let {
                            addView(it)
                        }
                    }
                }
            } ?: run {
                // Fallback to a single item. If that item is dropped for a blank title, or absent,
                // the container is hidden.
                data.bottomContainerData?.let { bottomItemData ->
                    visibility = View.VISIBLE
                    createBottomItem(bottomItemData)?.let {
                        interaction?.onZV2ResType12Impression(
                            it,
                            bottomItemData.toolTipDataContainer
                        )
                        addView(it)
                    } ?: run {
                        visibility = View.GONE
                    }
                } ?: run {
                    visibility = View.GONE
                }
            }
        }
        // The strip is shown only when the title text is non-empty. A null or empty text hides it.
        data.additionalInfoData?.titleData?.text.let {
            if (!it.isNullOrEmpty()) {
                additionalInfoContainer.apply {
                    visibility = View.VISIBLE
                    infoText.apply {
                        // The gravity is derived from the text alignment. Centred text is then
                        // built by hand, and any other alignment goes through setTextData.
                        gravity = ViewUtils2.getTextGravity(
                            data.additionalInfoData?.zTextData?.textAlignment
                        )
                        if (ViewUtils2.getTextGravity(data.additionalInfoData?.zTextData?.textAlignment)
                            == Gravity.CENTER
                        ) {
                            // Markdown is parsed only when isMarkdownText is exactly 1. Otherwise
                            // the raw text is used, or an empty string when it is missing.
                            val centeredText: CharSequence = if (data
                                    .additionalInfoData?.zTextData?.isMarkdownText == 1
                            ) {
                                ViewUtils2.parseMarkdown(
                                    infoText.context,
                                    data.additionalInfoData?.zTextData?.text.toString()
                                )
                            } else {
                                data.additionalInfoData?.zTextData?.text ?: ""
                            }
                            // Adds the start icon at textsize_300, with textsize_200 passed in the
                            // float array. When there is no zTextData or no iconStart, return@let
                            // null falls through to the plain centredText.
                            text = data.additionalInfoData?.zTextData?.let { zTextData ->
                                val iconStart = zTextData.iconStart ?: return@let null
                                val textColor = zTextData.getTextColor(context)
                                ViewUtils2.getTextWithIconStart(
                                    context ?: return@let null,
                                    true,
                                    iconStart,
                                    centeredText,
                                    ViewUtils2.getDimenPx(
                                        R.dimen.sushi_textsize_300,
                                        context
                                    ).toFloat(),
                                    textColor,
                                    data.additionalInfoData?.zTextData?.getIconStartColor(context),
                                    floatArrayOf(
                                        ViewUtils2.getDimenPx(
                                            R.dimen.sushi_textsize_200,
                                            context
                                        ).toFloat()
                                    )
                                )
                            } ?: centeredText
                        } else {
                            ViewUtils2.setTextData(infoText, data.additionalInfoData?.zTextData)
                        }
                        // Gap between the text and any compound drawable on it.
                        compoundDrawablePadding =
                            AtomicContextHolder.getDimenOffset(
                                R.dimen.sushi_spacing_macro
                            )
                    }

                    // The icon size is converted from dp to px when given, otherwise imageSize,
                    // and is always square. With no suffix icon, the right icon is hidden.
                    data.additionalInfoData?.suffixIconData?.let { suffixIconData ->
                        ViewUtils2.setIconData(
                            rightIcon, data.additionalInfoData?.zSuffixIconData
                        )
                        val iconSize = suffixIconData.size?.let { size ->
                            ViewUtils2.intDpToPx(size)
                        } ?: imageSize
                        ViewUtils2.setViewSize(rightIcon, iconSize, iconSize)
                    } ?: run {
                        rightIcon.visibility = View.GONE
                    }

                    // A non-empty animation URL wins: the static image is hidden and the Lottie is
                    // loaded and resized. Otherwise the Lottie is hidden and the static image is
                    // bound and sized from its ratio, with 1f and size_44 passed to
                    // setImageSizeFromRatio.
                    data.additionalInfoData?.prefixImageData?.animationData
                        ?.takeIf { animation -> !animation.url.isNullOrEmpty() }
                        ?.let { animationData ->
                            infoPrefixImage.visibility = View.GONE
                            loadAnimation(
                                infoPrefixLottie,
                                animationData,
                                true
                            )
                        } ?: run {
                        infoPrefixLottie.visibility = View.GONE
                        infoPrefixImage.apply {
                            ViewUtils2.setImageData(
                                this, data.additionalInfoData?.zPrefixImageData, null
                            )
                            ViewUtils2.setImageSizeFromRatio(
                                this,
                                data.additionalInfoData?.prefixImageData, 1f, R.dimen.size_44
                            )
                        }
                    }

                    // One radius, converted from dp to px and 0 when missing, is shared by both
                    // background styles below.
                    val cornerRadius = data.additionalInfoData?.border?.radius?.let {
                        ViewUtils2.dpToPx(it)
                    }?.toFloat() ?: 0f
                    // A solid bgColor wins over a gradient. With both set, the gradient is
                    // ignored. With neither, the background is cleared. The border colour in both
                    // cases falls back to sushi_white.
                    when {
                        data.additionalInfoData?.bgColor != null -> {
                            ViewUtils2.setRoundedRectBackground(
                                this,
                                ViewUtils2.resolveColor(
                                    context,
                                    data.additionalInfoData?.bgColor
                                )
                                    ?: SushiColorUtils.getColor(context, R.color.sushi_white),
                                floatArrayOf(
                                    cornerRadius, cornerRadius, cornerRadius,
                                    cornerRadius,
                                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                                ),
                                ViewUtils2.resolveColor(
                                    context,
                                    data.additionalInfoData?.border?.colors?.firstOrNull()
                                ) ?: SushiColorUtils.getColor(context, R.color.sushi_white),
                                data.additionalInfoData?.border?.width?.toInt() ?: 0,
                                null,
                                null
                            )
                        }
                        // The !! below is reached only after this branch has confirmed the
                        // gradient colours are non-empty. The orientation defaults to LEFT_RIGHT.
                        !data.additionalInfoData?.gradientColorData?.colors.isNullOrEmpty()
                        -> {
                            BackgroundUtils.setGradientBackground(
                                this,
                                data.additionalInfoData?.gradientColorData!!,
                                floatArrayOf(
                                    cornerRadius, cornerRadius, cornerRadius,
                                    cornerRadius,
                                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                                ),
                                ViewUtils2.getGradientOrientation(data.additionalInfoData?.gradientColorData)
                                    ?: GradientDrawable.Orientation.LEFT_RIGHT,
                                ViewUtils2.resolveColor(
                                    context,
                                    data.additionalInfoData?.border?.colors?.firstOrNull()
                                ) ?: SushiColorUtils.getColor(context, R.color.sushi_white),
                                data.additionalInfoData?.border?.width?.toInt() ?: 0
                            )
                        }

                        else -> {
                            background = null
                        }
                    }
                }
            } else {
                // Only the container is hidden, so its children keep whatever state earlier binds
                // gave them.
                additionalInfoContainer.visibility = View.GONE
            }
        }
        // An image type hides the Lottie and loads the image URL through Glide into a
        // BackgroundImageTarget built on this view. A lottie type hides the image and plays the
        // animation without resizing. Any other type leaves both views as they were, and null
        // media hides both.
        data.bgMedia.let {media ->
            when {
                media != null -> {
                    when (media.type) {
                        "image" -> {
                            bgLottie.visibility = View.GONE
                            // Glide.with(context) ties the request to that context's lifecycle.
                            // When mediaData is not ImageData, the loaded URL is null.
                            Glide.with(context)
                                .load((media.mediaData as? ImageData)?.url)
                                .into(BackgroundImageTarget(this))
                        }
                        "lottie" -> {
                            bgImage.visibility = View.GONE
                            loadAnimation(
                                bgLottie,
                                media.mediaData as? AnimationData, false
                            )
                        }
                        else -> {}
                    }
                }
                else -> {
                    bgImage.visibility = View.GONE
                    bgLottie.visibility = View.GONE
                }
            }
        }

        // The info bubble with its two pointer triangles is shown when infoContainerData is
        // present, and everything is hidden otherwise.
        data.infoContainerData.let { infoContainerData ->
            when {
                infoContainerData != null -> {
                    menuInfoContainer.visibility = View.VISIBLE
                    // title with a fixed text type and colour
                    ViewUtils2.setTextData(
                        menuInfoTitle,
                        ZTextData.Companion.createFromTextData(
                            type = 23,
                            textData = infoContainerData.titleData,
                            defaultTextColor = R.color.sushi_grey_900
                        )
                    )
                    // The lower triangle is moved down by a fixed micro spacing.
                    triangleBelow.translationY = resources.getDimension(R.dimen.sushi_spacing_micro)
                    // The upper triangle's offset is sqrt(2) times the border width in px, plus
                    // micro spacing. For example, a 1 dp border at density 2 is 2 px, which gives
                    // 2.83 px before the micro spacing is added.
                    val translationY =
                        sqrt(2.0f) * (infoContainerData.border?.width?.let {
                            ViewUtils2.dpToPxFloat(it)
                        } ?: context.resources.getDimension(R.dimen.dimen_point_five))
                    triangleAbove.translationY =
                        translationY + resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                    triangleAbove.visibility = View.VISIBLE
                    // The upper triangle takes the bubble's fill colour and the lower one the
                    // border colour. These are the same colours passed to setRoundedBackground
                    // below, with the same fallbacks.
                    triangleAbove.setColor(
                        ViewUtils2.resolveColor(context, infoContainerData.bgColor)
                            ?: SushiColorUtils.getColor(context, R.color.sushi_white)
                    )
                    triangleBelow.visibility = View.VISIBLE
                    triangleBelow.setColor(
                        ViewUtils2.resolveColor(
                            context, infoContainerData.border?.colors?.let {
                                // Takes the first border colour, or null when the list is empty,
                                // in which case sushi_grey_100 is used.
                                ViewUtils3.getItemOrNull(
                                    0, it
                                )
                            }
                        )
                            ?: SushiColorUtils.getColor(context, R.color.sushi_grey_100)
                    )

                    // The corner radius and border width are converted from dp to px. Each falls
                    // back to dimen_point_five when missing.
                    ViewUtils2.setRoundedBackground(
                        menuInfoContainer,
                        ViewUtils2.resolveColor(
                            context,
                            infoContainerData.bgColor
                        )
                            ?: SushiColorUtils.getColor(context, R.color.sushi_white),
                        (infoContainerData.cornerRadius?.let {
                            ViewUtils2.dpToPxFloat(
                                it.toFloat()
                            )
                        } ?: context.resources.getDimension(R.dimen.dimen_point_five)),
                        ViewUtils2.resolveColor(
                            context,
                            infoContainerData.border?.colors?.let {
                                ViewUtils3.getItemOrNull(
                                    0,
                                    it
                                )
                            }
                        ) ?: SushiColorUtils.getColor(context, R.color.sushi_grey_100),
                        infoContainerData.border?.width.let { width ->
                            width?.let {
                                ViewUtils2.dpToPx(
                                    it
                                )
                            } ?: context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                        }
                    )
                }

                else -> {
                    // Clearing the background also drops the ripple set in init.
                    menuInfoContainer.background = null
                    menuInfoContainer.visibility = View.GONE
                    triangleAbove.visibility = View.GONE
                    triangleBelow.visibility = View.GONE
                }
            }
        }

        // Layout config padding and margins are applied last and to the whole card, after every
        // section has been bound.
        ViewUtils2.applyLayoutConfigPadding(this, data.layoutConfigData)
        ViewUtils2.applyLayoutConfigMargins(this, data.layoutConfigData)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
