package com.zomato.chatsdk.activities

/**
 * Told which button of the location permission dialog was pressed (LocationPermissionListener
 * forwards both, after its own handling).
 */
interface ShareLocationPermissionListener {
    fun onPrimaryClick(isSettings: Boolean)

    fun onSecondaryClick()
}
