/*
 * Builds a card snippet with a rounded top panel holding an image and a message, followed by an
 * amount, a sender line and a button, all filled from V2ImageTextSnippetDataType58. The
 * constructor inflates the layout, looks up each child view once and attaches two click listeners
 * that read currentData only when a click happens. setData stores the data and then restyles the
 * card, the top panel, the texts, the button and the image. Both clicks go to the optional
 * InteractionListener, so without a listener or data they do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ZV2ImageTextSnippetType58 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0,
    val interaction: InteractionListener? = null
) : ConstraintLayout(ctx, attributeSet, i), DataBindable<V2ImageTextSnippetDataType58> {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Public and read by both click listeners at click time, so it decides what a click reports.
     */
    var currentData: V2ImageTextSnippetDataType58? = null
    private val imageAspectRatio: Float = 1.75f
    /**
     * Used as the top container's padding and stroke width when topContainerData has no
     * borderWidth.
     */
    private val defaultPadding: Int = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)
    /**
     * The views are nullable because findViewById returns null for an id missing from the layout,
     * and each later use checks for null.
     */
    private val image: ZRoundedImageView?
    private val amountText: ZTextView?
    private val messageText: ZTextView?
    private val fromUserText: ZTextView?
    private val bottomButton: ZButton?
    private val topContainer: LinearLayout?

    init {
        val viewInflate = View.inflate(ctx, R.layout.layout_v2_image_text_snippet_type_58, this)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills the parent's width and
        // wraps its content height.
        setLayoutParams(ConstraintLayout.LayoutParams(-1, -2))
        this.image = viewInflate.findViewById(R.id.image)
        this.amountText = viewInflate.findViewById(R.id.tvAmount)
        this.messageText = viewInflate.findViewById(R.id.tvMessage)
        this.fromUserText = viewInflate.findViewById(R.id.tvFromUser)
        this.bottomButton = viewInflate.findViewById(R.id.bottom_button)
        this.topContainer = viewInflate.findViewById(R.id.llTopContainer)
        setOnClickListener {
            val snippetData = currentData
            if (snippetData != null) {
                interaction?.v2ImageTextSnippetType58Click(snippetData)
            }
        }
        // Only the bottom container's buttonData is sent, and it may be null even when currentData
        // is set.
        bottomButton?.setOnClickListener {
            val snippetData = currentData
            if (snippetData != null) {
                interaction?.v2ImageTextSnippetType58ButtonClick(snippetData.bottomContainer?.buttonData)
            }
        }
        AccessibilityUtils.setImportance(viewInflate, 934890)
        if (bottomButton != null) {
            AccessibilityUtils.setImportance(bottomButton, 1)
        }
    }

    /**
     * currentData is assigned before the null check, so null data clears what clicks report but
     * leaves the views showing the previous content.
     */
    override fun setData(data: V2ImageTextSnippetDataType58?) {
        val zRoundedImageView = image
        currentData = data
        if (data == null) {
            return
        }
        ViewUtils.setLayoutConfigPadding(this, data.layoutConfigData)
        ViewUtils.setLayoutConfigMargin(this, data.layoutConfigData)
        val c = currentData
        AccessibilityUtils.setContentDescriptionWithState(this, c?.contentDescription?.accessibilityTextToRead)
        val bgColor = ViewUtils.getColorFromData(context, data.bgColor)

        // The primary surface colour token is used when bgColor is missing or cannot be resolved.
        val bgColorValue = bgColor ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        val cornerRadius = data.cornerRadius
        // A cornerRadius of 12 becomes dpToPx(12) pixels; a null cornerRadius falls back to the
        // sushi_spacing_extra dimension.
        val cornerRadiusPx = (if (cornerRadius != null) ViewUtils.dpToPx(cornerRadius) else ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)).toFloat()
        val borderColor = ViewUtils.getColorFromData(context, data.borderColor)
        ViewUtils.setRoundedRectBackground(this, bgColorValue, cornerRadiusPx, borderColor ?: ContextCompat.getColor(context, R.color.sushi_grey_200), ViewUtils.getDimensionPixelOffset(R.dimen.dimen_point_five, context), null)

        val linearLayout = topContainer
        if (linearLayout != null) {
            val borderWidth = data.topContainerData?.borderWidth
            // A borderWidth of 2 gives dpToPx(2), which is used both as the padding on all four
            // sides and as the stroke width below, so the children sit inset by the width of the
            // border.
            val padding = if (borderWidth != null) ViewUtils.dpToPx(borderWidth) else defaultPadding
            linearLayout.setPadding(padding, padding, padding, padding)
            val topBgColor = ViewUtils.getColorFromData(context, data.topContainerData?.bgColor)

            val topBgColorValue = topBgColor ?: ContextCompat.getColor(context, R.color.sushi_cider_100)
            val topCornerRadius = data.topContainerData?.cornerRadius
            val topCornerRadiusPx = (if (topCornerRadius != null) ViewUtils.dpToPx(topCornerRadius) else ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)).toFloat()
            val topBorderColor = ViewUtils.getColorFromData(context, data.topContainerData?.borderColor)
            ViewUtils.setRoundedRectBackground(linearLayout, topBgColorValue, topCornerRadiusPx, topBorderColor ?: ContextCompat.getColor(context, R.color.sushi_cider_500), padding, null)
        }
        // The colour resources passed here are the defaults handed to createFromTitleData for the
        // message, the amount and the sender line.
        ViewUtils.setTextData(messageText, ZTextData.createFromTitleData(22, data.topContainerData?.titleData, textColorRes = R.color.sushi_grey_700))
        ViewUtils.setTextData(amountText, ZTextData.createFromTitleData(48, data.bottomContainer?.titleData, textColorRes = R.color.sushi_grey_900))
        ViewUtils.setTextData(fromUserText, ZTextData.createFromTitleData(22, data.bottomContainer?.subtitleData, textColorRes = R.color.sushi_grey_700))
        val zButton = bottomButton
        if (zButton != null) {
            zButton.setButtonData(data.bottomContainer?.buttonData, R.dimen.dimen_0)
        }
        val imageData = data.topContainerData?.imageData
        if (imageData != null) {
            ViewUtils.setImageData(zRoundedImageView, imageData, imageAspectRatio)
            if (zRoundedImageView != null) {
                val cornerRadius2 = data.cornerRadius
                // The image uses the outer card's cornerRadius, not topContainerData.cornerRadius,
                // and falls back to the same dimension.
                zRoundedImageView.setCornerRadius((if (cornerRadius2 != null) ViewUtils.dpToPx(cornerRadius2) else ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)).toFloat())
            }
            // Returning here skips the hiding step below, so the image only loses visibility when
            // imageData is null.
            return
        }
        if (zRoundedImageView != null) {
            // Visibility 8 is View.GONE, so the image takes no space in the top container.
            zRoundedImageView.visibility = 8
        }
    }

    /**
     * The host implements this to get the card click, which carries the whole data, and the button
     * click, which carries only its ButtonData.
     */
    interface InteractionListener {
        fun v2ImageTextSnippetType58ButtonClick(buttonData: ButtonData?)

        fun v2ImageTextSnippetType58Click(data: V2ImageTextSnippetDataType58?)
    }
}
