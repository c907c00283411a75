/*
 * Holds the display model for the type 7 text snippet and builds it from TextSnippetType7Data,
 * converting each text field with its own fixed number and the stepper with the default
 * conversion.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZTextSnippetType7Data(
        val titleData: ZTextData?,
        val subtitleData: ZTextData?,
        val subtitle2Data: ZTextData?,
        val stepperData: ZStepperData?,
        var showSeparators: Boolean = true
) : UniversalRvData {

    companion object {

        /**
         * showSeparators is never passed here, so the result always starts with separators shown;
         * it is a var so callers can turn them off later.
         */
        @JvmStatic
        fun fromNetworkData(networkData: TextSnippetType7Data): ZTextSnippetType7Data {
            return ZTextSnippetType7Data(
                    titleData = ZTextData.createFromTextData(25, networkData.titleData),
                    subtitleData = ZTextData.createFromTextData(23, networkData.subtitleData),
                    subtitle2Data = ZTextData.createFromTextData(13, networkData.subtitle2Data),
                    stepperData = ZStepperData.fromStepperDataDefault(networkData.stepperData)
            )
        }
    }
}
