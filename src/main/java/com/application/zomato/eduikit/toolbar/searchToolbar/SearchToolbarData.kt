/*
 * Holds the header content of a search toolbar and builds it from a HeaderData, turning its title
 * and subtitle into ZTextData with fixed sizes and, for the title, a fixed color.
 */
package com.application.zomato.eduikit.toolbar.searchToolbar

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.TitleSubtitleProvider
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * titleData and subtitleData are mutable overrides of TitleSubtitleProvider, so holders of this
 * object can replace them after creation, while the other three fields stay fixed.
 */
data class SearchToolbarData(
    val icon: IconData? = null,
    val shouldShowBackButton: Boolean = true,
    override var titleData: ZTextData? = null,
    override var subtitleData: ZTextData? = null,
    val isSearchEnabled: Boolean = true
) : DTBaseSnippetData(), UniversalRvData, TitleSubtitleProvider {

    companion object {
        /** [fromHeader] with the back button, under the names its callers use. */
        @JvmStatic
        fun fromHeaderWithBackButton(header: HeaderData?): SearchToolbarData = fromHeader(header, true)

        /**
         * Keeps the default arguments, so the result shows the back button and has search enabled.
         */
        @JvmStatic
        fun fromHeaderData(header: HeaderData?): SearchToolbarData = fromHeader(header)

        /**
         * A null header gives a null title and subtitle but still sets the icon and both flags;
         * for example, fromHeader(null, false) returns no icon, shouldShowBackButton false and
         * isSearchEnabled true.
         */
        fun fromHeader(header: HeaderData?, shouldShowBackButton: Boolean = true, isSearchEnabled: Boolean = true): SearchToolbarData {
            // Back-button visibility comes from the icon here. The shouldShowBackButton field
            // takes the parameter, since this call passes it through.
            return SearchToolbarData(
                icon = if (shouldShowBackButton) IconData("E923") else null,
                shouldShowBackButton = shouldShowBackButton,
                titleData = header?.title?.toZTextData(
                    textSize = 25,
                    colorResId = R.color.sushi_grey_400,
                ),
                subtitleData = header?.subtitle?.toZTextData(
                    textSize = 45
                ),
                isSearchEnabled = isSearchEnabled
            )
        }
    }
}
