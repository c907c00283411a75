package com.application.zomato.eduikit.accordiansnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.AccordionSnippetType2
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Accordion type 2: a title row with a right title and a chevron; a tap expands or collapses the
 * bottom rows. isExpanded is null until the first tap, which counts as collapsed.
 */
data class DTAccordionSnippetDataType2(
    val titleData: ZTextData? = null,
    val rightTitleData: ZTextData? = null,
    val bottomContainerData: List<BottomContainerItem>? = null,
    var isExpanded: Boolean? = null
) : DTBaseSnippetData(), UniversalRvData {

    /** One row of the expanded part: a title and a right-aligned title. */
    data class BottomContainerItem(
        val titleData: ZTextData? = null,
        val rightTitleData: ZTextData? = null
    ) : Serializable

    companion object {
        @JvmStatic
        fun fromItem(item: AccordionSnippetType2.Item): DTAccordionSnippetDataType2 =
            DTAccordionSnippetDataType2(
                titleData = item.title.toZTextData(),
                rightTitleData = item.right_title.toZTextData(),
                bottomContainerData = item.bottom_container.map {
                    BottomContainerItem(it.title.toZTextData(), it.right_title.toZTextData())
                }
            ).apply {
                identity = item.identity?.toEdIdentificationData()
                TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
            }
    }
}
