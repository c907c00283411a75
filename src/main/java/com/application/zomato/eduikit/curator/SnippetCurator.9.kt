package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.SpacingTarget
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.base.hlvh.circular.EdCircularHorizontalRvData
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridData
import com.application.zomato.eduikit.utils.parsePixelSize
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toItemSpacing
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import ticketnew.android.ui.R

class SnippetCurator private constructor() {

    var enabled = true

    fun addHorizontalSnippet(
        response: SnippetResponse,
        addToList: ArrayList<UniversalRvData>
    ) {
        val snippets = curateItems(response)
        // A section count that is missing, zero or negative is treated as 1, so the row always has
        // at least one section.
        val sectionCount = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val horizontalData = EdHorizontalRvData(
            snippets,
            true,
            sectionCount,
            IdentificationData(response.identity?.id, null)
        )
        applySticky(response, horizontalData)
        // This replaces any identity set earlier. Both key and localId take the response id, and
        // both stay null when the response has no identity.
        horizontalData.identity = EdIdentificationData(
            key = response.identity?.id,
            localId = response.identity?.id
        )
        // When the response has no background, these stay null rather than receiving a default
        // colour. The same gradient is converted twice, once for each gradient field.
        horizontalData.bgColor = response.snippet_background?.bg_color?.toColorData()
        horizontalData.gradientColorData =
            response.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        horizontalData.backgroundGradientColorData =
            response.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        horizontalData.shouldClipToPadding = true
        horizontalData.shouldAddDecoration = false
        val intItemSpacing = InterItemSpacing(
            vertical = response.snippet_config?.inter_item_spacing?.vertical.takeIf { !it.isNullOrEmpty() } ?: "16",
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal.takeIf { !it.isNullOrEmpty() } ?: "16"
        )
        // The vertical spacing is negated into bottomSpacing, so a vertical value of "16" yields a
        // bottom offset of minus whatever parsePixelSize returns for "16", pulling the next block
        // up by one inter-item gap.
        val snippetSpacing = intItemSpacing.vertical?.parsePixelSize() ?: 0
        val spacing = ItemSpacing(
            bottomSpacing = -snippetSpacing
        )
        // The horizontal row is wrapped in a one-element list for applyLayout, and the negative
        // bottom spacing is passed with it.
        applyLayout(arrayListOf(horizontalData), response, SpacingCurator, spacing)
        addToList.add(horizontalData)
    }

    fun addCircularHorizontalSnippet(
        response: SnippetResponse,
        addToList: ArrayList<UniversalRvData>
    ) {
        val snippets = curateItems(response)
        // The rules here match the plain horizontal row: at least one section, and spacing
        // defaults of "16".
        val sectionCount = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val circularData = EdCircularHorizontalRvData(
            snippets,
            true,
            sectionCount,
            IdentificationData(response.identity?.id, null)
        )
        applySticky(response, circularData)
        circularData.identity = EdIdentificationData(
            key = response.identity?.id,
            localId = response.identity?.id
        )
        circularData.bgColor = response.snippet_background?.bg_color?.toColorData()
        circularData.gradientColorData =
            response.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        circularData.backgroundGradientColorData =
            response.snippet_background?.bg_gradient?.toGradientColorDataSimple()
        circularData.shouldClipToPadding = true
        circularData.shouldAddDecoration = false
        val intItemSpacing = InterItemSpacing(
            vertical = response.snippet_config?.inter_item_spacing?.vertical.takeIf { !it.isNullOrEmpty() } ?: "16",
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal.takeIf { !it.isNullOrEmpty() } ?: "16"
        )
        val snippetSpacing = intItemSpacing.vertical?.parsePixelSize() ?: 0
        val spacing = ItemSpacing(
            bottomSpacing = -snippetSpacing
        )
        applyLayout(
            arrayListOf(circularData),
            response,
            SpacingCurator,
            spacing
        )
        addToList.add(circularData)
    }

    fun addStaggeredHorizontalSnippet(
        response: SnippetResponse,
        addToList: ArrayList<UniversalRvData>
    ) {
        val stItems = curateItems(response)
        val sectionCount = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        // When the layout config has no sections list, sectionsData is null rather than empty.
        val stSectionsData = response.layout_config?.sections?.map {
            SectionsData(id = it.id, width = it.width, height = it.height)
        }?.let { ArrayList(it) }

        val context = ViewUtils2.getContext()

        val defaultSpacingPx = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

        // Sort the items using the sections from the layout config
        response.layout_config?.sections?.let { sections ->
            stItems.sortWith(SectionOrderComparator(sections))
        }

        // Only items implementing ItemSpacingHolder or SpacingTarget are touched. A missing
        // spacing config assigns null, which overwrites any spacing the item already carried.
        stItems.forEach { item ->
            (item as? ItemSpacingHolder)?.itemSpacing =
                response.snippet_config?.item_spacing?.toItemSpacing()
            (item as? SpacingTarget)?.snippetSpacing =
                response.snippet_config?.snippet_spacing?.toItemSpacing()
        }

        addToList.add(
            StaggeredHorizontalData(
                sectionCount = sectionCount,
                sectionsData = stSectionsData,
                items = stItems
            )
        )
    }

    fun addWrapContentGridSnippet(
        response: SnippetResponse,
        addToList: ArrayList<UniversalRvData>
    ) {
        val items = curateItems(response)
        val wrapContentGridData = WrapContentGridData(items = items).apply {
            // The identity is left null when the response has none.
            identity = response.identity?.toEdIdentificationData()
        }

        applySticky(response, wrapContentGridData)

        val intItemSpacing = InterItemSpacing(
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal.takeIf { !it.isNullOrEmpty() } ?: "16",
            vertical = response.snippet_config?.inter_item_spacing?.vertical.takeIf { !it.isNullOrEmpty() } ?: "16"
        )
        val snippetSpacing = intItemSpacing.vertical?.parsePixelSize() ?: 0
        val spacing = ItemSpacing(
            bottomSpacing = -snippetSpacing
        )

        // This grid passes null spacing to applyLayout, unlike the horizontal variants.
        applyLayout(
            arrayListOf(wrapContentGridData),
            response,
            SpacingCurator,
            null
        )
        addToList.add(wrapContentGridData)
    }

    companion object {
        var instance: SnippetCurator? = null

        /**
         * The instance is created lazily on the first call, and every later call returns that same
         * object until instance is reassigned.
         */
        fun getInstance(): SnippetCurator = instance ?: SnippetCurator().also { instance = it }
    }
}
