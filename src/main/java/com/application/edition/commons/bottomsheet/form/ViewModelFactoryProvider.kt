/*
 * Supplies the factory that creates the form sheet's view model.
 */
package com.application.edition.commons.bottomsheet.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Picks the [androidx.lifecycle.ViewModelProvider.Factory] for the view model based on the
 * provided [ownerDelegate].
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {
    /**
     * Reading ownerDelegate.value resolves the lazy owner on the first call. When that owner
     * offers no default factory, the fragment's own default factory is used instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
