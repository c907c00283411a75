package com.application.edition.commons.bottomsheet.collections;

import dagger.internal.c_2;

/**
 * get() always returns Boolean.TRUE and takes no input.
 */
public final class DTCollectionsBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements c_2 {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
