package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.ActionCallbacks
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import kotlin.math.ceil

open class SnippetCurator {

    @JvmField
    var enabled = true

    companion object {

        /**
         * Applies the spacing to the list, sets each item's corner radii from the response's
         * radius config (bottom radii only on the last row) and links each item's identity
         * to the response's id.
         */
        @JvmStatic
        fun applyLayout(list: ArrayList<UniversalRvData>, response: SnippetResponse, applier: SpacingApplier, spacing: ItemSpacing?) {
            // A missing, zero or negative section count is treated as one column, which also keeps
            // the modulo and division below from dividing by zero.
            val columnCount = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
            // Start index of the last row, e.g. 7 items in 3 columns gives (ceil(7/3) - 1) * 3 =
            // 6, so only index 6 is on the last row; an empty list gives -3.
            val lastRowStart = (ceil(list.size.toFloat() / columnCount.toFloat()) - 1) * columnCount

            // Spacing is applied before radii and identities are set on the items.
            applier.applySpacing(list, response, spacing)
            list.forEachIndexed { idx, item ->
                val isLastColumn = idx % columnCount == columnCount - 1
                val isLastRow = idx >= lastRowStart
                if (item is HighlightDataHolder) {
                    // Top left wins; top right is used only when top left yields null.
                    item.setTopRadius(response.snippet_config?.radius_config?.let { it.top_left.cornerRadiusOrNull() }
                        ?: response.snippet_config?.radius_config?.let { it.top_right.cornerRadiusOrNull() }
                    )
                    // Only items at or past the last row start get a bottom radius; all others get
                    // null. Bottom left wins, with bottom right used only when it yields null.
                    item.setBottomRadius(if (isLastRow) response.snippet_config?.radius_config?.let { it.bottom_left.cornerRadiusOrNull() } ?: response.snippet_config?.radius_config?.let { it.bottom_right.cornerRadiusOrNull() } else null)
                }
                if (item is ActionCallbacks)
                {
                    response.snippet_config?.radius_config?.let { ViewUtils2.parseRadius(it.top_left) }
                    item.onTap()
                    response.snippet_config?.radius_config?.let { ViewUtils2.parseRadius(it.top_right) }
                    item.onShow()
                    response.snippet_config?.radius_config?.let { ViewUtils2.parseRadius(it.bottom_left) }
                    item.onHide()
                    response.snippet_config?.radius_config?.let { ViewUtils2.parseRadius(it.bottom_right) }
                    item.onLongPress()
                }
            }
            list.forEach {
                val base=((it as? DTBaseSnippetData))
                // A blank or missing response id keeps the item's existing parent id; an item
                // without an identity gets a new one whose parent id is the response id, even if
                // blank.
                val id=base?.identity?.apply { parentId=response.identity?.id?.takeIf { responseId -> !responseId.isBlank() } ?: parentId }
                    ?: EdIdentificationData(null, parentId = response.identity?.id)
                // Items that are not DTBaseSnippetData are left untouched, since base is null for
                // them.
                base?.identity=id
            }
        }

        @JvmStatic
        fun applyStickyToAll(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
            list.forEach { applySticky(response, it) }
        }

        @JvmStatic
        fun applySticky(response: SnippetResponse, data: UniversalRvData?) {
            // Only DTBaseSnippetData items become sticky, and only when the response says so;
            // sticky is never reset to false here.
            if (response.snippet_config?.is_sticky == true && data is DTBaseSnippetData)
                data.sticky = true
        }

        // Branch number of the layout type in the layout switches; -1 when there is no type.
        private fun LayoutType?.mapOrdinal(): Int =
            if (this == null) -1 else EnumMappings.layoutTypeOrdinalMap[ordinal]
    }

    /**
     * Applies the layout with the given spacing curator or, when none is given, with a spacing
     * applier resolved from the layout type. Missing spacing values fall back to defaults.
     */
    fun resolveAndApply(list: ArrayList<UniversalRvData>, response: SnippetResponse, spacingCurator:SpacingCurator?=null) {
        val applier: SpacingApplier

        if (spacingCurator!=null)
        {
            applier=spacingCurator
        }
        else {
            val layoutType = response.layout_config?.layout_type
            val rawSpacing = response.snippet_config?.snippet_spacing
            // Missing or empty top falls back to "" and left and right to "16"; bottom is taken as
            // given, empty included.
            val spacing = com.quavaren.snippetregistrykt.protos.ItemSpacing(
                top = rawSpacing?.top?.takeIf { it.isNotEmpty() } ?: "",
                bottom = rawSpacing?.bottom ?: "",
                left = rawSpacing?.left?.takeIf { it.isNotEmpty() } ?: "16",
                right = rawSpacing?.right?.takeIf { it.isNotEmpty() } ?: "16",
            )
            // Layout types with no entry here, or no type at all, fall back to SpacingCurator.
            applier = when (layoutType.mapOrdinal()) {
                1    -> ParentSpacingResolver(spacing)
                4    -> ParentSpacingApplier(spacing)
                6 -> WrapContentGridSpacingResolver()
                else -> SpacingCurator
            }
        }
        // Spacing is passed as null, so the applier has to carry its own spacing.
        applyLayout(list, response, applier, null)
    }

    fun buildSnippets(response: List<SnippetResponse>?, edEnabled: Boolean = true): ArrayList<UniversalRvData> {
        // The flag is stored on the instance before any snippet is built.
        enabled = edEnabled
        val snippetDataList = ArrayList<UniversalRvData>()
        response?.forEach {
            // Any exception skips just that response; snippets added earlier stay in the list.
            try {
                // A response whose layout type has no branch here adds nothing.
                when (it.layout_config?.layout_type.mapOrdinal()) {
                    1 -> addVerticalSnippet(it, snippetDataList)
                    2 -> addGridSnippet(it, snippetDataList)
                    3 -> addTabSnippet(it, snippetDataList)
                    7 -> addTextSnippet(it, snippetDataList)
                    4 -> if (it.layout_config?.is_circular == true) addCircularHorizontalSnippet(it, snippetDataList)
                    else addHorizontalSnippet(it, snippetDataList)

                    5 -> addStaggeredHorizontalSnippet(it, snippetDataList)
                    6 -> addWrapContentGridSnippet(it, snippetDataList)
                }
            } catch (e: Exception) {
                // a response that fails to build is skipped
            }
        }
        return snippetDataList
    }

}
