/*
 * Binds an ImageTextSnippetDataType14 into a custom ConstraintLayout built from an inflated
 * layout. The views are looked up once in init. setData then fills them top to bottom: title and
 * subtitle, rating, tag, main image and its background, left image, horizontal and vertical
 * subtitles, margins, separator, inactive styling, right toggle and bottom image. Several parts
 * use safe casts of the data to HorizontalSubtitlesData, ZResCardBaseData or RescardsSnippetData,
 * and each part is skipped or hidden when the cast fails. The field currentData links binding to
 * clicks: setData writes it, and the root click listener passes it to the interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.HorizontalSubtitlesData
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import ticketnew.android.ui.R

/**
 * The interaction is a mutable constructor property, so it can be set after construction. The
 * click listener reads it at click time, not at init.
 */
class ZImageTextSnippetType14 @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                        var interaction: Type14Interaction? = null) :
    ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType14>, ViewHolderMarker {
    /**
     * Written first in setData, even when the data is null. Both the click listener and the rest
     * of setData read this field rather than the parameter.
     */
    var currentData: ImageTextSnippetDataType14? = null
    /**
     * Passed to ViewUtils.setImageDimensions together with the left image data when the left image
     * is sized.
     */
    private val leftImageMargin: Float = 2.5f
    /**
     * Reused across binds and cleared at every setData call. Without the clear, vertical subtitle
     * text from a previous bind would be appended again.
     */
    private val verticalSubtitleBuilder: SpannableStringBuilder = SpannableStringBuilder()
    private val bottomSeparator: ZSeparator
    private val bottomImage: ZRoundedImageView
    private val horizontalSubtitles: ZTextView
    private val secondHorizontalSubtitles: ZTextView
    internal val imageContainer: FrameLayout
    private val image: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val ratingSnippet: RatingSnippetItem
    private val rootContainer: ConstraintLayout
    private val subtitle: ZTextView
    private val textContainer: LinearLayout
    private val title: ZTextView
    private val topTag: ZTag
    private val verticalSubtitle: ZTextView
    private val verticalSubtitleView: VerticalSubtitleView
    private val verticalSubtitlesLayout: LinearLayout
    private val rightActionContainer: FrameLayout
    private val rightAction: ZButton
    private val lottieAnimation: ZLottieAnimationView

    init {
        // Inflates the layout into this view. Every findViewById below depends on this having
        // happened first.
        View.inflate(getContext(), R.layout.layout_image_text_snippet_type_14, this)
        bottomSeparator = findViewById(R.id.bottomSeperator)
        bottomImage = findViewById(R.id.bottom_image)
        horizontalSubtitles = findViewById(R.id.horizontalSubtitles)
        secondHorizontalSubtitles = findViewById(R.id.horizontalSubtitles1)
        imageContainer = findViewById(R.id.imageContainer)
        image = findViewById(R.id.image_view)
        leftImage = findViewById(R.id.left_image)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        rootContainer = findViewById(R.id.root_container)
        subtitle = findViewById(R.id.subtitle)
        textContainer = findViewById(R.id.textContainer)
        title = findViewById(R.id.title)
        topTag = findViewById(R.id.topTag)
        verticalSubtitle = findViewById(R.id.vertical_subtitle)
        verticalSubtitleView = findViewById(R.id.vertical_subtitle_view)
        verticalSubtitlesLayout = findViewById(R.id.vertical_subtitles_ll)
        rightActionContainer = findViewById(R.id.rightActionContainer)
        rightAction = findViewById(R.id.rightAction)
        lottieAnimation = findViewById(R.id.lottieAnimationView)
        var stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(), R.animator.scale_animator)
        setStateListAnimator(stateListAnimator)
        if (rootContainer != null) {
            // The lambda reads interaction and currentData when the click happens. A click before
            // any setData therefore reports null.
            rootContainer.setOnClickListener { interaction?.onType14ItemClicked(currentData) }
        }
        stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(), R.animator.scale_animator)
        setStateListAnimator(stateListAnimator)
        if (rootContainer != null) {
            rootContainer.setOnClickListener { interaction?.onType14ItemClicked(currentData) }
        }
    }

    /**
     * Shows subtitles only when the data is also a HorizontalSubtitlesData with a non-empty list.
     * Otherwise both subtitle rows are set to GONE (8) and the method returns early.
     */
    private fun setHorizontalSubtitlesData(data: ImageTextSnippetDataType14) {
        val horizontalSubtitlesData = data as? HorizontalSubtitlesData
        val secondHorizontalSubtitles = secondHorizontalSubtitles
        val horizontalSubtitles = horizontalSubtitles
        var subtitles = horizontalSubtitlesData?.horizontalSubtitles
        // An empty list is folded into null so that it takes the same hide-both path.
        if (subtitles != null && subtitles.isEmpty()) {
            subtitles = null
        }
        if (subtitles == null) {
            if (horizontalSubtitles != null) {
                horizontalSubtitles.setVisibility(8)
            }
            if (secondHorizontalSubtitles != null) {
                secondHorizontalSubtitles.setVisibility(8)
            }
            return
        }
        // Null flags count as false, so missing values give the single-line layout.
        val isMultiLine = data.isHorizontalSubtitlesInMultiLine == true
        val isFirstMultiline = data.isFirstHorizontalSubtitleMultiline == true
        // With multi-line enabled the subtitles are split over the first and the second line
        val (firstLine, secondLine) = when {
            !isMultiLine -> subtitles to null
            // Case examples. Single-line mode with 5 items puts all 5 on the first row and hides
            // the second. Multi-line mode with 2 items, or with the first-multiline flag set, puts
            // everything on the second row and hides the first. Multi-line mode with 5 items puts
            // items 0 and 1 on the first row and items 2 to 4 on the second.
            isFirstMultiline || subtitles.size < 3 -> null to subtitles
            else -> subtitles.subList(0, 2) to subtitles.subList(2, subtitles.size)
        }
        if (firstLine != null && firstLine.isNotEmpty()) {
            if (horizontalSubtitles != null) {
                horizontalSubtitles.setVisibility(0)
                // Visibility 0 is VISIBLE. The chosen items are joined with a single space by
                // GradientUtils.joinSubtitles.
                horizontalSubtitles.setText(GradientUtils.joinSubtitles(getContext(), firstLine, " "))
            }
        } else {
            if (horizontalSubtitles != null) {
                horizontalSubtitles.setVisibility(8)
            }
        }
        if (secondLine != null && secondLine.isNotEmpty()) {
            if (secondHorizontalSubtitles != null) {
                secondHorizontalSubtitles.setVisibility(0)
                secondHorizontalSubtitles.setText(GradientUtils.joinSubtitles(getContext(), secondLine, " "))
            }
        } else {
            if (secondHorizontalSubtitles != null) {
                secondHorizontalSubtitles.setVisibility(8)
            }
        }
    }

    /**
     * The subtitle is built through ZTextData.createFromTextData with type 22, and its display is
     * left to ViewUtils.setTextData.
     */
    private fun setSubtitleData(data: ImageTextSnippetDataType14) {
        ViewUtils.setTextData(
            subtitle,
            ZTextData.createFromTextData(22, data.subtitle)
        )
    }

    /**
     * The tag is shown only when the data, its tag, the tag text and a non-empty text string are
     * all present. Any missing piece falls through to GONE at the end. A recycled view therefore
     * never keeps a stale tag.
     */
    private fun setTagData(data: ImageTextSnippetDataType14?) {
        val topTag = topTag
        if (data != null) {
            val tag = data.tag
            if (tag != null) {
                val tagText: TextData? = tag.tagText
                if (tagText != null) {
                    val text = tagText.text
                    val tagText2: TextData? = if (text != null && text.length > 0) tagText else null
                    if (tagText2 != null) {
                        if (topTag != null) {
                            topTag.setVisibility(0)
                        }
                        if (topTag != null) {
                            // The tag is rebuilt from data.tag, with the black fifty-alpha color
                            // given to ZTagData.create.
                            topTag.setZTagDataWithVisibility(
                                ZTagData.create(data.tag, R.color.color_black_alpha_fifty)
                            )
                        }
                        return
                    }
                }
            }
        }
        if (topTag != null) {
            topTag.setVisibility(8)
        }
    }

    /**
     * A null argument clears currentData and returns. The views keep whatever the previous bind
     * put into them.
     */
    override fun setData(data: ImageTextSnippetDataType14?) {
        this.currentData = data
        if (data == null) return
        title.let {
            ViewUtils.setTextData(
                it,
                ZTextData.createFromTextData(44, data.title)
            )
        }

        setSubtitleData(data)
        // The rating is updated only when the data is also a ZResCardBaseData with rating item
        // data. Otherwise ratingSnippet is not touched in this method.
        val ratingData = this.currentData as? ZResCardBaseData
        if (ratingData != null) {
            val ratingSnippetItemData = ratingData.ratingSnippetItemData
            if (ratingSnippetItemData != null) {
                ratingSnippet.updateRatingViews(RATING_DIMEN_TYPES.COMPACT, ratingSnippetItemData)
            }
        }
        setTagData(data)
        image.let {
            this.currentData.let {
                // Loads the main image from imageData. The size is then applied with size_70 as
                // both fallback dimensions.
                ViewUtils.loadImage(image, it?.imageData, null, 6)
            }
        }

        image.let {
            this.currentData.let {
                GradientUtils.setImageSize(image, it?.imageData, R.dimen.size_70, R.dimen.size_70)
            }
        }

        // With a background hex, the image gets macro padding on all sides and the container gets
        // a rounded background in that color. Without one, the image gets femto padding and the
        // background is removed.
        val backgroundColorHex = this.currentData?.imageData?.backgroundColorHex
        if (backgroundColorHex != null) {
            ViewUtils.setPaddingDimens(
                image, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro
            )
            // The non-null assertion relies on the check just above, because currentData is not
            // reassigned in between.
            val colorHex = this.currentData?.imageData?.backgroundColorHex!!
            val parseColor: Int = if (colorHex.length != 0) {
                try {
                    // A missing '#' is added before parsing, so "FF0000" becomes "#FF0000". An
                    // empty or unparsable string yields 0, which is a fully transparent color int.
                    Color.parseColor(if (!colorHex.startsWith("#")) "#" + colorHex else colorHex)
                } catch (e: IllegalArgumentException) {
                    // The parse failure is sent to CrashLogger only when h_2.b is non-null. The
                    // fallback of 0 applies either way.
                    if (h_2.b != null) {
                        CrashLogger.logException(e)
                    }
                    0
                }
            } else {
                0
            }
            ViewUtils.setRoundedBackground(
                ViewUtils.getDimen(R.dimen.sushi_corner_radius_large, getContext()), parseColor, imageContainer
            )
        } else {
            ViewUtils.setPaddingDimens(
                image, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            // Clearing the background stops a recycled view from keeping a color from an earlier
            // item.
            imageContainer.setBackground(null)
        }

        // RECTANGLE images get square corners. Every other type, including a null imageData, gets
        // the large corner radius.
        if (this.currentData?.imageData?.type == ImageType.RECTANGLE) {
            image.setCornerRadius(0f)
        } else {

            image.setCornerRadius(
                AtomicContextHolder.getDimenOffset(
                    R.dimen.sushi_corner_radius_large
                ).toFloat()
            )
        }

        leftImage.let {
            ViewUtils.loadImage(
                leftImage,
                this.currentData?.leftImageData,
                null,
                6
            )
        }
        setHorizontalSubtitlesData(data)
        verticalSubtitleBuilder.clear()
        // The list comes from a safe cast to RescardsSnippetData. The choice between text and
        // views, however, is made from currentData's own verticalSubtitles.
        val horizontalSubtitlesData = this.currentData as? RescardsSnippetData
        val verticalSubtitles = horizontalSubtitlesData?.verticalSubtitles
        var verticalSubtitlesShown = false
        if (verticalSubtitles != null && verticalSubtitles.isNotEmpty()) {
            // One of two render paths is chosen. Here, child views are added to
            // verticalSubtitlesLayout and the plain text view is hidden. The else branch builds a
            // single spannable string in verticalSubtitle and hides the layout and its view.
            if (!GradientUtils.shouldUseTextView(this.currentData?.verticalSubtitles)) {
                val context2 = verticalSubtitlesLayout.getContext()
                if (context2 != null) {
                    verticalSubtitle.setVisibility(8)
                    verticalSubtitlesLayout.setVisibility(0)
                    verticalSubtitleView.setVisibility(0)
                    for (verticalSubtitleListingData2 in verticalSubtitles) {
                        val horizontalTags = verticalSubtitleListingData2.horizontalTags
                        if (horizontalTags != null) {
                            for (horizontalSubtitlesHorizontalTagData in horizontalTags) {
                                var value: Float? = horizontalSubtitlesHorizontalTagData.cornerRadius
                                if (value == null) {
                                    // A tag with no corner radius gets 1000f, and the value is
                                    // written back into the data object. For example, null becomes
                                    // 1000f, while 8f stays 8f. A rebind sees the changed value.
                                    value = 1000f
                                }
                                horizontalSubtitlesHorizontalTagData.cornerRadius = value
                            }
                        }
                    }
                    GradientUtils.addVerticalSubtitleViews(
                        context2,
                        verticalSubtitles,
                        verticalSubtitlesLayout,
                        21,
                        R.attr.color_text_tertiary,
                        R.dimen.size_4,
                        R.dimen.size_6,
                        0,
                        verticalSubtitleView,
                        R.dimen.size_6,
                        R.dimen.dimen_10,
                        null,
                        null,
                        false,
                        30848
                    )
                    // The flag records that one of the two paths actually ran. If a context is
                    // null, neither path runs.
                    verticalSubtitlesShown = true
                }
            } else {
                val context2 = verticalSubtitle.getContext()
                if (context2 != null) {
                    verticalSubtitle.setVisibility(0)
                    verticalSubtitlesLayout.setVisibility(8)
                    verticalSubtitleView.setVisibility(8)
                    GradientUtils.appendVerticalSubtitles(
                        verticalSubtitleBuilder,
                        context2,
                        verticalSubtitles,
                        getResources().getDimension(ZTextView.Companion.getTextSizeRes(21)),
                        null,
                        null,
                        false,
                        112
                    )
                    verticalSubtitle.setText(verticalSubtitleBuilder)
                    verticalSubtitlesShown = true
                }
            }
        }
        // This runs for a failed cast, an empty list or a null context. All three vertical
        // subtitle views are hidden so that nothing from a previous bind remains.
        if (!verticalSubtitlesShown) {
            verticalSubtitle.setVisibility(8)
            verticalSubtitlesLayout.setVisibility(8)
            verticalSubtitleView.setVisibility(8)
        }
        ViewUtils.setImageDimensions(
            leftImage, this.currentData?.leftImageData, leftImageMargin,
            R.dimen.dimen_17
        )
        // Sets a macro margin on one side of the left image through setMarginsRes. The flag value
        // 7 tells it which sides to change.
        ViewUtils.setMarginsRes(this.leftImage, null, null, null, R.dimen.sushi_spacing_macro, 7)
        // A negative leading offset is taken off the left image and handed to the image container
        var initialImageLeftMargin = 0
        var imageLeftMargin: Int
        // Example: if dpToPx turns the offset into 12 px, the left image gets a 12 px left margin
        // and the container gets 0. If it gives -12 px, the left image gets 0 and the container
        // later gets -12 px. With no offset, both margins are 0.
        if (this.currentData?.leftImageData?.imageLeadingOffset != null) {
            val imageLeadingOffset = this.currentData?.leftImageData?.imageLeadingOffset
            imageLeftMargin = if (imageLeadingOffset != null) ViewUtils.dpToPx(imageLeadingOffset) else 0
            if (imageLeftMargin < 0) {
                initialImageLeftMargin = imageLeftMargin * -1
                imageLeftMargin = 0
            }
        } else {
            imageLeftMargin = 0
        }

        ViewUtils.setMargins(
            this.leftImage,
            imageLeftMargin,
            null,
            null,
            null,
            14
        )

        ViewUtils.loadImage(leftImage, this.currentData?.leftImageData, null, 6)
        // The container margin is applied in a posted runnable, so it runs after the current pass
        // on the view's message queue. The captured value is fixed at post time. With no negative
        // offset it resets the margin to 0, which undoes any value from an earlier bind.
        imageContainer.post(Runnable {
            this.imageContainer.let {
                ViewUtils.setMargins(
                    it,
                    -initialImageLeftMargin,
                    null,
                    null,
                    null,
                    14
                )
            }
        })
        // Configures the bottom separator from data.bottomSeparator through
        // ViewUtils.setSeparatorConfig.
        ViewUtils.setSeparatorConfig(bottomSeparator, data.bottomSeparator, 0, null, 14)
        val url = this.currentData?.imageData?.url
        // The text column gets a macro start margin only when the main image URL is non-empty, and
        // 0 otherwise.
        if (url != null && url.length != 0) {
            ViewUtils.setMarginsRes(
                textContainer,
                R.dimen.sushi_spacing_macro,
                null,
                null,
                null,
                14
            )
        } else {
            ViewUtils.setMarginsRes(textContainer, R.dimen.dimen_0, null, null, null, 14)
        }

        // For inactive items, saturation 0 turns the image grayscale and 0.7 alpha is applied
        // through setChildrenAlpha on the root container. The vertical subtitle, horizontal
        // subtitles and left image are passed to that call as well.
        val isInactive = this.currentData?.isInActive == true
        if (isInactive) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0.0f)
            image.setColorFilter(ColorMatrixColorFilter(matrix))
            var rvg: ViewGroup? = null
            if (rootContainer is ViewGroup) rvg = rootContainer
            ViewUtils.setChildrenAlpha(
                rvg, 0.7f, null,
                verticalSubtitle,
                horizontalSubtitles, leftImage
            )
        } else {
            // Saturation 1 is the identity matrix, and alpha returns to 1. A recycled view that
            // was inactive therefore looks normal again.
            val matrix = ColorMatrix()
            matrix.setSaturation(1.0f)
            image.setColorFilter(ColorMatrixColorFilter(matrix))
            var rvg: ViewGroup? = null
            if (rootContainer is ViewGroup) rvg = rootContainer
            ViewUtils.setChildrenAlpha(
                rvg, 1.0f, null,
                verticalSubtitle,
                horizontalSubtitles, leftImage
            )
        }
        // The toggle is shown only when rightToggleButton is present. It gets a white background
        // with a small grey stroke, and otherwise the container is GONE.
        if (this.currentData != null && this.currentData?.rightToggleButton != null) {
            rightActionContainer.setVisibility(View.VISIBLE)
            ViewUtils.setBackgroundWithStroke(
                ContextCompat.getColor(
                    getContext(),
                    R.color.sushi_white
                ),
                rightActionContainer,
                ContextCompat.getColor(
                    getContext(),
                    R.color.sushi_grey_200
                ),
                getResources().getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
            )
            val toggleButtonData: ToggleButtonData? = this.currentData?.rightToggleButton
            // Because Type14Interaction extends ToggleInteraction, any non-null interaction passes
            // the check and also receives the toggle callbacks. A null interaction passes null.
            val currentInteraction = interaction
            SnippetHelper.configureToggle(
                rightAction, toggleButtonData,
                if (currentInteraction is ToggleInteraction) currentInteraction else null,
                null, lottieAnimation, null, null, null, null, null, null, 8152
            )
        } else {
            rightActionContainer.setVisibility(View.GONE)
        }
        // Loads the bottom image from the parameter data rather than from currentData.
        ViewUtils.loadImage(bottomImage, data.bottomImageData, null, 6)
    }

    /**
     * One listener object handles both toggle events and item clicks. The click callback receives
     * currentData as it is at click time, which is null before the first non-null bind.
     */
    interface Type14Interaction : ToggleInteraction {
        fun onType14ItemClicked(data: Any?)
    }
}
