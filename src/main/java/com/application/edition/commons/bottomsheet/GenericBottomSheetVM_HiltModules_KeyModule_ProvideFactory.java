/*
 * Dagger factory whose get always returns Boolean.TRUE and which keeps no state.
 */
package com.application.edition.commons.bottomsheet;

import dagger.internal.Factory;

public final class GenericBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
