/*
 * Turns an ImageTextSnippetType43 proto item into a snippet model with a title and two optional
 * selectable containers, and reports which container is chosen as a form entry. fromItem builds
 * the snippet, converting each proto container through toContainer, then sets its identity and
 * reports it as served. formKey, formValue and isSelected are worked out from the containers each
 * time they are read. The left container is checked first, so it wins when both are selected.
 */
package com.application.zomato.eduikit.imagetext.type43

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIconDataWithBg
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.zeroToNull
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType43
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTImageTextSnippetDataType43(
    val titleData: ZTextData? = null,
    val leftContainer: Container? = null,
    val rightContainer: Container? = null,
    override val id: String? = null
) : DTBaseSnippetData(), UniversalRvData, SelectableFormItem {

    /**
     * Returns the selected container's key, with left taking priority over right, and null when
     * neither is selected.
     */
    override val formKey: String?
        get() = if (leftContainer?.isSelected == true) {
            leftContainer.formKey
        } else if (rightContainer?.isSelected == true) {
            rightContainer.formKey
        } else {
            null
        }

    /**
     * Checks the containers in the same order as formKey, so the key and the value always come
     * from the same container.
     */
    override val formValue: String?
        get() = if (leftContainer?.isSelected == true) {
            leftContainer.formValue
        } else if (rightContainer?.isSelected == true) {
            rightContainer.formValue
        } else {
            null
        }

    // Selection is derived from the containers; the stored value is never read.
    override var isSelected: Boolean = false
        get() = leftContainer?.isSelected == true || rightContainer?.isSelected == true
        set(value) {
            // The written value is stored but never returned, so setting true while no container
            // is selected still reads back false.
            field = value
        }

    /**
     * Each container is a selectable option whose form entry comes from its identity.
     */
    data class Container(
        val identity: EdIdentificationData? = null,
        val imageData: ImageData? = null,
        val iconData: EdIconDataWithBg? = null,
        val titleData: ZTextData? = null,
        val cornerRadius: Float? = null,
        val border: Border? = null,
        val clickAction: ActionItemData? = null,
        val selectionConfig: SelectionConfig? = null,
        override var isSelected: Boolean = false
    ) : BaseTrackingData(), SelectableFormItem, Serializable {
        /**
         * These are fixed at construction from identity. For example, parentId "g" and id "a" give
         * formKey "g" and formValue "a".
         */
        override val id: String? = identity?.id
        override val formKey = identity?.parentId
        override val formValue = identity?.id
    }

    /**
     * Holds a title, border and icon taken from the container's selection_config.
     */
    data class SelectionConfig(
        val titleData: ZTextData? = null,
        val border: Border? = null,
        val iconData: EdIconDataWithBg? = null
    ) : Serializable

    companion object SnippetMapper {
        fun fromItem(snippetData: ImageTextSnippetType43.Item): DTImageTextSnippetDataType43 {
            return DTImageTextSnippetDataType43(
                titleData = snippetData.title?.toZTextData(),
                leftContainer = snippetData.left_container?.toContainer(),
                rightContainer = snippetData.right_container?.toContainer(),
                id = snippetData.identity?.id
            ).apply {
                // identity is not a constructor parameter here, so it is assigned inside apply
                // before served tracking runs.
                identity = snippetData.identity?.toEdIdentificationData()
                // Runs once for each mapped item, using the snippet's common tracking data.
                TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
            }
        }

        fun ImageTextSnippetType43.Container.toContainer(): Container {
            return Container(
                identity = identity?.toEdIdentificationData(),
                imageData = image?.toImageData(),
                iconData = icon?.toEdIconDataWithBg(),
                titleData = title?.toZTextData(),
                cornerRadius = corner_radius.zeroToNull(),
                border = border?.toImageBorder(),
                clickAction = click_action?.toActionItemData(),
                selectionConfig = selection_config?.let {
                    // Built only when the proto has a selection_config, and any of its missing
                    // fields stay null.
                    SelectionConfig(
                        titleData = it.title?.toZTextData(),
                        border = it.border?.toImageBorder(),
                        iconData = it.icon?.toEdIconDataWithBg()
                    )
                },
                isSelected = is_selected
            ).apply {
                // Container tracking data is attached after construction, on the built Container.
                TrackingHelper.applyTrackingData(this, tracking_data)
            }
        }
    }
}
