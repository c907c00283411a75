/*
 * Converts an AccordionSnippetType3 proto into DTAccordionSnippetDataType3 view data and reports
 * it as served. The collapsed and expanded configs are mapped separately into the same header
 * shape. Only the expanded side gets bottom snippets, which SnippetCurator builds from the proto's
 * results. Tracking runs only after the whole object is built, so it receives the finished data.
 */
package com.application.zomato.eduikit.accordiansnippet.type3

import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.AccordionSnippetType3
import com.quavaren.snippetregistrykt.protos.Font
import ticketnew.android.ui.R

/**
 * A missing proto section gives a null field, not a default. A missing collapsed_state_config
 * gives null collapsedData, a missing header_data gives null headerData, and a null
 * image_text_items list stays null rather than becoming empty. is_expanded is copied as is, so it
 * may be null.
 */
fun AccordionSnippetType3.toAccordionSnippetData(): DTAccordionSnippetDataType3 {
    val dataType3 = DTAccordionSnippetDataType3(
        collapsedData =
            collapsed_state_config?.let {
                // Collapsed item titles default to the LABEL_3 token and get no colour override.
                DTAccordionSnippetDataType3.CollapsedData(
                    config = it.config,
                    headerData =
                        it.header_data?.let { headerData ->
                            DTAccordionSnippetDataType3.HeaderData(
                                title = headerData.title?.toZTextData(),
                                imageTextItems = headerData.image_text_items?.map { imageTextItem ->
                                    DTAccordionSnippetDataType3.ImageTextData(
                                        imageData = imageTextItem.image?.toImageData(null),
                                        textData = imageTextItem.title?.toZTextData(
                                            defaultToken = Font.Token.TOKEN_TYPE_LABEL_3
                                        )
                                    )
                                }
                            )
                        }
                )
            },
        expandedData =
            expanded_state_config?.let {
                // Expanded item titles use the secondary text colour and the LABEL_2 token. The
                // header title uses toZTextData's defaults in both states.
                DTAccordionSnippetDataType3.ExpandedData(
                    config = it.config,
                    headerData =
                        it.header_data?.let { headerData ->
                            DTAccordionSnippetDataType3.HeaderData(
                                title = headerData.title?.toZTextData(),
                                imageTextItems = headerData.image_text_items?.map { imageTextItem ->
                                    DTAccordionSnippetDataType3.ImageTextData(
                                        imageData = imageTextItem.image?.toImageData(null),
                                        textData = imageTextItem.title?.toZTextData(
                                            colorAttr = R.attr.color_text_secondary,
                                            defaultToken = Font.Token.TOKEN_TYPE_LABEL_2
                                        )
                                    )
                                }
                            )
                        },
                    bottomSnippets = SnippetCurator.instance.buildSnippets(it.results)
                )
            },
        isExpanded = is_expanded
    )
    // Tracking data comes from snippet_common_data and is passed as null when that part is absent.
    TrackingHelper.trackServed(
        dataType3,
        snippet_common_data?.tracking_data
    )
    return dataType3
}
