/*
 * Builds the data for a type-1 text field snippet from its proto item: the field's placeholder,
 * text and length limit, plus the snippet's border and background colour. fromItem converts each
 * proto part with the shared toTextData, toImageBorder and toColorData converters.
 */
package com.application.zomato.eduikit.textfieldsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toTextData
import com.quavaren.snippetregistrykt.protos.TextFieldSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData

data class EdTextFieldSnippetDataType1(
    val textFieldData: TextFieldData? = null,
    val borderData: Border? = null,
    val bgColorData: ColorData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * A missing text_field, border or bg_color leaves the matching property null.
         */
        fun fromItem(item: TextFieldSnippetType1.Item): EdTextFieldSnippetDataType1 {
            return EdTextFieldSnippetDataType1(
                textFieldData = item.text_field?.let { textField ->
                    TextFieldData(
                        placeholder = textField.placeholder.toTextData(),
                        text = textField.value_?.toTextData(),
                        maxTextLength = if (textField.max_text_length > 0) {
                            // Only a positive length is kept and anything else becomes null, so a
                            // max_text_length of 0 gives null and 120 gives 120.
                            textField.max_text_length
                        } else {
                            null
                        },
                    )
                },
                borderData = item.border?.toImageBorder(),
                bgColorData = item.bg_color?.toColorData(),
            ).also {
                // identity is set after construction because it is not a constructor property, so
                // this data class's equals, hashCode and copy ignore it.
                it.identity = item.identity?.toEdIdentificationData()
            }
        }
    }
}
