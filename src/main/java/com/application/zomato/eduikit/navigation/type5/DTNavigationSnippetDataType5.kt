/*
 * Holds the text and icon content of a type-5 navigation header and builds it from the proto
 * header: create maps each proto field to UI data, reports the new object as served and then
 * returns it.
 */
package com.application.zomato.eduikit.navigation.type5

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.NavigationHeaderType5
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTNavigationSnippetDataType5(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val rightIcon: IconData? = null,
        val rightIcons: List<IconData>? = null,
        ) : DTBaseSnippetData (),
    UniversalRvData {
    fun create(navSnippet: NavigationHeaderType5): DTNavigationSnippetDataType5 {
        // rightIcons is never null here; an empty proto list gives an empty list, which the view
        // treats like a missing one and falls back to rightIcon.
        val snippetData =
            DTNavigationSnippetDataType5(
                titleData = navSnippet.title?.toZTextData(),
                subtitleData = navSnippet.subtitle?.toZTextData(),
                rightIcon = navSnippet.right_icon?.toIconData(),
                rightIcons = navSnippet.right_icons.map { it.toIconData() }
            )

        // Tracking runs after construction so the served event refers to the exact object
        // returned; with no snippet_common_data, null is passed as tracking data.
        TrackingHelper.trackServed(snippetData, navSnippet.snippet_common_data?.tracking_data)
        return snippetData
    }
}
