/*
 * Renders a card snippet from V2ImageTextSnippetType60Data. setData binds, in order, an image,
 * title, subtitle, two optional tags, a right-side title and subtitle with a prefix image, an
 * optional right button with a loader and a bottom label, then styles the card's background,
 * border, elevation and press animation. The last bound item is kept in currentData, which
 * setRightButton and the right-button listener both read. Whole-card taps go through
 * SnippetClickDispatcher, while right-button taps go to Interaction along with timeline input
 * built from the button and loader views. Impressions are tracked once per item through its
 * isTracked flag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type60

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class V2ImageTextSnippetType60View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<V2ImageTextSnippetType60Data> {
    /**
     * Assigned first in setData so that setRightButton and the debounced button listener read the
     * item now being shown.
     */
    var currentData: V2ImageTextSnippetType60Data? = null

    /**
     * Border width in whole pixels, shared by the card border and the bottom label's border.
     */
    val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * Tag padding, read through resources?, so both values are nullable and every use falls back
     * to 0.
     */
    val tagSidePadding = resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val tagVerticalPadding = resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

    private val image: ZRoundedImageView
    private val subtitle1Image: ZRoundedImageView
    private val secondaryTag: ZTag
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val tagView: ZTag
    private val title: ZTextView
    private val subtitle: ZTextView
    private val rightButtonContainer: FrameLayout
    private val rightButton: ZButton
    private val rightButtonLoader: ZProgressView
    private val bottomContainerTitle: StaticTextView

    /**
     * Supplied by the host and may be null, in which case right-button taps skip the callback but
     * can still be tracked.
     */
    interface Interaction {
        fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?)

        fun onV2ImageTextSnippetType60RightButtonClicked(
            button: ButtonData?,
            interaction: ActionCallback?
        )
    }

    init {
        // Inflates into this view itself, so the findViewById calls below search its new children
        // and must come after this line.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_60, this)

        image = findViewById(R.id.image)
        subtitle1Image = findViewById(R.id.subtitle1_image)
        secondaryTag = findViewById(R.id.secondary_tag_view)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        tagView = findViewById(R.id.tag_view)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightButtonContainer = findViewById(R.id.right_button_container)
        rightButton = findViewById(R.id.right_button)
        rightButtonLoader = findViewById(R.id.right_button_loader)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        bottomContainerTitle.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

        ViewUtils2.setPaddingDimens(
            this,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base
        )

        // Whole-card taps are delegated to SnippetClickDispatcher with this view, not routed
        // through Interaction.onV2ImageTextSnippetType60Clicked.
        setOnClickListener(
            SnippetClickDispatcher(
                this,
                18
            )
        )

        rightButton.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        rightButton.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // Inside run the receiver is the bound data, so a bare rightButton means the
                    // data's ButtonData and the view's button needs the outer this label; a tap
                    // before any setData does nothing.
                    currentData?.run {
                        interaction?.onV2ImageTextSnippetType60RightButtonClicked(
                            rightButton,
                            TimelineUtils.buildTimelineButtonInput(
                                this,
                                this@V2ImageTextSnippetType60View.rightButton,
                                rightButtonLoader
                            )
                        )

                        // Tracking is skipped when the button opts out, when the data has no
                        // button (the safe call yields null, not false) or when h_2.b is null.
                        if (rightButton?.disableClickTracking() == false && h_2.b != null) {
                            TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                                AtomicInitConfig.trackingProvider,
                                rightButton
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * A null button hides the whole container; otherwise the loader and the button swap on
     * isLoading, so true shows only the loader and false or null shows only the button.
     */
    private fun setRightButton(button: ButtonData?) {
        button?.let {
            rightButtonContainer.visibility = View.VISIBLE
            ZButton.setButtonData(rightButton, it)
            rightButtonLoader.visibility = if (currentData?.isLoading == true) View.VISIBLE else View.GONE
            rightButton.visibility = if (currentData?.isLoading == true) View.GONE else View.VISIBLE
        } ?: run {
            rightButtonContainer.visibility = View.GONE
        }
    }

    override fun setData(data: V2ImageTextSnippetType60Data?) {
        currentData = data

        ViewUtils2.bindImageView(image, data?.imageData, 1f)
        GradientUtils.setImageSizeDimens(image, data?.imageData, R.dimen.size_48, R.dimen.size_48)
        // A missing corner radius gives square corners (0f) instead of keeping the radius from the
        // previous bind.
        image.cornerRadius = data?.imageData?.cornerRadius?.let { ViewUtils2.resolveCornerRadius(it) } ?: 0f

        ViewUtils2.bindTextView(title, ZTextData.Companion.createFromTextData(type = 34, textData = data?.titleData, colorAttr = R.attr.color_text_default))
        ViewUtils2.bindTextView(subtitle, ZTextData.Companion.createFromTextData(type = 23, textData = data?.subtitleData, colorId = R.color.sushi_grey_600))

        // The primary tag shows whenever a tag object exists, even without text, unlike the
        // secondary tag below.
        if (data?.tagData != null) {
            tagView.visibility = VISIBLE
            tagView.tagSize = 2
            tagView.setZTagDataWithVisibility(ZTagData.Companion.createFromTagData(tagData = data.tagData, themeTextColorId = R.color.sushi_red_600, themeSolidColorId = R.attr.themeColor600))

            tagView.setPadding(tagSidePadding ?: 0, tagVerticalPadding ?: 0, tagSidePadding ?: 0, tagVerticalPadding ?: 0)
        } else {
            tagView.visibility = GONE
        }

        // The secondary tag needs non-null tagText, not just a tag object, before it is shown.
        if (data?.tagData2?.tagText != null) {
            secondaryTag.visibility = VISIBLE
            secondaryTag.tagSize = 2
            secondaryTag.setZTagDataWithVisibility(ZTagData.Companion.createFromTagData(tagData = data.tagData2, themeTextColorId = R.color.sushi_red_600, themeSolidColorId = R.attr.themeColor600))

            secondaryTag.setPadding(tagSidePadding ?: 0, tagVerticalPadding ?: 0, tagSidePadding ?: 0, tagVerticalPadding ?: 0)
        } else {
            secondaryTag.visibility = GONE
        }

        // Sizes the prefix image as a square (aspect ratio 1) before the image is bound on the
        // next call.
        GradientUtils.applyImageSizeDimen(
            subtitle1Image,
            data?.rightContainer?.titleData?.prefixImage,
            aspectRatio = 1f,
            radiusResolution = R.dimen.dimen_16,
        )

        ViewUtils2.bindImageView(subtitle1Image, data?.rightContainer?.titleData?.prefixImage)
        ViewUtils2.bindTextView(subtitle1, ZTextData.Companion.createFromTextData(type = 22, textData = data?.rightContainer?.titleData, colorId = R.color.sushi_grey_700))
        ViewUtils2.bindTextView(subtitle2, ZTextData.Companion.createFromTextData(type = 22, textData = data?.rightContainer?.subtitleData, colorAttr = R.attr.color_text_default))

        setRightButton(data?.rightButton)

        // If no color can be resolved from the data, the background falls back to the
        // surface-primary token and the border falls back to grey 100.
        val bgColor = context?.let { ViewUtils2.resolveColor(it, data?.bgColor) }
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        val borderColor = context?.let { ViewUtils2.resolveColor(it, data?.borderColor) }
            ?: ContextCompat.getColor(context, R.color.sushi_grey_100)

        // Setting shouldHideShadow removes the shadow, while false or null keeps the half-point
        // elevation.
        elevation = if (data?.shouldHideShadow == true) {
            0f
        } else {
            resources.getDimension(R.dimen.dimen_point_five)
        }

        // Applies the background, rounded corners and border in one step, using the colors
        // resolved above.
        ViewUtils2.applyCardStyle(this, bgColor, cornerRadius, borderColor, strokeWidth)

        // The press-scale animation is shown only when the card has an action to run, and is
        // cleared otherwise so a recycled view doesn't keep it.
        if (data?.clickAction?.actionData != null) {
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        } else {
            stateListAnimator = null
        }

        // A layout config from the data wins. Otherwise the top spacing depends on the tag
        // visibility set above, so this block must stay after the tag binding: either tag visible
        // gives snippets_between_spacing, neither visible gives sushi_spacing_femto.
        data?.titleData?.layoutConfigData?.let {
            ViewUtils2.applyLayoutConfig(title, it)
        } ?: run {
            val topSpacingDimenResId = if (tagView.visibility == VISIBLE || secondaryTag.visibility == VISIBLE) {
                R.dimen.snippets_between_spacing
            } else {
                R.dimen.sushi_spacing_femto
            }
            ViewUtils2.applyTopSpacing(title, topSpacingResId = topSpacingDimenResId)
        }

        val bottomContainer = data?.bottomContainer
        val bottomContainerTitle = bottomContainer?.titleData?.text
        // The label needs both the container and non-empty title text, so an empty string hides it
        // just as null does.
        if (bottomContainer != null && !bottomContainerTitle.isNullOrEmpty()) {
            StaticViewUtils.bindText(this.bottomContainerTitle, ZTextData.Companion.createFromTextData(type = 11, textData = bottomContainer.titleData))
            // A missing background or border color falls back to transparent, so only the colors
            // that are given are drawn.
            val bottomContainerBg = ViewUtils2.resolveColorData(context, bottomContainer.bgColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
            val bottomContainerCornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            val bottomContainerBorderColor = ViewUtils2.resolveColorData(context, bottomContainer.borderColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
            ViewUtils2.applyCardStyle(this.bottomContainerTitle, bottomContainerBg, bottomContainerCornerRadius, bottomContainerBorderColor, strokeWidth)
        } else {
            this.bottomContainerTitle.visibility = GONE
        }

        // Impression is tracked once per data item
        if (data?.isTracked == false && h_2.b != null) {
            // Only an explicit false triggers the event, so null data skips it.
            TrackingProvider.TrackingProviderDefaults.trackView(AtomicInitConfig.trackingProvider, data)
        }

        // Marked as tracked even when h_2.b blocked the event above, so that item is not tracked
        // on any later bind either.
        data?.isTracked = true
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
