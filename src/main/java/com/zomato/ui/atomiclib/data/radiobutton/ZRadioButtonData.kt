package com.zomato.ui.atomiclib.data.radiobutton

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A radio option as a list item: the server RadioButtonData, the id of the group it belongs to,
 * and its margins.
 */
open class ZRadioButtonData(
    val radioButtonData: RadioButtonData?,
    val groupId: String? = null
) : UniversalRvData {
    var layoutConfigData: LayoutConfigData = LayoutConfigData()
}
