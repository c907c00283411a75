/*
 * Holds the display data for a rail snippet and builds it from a RailSnippetType1.Item proto.
 * createFromItem converts each proto field with the converter extensions. It leaves videoData and
 * rightButtonData at their null defaults, then sets identity and noOfItemsPerScreen on the new
 * object. A null item still yields an instance whose mapped fields are all null.
 */
package com.application.zomato.eduikit.railsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.RailSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData

/**
 * All fields are optional and default to null. toggleButtonData and bgColor override members
 * inherited from the supertypes, and bgColor stays mutable.
 */
data class EdRailSnippetDataType1 constructor(
    val imageData: ImageData? = null,
    val videoData: NetworkVideoData? = null,
    val titleData: ZTextData? = null,
    val image2Data: ImageData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val rightTitleData: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData, ToggleButtonProvider {

    companion object {
        /**
         * Never returns null: every mapping uses safe calls, so a missing item or sub-field only
         * leaves the matching property null.
         */
        fun createFromItem(item: RailSnippetType1.Item?):
                EdRailSnippetDataType1 {
            return EdRailSnippetDataType1(
                imageData = item?.media?.image?.toImageData(null),
                titleData = item?.title?.toZTextData(),
                image2Data = item?.image?.toImageData(null),
                subtitleData = item?.subtitle?.toZTextData(),
                subtitle2Data = item?.subtitle2?.toZTextData(),
                subtitle3Data = item?.subtitle3?.toZTextData(),
                rightTitleData = item?.right_title?.toZTextData(),
                toggleButtonData = item?.toggle_button?.toEdToggleButtonData(null, null),
                bgColor = item?.bg_color?.toColorData(),
                borderColor = item?.border?.color?.toColorData(),
                clickAction = item?.click_action?.let { ActionItemMapper.toActionItemData(it) }
            ).apply {
                // These two values are not constructor parameters, so they are assigned in apply
                // after construction; noOfItemsPerScreen is fixed at one per screen whatever the
                // item holds.
                identity = item?.identity?.toEdIdentificationData()
                noOfItemsPerScreen = 1F
            }
        }
    }
}
