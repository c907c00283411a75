/*
 * Row data for a radio option. isSelected is a var, so single-choice selection can be updated in
 * place while the other fields stay fixed.
 */
package com.application.zomato.eduikit.filters.modal

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ModalFilterRadioData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    var isSelected: Boolean = false,
    val isDisabled: Boolean = false
) : DTBaseSnippetData(), UniversalRvData
