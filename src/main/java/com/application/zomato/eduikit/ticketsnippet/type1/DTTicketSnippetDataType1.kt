/*
 * Turns a TicketSnippetType1.Item proto into the UI data model for a ticket snippet. fromProto
 * maps each proto field through shared extension mappers and fills in center alignment, font
 * tokens and text colours where the proto gives none. It builds the nested bottom, text and middle
 * container models along the way. It then records a served-tracking event on the finished instance
 * before returning it.
 */
package com.application.zomato.eduikit.ticketsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.TicketSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Every property is nullable and defaults to null, so an absent proto field simply leaves its slot
 * empty; identity is the only var because it overrides the base class property.
 */
data class DTTicketSnippetDataType1(
    val topTitle: ZTextData? = null,
    val image1: ImageData? = null,
    val image2: ImageData? = null,
    val title: ZTextData? = null,
    val title2: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val bottomContainer: DTBottomContainer? = null,
    val clickAction: ActionItemData? = null,
    override var identity: EdIdentificationData? = null,
    val snippetBgColor: ColorData? = null,
    val separatorData: DTSeparatorData? = null,
    val snippetCornerRadius: Float? = null,
    val unlockTimestamp: Long? = null,
    val middleContainer: DTMiddleContainer? = null,
    val bottomImageData: ImageData? = null,
    val bgGradient: GradientColorData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor exactly;
         * adding or moving a property without updating this call shifts every later value into the
         * wrong field. Top-level texts all default to center alignment and primary text colour,
         * differing only in font token: LABEL_2 for the top title, TITLE_4 for titles and BODY_3
         * for subtitles.
         */
        fun fromProto(item: TicketSnippetType1.Item): DTTicketSnippetDataType1 {
            return DTTicketSnippetDataType1(
                item.top_title.toZTextData(
                    defaultAlignment = "center",
                    defaultToken = Font.Token.TOKEN_TYPE_LABEL_2,
                    colorAttr = R.attr.color_text_primary
                ),
                item.image1?.let { toImageData(it, null) },
                item.image2?.let { toImageData(it, null) },
                item.title.toZTextData(
                    defaultAlignment = "center",
                    defaultToken = Font.Token.TOKEN_TYPE_TITLE_4,
                    colorAttr = R.attr.color_text_primary
                ),
                item.title2.toZTextData(
                    defaultAlignment = "center",
                    defaultToken = Font.Token.TOKEN_TYPE_TITLE_4,
                    colorAttr = R.attr.color_text_primary
                ),
                item.subtitle.toZTextData(
                    defaultAlignment = "center",
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_3,
                    colorAttr = R.attr.color_text_primary
                ),
                item.subtitle2.toZTextData(
                    defaultAlignment = "center",
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_3,
                    colorAttr = R.attr.color_text_primary
                ),
                item.bottom_container?.let {
                    // The whole middle list is converted before take runs, so an item with five
                    // middle containers maps all five and keeps the entries at indices 0 to 2. An
                    // empty proto list gives an empty list rather than null.
                    DTBottomContainer(
                        it.top_container?.let { it1 -> DTTextContainer.fromProto(it1) },
                        // keeps at most three middle text containers
                        it.middle_container.map { DTTextContainer.fromProto(it) }.take(3),
                        it.bottom_container?.let { it1 -> DTTextContainer.fromProto(it1) }
                    )
                },
                item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                item.identity?.let { it.toEdIdentificationData() },
                item.bg_color?.let { it.toColorData() },
                item.separator?.let { it.toDTSeparatorData() },
                item.corner_radius,
                item.unlock_timestamp,
                item.middle_container?.let {
                    // Unlike the snippet-level corner_radius, which is passed through unchanged,
                    // this radius is first converted to Float and then run through
                    // ViewUtils2.toFloatValue. Title and subtitle here use the mapper's own
                    // defaults, with no alignment, token or colour supplied.
                    DTMiddleContainer(
                        toZTextData(it.title),
                        toZTextData(it.subtitle),
                        it.image?.let { toImageData(it, null) },
                        it.bg_color?.let { it.toColorData() },
                        it.border?.let { it.toImageBorder() },
                        ViewUtils2.toFloatValue(it.corner_radius.toFloat())
                    )
                },
                item.bottom_image?.let { toImageData(it, null) },
                item.bg_gradient?.let { it.toGradientColorDataSimple() }
            ).apply {
                // Tracking runs inside apply so it receives the constructed instance; when
                // snippet_common_data is absent the tracking data passed is null. Each call to
                // fromProto records a separate served event, even for the same item.
                TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
            }
        }
    }

    /**
     * When built by fromProto, middleTexts is never null and holds at most three entries; null
     * arises only from direct construction.
     */
    data class DTBottomContainer(
        val topText: DTTextContainer? = null,
        val middleTexts: List<DTTextContainer>? = null,
        val bottomText: DTTextContainer? = null
    ) {
        companion object {}
    }

    data class DTTextContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null
    ) {
        companion object {
            /**
             * Title is styled as a quaternary-coloured BODY_3 label and subtitle as a
             * primary-coloured TITLE_4 value. A missing title or subtitle stays null instead of
             * being mapped.
             */
            fun fromProto(model: TicketSnippetType1.Item.TextContainer) =
                DTTextContainer(
                    model.title?.let { it.toZTextData(colorAttr = R.attr.color_text_quaternary, defaultToken = Font.Token.TOKEN_TYPE_BODY_3) },
                    model.subtitle?.let { it.toZTextData(colorAttr = R.attr.color_text_primary, defaultToken = Font.Token.TOKEN_TYPE_TITLE_4) }
                )
        }
    }

    /**
     * Holds the boxed middle section: texts, an optional image, and the box's background colour,
     * border and corner radius, all filled from the proto's middle_container in fromProto.
     */
    data class DTMiddleContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val image: ImageData? = null,
        val backgroundColor: ColorData? = null,
        val border: com.zomato.ui.atomiclib.data.image.Border? = null,
        val cornerRadius: Float? = null
    ) {
        companion object {
        }
    }
}
