/*
 * Binds the header data from a flow onto the sheet's view binding: the text for the two header
 * views and whether the separator is visible.
 */
package com.application.edition.commons.bottomsheet.form

import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData
import com.zomato.ui.lib.utils.ViewUtils2
import kotlinx.coroutines.flow.FlowCollector

class HeaderDataCollector(private val sheet: GenericFormBottomSheet): FlowCollector<GenericBottomSheetHeaderData?> {
    override suspend fun emit(value: GenericBottomSheetHeaderData?) {
        // A null emission is skipped, so the previously bound header stays on screen.
        value?.let { header ->
            AtomicViewBinder.bindStaticTextView(
                sheet.binding?.subtitleText,
                header.title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_2)
            )

            AtomicViewBinder.bindStaticTextView(
                sheet.binding?.titleText,
                header.subtitle.toZTextData()
            )

            // The separator is shown only when the flag is exactly true. Both false and null hide
            // it, and nothing happens while binding is null.
            if (header.should_show_seperator == true) {
                sheet.binding?.let { ViewUtils2.show(it.separator) }
            } else {
                sheet.binding?.let { ViewUtils2.hide(it.separator) }
            }
        }
    }
}
