/*
 * Acts as a factory function whose every invoke builds a new ToggleStateObserver from the
 * fragment's getCurrentAdapter reference and NullSupplier.
 */
package com.application.edition.commons

import com.application.edition.commons.utils.NullSupplier
import com.application.edition.commons.utils.ToggleStateObserver

class UpdateObserverProvider(val fragment: BlurBottomSheetDialogFragment) : () -> ToggleStateObserver {

    override fun invoke(): ToggleStateObserver {
        return ToggleStateObserver(
            fragment::getCurrentAdapter,
            NullSupplier
        )
    }

}
