/*
 * Supplies ViewModel creation extras, preferring the caller's producer and otherwise asking the
 * lazily resolved owner for its defaults.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // The Lazy is read only on this fallback path, after the producer is found absent.
        val owner = ownerDelegate.value
        // Owners lacking default factory support yield CreationExtras.Empty.
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
