/*
 * Wraps the activity's default view model factory as a no-argument function, reading the property
 * again on each call.
 */
package com.application.zomato.gooutandroid.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = this.activity.defaultViewModelProviderFactory

        return factory
    }
}
