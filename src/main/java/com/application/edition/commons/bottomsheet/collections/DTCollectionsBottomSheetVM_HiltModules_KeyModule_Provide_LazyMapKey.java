/*
 * Holds a single constant map key, zero, for the key-module provider.
 */
package com.application.edition.commons.bottomsheet.collections;

public final class DTCollectionsBottomSheetVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
