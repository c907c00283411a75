/*
 * Exposes a single compile-time constant index, fixed at zero.
 */
package com.application.edition.promo.base;

public final class GenericOfferWallViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int index = 0;
}
