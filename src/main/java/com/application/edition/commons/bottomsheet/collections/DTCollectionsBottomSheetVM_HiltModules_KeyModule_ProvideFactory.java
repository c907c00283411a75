/*
 * Provider whose get always returns Boolean.TRUE, creating nothing and reading no state.
 */
package com.application.edition.commons.bottomsheet.collections;

import dagger.internal.Provider;

public final class DTCollectionsBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
