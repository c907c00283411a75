package com.zomato.ui.lib.organisms.searchbar

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * List item for a search bar; the margin defaults to the same 3dp spacing resource on all four
 * sides, and passing null leaves no margin config.
 */
class SearchBarData(
    val hint: String, 
    val marginLayoutConfigData: LayoutConfigData? = LayoutConfigData(
        R.dimen.spacing_between_3dp,
        R.dimen.spacing_between_3dp,
        R.dimen.spacing_between_3dp,
        R.dimen.spacing_between_3dp  
    ),
    val colorData: ColorData? = null,
    bgColor: ColorData? = null
) : UniversalRvData, BgColorHolder {
    /**
     * Holds the background color
     */
    override var bgColor: ColorData? = bgColor

}
