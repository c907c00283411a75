package com.zomato.android.zcommons.aerobar

/**
 * Both checks accept null data, so implementations must decide what a missing payload means.
 */
interface AeroBarVisibility : AeroBarInteraction {
    fun canShow(data: AeroBarData?): Boolean
    fun canHide(data: AeroBarData?): Boolean

    /** The progress of [data]'s aerobar ended; true when the parent handled it, leaving the progress as it is. */
    fun onProgressEnd(data: AeroBarData?): Boolean = false

    /** [data]'s aerobar was tapped. */
    fun onAeroBarClicked(data: AeroBarData?) {}
}
