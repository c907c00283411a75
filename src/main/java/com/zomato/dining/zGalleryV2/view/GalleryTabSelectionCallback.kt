package com.zomato.dining.zGalleryV2.view

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

/**
 * The gallery's tab strip: picking a tab turns the pager to the page of the media with the tab's
 * id (the reverse of [ZGalleryV2Fragment.updateTabSelection]). A tab with no matching media leaves
 * the pager where it is.
 */
class GalleryTabSelectionCallback(private val fragment: ZGalleryV2Fragment) : TabSnippetInteraction {

    override fun onTabSnippetItemClicked(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?, pos: Int?) {
        val medias = fragment.viewModel?.tabResponseData?.value?.medias ?: return
        val index = medias.indexOfFirst { it.id == item?.id }
        if (index >= 0) {
            fragment.binding?.pager?.currentItem = index
        }
    }

    override fun onTabSnippetItemUnSelected(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) {}

    override fun onTabLayoutScrolled(scrollX: Int) {}

    override fun showTooltip(tooltipData: TooltipActionData, dX: Int, anchorView: View) {}
}
