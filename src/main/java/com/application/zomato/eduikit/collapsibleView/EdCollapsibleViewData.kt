/*
 * Holds the state of a collapsible block: separate text and icon for the expanded and collapsed
 * states, the snippets listed when expanded, an optional top separator and outer spacing. Most
 * fields are mutable vars, so the flag and content can be changed in place. isExpanded is nullable
 * and defaults to false, so callers must handle null as its own case.
 */
package com.application.zomato.eduikit.collapsibleView

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdCollapsibleViewData(
    var expandedText: TextData? = null,
    var collapsedText: TextData? = null,
    var expandedIcon: IconData? = null,
    var collapsedIcon: IconData? = null,
    var isExpanded: Boolean? = false,
    override var id: String? = null,
    var expandedSnippetItemList: List<UniversalRvData>? = null,
    val topSeparator: DTSeparatorData? = null,
    override var outerSpacing: ItemSpacing? = null,
) : DTBaseSnippetData(),
    UniversalRvData, Identifiable {
    /**
     * These two string constants are shared through the companion, and nothing in this class reads
     * them.
     */
    companion object {
        const val SEE_LESS_DEFAULT_SUFFIX_ICON = "e821"
        const val SEE_MORE_DEFAULT_SUFFIX_ICON = "e824"
    }
}
