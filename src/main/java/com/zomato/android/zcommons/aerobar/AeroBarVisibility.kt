package com.zomato.android.zcommons.aerobar

/**
 * Both checks accept null data, so implementations must decide what a missing payload means.
 */
interface AeroBarVisibility : AeroBarInteraction {
    fun canShow(data: AeroBarData?): Boolean
    fun canHide(data: AeroBarData?): Boolean
}
