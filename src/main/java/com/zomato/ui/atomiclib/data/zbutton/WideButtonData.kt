/*
 * Mutable list item for UniversalRvData adapters holding title, subtitle, icon and optional
 * colours, plus progress, enabled and corner-radius settings.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

class WideButtonData(var title: TextData, var subtitle: TextData, var iconFont: IconData, var backgroundColor: Int? = null, var backgroundColorData: ColorData? = null) : UniversalRvData {
    var inProgress: Boolean = false
    var progressBarColorData: ColorData? = null
    var isEnabled: Boolean = true
    /**
     * Stores a dimension resource id, not pixels, so resolve it before use.
     */
    var cornerRadius = R.dimen.corner_radius_base
}
