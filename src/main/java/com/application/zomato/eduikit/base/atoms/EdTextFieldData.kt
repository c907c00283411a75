/*
 * Gathers a text field's settings: the texts it shows, then input type, validation, dropdown or
 * bottom-sheet selector, focus and capitalization behaviour.
 */
package com.application.zomato.eduikit.base.atoms

import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.quavaren.snippetregistrykt.protos.InputTypeData
import com.quavaren.snippetregistrykt.protos.TextField
import com.quavaren.snippetregistrykt.protos.ValidationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * Only value and placeholder are var, so the shown text can change in place while the other
 * settings stay fixed. The nullable Booleans isDisabled and isFocused can be true, false or unset
 * (null).
 */
data class EdTextFieldData(

    // for rendering data in view
    var value: ZTextData? = null,
    var placeholder: ZTextData? = null,
    val errorTitle: ZTextData? = null,

    // used for validations and other attributes
    val inputTypeData: InputTypeData? = null,
    val validationData: ValidationData? = null,
    val isDisabled: Boolean? = null,
    val dropdownData: EdDropdownData? = null,
    val selectorBottomSheetData: DTSelectorBottomSheetData? = null,
    val isFocused: Boolean? = null,
    val autoCapitalizeType: TextField.AutoCapitalizeType? = null,

    ) : Serializable
