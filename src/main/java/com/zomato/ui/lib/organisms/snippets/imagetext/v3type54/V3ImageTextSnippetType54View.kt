/*
 * Builds and binds an image-and-text card: a main image, an overlapping bottom panel with a title,
 * two subtitles, a button, a stepper and tags, plus a top tag and a rating row. Construction
 * inflates the layout, looks up the child views and wires clicks. setData then runs the text,
 * image, button, background and tag setup in that order, followed by the spacer height and the
 * stepper binding. The click handlers and the stepper's change handler read currentData when they
 * fire, so they always see the most recently bound data. setDataWithAnimation flips the card
 * around its vertical axis, and the last half of the flip ends by calling setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.FlipAnimationEndListener
import com.zomato.ui.atomiclib.utils.rv.helper.FlipAnimationStartListener
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper
import ticketnew.android.ui.R

class V3ImageTextSnippetType54View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<V3ImageTextSnippetDataType54?> {

    /**
     * Despite its name, this is used as the smallest text size when subtitle2 is auto-sized in
     * setUpTexts.
     */
    private val subtitle2TopPadding =
        ViewUtils2.getDimenPx(R.dimen.sushi_textsize_050, context)
    private val tagCornerRadius = ViewUtils2.getDimenPx(R.dimen.dimen_12, context)

    init {
        // Result is not used
        ViewUtils2.getDimenPx(R.dimen.sushi_textsize_050, context)
    }

    private val buttonMargin = ViewUtils2.getDimenPx(R.dimen.size_6, context)
    private val bottomTagSpacing = ViewUtils2.getDimenPx(R.dimen.size_8, context)
    private val tagHorizontalPadding =
        ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context)
    private val tag2HorizontalPadding =
        ViewUtils2.getDimenPx(R.dimen.size_3, context)
    private val tagVerticalPadding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context)
    private val tag2VerticalPadding =
        ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, context)
    private val borderWidth = ViewUtils2.getDimenPx(R.dimen.dimen_point_five, context)
    private val defaultBorderColor =
        ContextCompat.getColor(context, R.color.sushi_grey_100)
    private val defaultTagColor =
        ContextCompat.getColor(context, R.color.sushi_white)
    /**
     * Message for the exception logged when subtitle2's auto-size setup throws.
     */
    private val autoSizeErrorMessage = "AutoSize is failing"
    /**
     * Set first in setData. The click handlers and stepper callbacks read it at the moment they
     * run instead of capturing a copy, and setImageData reads bottomImage and topLeftImageData
     * from here rather than from its argument.
     */
    var currentData: V3ImageTextSnippetDataType54? = null

    /**
     * Passed to bindStepper on every setData. Its first three colours are white and the last three
     * come from the theme (500, 500 and 400).
     */
    private val stepperColors = ZStepperV2.ColorConfig2(
        context.resources.getColor(R.color.sushi_white),
        context.resources.getColor(R.color.sushi_white),
        context.resources.getColor(R.color.sushi_white),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor400, context)
    )

    /**
     * Property initializers run in declaration order, so the inflation has to stay above the
     * findViewById fields below; placed after them, those lookups would find no views.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.v3_layout_image_text_snippet_type_54, this, true)
    }

    val stepperHelper = StepperHelper(this)

    private val title: ZTextView = findViewById(R.id.title)
    private val subtitle1: ZTextView = findViewById(R.id.subtitle1)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val mainImage: ZRoundedImageView = findViewById(R.id.image)
    private val topTagContainer: LinearLayout = findViewById(R.id.top_tag)
    private val topTag: ZTag = findViewById(R.id.top_tag_2)
    internal val addButton: ZButton = findViewById(R.id.add_button)
    private val bottomContainer: ConstraintLayout =
        findViewById(R.id.bottom_container)
    private val dummyView: View = findViewById(R.id.dummy_view)
    private val bgView: View = findViewById(R.id.bg_view)
    private val gradientView: View = findViewById(R.id.gradient_view)
    private val bottomImage: ZRoundedImageView = findViewById(R.id.bottom_image)
    private val tagText: ZTextView = findViewById(R.id.tag_text)
    private val tagPrefixImage: ZRoundedImageView =
        findViewById(R.id.tag_prefix_image)
    private val ratingSnippet: RatingSnippetItem =
        findViewById(R.id.rating_snippet)
    private val topLeftImage: ZRoundedImageView =
        findViewById(R.id.top_left_image)
    private val bottomContainerTag: LinearLayout =
        findViewById(R.id.bottom_container_tag)
    private val bottomContainerTagText: ZTextView =
        findViewById(R.id.bottom_container_tag_text)
    private val bottomContainerTagPrefixImage: ZRoundedImageView =
        findViewById(R.id.bottom_container_tag_prefix_image)
    private val dishStepper: ZStepper = findViewById(R.id.dish_stepper)
    /**
     * Kept so that starting a new flip can cancel the one still running.
     */
    private var animatorSet: AnimatorSet? = null

    init {
        bottomContainer.elevation = ViewUtils2.getDimenPx(R.dimen.dimen_10, context).toFloat()
        // Both lambdas read currentData when invoked, so one listener set at construction keeps
        // working for every later bind.
        ViewUtils2.setupClickListeners(
            addButton,
            { currentData?.bottomContainer?.buttonData },
            {
                interaction?.onV3ImageTextSnippetType54ButtonClicked(
                    currentData?.bottomContainer?.buttonData?.clickAction,
                    currentData
                )
            }
        )
        // A tap on the card body sends the top-level clickAction through the same callback the
        // button uses, so the handler tells them apart only by the action passed.
        setOnClickListener {
            interaction?.onV3ImageTextSnippetType54ButtonClicked(currentData?.clickAction, currentData)
        }
    }

    companion object {
        /**
         * Zero padding, used when a tag shows no text.
         */
        const val DEFAULT_INT: Int = 0

        /**
         * Computes height as the image's laid-out width divided by the aspect ratio, with 1 used
         * when the ratio is missing. For example, a width of 300 and a ratio of 1.5 give 200. If
         * the view has not been laid out yet, the width is 0 and so is the height.
         */
        fun updateImageHeight(view: V3ImageTextSnippetType54View, data: V3ImageTextSnippetDataType54?) {
            val viewWidth = (view.mainImage?.width)?.toFloat() ?: 0F
            val aspectRatio = data?.imageData?.aspectRatio ?: 1f
            val newHeight = viewWidth.div(aspectRatio).toInt()
            view.setImageHeight(newHeight)
        }
    }

    /**
     * Int.MIN_VALUE in imageHeight means no precomputed height. In that case the height is derived
     * only after a post, once the image has a measured width. When a real height is given it is
     * applied at once, so there is no layout pass to wait for.
     */
    private fun setImageData(data: V3ImageTextSnippetDataType54?) {
        val newImageAspectRatio = data?.imageData?.aspectRatio ?: 1.0F
        mainImage?.let {
            it.setAspectRatio(newImageAspectRatio)
            val defaultScaleType = ImageView.ScaleType.CENTER_CROP
            ViewUtils2.setScaleType(it, data?.imageData?.scaleType, defaultScaleType)
            if ((data?.imageData) != null && data.imageHeight != Int.MIN_VALUE) {
                setImageHeight(data.imageHeight)
                ViewUtils2.loadImage(it, data.imageData)
            } else {
                ViewUtils2.loadImage(it, data?.imageData)
                it.post {
                    updateImageHeight(this, data)
                }
            }
        }

        // This reads currentData rather than data. The two are the same only because setData
        // assigns currentData before calling this method.
        val bottomImageData = ZImageData.fromImageData(currentData?.bottomImage)

        ViewUtils2.setZImageDataWithDefaultSize(
            bottomImage,
            data = bottomImageData,
            defaultRatio = 1f,
            defaultDimenResSize = R.dimen.dimen_14
        )

        bottomImage?.let {
            ViewUtils2.setImageAspectRatio(it, currentData?.bottomImage, 1f)
        }

        ViewUtils2.setImageDataWithDefaultDimensions(
            imageView = topLeftImage,
            data = currentData?.topLeftImageData,
            defaultWidthDimenRes = R.dimen.dimen_16,
            defaultHeightDimenRes = R.dimen.dimen_16
        )
        topLeftImage?.let {
            ViewUtils2.setImageAspectRatio(it, currentData?.topLeftImageData, 1f)
        }
        // Falls back to the pico spacing dimension when the data gives no elevation.
        topLeftImage.elevation = data?.topLeftImageElevation ?: resources.getDimension(R.dimen.sushi_spacing_pico)

        val bgColor = ViewUtils2.getColorFromData(context, data?.imageData?.bgColor)
        // Clears the background when no colour resolves, so a colour from an earlier bind does not
        // stay on a reused view.
        bgColor?.let { mainImage.setBackgroundColor(it) } ?: run { mainImage.background = null }

    }

    /**
     * Pulls the bottom panel up over the image by 10% of the image height. For example, a height
     * of 200 gives a top margin of -20. Reassigning layoutParams makes the new values take effect.
     */
    private fun setImageHeight(newHeight: Int) {
        mainImage.layoutParams.height = newHeight
        val layoutParams = bottomContainer.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            layoutParams.topMargin = (newHeight.times(0.1) * -1).toInt()
        }
        bottomContainer.layoutParams = layoutParams
    }

    /**
     * The corner radius is taken in dp from the data and converted to pixels, with dimen_12 as the
     * fallback. The same radius rounds the image, the top of bgView and the card itself.
     */
    private fun setUpBackgroundsAndClippings(data: V3ImageTextSnippetDataType54?) {
        val tempBorderWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        val tempRadius = data?.cornerRadius.let { cornerRadius ->
            if (cornerRadius != null) {
                ViewUtils2.dpToPx(cornerRadius)
            } else {
                ViewUtils2.getDimenPx(R.dimen.dimen_12, context)
            }
        }.toFloat()
        // The outline comes from the rounded background set on this view further down, so children
        // are clipped to the card's rounded corners.
        clipToOutline = true
        ViewUtils2.clipWithRoundedCorners(
            radius = tempRadius,
            strokeWidth = tempBorderWidth,
            image = mainImage
        )

        ViewUtils2.clipTopCorners(
            view = bgView,
            topRadius = tempRadius,
            sideConfig = SideConfig.BOTH,
            strokeWidth = tempBorderWidth
        )
        // Uses grey_200 when the data colour is absent or cannot be resolved.
        bgView?.setBackgroundColor(
            ViewUtils2.getColorFromData(context, data?.bgColor)
                ?: resources.getColor(R.color.sushi_grey_200)
        )

        // Gives the card its fill, rounded corners and border. Absent values fall back to the
        // primary-surface token and a grey_200 border.
        ViewUtils2.setRoundedBackground(
            this,
            ViewUtils2.getColorFromData(context, data?.bgColor) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            tempRadius,
            ViewUtils2.getColorFromData(context, data?.borderColorData) ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
            tempBorderWidth
        )

        // The bottom panel's fill comes from bgData, or from the theme's primary-surface attribute
        // when bgData resolves to nothing.
        val tempBackgroundColor =
            (ViewUtils2.resolveColorData(context, data?.bottomContainer?.bgData)
                ?: ViewUtils2.getColorFromAttr(R.attr.color_surface_primary, context))

        // The bottom panel has its own radius, converted from dp, with dimen_12 as the fallback
        // when it is not given.
        val tempBottomIconsRadius =
            data?.bottomContainer.let { bottomContainerData ->
                bottomContainerData?.cornerRadius?.let { cornerRadius ->
                    ViewUtils2.dpToPx(cornerRadius)
                } ?: ViewUtils2.getDimenPx(R.dimen.dimen_12, context)
            }.toFloat()

        ViewUtils2.setRoundedBackground(
            bottomContainer,
            tempBackgroundColor,
            tempBottomIconsRadius,
            ViewUtils2.getColorFromData(context, data?.bottomContainer?.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
            tempBorderWidth
        )
        // Draws the gradient from bottom to top over gradientView. What happens with a null
        // gradient is left to setGradientBackground.
        ViewUtils2.setGradientBackground(
            view = gradientView,
            gradient = data?.gradient,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )

        // The same colour is used for both outline shadow colours of the elevated bottom panel,
        // defaulting to black at 80% opacity.
        val shadowColor = ViewUtils2.getColorFromData(context, data?.shadowColorData) ?: ContextCompat.getColor(context, R.color.black_opacity_80)
        ViewUtils2.setOutlineShadowColors(bottomContainer, shadowColor, shadowColor)
    }

    /**
     * The button is shown only when the bottom container has buttonData; otherwise it is GONE.
     */
    private fun setUpButtons(data: V3ImageTextSnippetDataType54?) {
        val buttonData = data?.bottomContainer?.buttonData
        if (buttonData != null) {
            addButton.visibility = View.VISIBLE
            addButton.setData(buttonData)
            val bgColor = data?.bottomContainer?.buttonData?.bgColor
            // When no background colour resolves, the button gets the primary-surface attribute
            // colour instead of keeping an earlier one.
            ViewUtils2.getColorFromData(context, bgColor)?.let {
                addButton.setBackgroundColor(it)
            } ?: addButton.setBackgroundColor(
                ViewUtils2.getColorFromAttr(
                    R.attr.color_surface_primary,
                    context
                )
            )
            addButton.setCornerRadius(
                ViewUtils2.getDimenPx(R.dimen.sushi_spacing_mini, context)
            )
            // With no size, only minimum bounds of 56 by 26 are set. With a size, the named
            // dimension from getButtonDimension is used instead.
            if (buttonData.size == null) {
                addButton.minWidth = ViewUtils2.getDimenPx(R.dimen.size_56, addButton.context)
                addButton.minHeight = ViewUtils2.getDimenPx(R.dimen.size_26, addButton.context)
            } else {
                addButton.buttonDimension = ViewUtils2.getButtonDimension(buttonData.size)
            }
            buttonData.font?.let {
                val textSize = ViewUtils2.toTextSizeRes(it)
                // A unit of 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel offset of the font's
                // size resource is applied without any further scaling.
                addButton.setTextSize(
                    0,
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(textSize)).toFloat()
                )
            }
        } else {
            addButton.visibility = View.GONE
        }
    }

    /**
     * Each tag block writes its text before deciding its padding, because the padding checks the
     * visibility that setTextDataWithVisibility has just set.
     */
    private fun setUpTags(data: V3ImageTextSnippetDataType54?) {
        if (data?.tag != null) {
            topTagContainer?.visibility = View.VISIBLE
            data.tag.let { tag ->
                val tagData = ZTextData.create(
                    type = 10,
                    data = tag.tagText,
                    defaultTextColor = R.color.sushi_grey_700
                )
                ViewUtils2.setTextDataWithVisibility(
                    tagText,
                    data = tagData,
                    defaultVisibility = View.GONE
                )

                ViewUtils2.setImageDataWithDefaultSize(
                    tagPrefixImage,
                    data = tag.image,
                    defaultRatio = 1f,
                    defaultDimenResSize = R.dimen.dimen_12
                )

                ViewUtils2.setImageAspectRatio(tagPrefixImage, tag.image)
                val bgColor = ViewUtils2.getColorFromData(context, tag.tagColorData) ?: defaultTagColor
                val tempBottomRadius = tag.cornerRadius?.toFloat() ?: tagCornerRadius.toFloat()
                val tempBorderColor = ViewUtils2.getColorFromData(context, tag.borderColor) ?: defaultBorderColor
                ViewUtils2.setRoundedBackground(
                    topTagContainer,
                    bgColor,
                    tempBottomRadius,
                    tempBorderColor,
                    borderWidth
                )
                // If the tag has no visible text, for example only a prefix image, the padding
                // drops to zero so the container fits tightly around the image.
                val horizontalPadding = if (tagText.visibility == View.VISIBLE) {
                    tagHorizontalPadding
                } else {
                    DEFAULT_INT
                }
                val verticalPadding = if (tagText.visibility == View.VISIBLE) {
                    tagVerticalPadding
                } else {
                    DEFAULT_INT
                }
                topTagContainer?.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
            }
        } else {
            topTagContainer?.visibility = View.GONE
        }

        // When the bottom tag is present, the button and stepper get buttonMargin (size_6) as
        // their bottom margin. When it is absent, they get bottomTagSpacing (size_8).
        val bottomPaddingValue = if (data?.bottomContainer?.tag != null) {
            bottomContainerTag?.visibility = View.VISIBLE
            data.bottomContainer.tag.let { tag ->
                val tagData = ZTextData.create(
                    type = 10,
                    data = tag.tagText,
                    defaultTextColor = R.color.sushi_grey_700
                )
                ViewUtils2.setTextDataWithVisibility(
                    bottomContainerTagText,
                    data = tagData,
                    defaultVisibility = View.GONE
                )
                ViewUtils2.setImageDataWithDefaultSize(
                    bottomContainerTagPrefixImage,
                    data = tag.image,
                    defaultRatio = 1f,
                    defaultDimenResSize = R.dimen.dimen_12
                )
                ViewUtils2.setImageAspectRatio(bottomContainerTagPrefixImage, tag.image)
                bottomContainerTag?.apply {
                    // Only top padding is set on the bottom tag. It is bottomTagSpacing when the
                    // tag text is visible and zero otherwise.
                    val paddingVertical =
                        if (bottomContainerTagText?.visibility == View.VISIBLE) {
                            bottomTagSpacing
                        } else {
                            DEFAULT_INT
                        }
                    setPadding(
                        DEFAULT_INT,
                        paddingVertical,
                        DEFAULT_INT,
                        DEFAULT_INT
                    )
                }
            }
            buttonMargin
        } else {
            bottomContainerTag?.visibility =
                View.GONE
            bottomTagSpacing
        }

        // This runs after setUpButtons in setData, so the margin reaches the button whether it
        // ended up visible or GONE.
        ViewUtils2.updateMargins(
            view = addButton,
            bottom = bottomPaddingValue
        )
        ViewUtils2.updateMargins(
            view = dishStepper,
            bottom = bottomPaddingValue
        )

        // tag2 is bound, and padding applied, on every call, with no visibility check here.
        topTag?.setData(data?.tag2)
        topTag?.setPadding(
            tag2HorizontalPadding,
            tag2VerticalPadding,
            tag2HorizontalPadding,
            tag2VerticalPadding
        )

        ratingSnippet.setRatingSnippetItemWithVisibility(data?.ratingSnippetData)
    }

    /**
     * The title, subtitle1 and subtitle2 are all bound with a default of one line each.
     */
    private fun setUpTexts(data: V3ImageTextSnippetDataType54?) {
        // With no bottom container the whole bottom card is hidden. It is shown again when later
        // data has one.
        if (data?.bottomContainer != null) {
            bottomContainer.visibility = View.VISIBLE
            data.bottomContainer.let { bottomContainer ->
                ViewUtils2.setTextData(
                    title,
                    data = ZTextData.create(
                        type = 22,
                        data = bottomContainer.titleData,
                        defaultTextColorAttr = R.attr.color_text_default,
                        defaultMaxLines = 1
                    )
                )

                ViewUtils2.setTextData(
                    subtitle1,
                    data = ZTextData.create(
                        type = 11,
                        data = bottomContainer.subtitle1Data,
                        defaultTextColor = R.color.sushi_grey_700,
                        defaultMaxLines = 1
                    )
                )

                // Auto-size runs in two guarded steps. First the subtitle2 font is mapped to a
                // size resource, then auto-sizing is configured. A failure in the first step skips
                // the second. Any throwable is logged rather than rethrown, so binding still goes
                // on to set the text.
                var autoSizeThrowable: Throwable? = null
                var subtitle2TextSize: Int? = null
                try {
                    subtitle2TextSize = bottomContainer.subtitle2Data?.font?.let { ViewUtils2.toTextSizeRes(it) }
                } catch (t: Throwable) {
                    autoSizeThrowable = t
                }

                if (autoSizeThrowable == null) {
                    try {
                        if (subtitle2TextSize != null) {
                            // Auto-size is reset to NONE (0) and then UNIFORM (1). The
                            // configuration then sets a pixel range (unit 0) from
                            // subtitle2TopPadding up to the font's size, with a step of 1. When
                            // there is no font, auto-sizing is only turned off.
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(subtitle2, 0)
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(subtitle2, 1)
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                subtitle2,
                                subtitle2TopPadding,
                                resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(subtitle2TextSize)),
                                1,
                                0
                            )
                        } else {
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(subtitle2, 0)
                        }
                    }
                    catch (t: Throwable) {
                        autoSizeThrowable = t
                    }
                }
                // The original throwable is wrapped with autoSizeErrorMessage so the cause is kept
                // in the logged report.
                autoSizeThrowable?.run {
                    AtomicContextHolder.logException(
                        ZV3ImageTextSnippetType54AutoSizeException(
                            autoSizeErrorMessage,
                            this
                        )
                    )
                }

                // The text is set after auto-size is configured, so its size is fitted under the
                // new settings.
                ViewUtils2.setTextData(
                    subtitle2,
                    data = ZTextData.create(
                        type = 12,
                        data = bottomContainer.subtitle2Data,
                        defaultTextColor = R.color.sushi_grey_800,
                        defaultMaxLines = 1
                    )
                )
            }
        } else {
            bottomContainer.visibility = View.GONE
        }
    }

    /**
     * Besides the button callback, implementers also provide the toggle and themed-config
     * behaviour; this is passed to the stepper helper as its interaction.
     */
    interface Interaction : ToggleInteraction, ThemedConfigProvider {
        fun onV3ImageTextSnippetType54ButtonClicked(
            actionItem: ActionItemData?,
            data: V3ImageTextSnippetDataType54?
        )
    }

    /**
     * Cancels any running flip, then plays three parts in sequence: 0 to -90 degrees over 200 ms,
     * an instant jump from -90 to 90, and 90 to 0 over 200 ms. The end listener of the last part
     * is given the setData call, so the new content is bound when the flip completes, about 400 ms
     * in.
     */
    fun setDataWithAnimation(data: V3ImageTextSnippetDataType54) {
        animatorSet?.cancel()
        val onAnimatorFinished = { setData(data) }
        val rotateHalfAndLeveling = ObjectAnimator
            .ofFloat(
                /* target = */ this,
                /* property = */ ROTATION_Y,
                /* ...values = */ 0f, -90f
            )
            .apply {
                duration = 400L / 2
                addListener(FlipAnimationStartListener(null))
            }
        // With zero duration the rotation jumps to the other side while the card is edge-on at ±90
        // degrees.
        val swapSidesSuddenly = ObjectAnimator
            .ofFloat(/* target = */ this, /* property = */ ROTATION_Y, /* ...values = */ -90f, 90f)
            .apply {
                duration = 0
            }
        val rotateHalfAndLeveledNow = ObjectAnimator
            .ofFloat(/* target = */ this, /* property = */ ROTATION_Y, /* ...values = */ 90f, 0f)
            .apply {
                duration = 400L / 2
                addListener(FlipAnimationEndListener(onAnimatorFinished))
            }
        animatorSet = AnimatorSet().apply {
            playSequentially(rotateHalfAndLeveling, swapSidesSuddenly, rotateHalfAndLeveledNow)
        }
        animatorSet?.start()
    }

    /**
     * The order matters. currentData has to be set before setImageData, which reads it, and
     * setUpTags runs after setUpButtons so that its bottom margins are applied to the configured
     * button.
     */
    override fun setData(data: V3ImageTextSnippetDataType54?) {

        this.currentData = data

        setUpTexts(data)

        setImageData(data)

        setUpButtons(data)

        setUpBackgroundsAndClippings(data)

        setUpTags(data)

        // Int.MIN_VALUE means no maximum height, so the spacer is removed from layout. Any other
        // value leaves it INVISIBLE, so it still takes up space.
        if (currentData?.maxContainerHeight == Int.MIN_VALUE) {
            dummyView.visibility = GONE
        } else {
            dummyView.visibility = INVISIBLE
            val newHeight = currentData?.maxContainerHeight
            val existingHeight = dummyView.layoutParams.height
            // The height is rewritten only when it changes. For example, a stored height of 120
            // with new data of 120 skips the relayout. When currentData is null, newHeight is
            // null, the height is left unchanged and a relayout is still requested.
            if (newHeight == null || existingHeight != newHeight) {
                if (newHeight != null) {
                    dummyView.layoutParams.height = newHeight
                }
                // Reassigning the same params object makes the view pick up the height change, and
                // requestLayout schedules the pass.
                dummyView.layoutParams = dummyView.layoutParams
                dummyView.requestLayout()
                dummyView.visibility = INVISIBLE
            }
        }

        var stepperData = currentData?.bottomContainer?.stepperData
        // Writes the "small" default into the stepper data object itself when it has no size, so
        // the change persists on that object beyond this call.
        stepperData?.size = stepperData?.size ?: "small"
        val zStepperData = ZStepperData.fromStepperDataDefault(stepperData)

        // changeHandler returns currentData when it is called, so stepper updates always refer to
        // the most recently bound data.
        stepperHelper.bindStepper(
            snippetData = currentData,
            stepperData = zStepperData,
            interaction = interaction,
            colorConfig = stepperColors,
            changeHandler = { currentData }
        )
    }
}
