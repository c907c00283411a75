/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading it from the activity on
 * each call.
 */
package com.application.zomato.gooutandroid.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity)
    : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = this.activity.viewModelStore

        return viewModelStore
    }
}
