/*
 * Renders a card with an image, a title, up to five subtitles, a rating, an optional second image,
 * a gradient, a toggle Lottie and a tappable bottom strip, all filled from one
 * V2ImageTextSnippetDataType34. The init block inflates the layout, looks up every child once and
 * installs the click, toggle and animation listeners. setData then binds each field, sizes the
 * image and styles the background. The bound data is kept in snippetData, which later draw passes
 * and listeners read. When hasVerticalScallops is true, dispatchDraw cuts two half-circle notches
 * and a border line along the image's right edge after the children are drawn.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.edition.login.ui.fragment.ClickActionListener
import com.application.zomato.eduikit.checkbox.type2.ClickDispatcher
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.SnippetWidthUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.ImageDimensionHelper

import ticketnew.android.ui.R

/**
 * The optional listener given to the constructor is stored in interaction and never replaced, so a
 * view built without one has no listener for its lifetime.
 */
class ImageTextSnippetType34View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    bindInteractionListen: InteractionListener? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType34> {

    /**
     * Each visible text view below pairs with a dummy view. The dummy is given a minimum line
     * count and the matching text style, then hidden with INVISIBLE so it still takes layout space
     * without being drawn.
     */
    private val titleView: StaticTextView
    private val imageView: ZRoundedImageView
    private val image2View: ZRoundedImageView
    private val toggleButtonLottieView: ZLottieAnimationView
    private val subtitle1View: StaticTextView
    private val subtitle2View: ZImageWithTextView
    private val subtitle3View: StaticTextView
    private val subtitle4View: StaticTextView
    private val subtitle5View: StaticTextView
    private val gradientView: View
    private val dummyTitleView: StaticTextView
    private val dummySubtitle1View: StaticTextView
    private val dummySubtitle2View: ZImageWithTextView
    private val dummySubtitle3View: StaticTextView
    private val dummySubtitle4View: StaticTextView
    private val dummySubtitle5View: StaticTextView
    /**
     * Holds the most recent non-null data passed to setData. The scallop drawing, the toggle click
     * handler and the animator listener all read it, so before the first bind they do nothing.
     */
    internal var snippetData: V2ImageTextSnippetDataType34? = null

    private val ratingView: RatingSnippetItem
    val interaction: InteractionListener?
    private val bottomTitleView: StaticTextView
    private val bottomContainerView: FrameLayout
    private val bottomDividerView: View
    /**
     * Default share of the parent's width given to imageView through matchConstraintPercentWidth.
     * setData overrides it when the image width and the item width are both known.
     */
    private val dimensionRatio = 0.475f

    /**
     * Radius of each scallop circle, read once from the macro spacing dimension.
     */
    private val scallopRadius = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_macro, context).toFloat()
    /**
     * Created on the first scallop draw and rewound on each later draw, so no new Path is
     * allocated per frame.
     */
    private var scallopPath: Path? = null

    /**
     * Callbacks for a tap on the whole snippet and on its bottom container; each receives the
     * matching part of the bound data.
     */
    interface InteractionListener {

        fun onImageTextSnippetDataType34Clicked(snippetData: V2ImageTextSnippetDataType34)

        fun onImageTextSnippetDataType34BottomContainerClicked(bottomContainerData: V2ImageTextSnippetDataType34BottomContainer)
    }

    /**
     * Assigning interaction first lets every listener set up below read a final value.
     */
    init {
        this.interaction = bindInteractionListen
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_34,this)
        titleView = findViewById(R.id.title)
        imageView = findViewById(R.id.image)
        image2View = findViewById(R.id.image2)
        toggleButtonLottieView = findViewById(R.id.toggle_button_lottie)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle4View = findViewById(R.id.subtitle4)
        subtitle5View = findViewById(R.id.subtitle5)
        gradientView = findViewById(R.id.gradient_view)
        dummyTitleView = findViewById(R.id.dummy_title)
        dummySubtitle1View = findViewById(R.id.dummy_subtitle1)
        ratingView = findViewById(R.id.rating)
        bottomTitleView = findViewById(R.id.bottomTitle)
        bottomContainerView = findViewById(R.id.bottom_container)
        bottomDividerView = findViewById(R.id.bottom_divider)
        dummySubtitle2View = findViewById(R.id.dummy_subtitle2)
        dummySubtitle3View = findViewById(R.id.dummy_subtitle3)
        dummySubtitle4View = findViewById(R.id.dummy_subtitle4)
        dummySubtitle5View = findViewById(R.id.dummy_subtitle5)

        // Ensure that the root layout draws, so the scallops can be cleared.
        setWillNotDraw(false)

        // Ensure that View draws itself on a layer in order to properly support non-SrcOver blend mode
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // The paints live in the companion object, so these colour and stroke settings are shared
        // by every instance. Each new view overwrites them with colours from its own context.
        clearPaint.color = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        borderPaint.color = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
        borderPaint.strokeWidth = context.resources.getDimension(R.dimen.sushi_spacing_pico)

        outlinePaint.color = ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_MODERATE)
        outlinePaint.strokeWidth = context.resources.getDimension(R.dimen.sushi_spacing_pico)

        // The snippet root and the bottom container each get their own click listener, so a tap on
        // the bottom strip is handled separately from a tap on the rest of the card.
        this.setOnClickListener(
            ClickDispatcher(this, 10)
        )
        bottomContainerView?.setOnClickListener(ClickActionListener(this, 8))

        toggleButtonLottieView.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // A tap does nothing unless the bound data has a rightToggleButton. The listener
                // is passed as ToggleInteraction only when it implements that interface; otherwise
                // null is passed.
                val action = snippetData?.rightToggleButton ?: return
                SnippetHelper.handleToggleButtonClick(action, interaction as? ToggleInteraction, action.uniqueId)
            }
        })

        // Writes a state value into the bound data on start, end and cancel, so the data tracks
        // where the Lottie animation stopped. Repeats leave it unchanged.
        toggleButtonLottieView.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                snippetData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                snippetData?.currentAnimationState = 2
            }

            override fun onAnimationCancel(animation: Animator) {
                snippetData?.currentAnimationState = 0
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        })

        // Sets an initial focus outline. setData calls this again with a colour that depends on
        // whether scallops are shown.
        ViewUtils2.setFocusStateBackground(
            this,
            context.resources.getDimension(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
    }

    companion object {

        /**
         * DST_OUT removes destination pixels wherever this paint is opaque, so filling the scallop
         * path punches holes through the content already drawn. This depends on the hardware layer
         * set in init.
         */
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        /**
         * Stroke drawn over the same path after clearing, so the cut-outs and the connecting line
         * get a visible edge.
         */
        private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

    }


    /**
     * super.dispatchDraw runs first so the scallops are cut out of the children, including the
     * image, rather than drawn beneath them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (snippetData?.hasVerticalScallops == true) {
            drawVerticalScallops(canvas)
        }
    }

    /**
     * The scallop check is repeated here so the method stays safe if it is called from somewhere
     * other than dispatchDraw.
     */
    private fun drawVerticalScallops(canvas: Canvas?) {
        if (snippetData?.hasVerticalScallops != true || canvas == null) {
            return
        }

        // Edges come from the image's layout position plus its translation, so the notches follow
        // the image when it is shifted. For example, left 0, translationX 0 and width 140 put the
        // vertical line at x = 140.
        val cardRight = imageView.left + imageView.translationX + imageView.width
        val cardTop = imageView.top + imageView.translationY
        val cardBottom = cardTop + imageView.height

        // Before the first layout, width and height are 0, so the right edge or the bottom works
        // out to 0 and nothing is drawn.
        if (cardRight == 0f || cardBottom == 0f) {
            return
        }

        if (scallopPath == null) {
            scallopPath = Path()
        }

        scallopPath?.run {
            rewind()

            // Each circle is centred on a corner of the image's right edge, so half of it lies
            // outside the image and shows as a semicircular notch.
            addCircle(cardRight, cardTop, scallopRadius, Path.Direction.CW)
            addCircle(cardRight, cardBottom, scallopRadius, Path.Direction.CW)

            // The line starts and ends one radius inside the notches, so it joins the bottoms of
            // the two circles without crossing into them.
            moveTo(cardRight, cardTop + scallopRadius)
            lineTo(cardRight, cardBottom - scallopRadius)

            // The clear pass must come before the border pass; the other way round, the border
            // would be erased too.
            canvas.drawPath(this, clearPaint)
            canvas.drawPath(this, borderPaint)
        }
    }


    /**
     * Null input returns at once and leaves the previous binding in place. Because the views are
     * reused, every branch below sets both the shown and the hidden state.
     */
    override fun setData(snippetData: V2ImageTextSnippetDataType34?) {
        if (snippetData == null) return
        this.snippetData = snippetData

        val titleTextData = ZTextData.Companion.createFromTextData(
            textToSet = snippetData.titleData,
            fontSizeToSet = 22,
            overrideMaxLines = 2,
            overrideTruncateAt = TextUtils.TruncateAt.END
        )

        StaticViewUtils.bindText(
            textView = titleView,
            data = titleTextData
        )

        // The dummy title is removed only when there is no text and no positive minimum. Otherwise
        // Int.MIN_VALUE is treated as unset and becomes 0. The font's text type, or 22 by default,
        // is applied so the reserved height matches the real title's style.
        if (snippetData.titleData?.text.isNullOrEmpty() && snippetData.titleMinLines <= 0) {
            dummyTitleView.visibility = View.GONE
        } else {
            if (snippetData.titleMinLines != Int.MIN_VALUE) {
                dummyTitleView.minLines = snippetData.titleMinLines
            } else {
                dummyTitleView.minLines = 0
            }
            StaticViewUtils.applyTextType(
                view = dummyTitleView,
                typeIndex = snippetData.titleData?.font?.let { ViewUtils2.getTextTypeFromFont(it) } ?: 22
            )
            dummyTitleView.visibility = View.INVISIBLE
        }

        val subtitleData = ZTextData.Companion.createFromTextData(
            textToSet = snippetData.subtitleData,
            fontSizeToSet = 11,
            defaultColorId = R.color.sushi_grey_400,
            overrideMaxLines = 1,
            overrideTruncateAt = TextUtils.TruncateAt.END
        )

        StaticViewUtils.bindText(
            textView = subtitle1View,
            data = subtitleData
        )

        // Same reservation rule as the title, using the subtitle's minimum lines and a default
        // text type of 11.
        if (snippetData.subtitleData?.text.isNullOrEmpty() && snippetData.subtitleMinLines <= 0) {
            dummySubtitle1View.visibility = View.GONE
        } else {
            if (snippetData.subtitleMinLines != Int.MIN_VALUE) {
                dummySubtitle1View.minLines = snippetData.subtitleMinLines
            } else {
                dummySubtitle1View.minLines = 0
            }
            StaticViewUtils.applyTextType(
                view = dummySubtitle1View,
                typeIndex = snippetData.subtitleData?.font?.let { ViewUtils2.getTextTypeFromFont(it) }
                    ?: 11
            )
            dummySubtitle1View.visibility = View.INVISIBLE
        }

        // subtitle2 shows whenever its data object exists, even if its text is empty. It defaults
        // to one line.
        if (snippetData.subtitle2Data != null) {
            subtitle2View.visibility = View.VISIBLE
            val maxLines = snippetData.subtitle2Data?.maxLines ?: 1

            // A prefix icon size is computed only when the icon sets a fontSize. That font size is
            // mapped to a text-size dimension in pixels; otherwise null is passed and the icon
            // keeps its default size.
            val iconSize = snippetData.subtitle2Data?.prefixIcon
                ?.takeIf { it.fontSize != null }
                ?.let {
                    resources.getDimensionPixelSize(
                        ZTextView.getTextSizeRes(ViewUtils2.getIconFontType(it))
                    )
                }

            ZImageWithTextView.bindText(
                itemView = subtitle2View,
                data = ZTextData.Companion.createFromTextData(
                    textToSet = snippetData.subtitle2Data,
                    fontSizeToSet = 11,
                    defaultColorId = R.color.sushi_grey_600,
                    overrideMaxLines = maxLines,
                    overrideTruncateAt = TextUtils.TruncateAt.END,
                    prefixIconSizePx = iconSize
                ),
                prefixImage = snippetData.subtitle2Data?.prefixImage
            )
        } else {
            subtitle2View.visibility = View.GONE
        }

        // Unlike the other dummies, this one gets its reserved lines through the maxLines of an
        // empty text data object built here, rather than through minLines.
        if (snippetData.subtitle2Data?.text.isNullOrEmpty() && snippetData.subtitle2MinLines <= 0) {
            dummySubtitle2View.visibility = View.GONE
        } else {
            dummySubtitle2View.bindText(
                textData = ZTextData.Companion.createFromTextData(
                    fontSizeToSet = snippetData.subtitle2Data?.font?.let { ViewUtils2.getTextTypeFromFont(it) }
                        ?: 11,
                    maxLines = snippetData.subtitle2MinLines
                ),
                imageData = null
            )
            dummySubtitle2View.visibility = View.INVISIBLE
        }

        // subtitle5 follows the same pattern as subtitle2: shown when its data exists, with one
        // line by default.
        if (snippetData.subtitle5Data != null) {
            subtitle5View.visibility = View.VISIBLE
            val maxLines = snippetData.subtitle5Data?.maxLines ?: 1
            val subtitle5TextData = ZTextData.Companion.createFromTextData(
                textToSet = snippetData.subtitle5Data,
                fontSizeToSet = 11,
                overrideMaxLines = maxLines,
                overrideTruncateAt = TextUtils.TruncateAt.END
            )
            StaticViewUtils.bindText(
                textView = subtitle5View,
                data = subtitle5TextData
            )
        } else {
            subtitle5View.visibility = View.GONE
        }

        // A dummy with unset minimum lines falls back to text type 12, which differs from the
        // default of 11 used for the visible subtitle5.
        if (snippetData.subtitle5Data?.text.isNullOrEmpty() && snippetData.subtitle5MinLines <= 0) {
            dummySubtitle5View.visibility = View.GONE
        } else {
            if (snippetData.subtitle5MinLines != Int.MIN_VALUE) {
                dummySubtitle5View.minLines = snippetData.subtitle5MinLines
            } else {
                dummySubtitle5View.minLines = 0
            }
            StaticViewUtils.applyTextType(
                view = dummySubtitle5View,
                typeIndex = snippetData.subtitle5Data?.font?.let { ViewUtils2.getTextTypeFromFont(it) }
                    ?: 12
            )
            dummySubtitle5View.visibility = View.INVISIBLE
        }

        // subtitle3 defaults to white text and a single line, in text type 41.
        val subtitle3TextData = ZTextData.Companion.createFromTextData(
            textToSet = snippetData.subtitle3Data,
            fontSizeToSet = 41,
            defaultColorId = R.color.sushi_white,
            overrideMaxLines = 1,
            overrideTruncateAt = TextUtils.TruncateAt.END
        )

        StaticViewUtils.bindText(subtitle3View, subtitle3TextData)

        // Reserves space for subtitle3 using the same rule as the other dummies, with a default
        // text type of 41.
        if (snippetData.subtitle3Data?.text.isNullOrEmpty() && snippetData.subtitle3MinLines <= 0) {
            dummySubtitle3View.visibility = View.GONE
        } else {
            if (snippetData.subtitle3MinLines != Int.MIN_VALUE) {
                dummySubtitle3View.minLines = snippetData.subtitle3MinLines
            } else {
                dummySubtitle3View.minLines = 0
            }
            StaticViewUtils.applyTextType(
                view = dummySubtitle3View,
                typeIndex = snippetData.subtitle3Data?.font?.let { ViewUtils2.getTextTypeFromFont(it) }
                    ?: 41
            )
            dummySubtitle3View.visibility = View.INVISIBLE
        }

        val subtitle4TextData = ZTextData.Companion.createFromTextData(
            textToSet = snippetData.subtitle4Data,
            fontSizeToSet = 21,
            defaultColorId = R.color.sushi_white,
            overrideMaxLines = 1,
            overrideTruncateAt = TextUtils.TruncateAt.END
        )

        StaticViewUtils.bindText(subtitle4View, subtitle4TextData)

        // When subtitle4 has text beneath subtitle3, subtitle3 keeps a pico bottom padding so the
        // two sit close together. Otherwise it gets mini padding on both top and bottom.
        if (snippetData.subtitle4Data != null && snippetData.subtitle4Data?.text.isNullOrEmpty().not()) {
            ViewUtils2.setPaddingDimens(
                subtitle3View,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_pico
            )
        } else {
            ViewUtils2.setPaddingDimens(
                subtitle3View,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_mini
            )
        }

        // The rating row is shown only when rating data is present. A tag size of null is passed
        // to updateRatingViews.
        val ratingSnippetItemData = snippetData.ratingSnippetItemData
        if (ratingSnippetItemData != null) {
            ratingView.visibility = View.VISIBLE
            ratingView.updateRatingViews(
                tagSize = null,
                data = ratingSnippetItemData
            )
        } else {
            ratingView.visibility = View.GONE
        }

        val bottomContainer = snippetData.bottomContainer
        // The title and divider need both a container and a container title. The divider uses the
        // separator's colour, or indigo 100 when that is missing.
        if (bottomContainer != null && bottomContainer.titleData != null) {
            bottomTitleView.visibility = View.VISIBLE
            bottomDividerView.visibility = View.VISIBLE
            bottomDividerView.setBackgroundColor(
                ViewUtils2.getColorFromData(context, bottomContainer.bottomTopSeparator?.colorData)
                    ?: ContextCompat.getColor(context, R.color.sushi_indigo_100)
            )
            val bottomTitleData = ZTextData.Companion.createFromTextData(
                textToSet = bottomContainer.titleData,
                fontSizeToSet = 12,
                overrideMaxLines = 1
            )

            StaticViewUtils.bindText(
                textView = bottomTitleView,
                data = bottomTitleData
            )

            // Sets the gap between the bottom title's text and any compound drawables to nano
            // spacing.
            bottomTitleView.compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context)
        } else {
            bottomTitleView.visibility = View.GONE
            bottomDividerView.visibility = View.GONE
            // Clearing the background removes the colour left over from an earlier bind while the
            // divider is hidden.
            bottomDividerView.background = null
        }

        // The container background is set even when bottomContainer is null, and falls back to
        // indigo 050, so a recycled view never keeps an old colour.
        bottomContainerView.setBackgroundColor(
            ViewUtils2.getColorFromData(context, bottomContainer?.bgColor) ?:
            ContextCompat.getColor(context, R.color.sushi_indigo_050)
        )

        // Here the condition is written in positive form, but the rule matches the other dummies:
        // space is reserved when there is text or a positive minimum line count.
        if (snippetData.subtitle4Data?.text.isNullOrEmpty().not() || snippetData.subtitle4MinLines > 0) {
            if (snippetData.subtitle4MinLines != Int.MIN_VALUE) {
                dummySubtitle4View.minLines = snippetData.subtitle4MinLines
            } else {
                dummySubtitle4View.minLines = 0
            }
            StaticViewUtils.applyTextType(
                view = dummySubtitle4View,
                typeIndex = snippetData.subtitle4Data?.font?.let { ViewUtils2.getTextTypeFromFont(it) }
                    ?: 12
            )
            dummySubtitle4View.visibility = View.INVISIBLE
        } else {
            dummySubtitle4View.visibility = View.GONE
        }

        // The scallop branch sets an explicit pixel height on the image. The other branch changes
        // only the width percentage.
        val hasVisibleScallops = snippetData.hasVerticalScallops == true
        // The default width ratio is 0.475. It is replaced by imageWidthPx / itemWidth when both
        // are known; for example, a 120 px image on a 300 px item gives 0.4.
        var ratio = dimensionRatio

        if (hasVisibleScallops) {
            // Item width derived from the number of visible cards
            val itemWidth = snippetData.visibleCards?.let {
                // Item width comes from visibleCards; without it, itemWidth stays null and the
                // default ratio is kept.
                SnippetWidthUtils.getItemWidth(context, 2, it.toFloat())
            }
            if (itemWidth != null) {
                // Only a positive image width replaces the ratio; zero or a missing width leaves
                // the current ratio.
                snippetData.imageData?.width?.let { ViewUtils2.getPxFromIntDp(it) }
                    ?.takeIf { it > 0 }
                    ?.let { it.toFloat() / itemWidth }
                    ?.let { ratio = it }
            }

            // Worked example: itemWidth 300 and ratio 0.475 give an image width of 142.5. With
            // aspectRatio 1.5 the height is (142.5 / 1.5).toInt() = 95.
            val imageWidth = itemWidth?.let { it * ratio } ?: 0f

            // A missing aspectRatio counts as 1, so the height then equals the computed width.
            val aspectRatio = snippetData.imageData?.aspectRatio ?: 1.0f

            val imageHeight = if (aspectRatio > 0 && imageWidth > 0) {
                (imageWidth / aspectRatio).toInt()
            } else {
                // If either value is not positive, the height comes from imageData.height
                // converted from dp, or WRAP_CONTENT when that is missing too.
                snippetData.imageData?.height?.let { ViewUtils2.getPxFromIntDp(it) } ?: ConstraintLayout.LayoutParams.WRAP_CONTENT
            }

            snippetData.imageData?.let {
                // The image data's dimensions are updated from the item width with no default
                // aspect ratio.
                ImageDimensionHelper.setDimensionsByWidth(it, itemWidth?.let { width -> dpToPx(width) }, null)
            }

            (imageView.layoutParams as LayoutParams).apply {
                // Width is set as a percentage of the parent through the constraint, while height
                // is a fixed pixel value.
                this.matchConstraintPercentWidth = ratio
                height = imageHeight
            }.also {
                imageView.layoutParams = it
            }
        } else {
            // Same width logic as above, but setDimensionsByWidth runs before the ratio is worked
            // out.
            val itemWidth = snippetData.visibleCards?.let {
                SnippetWidthUtils.getItemWidth(context, 2, it.toFloat())
            }

            snippetData.imageData?.let {
                ImageDimensionHelper.setDimensionsByWidth(
                    data = it,
                    width = itemWidth?.let { width -> dpToPx(width) },
                    defaultAspectRatio = null
                )
            }

            if (itemWidth != null) {
                snippetData.imageData?.width?.let { ViewUtils2.getPxFromIntDp(it) }
                    ?.takeIf { it > 0 }
                    ?.let { it.toFloat() / itemWidth }
                    ?.let { ratio = it }
            }

            // Layout params are written only when the percentage actually changes, so binding the
            // same data again does not trigger another layout.
            if ((imageView.layoutParams as? LayoutParams)?.matchConstraintPercentWidth != ratio) {
                (imageView.layoutParams as LayoutParams).apply {
                    this.matchConstraintPercentWidth = ratio
                }.also {
                    imageView.requestLayout()
                    imageView.layoutParams = it
                }
            }
        }

        // The image is bound with an aspect ratio of 1 passed to setImageData.
        ViewUtils2.setImageData(
            view = imageView,
            data = snippetData.imageData,
            aspectRatio = 1f
        )

        val image2Data = snippetData.image2Data
        // The second image's size is set from its data, with loose spacing as the fallback for
        // both sides, before checking whether the data exists.
        GradientUtils.setImageDimensions(
            image2View,
            image2Data,
            R.dimen.sushi_spacing_loose,
            R.dimen.sushi_spacing_loose
        )
        if (image2Data != null) {
            ViewUtils2.setZImageData(
                image2View,
                ZImageData.Companion.createFromImageData(image2Data),
                null
            )
        } else {
            // INVISIBLE keeps the second image's slot in the layout when shouldShowImage2 is true.
            // GONE removes the slot so neighbouring views can take the space.
            if (snippetData.shouldShowImage2) {
                image2View.visibility = View.INVISIBLE
            } else {
                image2View.visibility = View.GONE
            }
        }

        // Both radii come from the same cornerRadius, so they are always equal. The top-and-bottom
        // branch below therefore runs only when the radius is 0, which happens when cornerRadius
        // is missing or converts to 0.
        val topLeftRadius = snippetData.cornerRadius?.let { ViewUtils2.getPxFromFloatDp(it).toFloat() } ?: 0f
        val bottomLeftRadius = snippetData.cornerRadius?.let { ViewUtils2.getPxFromFloatDp(it).toFloat() } ?: 0f

        val imageGradientData = snippetData.imageGradientData
        // The gradient view is shown only when the gradient has at least one colour, and it is
        // painted from bottom to top.
        if (imageGradientData?.colors.isNullOrEmpty().not()) {
            gradientView.visibility = View.VISIBLE
            ViewUtils2.setGradientBackground(
                gradientView, imageGradientData,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
        } else {
            gradientView.visibility = View.GONE
        }

        if (topLeftRadius == bottomLeftRadius && topLeftRadius != 0f) {
            ViewUtils2.roundAllCorners(topLeftRadius, 0, this)
        } else {
            ViewUtils2.roundTopCorners(topLeftRadius, 0, this)
            ViewUtils2.roundBottomCorners(this, bottomLeftRadius, null)
        }

        // Border width defaults to 0.5 dp. The same value is used for the image outline and for
        // the card background border.
        val strokeWidth = snippetData.strokeWidth ?: 0.5f

        // The outline provider and clipping are set only when there is image data. Without image
        // data, any provider set by an earlier bind stays in place.
        snippetData.imageData?.let {
            val width = ViewUtils2.getPxFromFloatDp(strokeWidth)
            imageView.outlineProvider = ImageOutlineProvider(width, topLeftRadius)
            imageView.clipToOutline = true
        }

        // The background colour comes from the data, or the primary surface token when the data
        // has none.
        val bgColor = ViewUtils2.getColorFromData(context, snippetData.bgColor)
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        // Eight values as four x/y pairs: the first four use the top radius and the last four use
        // the bottom radius.
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topLeftRadius, topLeftRadius,
            bottomLeftRadius, bottomLeftRadius,
            bottomLeftRadius, bottomLeftRadius
        )

        val borderColor = ViewUtils2.getColorFromData(context, snippetData.borderColor)
            ?: ThemeColorUtils.getColor(context, R.color.sushi_grey_100)

        ViewUtils2.setRoundedBackground(
            view = this,
            bgColor = bgColor,
            cornerRadii = radii,
            borderColor = borderColor,
            borderWidth = ViewUtils2.getPxFromFloatDp(strokeWidth)
        )

        // The bottom container's right side is rounded with the same radius as the card, with no
        // stroke.
        ViewUtils2.applyRoundedCorners(
            view = bottomContainerView,
            radius = topLeftRadius,
            side = SideConfig.RIGHT,
            strokeWidth = 0
        )

        val strokeSizePx1 = context.resources.getDimension(R.dimen.sushi_spacing_mini)
        val fillColorRes1 = ContextCompat.getColor(context, R.color.color_transparent)
        // With scallops, the focused outline uses grey 300 instead of the grey 400 set in init.
        val focusedStrokeColorRes = if (hasVisibleScallops) {
            ContextCompat.getColor(context, R.color.sushi_grey_300)
        } else {
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        }

        ViewUtils2.setFocusStateBackground(this, strokeSizePx1, fillColorRes1, focusedStrokeColorRes)

        // Runs last, after snippetData has been replaced, so the toggle setup and its listeners
        // work on the data just bound.
        SnippetHelper.setupToggleButton(toggleButtonLottieView, snippetData)
    }

}
