/*
 * Draws a section header cell: a title, a subtitle with optional prefix and suffix images, left
 * and right images, and two separators, all bound from a SnippetHeaderType4DataV2. As an AsyncCell
 * it supplies its layout id and gets the inflated view in onViewInflated. There it stores the
 * child views in lateinit fields and builds the clickable span used for the subtitle's suffix
 * button. setData needs those fields, so it must not run before inflation. setData keeps the item
 * in currentData, which the span, separators and background read later. It also marks the cell as
 * an accessibility heading with a fallback description.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.SuffixButtonClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import ticketnew.android.ui.R

/**
 * JvmOverloads creates the shorter constructors, so the view can be built from XML with only
 * context and attrs; interaction is a var and can be set later.
 */
class SnippetHeaderType4View @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: SnippetHeaderType4Interaction? = null
) : AsyncCell(context, attr, defStyleAttr), DataBindable<SnippetHeaderType4DataV2> {

    /**
     * Extends SuffixButtonClickListener, so one object takes both the header-level callback and
     * the subtitle suffix-button tap.
     */
    interface SnippetHeaderType4Interaction : SuffixButtonClickListener {
        fun onHeaderType4Clicked(item: SnippetHeaderType4DataV2?)
    }

    /**
     * Resolved once at construction and used in setupBackground when the rounded, bordered
     * background is drawn.
     */
    private val spacingMacro: Float = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
    private val spacingPico: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    private val layoutResId: Int = R.layout.snippet_header_type_4_v2

    private lateinit var title: ZTextView
    private lateinit var leftImage: ZRoundedImageView
    private lateinit var rightImage: ZRoundedImageView
    private lateinit var subtitle: ZTextView
    private lateinit var subtitlePrefixImage: ZRoundedImageView
    private lateinit var subtitleSuffixImage: ZRoundedImageView
    private lateinit var leftSeparator: View
    private lateinit var rightSeparator: View
    /**
     * Reading this before the first non-null setData throws UninitializedPropertyAccessException.
     * That can happen through the span's onClick or a direct call to the public
     * applySeparatorStyle.
     */
    internal lateinit var currentData: SnippetHeaderType4DataV2
    private var suffixButtonSpan: ClickableSpan? = null

    override fun getLayoutId(): Int = layoutResId

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        title = findViewById(R.id.title)
        leftImage = findViewById(R.id.left_image)
        rightImage = findViewById(R.id.right_image)
        subtitlePrefixImage = findViewById(R.id.subtitle_prefix_image)
        subtitleSuffixImage = findViewById(R.id.subtitle_suffix_image)
        subtitle = findViewById(R.id.subtitle)
        leftSeparator = findViewById(R.id.left_separator)
        rightSeparator = findViewById(R.id.right_separator)

        setOnClickListener(SnippetClickDispatcher(this, 11))

        // Built once and reused across binds; it reads currentData when tapped, so it always
        // reports the subtitle of the item bound most recently.
        suffixButtonSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                interaction?.onSuffixButtonClicked(currentData.subtitle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Turns off the underline ClickableSpan draws by default, so the suffix button
                // text keeps its own styling.
                ds.isUnderlineText = false
            }
        }
    }

    override fun setData(data: SnippetHeaderType4DataV2?) {
        // A null item leaves the cell showing whatever was bound before.
        data ?: return
        currentData = data

        setupTitleAndSubtitle(data)
        setupLeftImage(data)
        setupRightImage(data)
        // The two separators get opposite gradient orientations, so they mirror each other around
        // the content.
        applySeparatorStyle(leftSeparator, GradientDrawable.Orientation.RIGHT_LEFT, currentData.shouldHideLeftSeparator)
        applySeparatorStyle(rightSeparator, GradientDrawable.Orientation.LEFT_RIGHT, currentData.shouldHideRightSeparator)
        setupPadding(data)
        setupBackground(data)

        AccessibilityUtils.setHeading(this, isHeading = true)

        // Fallback order: if there is no accessibility text but the title text is "Offers", the
        // description is "Offers"; if the title text is also null, the subtitle text is used; if
        // all are null, null is passed.
        val finalContentDescription = currentData.contentDescription?.accessibilityTextToRead
            ?: currentData.title?.text
            ?: currentData.subtitle?.text

        AccessibilityUtils.setContentDescriptionWithState(this, finalContentDescription)

    }

    /**
     * The elvis chain tries layoutConfigData, then spacingConfigData, then resets the padding to
     * zero so padding from an earlier bind does not stay. A later branch also runs if an earlier
     * let block yields null.
     */
    private fun setupPadding(data: SnippetHeaderType4DataV2) {
        data.layoutConfigData?.let {
            ViewUtils2.setLayoutConfig(this, it)
        } ?: data.spacingConfigData?.let {
            ViewUtils2.setSpacingConfig(this, it)
        } ?: run {
            setPadding(0, 0, 0, 0)
        }
    }

    private fun setupTitleAndSubtitle(data: SnippetHeaderType4DataV2) {
        ViewUtils2.setTextData(
            title,
            ZTextData.Companion.createFromTextData(
                type = 13,
                dataObject = data.title,
                textColorResId = R.attr.color_text_primary,
                textColorResFallback = R.color.sushi_grey_800
            )
        )
        // Each subtitle image is sized with ratio 1.0 and the dimen_14 dimension before its data
        // is bound.
        ViewUtils2.setImageSize(
            subtitlePrefixImage,
            data.subtitle?.prefixImage,
            1.0f,
            R.dimen.dimen_14
        )
        ViewUtils2.setImageData(subtitlePrefixImage, data.subtitle?.prefixImage)
        ViewUtils2.setImageSize(
            subtitleSuffixImage,
            data.subtitle?.suffixImage,
            1.0f,
            R.dimen.dimen_14
        )
        ViewUtils2.setImageData(subtitleSuffixImage, data.subtitle?.suffixImage)
        // Only a suffix button with non-empty text takes the span path, and the subtitle is made
        // visible first. A null button or empty text such as "" falls to the plain subtitle styled
        // with the quaternary text colour.
        if (!data.subtitle?.suffixButton?.text.isNullOrEmpty()) {
            subtitle.visibility = VISIBLE
            ViewUtils2.setTextDataWithSuffixButton(subtitle, data.subtitle, suffixButtonSpan)

        } else {
            ViewUtils2.setTextData(
                subtitle,
                ZTextData.Companion.createFromTextData(
                    type = 2,
                    dataObject = data.subtitle,
                    textColorResId = R.attr.color_text_quaternary,
                    textColorResFallback = R.color.sushi_grey_500
                )
            )
        }

    }

    private fun setupRightImage(data: SnippetHeaderType4DataV2) {
        ViewUtils2.setImageSize(rightImage, data.rightImage, 1.0f, R.dimen.sushi_spacing_extra)
        ViewUtils2.setImageData(rightImage, data.rightImage)
    }

    private fun setupLeftImage(data: SnippetHeaderType4DataV2) {
        // When the item has no leftImage, the title's prefixImage is shown in the left slot
        // instead.
        val leftImageData = data.leftImage ?: data.title?.prefixImage
        ViewUtils2.setImageSize(leftImage, leftImageData, 1.0f, R.dimen.sushi_spacing_extra)
        ViewUtils2.setImageData(leftImage, leftImageData)
    }

    fun applySeparatorStyle(
        separator: View,
        gradientOrientation: GradientDrawable.Orientation,
        isSeperatorHideByUser: Boolean?
    ) {
        // Hidden only when shouldShowSeparator is explicitly false or the side's own flag is true;
        // a null in either counts as shown.
        if (currentData.shouldShowSeparator == false || (isSeperatorHideByUser == true)
        ) {
            separator.visibility = GONE
        } else {
            separator.visibility = VISIBLE
            // A gradient takes priority over a solid colour. The solid colour falls back to grey
            // 100 when the data colour does not resolve.
            if (currentData.separatorGradient != null) {
                ViewUtils2.setGradientBackground(
                    separator,
                    gradient = currentData.separatorGradient,
                    orientation = gradientOrientation,
                )
            } else {
                separator.setBackgroundColor(
                    ViewUtils2.getColorFromData(context, currentData.separatorColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
                )
            }
        }
    }

    private fun setupBackground(data: SnippetHeaderType4DataV2) {
        // A null or empty border colour type clears the background entirely. Otherwise the fill
        // uses snippetBgColor, then bgColor, then white, and the border colour also falls back to
        // white.
        if (data.borderColor?.type.isNullOrEmpty()) {
            background = null
        } else {
            ViewUtils2.setRoundedBackground(
                this,
                ViewUtils2.getBackgroundColorFromData(context, currentData.snippetBgColor ?: currentData.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white),
                spacingMacro,
                ViewUtils2.getBackgroundColorFromData(context, currentData.borderColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white),
                spacingPico,
            )
        }
    }
}
