package com.zomato.ui.lib.utils.rv.viewrenderer.base

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData

/** Building blocks of the horizontal overlay rows: the row data and the payloads that update a bound row. */
object ViewRendererBase {

    /** A horizontal row of [items] over [bgLayout] and/or above [footerLayout]. */
    @JvmStatic
    fun createHorizontalOverlayRvData(
        bgLayout: BGLayoutModel?,
        footerLayout: BGLayoutModel?,
        snippetItem: Any?,
        items: List<UniversalRvData>?,
        divider: ColorData?,
        backgroundColor: GradientColorData?
    ): HorizontalOverlayRvData = HorizontalOverlayRvData(
        bgLayoutModel = bgLayout,
        footerData = footerLayout,
        horizontalListItems = items,
        snippetItem = snippetItem,
        divider = divider,
        backgroundColor = backgroundColor
    )

    /** Changes to one card of a bound row. */
    sealed class Payload {
        /** The card at [position] was removed. */
        class RemoveItemPayload(val position: Int) : Payload()
    }

    /** Changes to a bound overlay row's cards. */
    sealed class OverlayPayload {
        /** [items] were inserted at [insertIndex]. */
        class HorizontalOverlayPayload(val items: List<UniversalRvData>?, val insertIndex: Int) : OverlayPayload()
    }

    /** Where a list's renderers are built for, and whether its horizontal rows snap. */
    data class RendererDetails(
        val source: String? = null,
        val shouldSnap: Boolean = false
    )
}
