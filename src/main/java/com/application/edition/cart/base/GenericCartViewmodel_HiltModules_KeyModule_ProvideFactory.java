package com.application.edition.cart.base;

import dagger.internal.c_2;

/**
 * Provider that always yields Boolean.TRUE for the view model key binding.
 */
public final class GenericCartViewmodel_HiltModules_KeyModule_ProvideFactory implements c_2 {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
