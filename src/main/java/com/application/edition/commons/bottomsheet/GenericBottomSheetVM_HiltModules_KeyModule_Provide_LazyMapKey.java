/*
 * Holds nothing but the constant MARKER, whose value is zero.
 */
package com.application.edition.commons.bottomsheet;

public final class GenericBottomSheetVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int MARKER = 0;
}
