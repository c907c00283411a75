/*
 * Contract for anything that exposes a Boolean state as observable LiveData.
 */
package com.zomato.ui.lib.utils

import androidx.lifecycle.LiveData

interface LiveBooleanProvider {
    fun getLiveState(): LiveData<Boolean>
}
