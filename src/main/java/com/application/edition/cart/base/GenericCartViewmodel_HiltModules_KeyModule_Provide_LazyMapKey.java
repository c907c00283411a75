/*
 * Exposes a constant map-key index of zero for the key module.
 */
package com.application.edition.cart.base;

public final class GenericCartViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int MAP_KEY_INDEX = 0;
}
