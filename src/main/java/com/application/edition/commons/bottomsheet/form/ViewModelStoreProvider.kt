/*
 * Hands out the view model store of the lazily resolved owner.
 */
package com.application.edition.commons.bottomsheet.form

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStore] from the provided [ViewModelStoreOwner].
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The owner is resolved on the first invoke, not when this provider is built.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
