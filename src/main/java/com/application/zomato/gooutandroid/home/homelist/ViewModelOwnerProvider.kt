/*
 * Delegates each call to the wrapped owner producer, without caching its result.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
