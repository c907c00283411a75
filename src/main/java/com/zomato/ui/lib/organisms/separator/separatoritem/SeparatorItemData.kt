/*
 * Describes a SeparatorItemView row, and it is serializable and identifiable. Optional ColorData
 * fields take priority over resource colors in the view. The open item properties let subclasses
 * supply padding and a background resource, and the base class returns zero and the constructor
 * color.
 */
package com.zomato.ui.lib.organisms.separator.separatoritem

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import ticketnew.android.ui.R

open class SeparatorItemData(
    private val backgroundColor: Int = R.color.sushi_white
) : 
    UniversalRvData,
    Serializable,
    SpacingConfigurationHolder,
    Identifiable {
    override var id: String? = null

    override var spacingConfiguration: SpacingConfiguration? = null

    open val itemTopPadding: Int
        get() = 0
    open val itemBottomPadding: Int
        get() = 0
    open val itemStartPadding: Int
        get() = 0
    open val itemEndPadding: Int
        get() = 0
    /**
     * This is a color resource id. The view uses it only when bgColorData resolves to no color.
     */
    open val itemBackgroundColor: Int
        get() = backgroundColor
    open var isInactive: Boolean = false

    var colorData: ColorData? = null
    var bgColorData: ColorData? = null

    /**
     * This pixel offset defaults to the page side spacing. The view applies it as both side margin
     * and side padding.
     */
    var sidePadding: Int = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_page_side)
    var topPadding: Int = 0
    var bottomPadding: Int = 0

    /**
     * Passed unchanged to setZSeparatorType.
     */
    var separatorType: Int = 0
}
