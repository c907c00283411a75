/*
 * A card view that inflates a fixed layout and binds a title, subtitle, main image, bottom-left
 * image and an optional top-right tag from a V4ImageTextSnippetDataType13. setData stores the
 * snippet in the data field first, then binds images, text, tag and background in that order.
 * setImages and setBackgroundData read some values from that field rather than from their
 * argument, so they rely on the store happening first. Taps are passed to
 * KermitLogger.atomicCommunicator as the snippet's clickAction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type13

import co.touchlab.kermit.KermitLogger
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyImageDimensions
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.atomiclib.utils.floatToPxFloat
import com.zomato.ui.atomiclib.utils.floatToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.intToPxFloat
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.lib.utils.setDimensionsByScreenColumns

import ticketnew.android.ui.R

class V4ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewConfig: ViewConfig? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType13> {

    interface ViewConfig

    /**
     * Last snippet bound by setData. The click listeners and the background and image helpers read
     * it.
     */
    @JvmField
    var data: V4ImageTextSnippetDataType13? = null

    /**
     * These are fallbacks for when the snippet leaves a value out. The border widths are whole
     * pixels and the corner radii are float pixels, matching what setRoundedBackground and
     * setCornerRadius take here.
     */
    @JvmField
    val defaultBorderWidth = dimenToPixels(R.dimen.dimen_point_five, context)
    @JvmField
    val defaultCornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
    @JvmField
    val tagCornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat()
    @JvmField
    val tagBorderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    @JvmField
    val tagBackgroundColor = context.getColorFromToken(ColorToken.COLOR_SURFACE_BRAND_ONLY_LIGHT)
    @JvmField
    val tagBorderColor = context.getColorFromToken(ColorToken.COLOR_BORDER_BRAND)
    @JvmField
    val tagPaddingVertical = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    @JvmField
    val tagPaddingHorizontal = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    @JvmField
    val selectedBorderColor = context.getColorFromToken(ColorToken.COLOR_BORDER_SELECTION)
    @JvmField
    val selectedBackgroundColor = context.getColorFromToken(ColorToken.COLOR_SURFACE_SELECTION)
    @JvmField
    val primarySurfaceColor = context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY)

    /**
     * These are looked up once from the inflated layout and stay nullable, so every use below goes
     * through a safe call.
     */
    @JvmField
    val titleView: StaticTextView?
    @JvmField
    val subtitleView: StaticTextView?
    @JvmField
    val imageView: ZRoundedImageView?
    @JvmField
    val bottomLeftImageView: ZRoundedImageView?
    @JvmField
    val topRightTag: ZTag?

    init {
        View.inflate(context, R.layout.layout_v4_image_text_snippet_type_13, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        imageView = findViewById(R.id.image)
        bottomLeftImageView = findViewById(R.id.bottom_left_image)
        topRightTag = findViewById(R.id.top_right_tag)

        // When data or its clickAction is null, a tap does nothing.
        setOnClickListener { data?.clickAction?.let { KermitLogger.atomicCommunicator?.handleAction(it, context) } }

        // The image gets the same handler, so a tap on it fires the same action as a tap on the
        // card.
        imageView?.setOnClickListener {
            data?.clickAction?.let { KermitLogger.atomicCommunicator?.handleAction(it, context) }
        }
    }

    /**
     * Only isSelected == true counts as selected, and null is treated as unselected. Each colour
     * or size falls back to a token or default when missing. For example, border.width 1f becomes
     * floatToPxInt(1f) pixels, while a null border uses defaultBorderWidth. Only the first border
     * colour is used.
     */
    private fun setBackgroundData(snippetData: V4ImageTextSnippetDataType13) {
        if (snippetData.isSelected == true) {
            val bgColor = context.getColorFromData(data?.bgColor) ?: selectedBackgroundColor
            val cornerRadius = data?.cornerRadius?.let { intToPxFloat(it) } ?: defaultCornerRadius
            val borderColor = context.getColorFromData(data?.border?.colors?.firstOrNull()) ?: selectedBorderColor
            val borderWidth = data?.border?.width?.let { floatToPxInt(it) } ?: defaultBorderWidth

            setRoundedBackground(
                bgColor,
                cornerRadius,
                borderColor,
                borderWidth,
                null
            )

            setPaddingDimens(
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro
            )
        } else {
            // The unselected branch sets zero radius and a transparent zero-width border. This
            // overwrites any selected styling left on the view by an earlier bind.
            val transparentColor = context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT)
            setRoundedBackground(primarySurfaceColor, 0f, transparentColor, 0, null)

            setPaddingDimens(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }
    }

    private fun setImages(snippetData: V4ImageTextSnippetDataType13?) {
        // With no image border radius, the image falls back to the same defaultCornerRadius as the
        // card.
        imageView?.setCornerRadius(snippetData?.image?.border?.radius?.let { floatToPxFloat(it) } ?: defaultCornerRadius)

        // This runs before loadImage, so the load sees the dimensions set here from
        // data.visibleCards.
        snippetData?.image?.setDimensionsByScreenColumns(data?.visibleCards, 1f)

        imageView.loadImage(snippetData?.image)
        // The bottom-left image is sized before it is loaded, the same order as the main image.
        bottomLeftImageView.applyImageDimensions(snippetData?.bottomLeftImage, 1f, R.dimen.sushi_spacing_extra)
        bottomLeftImageView.loadImage(snippetData?.bottomLeftImage)
    }

    private fun setTitleSubtitle(snippetData: V4ImageTextSnippetDataType13?) {
        // When title or subtitle gives no maxLines, each is capped at 2 lines.
        titleView?.setTextData(
            ZTextData.create(
                21,
                snippetData?.title,
                maxLines = snippetData?.title?.maxLines ?: 2,
                color = R.attr.color_text_default
            )
        )
        // The subtitle takes its own line limit.
        subtitleView?.setTextData(
            ZTextData.create(
                20,
                snippetData?.subtitle,
                maxLines = snippetData?.subtitle?.maxLines ?: 2,
                color = R.attr.color_base_grey_500
            )
        )
    }

    private fun setTopTag(snippetData: V4ImageTextSnippetDataType13?) {
        // The tag counts as present only when its text is non-empty, so a tag with empty or null
        // text is treated like no tag.
        val tagData = snippetData?.topRightTag?.takeUnless { it.tagText?.text.isNullOrEmpty() }
        topRightTag?.apply {
            if (tagData != null) {
                // snippetData.topRightTag is the same object as tagData here, because takeUnless
                // returned it unchanged.
                setTagData(snippetData?.topRightTag)
                setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical)
                setRoundedBackground(
                    context.getColorFromData(tagData.tagColorData) ?: tagBackgroundColor,
                    tagCornerRadius,
                    context.getColorFromData(tagData.borderColor) ?: tagBorderColor,
                    tagBorderWidth,
                    null
                )
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * A null snippet returns at once and leaves the previous binding and data as they were. The
     * call order matters because later steps read the data field set just below.
     */
    override fun setData(snippetData: V4ImageTextSnippetDataType13?) {
        snippetData ?: return
        data = snippetData
        setImages(snippetData)
        setTitleSubtitle(snippetData)
        setTopTag(snippetData)
        setBackgroundData(snippetData)
    }
}
