/*
 * Serves as a callback with two modes, fixed by which public constructor builds it: type 0 for an
 * Aerobar and type 1 for a UniversalAdapter. Type 0 shrinks the indicator width as progress rises,
 * scaling the stored offset. Type 1 returns a spacing for the adapter item at a position,
 * defaulting to the stored offset.
 */
package com.application.edition.commons.aerobar

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import ticketnew.android.ui.R

/**
 * Type 0 sizes the aerobar indicator from a progress value; type 1 returns the item offset for an adapter position.
 */
class AerobarOffsetCalculator private constructor(
    @JvmField val type: Int,
    @JvmField val offset: Int,
    @JvmField val target: Any?
) : Function1<Any?, Any?> {

    constructor(offset: Int, aerobar: Aerobar) : this(0, offset, aerobar)

    constructor(universalAdapter: UniversalAdapter, offset: Int) : this(1, offset, universalAdapter)

    override fun invoke(p1: Any?): Any? {
        // The stored offset is the fallback result for type 1 when no item case matches.
        var result = offset
        return when (type) {
            0 -> {
                // Width is (1 − progress) × offset, truncated by toInt. For example, offset 200
                // and progress 0.25 give 150, and progress 1 gives 0.
                val size = (1 - (p1 as Float)) * result
                val indicator = (target as Aerobar).binding.indicator
                ViewUtils.setViewWidth(indicator, size.toInt())
                Unit
            }
            else -> {
                val position = p1 as Int
                // A null item is neither a title nor a video, so it goes through the first branch
                // and keeps the stored offset.
                val data = (target as UniversalAdapter).getItemAt(position) as UniversalRvData?
                if (data !is TitleRvData && data !is VideoSnippetDataType7) {
                    if (data is V2ImageTextSnippetDataType13) {
                        result = ResourceUtils.getDimen(R.dimen.sushi_spacing_micro)
                    } else {
                        val isTextType9 = data is ZTextSnippetType9Data
                        if (isTextType9) {
                            result = ResourceUtils.getDimen(R.dimen.dimen_18)
                        } else if (data is SectionHeaderType5Data) {
                            result = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.size_24)
                        } else if (isTextType9) {
                            result = ResourceUtils.getDimen(R.dimen.dimen_18)
                        } else if (data is ImageTextSnippetDataType12 && data.shouldRemoveOffset == true) {
                            // Only an explicit true negates the offset, so 16 becomes −16.
                            result *= -1
                        }
                    }
                } else {
                    // Title and video items use the smallest spacing dimension.
                    result = ResourceUtils.getDimen(R.dimen.sushi_spacing_femto)
                }
                result
            }
        }
    }
}
