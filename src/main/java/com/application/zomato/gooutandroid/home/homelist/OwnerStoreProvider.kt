/*
 * Yields the ViewModelStore of the lazily resolved owner, which is resolved on the first store
 * request.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
