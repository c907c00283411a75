/*
 * Supplies a spacing value for each adapter position, and spacingSizeType chooses its kind. Mode 0
 * returns a pixel size for the gap tied to that item. Any other mode returns a Boolean saying
 * whether the item is BaseSnippetData with a bottom itemSpacing set. The return type is Any, so
 * the caller must know which mode it built before casting the result.
 */
package com.jalmevel.dining.tableBooking

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import ticketnew.android.ui.R

/**
 * When adapter is null, item is null, so mode 0 always falls through to size32 and any other mode
 * gives false.
 */
class TableBookingSpacingSizeProvider(
    val adapter: UniversalAdapter?,
    val spacingSizeType:Int
) : (Int) -> Any {
    override fun invoke(position: Int): Any {
        return when(spacingSizeType){
            0 -> {
                val item = adapter?.getItemAt(position) as? UniversalRvData
                val prevItem = HelperUtils.getOrNull(position.minus(1), adapter?.items) as? UniversalRvData
                val nextItem = HelperUtils.getOrNull(position.plus(1), adapter?.items) as? UniversalRvData
                when {
                    // The cases are tried top to bottom. A coloured first item gets size_40 even
                    // when it is also a header, headers get size_40 anywhere in the list, and
                    // collapsible buttons get dimen_16.
                    position == 0 && item is BgColorHolder && (item as BgColorHolder).bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    // Header snippets
                    item is SectionHeaderType5Data || item is EdHeaderSnippetDataType1 -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    item is ZCollapsibleButtonRendererData -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                    // The second and later coloured ZV4ImageTextSnippetDataType6 items in a run
                    // get the smaller dimen_16. The first item of a run has a previous item of
                    // another type, so it falls to the later cases.
                    item is ZV4ImageTextSnippetDataType6 && item.bgColor != null && prevItem is ZV4ImageTextSnippetDataType6 && prevItem.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                    // The comparison is strict: gridItemPosition 3 with sectionCount 2 gives
                    // dimen_16, while gridItemPosition 2 gives size32.
                    item is ZV3ImageTextSnippetDataType25 && (item as ZV3ImageTextSnippetDataType25).gridItemPosition > (item as ZV3ImageTextSnippetDataType25).sectionCount -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.size32)
                }
            }
            else -> {
                val item = ViewUtils3.getListItemOrNull(position, adapter?.items) as? UniversalRvData
                val itemData = item as? BaseSnippetData
                // A missing item, an item that is not BaseSnippetData, or one whose itemSpacing or
                // bottom is null gives false.
                itemData?.itemSpacing?.bottom != null
            }
        }
    }
    }
