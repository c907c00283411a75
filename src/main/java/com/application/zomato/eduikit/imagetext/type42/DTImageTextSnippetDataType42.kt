/*
 * Converts a protobuf image-text snippet item into UI data for a recycler-view list. mapItem maps
 * the item's title, background color, corner radius and click action, and passes each of the two
 * optional containers to mapContainer. Each container becomes a selectable form item whose id,
 * form key and form value come from its identification data, and it carries tracking data. After
 * construction, the snippet gets its identity and a served-tracking call.
 */
package com.application.zomato.eduikit.imagetext.type42

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIconDataWithBg
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.zeroToNull
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType42
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import ticketnew.android.ui.R

data class DTImageTextSnippetDataType42(
    val titleData: ZTextData? = null,
    val leftContainer: Container? = null,
    val rightContainer: Container? = null,
    val bgColorData: ColorData? = null,
    val cornerRadius: Float? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun mapContainer(container: ImageTextSnippetType42.Container): DTImageTextSnippetDataType42.Container {
            return DTImageTextSnippetDataType42.Container(
                identity = container.identity?.toEdIdentificationData(),
                imageData = container.image?.toImageData(null),
                iconData = container.icon?.toEdIconDataWithBg()?.apply {
                    // This overwrites whatever corner radius the icon mapper set with the size_500
                    // dimension in pixels. It works through apply on the already-built icon
                    // object.
                    cornerRadius =
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_500).toFloat()
                },
                clickAction = container.click_action?.let { ActionItemMapper.toActionItemData(it) },
                // Always built, even when the container has no selection config
                selectionConfig = SelectionConfig(
                    titleData = container.selectionConfig?.title?.toZTextData(),
                    gradientData = container.selectionConfig?.bg_gradient?.toGradientColorDataSimple(),
                    bgColorData = container.selectionConfig?.bg_color?.toColorData(),
                    imageData = container.selectionConfig?.image?.toImageData(null),
                    iconData = container.selectionConfig?.icon?.toEdIconDataWithBg()
                ),
                isSelected = container.is_selected
            ).apply {
                // Tracking data is attached after construction because it is not a Container
                // constructor parameter. It lives on the BaseTrackingData side of the object.
                TrackingHelper.applyTrackingData(this, container.tracking_data)
            }
        }

        /**
         * Containers are null when the proto omits them. A corner_radius of 0 becomes 0f and then
         * null through zeroToNull, while 12 becomes 12f.
         */
        fun mapItem(snippetData: ImageTextSnippetType42.Item): DTImageTextSnippetDataType42 {
            return DTImageTextSnippetDataType42(
                titleData = snippetData.title?.toZTextData(),
                leftContainer = snippetData.left_container?.let { mapContainer(it) },
                rightContainer = snippetData.right_container?.let { mapContainer(it) },
                bgColorData = snippetData.bg_color?.toColorData(),
                cornerRadius = snippetData.corner_radius.toFloat().zeroToNull(),
                clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }
            ).apply {
                // Identity is assigned here rather than passed in, because it is not among this
                // class's constructor parameters.
                identity = snippetData.identity?.toEdIdentificationData()
                // Served tracking reads from snippet_common_data. It receives null when that block
                // is missing.
                TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }

    /**
     * isSelected is the only var, so selection can be toggled in place without copying the
     * container.
     */
    data class Container(
        val identity: EdIdentificationData? = null,
        val imageData: ImageData? = null,
        val iconData: EdIconDataWithBg? = null,
        val clickAction: ActionItemData? = null,
        val selectionConfig: SelectionConfig? = null,
        override var isSelected: Boolean = false
    ) : BaseTrackingData(), SelectableFormItem, Serializable {

        /**
         * These three values are computed once from identity in the class body. A null identity
         * makes all three null, and copy recomputes them from the copied identity.
         */
        override val id: String? = identity?.id

        /**
         * The key is the parent id, so containers with the same parentId report the same formKey,
         * while formValue tells them apart by their own id.
         */
        override val formKey: String? = identity?.parentId

        override val formValue: String? = identity?.id
    }

    /**
     * Holds the title, gradient, color, image and icon read from a container's selection config.
     * Any of them can be null, since mapContainer fills each one only when the proto sets it.
     */
    data class SelectionConfig(
        val titleData: ZTextData? = null,
        val gradientData: GradientColorData? = null,
        val bgColorData: ColorData? = null,
        val imageData: ImageData? = null,
        val iconData: EdIconDataWithBg? = null
    ) : Serializable
}
