/*
 * Answers per-position offset questions for a UniversalAdapter list in one of two modes, chosen at
 * construction. Mode 0 returns a spacing dimension for the item at a position, checking a
 * separator's previous and next neighbours. Any other mode returns a Boolean telling whether the
 * item should get an offset. Items are read through ViewUtils3.getItemOrNull, and anything not
 * matched falls to the default branch.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data
import ticketnew.android.ui.R

/**
 * The return type is Any because mode 0 yields dimensions and the other modes yield Booleans.
 */
class ItemOffsetResolver(val adapter: UniversalAdapter?, val mode: Int) :
    ((Int) -> @JvmSuppressWildcards Any?) {

    override fun invoke(position: Int): Any {
        val helperAdapter: HelperAdapter<UniversalRvData>? = adapter
        return when (mode) {
            0 -> {
                // Mode 0 dereferences the adapter with !!, so a null adapter throws here; the
                // other branch uses safe calls.
                val previousItem = ViewUtils3.getItemOrNull(position - 1, helperAdapter!!.dataList)
                val currentItem = ViewUtils3.getItemOrNull(position, helperAdapter.dataList)
                val nextItem = ViewUtils3.getItemOrNull(position + 1, helperAdapter.dataList)

                when (currentItem) {

                    is ImageTextSnippetDataType2 -> {
                        // An ImageTextSnippetDataType2 without image2Data gets the smaller mini
                        // spacing; one with an image gets the base spacing.
                        if (currentItem.image2Data == null) {
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                        } else {
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        }
                    }

                    is SnippetConfigSeparatorType -> {
                        // This pattern matches only when the separator is dashed, the item before
                        // it is an ImageTextSnippetDataType14 and the item after it is a
                        // V2ImageTextSnippetDataType23.
                        val isTheme1And2Dashed = currentItem.type == "dashed" &&
                                (previousItem is ImageTextSnippetDataType14) &&
                                (nextItem is V2ImageTextSnippetDataType23)
                        if (isTheme1And2Dashed) {
                            // This branch returns a Float from getDimension, while the others
                            // return Int pixel sizes.
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                        } else {
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                        }
                    }

                    else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                }
            }

            else -> {
                val previousItem =
                    ViewUtils3.getItemOrNull(position - 1, helperAdapter?.dataList)
                val currentItem = ViewUtils3.getItemOrNull(position, helperAdapter?.dataList)
                val nextItem = ViewUtils3.getItemOrNull(position + 1, helperAdapter?.dataList)
                when (currentItem) {
                    is ExpandableFormSnippetType1Data -> {
                        // True only when shouldAddOffset is exactly true; a null value counts as
                        // false.
                        currentItem.shouldAddOffset == true
                    }
                    is V2ImageTextSnippetType79Data,
                    is HorizontalSliderSnippetData,
                    is TextFieldSnippetType6Data,
                    is V2ImageTextSnippetDataType59,
                    is RvDataHelper,
                    is HorizontalRvData -> true
                    else -> false
                }
            }
        }
    }
}
