/*
 * Holds the content of a footer snippet: up to two buttons, the axis along which to lay them out,
 * and an optional toggle button.
 */
package com.application.zomato.eduikit.footer.snippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so any subset may be supplied; toggleButtonData also satisfies
 * the ToggleButtonProvider contract.
 */
data class DTFooterSnippetDataType2 constructor(
    val primaryButton: ButtonData? = null,
    val secondaryButton: ButtonData? = null,
    val buttonAxis: GenericBottomSheetData.ButtonAxis? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
) : DTBaseSnippetData(), UniversalRvData, ToggleButtonProvider
