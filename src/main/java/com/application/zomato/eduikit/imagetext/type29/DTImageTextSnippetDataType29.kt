/*
 * Data model for a snippet made of rows, each with an optional left and right image-text container
 * and an optional separator. It is built either from the proto item (fromItem) or from the legacy
 * ImageTextSnippetDataType29 (fromLegacySnippet), and both map every row into RowData and
 * ContainerData. Tracking data is attached after construction: the proto path uses trackServed for
 * the snippet and applyTrackingData for each container, while the legacy path copies tracking from
 * the source objects. provideViewHeight then estimates the rendered height from these rows for a
 * given width.
 */
package com.application.zomato.eduikit.imagetext.type29

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.imagetext.type29.DTImageTextSnippetDataType29.ContainerData.Companion.fromProtoContainer
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.copyTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toSeparatorConfigType
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType29
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import ticketnew.android.ui.R

data class DTImageTextSnippetDataType29(
    val rowContainerItems: List<RowData>? = null,
    val clickAction: ActionItemData? = null,
    val borderData: Border? = null,
    val cornerRadius: Double? = null,
    val snippetBgColor: ColorData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * row_container is mapped without a null check, so this path always yields a list,
         * possibly empty, unlike the legacy path.
         */
        fun fromItem(snippetData: ImageTextSnippetType29.Item): DTImageTextSnippetDataType29 {
            val data = DTImageTextSnippetDataType29(
                rowContainerItems = snippetData.row_container.map { proto ->
                    RowData(
                        leftContainerData = proto.left_container?.fromProtoContainer(),
                        rightContainerData = proto.right_container?.fromProtoContainer(),
                        separatorData = proto.separator?.toSeparatorConfigType()
                    )
                },
                clickAction = snippetData.click_action?.toActionItemData(),
                borderData = snippetData.border?.toImageBorder(),
                cornerRadius = snippetData.corner_radius,
                snippetBgColor = snippetData.bg_color?.toColorData())
            // Runs after the data object exists so tracking is attached to the built instance; the
            // tracking data passed may be null when snippet_common_data is absent.
            trackServed(data, snippetData.snippet_common_data?.tracking_data)
            return data
        }

        /**
         * A null type yields an instance with every field null, and rowContainerItems is then null
         * rather than empty.
         */
        fun fromLegacySnippet(type: ImageTextSnippetDataType29?): DTImageTextSnippetDataType29 {
            val data = DTImageTextSnippetDataType29(
                rowContainerItems = type?.rowContainer?.map {
                    RowData(
                        leftContainerData = it.leftContainer?.mapContainerItem(),
                        rightContainerData = it.rightContainer?.mapContainerItem(),
                        separatorData = it.separatorData
                    )
                },
                clickAction = type?.clickAction,
                borderData = type?.borderData,
                cornerRadius = type?.cornerRadius,
                snippetBgColor = type?.bgColor
            )
            // Tracking is copied from the legacy object onto the new one; each container gets its
            // own copy in mapContainerItem.
            copyTrackingData(data, type)
            return data
        }

        /**
         * Title and subtitle are rebuilt as ZTextData with the same type argument, while image,
         * button and action are passed through unchanged.
         */
        private fun ContainerItemData?.mapContainerItem(): ContainerData? {
            return this?.let { containerItemData ->
                ContainerData(
                    title = ZTextData.createFromTextData(23, containerItemData.title),
                    subtitle = ZTextData.createFromTextData(23, containerItemData.subtitle),
                    leftImage = containerItemData.leftImage,
                    rightButton = containerItemData.rightButton,
                    clickAction = containerItemData.clickAction
                ).also { data -> copyTrackingData(data, containerItemData) }
            }
        }
    }

    data class RowData(
        val leftContainerData: ContainerData? = null,
        val rightContainerData: ContainerData? = null,
        val separatorData: SnippetConfigSeparatorType? = null
    ): Serializable {
        /**
         * An empty companion lets companion extension functions be declared for RowData.
         */
        companion object
    }

    data class ContainerData(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val leftImage: ImageData? = null,
        val rightButton: ButtonData? = null,
        val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable  {
        companion object {
            /**
             * Declared as an extension on the proto container inside this companion and imported
             * at the top, so fromItem can call it directly on proto.left_container and
             * proto.right_container.
             */
            fun ImageTextSnippetType29.ContainerData.fromProtoContainer(): ContainerData {
                return ContainerData(
                    title = title.toZTextData(),
                    subtitle = subtitle.toZTextData(),
                    leftImage = left_image?.toImageData(null),
                    rightButton = right_button?.toButtonData(),
                    clickAction = click_action?.toActionItemData()
                ).also { data -> applyTrackingData(data, snippet_common_data?.tracking_data) }
            }
        }
    }

    // Sum of the tallest container per row, plus top/bottom padding and spacing between rows
    override fun provideViewHeight(width: Int): Int {
        // Accumulates, row by row, the height of the taller container plus any separator.
        var viewHeight = 0
        // This dimension is used as the top and bottom padding, the left padding passed to each
        // container measurement, and the gap between rows.
        val paddingTopAndPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
        rowContainerItems?.forEach { data ->
            var rowContainerHeight = 0
            // The left height seeds the row height, and the right container can only raise it
            // through max, so a row with neither container contributes only its separator.
            data.leftContainerData?.let {
                val leftContainerHeight = SnippetLayoutUtils.getImageTextContainerHeight(
                    data = it,
                    maxWidth = width,
                    leftPadding = paddingTopAndPadding
                )
                rowContainerHeight = leftContainerHeight
            }

            data.rightContainerData?.let {
                val rightContainerHeight = SnippetLayoutUtils.getImageTextContainerHeight(
                    data = it,
                    maxWidth = width,
                    leftPadding = paddingTopAndPadding
                )
                rowContainerHeight = Math.max(rowContainerHeight, rightContainerHeight)
            }

            if (data.separatorData != null) {
                // With P as dimen_16 and S as dimen_17, a row with left 100 and right 120 plus a
                // separator adds 120+S, and a second row with only left 80 adds 80.
                rowContainerHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_17)
            }
            viewHeight += rowContainerHeight
        }

        // A null list counts as zero rows.
        val totalRows = rowContainerItems?.size ?: 0
        // Continuing the example, this gives 2P+200+S.
        val rowCount = paddingTopAndPadding * 2 + viewHeight
        // With two rows, one gap is added, giving 3P+200+S in total. coerceAtLeast keeps zero rows
        // from subtracting a gap, so an empty or null list returns just 2P.
        return rowCount + (ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16) * (totalRows - 1).coerceAtLeast(0))
    }
}
