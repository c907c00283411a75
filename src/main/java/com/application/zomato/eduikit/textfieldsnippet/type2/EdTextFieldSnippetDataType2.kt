/*
 * Maps a TextFieldSnippetType2.Item proto into the EdTextFieldSnippetDataType2 UI model. fromItem
 * converts the title and the text field's right icon, then builds the EdTextFieldData from
 * text_field. Inside that, input_type supplies an optional dropdown and an optional selector
 * bottom sheet, whose rows are EdTextSnippetDataType1 items with fixed spacing and their own
 * identities. The snippet's identity is attached after construction.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdTextFieldData
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.filters.type2.EdDropdownItemData
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * isValidState and identity are mutable overrides from DTBaseSnippetData, so validation and
 * identification can change after mapping. isValidState starts as true.
 */
data class EdTextFieldSnippetDataType2(
    val titleData: ZTextData? = null,
    val iconData: IconData? = null,
    val textFieldData: EdTextFieldData? = null,
    override var isValidState: Boolean = true,
    override var identity: EdIdentificationData? = null,
) : DTBaseSnippetData(),
    UniversalRvData {
    companion object {
        /**
         * Missing proto parts become null model fields rather than defaults. A null title gives a
         * null titleData, and a missing text_field makes both iconData and textFieldData null,
         * since the icon is read from text_field too.
         */
        fun fromItem(item: TextFieldSnippetType2.Item) =
            EdTextFieldSnippetDataType2(
                titleData = item.title?.toZTextData(textSize = 13, colorAttr = R.attr.color_text_primary),
                iconData = item.text_field?.right_icon?.toIconData(),
                textFieldData = item.text_field?.let {
                    // Here it is the proto text_field, and its value, placeholder and error title
                    // are converted with default text styling. input_type and validation_data are
                    // passed through unchanged.
                    EdTextFieldData(
                        value = it.value_.toZTextData(),
                        placeholder = it.placeholder.toZTextData(),
                        errorTitle = it.error_title.toZTextData(),
                        inputTypeData = it.input_type,
                        validationData = it.validation_data,
                        isDisabled = it.is_disabled,
                        dropdownData = ArrayList<EdDropdownItemData>().apply {
                            // Each drop-down item becomes an EdDropdownItemData with a size-23
                            // title and its identity id. If there is no input_type, no drop-down
                            // data or no items, the list stays empty and takeIf turns it into a
                            // null dropdownData. Otherwise the result is EdDropdownData(null,
                            // list), so two proto items give a two-entry dropdown.
                            it.input_type?.drop_down_input_data?.items?.let { items ->
                                items.forEach { dropDownItem ->
                                    add(
                                        EdDropdownItemData(
                                            titleData = dropDownItem.title.toZTextData(
                                                textSize = 23,
                                            ),
                                            id = dropDownItem.identity?.id,
                                        ),
                                    )
                                }
                            }
                        }.takeIf { list -> list.isNotEmpty() }?.let { list -> EdDropdownData(null, list) },
                        selectorBottomSheetData = it.input_type?.selector_bottom_sheet_data?.let { sheet ->
                            DTSelectorBottomSheetData(
                                headerTitleData = sheet.header_?.title?.toZTextData(textSize = 46),
                                rvData = ArrayList<UniversalRvData>().apply {
                                    // This inner item shadows the fromItem parameter. Each sheet
                                    // row gets a size-14 title in the primary text colour, the
                                    // proto's bottom separator, and spacing of dimen_16 for all,
                                    // start and end, with sushi_spacing_femto at the bottom. Rows
                                    // keep the proto order.
                                    sheet.items.forEach { item ->
                                        add(
                                            EdTextSnippetDataType1(
                                                titleData = item.title.toZTextData(
                                                    textSize = 14,
                                                    colorAttr = R.attr.color_text_primary,
                                                ),
                                                bottomSeparatorData = item.bottom_separator,
                                            ).also { data ->
                                                data.innerSpacing = ItemSpacing(
                                                    all = ResourceUtils
                                                        .getDimensionPixelSize(
                                                            R.dimen.dimen_16,
                                                        ),
                                                    start = ResourceUtils
                                                        .getDimensionPixelSize(
                                                            R.dimen.dimen_16,
                                                        ),
                                                    end = ResourceUtils
                                                        .getDimensionPixelSize(
                                                            R.dimen.dimen_16,
                                                        ),
                                                    bottom = ResourceUtils
                                                        .getDimensionPixelSize(
                                                            R.dimen.sushi_spacing_femto,
                                                        ),
                                                )
                                                // This identity comes from the sheet row (the
                                                // shadowing item), not from the snippet item.
                                                data.identity = item.identity?.toEdIdentificationData()
                                            },
                                        )
                                    }
                                },
                                searchBar = sheet.search_bar,
                            )
                        },
                        isFocused = it.is_focused,
                        autoCapitalizeType = it.autoCapitalizeType,
                    )
                },
            ).also {
                // Here item is the fromItem parameter again and it is the new snippet. The
                // identity is set through also instead of the constructor argument, which gives
                // the same object state.
                it.identity = item.identity?.toEdIdentificationData()
            }
    }
}
