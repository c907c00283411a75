package com.application.zomato.eduikit.imagetext.type24

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.custom.eventDateContainer.DTVerticalTextContainerData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Image-text type 24: a date container on the left and, on the right, texts, a tag, a top strip
 * and a bottom strip whose button and texts switch from the active to the completed state when
 * its timer runs out. timeLeft (ms) and isTimerActive are kept on the data across rebinds.
 */
data class DTImageTextSnippetDataType24(
    val leftContainerData: DTVerticalTextContainerData? = null,
    val rightContainerData: RightContainer? = null,
    val toggleButtonData: EdToggleButtonData? = null,
    var timeLeft: Long? = null,
    var isTimerActive: Boolean? = null
) : DTBaseSnippetData(), UniversalRvData {

    /** The snippet's own action, sent as the secondary click (NotificationClickListener kind 3); unset, so null. */
    var clickAction: ActionItemData? = null

    data class RightContainer(
        val titleData: ZTextData? = null,
        val subtitle1Data: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val tag: TagData? = null,
        val bottomButtonData: ButtonData? = null,
        val topContainer: TopContainer? = null,
        val bottomContainer: BottomContainer? = null,
        val border: Border? = null,
        val bgColor: ColorData? = null
    ) : Serializable {

        data class TopContainer(
            val titleData: ZTextData? = null,
            val leftImageData: ImageData? = null,
            val rightImageData: ImageData? = null,
            val bgColor: ColorData? = null
        ) : Serializable

        /** endTime is in epoch seconds; the active state shows until then. */
        data class BottomContainer(
            val activeStateData: StateData? = null,
            val completedStateData: StateData? = null,
            val endTime: Long? = null
        ) : Serializable

        data class StateData(
            val titleData: ZTextData? = null,
            val subtitleData: ZTextData? = null,
            val buttonData: ButtonData? = null,
            val toggleButtonData: EdToggleButtonData? = null
        ) : Serializable
    }

    companion object {
        /** ImageTextSnippetType24.Item carries no fields here, so the snippet keeps its defaults. */
        @JvmStatic
        fun fromItem(item: ImageTextSnippetType24.Item): DTImageTextSnippetDataType24 = DTImageTextSnippetDataType24()
    }
}
