package com.application.edition.commons.bottomsheet.form

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves [androidx.lifecycle.viewmodel.CreationExtras] for the view model, preferring an
 * explicit producer and falling back to the owner's defaults when available.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    /**
     * Order matters: an explicit producer wins, then the owner's default extras if it provides
     * them, otherwise empty extras, so the result is never null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
