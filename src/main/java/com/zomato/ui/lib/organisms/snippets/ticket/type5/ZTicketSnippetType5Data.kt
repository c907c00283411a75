/*
 * Converts a parsed TicketSnippetType5Data into the form the view binds. fromNetworkData copies
 * non-text fields as they are and turns the title into a ZTextData with a fixed type code. It
 * converts each of the five containers through ZContainerData.from with its own pair of codes. It
 * then carries over state that lives on BaseSnippetData, which the constructor does not take.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type5

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * What [TicketSnippetType5View] binds: a [TicketSnippetType5Data] with its texts made ready to
 * bind, built by [fromNetworkData].
 */
class ZTicketSnippetType5Data(
    val titleData: ZTextData? = null,
    val scallopPositionPercent: Double? = null,
    val bgGradientData: GradientColorData? = null,
    val borderColorData: ColorData? = null,
    val separator: SnippetConfigSeparator? = null,
    val topContainerData: ZContainerData? = null,
    val middleContainerData: ZContainerData? = null,
    val middleContainer2Data: ZContainerData? = null,
    val bottomContainerData: ZContainerData? = null,
    val rightContainerData: ZContainerData? = null,
    val bottomTagContainer: TicketSnippetType5Data.BottomTagContainer? = null,
    val cornerTagText: String? = null,
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The key handed to the right-icon click, as TicketSnippetType5Listener names it: the corner tag text. */
    val id: String? get() = cornerTagText

    /** One row or box of the ticket, with its texts ready to bind. */
    class ZContainerData(
        val leftImageData: ImageData? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val buttonData: ButtonData? = null,
        val iconData: IconData? = null,
        val bgColor: ColorData? = null,
        val bgGradientData: GradientColorData? = null,
        val separator: SnippetConfigSeparator? = null,
        val accessibilityData: AccessibilityVoiceOverData? = null,
    ) : Serializable {

        /** The action of the container's button. */
        val buttonClickAction: ActionItemData?
            get() = buttonData?.clickAction

        /**
         * from returns null for a null container, so a missing key yields a missing row rather
         * than an empty one. titleType and subtitleType go straight to ZTextData.create with the
         * container's title and subtitle, and the caller picks them per container.
         */
        companion object {
            fun from(data: TicketSnippetType5Data.ContainerData?, titleType: Int, subtitleType: Int): ZContainerData? =
                data?.let {
                    // All other fields are assigned by reference, so the new container shares its
                    // ImageData, ButtonData and the rest with the parsed object.
                    ZContainerData(
                        leftImageData = it.leftImage,
                        titleData = ZTextData.create(titleType, it.title),
                        subtitleData = ZTextData.create(subtitleType, it.subtitle),
                        buttonData = it.button,
                        iconData = it.icon,
                        bgColor = it.bgColor,
                        bgGradientData = it.bgGradient,
                        separator = it.separator,
                        accessibilityData = it.accessibilityData,
                    )
                }
        }
    }

    /**
     * As an example of the codes: the ticket title and the top container's title both get 24, the
     * middle container's title gets 34, and the other three containers' titles get 22. Every
     * subtitle gets 12.
     */
    companion object {
        @JvmStatic
        fun fromNetworkData(data: TicketSnippetType5Data): ZTicketSnippetType5Data =
            ZTicketSnippetType5Data(
                titleData = ZTextData.create(24, data.title),
                scallopPositionPercent = data.scallopPositionPercent,
                bgGradientData = data.bgGradient,
                borderColorData = data.borderColor,
                separator = data.separator,
                topContainerData = ZContainerData.from(data.topContainer, 24, 12),
                middleContainerData = ZContainerData.from(data.middleContainer, 34, 12),
                middleContainer2Data = ZContainerData.from(data.middleContainer2, 22, 12),
                bottomContainerData = ZContainerData.from(data.bottomContainer, 22, 12),
                rightContainerData = ZContainerData.from(data.rightContainer, 22, 12),
                bottomTagContainer = data.bottomTagContainer,
                cornerTagText = data.cornerTagText,
                clickAction = data.clickAction,
            ).also {
                // Base-class state is not part of the constructor, so it is moved over in also
                // after construction. Dropping this call or the next line would leave that state
                // unset on the bound object.
                it.extractAndSaveBaseTrackingData(data)
                // border is assigned straight from the source, so both objects refer to the same
                // border value.
                it.border = data.border
            }
    }
}
