/*
 * Wraps a fragment's current-adapter lookup as a function value.
 */
package com.application.edition.commons

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

// Bound reference to BlurBottomSheetDialogFragment.getCurrentAdapter.
internal class CurrentAdapterGetter(private val fragment: BlurBottomSheetDialogFragment) :
    () -> List<UniversalAdapter>? {
    /**
     * Calls through on each invoke; the base fragment returns null.
     */
    override fun invoke(): List<UniversalAdapter>? {
        return fragment.getCurrentAdapter()
    }
}
