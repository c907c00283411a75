package com.zomato.android.zcommons.aerobar

/** Whether the aero bar is on in this app run. */
object AeroBarStatus {

    /** The bar is on once its helper has been set up ([AeroBarHelper.initialize]). */
    @JvmStatic
    fun isEnabled(): Boolean = AeroBarHelper.getInstance() != null
}
