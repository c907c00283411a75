/*
 * Turns a FilterType2 proto into filter rows and exposes all rows' filters as one flat list.
 * fromFilterType2 maps the proto items one to one, in order. Each row gets a one-line title, an
 * optional right icon and optional dropdown data. Each dropdown item becomes an EdDropdownItemData
 * carrying its title, selection, click action, post key and id.
 */
package com.application.zomato.eduikit.filters.type2

import androidx.annotation.Keep
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.filters.common.FilterItem
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.FilterType2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

@Keep
data class EdFilterDataType2(
    val filters: List<EdFilterDataType2Item>,
) : DTBaseSnippetData(), UniversalRvData, FilterListProvider {
    /**
     * Concatenates each row's filters in row order. For example, rows returning 2 and 3 filters
     * give 5 items, and a row returning an empty list adds nothing.
     */
    override fun getAllFilters(): List<FilterItem> = filters.flatMap {
        it.getAllFilters()
    }

    companion object {
        fun fromFilterType2(type: FilterType2): EdFilterDataType2 {
            return EdFilterDataType2(
                type.items.map { filter ->
                    EdFilterDataType2Item(
                        titleData = filter.title.toZTextData(
                            maxLines = 1,
                        ),
                        rightIconData = filter.right_icon?.toIconData(),
                        dropDownData = filter.dropdown_data?.run {
                            // A missing dropdown_data leaves dropDownData null. Otherwise the
                            // dropdown title is styled with the primary text color attribute.
                            EdDropdownData(
                                titleData = title.toZTextData(
                                    colorAttr = R.attr.color_text_primary,
                                ),
                                dropdownItemsData = dropdown_items.map { dropdownItem ->
                                    EdDropdownItemData(
                                        titleData = dropdownItem.title.toZTextData(),
                                        isSelected = dropdownItem.is_selected,
                                        clickAction = dropdownItem.click_action?.run {
                                            ActionItemMapper.toActionItemData(this)
                                        },
                                        postKey = dropdownItem.post_key,
                                        id = dropdownItem.id
                                    )
                                }
                            )
                        }
                    )
                }
            )
        }
    }
}
