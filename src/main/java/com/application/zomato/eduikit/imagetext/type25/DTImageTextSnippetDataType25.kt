/*
 * Holds the display data for an image-text type-25 snippet and estimates its row height before
 * layout. The object is built either from a proto item or by copying an existing snippet data
 * object, and both factories attach tracking data after construction. provideViewHeight adds up
 * the heights of the optional top image, top title, title, subtitle and two buttons. Each is
 * measured against the width minus a fixed inset, and the method also stores that width on the
 * object.
 */
package com.application.zomato.eduikit.imagetext.type25

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType25
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * snippetItemBgColor and snippetBorder have no defaults, so every construction must pass them
 * explicitly, even as null. viewWidth is filled in during measurement, not from source data.
 */
data class DTImageTextSnippetDataType25(
    val topImage: ImageData? = null,
    val topTitle: ZTextData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val button: ButtonData? = null,
    val bottomButton: ButtonData? = null,
    val bgImage: ImageData? = null,
    val clickAction: ActionItemData? = null,
    var snippetItemBgColor: ColorData?,
    var snippetBorder: Border?,
    val cornerRadius: Float? = null,
    val topLeftImage: ImageData? = null,
    // View Specific Data
    var viewWidth: Int? = null
) : DTBaseSnippetData(), UniversalRvData {

    override fun provideViewHeight(widthConstraint: Int): Int {
        // Storing the width changes a constructor property, so it also changes this data class's
        // equals and hashCode once the row has been measured.
        viewWidth = widthConstraint
        return with(SnippetLayoutUtils) {
            val topImageHeight = if (topImage != null) getImageHeight(
                topImage,
                AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_20),
                widthConstraint - AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_32),
                0
            ) else 0
            // Every text is measured at the width minus the size_32 inset. For example, if
            // widthConstraint is 360 and size_32 resolves to 32 px, the text width is 328.
            val topTitleHeight =
                topTitle.getTextHeight(widthConstraint - AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_32))
            // Wider gap only when both the top image and the top title are shown
            val topSpacing = if (topImage != null && topTitle != null) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
            } else {
                // This femto gap is still added when the top image, the top title or both are
                // absent, so the spacing term is always part of the sum.
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
            // Title and subtitle carry their own top margins, and only the first button gets a
            // size_4 margin above it. The bottom button is measured with zero margin.
            val contentHeight = topImageHeight + (topSpacing + topTitleHeight) +
                title.getTextHeight(
                    widthConstraint - AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_32),
                    topMargin = AtomicContextHolder.getDimensionPixelOffset(R.dimen.dimen_16)
                ) +
                subtitle.getTextHeight(
                    widthConstraint - AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_32),
                    topMargin = AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_4)
                ) +
                getButtonHeight(button, AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_4)) +
                getButtonHeight(bottomButton, 0)
            // A single size_32 is added on top of the content as a whole, not once per element.
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_32) + contentHeight
        }
    }

    companion object {
        /**
         * Each proto field is mapped null-safely, so an absent field leaves the matching property
         * null rather than failing.
         */
        fun fromSnippetItem(snippetData: ImageTextSnippetType25.Item): DTImageTextSnippetDataType25 {
            return DTImageTextSnippetDataType25(
                topImage = snippetData.top_image?.toImageData(null),
                topTitle = snippetData.top_title?.toZTextData(),
                title = snippetData.title?.toZTextData(),
                subtitle = snippetData.subtitle?.toZTextData(),
                button = snippetData.button?.toButtonData(),
                bottomButton = snippetData.bottom_button?.toButtonData(),
                bgImage = snippetData.bg_image?.toImageData(null),
                clickAction = snippetData.click_action?.let {
                    ActionItemMapper.toActionItemData(
                        it
                    )
                },
                snippetItemBgColor = snippetData.bg_color?.toColorData(),
                snippetBorder = snippetData.border?.toImageBorder(),
                cornerRadius = snippetData.corner_radius,
                topLeftImage = snippetData.top_left_image?.toImageData(null)
            ).also {
                // trackServed runs on every call, after the object is built, with tracking data
                // that is null when snippet_common_data is absent.
                TrackingHelper.trackServed(it, snippetData.snippet_common_data?.tracking_data)
            }
        }

        /**
         * The arguments are positional and follow the constructor order, so reordering or
         * inserting a constructor property shifts them silently. viewWidth is left at its default.
         * A null snippet still yields an object, with its passed-through fields null.
         */
        fun copyOf(snippet: ImageTextSnippetDataType25?): DTImageTextSnippetDataType25 {
            return DTImageTextSnippetDataType25(
                snippet?.topImage,
                ZTextData.createFromTextData(23, snippet?.topTitle),
                ZTextData.createFromTextData(23, snippet?.titleData),
                ZTextData.createFromTextData(12, snippet?.subtitle),
                snippet?.button,
                snippet?.bottomButton,
                snippet?.bgImage,
                snippet?.clickAction,
                snippet?.bgColor,
                snippet?.border,
                snippet?.cornerRadius,
                snippet?.topLeftImage
            ).apply {
                // Tracking data is copied from the source onto the new object before apply returns
                // it.
                TrackingHelper.copyTrackingData(this, snippet)
            }
        }
    }
}
