/*
 * Holds the UI model for the type 4 accordion snippet: optional top, middle and bottom containers
 * plus an expanded flag. The middle container holds nested list items, and the container classes
 * are Serializable.
 */
package com.application.zomato.eduikit.accordiansnippet.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Only the four constructor properties take part in the generated equals, hashCode and copy, so
 * clickAction is ignored there, while changing isExpanded changes equality.
 */
data class DTAccordionSnippetDataType4 (
    val topContainer: TopContainer? = null,
    val middleContainer: MiddleContainer? = null,
    val bottomContainer: BottomContainer? = null,
    var isExpanded: Boolean = false
): DTBaseSnippetData(), UniversalRvData {

    /** Reported after each expand or collapse (the snippet's common click action). */
    var clickAction: ActionItemData? = null

    /**
     * All parts are nullable, so the view must handle any combination of missing image, texts,
     * icon or separator.
     */
    data class TopContainer(
        val leftImage: ImageData? = null,
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val rightIcon: IconData? = null,
        val bottomSeparator: DTSeparatorData? = null
    ): Serializable

    /**
     * The converter fills this with whatever the curator builds from the nested snippet protos.
     */
    data class MiddleContainer(
        val snippets: List<UniversalRvData>? = null
    ): Serializable


    data class BottomContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val rightIcon: IconData? = null
    ): Serializable

}
