/*
 * Binds a V3ImageTextSnippetDataType30 into an inflated layout. The layout has a left container
 * with a background image, round overlay badges and a bottom caption, and a content side with a
 * title, five subtitles, two buttons, two rating views and a stepper. The constructor inflates the
 * layout once, caches every child view and wires the click and stepper listeners. setData then
 * re-applies all visual state on every call, so a reused view is reset instead of keeping the
 * previous item's badges, constraints or visibility. Inside setData, snippetData is stored first
 * because updateBackgroundSize reads it, and the title margin is set last because it depends on
 * the visibility of views bound earlier.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.application.edition.commons.bottomsheet.form.ActionClickListener
import com.application.edition.login.ui.fragment.SnippetClickHandler
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageWithTextView

import ticketnew.android.ui.R

/**
 * ConstraintLayout that takes its content through DataBindable.setData; all children come from
 * layout_v3_image_text_snippet_type_30.
 */
class V3ImageTextSnippetType30View : ConstraintLayout, DataBindable<V3ImageTextSnippetDataType30> {

    /**
     * Read as a float. It rounds the bottom title and the gradient, and it is the fallback radius
     * for bgView when the data gives no cornerRadius.
     */
    val defaultCornerRadius : Float = context.resources.getDimension(R.dimen.sushi_spacing_base)
    /**
     * Fallback width and height for bgView when neither bgImageData nor the caller of
     * updateBackgroundSize supplies a size.
     */
    val defaultImageSize = ViewUtils2.getDimenPixelSize(R.dimen.size_142, context)

    /**
     * Title top margin used when the rating view or the top image is visible. marginCompact is
     * used otherwise.
     */
    private val marginDefault = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_mini, context)

    private val marginCompact = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_femto, context)

    /**
     * Gap between the prefix icon and the text in subtitles 1, 2, 4 and 5.
     */
    val subtitleSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

    /**
     * Padding around the whole snippet when the data has no snippetBorder. borderPadding replaces
     * it when a border is drawn.
     */
    private val noBorderPadding = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_femto, context)
    private val borderPadding = ViewUtils2.getDimenPixelSize(R.dimen.dimen_12,context)

    /**
     * Tag set on every badge that addOverlayViews creates in code.
     */
    private val viewTag = "programmatic_view"

    private val bgImage: ZRoundedImageView
    private val overlayTextContainer: FrameLayout
    private val bgView: View

    private val topImage: ZRoundedImageView
    private val titleView: ZTextView
    private val topLeftImage: ZRoundedImageView
    private val imageGradient: View
    private val bottomTitle: ZTextView

    private val subtitle1View: ZImageWithTextView
    private val subtitle2View: ZImageWithTextView
    private val subtitle3View: ZTextView
    private val subtitle4View: ZImageWithTextView
    private val subtitle5View: ZImageWithTextView

    private val ratingSnippetView: RatingSnippetItem
    private val rightRatingSnippetView: RatingSnippetItem

    private val stepperView: ZStepper

    /**
     * Nullable because the layout may not contain these buttons, so every use goes through a safe
     * call.
     */
    private val rightButton: ZButton?
    private val leftButton: ZButton?
    private val leftGuideline: View

    /**
     * Last value passed to setData, stored even when it is null. updateBackgroundSize reads its
     * left container sizes.
     */
    var snippetData: V3ImageTextSnippetDataType30? = null

    var interaction: V3ImageTextSnippetInteraction? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction: V3ImageTextSnippetInteraction? = null
    ) : super(context, attrs, defStyleAttr) {
        this.interaction = interaction

        // Attaches the layout's children to this view. It must run before the findViewById calls
        // below, or they would find nothing.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_30, this)

        bgImage = findViewById(R.id.bg_image)
        overlayTextContainer = findViewById(R.id.overlay_text_container)
        bgView = findViewById(R.id.bg_view)
        topImage = findViewById(R.id.top_image)
        titleView = findViewById(R.id.title)
        topLeftImage = findViewById(R.id.top_left_image)
        imageGradient = findViewById(R.id.imageGradient)
        bottomTitle = findViewById(R.id.bottom_title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle4View = findViewById(R.id.subtitle4)
        subtitle5View = findViewById(R.id.subtitle5)
        ratingSnippetView = findViewById(R.id.ratingSnippet)
        rightRatingSnippetView = findViewById(R.id.right_rating_snippet)
        stepperView = findViewById<ZStepper>(R.id.stepper)
        rightButton = findViewById(R.id.right_button)
        leftButton = findViewById(R.id.left_button)
        leftGuideline = findViewById(R.id.guideline_left)

        ViewUtils2.setCornerRadius(bottomTitle, defaultCornerRadius)
        ViewUtils2.applyCornerRadius(defaultCornerRadius, 0, imageGradient)

        AccessibilityUtils.setImportance(this, 934890)
        if (stepperView != null)
            AccessibilityUtils.setImportance(stepperView, 1)

        // setData repeats these two calls for active items, so a view reused after an inactive
        // item gets its stepper back.
        stepperView.enableStepper()
        stepperView.stepperInterface = V3ImageTextStepperListener(this)

        // Makes the whole card clickable. The handler receives this view.
        setOnClickListener(SnippetClickHandler(this, 14))

        leftButton?.let {
            ViewUtils2.setButtonClickListener(ActionClickListener(this, 10), it, snippetData?.leftButton)
        }

        rightButton?.let {
            ViewUtils2.setButtonClickListener(BillBoardClickListener(this, 9), it, snippetData?.rightButton)
        }
    }

    /**
     * Appends one 30dp round badge per image to overlayTextContainer. The row continues after any
     * badges already present, because startIndex is the current child count. Example: the
     * bgImageData badge is added first, then two images, so startIndex is 1. The new badges sit at
     * 15dp and 30dp, and the width becomes 30 + (1 + 2 - 1) * 15 = 60dp. bgView is then resized to
     * cover the row.
     */
    private fun addOverlayViews(
        images: List<ImageData>
    ) {
        val startIndex = overlayTextContainer.childCount
        images.forEachIndexed { index, imageData ->
            val view = StaticTextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewUtils2.dpToPx(30),
                    ViewUtils2.dpToPx(30)
                )
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                StaticViewUtils.bindText(
                    this,
                    ZTextData.createFromTextData(
                        staticId = 20,
                        textData = images.getOrNull(index)?.overlayText
                    )
                )

                // Half of the 30dp side as corner radius turns the square badge into a circle.
                // When bgColor is missing or cannot be parsed, the red 500 token is used.
                background = com.zomato.ui.lib.utils.ViewUtils2.getRoundedRectDrawable(ViewUtils2.parseColorData(context, images.getOrNull(index)?.bgColor)
                                           ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_RED_500),
                                                       0, ViewUtils2.dpToPx(30) / 2, 0)
                tag = viewTag
            }
            overlayTextContainer.addView(view)
            // Each badge is offset 15dp further than the one before, so badges overlap in a row.
            // The first badge in the container gets no offset, the third gets 30dp.
            ViewUtils2.setMargins(view, ViewUtils2.dpToPx((startIndex + index) * 15))
        }
        // Width is the last badge's offset plus its own 30dp size, so the background spans the
        // whole overlapping row. Height is size_30.
        updateBackgroundSize(
            defaultHeight = ViewUtils2.getDimenPixelSize(R.dimen.size_30, context),
            defaultWidth = ViewUtils2.dpToPx(30 + ((startIndex + images.size - 1) * 15))
        )
        // Runs after setData has drawn bgView's rounded background, so any call that adds badges
        // leaves bgView transparent.
        bgView.setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT))
    }

    /**
     * Starts both dimensions at defaultImageSize. A bgImageData width or height, converted from
     * dp, replaces the matching dimension. Otherwise the caller's default is used. Because the
     * first let returns Unit, the elvis branch runs only when the bgImageData value is null.
     * Example: a bgImageData width of 100 gives dpToPx(100), and defaultWidth is ignored.
     */
    private fun updateBackgroundSize(defaultHeight: Int? = null, defaultWidth: Int? = null) {
        // A local copy of the mutable property, so the whole method reads one consistent value.
        val snippetData = snippetData
        var width = this.defaultImageSize
        var height = this.defaultImageSize

        snippetData?.leftContainerData?.bgImageData?.width?.let { width = ViewUtils2.dpToPx(it) }
            ?: defaultWidth?.let { width = it }

        snippetData?.leftContainerData?.bgImageData?.height?.let { height = ViewUtils2.dpToPx(it) }
            ?: defaultHeight?.let { height = it }

        // Layout params are written only when a value actually changes.
        if (bgView.layoutParams.width != width)
            bgView.layoutParams.width = width
        if (bgView.layoutParams.height != height)
            bgView.layoutParams.height = height

    }

    override fun setData(data: V3ImageTextSnippetDataType30?) {
        snippetData = data
        // Null data is still stored above. All views then keep whatever the previous binding left
        // on them.
        data ?: return

        //background & Padding config
        data.snippetBorder?.let {
            val bgColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            val borderRadius = (it.radius?.let { radius -> ViewUtils2.floatDpToPx(radius) } ?: run {
                ViewUtils2.getDimenPixelSize(R.dimen.dimen_16, context)
            }).toFloat()
            val borderColor = ViewUtils2.getColorFromData(context, it.colors?.getOrNull(0))
                ?: resources.getColor(R.color.sushi_grey_400)
            val borderWidth = it.width?.let { width ->
                ViewUtils2.floatDpToPx(width)
            } ?: ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_pico, context)

            ViewUtils2.setRoundedBackground(this, bgColor, borderRadius, borderColor, borderWidth)
            setPadding(borderPadding, borderPadding, borderPadding, borderPadding)
        } ?: run {
            background = null
            setPadding(noBorderPadding, noBorderPadding, noBorderPadding, noBorderPadding)
        }

        // Left container panel: grey 100 fill, defaultCornerRadius, transparent border and zero
        // border width unless the data gives its own values.
        val backgroundColor = ViewUtils2.getColorFromData(context, data.leftContainerData?.bgColorData)
            ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
        val cornerRadius = data.leftContainerData?.cornerRadius?.let { ViewUtils2.floatDpToPx(it).toFloat() } ?: defaultCornerRadius
        val borderColor = ViewUtils2.getColorFromData(context, data.leftContainerData?.bgImageData?.border?.colors?.getOrNull(0))
            ?: ContextCompat.getColor(context, R.color.color_transparent)
        val borderWidth = data.leftContainerData?.bgImageData?.border?.width?.let {
            ViewUtils2.floatDpToPx(it)
        } ?: 0
        ViewUtils2.setRoundedBackground(bgView, backgroundColor, cornerRadius, borderColor, borderWidth)

        // bgImage is shown on every bind. bgView is shown and sized only when leftContainerData
        // exists, and then with no caller defaults, so the size is the bgImageData size or
        // defaultImageSize.
        bgImage.visibility = View.VISIBLE
        data.leftContainerData?.let {
            updateBackgroundSize()
            bgView.visibility = View.VISIBLE
        } ?: run {
            bgView.visibility = View.GONE
        }

        leftGuideline.isVisible = data.leftContainerData != null

        // Picks the image source. With no bgImageData url, imageData is shown with a size_120
        // fallback and FIT_XY. Otherwise bgImageData is shown with a size_142 fallback and
        // CENTER_CROP.
        if (data.leftContainerData?.bgImageData?.url.isNullOrEmpty()) {
            ViewUtils2.setImageData(
                bgImage,
                data.leftContainerData?.imageData)
            ViewUtils2.setImageSize(
                bgImage,
                data.leftContainerData?.imageData,
                R.dimen.size_120,
                R.dimen.size_120
            )
            val scaleType = data.leftContainerData?.imageData?.scaleType ?: ScaleType.FIT_XY
            ViewUtils2.setScaleType(bgImage, scaleType)

        } else {
            val scaleType = data.leftContainerData?.bgImageData?.scaleType ?: ScaleType.CENTER_CROP
            ViewUtils2.setScaleType(bgImage, scaleType)
            ViewUtils2.setImageSize(
                bgImage,
                data.leftContainerData?.bgImageData,
                R.dimen.size_142,
                R.dimen.size_142
            )
            ViewUtils2.setImageData(
                bgImage,
                data.leftContainerData?.bgImageData)
        }

        // The set is cloned from the live layout so only the title's bottom constraint changes.
        // Clearing the container first restarts badge offsets at 0 and stops badges from a
        // previous binding from piling up.
        val constraintSet = ConstraintSet()
        overlayTextContainer.removeAllViews()
        constraintSet.clone(this)

        // The bgImageData badge goes first, so badges from images are offset after it.
        data.leftContainerData?.bgImageData?.let { addOverlayViews(listOf(it)) }

        when {
            // When images exist, the title is pinned to the parent bottom and gets base vertical
            // padding. The constraint is applied before the badges are added.
            data.leftContainerData?.images != null -> {
                constraintSet.connect(titleView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                constraintSet.applyTo(this)
                titleView.setPadding(0, ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_base, context), 0, ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_base, context))
                addOverlayViews(data.leftContainerData?.images!!)
            }

            else -> {
                // Without images, the bottom constraint is cleared and the title padding reset,
                // which undoes an earlier binding that had images.
                constraintSet.clear(titleView.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(this)
                titleView.setPadding(0, 0, 0, 0)
            }
        }

        // Top icon falls back to dimen_18 in both directions when the image data has no size.
        ViewUtils2.setImageSize(
            topImage,
            data.imageData,
            R.dimen.dimen_18,
            R.dimen.dimen_18
        )
        ViewUtils2.setImageData(
            topImage,
            data.imageData
        )
        // The title shows at most two lines unless the data sets maxLines.
        ViewUtils2.setTextData(
            titleView,
            ZTextData.createFromTextData(
                staticId = 44,
                textData = data.titleData,
                textColorAttrId = R.attr.color_text_primary,
                maxLines = data.titleData?.maxLines ?: 2
            )
        )

        bottomTitle.setCompoundDrawablePadding(ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_micro, context))
        // Bottom caption is visible only when bottomContainerData has titleData. Its background
        // falls back to transparent.
        val visibility = data.leftContainerData?.bottomContainerData?.titleData?.let {
            com.zomato.ui.lib.utils.ViewUtils2.bindTextData(bottomTitle,
                                            it,
                                            13,
                                            R.color.sushi_white);
            View.VISIBLE
        } ?: View.GONE

        bottomTitle.visibility = visibility
        bottomTitle.setBackgroundColor(
            ViewUtils2.getColorFromData(context, data.leftContainerData?.bottomContainerData?.bgColorData) ?: ContextCompat.getColor(context, R.color.color_transparent)
        )
        ViewUtils2.setImageData(
            topLeftImage,
            data.leftContainerData?.topLeftImageData
        )
        // The gradient behind the top-left image is shown only when that image's data exists.
        imageGradient.isVisible = data.leftContainerData?.topLeftImageData != null
        // Subtitles 1, 2, 4 and 5 share one style: grey 700 text with an optional prefix icon.
        // Subtitle 3 is plain text in black.
        ZImageWithTextView.bindText(
            data = ZTextData.createFromTextData(
                staticId = 32,
                textData = data.subtitle1Data,
                textColorResId = R.color.sushi_grey_700
            ),
            view = subtitle1View,
            iconData = data.subtitle1Data?.prefixImage,
            imageTextSpacing = subtitleSpacing
        )

        ZImageWithTextView.bindText(
            data = ZTextData.createFromTextData(
                staticId = 32,
                textData = data.subtitle2Data,
                textColorResId = R.color.sushi_grey_700
            ),
            view = subtitle2View,
            iconData = data.subtitle2Data?.prefixImage,
            imageTextSpacing = subtitleSpacing
        )

        ViewUtils2.setTextData(
            subtitle3View,
            ZTextData.createFromTextData(
                staticId = 34,
                textData = data.subtitle3Data,
                textColorResId = R.color.sushi_color_black
            ),
        )

        ZImageWithTextView.bindText(
            data = ZTextData.createFromTextData(
                staticId = 32,
                textData = data.subtitle4Data,
                textColorResId = R.color.sushi_grey_700
            ),
            view = subtitle4View,
            iconData = data.subtitle4Data?.prefixImage,
            imageTextSpacing = subtitleSpacing
        )

        ZImageWithTextView.bindText(
            data = ZTextData.createFromTextData(
                staticId = 32,
                textData = data.subtitle5Data,
                textColorResId = R.color.sushi_grey_700
            ),
            view = subtitle5View,
            iconData = data.subtitle5Data?.prefixImage,
            imageTextSpacing = subtitleSpacing
        )

        rightButton?.setButtonData(data.rightButton, R.dimen.sushi_spacing_micro)
        leftButton?.setButtonData(data.leftButton, R.dimen.sushi_spacing_micro)

        // Each rating view is shown and bound only when its data is present. Otherwise it is
        // hidden, so an earlier binding's rating does not stay visible.
        ratingSnippetView.apply {
            data.ratingData?.let {
                this.visibility = View.VISIBLE
                setRatingSnippetItem(it)
            } ?: run {
                this.visibility = View.GONE
            }
        }

        rightRatingSnippetView.apply {
            data.rightRatingData?.let {
                this.visibility = View.VISIBLE
                setRatingSnippetItem(it)
            } ?: run {
                this.visibility = View.GONE
            }
        }

        // Builds the stepper state from the data through ZStepperData's default conversion.
        val stepperState = ZStepperData.fromStepperDataDefault(
            data.stepperData
        )
        ViewUtils2.setStepperData(stepperView, stepperState)
        // Only isInactive == true counts as inactive: the image saturation drops to 0, the stepper
        // is disabled and its click listener removed. Null or false restores full saturation and
        // re-installs the listener.
        if (data.isInactive == true) {
            ViewUtils2.setImageSaturation(bgImage, 0f)
            stepperView.disableStepper()
            stepperView.setOnClickListener(null)
        } else {
            ViewUtils2.setImageSaturation(bgImage, 1f)
            stepperView.enableStepper()
            stepperView.stepperInterface = V3ImageTextStepperListener(this)
        }

        // Example: if the rating is hidden and the top image ended up invisible, the title gets
        // marginCompact. The margin is written only when it differs from the current top margin.
        val addMargin = if (ratingSnippetView.isVisible || topImage.isVisible) {
            marginDefault
        } else {
            marginCompact
        }
        if (((titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != addMargin) {
            ViewUtils2.updateMargins(titleView, top = addMargin)
        }

    }

    /**
     * Callbacks that receive the bound snippet data. Clicks and stepper taps also pass an
     * isCategoryDisabled flag, and the decrement and failed-increment callbacks accept null data.
     */
    interface V3ImageTextSnippetInteraction {

        fun onV3ImageTextSnippetType30Clicked(data: V3ImageTextSnippetDataType30, isCategoryDisabled: Boolean)
        fun onV3ImageTextSnippetType30LeftButtonClicked(data: V3ImageTextSnippetDataType30)
        fun onV3ImageTextSnippetType30RightButtonClicked(data: V3ImageTextSnippetDataType30)
        fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?)
        fun onV3ImageTextSnippetType30StepperClicked(data: V3ImageTextSnippetDataType30, isCategoryDisabled: Boolean)
        fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?)

    }
}
