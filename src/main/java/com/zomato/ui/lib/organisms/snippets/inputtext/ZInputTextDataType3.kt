package com.zomato.ui.lib.organisms.snippets.inputtext

import android.text.InputFilter
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.text.DecimalFormat
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The type-3 input text snippet as the list shows it: the page sets how amounts are formatted
 * and filtered while typed, whether digits are grouped, and the row's spacing.
 */
class ZInputTextDataType3(
    val networkData: InputTextDataType3? = null,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {
    var currencyFormatter: DecimalFormat? = null
    var inputFilter: InputFilter? = null
    var disableGrouping: Boolean? = null
    override var spacingConfiguration: SpacingConfiguration? = null

    /** The amount as typed in the field. */
    var text: String? = null

    val clickAction: ActionItemData?
        get() = networkData?.clickAction

    companion object {
        @JvmStatic
        fun fromNetworkData(data: InputTextDataType3): ZInputTextDataType3 =
            ZInputTextDataType3(data).apply { extractAndSaveBaseTrackingData(data) }
    }
}
