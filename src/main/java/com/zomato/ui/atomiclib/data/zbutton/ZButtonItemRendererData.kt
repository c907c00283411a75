package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * A list item that shows one ZButton, on bgColorData behind it; the list sets its corner radii.
 */
open class ZButtonItemRendererData(
    var zButtonItemData: ZButtonItemData,
    var bgColorData: ColorData? = null
) : BaseTrackingData(), UniversalRvData, CornerRadiusHolder {
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null
}
