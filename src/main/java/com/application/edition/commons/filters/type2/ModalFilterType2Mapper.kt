/*
 * Converts a type-2 modal filter's proto data into the bottom sheet's data model, styling the
 * header texts and building the sheet's snippet list.
 */
package com.application.edition.commons.filters.type2

import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.FilterData
import com.quavaren.snippetregistrykt.protos.Font
import ticketnew.android.ui.R

/**
 * id becomes modalKey unchanged and may be null; a missing header leaves both title and subtitle
 * null.
 */
fun FilterData.ModalFilterType2Item.ModalFilterType2Data.toBottomSheetData(
    id: String?
): DtModalFilterType2BottomSheetData {
    // The title and subtitle get different default tokens and colour attributes. The results go
    // through the SnippetCurator singleton to become the list data, and primary_button is passed
    // without conversion.
    return DtModalFilterType2BottomSheetData(
        modalKey = id,
        headerTitleData = header_?.title?.toZTextData(
            defaultToken = Font.Token.TOKEN_TYPE_TITLE_2,
            colorAttr = R.attr.color_text_primary
        ),
        headerSubtitleData = header_?.subtitle?.toZTextData(
            defaultToken = Font.Token.TOKEN_TYPE_LABEL_2,
            colorAttr = R.attr.color_text_tertiary
        ),
        rvData = SnippetCurator.getInstance().buildSnippets(results),
        primaryButton = primary_button
    )
}
