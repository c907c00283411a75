/*
 * Supplies CreationExtras for a view model lookup. The optional producer's result is preferred,
 * and the activity's default extras are the fallback.
 */
package com.application.zomato.gooutandroid.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        var result: CreationExtras
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                result = extras
                return result
            }
        }

        // Reached when there is no producer or it returned null.
        result = this.activity.defaultViewModelCreationExtras
        return result
    }
}
