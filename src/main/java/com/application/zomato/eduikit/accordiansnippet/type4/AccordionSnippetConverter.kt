/*
 * Maps an AccordionSnippetType4 proto into a DTAccordionSnippetDataType4. Each of the three
 * optional containers is converted separately, and a missing proto container becomes null rather
 * than an empty one. After the model is built, identity and the click action are attached to it
 * and a served event is tracked. Nested middle snippets are built through the shared
 * SnippetCurator instance.
 */
package com.application.zomato.eduikit.accordiansnippet.type4

import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.AccordionSnippetType4

// Converts the proto model for Accordion Snippet Type 4 into its UI model
fun AccordionSnippetType4.convert(): DTAccordionSnippetDataType4 {

    // Each top field is converted on its own, so a partly filled proto gives a container with only
    // some fields set.
    val topContainer : DTAccordionSnippetDataType4.TopContainer? = top_container?.let {
        DTAccordionSnippetDataType4.TopContainer(
            leftImage = it.left_image?.toImageData(),
            title = it.title?.toZTextData(),
            subtitle = it.subtitle?.toZTextData(),
            rightIcon = it.right_icon?.toIconData(),
            bottomSeparator = it.bottom_separtor?.toDTSeparatorData()
        )
    }

    // The nested snippet protos are passed straight to the curator, so their conversion depends on
    // its registered builders.
    val middleContainer : DTAccordionSnippetDataType4.MiddleContainer? = middle_container?.let {
        DTAccordionSnippetDataType4.MiddleContainer(
            snippets = SnippetCurator.instance.buildSnippets(it.snippets)
        )
    }

    val bottomContainer : DTAccordionSnippetDataType4.BottomContainer? = bottom_container?.let {
        DTAccordionSnippetDataType4.BottomContainer(
            title = it.title?.toZTextData(),
            subtitle = it.subtitle?.toZTextData(),
            rightIcon = it.right_icon?.toIconData()
        )
    }

    // is_expanded is copied as is and sets the starting open or closed state.
    val data = DTAccordionSnippetDataType4(
        topContainer = topContainer,
        middleContainer = middleContainer,
        bottomContainer = bottomContainer,
        isExpanded = is_expanded
    )

    // Identity and clickAction are not constructor parameters, so they are set after construction.
    data.identity = identity?.toEdIdentificationData()
    // If snippet_common_data or click_action is missing, clickAction stays null and the mapper is
    // never called.
    data.clickAction = snippet_common_data?.click_action?.let { ActionItemMapper.toActionItemData(it) }

    // This runs last, so the tracked object already has its identity and click action;
    // tracking_data is null when the common data is absent.
    TrackingHelper.trackServed(data, snippet_common_data?.tracking_data)

    return data
}
