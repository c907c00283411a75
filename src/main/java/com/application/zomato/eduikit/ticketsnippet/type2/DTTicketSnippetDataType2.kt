/*
 * Turns a TicketSnippetType2 proto item into display data for a ticket-shaped snippet in a
 * RecyclerView list. The companion extension converts each proto field with shared utility
 * converters. It then reports the new object to TrackingHelper as served, using the tracking data
 * from the item's snippet_common_data. The resulting data class is the item type that the ticket
 * renderer and view in this package bind.
 */
package com.application.zomato.eduikit.ticketsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TicketSnippetType2
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * All fields default to null, so a partly filled proto still yields a usable instance.
 * ticketBorder and identity are var, so they can be changed after mapping; fromItem never sets
 * identity, which stays null.
 */
data class DTTicketSnippetDataType2(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val button: ButtonData? = null,
    val backgroundGradient: GradientColorData? = null,
    val foregroundImg: ImageData? = null,
    val backgroundImg: ImageData? = null,
    val rightSubtitle: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    var ticketBorder: Border? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // Maps the proto item to snippet data and attaches its tracking data
        fun TicketSnippetType2.Item.fromItem(): DTTicketSnippetDataType2 {
            // The served event is sent from also, after construction, so the object passed to
            // trackServed is the same one returned to the caller. If snippet_common_data is null,
            // null tracking data is passed.
            return DTTicketSnippetDataType2(
                title = title.toZTextData(),
                subtitle = subtitle.toZTextData(),
                button = button?.toButtonData(),
                backgroundGradient = bg_gradient?.toGradientColorDataSimple(),
                foregroundImg = foreground_image?.toImageData(null),
                backgroundImg = background_image?.toImageData(null),
                clickAction = click_action?.toActionItemData(),
                rightSubtitle = right_subtitle.toZTextData(),
                ticketBorder = border?.toImageBorder()
            ).also { type ->
                TrackingHelper.trackServed(
                    type, snippet_common_data?.tracking_data
                )
            }
        }
    }
}
