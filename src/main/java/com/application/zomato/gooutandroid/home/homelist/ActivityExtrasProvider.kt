/*
 * Supplies ViewModel creation extras, preferring the caller's producer over the host activity's
 * defaults.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is detached, and it is reached only when no
        // producer is given.
        return extrasProducer?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
