/*
 * A Provider whose get() always returns Boolean.TRUE for the key module.
 */
package com.application.edition.cart.base;

import dagger.internal.Provider;

public final class GenericCartViewmodel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
