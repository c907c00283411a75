/*
 * Base callback for side menu requests that turns any failure into a call to onRequestFailed,
 * which takes no arguments.
 */
package com.application.zomato.tabbed.home

import com.application.zomato.tabbed.data.SideMenuResponse
import com.zomato.commons.network.ResponseCallback

abstract class SideMenuResponseCallback : ResponseCallback<SideMenuResponse> {

    abstract fun onRequestFailed()

    /**
     * This is final, so subclasses never see the Throwable.
     */
    final override fun onFailure(e: Throwable?) {
        onRequestFailed()
    }
}
