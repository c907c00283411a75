package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A list item that shows one ZButton.
 */
open class ZButtonItemRendererData(
    var buttonData: ButtonData? = null
) : UniversalRvData
