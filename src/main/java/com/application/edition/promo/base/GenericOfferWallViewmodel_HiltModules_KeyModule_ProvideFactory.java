/*
 * Factory whose get call returns Boolean.TRUE every time and builds nothing.
 */
package com.application.edition.promo.base;

import com.zomato.ui.atomiclib.data.text.Factory;

public final class GenericOfferWallViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
