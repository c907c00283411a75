package com.application.zomato.eduikit.scratchView.type1

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Payload for a failed scratch call; all fields may be null, and the failure code is shown in the
 * coupon switcher.
 */
data class `DTScratchViewSnippetType1Data$Payload$ScratchCallFailed`(
    val failureCode: ZTextData? = null,
    val title: ZTextData? = null,
    val button: ButtonData? = null
) {
    override fun toString(): String =
        "ScratchCallFailed(failureCode=$failureCode, title=$title, button=$button)"
}
